/*
 * Kotlin zero-argument function giving the route end color from the color resource
 * route_end_color, resolved with ContextCompat.getColor against the fragment's current context on
 * each call.
 */
package com.garvebex.member.android.ui.tmj.map;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.garvebex.member.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* package */ final class RouteEndColorProvider extends Lambda implements Function0 {

    final RouteFragment fragment;

    RouteEndColorProvider(RouteFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final int getEndColor() {
        Context context = this.fragment.getContext();
        // With no context, as when the fragment is detached, it yields 0, which as an ARGB int is
        // fully transparent.
        return context != null ? ContextCompat.getColor(
                context,
                R.color.route_end_color
        ) : 0;
    }

    @Override
    public Object invoke() {
        // The int color is boxed to Integer for Function0's Object return.
        return this.getEndColor();
    }
}
