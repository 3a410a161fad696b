/*
 * Runs the sign-in entry flow as a two-page form, email first and password second, and the page
 * shown follows the view model's screenState LiveData. bindView wires the field listeners, a
 * NavigationListener and focus analytics to view model calls, then observes screenState. Each
 * state change runs refreshForm, which adjusts the layout for the keyboard, and then
 * navigateTOForm, which swaps pages or hands off to SSO, account creation, forgot password or a
 * restart dialog. Amplify sign-in results go through handleSignInResult, which maps the next step
 * to a screen or to the password error state. Keyboard callbacks from the base class re-run
 * refreshForm with the new keyboard state.
 */
package com.garvebex.member.android.ui.entry

import analytics.EntryAnalytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.step.AuthSignInStep
import com.amplifyframework.core.Amplify
import com.jakewharton.processphoenix.ProcessPhoenix
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.garvebex.member.android.R
import com.garvebex.member.android.ui.common.ClickListener
import com.garvebex.member.android.ui.common.showConfirmDialog
import com.garvebex.member.android.ui.common.showDebugMessage
import com.garvebex.member.android.ui.create_account.CreateAccountActivity
import com.garvebex.member.android.ui.dashboard.DashboardActivity
import com.garvebex.member.android.ui.forgot.ForgotPasswordActivity
import com.garvebex.member.android.ui.help.HelpActivity
import com.garvebex.member.android.ui.signup.SignUpActivity
import databinding.ActivityEntryBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import transitions.RootTransition
import utils.AlertDialogFactory
import utils.AppPreferences

/**
 * Activity responsible for the entry flow of the application.
 *
 * The activity handles the initial authentication steps including entering an
 * email address and password, invoking the Amplify authentication APIs and
 * navigating to the appropriate next screen such as dashboard or sign up. It
 * implements a simple state machine defined by the [EntryStep] enum.
 */
@AndroidEntryPoint
class EntryScreenActivity : KeyboardAwareActivity() {


    // Data binding reference for this activity
    lateinit var binding: ActivityEntryBinding

    // Shared application preferences used to fetch remote configuration
    @Inject
    lateinit var prefs: AppPreferences

    /**
     * ViewModel that holds UI state and interacts with the authentication
     * backend.
     */
    private val viewModel: EntryScreenViewModel by viewModels()

    // Analytics helper used for logging user actions
    @Inject
    lateinit var analytics: EntryAnalytics

    /**
     * Populate static view elements with localized strings and configure
     * listeners.
     */
    private fun bindFields() {
        // EXTRA_EMAIL is filled by showRestartDialog when the process is relaunched, so the typed
        // email survives the restart; it is trimmed before it is stored.
        val email = intent.getStringExtra("EXTRA_EMAIL")
        if (email != null) {
            viewModel.email.value = email.trim()
        }

        // This must run after the extra is applied so the field shows the restored email. Later
        // edits are posted back, which keeps viewModel.email the value used by submit, forgot
        // password and sign-up.
        binding.layoutEntryEmail.etEmail.setCustomText(viewModel.email.value)
        binding.layoutEntryEmail.etEmail.setOnTextChangedListener { email ->
            viewModel.email.postValue(email)
        }
        // Password page
        binding.layoutEntryPassword.headerPassword.setButtonText(resources.getString(R.string.back_title))
        // Going back only sets screenState to EMAIL; the screenState observer then swaps the
        // visible form.
        binding.layoutEntryPassword.headerPassword.setOnButtonClicked(ClickListener {
            analytics.trackPasswordBackClicked()
            viewModel.screenState.value = EntryStep.EMAIL
        })

        // Password text is posted into viewModel.password, which handleSignInResult later passes
        // to SignUpActivity.
        binding.layoutEntryPassword.etPassword.enablePasswordMode()
        binding.layoutEntryPassword.etPassword.setOnTextChangedListener { text ->
            viewModel.password.postValue(text)
        }

    }

    /**
     * Bind view model state and user interactions once the layout has been
     * inflated. Handles button callbacks, focus changes and state transitions
     * triggered by the ViewModel.
     */
    fun bindView() {
        // Fields are bound first so the email from the intent is in place before SSO starts or the
        // first state is observed.
        bindFields()
        // startEntryWithIdp sets EXTRA_IDP_IDENTIFIER; when it is present, SSO starts as soon as
        // the view is bound.
        val idpIdentifier = intent.getStringExtra("EXTRA_IDP_IDENTIFIER")
        if (idpIdentifier != null) {
            viewModel.startSso(idpIdentifier)
        }
        // The layout calls these callbacks. The create-account callback logs a sign-in event and
        // runs viewModel.signIn, whose result goes to handleSignInResult. The back callback opens
        // forgot password.
        binding.setListener(object : NavigationListener {
            override fun onHelpClicked() {
                analytics.trackHelpClicked()
                HelpActivity.start(this@EntryScreenActivity)
            }

            override fun onCreateAccountClicked() {
                analytics.trackSignInClicked()
                viewModel.signIn {
                    handleSignInResult(it)
                }
            }

            override fun onBackClicked() {
                openForgotPassword()
            }

            override fun onNextClicked() {
                viewModel.submitEmail()
                analytics.trackEmailNextClicked()
            }
        })

        // Focus listeners log analytics only when a field gains focus, not when it loses focus.
        binding.layoutEntryEmail.etEmail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                analytics.trackEmailFieldClicked()
            }
        }
        binding.layoutEntryPassword.etPassword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                analytics.trackPasswordFieldClicked()
            }
        }
        // Each emitted step starts a coroutine. refreshForm reads screenState.value rather than
        // step, so it sees whatever value is current when it runs.
        viewModel.screenState.observe(this) { step ->
            lifecycleScope.launch {
                refreshForm(isKeyboardOpen())
                navigateTOForm(step)
                showDebugMessage("State: ${viewModel.screenState.value}")
            }
        }

        setupTermsText()
    }

    /**
     * Builds the text "p1 p2 p3 p4p5". Each link range is computed right after its part is
     * appended: the start is the current length minus the part's length, and the end is the
     * current length. For example, if "pII " is 11 characters and p2 is 7, the span covers 11 to
     * 18.
     */
    private fun setupTermsText() {
        val textView = binding.layoutEntryEmail.tvTermConditions
        val spannableTerms = SpannableStringBuilder(getString(R.string.entry_email_terms_conditions_pII) + " ")
        spannableTerms.append(getString(R.string.entry_email_terms_conditions_p2))

        spannableTerms.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The URL comes from remote config. When the config, its policies or the value
                    // is null, the fixed fallback URL is used.
                    val configData = prefs.getRemoteConfig()
                    val value = configData?.policies?.termsConditionLinkValue
                        ?: "https://member-app.example/terms-and-conditions/"

                    AlertDialogFactory.openWebPage(
                        this@EntryScreenActivity,
                        value,
                    )
                }
            },
            spannableTerms.length - getString(R.string.entry_email_terms_conditions_p2).length,
            spannableTerms.length,
            0
        )

        // This uses the same range as the clickable span, so only the p2 link text is tinted n_70.
        spannableTerms.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.n_70)),
            spannableTerms.length - getString(R.string.entry_email_terms_conditions_p2).length,
            spannableTerms.length,
            0
        )

        // p4's range is measured after " p3 " and p4 are appended, so its spans cover p4 alone and
        // not the joining text.
        spannableTerms.append(" " + getString(R.string.entry_email_terms_conditions_p3) + " ")
        spannableTerms.append(getString(R.string.entry_email_terms_conditions_p4))

        spannableTerms.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val configData = prefs.getRemoteConfig()
                    val value = configData?.policies?.privacyLinkValue
                        ?: "https://member-app.example/privacy/"

                    AlertDialogFactory.openWebPage(
                        this@EntryScreenActivity,
                        value,
                    )

                }
            },
            spannableTerms.length - getString(R.string.entry_email_terms_conditions_p4).length,
            spannableTerms.length,
            0
        )

        spannableTerms.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.n_70)),
            spannableTerms.length - getString(R.string.entry_email_terms_conditions_p4).length,
            spannableTerms.length,
            0
        )

        // p5 is appended with no span and no leading space.
        spannableTerms.append(getString(R.string.entry_email_terms_conditions_p5))
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannableTerms, TextView.BufferType.SPANNABLE)
    }

    /**
     * Both the back callback and FORGOT_PASSWORD_REDIRECT use this path. The email passed along
     * may be null.
     */
    private fun openForgotPassword() {
        // Open forgot password screen
        analytics.trackForgotPasswordOpened()
        ForgotPasswordActivity.start(this, viewModel.email.value?.trim())
    }

    /**
     * The flag is the keyboard-open state: true sets these views GONE and false shows them again.
     */
    private fun applyEmailFormVisibility(visible: Boolean) {
        // Hide the email page's secondary views while the keyboard is open
        binding.layoutEntryEmail.tvEmailTitle.visibility = if (visible) View.GONE else View.VISIBLE
        binding.layoutEntryEmail.tvEmailDescription.visibility = if (visible) View.GONE else View.VISIBLE
        binding.layoutEntryEmail.tvTermConditions.visibility = if (visible) View.GONE else View.VISIBLE
        binding.layoutEntryEmail.emailIllustration.visibility =  if (visible) View.GONE else View.VISIBLE
    }

     /**
      * The layout follows the current screenState value, not the caller. States other than the
      * email and password pages leave the layout unchanged.
      */
     private fun refreshForm(keyboardOpen:Boolean){

         lifecycleScope.launch {

             when(viewModel.screenState.value){
                 EntryStep.EMAIL, EntryStep.EMAIL_ERROR, EntryStep.CREATE_ACCOUNT_REDIRECT -> {
                     applyEmailFormVisibility(keyboardOpen)
                 }

                 EntryStep.PASSWORD, EntryStep.PASSWORD_ERROR -> {
                     applyHeaderLayout(keyboardOpen)
                 }

                 else -> {

                 }
             }
         }
    }

    /**
     * With the keyboard open, the password header text and illustration are hidden and the sign-in
     * button's constraint params are changed.
     */
    private fun applyHeaderLayout(visible: Boolean) {
        val params = binding.layoutEntryPassword.btnSignIn.layoutParams as? ConstraintLayout.LayoutParams

        if (visible) {

            binding.layoutEntryPassword.tvPasswordDescription.visibility = View.GONE
            binding.layoutEntryPassword.passwordIllustration.visibility = View.GONE
            binding.layoutEntryPassword.tvPasswordTitle.visibility = View.GONE

            // The as? cast means params that are not ConstraintLayout params skip this adjustment.
            // Assigning layoutParams back applies the changed values.
            if (params != null) {
                params.E = 1f
                params.setMargins(
                    0,
                    resources.getDimensionPixelSize(R.dimen.spaceX6),
                    0,
                    0
                )
                binding.layoutEntryPassword.btnSignIn.layoutParams = params
            }


        } else {
            binding.layoutEntryPassword.tvPasswordTitle.visibility = View.VISIBLE
            binding.layoutEntryPassword.tvPasswordDescription.visibility = View.VISIBLE
            binding.layoutEntryPassword.passwordIllustration.visibility =  View.VISIBLE


            if (params != null) {
                params.E = 0f
                // The top margin is spaceX6 in both branches; the bottom margin of spaceX3 is
                // added only when the keyboard is closed.
                params.setMargins(
                    0,
                    resources.getDimensionPixelSize(R.dimen.spaceX6),
                    0,
                    resources.getDimensionPixelSize(R.dimen.spaceX3)
                )
                binding.layoutEntryPassword.btnSignIn.layoutParams = params
            }
        }
    }

    /**
     * The message depends on the current user pool info. A null or empty idpIdentifier picks
     * redirect_non_to_sso, and any other value picks redirect_sso_to_non.
     */
    private fun showRestartDialog() {

        val value = viewModel.awsAuthRepository.currentUserPoolInfo()

        val message =  if(value?.idpIdentifier.isNullOrEmpty()){
            getString(R.string.entry_screen_redirect_non_to_sso)
        }else{
            getString(R.string.entry_screen_redirect_sso_to_non)
        }

        // Confirming restarts the whole process through ProcessPhoenix and reopens this activity
        // with the trimmed email as EXTRA_EMAIL, which bindFields reads. Declining returns to the
        // email page.
        showConfirmDialog(
            message = message,
            positiveButtonText = R.string.yes,
            onPrimary = {
                analytics.trackRestartAppConfirmed()
                val intent = Intent(this, EntryScreenActivity::class.java)
                intent.putExtra("EXTRA_EMAIL", viewModel.email.value?.trim())
                ProcessPhoenix.triggerRebirth(this, intent)
            },
            onSecondary = {
                viewModel.screenState.postValue(EntryStep.EMAIL)
            }
        )
    }

    /**
     * Inflate the layout for the entry screen and set up data binding before
     * invoking [bindView].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is lateinit, so it must be assigned before bindView. Setting lifecycleOwner lets
        // the layout's LiveData bindings update.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityEntryBinding>(
            this,
            R.layout.activity_entry
        ).apply {
            lifecycleOwner = this@EntryScreenActivity
            setViewModel(this@EntryScreenActivity.viewModel)
        }

        bindView()
    }



    override fun onResume() {
        super.onResume()
        super.onGlobalLayout()
    }

    /**
     * KeyboardAwareActivity is given the binding's root view.
     */
    override fun rootLayout(): ViewGroup = binding.rootView

    /**
     * The keyboard callbacks pass their state directly instead of querying isKeyboardOpen.
     */
    override fun onKeyboardClosed() {
        refreshForm(false)
    }

    override fun onKeyboardOpened() {
        refreshForm(true)
    }

    /**
     * Passes the hosted UI sign-in result to Amplify after a short delay.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 49281 is handled here. The web UI response is passed to Amplify after
        // a 2000 ms delay on lifecycleScope, and other codes get only the default handling.
        if (requestCode == 49281) {
            lifecycleScope.launch {
                delay(2000)
                Amplify.Auth.handleWebUISignInResponse(data)
            }
            return
        }
    }

    /**
     * Intercept the system back press for a more fine-grained navigation within
     * the flow.
     */
    override fun onBackPressed() {

        // On the password pages, back returns to the email page inside this activity. Every other
        // state uses the default back behaviour.
        when (viewModel.screenState.value) {
            EntryStep.PASSWORD, EntryStep.PASSWORD_ERROR -> {
                viewModel.screenState.value = EntryStep.EMAIL
            }
            EntryStep.EMAIL, EntryStep.EMAIL_ERROR -> {
                super.onBackPressed()
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    private fun handleSignInResult(
        result: AuthSignInResult?,
        fromSso: Boolean = false,
    ) {

        // A null result or a null next step falls to the else branch. That branch sets a password
        // error and PASSWORD_ERROR.
        val nextStep = result?.nextStep?.signInStep
        Log.i("AWSRepository", "signInReDirect -- $nextStep")

        when (result?.nextStep?.signInStep) {
            // fromSso only chooses which success event is logged; both paths open the dashboard.
            AuthSignInStep.DONE -> {
                if (fromSso) {
                    analytics.trackSsoSignInSuccess()
                } else {
                    analytics.trackSignInSuccess()
                }
                DashboardActivity.start(this)

            }

            AuthSignInStep.RESET_PASSWORD -> {
                analytics.trackForgotPasswordOpened()
                ForgotPasswordActivity.start(this, viewModel.email.value?.trim())
            }

            // Sign-up receives the trimmed email and the typed password, with an empty string used
            // for either one when it is null.
            AuthSignInStep.CONFIRM_SIGN_IN_WITH_NEW_PASSWORD -> {
                SignUpActivity.start(
                    this,
                    viewModel.email.value?.trim() ?: "",
                    viewModel.password.value ?: ""
                )
            }

            else -> {

                // The error text is posted before the state, so when the observer shows
                // PASSWORD_ERROR it can read passwordError.
                viewModel.passwordError.postValue(getString(R.string.entry_password_error))

                viewModel.screenState.postValue(EntryStep.PASSWORD_ERROR)
            }
        }
    }

    /**
     * The method waits 100 ms and begins a root transition before changing visibility. The
     * redirect states return early, so they skip the work after the when block.
     */
    private suspend fun navigateTOForm(step:EntryStep) {

        delay(100)
        RootTransition.begin(binding.rootView)


        when (step) {
            EntryStep.EMAIL, EntryStep.EMAIL_ERROR -> {
                binding.layoutEntryEmail.etEmail.requestFocus()
                binding.layoutEntryEmail.emailForm.visibility = View.VISIBLE
                binding.layoutEntryPassword.passwordForm.visibility = View.GONE

                // Only EMAIL_ERROR shows emailError on the field; EMAIL just shows the page.
                if(step == EntryStep.EMAIL_ERROR){
                    binding.layoutEntryEmail.etEmail.showError(viewModel.emailError.value, true)
                }

               refreshForm(isKeyboardOpen())
            }

            EntryStep.PASSWORD, EntryStep.PASSWORD_ERROR -> {

                binding.layoutEntryPassword.etPassword.requestFocus()
                binding.layoutEntryEmail.emailForm.visibility = View.GONE
               binding.layoutEntryPassword.passwordForm.visibility = View.VISIBLE

                if(step == EntryStep.PASSWORD_ERROR){
                    binding.layoutEntryPassword.etPassword.showError(viewModel.passwordError.value, true)
                }else if(step == EntryStep.PASSWORD){
                    // Each plain PASSWORD entry clears the field and its error state, so a
                    // password is never carried over when the page is shown again.
                    binding.layoutEntryPassword.etPassword.setCustomText("")
                    binding.layoutEntryPassword.etPassword.setErrorForCustomEditText(false)
                }

                // refreshForm runs again after a further 300 ms, as well as from the observer.
                lifecycleScope.launch{
                    delay(300)
                    refreshForm(isKeyboardOpen())
                }
            }

            // If isFailure is true, the flow returns to EMAIL. Otherwise isSuccessfulLogin
            // decides: a true result goes to handleSignInResult as SSO, and false or null posts an
            // email error with EMAIL_ERROR.
            EntryStep.SSO_REDIRECT -> {
                analytics.trackSsoRedirect()
                viewModel.awsAuthRepository.signInWithWebUi(this) { result, isFailure ->
                    if (isFailure == true) {
                        analytics.trackSsoBackClicked()
                        viewModel.screenState.postValue(EntryStep.EMAIL)

                    } else {
                        lifecycleScope.launch {
                            val isLoggedIn = viewModel.isSuccessfulLogin()
                            if (isLoggedIn == true) {
                                handleSignInResult(result, true)
                            } else {
                                viewModel.emailError.postValue(getString(R.string.entry_password_error))
                                viewModel.screenState.postValue(EntryStep.EMAIL_ERROR)
                            }
                        }
                    }
                }
                return
            }

            // A null email sends the flow back to EMAIL instead of opening account creation.
            EntryStep.CREATE_ACCOUNT_REDIRECT -> {
                val email = viewModel.email.value?.trim()
                if (email != null) {
                    analytics.trackCreateAccountOpened()
                    CreateAccountActivity.start(this, email)

                } else {
                    viewModel.screenState.value = EntryStep.EMAIL
                }

                return
            }

            EntryStep.FORGOT_PASSWORD_REDIRECT -> {
                openForgotPassword()
                return
            }

            // RESTART_APP shows the restart confirmation dialog; the user's choice decides the
            // next step.
            EntryStep.RESTART_APP -> {
                showDebugMessage("RESTART APP ??????")

                showRestartDialog()
            }

            EntryStep.LOADING ->{
                showDebugMessage("Show loading")
            }

            else -> {

            }
        }

    }

    /**
     * bindView implements this listener and passes it to the binding.
     */
    interface NavigationListener {
        fun onHelpClicked()
        fun onCreateAccountClicked()
        fun onBackClicked()
        fun onNextClicked()
    }

    /**
     * Factory providing typed helpers for starting the entry screen.
     */
    companion object Launcher {
        /**
         * CLEAR_TASK together with NEW_TASK clears the existing task, so this screen becomes the
         * only activity in it.
         */
        fun startEntry(activity: Activity) {
            val intent = Intent(activity, EntryScreenActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }

        /**
         * Same as startEntry, plus the identifier that bindView uses to start SSO.
         */
        fun startEntryWithIdp(context: Activity, idpIdentifier: String) {
            val intent = Intent(context, EntryScreenActivity::class.java)
            intent.putExtra("EXTRA_IDP_IDENTIFIER", idpIdentifier)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
