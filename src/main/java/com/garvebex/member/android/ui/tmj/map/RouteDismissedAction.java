/*
 * Zero-argument Kotlin callback: each invoke runs dispatch, which routes FlowEvent.OpenEvent
 * through RouteFragment.dispatchEvent for the fragment it was built with.
 */
package com.garvebex.member.android.ui.tmj.map;

import android.content.Context;

import com.garvebex.member.android.flow.FlowEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* package */ final class RouteDismissedAction extends Lambda implements Function0 {

    final Context context;

    final RouteFragment fragment;

    RouteDismissedAction(Context context, RouteFragment fragment) {
        super(0);
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * The behind-schedule step's help button: sent to the flow as OpenEvent, which asks for help.
     */
    public final void dispatch() {
        RouteFragment.dispatchEvent(
                this.fragment,
                FlowEvent.OpenEvent.INSTANCE
        );
    }

    @Override
    public Object invoke() {
        this.dispatch();

        // Unit.INSTANCE is the result Kotlin expects from a Function0 that has nothing to return.
        return Unit.INSTANCE;
    }
}
