/*
 * Runs a step-by-step account creation flow in which the step LiveData holds the current screen
 * and the other fields hold form input and results. checkEligibility moves to PROFILE,
 * SHOW_SSO_INFO or an error step, and createAccount then moves to SUCCESS or PROFILE_ERROR.
 * createAccount sends matchedCompanyName, which only a valid eligibility check fills in, so the
 * check is expected to come first.
 */
package com.garvebex.member.android.ui.create_account

import analytics.Analytics
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvebex.member.android.R
import com.garvebex.member.android.net.model.RegMessageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.AccountRepository
import util.AppPreferences
import util.StringUtils
import util.isTrue

class CreateAccountViewModel(
    private val context: Context,
    private val prefs: AppPreferences,
    private val repository: AccountRepository,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Starts on LANDING only when phone number options are enabled; otherwise the flow opens on
     * REG_CODE.
     */
    val step = MutableLiveData(if (prefs.phoneNumberOptions?.isEnabled.isTrue) CreateAccountStep.LANDING else CreateAccountStep.REG_CODE)
    val loading = MutableLiveData(false)

    val regCode = MutableLiveData("")
    val companyInput = MutableLiveData("")

    val firstNameInput = MutableLiveData("")

    val matchedCompanyName = MutableLiveData("")

    val lastNameInput = MutableLiveData("")
    val emailInput = MutableLiveData("")

    val regCodeInput = MutableLiveData("")

    val errorMessage = MutableLiveData("");

    /**
     * Holds REG_CODE or COMPANY, whichever step led to PROFILE, and is set only on a valid check.
     */
    var currentStep: CreateAccountStep? = null

    val profileErrorMessage = MutableLiveData<String>()

    /**
     * Acts only on REG_CODE or COMPANY; from any other step, such as LANDING, a failed check
     * leaves step unchanged.
     */
    private fun showStepError() {
        if (step.value == CreateAccountStep.REG_CODE) {
            analytics.trackRegCodeError(regCode.value)
            step.value = CreateAccountStep.REG_CODE_ERROR
        } else if (step.value == CreateAccountStep.COMPANY) {
            analytics.trackCompanyError(companyInput.value)
            step.value = CreateAccountStep.COMPANY_ERROR
        }
    }

    private fun showProfileError(type: RegMessageType?) {
        // A null type or any unlisted one, for example after a null createAccount response, falls
        // to the generic message.
        profileErrorMessage.postValue(context.getString(when(type) {
            RegMessageType.ERROR_INVALID_NAME_FORMAT -> R.string.error_create_account_invalid_name
            RegMessageType.ERROR_INVALID_EMAIL_ADDRESS_FORMAT -> R.string.error_create_account_invalid_email
            RegMessageType.RESET_ERROR_LIMIT_EXCEEDED -> R.string.error_create_account_attempt_limit_exceeded
            RegMessageType.RESET_ERROR_USER_NOT_FOUND -> R.string.error_create_account_user_not_found
            else -> R.string.error_create_account_generic
        }))
        analytics.trackProfileError()
        step.value = CreateAccountStep.PROFILE_ERROR
    }

    fun checkEligibility() {
        viewModelScope.launch {
            // A null identifier ends the check with no step change.
            val identifier = regCodeInput.value ?: return@launch
            val regCode = regCode.value
            val companyName = companyInput.value
            val createAccountValidityResponse =
                withContext(Dispatchers.IO) { repository.validateRegCode(identifier, regCode, companyName) }
            if (createAccountValidityResponse == null) {
                showStepError()
                return@launch
            }

            // This is checked before valid, so a response carrying an idpIdentifier goes to SSO
            // info even when valid is true; the identifier is stored in firstNameInput.
            if (StringUtils.isNotEmpty(createAccountValidityResponse.idpIdentifier)) {
                errorMessage.value = createAccountValidityResponse.errorMessage
                firstNameInput.value = createAccountValidityResponse.idpIdentifier
                step.value = CreateAccountStep.SHOW_SSO_INFO

            } else if(createAccountValidityResponse.valid ==true) {
                matchedCompanyName.value = createAccountValidityResponse.matchedCompanyName;
                // Analytics reads the step before it is replaced by PROFILE below.
                if (step.value == CreateAccountStep.REG_CODE) {
                    analytics.trackRegCodeEntered(this@CreateAccountViewModel.regCode.value)
                } else if (step.value == CreateAccountStep.COMPANY) {
                    analytics.trackCompanyEntered(companyInput.value)
                }
                currentStep = step.value
                step.value = CreateAccountStep.PROFILE
            }else{
                showStepError()
                return@launch
            }
        }
    }

    fun createAccount() {
        loading.postValue(true)
        viewModelScope.launch {
            val identifier = regCodeInput.value ?: return@launch

            // Unlike validateRegCode, this call has no withContext here and starts on
            // viewModelScope's main dispatcher.
            val response = repository.createAccount(
                lastNameInput.value,
                emailInput.value,
                identifier,
                regCode.value,
                companyInput.value,
                matchedCompanyName.value
            )

            // Reset before the branches so every response outcome clears loading.
            loading.value = false
            if (response == null) {
                showProfileError(null)
            } else if (response.success ==true) {
                analytics.trackAccountCreated()
                step.value = CreateAccountStep.SUCCESS
            } else {
                showProfileError(response.registrationMessage)
            }
        }
    }

    // Error steps go back to the step they belong to; any other step goes to the landing step
    fun advanceStep() {
        // PROFILE, COMPANY and REG_CODE map to themselves, so from those steps the call changes
        // nothing; SHOW_SSO_INFO or SUCCESS, for example, lead to LANDING.
        val next = when (step.value) {
            CreateAccountStep.PROFILE_ERROR, CreateAccountStep.PROFILE -> CreateAccountStep.PROFILE
            CreateAccountStep.COMPANY_ERROR, CreateAccountStep.COMPANY -> CreateAccountStep.COMPANY
            CreateAccountStep.REG_CODE_ERROR, CreateAccountStep.REG_CODE -> CreateAccountStep.REG_CODE
            else -> CreateAccountStep.LANDING
        }
        // postValue applies later on the main thread, so step.value read right after this call
        // still holds the old step.
        step.postValue(next)
    }

    fun redirectToSso() {
        step.value = CreateAccountStep.SSO_REDIRECT
    }

}
