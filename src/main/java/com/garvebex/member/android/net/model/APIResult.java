/*
 * Holds the outcome of an API call in one field: either the success value itself or a private
 * Failure wrapper around a Throwable, so the stored object's type alone tells success from
 * failure. Instances come from Companion.success and Companion.failure, and both reject null. map
 * transforms a success and passes a failure's error through unchanged. materialize unwraps a
 * success or turns the error into a value through the supplied function.
 */
package com.garvebex.member.android.net.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class APIResult<T> {

    public static final Companion Companion = new Companion(null);
    /**
     * Holds either a T or a Failure; it is never null when built through Companion.
     */
    private final Object value;

    private static final class Failure {
        private final Throwable error;

        public Failure(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final Throwable getError() {
            return this.error;
        }
    }

    private APIResult(Object obj) {
        this.value = obj;
    }

    public APIResult(Object obj, DefaultConstructorMarker marker) {
        this(obj);
    }

    public final Object getValue() {
        return this.value;
    }

    public final boolean isFailure() {
        return this.value instanceof Failure;
    }

    public final boolean isSuccess() {
        return !(this.value instanceof Failure);
    }

    public final <U> APIResult<U> map(Function1<? super T, ? extends U> f) {
        Intrinsics.checkNotNullParameter(f, "f");
        Object obj = this.value;
        // Example: success(2) mapped with x -> x + 1 gives success(3); a failure gives a new
        // failure with the same Throwable, and f is not called.
        return obj instanceof Failure ? Companion.failure(((Failure) obj).getError())
                : Companion.success(f.invoke((T) obj));
    }

    public final T materialize(Function1<? super Throwable, ? extends T> onFailure) {
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Object obj = this.value;
        if (!(obj instanceof Failure)) {
            return (T) obj;
        }
        return onFailure.invoke(((Failure) obj).getError());
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final <T> APIResult<T> success(T t) {
            Intrinsics.checkNotNullParameter(t, "value");
            return new APIResult<>(t, null);
        }

        public final <T> APIResult<T> failure(Throwable th) {
            Intrinsics.checkNotNullParameter(th, "error");
            return new APIResult<>(new Failure(th), null);
        }
    }
}
