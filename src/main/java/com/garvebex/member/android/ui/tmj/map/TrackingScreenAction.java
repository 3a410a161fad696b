/*
 * Zero-argument Kotlin callback that tells the hosting activity to continue by calling
 * TmjCallbacks.onContinue, but only when the fragment's activity implements that interface.
 */
package com.garvebex.member.android.ui.tmj.map;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.garvebex.member.android.ui.tmj.callbacks.TmjCallbacks;
import com.garvebex.member.android.ui.tmj.screens.map.state.ScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* package */ final class TrackingScreenAction
        extends Lambda
        implements Function0 {

    final Context context;

    final RouteFragment fragment;

    final ScreenState.ScreenStateUpdate update;

    TrackingScreenAction(
            Context context,
            RouteFragment fragment,
            ScreenState.ScreenStateUpdate update
    ) {
        super(0);
        this.context = context;
        this.fragment = fragment;
        this.update = update;
    }

    public final void notifyContinue() {
        FragmentActivity activity = this.fragment.getActivity();
        // A null activity, or one that does not implement TmjCallbacks, gives null here, and the
        // call is then skipped without error.
        TmjCallbacks callbacks = (TmjCallbacks) (
                activity instanceof TmjCallbacks ?
                        activity : null
        );

        if (callbacks != null) {
            callbacks.onContinue();
        }

    }

    @Override
    public Object invoke() {
        // Unit.INSTANCE is returned because a Kotlin Function0 must yield a value.
        this.notifyContinue();
        return Unit.INSTANCE;
    }

}
