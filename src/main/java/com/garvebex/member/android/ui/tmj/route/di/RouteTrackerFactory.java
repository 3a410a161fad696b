/*
 * Dagger factory that gets a StateMachineFactory from RouteModule.provideRouteTracker, through get
 * or the static method, and throws NullPointerException if the module returns null.
 */
package com.garvebex.member.android.ui.tmj.route.di;

import com.garvebex.member.android.flow.StateMachineFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteTrackerFactory  implements Factory<StateMachineFactory> {

    private final RouteModule module;

    public RouteTrackerFactory(RouteModule module) {
        this.module = module;
    }

    public static RouteTrackerFactory create(RouteModule module) {
        return new RouteTrackerFactory(module);
    }

    public static StateMachineFactory provideRouteTracker(RouteModule instance) {
        return Preconditions.checkNotNull(
                instance.provideRouteTracker(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StateMachineFactory get() {
        // A new StateMachineFactory is built on each call, because the module keeps no instance.
        return provideRouteTracker(module);
    }

}
