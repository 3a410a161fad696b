/*
 * Supplies the debug helper binding as a new DebugHelperImpl built around the given Context.
 */
package com.garvebex.member.android.di.module;

import android.content.Context;
import android.ui.debug.DebugHelper;
import android.ui.debug.DebugHelperImpl;

public final class DebugModule {

    public final DebugHelper provideDebugHelper(Context context) {
        return new DebugHelperImpl(context);
    }
}
