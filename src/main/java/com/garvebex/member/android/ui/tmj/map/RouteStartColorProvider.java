/*
 * Kotlin zero-argument function giving the route start color from the color resource
 * route_start_color, resolved with ContextCompat.getColor against the fragment's current context
 * on each call.
 */
package com.garvebex.member.android.ui.tmj.map;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.garvebex.member.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* package */ final class RouteStartColorProvider extends Lambda implements Function0 {

    final RouteFragment fragment;

    RouteStartColorProvider(RouteFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final int getStartColor() {
        Context context = this.fragment.getContext();
        // With no context it yields 0, a fully transparent ARGB value, instead of failing.
        return context != null ? ContextCompat.getColor(
                context,
                R.color.route_start_color
        ) : 0;
    }

    @Override
    public Object invoke() {
        // The int color is boxed to Integer for Function0's Object return.
        return this.getStartColor();
    }
}
