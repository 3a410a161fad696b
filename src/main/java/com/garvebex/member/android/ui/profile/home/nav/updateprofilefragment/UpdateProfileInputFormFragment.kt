/*
 * Shows an editor for one profile field, chosen by the item's input type: free text, phone number,
 * date picker or dropdown. The field is prefilled from a serialized form item passed in the
 * arguments, and the edited value is returned to the previous back stack entry through its
 * SavedStateHandle under "UpdatedFormResponseBundle". onViewCreated first binds the form and the
 * submit click, then sets the header, then stores an empty response, and last sets the initial
 * submit state and attaches the text watcher. Each input's listener compares the current value
 * with the initial one to enable or disable submit. Fields that need verification go through the
 * phone verification screen, and onActivityResult publishes the number with a verified flag before
 * navigating up.
 */
package com.garvebex.member.android.ui.profile.home.nav.updateprofilefragment

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.garvebex.member.android.R
import com.garvebex.member.android.profile.data.InputType
import com.garvebex.member.android.profile.data.UpdateProfileFormData
import com.garvebex.member.android.profile.data.UpdateProfileFormData.MemberInfoResponse
import com.garvebex.member.android.profile.data.UpdateProfileFormData.UpdateProfileFormItem
import com.garvebex.member.android.ui.common.ClickListener
import com.garvebex.member.android.ui.verifyphone.VerifyPhoneNumberActivity
import databinding.FragmentUpdateProfileInputFormBinding
import logging.AppLogger
import util.AlertDialogFactory
import util.StringUtils
import util.showKeyboard

class UpdateProfileInputFormFragment : BaseUpdateProfileFragment() {

    /**
     * Baseline dropdown value, set only when the item was prefilled; while it is null, any pick
     * differs from it and enables submit.
     */
    private var dropdownValue: String? = null
    /**
     * Baseline date value, same rule as dropdownValue.
     */
    private var dateValue: String? = null
    lateinit var binding: FragmentUpdateProfileInputFormBinding
    /**
     * Stored number with all whitespace removed, so "0400 123 456" is kept as "0400123456" and
     * compared against entered text stripped the same way.
     */
    private var phoneNumber: String? = null
    private var formTitle: String? = null
    private var phoneVerified: Boolean = false
    private var formItem: UpdateProfileFormItem? = null
    /**
     * Copy of needsVerification; submit tests it with == true, so null behaves like false.
     */
    private var requiresVerification: Boolean? = false

    /**
     * Called from the text watcher's beforeTextChanged with the text as it was before each edit;
     * its body is empty.
     */
    fun onTextBeforeChange(subject: String?) {}

    /**
     * Reads the form item from the nested bundle "valueDetailsOfInputFormObject" →
     * "memberInfoBundleToBeUpdated". When that bundle is absent, formItem stays null and
     * getCurrentValue returns null. It also wires the submit button: verified fields go to phone
     * verification, and all others publish the value with verified=false and pop.
     */
    private fun readArguments() {
        var value: UpdateProfileFormData? = null
        if (arguments?.getBundle("valueDetailsOfInputFormObject") != null) {
            value = arguments?.getBundle("valueDetailsOfInputFormObject")
                ?.getSerializable("memberInfoBundleToBeUpdated") as UpdateProfileFormData
        }
        value?.let(::setFormData)

        binding.submitClickListener = ClickListener {
            val currentValue = getCurrentValue()

            if (requiresVerification == true) {
                // A null current value (unknown input type) does nothing on this path.
                currentValue?.let(::onVerifyRequested)
            } else {
                // Uses the same key as returnWithoutChanges, so this result replaces the empty one
                // stored on view creation.
                navigateWithResult(
                    title = getTitle(),
                    value = currentValue,
                    verified = false
                )
                view?.findNavController()?.navigateUp()
            }
        }
    }

    private fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The lifecycle owner is the view's, so data-binding observers stop when the view is
        // destroyed; binding is lateinit and must be set before any other method touches it.
        binding = FragmentUpdateProfileInputFormBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    private fun bindHeader() {
        // Null when no form item was read.
        binding.profileHeader.title = formItem?.headerTitle
    }

    // Publishes an empty response so the previous screen always receives a result
    private fun returnWithoutChanges() {
        val memberInfo = MemberInfoResponse()
        val inputFormBundle = Bundle().apply {
            putSerializable("memberInfoResponseBundle", memberInfo)
        }
        val formBundle = bundleOf("valueDetailsOfUpdatedFormObject" to inputFormBundle)
        view?.findNavController()?.previousBackStackEntry
            ?.savedStateHandle?.set("UpdatedFormResponseBundle", formBundle)
    }

    /**
     * Builds the same nested bundle as returnWithoutChanges, carrying the title, value and
     * verified flag. Nothing is stored when the view, NavController or previous entry is missing.
     */
    private fun navigateWithResult(title: String?, value: String?, verified: Boolean) {
        val memberInfo =
            MemberInfoResponse(title = title, updatedFormValue = value, verified = verified)
        val inputFormBundle = Bundle().apply {
            putSerializable("memberInfoResponseBundle", memberInfo)
        }
        val formBundle = bundleOf("valueDetailsOfUpdatedFormObject" to inputFormBundle)
        view?.findNavController()?.previousBackStackEntry
            ?.savedStateHandle?.set("UpdatedFormResponseBundle", formBundle)
    }

    private fun getCurrentValue(): String? {
        // Picks the widget by matching the inputType string against enum names; a null or
        // unmatched type yields null.
        return when (formItem?.inputType) {
            InputType.EDITTEXT.name -> binding.itemInputTypeEditText.txtContent.text.toString()
            InputType.PHONE_NUMBER.name -> binding.itemPhoneNumber.getFormattedFullNumber()
            InputType.DATE_PICKER.name -> binding.itemDatePicker.txtContent.text.toString()
            InputType.DROPDOWN.name -> binding.itemDropdown.txtContent.text.toString()
            else -> null
        }
    }

    /**
     * Runs only while the view exists. It publishes the formatted number with the verification
     * outcome and then leaves the screen.
     */
    private fun onPhoneVerificationResult(result: Boolean) {
        view?.let {
            navigateWithResult(
                title = getTitle(),
                value = binding.itemPhoneNumber.getFormattedFullNumber(),
                verified = result
            )
            it.findNavController().navigateUp()
        }
    }

    private fun onVerifyRequested(value: String) {
        verifyPhoneNumber(value)
    }

    private fun verifyPhoneNumber(phNumber: String) {
        // An invalid number starts nothing and leaves the user on this screen; phoneVerified is
        // reset before the verification screen opens.
        if (binding.itemPhoneNumber.validateNumber()) {
            phoneVerified = false
            VerifyPhoneNumberActivity.openVerifyPhoneScreen(
                context = this@UpdateProfileInputFormFragment,
                phoneNumber = phNumber, navigateToProfile = true
            )
        }
    }

    private fun setFormData(data: UpdateProfileFormData) {
        // Only the UpdateProfileFormItem subtype is bound; any other UpdateProfileFormData leaves
        // formItem null.
        if (data is UpdateProfileFormItem) {
            formItem = data
            requiresVerification = data.needsVerification
            formTitle = data.title
            bindFormItem(data)
        }
    }

    private fun bindFormItem(data: UpdateProfileFormItem) {
        // Listeners for the dropdown, date picker and phone input are attached whatever the type;
        // the widgets left hidden never fire them.
        bindRespectiveFormView(data)
        setupDropdownClick(data)
        setupDatePickerClick()
        setupPhoneInput()

        binding.actionButton.text = resources.getString(
            R.string.update_profile_details,
            data.title
        )

        when {
            data.inputType == InputType.EDITTEXT.name -> {
                bindTextInput(data)
            }

            // The phone number is prefilled only when a value exists; with no value, phoneNumber
            // stays null and any valid entry enables submit.
            data.isValueEmpty.not() && data.inputType == InputType.PHONE_NUMBER.name -> {
                data.value
                binding.itemPhoneNumber.setPhoneNumber(data.value)
                phoneNumber = data.value?.replace("\\s".toRegex(), "")
            }

            data.inputType == InputType.DATE_PICKER.name -> {
                bindDatePicker(data)
            }

            data.inputType == InputType.DROPDOWN.name -> {
                bindDropdown(data)
            }

            else -> {}
        }
    }

    private fun setupDropdownClick(data: UpdateProfileFormItem) {
        binding.itemDropdown.txtContent.setOnClickListener { view ->
            showDropdown(view, data)
        }
    }

    /**
     * Needs an attached context and non-null options. A selection writes the text and recomputes
     * submit against dropdownValue.
     */
    private fun showDropdown(view: View, data: UpdateProfileFormItem) {
        context?.let { ctx ->
            data.options?.let { items ->
                AlertDialogFactory.createListDialog(
                    context = ctx,
                    items = items,
                    onItemSelected = { selected ->
                        binding.itemDropdown.txtContent.setText(selected)
                        refreshSubmitState(
                            initialValue = dropdownValue,
                            currentValue = binding.itemDropdown.txtContent.text.toString()
                        )
                    }
                ).show()
            }
        }
    }

    private fun bindDropdown(data: UpdateProfileFormItem) {
        // The title is always set; the content and baseline are set only when the item has a
        // value.
        if (data.isValueEmpty) {
            binding.itemDropdown.txtTitle.text = data.title
        } else {
            binding.itemDropdown.txtTitle.text = data.title
            binding.itemDropdown.txtContent.setText(data.value)
            dropdownValue  = binding.itemDropdown.txtContent.text.toString()
        }
    }

    private fun setupDatePickerClick() {
        binding.itemDatePicker.txtContent.setOnClickListener { view ->
            showDatePicker(view)
        }
    }

    /**
     * The chosen date is written to the field and compared against dateValue to decide whether
     * submit is enabled.
     */
    private fun showDatePicker(view: View) {
        AlertDialogFactory.showDatePickerDialog(
            context = context,
            onDateSelected = { selectedDate ->
                binding.itemDatePicker.txtContent.setText(selectedDate)
                refreshSubmitState(
                    initialValue = dateValue,
                    currentValue = binding.itemDatePicker.txtContent.text.toString()
                )
            }
        )
    }

    private fun bindDatePicker(data: UpdateProfileFormItem) {
        if (data.isValueEmpty) {
            binding.itemDatePicker.txtTitle.text = data.title
        } else {
            binding.itemDatePicker.txtTitle.text = data.title
            binding.itemDatePicker.txtContent.setText(data.value)
            dateValue  = binding.itemDatePicker.txtContent.text.toString()
        }
    }

    /**
     * An empty current value leaves the button as it is. Otherwise submit is enabled only on a
     * change: baseline "A" with pick "A" disables, and pick "B" enables.
     */
    private fun refreshSubmitState(initialValue: String?, currentValue: String?) {
        if (StringUtils.hasValue(currentValue)) {
            if (initialValue != currentValue) {
                enableSubmit()
            } else {
                disableSubmit()
            }
        }
    }


    /**
     * Each known type shows exactly one container and hides the rest; an unmatched type changes no
     * visibility.
     */
    private fun bindRespectiveFormView(data: UpdateProfileFormItem) {
        when (data.inputType) {
            InputType.EDITTEXT.name -> {
                binding.itemInputTypeEditText.container.isVisible = true
                // The keyboard is requested once the lifecycle reaches STARTED, not during view
                // creation.
                lifecycleScope.launchWhenStarted {
                    binding.itemInputTypeEditText.txtContent.let {
                        showKeyboard(it)
                    }
                }
                binding.itemInputTypeEditText.txtContent.showSoftInputOnFocus = true
                binding.itemDatePicker.container.isVisible = false
                binding.itemPhoneNumber.isVisible = false
                binding.itemDropdown.container.isVisible = false
            }


            InputType.PHONE_NUMBER.name -> {
                binding.itemPhoneNumber.isVisible = true
                binding.itemInputTypeEditText.container.isVisible = false
                binding.itemDatePicker.container.isVisible = false
                binding.itemDropdown.container.isVisible = false
            }

            InputType.DROPDOWN.name -> {
                binding.itemPhoneNumber.isVisible = false
                binding.itemDatePicker.container.isVisible = false
                binding.itemInputTypeEditText.container.isVisible = false
                // TYPE_NULL with focus off and click on makes a tap open the list dialog, not the
                // keyboard.
                binding.itemDropdown.txtContent.inputType = android.text.InputType.TYPE_NULL
                binding.itemDropdown.txtContent.isFocusable = false
                binding.itemDropdown.txtContent.isClickable = true
                binding.itemDropdown.container.isVisible = true
            }


            InputType.DATE_PICKER.name -> {
                binding.itemPhoneNumber.isVisible = false
                binding.itemInputTypeEditText.container.isVisible = false
                // Same setup as the dropdown, so a tap opens the date dialog.
                binding.itemDatePicker.txtContent.isClickable = true
                binding.itemDatePicker.txtContent.isFocusable = false
                binding.itemDatePicker.container.isVisible = true
                binding.itemDatePicker.txtContent.inputType = android.text.InputType.TYPE_NULL
                binding.itemDropdown.container.isVisible = false
            }
        }
    }


    /**
     * Prefill runs before addTextWatcher is attached, so this setText is not seen as a user edit.
     */
    private fun bindTextInput(data: UpdateProfileFormItem) {
        if (data.isValueEmpty) {
            binding.itemInputTypeEditText.txtTitle.text = data.title
        } else {
            binding.itemInputTypeEditText.txtTitle.text = data.title
            binding.itemInputTypeEditText.txtContent.setText(data.value)
        }
    }

    /**
     * On each change: an empty field disables submit and shows an error if required, and otherwise
     * clears the error and enables submit. A non-empty invalid number disables submit. A valid
     * number disables submit when it equals the stored one and enables it when it differs.
     */
    private fun setupPhoneInput() {
        binding.itemPhoneNumber.setOnNumberChangeListener {

            val strippedText = it.replace("\\s".toRegex(), "")

            if (TextUtils.isEmpty(it)) {
                if (this.formItem?.isRequired == true) {
                    binding.itemPhoneNumber.setShowValidationError(true)
                    disableSubmit()
                } else {
                    binding.itemPhoneNumber.setShowValidationError(false)
                    enableSubmit()
                }
            } else {
                if (!binding.itemPhoneNumber.isValidNumber()) {
                    disableSubmit()
                } else {
                    when {
                        // Both sides are whitespace-stripped, so spacing alone never counts as a
                        // change.
                        strippedText == phoneNumber -> {
                            disableSubmit()
                        }

                        // A valid number that differs from the stored one enables submit.
                        strippedText != phoneNumber && binding.itemPhoneNumber.isValidNumber() -> {
                            enableSubmit()
                        }
                    }
                }
            }
            AppLogger.d("Phone", "existing =$phoneNumber")
            AppLogger.d("Phone", "entered =$strippedText")
        }
    }

    // Submit starts enabled only for optional fields that have no value yet
    private fun setupInitialState() {
        // A null formItem fails both checks and falls through to enabled.
        if (this.formItem?.isRequired == true) {
            disableSubmit()
        } else if (this.formItem?.isValueEmpty == false) {
            disableSubmit()
        } else {
            enableSubmit()
        }

        // Attached after prefill, so only later typing drives the watcher.
        addTextWatcher()
    }

    /**
     * Both clickable and enabled are set, mirrored by disableSubmit.
     */
    private fun enableSubmit(): Boolean {
        binding.actionButton.isClickable = true
        binding.actionButton.isEnabled = true
        return true
    }

    private fun disableSubmit() {
        binding.actionButton.isClickable = false
        binding.actionButton.isEnabled = false
    }

    /**
     * Only shows the error: the message includes formTitle, and the field gets the error border.
     * markEdited hides it again.
     */
    private fun updateValidationError(show: Boolean) {
        if (show) {
            binding.validationError.visibility = View.VISIBLE
            binding.validationError.text = context?.getString(
                R.string.update_profile_validation_error_msg,
                formTitle
            )
            binding.itemInputTypeEditText.txtContent.setBackgroundResource(R.drawable.bg_border_profile_error_field)
        }
    }

    /**
     * Watches only the free-text field. Branches are checked in order: non-empty email, then
     * empty, then any other non-empty text.
     */
    private fun addTextWatcher() {

        binding.itemInputTypeEditText.txtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                onTextBeforeChange(s.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val emailRegex = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+"
                when {
                    // The email field is recognised by comparing the form title with the email
                    // label string.
                    !TextUtils.isEmpty(editable.toString()) &&
                            (getTitle() == resources.getString(R.string.edit_profile_view_email_address)) -> {
                        if (!editable.toString().matches(emailRegex.toRegex()))
                            disableSubmit().also { updateValidationError(true) }
                        else
                            if (editable.toString().matches(emailRegex.toRegex()))
                                checkValueChanged(editable.toString())
                    }

                    TextUtils.isEmpty(editable.toString()) -> {
                        // Emptying a required field disables submit with an error; emptying an
                        // optional one counts as an edit and enables submit.
                        if (formItem?.isRequired == true) {
                            disableSubmit().also { updateValidationError(editable == null || editable.isEmpty()) }
                        } else
                            markEdited()
                    }

                    TextUtils.isEmpty(editable.toString()).not() -> {
                        checkValueChanged(editable.toString())
                    }
                }
            }
        })
    }

    /**
     * Both sides are trimmed before comparing, so original "Ann" and typed "Ann " count as
     * unchanged and disable submit.
     */
    private fun checkValueChanged(currentVal: String?) {
        if (currentVal?.trim().toString() != (formItem?.value?.trim()).toString()) {
            markEdited()
        } else disableSubmit()
    }

    /**
     * Reverses updateValidationError: enables submit, hides the message and restores the normal
     * border.
     */
    private fun markEdited() {
        enableSubmit()
        binding.validationError.visibility = View.GONE
        binding.itemInputTypeEditText.txtContent.setBackgroundResource(R.drawable.bg_border_profile_editable_field)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1001 is handled. RESULT_CANCELED counts as unverified and any other
        // result code as verified, and both cases publish and navigate up.
        if (requestCode == 1001) {
            when (resultCode) {
                RESULT_CANCELED -> {
                    phoneVerified = false
                    onPhoneVerificationResult(result = phoneVerified)

                }
                else -> {
                    phoneVerified = true
                    onPhoneVerificationResult(result = phoneVerified)
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through inflateView, which also sets binding.
        return inflateView(layoutInflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first: it sets binding-dependent listeners and formItem, which bindHeader and
        // setupInitialState read.
        readArguments()
        bindHeader()
        // Runs after the form is bound; leaving by the back button keeps this empty response, and
        // submit overwrites it.
        returnWithoutChanges()
        setupInitialState()

        binding.profileHeader.backClickListener = ClickListener {
            // Leaves without publishing, so the previous screen gets the empty response stored
            // earlier.
            view.findNavController().navigateUp()
        }
    }

    /**
     * Title of the bound form item; used as the response title and to detect the email field.
     */
    fun getTitle() = formTitle


}
