/*
 * Starts a check-on-me on the server with the given request; on success it refreshes the member
 * status and returns the body, otherwise null.
 */
package com.garvebex.member.android.repository

import com.garvebex.member.android.net.model.CheckOnMe
import com.garvebex.member.android.net.model.CheckOnMeStart

class StartCheckOnMe(
    private val repository: CheckOnMeRepository,
    private val startRequest: CheckOnMeStart
) {
    suspend operator fun invoke(): CheckOnMe? {
        val response = repository.apiInterface.startCheckOnMeAsync(startRequest).await()
        return if (response.isSuccessful) {
            val responseBody = response.body()
            repository.refreshMemberStatus()
            responseBody
        } else {
            // A 422 response refreshes the member status before returning null; other failures
            // return null without a refresh.
            if (response.code() == 422) {
                repository.refreshMemberStatus()
                null
            } else {
                response.errorBody()?.toString()
                null
            }
        }
    }
}
