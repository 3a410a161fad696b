/*
 * Zero-argument Kotlin callback that, each time it is invoked, sends FlowEvent.IdleEvent through
 * RouteFragment.dispatchEvent for the fragment it was built with; the context and screen update it
 * also keeps are fixed at construction.
 */
package com.garvebex.member.android.ui.tmj.map;

import android.content.Context;

import com.garvebex.member.android.flow.FlowEvent;
import com.garvebex.member.android.ui.tmj.screens.map.state.ScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* package */ final class MapResetAction extends Lambda implements Function0 {

    final Context context;

    final RouteFragment fragment;

    final ScreenState.ScreenStateUpdate update;

    MapResetAction(
            Context context,
            RouteFragment fragment,
            ScreenState.ScreenStateUpdate update
    ) {
        super(0);
        this.context = context;
        this.fragment = fragment;
        this.update = update;
    }

    public final void dispatch() {
        RouteFragment.dispatchEvent(
                this.fragment,
                FlowEvent.IdleEvent.INSTANCE
        );
    }

    @Override
    public Object invoke() {
        // Dispatch runs on every invoke, so invoking the callback twice sends IdleEvent twice.
        this.dispatch();

        // Unit.INSTANCE is the value Kotlin expects back from a Function0 with nothing to return.
        return Unit.INSTANCE;
    }

}
