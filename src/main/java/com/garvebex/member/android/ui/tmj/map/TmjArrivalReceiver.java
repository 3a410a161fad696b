/*
 * Broadcast receiver that turns two intent actions into flow events for the RouteFragment held by
 * its factory: the arrived action becomes FinishedEvent and the delayed action becomes
 * FailedEvent.
 */
package com.garvebex.member.android.ui.tmj.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garvebex.member.android.flow.FlowEvent;

public final class TmjArrivalReceiver extends BroadcastReceiver {
    final TmjArrivalReceiverFactory owner;

    TmjArrivalReceiver(TmjArrivalReceiverFactory owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // An intent without an action returns here, because a switch on a null String would throw
        // NullPointerException; any other unknown action falls through the switch and is ignored.
        if (action == null) {
            return;
        }
        switch (action) {
            case "TMJ_ARRIVED_INTENT_KEY":
                RouteFragment.dispatchEvent(owner.host, FlowEvent.FinishedEvent.INSTANCE);
                break;
            case "TMJ_DELAYED_INTENT_KEY":
                RouteFragment.dispatchEvent(owner.host, FlowEvent.FailedEvent.INSTANCE);
                break;
        }
    }
}
