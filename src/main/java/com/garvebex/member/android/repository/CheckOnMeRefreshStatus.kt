/*
 * Fetches the member status, stamps lastRefresh with the current epoch milliseconds and stores it
 * before any check-on-me handling.
 */
package com.garvebex.member.android.repository

import com.garvebex.member.android.database.entity.MemberStatus

class CheckOnMeRefreshStatus(private val repository: CheckOnMeRepository) {
    suspend operator fun invoke(): MemberStatus? {
        val status = repository.apiInterface.getMemberStatusAsync().await()
        status.lastRefresh = System.currentTimeMillis()
        repository.memberStatusDao.insert(status)
        val activeCom = status.activeCom
        if (activeCom != null) {
            repository.fetchCheckOnMe(activeCom)?.let {
                return status
            }
        }
        // Reached when activeCom is null or fetchCheckOnMe returns null; the stored status is
        // still returned.
        repository.checkOnMeDao.deleteAll()
        return status
    }
}
