package com.garvebex.member.android.ui.common.alerts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garvebex.member.android.binding.AppPreferences
import com.garvebex.member.android.database.entity.MemberStatus
import com.garvebex.member.android.net.model.CheckOnMe
import com.garvebex.member.android.net.model.Confirmation
import com.garvebex.member.android.net.model.ConfirmationSourceType
import com.garvebex.member.android.safetynotice.dialog.SafetyNoticeDialog
import com.garvebex.member.android.ui.checkonme.confirmation.CheckOnMeConfirmationDialog
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Headless fragment that MemberStatusLifecycleCallbacks adds to each activity while it is resumed.
 * It shows the confirmations the member status calls for (a safety notice, a check-on-me that
 * waits for an answer), the check-on-me confirmation that CheckOnMeService announces, and fetches
 * the member status again when a safety notice arrives by push. The dialogs are its children, so
 * they go with it when the activity pauses and come back on the next resume while still called for.
 */
class AlertFragment : Fragment() {
    @Inject
    lateinit var prefs: AppPreferences
    @Inject
    lateinit var viewModel: AlertViewModel

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ACTION_SHOW_CHECK_ON_ME_DIALOG -> showCheckOnMeFromIntent(intent, this@AlertFragment)
                ACTION_SAFETY_NOTICE -> viewModel.refreshMemberStatus()
            }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.memberStatus.observe(this, Observer { showAlerts(it) })
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter(ACTION_SHOW_CHECK_ON_ME_DIALOG).apply { addAction(ACTION_SAFETY_NOTICE) }
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, filter)
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        super.onPause()
    }

    private fun showAlerts(status: MemberStatus?) {
        status?.activeConfirmation?.forEach { confirmation ->
            when (confirmation.root_source_type) {
                ConfirmationSourceType.SAFETY_NOTICE -> showSafetyNotice(confirmation)
                ConfirmationSourceType.COM -> lifecycleScope.launch {
                    viewModel.loadCheckOnMe(status.activeCom)?.let { showCheckOnMeDialog(confirmation.id, it) }
                }
                // The journey screen asks for the arrival confirmation itself.
                else -> Unit
            }
        }
    }

    private fun showSafetyNotice(confirmation: Confirmation) {
        if (childFragmentManager.findFragmentByTag(TAG_SAFETY_NOTICE) == null) {
            SafetyNoticeDialog.factory.newInstance(confirmation, viewModel).showNow(childFragmentManager, TAG_SAFETY_NOTICE)
        }
    }

    private fun showCheckOnMeDialog(confirmationId: Long, checkOnMe: CheckOnMe) {
        if (childFragmentManager.findFragmentByTag(TAG_CHECK_ON_ME) == null) {
            CheckOnMeConfirmationDialog.newInstance(confirmationId, checkOnMe).showNow(childFragmentManager, TAG_CHECK_ON_ME)
        }
    }

    companion object {
        const val ACTION_SHOW_CHECK_ON_ME_DIALOG = "MemberStatusHelper.ACTION_SHOW_CHECK_ON_ME_DIALOG"
        // SonderFirebaseMessagingService.ACTION_SAFETY_NOTICE
        const val ACTION_SAFETY_NOTICE = "ACTION_SAFETY_NOTICE"
        private const val TAG_SAFETY_NOTICE = "SafetyNoticeDialog"
        private const val TAG_CHECK_ON_ME = "CheckOnMeConfirmationDialog"

        fun showCheckOnMeDialog(fragment: AlertFragment, confirmationId: Long, checkOnMe: CheckOnMe) =
                fragment.showCheckOnMeDialog(confirmationId, checkOnMe)
    }
}
