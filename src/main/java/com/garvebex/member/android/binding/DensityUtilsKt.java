/*
 * Converts a length in dp to pixels for the context's screen density: at a densityDpi of 320 the
 * factor is 2, so 10 dp gives 20 px.
 */
package com.garvebex.member.android.binding;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class DensityUtilsKt {
    public static final float dpToPx(float receiver, Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        return receiver * ((float) resources.getDisplayMetrics().densityDpi / 160.0f);
    }
}
