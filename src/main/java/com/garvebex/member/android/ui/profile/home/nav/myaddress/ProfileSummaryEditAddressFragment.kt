/*
 * Shows an editable street, suburb, state and postcode form and returns the edited values to the
 * screen below it on the navigation back stack. The form is prefilled from the arguments bundle,
 * using the same nested keys that ProfileSummaryEditProfileMyAddressFragment.navigateToUpdate
 * writes. On save, the four input texts are wrapped in an Address and stored under nested bundle
 * keys in the previous back stack entry's saved state, and then the fragment navigates up.
 * onCreateView inflates the lateinit binding, which setupViews uses from onViewCreated.
 */
package com.garvebex.member.android.ui.profile.home.nav.myaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.garvebex.member.android.R
import com.garvebex.member.android.databinding.ProfileSummaryEditAddressBinding
import com.garvebex.member.android.profile.data.UpdateProfileFormData
import com.garvebex.member.android.profile.data.UpdateProfileFormData.Address
import com.garvebex.member.android.ui.profile.nav.EditProfileLandingListener

class ProfileSummaryEditAddressFragment : Fragment() {

    lateinit var binding: ProfileSummaryEditAddressBinding

    private fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = ProfileSummaryEditAddressBinding.inflate(inflater, container, false)
        binding.run {
            // Binding updates are tied to the view's lifecycle rather than the fragment's, so they
            // stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    private fun setupViews() {

        // The outer bundle is optional. Without it the inputs keep their layout defaults and the
        // labels are never set.
        if (arguments?.getBundle("valueDetailsOfInputFormObject") != null) {

            val addressDetails =
                arguments?.getBundle("valueDetailsOfInputFormObject")
                    ?.getSerializable(
                        "memberInfoBundleToBeUpdated"
                    )
            // Once the outer bundle exists, the inner entry is assumed to be an
            // UpdateProfileFormData. The non-null cast throws on anything else, including a
            // missing entry.
            bindFormData(
                addressDetails as UpdateProfileFormData
            )
        }

        binding.setListener(object : EditProfileLandingListener {
            override fun onSaveClicked() {

                // This must run before navigateUp, because previousBackStackEntry only points at
                // the screen that reads the result while this screen is still current.
                returnUpdatedAddress(
                    binding.addressRow.input.text.toString(),
                    binding.suburbRow.input.text.toString(),
                    binding.stateRow.input.text.toString(),
                    binding.postcodeRow.input.text.toString()
                )

                view?.findNavController()?.navigateUp()
            }

            override fun onBackClicked() {
                activity?.onBackPressed()
            }
        })
    }

    private fun bindFormData(addressDetails: UpdateProfileFormData) {
        // Other UpdateProfileFormData subtypes are ignored and leave the form unfilled.
        if (addressDetails is Address) {
            populateFields(addressDetails)
        }
    }

    private fun populateFields(addressResponseBundle: Address) {
        addressResponseBundle.apply {
            // Labels are set here along with the values, so they appear only when prefill data
            // arrived.
            binding.addressRow.label.text =
                resources.getString(R.string.edit_profile_address)
            binding.addressRow.input.setText(street)

            binding.suburbRow.label.text =
                resources.getString(R.string.edit_profile_suburb)
            binding.suburbRow.input.setText(suburb)
            binding.stateRow.label.text =
                resources.getString(R.string.edit_profile_state)
            binding.stateRow.input.setText(state)
            binding.postcodeRow.label.text =
                resources.getString(R.string.edit_profile_postcode)
            binding.postcodeRow.input.setText(postcode)
        }
    }

    // Hands the edited address back to the previous back stack entry
    fun returnUpdatedAddress(
        street: String?,
        suburb: String?,
        state: String?,
        postcode: String?
    ) {

        // Each field holds the raw input text, so a cleared box becomes an empty string, not null.
        val updatedFormData =
            Address(
                street,
                suburb,
                state,
                postcode
            )

        val updatedFormResponseBundle = Bundle()
        updatedFormResponseBundle.putSerializable(
            "memberInfoResponseBundle",
            updatedFormData
        )

        // The result is nested two levels deep: UpdatedFormResponseBundle holds
        // valueDetailsOfUpdatedFormObject, which holds memberInfoResponseBundle. The reader must
        // unwrap the levels in that order.
        val valueDetailsOfInputFormObject =
            bundleOf(
                "valueDetailsOfUpdatedFormObject" to updatedFormResponseBundle
            )

        view?.findNavController()
            ?.run {
                // If there is no view or no previous entry, the result is dropped, but
                // onSaveClicked still navigates up.
                previousBackStackEntry?.savedStateHandle?.set(
                    "UpdatedFormResponseBundle",
                    valueDetailsOfInputFormObject
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
