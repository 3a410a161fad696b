/*
 * Gson enum with two states, read and written as "open" and "closed".
 */
package com.garvebex.member.android.net.model;

import com.google.gson.annotations.SerializedName;

public enum SupportStatus {
    @SerializedName(value = "open")
    OPEN,
    @SerializedName(value = "closed")
    CLOSED
}
