/*
 * Sends analytics events to Firebase Analytics and echoes each one to Logger. sendEventWith fills
 * a fresh Bundle through the caller's function and then goes through sendEvent, so both entry
 * points reach the same logEvent call.
 */
package com.garvebex.member.android.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.garvebex.member.android.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseAnalyticsSender implements AnalyticsSender {
    private final FirebaseAnalytics analytics;
    private Context context;

    public FirebaseAnalyticsSender(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(getContext());
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseAnalytics.getInstance(context)");
        this.analytics = instance;
    }

    public Context getContext() {
        return this.context;
    }

    @Override
    public void sendEventWith(String str, Function1<? super Bundle, Unit> params) {
        Intrinsics.checkParameterIsNotNull(str, "name");
        Intrinsics.checkParameterIsNotNull(params, "params");
        // The shared helper creates an empty Bundle, lets params fill it, and then calls back into
        // this sendEvent.
        AnalyticsSenderDefaults.sendEventWith(this, str, params);
    }

    @Override
    public void sendEvent(String str, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(str, "name");
        this.analytics.logEvent(str, bundle);
        // Mask 4 tells Logger the context was left out; the bundle may be null, and then it prints
        // as "null".
        Logger.log$default(Logger.INSTANCE, FirebaseAnalyticsSender.class, "Key: " + str + " - Value: " + String.valueOf(bundle), null, 4, null);
    }
}
