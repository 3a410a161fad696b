/*
 * Result codes that Gson maps for company and registration code lookups; each JSON string equals
 * the constant's name, and COMPANY_FOUND is a positive result despite the type's name.
 */
package com.garvebex.member.android.net.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result codes of company and registration code lookups.
 */
public enum RejectReason {

    @SerializedName("COMPANY_FOUND")
    COMPANY_FOUND,

    @SerializedName("COMPANY_NOT_FOUND")
    COMPANY_NOT_FOUND,

    @SerializedName("COMPANY_ALT_NAME_NOT_FOUND")
    COMPANY_ALT_NAME_NOT_FOUND,

    @SerializedName("TOO_MANY_COMPANY_MAPPINGS")
    TOO_MANY_COMPANY_MAPPINGS,

    @SerializedName("INVALID_COMPANY_NAME")
    INVALID_COMPANY_NAME,

    @SerializedName("INVALID_CODE")
    INVALID_CODE,

    @SerializedName("EXPIRED_CODE")
    EXPIRED_CODE,

    @SerializedName("CODE_CANNOT_BE_USED")
    CODE_CANNOT_BE_USED,

    @SerializedName("CODE_NOT_FOUND")
    CODE_NOT_FOUND
}
