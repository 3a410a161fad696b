/*
 * Holds the end time and optional end coordinates that close a check-on-me.
 */
package com.garvebex.member.android.net.model

data class CheckOnMeEnd (
    val end_lat : Double? =  null,
    val end_lng : Double? = null,
    val end_time : String
)
