/*
 * One-argument Kotlin callback that takes the chosen Mode and passes it to onModeSelected on the
 * view model from fragment.getViewModel(), which is looked up again on every call.
 */
package com.garvebex.member.android.ui.tmj.map;

import android.content.Context;

import com.garvebex.member.android.net.model.google.search.directions.Mode;
import com.garvebex.member.android.ui.tmj.screens.map.state.ScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* package */ final class TravelModeAction
        extends Lambda
        implements Function1 {

    final Context context;

    final RouteFragment fragment;

    final ScreenState.ScreenStateUpdate update;

    TravelModeAction(
            Context context,
            RouteFragment fragment,
            ScreenState.ScreenStateUpdate update
    ) {
        super(1);
        this.context = context;
        this.fragment = fragment;
        this.update = update;
    }

    public final void onTravelModeSelected(
            Mode it
    ) {
        this.fragment.getViewModel().onModeSelected(it);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Mode; any other type fails the cast with ClassCastException
        // before the view model is reached.
        this.onTravelModeSelected((Mode) obj);
        return Unit.INSTANCE;
    }
}
