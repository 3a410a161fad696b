/*
 * Sends a safe confirmation for one case and returns whether the server accepted it.
 */
package com.garvebex.member.android.repository

class SendConfirmationSafe(
    private val repository: SupportCaseRepository,
    private val caseId: Long
) {
    suspend fun send(): Boolean {
        val response = repository.apiInterface.confirmSafeAsync(caseId).await()
        // Only a failed call clears the support case cache. Success leaves the cache untouched.
        return response.isSuccessful.also { success ->
            if (!success) {
                repository.clearSupportCaseCache()
            }
        }
    }
}
