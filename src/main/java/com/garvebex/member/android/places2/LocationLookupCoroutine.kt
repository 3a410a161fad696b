package com.garvebex.member.android.places2

import com.garvebex.member.android.repository.location.LocationRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The lookup always runs in a new scope, so cancelling the passed-in scope does not cancel a
 * request already started.
 */
class LocationLookupCoroutine(
    private val scope: CoroutineScope,
    private val api: PlacesRepository,
    private val locationProvider: LocationRepository,
    private val countryLookup: SonderApi
) {
    fun lookup() {
        scope.launch {

            try {
                // The handler drops a failed lookup (no location permission, no fix, no network),
                // so the stored country code stays as it was instead of the failure crashing the app.
                CoroutineScope(Dispatchers.Default).launch(CoroutineExceptionHandler { _, _ -> }) {
                    val location = locationProvider.getLastKnownLocation()
                    val latitude = location.latitude
                    val longitude = location.longitude
                    // A Failure leaves the stored country code unchanged.
                    when (val result = ResponseMapper.responseToResult(countryLookup.getCountryIsoForLocation(latitude, longitude).await())) {
                        is Success -> {
                            // A null body or country stores "au"; other codes are lowercased, so
                            // "AU" becomes "au".
                            val countryCode = result.body?.country?.lowercase() ?: "au"
                            api.setCountryCode(countryCode)
                        }
                        is ErrorResult -> {}
                    }
                }
            } catch (e: Exception) {
                // Failures to start the lookup are ignored.
            }
        }
    }
}
