package com.garvebex.member.android.net.model;

import com.google.gson.annotations.SerializedName;

/**
 * Enum indicating the type of chat — either "public" or "private".
 */
public enum ChatType {
    /**
     * Wire values are lowercase; Gson turns an unknown string into null.
     */
    @SerializedName("private")
    PRIVATE,

    @SerializedName("public")
    PUBLIC
}
