package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

/**
 * Body of POST check_on_me/{id}/confirmation: the id of the check on me being confirmed.
 */
data class CheckOnMeConfirmation(
    @SerializedName("id")
    var id: Long? = null
)
