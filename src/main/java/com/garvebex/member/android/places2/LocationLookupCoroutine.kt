package com.garvebex.member.android.places2

import com.garvebex.member.android.repository.location.LocationRepository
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
                CoroutineScope(Dispatchers.Default).launch {
                    val location = locationProvider.getLastKnownLocation()
                    val latitude = location.latitude
                    val longitude = location.longitude
                    // A Failure leaves the stored country code unchanged.
                    when (val result = ResponseMapper.toResult(countryLookup.getCountryIsoForLocation(latitude, longitude).await())) {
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
