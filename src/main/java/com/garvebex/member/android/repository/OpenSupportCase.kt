/*
 * Looks up the support case stored under the GENERAL support type's name key.
 */
package com.garvebex.member.android.repository

import com.garvebex.member.android.net.model.SupportType

class OpenSupportCase(private val repository: SupportCaseRepository)  {
    suspend operator fun invoke() = repository.supportCaseDao.getByKey(SupportType.GENERAL.name)
}
