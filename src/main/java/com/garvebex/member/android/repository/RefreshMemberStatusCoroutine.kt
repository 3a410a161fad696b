package com.garvebex.member.android.repository

import com.garvebex.member.android.database.entity.MemberStatus

class RefreshMemberStatusCoroutine(private val repository: SafetyNoticeRepository) {

    suspend operator fun invoke(): MemberStatus? {

        // call getMemberStatus method of API object to fetch the member status from web server
        // set lastRefresh timestamp
        // replace in database
        val response = repository.api.getMemberStatusAsync()
        val memberStatus = response.await()

        // Stamp the fetch time before inserting, so the stored row records when it was last
        // refreshed.
        memberStatus.lastRefresh = System.currentTimeMillis()
        repository.memberStatusDao.insert(memberStatus)
        repository.memberStatusDao.get()

        return memberStatus
    }

}
