/*
 * Runs a multi-step account-creation screen driven by the view model's step LiveData, which holds
 * a CreateAccountState. Text typed into the custom edit texts is pushed into view-model LiveData,
 * and the listener's Next and continue actions validate that input before calling checkEligibility
 * or createAccount. Each step change is observed, tracked and prepared at once. After the keyboard
 * is hidden and a short pause, applyState then toggles the landing, registration code, company,
 * profile and success sections. Back handling depends on the step and on whether the stored member
 * is registered, and loading callbacks from BaseActivity reshape the constraints of the visible
 * section.
 */
package com.garvebex.member.android.ui.create_account

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.jakewharton.processphoenix.ProcessPhoenix
import com.garvebex.member.android.R
import com.garvebex.member.android.ui.common.BaseActivity
import com.garvebex.member.android.ui.common.ClickListener
import com.garvebex.member.android.ui.common.hideLoading
import com.garvebex.member.android.ui.common.showConfirmDialog
import com.garvebex.member.android.ui.common.showLoading
import com.garvebex.member.android.ui.entry.EntryScreenActivity
import com.garvebex.member.android.ui.help.HelpActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lc.CreateAccountActivityBinding
import nd.Analytics
import s1.KeyboardUtils
import wf.AppPreferences
import wf.HtmlUtils
import wf.isValid
import wf.orDefault
import wf.orFalse

@AndroidEntryPoint
class CreateAccountActivity : BaseActivity() {

    @Inject
    lateinit var analytics: Analytics
    /**
     * The viewModels() delegate scopes the view model to this activity, so step and input values
     * outlive configuration changes.
     */
    private val viewModel: CreateAccountViewModel by viewModels()
    /**
     * Assigned in onCreate; every helper below reads it, so none of them may run before onCreate.
     */
    private lateinit var binding: CreateAccountActivityBinding
    /**
     * Last email the user has confirmed, seeded from the "Email" extra in bindViewModel and
     * compared against the edited value in onEmailContinue.
     */
    private var email = ""

    /**
     * Implemented as an anonymous object in bindViewModel and set on the binding, so the layout's
     * click expressions call these methods.
     */
    interface CreateAccountListener {
        fun onHelpClick()
        fun onBackClick()
        fun onCloseClick()
        fun onRegCodeClick()
        fun onCompanyClick()
        fun onNextClick()
        fun onEmailContinue()
    }

    @Inject
    lateinit var prefs: AppPreferences

    /**
     * A registered member stays inside the flow: from PROFILE the step goes back to the view
     * model's currentStep, from any other step to LANDING. For example, a registered member at
     * COMPANY_ERROR lands on LANDING. Without a registered member, the default back behaviour
     * leaves the screen.
     */
    private fun handleBack(currentState: CreateAccountState?) {
        val member = prefs.member
        // member?.isRegistered is null when no member is stored, and that nullable result is
        // passed through orFalse before the test.
        if (member?.isRegistered.orFalse()) {
            if (currentState == CreateAccountState.PROFILE) {
                viewModel.step.value = viewModel.currentStep
            } else {
                viewModel.step.value = CreateAccountState.LANDING
            }
        } else {
            super.onBackPressed()
        }
    }

    private fun bindViews() {
        // Each text listener writes into view-model LiveData, so onNextClick and createAccount
        // read the latest typed text rather than the views.
        binding.layoutCreateAccountRegCode.registrationCodeEditText.setOnTextChangedListener { text ->
            viewModel.regCode.value = text
        }

        binding.layoutCreateAccountRegCode.toolbar.setTitle(resources.getString(R.string.back_title))
        // Toolbar navigation goes through onBackPressed, so the per-step analytics and handleBack
        // rules apply to it as well.
        binding.layoutCreateAccountRegCode.toolbar.setNavigationClickListener(ClickListener {
            onBackPressed()
        })
        binding.layoutCreateAccountCompany.companyNameEditText.setOnTextChangedListener { text ->
            viewModel.companyInput.value = text
        }
        binding.layoutCreateAccountCompany.toolbar.setTitle(resources.getString(R.string.back_title))
        binding.layoutCreateAccountCompany.toolbar.setNavigationClickListener(ClickListener {
            // trackBack fires only if the step is SUCCESS at the moment of the tap; the back
            // handling runs either way.
            if (viewModel.step.value == CreateAccountState.SUCCESS) {
                analytics.trackBack()
            }
            onBackPressed()
        })
        binding.profileSection.toolbar.setTitle(resources.getString(R.string.back_title))
        binding.profileSection.toolbar.setNavigationClickListener(ClickListener {
            if (viewModel.step.value == CreateAccountState.SUCCESS) {
                analytics.trackBack()
            }
            onBackPressed()
        })
        binding.profileSection.lastNameEditText.setOnTextChangedListener { text ->
            viewModel.lastNameInput.value = text
        }
        binding.profileSection.emailEditText.setOnTextChangedListener { text ->
            viewModel.emailInput.value = text
        }
        binding.landingSection.toolbar.setTitle(resources.getString(R.string.back_title))
        binding.landingSection.toolbar.setNavigationClickListener(ClickListener {
            if (viewModel.step.value == CreateAccountState.SUCCESS) {
                analytics.trackBack()
            }
            onBackPressed()
        })
    }

    private fun bindViewModel() {
        // Exposing the view model and listener to the binding lets layout expressions read
        // LiveData and dispatch clicks.
        binding.viewModel = viewModel
        binding.listener = object : CreateAccountListener {
            override fun onHelpClick() {
                analytics.trackHelp()
                HelpActivity.start(this@CreateAccountActivity)
            }

            override fun onBackClick() {
                // Both branches go back; only SUCCESS records an extra trackBack first.
                when (viewModel.step.value) {
                    CreateAccountState.SUCCESS -> {
                        analytics.trackBack()
                        onBackPressed()
                    }
                    else -> {
                        onBackPressed()
                    }
                }
            }

            // Help is opened before finish, so this screen is removed and does not reappear when
            // Help is closed.
            override fun onCloseClick() {
                analytics.trackClose()
                HelpActivity.start(this@CreateAccountActivity)
                finish()
            }

            override fun onRegCodeClick() {
                analytics.trackRegCodeTapped()
                // Setting the step fires the step observer, which calls handleStepChange for
                // tracking, input reset and the section swap.
                viewModel.step.value = CreateAccountState.REG_CODE
            }

            override fun onCompanyClick() {
                analytics.trackCompanyTapped()
                viewModel.step.value = CreateAccountState.COMPANY
            }

            override fun onNextClick() {
                // Validation depends on the step. An invalid entry moves to the matching error
                // state, and a valid one is handed to checkEligibility. For example, an empty
                // registration code at REG_CODE sets REG_CODE_ERROR.
                when (viewModel.step.value) {

                    CreateAccountState.COMPANY, CreateAccountState.COMPANY_ERROR -> {
                        if (!viewModel.companyInput.value.isValid()) {
                            viewModel.step.value = CreateAccountState.COMPANY_ERROR
                        } else {
                            analytics.trackCompanyNext()
                            viewModel.checkEligibility()
                        }
                    }

                    CreateAccountState.REG_CODE, CreateAccountState.REG_CODE_ERROR -> {
                        // Both null and "" count as missing, but a code of only spaces passes this
                        // check.
                        if (viewModel.regCode.value.isNullOrEmpty()) {
                            viewModel.step.value = CreateAccountState.REG_CODE_ERROR
                        } else {
                            analytics.trackRegCodeNext()
                            viewModel.checkEligibility()
                        }
                    }

                    // The SSO states sit on the company screen, so they re-check the company
                    // input, not the registration code.
                    CreateAccountState.SHOW_SSO_INFO, CreateAccountState.SSO_REDIRECT -> {
                        if (!viewModel.companyInput.value.isValid()) {
                            viewModel.step.value = CreateAccountState.COMPANY_ERROR
                        } else {
                            analytics.trackCompanyNext()
                            viewModel.checkEligibility()
                        }
                    }
                    else -> {}
                }
            }

            // regCodeInput holds the email that was prefilled from the intent, and emailInput the
            // edited email. trackEmailContinue always fires, but createAccount runs only when
            // regCodeInput is non-null.
            // trackEmailChanged fires once per new value, because email is then updated to match.
            override fun onEmailContinue() {
                analytics.trackEmailContinue()
                viewModel.regCodeInput.value?.let {
                    val editedEmail = viewModel.emailInput.value ?: it
                    if(editedEmail != email) {
                        analytics.trackEmailChanged()
                        email = editedEmail
                    }
                    viewModel.createAccount()
                }
            }
        }
        // Reads the extra written by start(). It seeds both regCodeInput and the email field, so
        // continuing with an unedited email does not count as a change.
        viewModel.regCodeInput.value = intent?.getStringExtra("Email")?.let {
            email = it
            it
        }

        // Both observers are bound to this activity's lifecycle, and LiveData delivers the current
        // value to them once the activity is started.
        viewModel.loading.observe(
            this,
            { handleLoading(it) }
        )

        viewModel.step.observe(this, {
            handleStepChange(it)
        })
    }

    private fun handleLoading(isLoading: Boolean?) {
        // A null value is handled as not loading.
        if (isLoading == true) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun handleStepChange(currentStep: CreateAccountState?) {
        // The coroutine hides the keyboard, waits 200 ms and then swaps the visible section. The
        // when block below runs right away, so analytics, input resets and focus requests happen
        // before the new section is shown.
        lifecycleScope.launch {
            KeyboardUtils.hide(binding.contentView)
            delay(200L)
            applyState(currentStep!!)
        }
        when (currentStep) {
            CreateAccountState.LANDING -> {
                analytics.trackLandingShown()
                // Landing clears both identifier inputs, so choosing either path afterwards starts
                // from empty text.
                viewModel.companyInput.value = ""
                viewModel.regCode.value = ""
                resetFieldErrors()
            }
            CreateAccountState.REG_CODE -> {
                resetFieldErrors()
                analytics.trackRegCodeShown()
                // Entering the registration code path clears the company text, so only one of the
                // two inputs holds a value when checkEligibility runs.
                viewModel.companyInput.value = ""
                binding.layoutCreateAccountRegCode.registrationCodeEditText.focusInput()
            }

            // The error states keep the entered code and skip resetFieldErrors and the shown
            // event, leaving the error flag from applyState in place.
            CreateAccountState.REG_CODE_ERROR -> {
                viewModel.companyInput.value = ""
                binding.layoutCreateAccountRegCode.registrationCodeEditText.focusInput()
            }

            CreateAccountState.COMPANY -> {
                resetFieldErrors()
                analytics.trackCompanyShown()
                viewModel.regCode.value = ""
                binding.layoutCreateAccountCompany.companyNameEditText.focusInput()
            }
            CreateAccountState.COMPANY_ERROR -> {
                viewModel.regCode.value = ""
                binding.layoutCreateAccountCompany.companyNameEditText.focusInput()
            }
            CreateAccountState.PROFILE -> {
                resetFieldErrors()
                analytics.trackProfileShown()
            }
            // The message is formatted into the info string, and the same message is passed as the
            // part of that text to highlight.
            CreateAccountState.SHOW_SSO_INFO -> {
                HtmlUtils.setHighlightedText(
                    binding.layoutCreateAccountCompany.infoLayout.textViewInfo,
                    getString(
                        R.string.info_create_account_sso_redirect_info,
                        viewModel.ssoRedirectMessage.value
                    ),
                    viewModel.ssoRedirectMessage.value.orDefault()
                )
            }
            CreateAccountState.SSO_REDIRECT -> {
                // applyState keeps the company group and SSO info visible for this state, so the
                // dialog appears over the company screen.
                showSsoRedirectDialog()
            }
            CreateAccountState.SUCCESS -> {
                analytics.trackSuccess()
            }
            else -> {}
        }
    }

    /**
     * Chooses the section to reshape from the current step. COMPANY_ERROR, LANDING, SUCCESS and
     * the SSO states fall into the empty branch and keep their layout.
     */
    private fun changeConstraint(isLoading: Boolean) {
        lifecycleScope.launch {
            when (viewModel.step.value) {
                CreateAccountState.COMPANY -> setCompanyLayout(isLoading)
                CreateAccountState.REG_CODE, CreateAccountState.REG_CODE_ERROR -> setRegCodeLayout(
                    isLoading
                )
                CreateAccountState.PROFILE, CreateAccountState.PROFILE_ERROR -> setProfileLayout(
                    isLoading
                )
                else -> {
                }
            }
        }
    }

    /**
     * While loading, the header is hidden and the root's vertical weight becomes 1 so it takes the
     * free space in its chain; otherwise the header returns and the weight is 0. Both branches set
     * a top margin of spaceX6 and a bottom margin of spaceX3. Reassigning layoutParams makes the
     * view lay out again. If the params are not ConstraintLayout params, only the header
     * visibility changes.
     */
    private fun setCompanyLayout(isLoading: Boolean) {
        val params = binding.layoutCreateAccountCompany.companyRoot.layoutParams as? ConstraintLayout.LayoutParams
        if (isLoading) {
            binding.layoutCreateAccountCompany.companyHeader.visibility = View.GONE
            if (params != null) {
                params.verticalWeight = 1f
                params.setMargins(
                    0,
                    resources.getDimensionPixelSize(R.dimen.spaceX6),
                    0,
                    resources.getDimensionPixelSize(R.dimen.spaceX3)
                )
                binding.layoutCreateAccountCompany.companyRoot.layoutParams = params
            }
        } else {
            binding.layoutCreateAccountCompany.companyHeader.visibility = View.VISIBLE
            if (params != null) {
                params.verticalWeight = 0f
                params.setMargins(
                    0,
                    resources.getDimensionPixelSize(R.dimen.spaceX6),
                    0,
                    resources.getDimensionPixelSize(R.dimen.spaceX3)
                )
                binding.layoutCreateAccountCompany.companyRoot.layoutParams = params
            }
        }
    }

    /**
     * Same scheme as the company section, but it hides both header and footer and uses a spaceX4
     * top margin.
     */
    private fun setProfileLayout(isLoading: Boolean) {
        val params = binding.profileSection.profileRoot.layoutParams as? ConstraintLayout.LayoutParams
        if (isLoading) {
            binding.profileSection.profileHeader.visibility = View.GONE
            binding.profileSection.profileFooter.visibility = View.GONE
            if (params != null) {
                params.verticalWeight = 1f
                params.setMargins(
                    0,
                    resources.getDimensionPixelSize(R.dimen.spaceX4),
                    0,
                    resources.getDimensionPixelSize(R.dimen.spaceX3)
                )
                binding.profileSection.profileRoot.layoutParams = params
            }
        } else {
            binding.profileSection.profileHeader.visibility = View.VISIBLE
            binding.profileSection.profileFooter.visibility = View.VISIBLE
            if (params != null) {
                params.verticalWeight = 0f
                params.setMargins(
                    0,
                    resources.getDimensionPixelSize(R.dimen.spaceX4),
                    0,
                    resources.getDimensionPixelSize(R.dimen.spaceX3)
                )
                binding.profileSection.profileRoot.layoutParams = params
            }
        }
    }

    /**
     * Same scheme again, except that the whole content block is hidden instead of a header.
     */
    private fun setRegCodeLayout(isLoading: Boolean) {
        val params = binding.layoutCreateAccountRegCode.regCodeRoot.layoutParams as? ConstraintLayout.LayoutParams
        if (isLoading) {
            binding.layoutCreateAccountRegCode.regCodeContent.visibility = View.GONE
            if (params != null) {
                params.verticalWeight = 1f
                params.setMargins(
                    0,
                    resources.getDimensionPixelSize(R.dimen.spaceX6),
                    0,
                    resources.getDimensionPixelSize(R.dimen.spaceX3)
                )
                binding.layoutCreateAccountRegCode.regCodeRoot.layoutParams = params
            }
        } else {
            binding.layoutCreateAccountRegCode.regCodeContent.visibility = View.VISIBLE
            if (params != null) {
                params.verticalWeight = 0f
                params.setMargins(
                    0,
                    resources.getDimensionPixelSize(R.dimen.spaceX6),
                    0,
                    resources.getDimensionPixelSize(R.dimen.spaceX3)
                )
                binding.layoutCreateAccountRegCode.regCodeRoot.layoutParams = params
            }
        }
    }

    private fun applyState(currentState: CreateAccountState) {
        // Each section's visibility is derived from the state alone, so any previously visible
        // section is hidden when the state moves away from it.
        Log.d("CURRENT_STATE", currentState.toString())
        binding.landingSection.landingGroup.visibility =
            if (currentState == CreateAccountState.LANDING) View.VISIBLE else View.GONE
        binding.profileSection.profileGroup.visibility =
            if (currentState == CreateAccountState.PROFILE || currentState == CreateAccountState.PROFILE_ERROR) View.VISIBLE else View.GONE
        binding.profileSection.profileErrorText.visibility =
            if (currentState == CreateAccountState.PROFILE_ERROR) View.VISIBLE else View.GONE

        binding.layoutCreateAccountRegCode.regCodeGroup.visibility =
            if (currentState == CreateAccountState.REG_CODE || currentState == CreateAccountState.REG_CODE_ERROR) View.VISIBLE else View.GONE
        // The edit-text error flag is only ever set to true here; this method never clears it.
        if (currentState == CreateAccountState.REG_CODE_ERROR) {
            binding.layoutCreateAccountRegCode.registrationCodeEditText.setErrorForCustomEditText(true)
        }
        binding.layoutCreateAccountRegCode.regCodeErrorLayout.regCodeErrorText.visibility =
            if (currentState == CreateAccountState.REG_CODE_ERROR) View.VISIBLE else View.GONE

        // The company group stays visible across four states, so the SSO info and the redirect
        // dialog appear on top of the company screen.
        binding.layoutCreateAccountCompany.companyGroup.visibility =
            if (
                currentState == CreateAccountState.COMPANY
                || currentState == CreateAccountState.COMPANY_ERROR
                || currentState == CreateAccountState.SHOW_SSO_INFO
                || currentState == CreateAccountState.SSO_REDIRECT
            ) View.VISIBLE else View.GONE
        if (currentState == CreateAccountState.COMPANY_ERROR) {
            binding.layoutCreateAccountCompany.companyNameEditText.setErrorForCustomEditText(true)
        }
        binding.layoutCreateAccountCompany.companyErrorLayout.companyErrorText.visibility =
            if (currentState == CreateAccountState.COMPANY_ERROR) View.VISIBLE else View.GONE
        // The SSO info block shows for both SSO states and is filled by handleStepChange only on
        // SHOW_SSO_INFO.
        binding.layoutCreateAccountCompany.infoLayout.ssoInfoLayout.visibility =
            if (currentState == CreateAccountState.SHOW_SSO_INFO || currentState == CreateAccountState.SSO_REDIRECT) View.VISIBLE else View.GONE
        binding.successSection.successGroup.visibility =
            if (currentState == CreateAccountState.SUCCESS) View.VISIBLE else View.GONE
    }

    /**
     * Confirming records the redirect, then shows loading for 2 s before restarting the process
     * into EntryScreenActivity with the identifier extra. Declining goes back to SHOW_SSO_INFO.
     */
    private fun showSsoRedirectDialog() {
        val message = getString(
            R.string.entry_screen_redirect_non_to_sso
        )
        showConfirmDialog(
            message = message,
            positiveButton = R.string.yes,
            onPositive = {
                // Restarts the app into the entry screen with the SSO identity provider
                lifecycleScope.launch {
                    analytics.trackSsoRedirect()
                    // Going through loading LiveData reaches handleLoading and then the base
                    // class, whose onShowLoading and onHideLoading hooks call changeConstraint.
                    viewModel.loading.value = true
                    delay(2000L)
                    viewModel.loading.value = false
                    ProcessPhoenix.triggerRebirth(
                        this@CreateAccountActivity,
                        Intent(this@CreateAccountActivity, EntryScreenActivity::class.java).apply {
                            putExtra(
                                "EXTRA_IDP_IDENTIFIER",
                                viewModel.firstNameInput.value
                            )
                        }
                    )
                }
            },
            onNegative = {
                viewModel.step.postValue(CreateAccountState.SHOW_SSO_INFO)
            })
    }


    /**
     * LANDING leaves through the default back. REG_CODE, COMPANY and PROFILE record their own back
     * event before handleBack, and SUCCESS opens the entry screen through
     * EntryScreenActivity.start. Error and SSO states go to handleBack with no tracking. For
     * example, REG_CODE_ERROR for a registered member returns to LANDING.
     */
    override fun onBackPressed() {
        when (viewModel.step.value) {
            CreateAccountState.LANDING -> {
                analytics.trackBackPressed()
                super.onBackPressed()
            }
            CreateAccountState.REG_CODE -> {
                analytics.trackRegCodeBack()
                handleBack(viewModel.step.value)
            }
            CreateAccountState.COMPANY -> {
                analytics.trackCompanyBack()
                handleBack(viewModel.step.value)
            }
            CreateAccountState.PROFILE -> {
                analytics.trackProfileBack()
                handleBack(viewModel.step.value)
            }
            CreateAccountState.SUCCESS -> EntryScreenActivity.start(this)
            else -> {
                handleBack(viewModel.step.value)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before bindViews and bindViewModel read its sections.
        binding = DataBindingUtil.setContentView(this, R.layout.create_account_activity)
        // A lifecycle owner lets LiveData used in layout expressions refresh the views.
        binding.lifecycleOwner = this
        bindViews()
        // Runs last because it registers the observers; the step observer applies the current step
        // once the activity starts.
        bindViewModel()
    }

    /**
     * Gives the base class the layout's rootView container.
     */
    override fun getRootView(): ViewGroup = findViewById<ConstraintLayout>(R.id.rootView)

    /**
     * Called by the base class when its loading indicator is hidden, which restores the normal
     * section layout.
     */
    override fun onHideLoading() {
        changeConstraint(false)
    }

    override fun onShowLoading() {
        changeConstraint(true)
    }

    override fun onResume() {
        // Resets the current section to its non-loading layout each time the screen returns to the
        // foreground.
        changeConstraint(false)
        super.onResume()
    }

    companion object {
        /**
         * Stores the email under the "Email" key, which bindViewModel reads to prefill the flow.
         */
        fun start(activity: AppCompatActivity, email: String) {
            val intent = Intent(activity, CreateAccountActivity::class.java)
            intent.putExtra("Email", email)
            activity.startActivity(intent)
        }
    }
}
