/*
 * Runs the forgot-password flow for a screen that observes pageState, errorType and the form
 * fields. submitResetPassword validates the email, then awaits awsRepository.prepareUser, waits
 * one second, sends the backend reset request on the IO dispatcher, and finally starts
 * AWSMobileClient's forgotPassword on the main dispatcher. ForgotPasswordResultCallback sets the
 * final page state; exceptions thrown before that set ERROR with OTHER.
 */
package com.garvebex.member.android.ui.forgot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import com.amazonaws.mobile.client.AWSMobileClient
import repository.AwsRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import util.AuthGate
import util.isValidEmail

class ForgotPasswordViewModel(
    private val apiInterface: ApiService,
    private val awsMobileClient: AWSMobileClient,
    private val awsRepository: AwsRepository
): ViewModel() {

    val destination = MutableLiveData("")
    val username = MutableLiveData("")
    val email = MutableLiveData("")
    val confirmationCode = MutableLiveData("")

    val pageState = MutableLiveData(PageState.ENTER_EMAIL)
    val errorType = MutableLiveData(ErrorType.OTHER)

    private suspend fun doResetPassword(email: String?) {
        // forgotPassword reports through the callback, so this returns as soon as the request is
        // started rather than when it finishes.
        withContext(Dispatchers.Main) {
            AuthGate.prepare(awsMobileClient)
            awsMobileClient.forgotPassword(
                email,
                ForgotPasswordResultCallback(this@ForgotPasswordViewModel)
            )
        }
    }

    private suspend fun resetPasswordRequestApi(email: String): Response<Void> {
        return withContext(Dispatchers.IO) {
            // The backend request comes first, and the Cognito request follows whatever status
            // this response has.
            val response = apiInterface.requestPasswordReset(email)
            doResetPassword(email)
            return@withContext response
        }
    }

    fun submitResetPassword() {
        pageState.value = PageState.LOADING
        val userEmail = email.value
        if (userEmail != null) {
            if (isValidEmail(userEmail)) {
                viewModelScope.launch {
                    try {
                        awsRepository.prepareUser(userEmail, false)
                        delay(1_000)
                        resetPasswordRequestApi(userEmail)
                    } catch (e: Exception) {
                        // Cancellation is rethrown so that clearing viewModelScope still ends the
                        // coroutine instead of showing an error page.
                        if (e is CancellationException) throw e
                        errorType.value = ErrorType.OTHER
                        pageState.value = PageState.ERROR
                    }
                }
            } else {
                errorType.value = ErrorType.INVALID_EMAIL
                pageState.value = PageState.ERROR
            }
        }
    }
}
