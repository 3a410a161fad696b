/*
 * Dagger factory that yields the Mapper from directions Bounds to LatLngBounds that RouteModule
 * builds; get and the static provideBoundsMapper both delegate to the module and reject a null
 * result.
 */
package com.garvebex.member.android.ui.tmj.route.di;

import com.google.android.gms.maps.model.LatLngBounds;
import com.garvebex.member.android.mapping.Mapper;
import com.garvebex.member.android.net.model.google.search.directions.Bounds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoundsMapperFactory implements Factory<Mapper<Bounds, LatLngBounds>> {

    private final RouteModule module;

    public BoundsMapperFactory(RouteModule module) {
        this.module = module;
    }

    public static BoundsMapperFactory create(RouteModule module) {
        return new BoundsMapperFactory(module);
    }

    public static Mapper<Bounds, LatLngBounds> provideBoundsMapper(RouteModule instance) {
        // checkNotNull throws NullPointerException with the given message if the module returns
        // null, so a caller never receives a null mapper.
        return Preconditions.checkNotNull(
                instance.provideBoundsMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Mapper<Bounds, LatLngBounds> get() {
        return provideBoundsMapper(module);
    }
}
