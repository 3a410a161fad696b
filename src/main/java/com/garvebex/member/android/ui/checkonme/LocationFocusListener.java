/*
 * Logs a location-focus analytics event each time the location field gains focus; losing focus
 * logs nothing.
 */
package com.garvebex.member.android.ui.checkonme;

import android.view.View;

final class LocationFocusListener implements View.OnFocusChangeListener {
    final CheckOnMeActivity activity;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            this.activity.getComAnalytics().logFocusLocation();
        }

    }

    LocationFocusListener(CheckOnMeActivity activity) {
        this.activity = activity;
    }
}
