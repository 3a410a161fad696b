/*
 * Holds the reset screen's state in three LiveData values and runs the reset request.
 * sendResetPasswordRequest runs through withDispatcher(Dispatchers.IO): it posts loading as true,
 * calls requestPasswordReset on the API, and then calls forgotPassword on the AWS client. That
 * call's callback posts loading as false along with the outcome, so the screen learns the result
 * from formState and not from the returned API response.
 */
package com.garvebex.member.android.ui.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.ForgotPasswordResult
import com.garvebex.member.android.coroutine.withDispatcher
import com.garvebex.member.android.net.ApiInterface
import kotlinx.coroutines.Dispatchers

class RegistrationViewModel (
    private val awsClient: AWSMobileClient,
    private val apiInterface: ApiInterface
) : ViewModel() {

    val formState = MutableLiveData(FormState.FORM_INIT)
    val loading = MutableLiveData(false)
    val email = MutableLiveData("")

    suspend fun sendResetPasswordRequest(email: String) = withDispatcher(Dispatchers.IO) {
        // postValue is used because this code runs on the IO dispatcher, off the main thread.
        loading.postValue(true)
        val response = apiInterface.requestPasswordReset(email)
        awsClient.forgotPassword(
            email,
            object : Callback<ForgotPasswordResult> {
                override fun onResult(forgotPasswordResult: ForgotPasswordResult) {
                    loading.postValue(false)
                    formState.postValue(FormState.REG_REQ_SUCCESS)
                }

                // Every error, whatever its cause, is reported as USER_NOT_FOUND.
                override fun onError(e: Exception?) {
                    loading.postValue(false)
                    formState.postValue(FormState.USER_NOT_FOUND)
                }
            }
        )
        response
    }

}
