package com.garvebex.member.android.repository

import com.garvebex.member.android.database.entity.SupportCase

/**
 * The id is fixed at construction, so each lookup by a different id needs a new instance.
 */
class GetSupportCaseByIdCoroutine(
        private val repository: SupportCaseRepository,
        private val id: Long
    ) {


    // First, check to see if there is a support case in our local database. If there is, just send it back
    // Otherwise - check with the web service and see if it will provide the supportCase details. If so,
    // cache in our local database and send it back. Otherwise, return null
    suspend operator fun invoke(): SupportCase? {
        val entity = repository.supportCaseDao.getById(id)

        // if we have got the supportCase from our local sqlite database, return supportCase
        if(entity != null){
            return entity
        }
        // if we get to this point, we didn't find the supportcase in our local database, so go to
        // server to request the supportcase
        val response = repository.apiInterface.getSupportCaseAsync(id).await()
        // A failed response or an empty body returns null and leaves the database unchanged; only
        // a successful body is cached.
        if(response.isSuccessful && response.body() != null){
            val entity = response.body()
            entity?.let {
                repository.supportCaseDao.insert(it)
                return it
            }

        }
        return null

    }

}
