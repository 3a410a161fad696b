package com.garvebex.member.android.net.model;

import com.google.gson.annotations.SerializedName;

/**
 * Login action values as serialized in API payloads.
 */
public enum LoginAction {

    /**
     * Constant names match the wire strings exactly, including case and underscores.
     */
    @SerializedName("REGISTER")
    REGISTER,

    @SerializedName("FORGOT_PASSWORD")
    FORGOT_PASSWORD,

    @SerializedName("LOGIN_SSO")
    LOGIN_SSO,

    @SerializedName("LOGIN_PASSWORD")
    LOGIN_PASSWORD
}
