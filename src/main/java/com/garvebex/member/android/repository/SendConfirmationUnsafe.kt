/*
 * Reports one case as unsafe and returns the server's case. Unlike the no-response path, that case
 * is not written to the repository.
 */
package com.garvebex.member.android.repository

import com.garvebex.member.android.database.entity.SupportCase

class SendConfirmationUnsafe(
    private val repository: SupportCaseRepository,
    private val caseId: Long
) {
    suspend fun send(): SupportCase? {
        val response = repository.apiInterface.reportUnsafeAsync(caseId).await()
        return if (response.isSuccessful) {
            response.body()
        } else {
            // On failure, the support case cache is cleared before returning null.
            repository.clearSupportCaseCache()
            null
        }
    }
}
