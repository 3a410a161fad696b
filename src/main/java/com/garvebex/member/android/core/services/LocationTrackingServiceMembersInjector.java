/*
 * Injects a LocationTrackingService from four Providers. injectMembers() calls get() once on each
 * provider and writes the results through the static helpers, in this order: repository, location
 * API, API interface, debug logger. The static helpers can also be called on their own. Two
 * providers both supply SonderApi: the one passed as apiClient ends up in locationApi, and the one
 * passed as apiService ends up in apiInterface.
 */
package com.garvebex.member.android.core.services;

import android.ui.debug.DebugHelper;

import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.repository.location.LocationRepository;

import javax.inject.Provider;

public final class LocationTrackingServiceMembersInjector
    implements dagger.MembersInjector<LocationTrackingService> {
  private final Provider<LocationRepository> locationRepositoryProvider;
  private final Provider<SonderApi> apiClientProvider;
  private final Provider<SonderApi> apiServiceProvider;
  private final Provider<DebugHelper> loggerProvider;

  public LocationTrackingServiceMembersInjector(Provider<LocationRepository> locationRepositoryProvider,
      Provider<SonderApi> apiClientProvider, Provider<SonderApi> apiServiceProvider, Provider<DebugHelper> loggerProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.apiClientProvider = apiClientProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(LocationTrackingService instance) {
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLocationRepository(
      LocationTrackingService instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectApiClient(LocationTrackingService instance, SonderApi apiClient) {
    instance.locationApi = apiClient;
  }

  public static void injectApiService(LocationTrackingService instance, SonderApi apiService) {
    instance.apiInterface = apiService;
  }

  /**
   * The DebugHelper passed as logger is stored in debugLogViewSender.
   */
  public static void injectLogger(LocationTrackingService instance, DebugHelper logger) {
    instance.debugLogViewSender = logger;
  }
}
