/*
 * Captures both settings flags when the screen-shown event is built, and writes them under
 * track_in_bg and notifications when it is called with a Bundle.
 */
package com.garvebex.member.android.ui.setting.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShowSettingsBundle extends Lambda implements Function1 {
    final boolean trackInBackground;
    final boolean notifications;

    ShowSettingsBundle(boolean trackInBackground, boolean notifications) {
        super(1);
        this.trackInBackground = trackInBackground;
        this.notifications = notifications;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to Bundle, so any other type throws ClassCastException; Unit is
        // returned to satisfy Function1.
        writeSettings((Bundle) o);
        return Unit.INSTANCE;
    }

    public final void writeSettings(Bundle $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        BundleExtensions.addKeyValue($receiver, "track_in_bg", this.trackInBackground);
        BundleExtensions.addKeyValue($receiver, "notifications", this.notifications);
    }
}
