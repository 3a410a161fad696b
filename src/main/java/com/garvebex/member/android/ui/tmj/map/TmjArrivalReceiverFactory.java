/*
 * No-argument function object that builds a new TmjArrivalReceiver on each call, passing itself so
 * the receiver reaches the fragment through its host field.
 */
package com.garvebex.member.android.ui.tmj.map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TmjArrivalReceiverFactory extends Lambda<TmjArrivalReceiver> implements Function0<TmjArrivalReceiver> {
    final RouteFragment host;

    TmjArrivalReceiverFactory(RouteFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public final TmjArrivalReceiver invoke() {
        return new TmjArrivalReceiver(this);
    }
}
