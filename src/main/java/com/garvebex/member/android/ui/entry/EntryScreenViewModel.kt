/*
 * Runs the entry screen's email-first sign-in flow and publishes each step through screenState.
 * submitEmail asks awsRepository.startAuth which user pool and action apply to the email, saves
 * the pool state to prefs, and maps the returned LoginAction to the next EntryStep. startSso takes
 * a known identity provider straight to the SSO redirect step. signIn uses the email and password
 * LiveData once the password step is reached. Creating the view model sets
 * memberAppRepository.loggedIn to false.
 */
package com.garvebex.member.android.ui.entry

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatch.AppDispatchers
import com.amplifyframework.auth.result.AuthSignInResult
import com.garvebex.member.android.R
import com.garvebex.member.android.net.model.LoginAction
import com.garvebex.member.android.net.model.UserPoolInfo
import com.garvebex.member.android.net.model.UserPoolState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import repository.AwsRepository
import repository.MemberAppRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.AppPreferences
import util.hasText
import util.hasValue
import util.orEmpty

@HiltViewModel
class EntryScreenViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val prefs: AppPreferences,
    private val awsRepository: AwsRepository,
    private val memberAppRepository: MemberAppRepository
) : ViewModel() {

    /**
     * Starts at EMAIL; submitEmail and startSso are the only shown code that moves it, and the UI
     * reacts to each value.
     */
    val screenState = MutableLiveData(EntryStep.EMAIL)

    val email = MutableLiveData("")
    val password = MutableLiveData("")

    /**
     * The initial value is already the invalid-email message, not an empty string.
     */
    val emailError = MutableLiveData(context.getString(R.string.error_create_account_invalid_email))
    val passwordError = MutableLiveData("")

    /**
     * This is the same object as awsRepository, so startSso makes calls under both names on one
     * instance.
     */
    val awsAuthRepository = awsRepository

    val loading = MutableLiveData(false)

    init {
        memberAppRepository.loggedIn.value = false
    }

    fun startSso(idpIdentifier: String) {
        // Loading is set to true here and is not cleared by this method.
        awsRepository.setLoading(true)
        val userPoolInfo =
            UserPoolInfo(idpIdentifier = idpIdentifier)
        // The pool info is saved to prefs and to the repository before SSO_REDIRECT is posted.
        prefs.saveUserPoolState(UserPoolState(null, false, userPoolInfo))
        awsAuthRepository.saveUserPoolInfo(userPoolInfo)
        screenState.value = EntryStep.SSO_REDIRECT
    }

    suspend fun isSuccessfulLogin(): Boolean {
        val success = memberAppRepository.isLoggedIn()
        if (!success) {
            // The hasActiveSession result is not used; the return value comes only from
            // isLoggedIn.
            awsRepository.hasActiveSession()
        }
        return success
    }

    fun signIn(onComplete: (AuthSignInResult) -> Unit) {
        // prepareAuth completes before signIn starts, both within the same coroutine.
        AppDispatchers.main().launch {
            // The email is trimmed, but the password below is passed unchanged.
            val emailVal = email.value.orEmpty().trim()
            awsRepository.prepareAuth(emailVal, true)
            awsRepository.setLoading(false)
            awsRepository.signIn(emailVal, password.value.orEmpty()) { result ->
                onComplete(result)
                // resetSignIn runs only after onComplete has handled the result.
                awsRepository.resetSignIn()
            }
        }
    }

    fun submitEmail() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting loading.value directly is
            // allowed alongside postValue.
            screenState.postValue(EntryStep.LOADING)
            loading.value = true

            val email = email.value?.trim()
            // A null email, or one for which hasText is false, goes to EMAIL_ERROR without any
            // auth call.
            if (email == null || !email.hasText()) {
                screenState.postValue(EntryStep.EMAIL_ERROR)
                emailError.postValue(context.getString(R.string.error_create_account_invalid_email))
            } else {
                val userPoolInfo = awsRepository.startAuth(email)
                if (userPoolInfo != null) {
                    val isSso = userPoolInfo.idpIdentifier.hasValue()
                    // The pool state is saved before the restart check below, so it is stored even
                    // when the flow stops at RESTART_APP.
                    prefs.saveUserPoolState(UserPoolState(null, isSso, userPoolInfo))
                    Log.d(
                        "AWSRepository",
                        "ViewModel submitEmail EXISTING USER_POOL ${awsRepository.currentUserPoolInfo()} "
                    )
                    val currentPoolInfo = awsRepository.currentUserPoolInfo()
                    val currentPoolIsSso = !currentPoolInfo?.idpIdentifier.isNullOrEmpty()
                    val newPoolIsSso = !userPoolInfo.idpIdentifier.isNullOrEmpty()
                    // A restart is needed only when a pool already exists and its SSO kind
                    // differs; for example a current pool with an idpIdentifier and a new pool
                    // without one gives true != false, so RESTART_APP is posted.
                    if (currentPoolInfo != null && newPoolIsSso != currentPoolIsSso) {
                        screenState.postValue(EntryStep.RESTART_APP)
                        loading.value = false
                        return@launch
                    }

                    when (userPoolInfo.action) {
                        LoginAction.LOGIN_SSO -> {
                            // startAuth is called a second time with true, and its result is
                            // ignored here.
                            awsRepository.startAuth(email, true)
                            // Short pause before switching to the SSO redirect step
                            delay(2000)
                            screenState.postValue(EntryStep.SSO_REDIRECT)
                        }
                        LoginAction.LOGIN_PASSWORD -> {
                            screenState.postValue(EntryStep.PASSWORD)
                        }
                        LoginAction.REGISTER -> {
                            awsRepository.startAuth(email, false)
                            screenState.postValue(EntryStep.CREATE_ACCOUNT_REDIRECT)
                        }
                        LoginAction.FORGOT_PASSWORD -> {
                            screenState.postValue(EntryStep.FORGOT_PASSWORD_REDIRECT)
                        }
                        else -> {
                            emailError.value = context.getString(R.string.entry_password_error)
                            screenState.value = EntryStep.EMAIL_ERROR
                        }
                    }
                } else {
                    emailError.value = context.getString(R.string.entry_password_error)
                    screenState.value = EntryStep.EMAIL_ERROR
                }
            }

            // Reached on every path except RESTART_APP, which clears loading itself before
            // returning.
            loading.value = false
        }
    }
}
