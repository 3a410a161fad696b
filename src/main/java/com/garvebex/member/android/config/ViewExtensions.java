/*
 * Sets a view's click listener from a Kotlin function by wrapping it in OnClickListenerWrapper,
 * which replaces any listener already set on the view.
 */
package com.garvebex.member.android.config;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensions {
    public static final void setOnClick(View view, Function0<Unit> onClick) {
        Intrinsics.checkParameterIsNotNull(view, "$this$onClick");
        Intrinsics.checkParameterIsNotNull(onClick, "onClick");
        view.setOnClickListener(new OnClickListenerWrapper(onClick));
    }
}
