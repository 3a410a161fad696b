/*
 * Chat message body whose url is optional and defaults to null when omitted.
 */
package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

data class SendChatMessageRequest(

	@SerializedName("message")
	var message: String?,

	@SerializedName("url")
	var url: String? = null
)
