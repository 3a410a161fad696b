package com.garvebex.member.android.net.model;

import com.google.gson.annotations.SerializedName;

/**
 * Provides a list of Feedback Types used in the API when giving feedback.
 */
public enum FeedbackType {

    @SerializedName("default")
    DEFAULT,

    @SerializedName("bug")
    BUG,

    /**
     * Unlike the other values, this wire value is capitalized, and Gson matches it exactly.
     */
    @SerializedName("Question")
    QUESTION,

    @SerializedName("suggestion")
    SUGGESTION,

    @SerializedName("compliment")
    COMPLIMENT,

    @SerializedName("complaint")
    COMPLAINT
}
