/*
 * Member injector for LocationTrackingService; its nested Factory is the matching
 * AndroidInjector.Factory for that service type.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.core.services.LocationTrackingService;

import dagger.android.AndroidInjector;

public interface LocationTrackingServiceSubcomponent extends AndroidInjector<LocationTrackingService> {
  interface Factory extends AndroidInjector.Factory<LocationTrackingService> {}
}
