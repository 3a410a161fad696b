/*
 * Gson enum whose @SerializedName strings are the JSON values read and written for each constant.
 */
package com.garvebex.member.android.net.model;

import com.google.gson.annotations.SerializedName;

public enum ConfirmationSourceType {
    @SerializedName(value = "tmj")
    TMJ,
    @SerializedName(value = "com")
    COM,
    @SerializedName(value = "safety_notice")
    SAFETY_NOTICE
}
