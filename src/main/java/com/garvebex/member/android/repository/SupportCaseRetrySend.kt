/*
 * Resends a stored chat message to chatId: its status flag is set false before the call and true
 * on a failed response or exception, and on success the local row is replaced by the server's
 * copy.
 */
package com.garvebex.member.android.repository

import com.garvebex.member.android.database.entity.ChatInfo
import com.garvebex.member.android.net.model.SendChatMessageRequest

class SupportCaseRetrySend(
    private val repository: SupportCaseRepository,
    private val chatInfo: ChatInfo,
    private val chatId: Long
) {
    suspend operator fun invoke() {
        val request = SendChatMessageRequest(message = chatInfo.message, url = chatInfo.url)
        repository.updateChatInfoStatus(false, chatInfo)
        try {
            val response = repository.apiInterface.sendChatMessageAsync(chatId, request).await()
            if (response.isSuccessful) {
                // A successful response with a null body leaves the row in place with the flag
                // false.
                response.body()?.let {
                    repository.chatInfoDao.delete(chatInfo)
                    repository.chatInfoDao.insertAndReturnId(it)
                }
            } else
                repository.updateChatInfoStatus(true, chatInfo)
        } catch (ex: Exception) {
            repository.updateChatInfoStatus(true, chatInfo)
        }
    }
}
