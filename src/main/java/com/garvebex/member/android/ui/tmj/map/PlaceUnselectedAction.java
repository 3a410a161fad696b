package com.garvebex.member.android.ui.tmj.map;

import android.content.Context;

import com.garvebex.member.android.flow.FlowEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* package */ final class PlaceUnselectedAction extends Lambda implements Function0 {

    final Context context;

    final RouteFragment fragment;

    PlaceUnselectedAction(Context context, RouteFragment fragment) {
        super(0);
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * The behind-schedule countdown has run out: sent to the flow as OpenEvent, which asks for help
     * as the step's help button does (behind schedule there is no confirmation to answer).
     */
    public final void dispatch() {
        RouteFragment.dispatchEvent(
                this.fragment,
                FlowEvent.OpenEvent.INSTANCE
        );
    }

    @Override
    public Object invoke() {
        // Returning Unit lets this serve as a Kotlin callback taking no arguments.
        this.dispatch();
        return Unit.INSTANCE;
    }
}
