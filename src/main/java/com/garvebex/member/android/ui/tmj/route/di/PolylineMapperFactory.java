/*
 * Dagger factory that returns the mapper from a directions Polyline to a list of LatLng points
 * that RouteModule builds, reachable through either get or the static providePolylineMapper.
 */
package com.garvebex.member.android.ui.tmj.route.di;

import com.google.android.gms.maps.model.LatLng;
import com.garvebex.member.android.mapping.Mapper;
import com.garvebex.member.android.net.model.google.search.directions.Polyline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PolylineMapperFactory implements Factory<Mapper<Polyline, List<LatLng>>> {

    private final RouteModule module;

    public PolylineMapperFactory(RouteModule module) {
        this.module = module;
    }

    public static PolylineMapperFactory create(RouteModule module) {
        return new PolylineMapperFactory(module);
    }

    public static Mapper<Polyline, List<LatLng>> providePolylineMapper(RouteModule instance) {
        // Each call asks the module again, and the module builds a new PolylineDecoder; a null
        // result throws NullPointerException.
        return Preconditions.checkNotNull(
                instance.providePolylineMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<Polyline, List<LatLng>> get() {
        return providePolylineMapper(module);
    }
}
