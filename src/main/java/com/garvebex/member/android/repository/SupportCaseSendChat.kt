/*
 * Sends a chat message to a conversation, reusing the given ChatInfo or building a local one. On
 * success the server copy replaces the local row and the send is recorded as text or photo, by
 * whether type is blank; on a failed response or exception the local row's status flag is set
 * true.
 */
package com.garvebex.member.android.repository

import com.garvebex.member.android.database.entity.ChatInfo
import com.garvebex.member.android.net.model.SendChatMessageRequest

class SupportCaseSendChat(
    private val repository: SupportCaseRepository,
    private val text: String,
    private val type: String,
    private val chatInfo: ChatInfo? = null,
    private val conversationId: Long
) {
    suspend operator fun invoke(): ChatInfo {
        val request = SendChatMessageRequest(message = text, url = type)
        // buildMemberChatInfo, passed false, is called only when no chatInfo was given.
        var origChatInfo =
            chatInfo ?: repository.buildMemberChatInfo(conversationId, false, text, type)
        try {
            val response = repository.apiInterface.sendChatMessageAsync(conversationId, request).await()
            if (response.isSuccessful) {
                response.body()?.let {
                    // Update usage stats
                    repository.supportCaseAnalytics.sendMessage(
                        conversationId,
                        if (type.isBlank()) "text" else "photo"
                    )
                    // With the same id, the server copy replaces the local row. Otherwise the
                    // local row is deleted and the server copy written.
                    if (it.id == origChatInfo.id) {
                        repository.chatInfoDao.insertAndReturnId(it)
                    } else {
                        repository.chatInfoDao.delete(origChatInfo)
                        repository.chatInfoDao.insertAndReturnId(it)
                    }
                    // The server copy becomes the return value; a null body or a failure returns
                    // the local ChatInfo instead.
                    origChatInfo = it
                }

            } else {
                repository.updateChatInfoStatus(true, origChatInfo)
            }
        } catch (ex: Exception) {
            repository.updateChatInfoStatus(true, origChatInfo)
        }
        return origChatInfo
    }
}
