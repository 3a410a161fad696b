/*
 * Kotlin zero-argument function returning the route line width from the dimen resource
 * map_route_polyline_width, read through the fragment's resources on every call.
 */
package com.garvebex.member.android.ui.tmj.map;

import com.garvebex.member.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* package */ final class PolylineWidthProvider extends Lambda implements Function0 {

    final RouteFragment fragment;

    PolylineWidthProvider(RouteFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final float getWidth() {
        // getDimension keeps the fractional pixel value, unlike the rounded int that
        // BoundsPaddingProvider returns for padding.
        return this.fragment.getResources().getDimension(
                R.dimen.map_route_polyline_width
        );
    }

    @Override
    public Object invoke() {
        return this.getWidth();
    }
}
