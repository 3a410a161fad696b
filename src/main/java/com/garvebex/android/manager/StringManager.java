/*
 * Looks up a string resource through the application's base context, so callers need no Context of
 * their own.
 */
package com.garvebex.android.manager;

import com.garvebex.member.android.App;

/**
 * String manager
 */

public class StringManager {

    public static String getString(int resId) {
        App app = App.getInstance();
        return app.getBaseContext().getResources().getString(resId);
    }

}
