/*
 * Hosts the member "edit my details" screen and connects its form to EditMyDetailsViewModel
 * through a data-binding layout. Input from the two phone fields, the date picker and the choice
 * dialogs is pushed into the view model's LiveData with postValue. Profile emissions refill the
 * phone fields, and the first non-null phone is kept as the baseline for change detection. Saving
 * needs both phone fields to pass validation; a changed phone then goes through
 * VerifyPhoneNumberActivity, while an unchanged one goes straight to clearProfile.
 * onActivityResult reads picked or captured images into bytes for upload, and handles the
 * verification result by taking the unchanged-phone path.
 */
package com.garvebex.member.android.ui.profile.nav.mydetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.garvebex.member.android.R
import com.garvebex.member.android.database.entity.MemberProfile
import com.garvebex.member.android.net.model.Gender
import com.garvebex.member.android.ui.common.CommonDialogs
import com.garvebex.member.android.ui.profile.nav.EditProfileLandingListener
import com.garvebex.member.android.ui.verifyphone.VerifyPhoneNumberActivity
import dagger.hilt.android.AndroidEntryPoint
import ke.AnalyticsTracker
import lc.FragmentEditMydetailsBinding
import wf.AlertDialogFactory
import wf.ImagePicker
import wf.ImageUtils
import javax.inject.Inject

@AndroidEntryPoint
class EditMyDetailsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; bindListeners and the result handlers depend on it, and reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEditMydetailsBinding

    private val viewModel: EditMyDetailsViewModel by viewModels()

    /**
     * firstLoad and savedPhone together fix the baseline phone once. If the first profile has a
     * null phone, firstLoad stays true until an emission with a phone arrives.
     */
    private var firstLoad = true
    private var savedPhone: String? = null

    /**
     * Kept as a field so the camera result in onActivityResult can read the URI it recorded; it
     * stays null until the photo dialog is first opened.
     */
    private var imagePicker: ImagePicker? = null

    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.edit_my_details_fragment,
            container,
            false
        )
        // Lets expressions in the layout observe the view model's LiveData while this fragment is
        // alive.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here rather than in onCreateView because bindListeners observes with
        // viewLifecycleOwner.
        bindListeners()
    }

    private fun bindPhone(profile: MemberProfile) {
        // The field shows displayPhone, but the baseline below comes from phone, which can be
        // formatted differently.
        binding.phoneInput.setPhoneNumber(profile.displayPhone)

        if(firstLoad && profile.phone!=null) {
            savedPhone = profile.phone
            firstLoad = false
        }
    }

    private fun bindAlternatePhone(profile: MemberProfile) {
        binding.alternatePhoneInput.setPhoneNumber(profile.alternatePhone)
    }

    private fun bindListeners() {
        binding.viewModel = viewModel
        binding.listener = object : EditProfileLandingListener {

            override fun onDone() {
                // Each phone field passes when it is empty or valid. For example, an empty main
                // phone with a valid alternate passes. If any non-empty field is invalid, nothing
                // is tracked and nothing is saved.
                if ((
                        binding.phoneInput.formattedFullNumber.isEmpty()
                            || binding.phoneInput.isValid
                        )
                    && (
                            binding.alternatePhoneInput.formattedFullNumber.isEmpty()
                                || binding.alternatePhoneInput.isValid
                            )
                ) {
                    analytics.trackSave("PROFILE_EDIT_MY_DETAILS")

                    checkPhoneChanged()
                }
            }

            override fun onCancel() {
                analytics.trackBack("PROFILE_EDIT_MY_DETAILS")

                activity?.onBackPressed()
            }

        }

        binding.phoneInput.setOnNumberChangeListener {
            viewModel.phone.postValue(it)
        }

        binding.alternatePhoneInput.setOnNumberChangeListener {
            viewModel.alternatePhone.postValue(it)
        }

        // With focus disabled, a tap runs the click listener and opens the date picker instead of
        // starting text entry.
        binding.dateOfBirth.field.isClickable = true
        binding.dateOfBirth.field.isFocusable = false
        binding.dateOfBirth.field.setOnClickListener { showDatePicker(it) }

        binding.changePhotoButton.setOnClickListener { onChangePhotoClick(it) }
        binding.saveButton.setOnClickListener { onSaveClick(it) }

        // An inputType of 0 turns off keyboard entry, so this field works only as a trigger for
        // its choice dialog.
        binding.genderInput.field.inputType = 0
        binding.genderInput.field.setOnClickListener { showGenderDialog(it) }

        binding.titleInput.field.inputType = 0
        binding.titleInput.field.setOnClickListener { showTitleDialog(it) }

        binding.optionInput.field.inputType = 0
        binding.optionInput.field.setOnClickListener { showOptionDialog(it) }

        // Observers attached after loadProfile still receive the latest profile, because LiveData
        // delivers its current value when an observer is added.
        viewModel.loadProfile()
        viewModel.loading.observe(viewLifecycleOwner) { setProgressVisible(it) }
        // The two observers are registered separately, and each fills one phone field from the
        // same profile emission.
        viewModel.profile.observe(viewLifecycleOwner) { bindPhone(it) }
        viewModel.profile.observe(viewLifecycleOwner) { bindAlternatePhone(it) }
    }

    private fun onSaveClick(view: View) {
        viewModel.removeProfilePic()
    }

    private fun onChangePhotoClick(view: View) {
        if (activity != null) {
            showPhotoPickerDialog()
        }
    }

    private fun showPhotoPickerDialog() {
        context?.let {
            // A new picker is created every time the dialog opens and replaces the previous one,
            // so a camera result is read from the most recent picker.
            imagePicker = ImagePicker.create(this)
            val dialog = imagePicker?.createDialog(it)
            dialog?.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result code other than RESULT_OK is ignored, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // image picked from the gallery
                0 -> {
                    // A null intent or a missing URI skips the upload.
                    data?.data?.let { imageUri ->
                        context?.let {
                            viewModel.uploadProfilePic(
                                ImageUtils.readBytes(
                                    it,
                                    imageUri
                                )
                            )
                        }
                    }
                }
                // image taken with the camera
                1 -> {
                    imagePicker?.let { pickerFragment ->
                        pickerFragment.takenImageUri()?.let {
                            context?.let { context ->
                                viewModel.uploadProfilePic(
                                    ImageUtils.readBytes(
                                        context,
                                        it
                                    )
                                )
                            }
                        }
                        // The stored URI is reset after every camera result, whether or not one
                        // was present.
                        pickerFragment.setImageUri(null)
                    }
                }

                // phone number verified
                1001 -> {
                    // Sets the same state as the unchanged branch of checkPhoneChanged.
                    viewModel.phoneChanged.value=true
                    viewModel.clearProfile()
                }
            }
        }
    }

    private fun showDatePicker(view: View) {
        AlertDialogFactory.showDatePicker(context) {
            viewModel.dateOfBirth.postValue(it)
        }
    }

    private fun showGenderDialog(view: View) {
        context?.let {
            // The choices are the names of the Gender enum constants, in declaration order.
            AlertDialogFactory.showChoiceDialog(it, Gender.values().map { it.name }.toTypedArray()) {
                viewModel.gender.postValue(it)
            }.show()
        }
    }

    private fun showTitleDialog(view: View) {
        context?.let {
            AlertDialogFactory.showChoiceDialog(it, AlertDialogFactory.titles()) {
                viewModel.title.postValue(it)
            }.show()
        }
    }

    private fun showOptionDialog(view: View) {
        context?.let {
            AlertDialogFactory.showChoiceDialog(it, AlertDialogFactory.options()) {
                viewModel.option.postValue(it)
            }.show()
        }
    }

    private fun setProgressVisible(visible: Boolean?) {
        // This is a nullable cast. A missing activity skips the progress call, but an activity
        // that is not an AppCompatActivity throws ClassCastException.
        val activity = activity as AppCompatActivity?
        activity?.let {
            CommonDialogs.showProgress(it, visible)
        }
    }

    /**
     * Spaces are stripped from both sides before comparing, so "0400 000 000" matches
     * "0400000000". If viewModel.phone is null, the profile is saved as unchanged.
     */
    private fun checkPhoneChanged() {
        val phone = viewModel.phone.value?.replace(" ","")
        if(phone != null && phone!=savedPhone?.replace(" ","")) {
            // phoneChanged stays false until the verification returns with request code 1001 and
            // RESULT_OK.
            viewModel.phoneChanged.value = false
            // The unstripped phone value is passed, spaces included.
            VerifyPhoneNumberActivity.startForResult(this, viewModel.phone.value, true)
        } else {
            viewModel.phoneChanged.value=true
            viewModel.clearProfile()
        }
    }

}
