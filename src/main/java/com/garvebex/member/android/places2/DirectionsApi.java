/*
 * Retrofit interface for the Google Directions JSON endpoint, returning the parsed response as a
 * coroutine Deferred. Because the path starts with a slash, it drops any path in the base URL and
 * keeps only its host.
 */
package com.garvebex.member.android.places2;

import com.garvebex.member.android.net.model.google.search.directions.SearchDirectionsResponse;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DirectionsApi {
	@GET("/maps/api/directions/json")
	Deferred<SearchDirectionsResponse> getDirections(@Query("origin") String origin, @Query("destination") String destination, @Query("mode") String mode, @Query("alternatives") boolean alternatives, @Query("key") String key);
}
