/*
 * Paging metadata mapped from JSON by Gson; any field is null when its key is missing.
 */
package com.garvebex.member.android.net.model

import com.google.gson.annotations.SerializedName

data class Pagination(

	@SerializedName("page")
	val page: Long? = null,

	@SerializedName("size")
	val size: Long? = null,

	@SerializedName("total")
	val total: Long? = null,

	@SerializedName("total_page")
	val totalPage: Long? = null
)
