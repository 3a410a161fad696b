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

import kotlinx.coroutines.L;
import kotlinx.coroutines.U;
import kotlinx.coroutines.da;

/**
 * One session token is created per repository and kept for its whole life, so every search through
 * it shares that token.
 */
public final class PlacesRepository implements PlacesSearchSource {
   private final PlacesClient placesClient;
   private String countryCode;
   private final Mapper<AutocompletePrediction, Place> predictionMapper;
   private final AutocompleteSessionToken sessionToken;

   public PlacesRepository(Context context, ApiKeyProvider tokenProvider, Mapper<AutocompletePrediction, Place> placeMapper, LocationRepository locationRepository, SonderApi api) {
      g.f.b.k.b(context, "context");
      g.f.b.k.b(tokenProvider, "tokenProvider");
      g.f.b.k.b(placeMapper, "placeMapper");
      g.f.b.k.b(locationRepository, "locationRepository");
      g.f.b.k.b(api, "api");
      this.predictionMapper = placeMapper;
      AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
      g.f.b.k.a(token, "AutocompleteSessionToken.newInstance()");
      this.sessionToken = token;
      // A search started before the background lookup finishes uses "au"; setCountryCode$p is the
      // only later writer.
      this.countryCode = "au";
      // Places must be initialized before createClient below; swapping these steps breaks client
      // creation.
      Places.initialize(context, tokenProvider.getApiKey());
      // Looks up the country in the background; the result replaces the default above.
      kotlinx.coroutines.d_2.b(L.a(da.a()), null, null, new LocationLookupCoroutine(this, locationRepository, api, null), 3, null);
      PlacesClient client = Places.createClient(context);
      g.f.b.k.a(client, "Places.createClient(context)");
      this.placesClient = client;
   }

   @Override
   public Object searchPlaces(String location, g.c.d_2<? super U<? extends List<Place>>> completion) {
      return L.a(new SearchAsyncCoroutine(this, location, null), completion);
   }

   // Accessors used by the coroutine classes of this package.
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

   /**
    * The only path that changes countryCode after construction.
    */
   public static final void setCountryCode$p(PlacesRepository $this, String countryCode) {
      $this.countryCode = countryCode;
   }
}
