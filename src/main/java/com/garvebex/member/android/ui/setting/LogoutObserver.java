/*
 * Watches the settings logout event. When the value is true, it sets a logout result for the
 * caller, logs the logout and closes SettingsActivity.
 */
package com.garvebex.member.android.ui.setting;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class LogoutObserver<T> implements Observer<Boolean> {

    LogoutObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean it) {
        // A null value throws here, before it is unboxed in the if. A false value does nothing.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        if (it) {
            Intent intent = new Intent();
            intent.putExtra("logout", true);
            // The caller reads the "logout" extra.
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.getSettingsAnalytics().logout();
            // setResult is called before finish so the result is delivered to the caller.
            this.activity.finish();
        }

    }

    final SettingsActivity activity;
}
