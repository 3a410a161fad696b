/*
 * Shows one help topic taken from the launching intent and wires its actions. onCreate must run
 * loadTopicFromIntent before setupUI, because that step creates the binding and sets helpTopic,
 * and setupUI reads both. The topic's blurbs become text rows, the emergency button opens a dialog
 * with a number from remote config, and the article button opens an in-app article or falls back
 * to Intercom. The card button fetches a general support case in a coroutine and opens the chat
 * list. It swaps the card listener for a no-op until that call returns.
 */
package com.garvebex.member.android.ui.chat

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.garvebex.member.android.R
import com.garvebex.member.android.net.model.HelpTopic
import com.garvebex.member.android.net.model.SupportType
import com.garvebex.member.android.ui.common.ClickListener
import com.garvebex.member.android.ui.common.CommonDialogs
import com.garvebex.member.android.ui.common.customview.TextItemView
import com.garvebex.member.android.ui.deeplink.IntercomArticleActivity
import dd.SupportCaseRepository
import hd.ChatAnalytics
import javax.inject.Inject
import kotlinx.coroutines.launch
import lc.HelpTopicBinding
import wf.AppPreferences
import wf.nullIfBlank
import zc.IntercomManager

class HelpTopicActivity : BaseActivity() {

    companion object {
        private const val EXTRA_HELP_TOPIC = "HELP_TOPIC"

        /**
         * Passes the topic as a parcelable extra, which loadTopicFromIntent reads back under the
         * same key.
         */
        fun start(activity: AppCompatActivity, helpTopic: HelpTopic) {
            val intent = Intent(activity, HelpTopicActivity::class.java)
            intent.putExtra(EXTRA_HELP_TOPIC, helpTopic)
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var supportCaseRepository: SupportCaseRepository

    @Inject
    lateinit var chatAnalytics: ChatAnalytics

    @Inject
    lateinit var intercomManager: IntercomManager

    lateinit var binding: HelpTopicBinding
    lateinit var helpTopic: HelpTopic

    /**
     * Kept as a field so openChatActivity can restore this exact listener after its no-op swap; a
     * null cardTitle makes the tap do nothing beyond tracking.
     */
    private val cardClickListener = ClickListener {
        chatAnalytics.trackCardClick()
        helpTopic.cardTitle?.let { title ->
            openChatActivity(title)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadTopicFromIntent()
        setupUI()
    }

    private fun loadTopicFromIntent() {
        binding = DataBindingUtil.setContentView(this, R.layout.help_topic_activity)
        binding.lifecycleOwner = this@HelpTopicActivity

        // With no topic extra the activity finishes. Otherwise a null articleTitle is replaced by
        // the default string in a copy, and that same copy is given to both the binding and
        // helpTopic.
        intent?.getParcelableExtra<HelpTopic?>(EXTRA_HELP_TOPIC)?.let { topic ->
            val viewModelTopic = topic.copy(articleTitle = topic.articleTitle ?: getString(R.string.help_topic_default_article_title))
            binding.helpTopic = viewModelTopic
            helpTopic = viewModelTopic
        } ?: finish()
    }

    private fun setupUI() {
        binding.header.title = resources.getString(R.string.back_title)
        binding.header.backClickListener = ClickListener {
            finish()
        }

        // Null when any config level is missing, so the layout gets no response time rather than a
        // literal "null".
        binding.responseTime = prefs.getRemoteAppConfig()?.dashboardConfig?.cpResponseTimeInSeconds?.toString()

        helpTopic.blurbs?.forEach { blurb ->
            addBlurbView(blurb)
        }

        binding.emergencyClickListener = ClickListener {
            chatAnalytics.trackEmergencyClick()
            CommonDialogs.showEmergencyDialog(
                this@HelpTopicActivity,
                prefs.getRemoteAppConfig()?.emergencyNumbers?.sscNumberValue
            )
        }

        binding.articleClickListener = ClickListener {
            chatAnalytics.trackArticleClick()
            // When a non-null article id comes back, the article screen opens and the id is kept
            // for the check below; otherwise the general Intercom screen opens instead.
            val articleId = helpTopic.articleId.nullIfBlank()?.also { articleId ->
                IntercomArticleActivity.start(
                    this@HelpTopicActivity,
                    articleId
                )
            }

            if (articleId == null) {
                intercomManager.openIntercom()
            }
        }

        binding.cardClickListener = cardClickListener
    }

    private fun openChatActivity(cardTitle: String?) {
        lifecycleScope.launch {
            // Tapping the card again while the fetch is in flight hits this no-op, so a second
            // fetch and a second chat screen are not started.
            binding.cardClickListener = ClickListener {
                // do nothing
            }

            val supportCase = supportCaseRepository.fetchSupportCase(
                supportType = SupportType.GENERAL
            )

            // If a case exists, its id is passed with a null title. With no case, the id is null
            // and the card title is passed instead, for example (null, false, "Billing").
            ChatListActivity.start(
                this@HelpTopicActivity,
                supportCase?.id,
                false,
                if (supportCase != null) {
                    null
                } else cardTitle
            )

            binding.cardClickListener = cardClickListener
        }
    }

    private fun addBlurbView(blurb: String) {
        // Each row is full width with zero margins and is appended to blurbContainer in the order
        // of the blurbs list.
        val textView = TextItemView(applicationContext)
        textView.itemText = blurb
        textView.refreshViews()

        val blurbLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        blurbLayoutParams.setMargins(0, 0, 0, 0)
        textView.layoutParams = blurbLayoutParams

        binding.blurbContainer.addView(textView)
    }
}
