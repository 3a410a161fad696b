package com.garvebex.member.android.ui.tmj.flow.journey.map

import com.garvebex.member.android.net.model.google.search.directions.Mode

/**
 * What the route screen shows about the chosen destination: its two address lines (the place's name and
 * sub text, or the stored destination address of a restored journey), the travel mode, and the estimate of
 * the first route (whole minutes and kilometres). Every field may still be unknown.
 */
data class RouteDetails(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val mode: Mode? = null,
    val estimatedTime: Int? = null,
    val estimatedDistance: Double? = null
)
