/*
 * One-argument callback that SignUpActivity registers on the new-password-required field; given
 * the changed Boolean field, it only checks that the field is non-null.
 */
package com.garvebex.member.android.ui.signup;

import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Observes the flag without reacting to its changes
final class EmptyBooleanObserver extends Lambda implements Function1 {
    /**
     * One shared instance serves all registrations, as the class holds no state.
     */
    public static final EmptyBooleanObserver INSTANCE = new EmptyBooleanObserver();

    EmptyBooleanObserver() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        onChanged((ObservableField) o);
        return Unit.INSTANCE;
    }

    public final void onChanged(ObservableField<Boolean> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }
}
