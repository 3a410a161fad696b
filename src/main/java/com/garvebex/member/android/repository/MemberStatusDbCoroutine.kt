/*
 * Reads the member status saved in the local database through the repository's member status DAO,
 * without calling the server.
 */
package com.garvebex.member.android.repository

import com.garvebex.member.android.database.entity.MemberStatus

class MemberStatusDbCoroutine(private val repository: SafetyNoticeRepository) {

    suspend operator fun invoke(): MemberStatus? = repository.memberStatusDao.get()

}
