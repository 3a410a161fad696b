/*
 * Carries one notification flag and writes it into the Bundle it is invoked with.
 */
package com.garvebex.member.android.ui.setting.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToggleNotificationsBundle extends Lambda implements Function1 {
    final boolean enabled;

    ToggleNotificationsBundle(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object o) {
        writeValue((Bundle) o);
        return Unit.INSTANCE;
    }

    public final void writeValue(Bundle $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Uses the same value key as the background toggle; the TOGGLE_NOTIFICATIONS event name
        // distinguishes them.
        BundleExtensions.addKeyValue($receiver, "value", this.enabled);
    }
}
