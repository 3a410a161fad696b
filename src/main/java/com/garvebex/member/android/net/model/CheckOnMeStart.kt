/*
 * Holds what starts a check-on-me: countdown length, start time, start coordinates, and an
 * optional description and address.
 */
package com.garvebex.member.android.net.model

data class CheckOnMeStart (
    val count_down_time : Int,
    val description : String? = null,
    val start_address : String? = null,
    val start_lat : Double,
    val start_lng : Double,
    val start_time : String
)
