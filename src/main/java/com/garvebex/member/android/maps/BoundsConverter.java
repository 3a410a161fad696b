/*
 * Converts a bounds model from the directions API into a Maps LatLngBounds by copying its
 * southwest and northeast corners.
 */
package com.garvebex.member.android.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.garvebex.member.android.mapping.Mapper;
import com.garvebex.member.android.net.model.google.search.directions.Bounds;

public final class BoundsConverter implements Mapper<Bounds, LatLngBounds> {

    @Override
    public LatLngBounds map(Bounds input) {
        // LatLngBounds takes the southwest corner first and rejects a southern latitude above the
        // northern one, so swapped corners would throw.
        return new LatLngBounds(new LatLng(input.getSouthwest().getLat(), input.getSouthwest().getLng()),
                new LatLng(input.getNortheast().getLat(), input.getNortheast().getLng()));
    }

}
