/*
 * Uploads JPEG bytes for a case and, on success, sends a chat message carrying the returned small
 * URL. A chat entry is prepared first and used on every path. An existing entry gets status false,
 * and otherwise a new one is built from the local image Uri. A failed response or thrown exception
 * sets that entry's status to true.
 */
package com.garvebex.member.android.repository

import android.net.Uri
import com.garvebex.member.android.database.entity.ChatInfo
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadImageScaledAsync(
    private val repository: SupportCaseRepository,
    private val imageBytes: ByteArray,
    private val chatInfo: ChatInfo?,
    private val caseId: Long,
    private val imageUri: Uri
) {
    suspend fun upload() {
        // Status false is set before the network call, so the entry keeps that status unless a
        // later step changes it.
        val tempChatInfo = chatInfo?.also {
            repository.updateChatInfoStatus(false, it)
        } ?: repository.buildMemberChatInfo(
            caseId,
            false, "",
            imageUri.toString()
        )

        val requestBody = RequestBody.create(MediaType.parse("image/jpeg"), imageBytes)
        val fileToUpload = MultipartBody.Part.createFormData("file", "file.jpg", requestBody)

        try {
            val response = repository.apiInterface.uploadImageAsync(fileToUpload).await()
            if (response.isSuccessful) {
                // A successful response with no body or no smallUrl sends nothing and leaves the
                // status false.
                response.body()?.smallUrl?.let { newUrl ->
                    tempChatInfo.url = newUrl
                    repository.sendChatMessage(caseId, "", newUrl, tempChatInfo)
                }
            } else {
                repository.updateChatInfoStatus(true, tempChatInfo)
            }
        } catch (e: Exception) {
            repository.updateChatInfoStatus(true, tempChatInfo)
        }
    }
}
