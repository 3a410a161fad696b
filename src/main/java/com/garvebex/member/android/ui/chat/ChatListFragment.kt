/*
 * Shows the message thread of one support case and lets the user send text, canned and image
 * messages. The Factory puts the inputs into the arguments bundle. onViewCreated reads them,
 * derives the case id and wires observers on the view model's LiveData: the paged messages feed
 * the adapter, the loading flag drives the swipe-refresh spinner and the loaded case updates the
 * input bar. While resumed, a local broadcast receiver reloads the thread when a refresh intent
 * names this case. A non-blank canned message opens a confirmation dialog that either sends it or
 * finishes the activity.
 */
package com.garvebex.member.android.ui.chat

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvebex.member.android.R
import com.garvebex.member.android.database.entity.ChatInfo
import com.garvebex.member.android.database.entity.SNNotification
import com.garvebex.member.android.database.entity.SupportCase
import com.garvebex.member.android.net.model.SupportStatus
import com.garvebex.member.android.ui.common.showConfirmDialog
import h1.PagedListResponse
import hd.ChatAnalytics
import javax.inject.Inject
import kotlinx.coroutines.launch
import lc.ChatListFragmentBinding
import wc.ChatNotification
import wf.AppPreferences
import wf.FileUtils
import wf.ImagePicker
import wf.isTrue
import wf.nullIfBlank
import wf.truncate

class ChatListFragment(private val viewModel: ChatListViewModel) : RemoteAppConfigRepository() {
    /**
     * Stays -1 until a case is known; an id of zero or below stops onResume from reloading and
     * keeps the refresh spinner off.
     */
    var supportCaseId = -1L
    var supportCase: SupportCase? = null
    private var cannedMessage: String? = null
    lateinit var binding: ChatListFragmentBinding
    var alertMessage: String? = null
        private set
    /**
     * True only when a non-empty alert_message argument was given; it is passed to every analytics
     * call.
     */
    var hasAlertMessage = false
    var notification: SNNotification? = null
        private set
    private var imagePicker: ImagePicker? = null
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing extra gives -1 and a null intent gives null; both fail the check below, as
            // does an id for another case, so the broadcast is ignored.
            val currentSupportCaseId = intent?.getLongExtra("support_case_id", -1)
            if (currentSupportCaseId == -1L || currentSupportCaseId != supportCaseId) return
            // Both actions reload the thread the same way.
            when (intent?.action) {
                "ACTION_REFRESH_MESSAGE" -> {
                    viewModel.loadChatInfo(supportCaseId)
                }
                "ACTION_REFRESH_SUPPORT_CASE" -> {
                    viewModel.loadChatInfo(supportCaseId)
                }
            }
        }
    }

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var chatAnalytics: ChatAnalytics

    @Inject
    lateinit var chatNotification: ChatNotification

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated, since setup and every handler below use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_list_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every argument is read before setup() runs, because setup, the adapter and the
        // canned-message dialog all depend on these fields.
        supportCase = arguments?.getParcelable("support_case")
        cannedMessage = arguments?.getString("canned_message")
        arguments?.getString("alert_message")?.let {
            alertMessage = it
            hasAlertMessage = it.isNotEmpty()
        }
        notification = arguments?.getParcelable("sn_notification")
        // With no case argument the id is -1, so the thread has no case until the view model's
        // supportCaseById supplies one.
        supportCaseId = supportCase?.id ?: -1

        setup()
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered only between onResume and onPause, so refresh broadcasts
        // reach the fragment only while it is resumed.
        registerRefreshReceiver()
        if (supportCaseId > 0) {
            viewModel.loadChatInfo(supportCaseId)
        }
    }

    override fun onPause() {
        super.onPause()
        unregisterRefreshReceiver()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are dropped.
        if (resultCode != Activity.RESULT_OK) return
        when(requestCode) {
            // Request code 0 takes the Uri from the result intent. Request code 1 uses the Uri
            // held by the current imagePicker.
            0 -> {
                data?.data?.let { uri ->
                    context?.let { viewModel.sendImageMessage(supportCaseId, FileUtils.readBytes(it, uri), uri) }
                }
            }
            1 -> {
                imagePicker?.uri?.let { uri ->
                    context?.let { viewModel.sendImageMessage(supportCaseId, FileUtils.readBytes(it, uri), uri) }
                }
                // Cleared after use so that a later result cannot send the same image again.
                imagePicker?.uri = null
            }
        }
    }

    private fun setup() {
        // Help-support cases get white text and a white camera tint; other cases get text_black
        // and btn_chat_camera.
        viewModel.textColor.value = ContextCompat.getColor(
            requireContext(),
            if (supportCase?.isHelpSupportCase.isTrue) R.color.white else R.color.text_black
        )
        binding.cameraButton.drawable.setTint(
            ContextCompat.getColor(
                requireContext(),
                if (supportCase?.isHelpSupportCase.isTrue) R.color.white else R.color.btn_chat_camera
            )
        )
        // When the view model reports the case, the fragment takes its id, so later reloads and
        // sends target that case.
        viewModel.supportCaseById.observe(viewLifecycleOwner) { supportCase ->
            supportCase?.let {
                this@ChatListFragment.supportCase = it
                supportCaseId = it.id
                updateInputState(supportCase = it)
            }
        }

        // Sets the first input state from the argument before the LiveData reports anything.
        updateInputState(supportCase = supportCase)
        setAdapter()
        observeEvents()
        setCannedMessage()
    }

    private fun setAdapter() {
        val adapter = ChatListAdapter(requireContext(), viewModel)
        val layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                // Scroll to the first item after a message has been sent.
                if (this.findFirstVisibleItemPosition() != 0
                    && adapter.itemCount > 0
                    && viewModel.sendingFlag.value == true) {
                    binding.chatList.scrollToPosition(0)
                    // Release the flag to prevent further scrolling.
                    viewModel.sendingFlag.value = false
                }
            }
        }
        // Items stack from the bottom of the list, as a chat usually does.
        layoutManager.stackFromEnd = true
        binding.chatList.layoutManager = layoutManager
        viewModel.pagedChatInfo.observe(
            viewLifecycleOwner,
            { onMessagesLoaded(adapter, it) })
        viewModel.loadingFlagLive.observe(viewLifecycleOwner, { onLoadingChanged(it) })

        binding.swipeRefresh.setOnRefreshListener { onRefreshRequested() }

        binding.chatList.adapter = adapter
        viewModel.loadChatInfo(supportCaseId, cannedMessage.isNullOrEmpty())
    }

    private fun onMessagesLoaded(adapter: ChatListAdapter, pagedListResponse: PagedListResponse<ChatInfo>?) {
        // Each delivered list cancels the case's chat notification, using the case id converted to
        // Int as the notification id, and then marks the case's messages read.
        supportCase?.let { chatNotification.cancel(it.id.toInt()) }
        adapter.submitList(pagedListResponse)
        viewModel.markMessageRead(supportCaseId)
    }

    private fun onLoadingChanged(loading: Boolean) {
        // Shows the spinner only for a known case, e.g. supportCaseId -1 with loading true gives
        // false.
        binding.swipeRefresh.isRefreshing = when(supportCaseId > 0) {
            true -> loading
            else -> false
        }
    }

    private fun onRefreshRequested() {
        viewModel.loadChatInfo(supportCaseId)
    }

    private fun setCannedMessage() {
        // A null or blank canned message shows no dialog.
        val cannedMessage = cannedMessage.nullIfBlank() ?: return
        chatAnalytics.logShown(cannedMessage, hasAlertMessage, notification)
        // A non-blank alert is wrapped in the chat_alert_message_need_help text; otherwise this
        // stays null.
        val cannedMessageWithAlert = alertMessage.nullIfBlank()?.let {
            getString(R.string.chat_alert_message_need_help, it)
        }
        activity?.let { activity ->
            val message = getString(
                R.string.chat_message_confirmation_message,
                cannedMessageWithAlert?.truncate(40) ?: cannedMessage
            )
            activity.showConfirmDialog(
                message,
                labelYes = R.string.start_chatting,
                labelNo = R.string.cancel,
                color = R.color.sb_100,
                fullPrompt = false,
                onConfirm = {
                    lifecycleScope.launch {
                        // Sends the full wrapped alert text, not the truncated preview shown in
                        // the dialog.
                        val messageToSend = cannedMessageWithAlert.nullIfBlank() ?: cannedMessage
                        // Only a null alertMessage falls back to the canned message; a blank one
                        // is passed as it is.
                        val alert = alertMessage ?: cannedMessage
                        val chatInfo = viewModel.sendMessage(supportCaseId, messageToSend, alert)
                        chatAnalytics.logSent(cannedMessage, chatInfo?.supportCaseId, hasAlertMessage, notification)
                        // Saved only after sendMessage returns and the sent event has been logged.
                        prefs.lastCannedMessage = cannedMessage
                    }
                },
                onCancel = {
                    chatAnalytics.logCancelled(cannedMessage, supportCaseId, hasAlertMessage, notification)
                    this@ChatListFragment.activity?.finish()
                })
        }
    }

    private fun updateInputState(supportCase: SupportCase?) {
        // A closed case hides the input bar; a null case or any other status shows it.
        binding.inputContainer.visibility = when (supportCase?.status) {
            SupportStatus.CLOSED -> View.GONE
            else -> View.VISIBLE
        }
        binding.inputField.requestFocus()
    }

    private fun observeEvents() {
        // A true value on scrollFlag opens the attachment dialog; false does nothing.
        viewModel.scrollFlag.observe(viewLifecycleOwner, { onPickerRequested(it) })
        viewModel.selectedChatInfo.observe(viewLifecycleOwner, { onChatInfoChanged(it) })
    }

    private fun onPickerRequested(scroll: Boolean) {
        if (scroll) showAttachmentDialog()
    }

    private fun onChatInfoChanged(chatInfo: ChatInfo) {
        // A selected entry that has a url is sent again as an image: its bytes are read from that
        // url parsed as a Uri, and the entry itself is passed along.
        chatInfo.url?.let { viewModel.sendImageMessage(supportCaseId, FileUtils.readBytes(requireContext(), Uri.parse(it)), Uri.parse(it), chatInfo) }
    }

    private fun showAttachmentDialog() {
        context?.let {
            // A new picker is made for each dialog and kept in a field, so onActivityResult can
            // read its uri for request code 1.
            imagePicker = ImagePicker.create(this)
            val dialog = imagePicker?.createDialog(it)
            dialog?.show()
        }
    }

    private fun registerRefreshReceiver() {
        val filter = IntentFilter().apply {
            addAction("ACTION_REFRESH_MESSAGE")
            addAction("ACTION_REFRESH_SUPPORT_CASE")
        }
        // The same receiver instance is registered here and unregistered in onPause.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(refreshReceiver, filter)
    }

    private fun unregisterRefreshReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(refreshReceiver)
    }

    companion object Factory {
        /**
         * The view model goes to the constructor; the other values are stored under the keys that
         * onViewCreated reads. A null or empty alert leaves hasAlertMessage false.
         */
        fun create(
            viewModel: ChatListViewModel,
            supportCase: SupportCase?,
            cannedMessage: String?,
            alert: String?,
            notification: SNNotification?
        ): ChatListFragment {
            val fragment = ChatListFragment(viewModel)
            val args = Bundle()
            args.putParcelable("support_case", supportCase)
            args.putString("canned_message", cannedMessage)
            args.putString("alert_message", alert)
            args.putParcelable("sn_notification", notification)
            fragment.arguments = args

            return fragment
        }
    }
}
