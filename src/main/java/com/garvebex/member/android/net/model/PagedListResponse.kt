/*
 * Groups observable paged items with error-message and loading-state streams for the UI to
 * observe.
 */
package com.garvebex.member.android.net.model

import androidx.lifecycle.LiveData

import androidx.paging.PagedList

data class PagedListResponse<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkError: LiveData<String>,
    val loading: LiveData<Boolean>
)
