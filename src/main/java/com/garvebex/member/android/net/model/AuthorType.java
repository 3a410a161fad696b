/*
 * Gson enum of chat message authors; each @SerializedName value is the JSON string for its
 * constant.
 */
package com.garvebex.member.android.net.model;

import com.google.gson.annotations.SerializedName;

public enum AuthorType {
    @SerializedName(value = "member")
    MEMBER,
    @SerializedName(value = "operator")
    OPERATOR,
    @SerializedName(value = "lo")
    LO,
    @SerializedName(value = "chatbot")
    CHAT_BOT
}
