package com.garvebex.member.android.core.services;

import android.ui.debug.DebugHelper;

import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.repository.location.LocationRepository;

public final class LocationTrackingServiceMembersInjector
    implements d.b_2<LocationTrackingService> {

  public static void injectLocationRepository(
      LocationTrackingService instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  /**
   * apiClient and apiService are both SonderApi. apiClient goes to locationApi and apiService to
   * apiInterface, so swapping the calls swaps the fields.
   */
  public static void injectApiClient(LocationTrackingService instance, SonderApi apiClient) {
    instance.locationApi = apiClient;
  }

  public static void injectApiService(LocationTrackingService instance, SonderApi apiService) {
    instance.apiInterface = apiService;
  }

  public static void injectLogger(LocationTrackingService instance, DebugHelper logger) {
    // The DebugHelper passed as logger becomes debugLogViewSender.
    instance.debugLogViewSender = logger;
  }
}
