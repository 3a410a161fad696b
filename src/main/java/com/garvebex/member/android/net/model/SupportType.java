/*
 * Gson enum of support request kinds; each @SerializedName string is the JSON value for its
 * constant, and strings not listed here deserialize to null under Gson's default enum handling.
 */
package com.garvebex.member.android.net.model;

import com.google.gson.annotations.SerializedName;

public enum SupportType {
    @SerializedName(value = "help")
    HELP,
    @SerializedName(value = "emergency_call")
    EMERGENCY_CALL,
    @SerializedName(value = "call")
    CALL,
    @SerializedName(value = "safety_notice_unsafe")
    SAFETY_NOTICE_UNSAFE,
    @SerializedName(value = "safety_notice_no_response")
    SAFETY_NOTICE_NO_RESPONSE,
    /**
     * The tmj and com groups, like the safety_notice ones above, use the names found in
     * ConfirmationSourceType as prefixes for their variants.
     */
    @SerializedName(value = "tmj")
    TMJ,
    @SerializedName(value = "tmj_unsafe")
    TMJ_UNSAFE,
    @SerializedName(value = "tmj_behind_schedule_unsafe")
    TMJ_BEHIND_SCHEDULE_UNSAFE,
    @SerializedName(value = "tmj_behind_schedule")
    TMJ_BEHIND_SCHEDULE,
    @SerializedName(value = "tmj_no_response")
    TMJ_NO_RESPONSE,
    @SerializedName(value = "tmj_arrival_not_confirmed")
    TMJ_ARRIVAL_NOT_CONFIRMED,
    @SerializedName(value = "com")
    COM,
    @SerializedName(value = "com_unsafe")
    COM_UNSAFE,
    @SerializedName(value = "com_no_response")
    COM_NO_RESPONSE,
    @SerializedName(value = "general")
    GENERAL,
    @SerializedName(value = "other")
    OTHER
}
