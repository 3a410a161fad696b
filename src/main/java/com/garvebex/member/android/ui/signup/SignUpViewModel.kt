/*
 * Signs a member in with an email and token through AWSMobileClient, then handles the new-password
 * challenge, publishing each outcome through ObservableFields for data binding. setUp must run
 * before confirmSignIn or the focus listener is used: it creates the form that confirmSignIn
 * reads, builds the listener, and marks the repository signed out. signIn either raises
 * passwordRequired or publishes DONE. confirmSignIn then submits form.newPassword.value. The focus
 * listener records which EditText last changed focus so clearFocusListener can detach from it.
 */
package com.garvebex.member.android.ui.signup

import android.content.res.Resources
import android.util.Log
import android.view.View
import android.widget.EditText

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.results.SignInResult
import com.amazonaws.mobile.client.results.SignInState
import com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoInternalErrorException

import com.garvebex.member.android.R

import dd.AwsRepository

import ve.SignUpForm

import wf.assertInitialized

class SignUpViewModel(
    private val awsClient: AWSMobileClient,
    private val awsRepository: AwsRepository,
    private val resources: Resources
) : ViewModel() {

    /**
     * Holds the last view handed to the focus listener, so clearFocusListener knows which view to
     * detach from.
     */
    var editText: EditText? = null
    lateinit var form: SignUpForm

    val generalMessage = ObservableField<String>("")
    val errorMessage = ObservableField<String>("")
    val signInState = ObservableField<SignInState>()
    val passwordRequired = ObservableField<Boolean>(false)

    /**
     * Starts true, so the screen counts as loading until the first signIn callback arrives;
     * confirmSignIn sets it back to true for its own request.
     */
    val loading = ObservableField<Boolean>(true)
    fun signIn(email: String, token: String) {
        awsClient.assertInitialized()
        // assertInitialized and checkToken both run before the request is sent.
        checkToken(token)

        awsClient.signIn(
            email, token, null,
            object : Callback<SignInResult> {
                override fun onResult(result: SignInResult?) {
                    Log.d("PASS_TEST", "signinResult : " + result?.signInState)
                    loading.set(false)
                    // A null result or any other state, for example SMS_MFA, ends in the generic
                    // unexpected-error message. On NEW_PASSWORD_REQUIRED, signInState is left
                    // unchanged.
                    when (result?.signInState) {
                        SignInState.NEW_PASSWORD_REQUIRED -> passwordRequired.set(true)
                        SignInState.DONE -> signInState.set(SignInState.DONE)
                        else -> generalMessage.set(resources.getString(R.string.error_unexpected))
                    }

                }

                override fun onError(e: Exception?) {
                    e?.printStackTrace()
                    Log.e("PASS_TEST", "ligin exception ", e)
                    loading.set(false)
                    // Clearing passwordRequired withdraws a new-password prompt left over from an
                    // earlier attempt.
                    passwordRequired.set(false)

                    // Only this exception type gets the fixed text. Every other exception, and a
                    // null e, gets the invalid-token string.
                    if (e is CognitoInternalErrorException) {
                        errorMessage.set("Cognito Internal Error")
                    } else {
                        errorMessage.set(resources.getString(R.string.error_sign_up_invalid_token))
                    }
                }
            })
    }

    fun confirmSignIn() {
        loading.set(true)

        // Reading form throws UninitializedPropertyAccessException if setUp has not run.
        awsClient.confirmSignIn(
            form.newPassword.value,
            object : Callback<SignInResult> {
                override fun onResult(result: SignInResult?) {
                    loading.set(false)
                    // The sign-in state indicates what to do next
                    if (result != null) {
                        // Every non-null result is published here before the branch, so DONE needs
                        // no further step. A null result only clears loading.
                        signInState.set(result?.signInState)

                        when (result?.signInState) {
                            SignInState.DONE -> {
                                // No further action required.
                            }
                            SignInState.SMS_MFA -> {
                                generalMessage.set("Please sendConfirmation sign-in with SMS.")
                                signInState.set(result?.signInState)
                            }
                            else -> {
                                generalMessage.set("Unsupported sign-in confirmation: " + result.signInState)
                                signInState.set(result?.signInState)
                            }
                        }
                    }
                }

                override fun onError(e: Exception?) {
                    loading.set(false)
                    // A null e or a null localizedMessage sets the message to null.
                    generalMessage.set(e?.localizedMessage)
                }
            })
    }

    /**
     * Created in setUp, and captures this ViewModel so focus events update its fields.
     */
    lateinit var onFocusNewPassword: View.OnFocusChangeListener
    val focused = ObservableField<Boolean>(false)

    companion object {
        private fun onFocusChanged(
            vm: SignUpViewModel,
            v: View,
            hasFocus: Boolean
        ) {
            // The cast throws ClassCastException if the listener is attached to a view that is not
            // an EditText.
            vm.editText = v as EditText
            vm.focused.set(hasFocus)
        }
    }

    fun clearFocusListener() {
        // Only the last view that reported a focus change is detached. Dropping the reference
        // stops the ViewModel from holding that View.
        editText?.onFocusChangeListener = null
        editText = null
    }

    fun setUp() {
        form = SignUpForm()

        onFocusNewPassword = View.OnFocusChangeListener { v, hasFocus ->
            onFocusChanged(this, v, hasFocus)
        }

        // Runs on every setUp, so re-entering the screen always resets the signed-in flag to
        // false.
        awsRepository.setSignedIn(false)
    }

    fun checkToken(token: String) {

    }
}
