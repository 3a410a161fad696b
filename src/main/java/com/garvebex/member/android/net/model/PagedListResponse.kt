package com.garvebex.member.android.net.model

import androidx.lifecycle.LiveData

import h1.t_2

/**
 * Not Parcelable, unlike the other models; it holds three LiveData streams, not values.
 */
data class PagedListResponse<T>(
    val pagedList: LiveData<t_2<T>>,
    val networkError: LiveData<String>,
    val loading: LiveData<Boolean>
)
