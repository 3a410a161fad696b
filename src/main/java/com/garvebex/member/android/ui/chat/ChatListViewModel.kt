/*
 * Holds the chat screen's observable state and passes case and message actions to
 * SupportCaseRepository. Two id inputs drive it. An id given to loadSupportCase is switch-mapped
 * to the repository's observed case. An id given to openCase or openCaseWithLoading is mapped to a
 * ChatInfoPagedList, and that list's chatList becomes chatInfoList. The send methods raise the
 * sending flag and call the repository from coroutines on the main thread, and in this class only
 * openCase sets that flag back to false.
 */
package com.garvebex.member.android.ui.chat

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.amazonaws.mobile.client.AWSMobileClient
import com.garvebex.member.android.binding.AppPreferences
import com.garvebex.member.android.database.entity.ChatInfo
import com.garvebex.member.android.database.entity.SupportCase
import com.garvebex.member.android.net.model.ChatInfoPagedList
import com.garvebex.member.android.repository.SupportCaseRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatListViewModel : ViewModel() {

    @Inject
    lateinit var awsClient: AWSMobileClient

    @Inject
    lateinit var supportCaseRepository: SupportCaseRepository

    @Inject
    lateinit var preferences: AppPreferences

    private val _title = MutableLiveData<String>()
    val title get() = _title

    private val _error = MutableLiveData<String>()
    val errorText get() = _error

    private val _textColor = MutableLiveData<Int>()
    val textColor get() = _textColor

    private val _messageText = MutableLiveData<String>()
    val messageText get() = _messageText

    private val _supportCaseIdInput = MutableLiveData<Long>()

    /**
     * switchMap drops the previous case's LiveData whenever a new id arrives, so only the latest
     * id is observed. Until loadSupportCase is called, this emits nothing.
     */
    private val _supportCaseResult: LiveData<SupportCase> = _supportCaseIdInput.switchMap { supportCaseRepository.observeSupportCase(it) }
    val supportCaseLiveData: LiveData<SupportCase> get() = _supportCaseResult

    private val _showChatFlag = MutableLiveData<Boolean>()
    val showChatFlag: LiveData<Boolean> get() = _showChatFlag

    private val _supportCaseId = MutableLiveData<Long>()

    /**
     * map calls getChatInfoPagedList for every id that is set, even a repeated one, and the
     * switchMap below then moves to that result's chatList.
     */
    private val _chatInfoPagedList: LiveData<ChatInfoPagedList> = _supportCaseId.map { supportCaseRepository.getChatInfoPagedList(it) }

    private val _chatInfoList: LiveData<PagedList<ChatInfo>> = _chatInfoPagedList.switchMap { it.chatList }
    val chatInfoList: LiveData<PagedList<ChatInfo>> get() = _chatInfoList

    private val _sendingMessage = MutableLiveData<Boolean>()
    val sendingState get() = _sendingMessage

    private val _loadingMessages = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> get() = _loadingMessages

    /**
     * Holds the last item handed to addChatItem.
     */
    private val _failedChat = MutableLiveData<ChatInfo>()
    val chatInfoLiveData: LiveData<ChatInfo> get() = _failedChat

    fun addChatItem(chatItem: ChatInfo) {
        _failedChat.value = chatItem
    }

    /**
     * This only asks the repository to drop the case's notification, and it changes no id input.
     */
    fun loadSupportCaseForNotification(id: Long) {
        supportCaseRepository.removeCaseNotification(id)
    }

    fun sendMessage(id: Long, message: String){
        // The Main dispatcher keeps the LiveData value assignment on the main thread, which is
        // where setValue must run.
        CoroutineScope(Dispatchers.Main).launch {
            _sendingMessage.value = true
            supportCaseRepository.sendChatMessage(id, message, "", null)
        }
    }

    fun sendImageMessage(id: Long, data: ByteArray, uri: Uri?, chatInfo: ChatInfo? = null){
        CoroutineScope(Dispatchers.Main).launch {
            _sendingMessage.value = true
            supportCaseRepository.sendImageToCase(id, data, uri, chatInfo)
        }
    }

    fun openCase(id: Long) {
        _sendingMessage.value = false
        _supportCaseId.value = id
    }

    // Same as setChatInfo, but leaves the sending indicator on
    fun openCaseWithLoading(id: Long) {
        _sendingMessage.value = true
        _supportCaseId.value = id
    }

    fun loadSupportCase(id: Long) {
        _supportCaseIdInput.value = id
    }

    /**
     * Suspends until the repository's loadSupportCase returns, then returns the repository's
     * observed LiveData for that id instead of supportCaseLiveData.
     */
    suspend fun getSupportCase(id: Long): LiveData<SupportCase> {
        supportCaseRepository.loadSupportCase(id)
        return supportCaseRepository.observeSupportCase(id)
    }

    fun retrySendMessage(chatItem: ChatInfo) {
        CoroutineScope(Dispatchers.Main).launch {
            // Items with a null supportCaseId are skipped, and the sending flag is left as it was.
            chatItem.supportCaseId?.let { id ->
                _sendingMessage.value = true
                supportCaseRepository.resendMessageToCase(id, chatItem)
            }
        }
    }

    fun fetchSupportCase(id: Long) {
        supportCaseRepository.refreshSupportCase(id)
    }

    fun showChatList() {
        _showChatFlag.value = true
    }

    fun showRetry() {
        _loadingMessages.value = true
    }

    /**
     * Needs an id from openCase or openCaseWithLoading and non-empty text, otherwise nothing
     * happens. With case 7 and text "hi", sendMessage(7, "hi") is launched and the input is
     * cleared to "".
     */
    fun sendCurrentMessage() {
        _supportCaseId.value?.let {
            messageText.value?.let { message->
                if (message.isNotEmpty()) {
                    // The flag is set here so it turns true at once, because sendMessage only sets
                    // it when its launched coroutine runs later.
                    _sendingMessage.value = true
                    sendMessage(it, message)
                    _messageText.value = ""
                }
            }
        }
    }
}
