/*
 * One-argument Kotlin callback that, given a TrackMyJourneyResponse, reports the journey start to
 * TmjAnalytics. Origin and destination coordinates are fixed when it is built, while the selected
 * place and the travel mode are read from the view model only when the response arrives.
 */
package com.garvebex.member.android.ui.tmj.map;

import com.garvebex.member.android.places.Place;
import com.garvebex.member.android.net.model.TrackMyJourneyResponse;
import com.garvebex.member.android.ui.tmj.screens.map.state.RouteState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* package */
final class TrackingResponseHandler extends
        Lambda implements Function1 {

    final double originLat;

    final double originLng;

    final double destLat;

    final double destLng;

    final SetTransactionEventContinuation eventHandler;

    final RouteState mapState;

    TrackingResponseHandler(
            double originLat,
            double originLng,
            double destLat,
            double destLng,
            SetTransactionEventContinuation eventHandler,
            RouteState mapState
    ) {
        super(1);
        this.originLat = originLat;
        this.originLng = originLng;
        this.destLat = destLat;
        this.destLng = destLng;
        this.eventHandler = eventHandler;
        this.mapState = mapState;
    }

    public final void onJourneyTracked(TrackMyJourneyResponse it) {
        // With no selected place, the analytics call gets a null place id rather than failing.
        Place place = TmjViewModel.getSelectedPlaceManager(eventHandler.viewModel).getPrediction();
        // The response id is narrowed to int by the cast, and the mode is sent as its enum
        // constant name, taken from routeDetails as it stands at this moment.
        TmjViewModel
                .getAnalytics(eventHandler.viewModel)
                .trackStart(
                        (int) it.getId(),
                        place != null ? place.getPlaceId() : null,
                        this.originLat,
                        this.originLng,
                        this.destLat,
                        this.destLng,
                        TmjViewModel.getRouteDetails(eventHandler.viewModel).getMode().name()
                );
    }

    @Override
    public Object invoke(Object obj) {
        // Anything other than a TrackMyJourneyResponse fails this cast with ClassCastException;
        // Unit satisfies Function1's return.
        onJourneyTracked((TrackMyJourneyResponse) obj);
        return Unit.INSTANCE;
    }
}
