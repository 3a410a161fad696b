/*
 * Exposes the member's support cases from SupportCaseRepository, together with refreshing,
 * submitting and saving flags for the UI. refresh runs refreshCases in viewModelScope and brackets
 * it with the submitting flag.
 */
package com.garvebex.member.android.ui.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garvebex.member.android.database.entity.SupportCase
import com.garvebex.member.android.net.model.SupportType

import dd.SupportCaseRepository

import h1.PagedData

import kotlinx.coroutines.launch

class SupportCaseViewModel(private val repository: SupportCaseRepository) : ViewModel() {
    /**
     * The getter calls getSupportCases on each read, so observers should read it once rather than
     * on every access.
     */
    val case: LiveData<PagedData<SupportCase>>
        get() = repository.getSupportCases(viewModelScope)

    private val _refreshing = MutableLiveData<Boolean>()
    val refreshing: LiveData<Boolean>
        get() = _refreshing

    private val _submitting = MutableLiveData<Boolean>()
    val submitting: LiveData<Boolean>
        get() = _submitting

    private val saving = MutableLiveData<Boolean>()

    suspend fun fetchCase(): SupportCase {
        // Always asks for the GENERAL support type.
        return repository.getSupportCase(SupportType.GENERAL)
    }

    fun startSaving() {
        saving.n(true)
    }

    fun startRefreshing() {
        _refreshing.n(true)
    }

    /**
     * Sets submitting while the refresh runs and resets it when done; the refresh runs in
     * viewModelScope and is cancelled if the ViewModel is cleared.
     */
    fun refresh() {
        _submitting.n(true)
        viewModelScope.launch {
            try {
                repository.refreshCases()
            } finally {
                _submitting.n(false)
            }
        }

    }
}
