/*
 * Searches for place suggestions matching the query and returns them as Place objects through a
 * Deferred. The request uses the repository's country code (which LocationLookupCoroutine may have
 * set) and its session token. The Places task is awaited inside the coroutine.
 */
package com.garvebex.member.android.places2

import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.garvebex.member.android.places.Place
import com.garvebex.member.android.tasks.TaskAwaitKt
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class SearchAsyncCoroutine(
    private val scope: CoroutineScope,
    private val api: PlacesRepository,
    private val query: String
) {
    fun searchAsync(): Deferred<ArrayList<Place>> {
        return scope.async {
            // Results are limited to geocode types within the stored country.
            val request = FindAutocompletePredictionsRequest.builder()
                .setCountry(api.getCountryCode())
                .setTypeFilter(TypeFilter.GEOCODE)
                .setSessionToken(api.getSessionToken())
                .setQuery(query)
                .build()
            val task = api.getPlacesClient().findAutocompletePredictions(request)
            // Suspends until the Places task finishes by handing this coroutine's continuation to
            // TaskAwaitKt.await.
            val result: FindAutocompletePredictionsResponse = suspendCoroutineUninterceptedOrReturn { TaskAwaitKt.await(task, it) }
            val autocompletePredictions = result.autocompletePredictions
            val places = ArrayList<Place>()
            for (prediction in autocompletePredictions) {
                // Predictions are mapped in response order, so no predictions gives an empty list.
                places.add(api.getPredictionMapper().map(prediction))
            }
            return@async places
        }
    }
}
