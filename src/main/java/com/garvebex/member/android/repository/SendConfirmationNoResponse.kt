/*
 * Asks the server to mark one support case as having had no response. On success, the returned
 * case is written back through the repository.
 */
package com.garvebex.member.android.repository

import com.garvebex.member.android.database.entity.SupportCase

class SendConfirmationNoResponse(
    private val repository: SupportCaseRepository,
    private val caseId: Long
) {
    suspend fun send(): SupportCase? {
        val response = repository.apiInterface.confirmNoResponseAsync(caseId).await()
        return if (response.isSuccessful) {
            // A successful response with an empty body returns null and updates nothing.
            response.body()?.also { case ->
                repository.updateSupportCase(case)
            }
        } else {
            response.errorBody()?.toString()
            null
        }
    }
}
