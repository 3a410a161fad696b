/*
 * Maps the outcome of an AWSMobileClient forgot-password request onto ForgotPasswordViewModel's
 * LiveData. Every path uses postValue, which accepts calls from any thread, and posts the page
 * state last.
 */
package com.garvebex.member.android.ui.forgot

import android.util.Log
import com.amazonaws.AmazonServiceException
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.ForgotPasswordResult
import com.amazonaws.mobile.client.results.ForgotPasswordState
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException

class ForgotPasswordResultCallback(private val model: ForgotPasswordViewModel) : Callback<ForgotPasswordResult> {

    override fun onResult(forgotPasswordResult: ForgotPasswordResult) {

        // Only the CONFIRMATION_CODE state counts as success; any other state is shown as an OTHER
        // error.
        if (forgotPasswordResult.state == ForgotPasswordState.CONFIRMATION_CODE) {
            model.destination.postValue(forgotPasswordResult.parameters.destination)
            model.pageState.postValue(PageState.SUCCESS)
        } else {
            model.errorType.postValue(ErrorType.OTHER)
            model.pageState.postValue(PageState.ERROR)
        }
    }

    override fun onError(e: Exception?) {

        Log.e("RESET_TEST", "EXCEPTION : " + e?.localizedMessage)

        // The two Cognito exceptions extend AmazonServiceException, so they are tested before it;
        // any other exception, or null, becomes OTHER.
        model.errorType.postValue(when (e) {
            is UserNotFoundException -> ErrorType.USER_NOT_FOUND
            is LimitExceededException -> ErrorType.LIMIT_EXCEEDED
            is AmazonServiceException -> ErrorType.OTHER
            else ->  ErrorType.OTHER
        })

        model.pageState.postValue(PageState.ERROR)
    }
}
