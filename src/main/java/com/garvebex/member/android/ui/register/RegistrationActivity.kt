/*
 * Screen where a user enters an email to request a password reset, with links to help and to a
 * registration URL. The data-binding layout calls back through a RegistrationListener, which
 * checks the email and starts the view model's reset request. The view model's loading, formState
 * and email LiveData are observed to show or hide a loading dialog, switch the submit button,
 * progress and error visibility, or hand off to account creation. Keyboard shown and hidden
 * callbacks move the email field within formLayout.
 */
package com.garvebex.member.android.ui.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.garvebex.member.android.R
import com.garvebex.member.android.databinding.RegistrationActivityBinding
import com.garvebex.member.android.ui.common.CommonDialogs
import com.garvebex.member.android.ui.create_account.CreateAccountActivity
import com.garvebex.member.android.ui.help.HelpActivity
import com.garvebex.member.android.util.AppPreferences
import com.garvebex.member.android.util.WebUtils
import com.garvebex.member.android.util.isTrue
import com.garvebex.member.android.util.isValidEmail
import com.garvebex.member.android.analytics.RegistrationAnalytics
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RegistrationActivity : RegistrationBaseActivity() {

    @Inject
    lateinit var registrationAnalytics: RegistrationAnalytics

    @Inject
    lateinit var prefs: AppPreferences

    /**
     * Callbacks the layout invokes through the bound listener variable; bindViewModel supplies the
     * one implementation.
     */
    interface RegistrationListener {
        fun onHelpClick()
        fun onBackClick()
        fun onSubmitClick()
        fun onRegisterClick()
        fun onFormReset()
    }

    private lateinit var binding: RegistrationActivityBinding
    private val viewModel by viewModels<RegistrationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.registration_activity)
        bindViewModel()
    }

    override fun onBackPressed() {
        registrationAnalytics.trackBackClick()
        super.onBackPressed()
    }

    override fun onResume() {
        // Puts the layout back in its keyboard-hidden arrangement on every resume; the change
        // itself runs later, inside changeConstraint's coroutine.
        changeConstraint(false)
        super.onResume()
    }

    override fun getRootView(): ViewGroup = findViewById<ConstraintLayout>(R.id.rootView)
    override fun onKeyboardHidden() = changeConstraint(false)
    override fun onKeyboardShown() = changeConstraint(true)

    private fun bindViewModel() {
        binding.viewModel = viewModel
        binding.listener = object : RegistrationListener {
            override fun onHelpClick() {
                registrationAnalytics.trackHelpClick()
                HelpActivity.start(this@RegistrationActivity)
            }

            override fun onBackClick() = onBackPressed()
            override fun onRegisterClick() = openRegisterUrl()
            override fun onFormReset() {
                // Going back to FORM_INIT makes the formState observer show the submit button
                // again and hide the progress indicator and error text.
                viewModel.formState.value = FormState.FORM_INIT
            }

            override fun onSubmitClick() {
                registrationAnalytics.trackSubmitClick()
                // A null email does nothing. An invalid one is treated as USER_NOT_FOUND, and
                // because the account-creation branch also requires isValidEmail, it always ends
                // with the error text shown.
                viewModel.email.value?.let { email ->
                    if (email.isValidEmail()) {
                        // Launched in lifecycleScope, so the request is cancelled if the activity
                        // is destroyed; its outcome comes back through the posted formState.
                        lifecycleScope.launch { viewModel.sendResetPasswordRequest(email) }
                    } else {
                        viewModel.formState.value = FormState.USER_NOT_FOUND
                    }
                }
            }
        }

        viewModel.loading.observe(this) { updateLoading(this, it) }
        viewModel.formState.observe(this) { updateFormState(this, it) }
        // Each non-empty email value hides the error text, so a previous error disappears once the
        // field has content.
        viewModel.email.observe(this) { updateErrorMessage(this, it) }
    }

    /**
     * A null value counts as not loading and hides the dialog.
     */
    private fun updateLoading(context: RegistrationActivity, loading: Boolean?) {
        if (loading == true) {
            CommonDialogs.showLoadingDialog(context)
        } else {
            CommonDialogs.hideLoadingDialog(context)
        }
    }

    private fun updateFormState(context: RegistrationActivity, state: FormState?) {
        // Animates the visibility changes below inside formLayout.
        TransitionManager.beginDelayedTransition(context.binding.formLayout)
        with(context) {
            when (state) {
                FormState.FORM_INIT -> {
                    binding.submitButton.visibility = View.VISIBLE
                    binding.progressIndicator.visibility = View.GONE
                    binding.errorText.visibility = View.GONE
                }
                FormState.REG_REQ_SUCCESS -> {
                    // INVISIBLE keeps the button's space in the layout while the progress
                    // indicator is shown.
                    binding.submitButton.visibility = View.INVISIBLE
                    binding.progressIndicator.visibility = View.VISIBLE
                    binding.errorText.visibility = View.GONE
                    registrationAnalytics.trackSuccess()
                }
                FormState.USER_NOT_FOUND -> {
                    val options = prefs.getPhoneNumberOptions()
                    val email = viewModel.email.value
                    // Users allowed to create an account go straight to account creation
                    if (options?.isAccountCreationRequired().isTrue() && email != null && email.isValidEmail()) {
                        CreateAccountActivity.start(this, email)
                    } else {
                        registrationAnalytics.trackError()
                        binding.submitButton.visibility = View.VISIBLE
                        binding.progressIndicator.visibility = View.GONE
                        binding.errorText.visibility = View.VISIBLE
                    }
                }
                else -> {}
            }
        }
    }

    private fun updateErrorMessage(context: RegistrationActivity, message: String?) {
        // Only hides the error; a null or empty email leaves its visibility unchanged.
        if (!message.isNullOrEmpty()) {
            context.binding.errorText.visibility = View.GONE
        }
    }

    private fun openRegisterUrl() {
        // If the config, its links or registerUrl is null, nothing happens, and no click is
        // tracked either.
        prefs.getRemoteAppConfig()?.links?.registerUrl?.let {
            registrationAnalytics.trackRegisterClick()
            WebUtils.openUrl(this, it)
        }
    }

    private fun changeConstraint(keyboardVisible: Boolean) {
        // The block waits until the activity is at least STARTED, then waits a further 100 ms
        // before it changes the layout.
        lifecycleScope.launchWhenStarted {
            val constraintSet = ConstraintSet()
            delay(100)
            TransitionManager.beginDelayedTransition(binding.formLayout)
            binding.headerText.visibility = if (keyboardVisible) View.GONE else View.VISIBLE
            // Cloning starts from the current constraints, so only emailInput's anchors are
            // changed.
            constraintSet.clone(binding.formLayout)

            // Keyboard shown: the header is hidden, the email field is pinned under titleText and
            // its bottom anchor is cleared. Keyboard hidden: the email field is pinned above
            // footerLayout and its top anchor is cleared.
            if (keyboardVisible) {
                constraintSet.connect(
                    binding.emailInput.id,
                    ConstraintSet.TOP,
                    binding.titleText.id,
                    ConstraintSet.BOTTOM,
                    0
                )
                constraintSet.clear(binding.emailInput.id, ConstraintSet.BOTTOM)
            } else {
                constraintSet.connect(
                    binding.emailInput.id,
                    ConstraintSet.BOTTOM, 
                    binding.footerLayout.id,
                    ConstraintSet.TOP,
                    0
                )
                constraintSet.clear(binding.emailInput.id, ConstraintSet.TOP)
            }

            constraintSet.applyTo(binding.formLayout)
        }
    }


    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun start(activity: AppCompatActivity) {
            val intent = Intent(activity, RegistrationActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
