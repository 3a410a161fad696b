/*
 * Location callback for the help countdown. It builds a help-type support case from the
 * coordinates and enqueues the call through the owner's API, with ConfigureFetchCallbacks
 * receiving the response.
 */
package com.garvebex.member.android.ui.home.helpcountdown

import com.google.android.gms.maps.model.LatLng
import com.garvebex.member.android.binding.CallExtensionsKt.enqueue
import com.garvebex.member.android.net.model.NewSupportCaseRequest
import com.garvebex.member.android.net.model.SupportType

class HelpCountdownLocationHandler(@JvmField val owner: HelpCountdownDialogFragment) : (LatLng)->Unit {

    override fun invoke(latLng: LatLng) = handleLocation(latLng)

    private fun handleLocation(latLng: LatLng) {
        // The case type is the enum name in lower case, so HELP becomes help.
        val supportType = SupportType.HELP.name.lowercase()
        val request = NewSupportCaseRequest(latitude = latLng.latitude, longitude = latLng.longitude, supportCaseType = supportType )
        owner.api
            .createSupportCase(request)
            .let { enqueue(it, ConfigureFetchCallbacks(this)) }
    }

}
