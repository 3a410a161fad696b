/*
 * Lists the message codes that Gson maps for registration and password-reset outcomes. Each
 * SerializedName repeats the constant's own name, so the annotation, not the Java name, fixes the
 * wire string, and renaming a constant leaves the JSON unchanged.
 */
package com.garvebex.member.android.net.model;

import com.google.gson.annotations.SerializedName;

/**
 * Registration and password reset message codes.
 */
public enum RegMessageType {

    @SerializedName("ERROR_INVALID_EMAIL_ADDRESS_FORMAT")
    ERROR_INVALID_EMAIL_ADDRESS_FORMAT,

    @SerializedName("ERROR_INVALID_NAME_FORMAT")
    ERROR_INVALID_NAME_FORMAT,

    @SerializedName("ERROR_INVALID_REGISTRATION_CODE")
    ERROR_INVALID_REGISTRATION_CODE,

    @SerializedName("ERROR_DISABLED_FEATURE_USER_NOT_CREATED")
    ERROR_DISABLED_FEATURE_USER_NOT_CREATED,

    @SerializedName("ERROR_UNKNOWN_USER_NOT_CREATED")
    ERROR_UNKNOWN_USER_NOT_CREATED,

    @SerializedName("SUCCESS_USER_CREATED")
    SUCCESS_USER_CREATED,

    @SerializedName("SUCCESS_USER_ALREADY_EXISTS")
    SUCCESS_USER_ALREADY_EXISTS,

    /**
     * This code, RESET_PASSWORD_ERROR and the RESET_ERROR_ codes don't start with ERROR_, so a
     * check on that prefix misses them.
     */
    @SerializedName("CREATE_ACCOUNT_SERVER_ERROR")
    CREATE_ACCOUNT_SERVER_ERROR,

    @SerializedName("RESET_PASSWORD_ERROR")
    RESET_PASSWORD_ERROR,

    @SerializedName("RESET_ERROR_USER_NOT_FOUND")
    RESET_ERROR_USER_NOT_FOUND,

    @SerializedName("RESET_ERROR_LIMIT_EXCEEDED")
    RESET_ERROR_LIMIT_EXCEEDED
}
