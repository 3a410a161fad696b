/*
 * Upload result from Gson with the file type and the original and small image URLs; each field is
 * nullable, so a missing key leaves null.
 */
package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

data class UploadImageResponse(
    @SerializedName("fileType")
    val fileType: String? = null,
    @SerializedName("original_url")
    val originalUrl: String? = null,
    @SerializedName("small_url")
    val smallUrl: String? = null
)
