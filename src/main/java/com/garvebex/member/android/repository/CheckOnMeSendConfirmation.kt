/*
 * Sends the confirmation for comId; on success it clears local check-on-me rows and refreshes the
 * member status before returning the body.
 */
package com.garvebex.member.android.repository

import com.garvebex.member.android.net.model.Confirmation

class CheckOnMeSendConfirmation(
    private val repository: CheckOnMeRepository,
    private val comId: Long
) {
    suspend operator fun invoke(): Confirmation? {
        val response = repository.apiInterface.sendConfirmationAsync(comId).await()
        return if (response.isSuccessful) {
            val responseBody = response.body()
            repository.checkOnMeDao.deleteAll()
            repository.refreshMemberStatus()
            responseBody
        } else {
            // A 422 response refreshes the status; other failures post the error body to
            // repository.error. Either way null is returned.
            if (response.code() == 422)
                repository.refreshMemberStatus()
            else
                response.errorBody()?.string()?.let { repository.error.postValue(it) }
            null
        }
    }
}
