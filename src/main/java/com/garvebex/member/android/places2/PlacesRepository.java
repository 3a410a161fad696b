/*
 * Searches places through the Google Places SDK and maps each autocomplete prediction to the app's
 * Place type. The constructor builds the SDK client and the shared state before any search can
 * run. searchPlaces then hands each query, with this repository, to a SearchAsyncCoroutine, so
 * every search shares one client, one session token and the current country code.
 */
package com.garvebex.member.android.places2;

import android.content.Context;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.PlacesClient;

import com.garvebex.member.android.config.ApiKeyProvider;
import com.garvebex.member.android.mapping.Mapper;
import com.garvebex.member.android.places.Place;
import com.garvebex.member.android.repository.location.LocationRepository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

public final class PlacesRepository implements PlacesSearchSource {
   private final PlacesClient placesClient;
   /**
    * Written by the background lookup on a Default-dispatcher thread and read by searches;
    * volatile makes each write visible to later reads without locking.
    */
   private volatile String countryCode;
   private final Mapper<AutocompletePrediction, Place> predictionMapper;
   /**
    * Created once per repository, so every search made through this instance uses the same
    * autocomplete session.
    */
   private final AutocompleteSessionToken sessionToken;

   public PlacesRepository(Context context, ApiKeyProvider tokenProvider, Mapper<AutocompletePrediction, Place> placeMapper, LocationRepository locationRepository, SonderApi api) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(tokenProvider, "tokenProvider");
      Intrinsics.checkParameterIsNotNull(placeMapper, "placeMapper");
      Intrinsics.checkParameterIsNotNull(locationRepository, "locationRepository");
      Intrinsics.checkParameterIsNotNull(api, "api");
      this.predictionMapper = placeMapper;
      AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
      Intrinsics.checkExpressionValueIsNotNull(token, "AutocompleteSessionToken.newInstance()");
      this.sessionToken = token;
      // Set before the lookup starts, so a search that runs before the lookup finishes still has a
      // country code.
      this.countryCode = "au";
      // The Places SDK has to be initialized with the API key before createClient below is called.
      Places.initialize(context, tokenProvider.getApiKey());
      // Looks up the country in the background; the result replaces the default above.
      new LocationLookupCoroutine(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), this, locationRepository, api).lookup();
      PlacesClient client = Places.createClient(context);
      Intrinsics.checkExpressionValueIsNotNull(client, "Places.createClient(context)");
      this.placesClient = client;
   }

   @Override
   public Object searchPlaces(String location, kotlin.coroutines.Continuation<? super Deferred<? extends List<Place>>> completion) {
      // Returns the Deferred that SearchAsyncCoroutine builds for this query; the Object return
      // type follows the Kotlin continuation convention, so the call may suspend.
      return CoroutineScopeKt.coroutineScope((scope, continuation) -> new SearchAsyncCoroutine(scope, this, location).searchAsync(), completion);
   }

   // Accessors used by the coroutine classes of this package.
   public final PlacesClient getPlacesClient() {
      return placesClient;
   }

   public final String getCountryCode() {
      return countryCode;
   }

   public final void setCountryCode(String countryCode) {
      this.countryCode = countryCode;
   }

   public final Mapper<AutocompletePrediction, Place> getPredictionMapper() {
      return predictionMapper;
   }

   public final AutocompleteSessionToken getSessionToken() {
      return sessionToken;
   }

   /**
    * Static forms of the getters and the country-code setter that take the repository as an
    * argument; they read and write the same fields.
    */
   public static final PlacesClient access$getPlacesClient$p(PlacesRepository $this) {
      return $this.placesClient;
   }

   public static final String access$getCountryCode$p(PlacesRepository $this) {
      return $this.countryCode;
   }

   public static final Mapper access$getPredictionMapper$p(PlacesRepository $this) {
      return $this.predictionMapper;
   }

   public static final AutocompleteSessionToken access$getSessionToken$p(PlacesRepository $this) {
      return $this.sessionToken;
   }

   public static final void setCountryCode$p(PlacesRepository $this, String countryCode) {
      $this.countryCode = countryCode;
   }
}
