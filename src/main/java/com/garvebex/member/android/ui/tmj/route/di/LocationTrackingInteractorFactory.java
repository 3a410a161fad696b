/*
 * Dagger factory for LocationTrackingController. It fetches the Application from its provider and
 * hands it to RouteModule.provideLocationTrackingInteractor, and it throws NullPointerException if
 * the module returns null.
 */
package com.garvebex.member.android.ui.tmj.route.di;

import android.app.Application;

import com.garvebex.member.android.interactors.LocationTrackingController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationTrackingInteractorFactory implements Factory<LocationTrackingController> {

    private final RouteModule module;

    /**
     * The Application is passed to the controller as its Context.
     */
    private final Provider<Application> applicationProvider;

    public LocationTrackingInteractorFactory(
            RouteModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static LocationTrackingInteractorFactory create(
            RouteModule module, Provider<Application> applicationProvider) {
        return new LocationTrackingInteractorFactory(module, applicationProvider);
    }

    public static LocationTrackingController provideLocationTrackingInteractor(
            RouteModule instance, Application context) {
        return Preconditions.checkNotNull(
                instance.provideLocationTrackingInteractor(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LocationTrackingController get() {
        // The Application provider is read on every get, and the module builds a new controller
        // each time, so two calls give two separate controllers.
        return provideLocationTrackingInteractor(module, applicationProvider.get());
    }
}
