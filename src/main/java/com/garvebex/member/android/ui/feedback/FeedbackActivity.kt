/*
 * Shows the feedback screen, bound to an injected FeedbackViewModel, and passes the finished text
 * to an email app through a chooser. onCreate injects dependencies, checks the login, sets the
 * data-bound layout, attaches observers for the submitted text and the static info, and then sets
 * up the toolbar. The companion helpers let outside callers reach private state. launchEmailIntent
 * reads recipientEmail only when it sends, so the address must be stored first to appear in the
 * email.
 */
package com.garvebex.member.android.ui.feedback

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.amazonaws.mobile.client.AWSMobileClient
import com.garvebex.member.android.MemberResourceIds
import com.garvebex.member.android.R
import com.garvebex.member.android.databinding.AbstractFeedbackBinding
import com.garvebex.member.android.ui.common.KeyboardAwareActivity
import com.garvebex.member.android.ui.common.verifyLogin
import dagger.android.AndroidInjection
import javax.inject.Inject

class FeedbackActivity: KeyboardAwareActivity() {

    lateinit var binding: AbstractFeedbackBinding

    @Inject
    lateinit var viewModel: FeedbackViewModel

    @Inject
    lateinit var awsClient: AWSMobileClient

    /**
     * Stays null until setRecipientEmail stores a value.
     */
    private var recipientEmail: String? = null

    companion object {

        fun start(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        }

        @JvmStatic
        fun sendFeedback(activity: FeedbackActivity, text: String) {
            activity.launchEmailIntent(text)
        }

        @JvmStatic
        fun setRecipientEmail(activity: FeedbackActivity, email: String) {
            activity.recipientEmail = email
        }

    }

    private fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.feedback_activity)
        binding.lifecycleOwner = this
        binding.setPresenter(viewModel)
    }

    private fun observeViewModel() {
        viewModel.submitted.observe(this, FeedbackTextObserver(this))
        viewModel.staticInfo.observe(this, StaticInfoObserver(this))
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(MemberResourceIds.toolbarGeneric))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    /**
     * Gives the base class the root view group, looked up by its resource id.
     */
    override fun getRootViewGroup(): ViewGroup = findViewById<RelativeLayout>(MemberResourceIds.rootView) as ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run first, because verifyLogin uses the injected awsClient.
        AndroidInjection.inject(this)
        verifyLogin(awsClient)
        super.onCreate(savedInstanceState)
        bindLayout()
        observeViewModel()
        // Runs after bindLayout, because the toolbar view exists only once the layout has been set
        // as content.
        setupToolbar()
    }

    override fun onKeyboardShown() {

    }

    override fun onKeyboardHidden() {

    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The up arrow acts like back, and the item is still passed to the superclass.
        if (item?.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    private fun launchEmailIntent(text: String) {
        // Overwrites the activity's own intent with the send intent, so later getIntent calls
        // return this email intent.
        this.intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(this@FeedbackActivity.recipientEmail))
            putExtra(Intent.EXTRA_SUBJECT, this@FeedbackActivity.getString(R.string.feedback_title))
            putExtra(Intent.EXTRA_TEXT, text)
            // The rfc822 type narrows the chooser to apps that handle email messages.
            type = "message/rfc822"
        }
        val chooser = Intent.createChooser(this.intent, this.getString(R.string.feedback_seelct_app))
        startActivity(chooser)
    }

}
