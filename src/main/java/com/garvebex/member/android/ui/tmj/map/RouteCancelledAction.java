/*
 * Zero-argument Kotlin callback that, each time it is invoked, sends FlowEvent.CancelledEvent
 * through RouteFragment.dispatchEvent for the fragment it was built with.
 */
package com.garvebex.member.android.ui.tmj.map;

import android.content.Context;

import com.garvebex.member.android.flow.FlowEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* package */ final class RouteCancelledAction
        extends Lambda
        implements Function0 {

    final Context context;

    final RouteFragment fragment;

    RouteCancelledAction(Context context, RouteFragment fragment) {
        super(0);
        this.context = context;
        this.fragment = fragment;
    }

    public final void dispatch() {
        RouteFragment.dispatchEvent(
                this.fragment,
                FlowEvent.CancelledEvent.INSTANCE
        );
    }

    @Override
    public Object invoke() {
        this.dispatch();
        // Unit.INSTANCE is returned because a Kotlin Function0 must yield a value.
        return Unit.INSTANCE;
    }
}
