/*
 * Gson enum; each constant is read from and written as its lowercase @SerializedName string.
 */
package com.garvebex.member.android.net.model;

import com.google.gson.annotations.SerializedName;

public enum Gender {
    @SerializedName(value = "male")
    MALE,
    @SerializedName(value = "female")
    FEMALE,
    @SerializedName(value = "other")
    OTHER
}
