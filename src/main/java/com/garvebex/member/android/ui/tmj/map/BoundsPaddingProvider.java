/*
 * Kotlin zero-argument function that yields the map bounds padding in pixels, read from the dimen
 * resource map_bounds_padding through the fragment's resources on each call.
 */
package com.garvebex.member.android.ui.tmj.map;

import com.garvebex.member.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* package */ final class BoundsPaddingProvider extends Lambda implements Function0 {

    final RouteFragment fragment;

    BoundsPaddingProvider(RouteFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final int getPadding() {
        return this.fragment.getResources()
                .getDimensionPixelSize(R.dimen.map_bounds_padding);
    }

    @Override
    public Object invoke() {
        // The int is boxed to Integer to fit Function0's Object return type.
        return this.getPadding();
    }
}
