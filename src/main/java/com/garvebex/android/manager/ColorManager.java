/*
 * Resolves a color resource to its int value through the application's resources, using the
 * two-argument getColor with a null theme on Android M and later and the older one-argument call
 * below that.
 */
package com.garvebex.android.manager;

import android.os.Build;

import com.garvebex.member.android.App;

/**
 * Color manager
 */

public class ColorManager {
    @SuppressWarnings("deprecation")
    public static int getColor(int resId) {
        int res = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            res = App.getInstance().getResources().getColor(resId, null);
        } else {
            res = App.getInstance().getResources().getColor(resId);
        }
        return res;
    }

}
