/*
 * A no-argument Kotlin function object that, when invoked, forwards FlowEvent.ReadyEvent through
 * RouteFragment.dispatchEvent to the fragment it holds, then returns Unit as Function0 requires.
 */
package com.garvebex.member.android.ui.tmj.map;

import android.content.Context;

import com.garvebex.member.android.flow.FlowEvent;
import com.garvebex.member.android.ui.tmj.screens.map.state.ScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Sends {@link FlowEvent.ReadyEvent} to the route screen. */
final class RouteInitCallback extends Lambda<Unit> implements Function0<Unit> {
    final Context context;
    final RouteFragment host;
    final ScreenState.ArrivalStepEvent registration;

    RouteInitCallback(Context context, RouteFragment host, ScreenState.ArrivalStepEvent registration) {
        // The arity passed to Lambda is zero, matching the no-parameter invoke of Function0.
        super(0);
        this.context = context;
        this.host = host;
        this.registration = registration;
    }

    @Override
    public Unit invoke() {
        notifyReady();
        return Unit.INSTANCE;
    }

    public final void notifyReady() {
        RouteFragment.dispatchEvent(host, FlowEvent.ReadyEvent.INSTANCE);
    }
}
