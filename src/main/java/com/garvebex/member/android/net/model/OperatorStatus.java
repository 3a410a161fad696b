/*
 * Gson enum of operator states; JSON strings map to constants through @SerializedName, and Gson's
 * default enum handling gives null for unlisted strings.
 */
package com.garvebex.member.android.net.model;

import com.google.gson.annotations.SerializedName;

public enum OperatorStatus {
    @SerializedName(value = "active")
    ACTIVE,
    @SerializedName(value = "disabled")
    DISABLED,
    @SerializedName(value = "hidden")
    HIDDEN,
    @SerializedName(value = "pending")
    PENDING
}
