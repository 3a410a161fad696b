/*
 * Turns view-model navigation events into calls on the search fragment's hosting activity. Only
 * MOVE_TO_TRACKING_SCREEN has an effect: it calls onCancel when the host implements TmjCallbacks.
 * Other events, a detached fragment with no activity, and a host that doesn't implement the
 * interface all do nothing.
 */
package com.garvebex.member.android.ui.tmj.search;

import androidx.fragment.app.FragmentActivity;

import com.garvebex.member.android.ui.tmj.callbacks.TmjCallbacks;
import com.garvebex.member.android.ui.tmj.events.NavigationEvent;
import com.garvebex.member.android.ui.tmj.events.NavigationListener;

import kotlin.jvm.internal.Intrinsics;

public final class RoutingListenerAdapter implements NavigationListener {
    /**
     * The fragment is held so the current activity can be looked up at event time rather than at
     * construction.
     */
    final AddressSearchFragment fragment;

    RoutingListenerAdapter(AddressSearchFragment addressSearchFragment) {
        this.fragment = addressSearchFragment;
    }

    @Override
    public void onNavigationEvent(NavigationEvent navigationEvent) {
        // A null event throws before the switch.
        Intrinsics.checkParameterIsNotNull(navigationEvent, "routingActions");
        switch (navigationEvent) {
            case MOVE_TO_TRACKING_SCREEN: {
                FragmentActivity activity = this.fragment.getActivity();
                if (!(activity instanceof TmjCallbacks)) {
                    activity = null;
                }
                TmjCallbacks tmjCallbacks = (TmjCallbacks) activity;
                if (tmjCallbacks != null) {
                    tmjCallbacks.onCancel();
                }
                break;
            }
            default:
                break;
        }
    }
}
