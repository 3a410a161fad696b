/*
 * Shows the member's address through a view model, opens an edit screen from any save tap, and
 * saves the address that screen hands back. A save tap copies the view model's street, suburb,
 * state and postal code into an Address and navigates to the edit screen with it as the argument.
 * When this view is created again after the edit screen navigates up, checkUpdatedResult finds the
 * returned bundle in the current back stack entry's saved state. It clears the bundle and passes
 * the address to the view model's saveAddress. The view model's loading value drives a loading
 * dialog on the hosting activity.
 */
package com.garvebex.member.android.ui.profile.home.nav.myaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.garvebex.member.android.R
import com.garvebex.member.android.analytics.AnalyticsTracker
import com.garvebex.member.android.databinding.ProfileSummaryEditProfileMyAddressBinding
import com.garvebex.member.android.logging.AppLogger
import com.garvebex.member.android.profile.data.UpdateProfileFormData
import com.garvebex.member.android.profile.data.UpdateProfileFormData.Address
import com.garvebex.member.android.ui.common.ClickListener
import com.garvebex.member.android.ui.common.CommonDialogs

class ProfileSummaryEditProfileMyAddressFragment : BaseFragment() {

    lateinit var binding: ProfileSummaryEditProfileMyAddressBinding
    /**
     * This must be set before the first tap or returned result, because the click handlers and
     * saveUpdatedAddress call it and a lateinit read throws while unset.
     */
    lateinit var analytics: AnalyticsTracker

    private val viewModel: ProfileSummaryEditProfileMyAddressViewModel by viewModels()

    private val navArgs: ProfileSummaryEditProfileMyAddressFragmentArgs by navArgs()

    private fun observeLoading() {
        // The view model is reset before subscribing, so the observer sees the state after the
        // reset.
        viewModel.reset()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so each
        // recreated view subscribes only once.
        viewModel.loading.observe(this.viewLifecycleOwner, this::showLoading)
    }

    private fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ProfileSummaryEditProfileMyAddressBinding.inflate(inflater, container, false)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            // This exposes the view model to the layout's binding expressions.
            viewModel = this@ProfileSummaryEditProfileMyAddressFragment.viewModel
        }
        return binding.root
    }

    private fun setupListeners() {
        // The header is filled from formData in this destination's navigation arguments.
        binding.header.setFormData(navArgs.formData)

        binding.header.setOnBackClick(ClickListener {
            activity?.onBackPressed()
        })

        // All four save hooks behave the same way: each logs a tap and opens the edit screen with
        // the view model's current values, any of which may be null.
        binding.setOnSaveClick(ClickListener {
            analytics.trackTap()

            navigateToUpdate(
                viewModel.street.value,
                viewModel.suburb.value,
                viewModel.state.value,
                viewModel.postalCode.value
            )
        })

        binding.setOnSaveClickAlt(ClickListener {
            analytics.trackTap()

            navigateToUpdate(
                viewModel.street.value,
                viewModel.suburb.value,
                viewModel.state.value,
                viewModel.postalCode.value
            )
        })

        binding.setOnSaveClickAlt2(ClickListener {
            analytics.trackTap()

            navigateToUpdate(
                viewModel.street.value,
                viewModel.suburb.value,
                viewModel.state.value,
                viewModel.postalCode.value
            )
        })

        binding.setOnSaveClickAlt3(ClickListener {
            analytics.trackTap()

            navigateToUpdate(
                viewModel.street.value,
                viewModel.suburb.value,
                viewModel.state.value,
                viewModel.postalCode.value
            )
        })

        // This runs on every view creation, which is how a result left by the edit screen is
        // picked up after navigating back.
        checkUpdatedResult()
    }

    // Applies an address returned by the edit screen, otherwise starts observing the loading state
    private fun checkUpdatedResult() {
        view?.findNavController()?.let { navController ->
            val updatedFormResponseBundle =
                navController.currentBackStackEntry?.savedStateHandle?.get<Bundle>(
                    "UpdatedFormResponseBundle"
                )
            if (updatedFormResponseBundle != null) {
                // In this branch observeLoading is skipped, so the view model is not reset; loading
                // is observed directly.
                viewModel.loading.value = false
                // Because loading was just set to false, the new observer first receives false and
                // hides the dialog before saveAddress can change it.
                viewModel.loading.observe(this.viewLifecycleOwner, this::showLoading)

                val addressDetails =
                    navController.currentBackStackEntry?.savedStateHandle?.get<Bundle>(
                        "UpdatedFormResponseBundle"
                    )
                        ?.getBundle("valueDetailsOfUpdatedFormObject")
                        ?.getSerializable("memberInfoResponseBundle")
                // The key is removed after reading, so a later recreation of this view takes the
                // else branch instead of saving the same address again.
                navController.currentBackStackEntry?.savedStateHandle?.remove<Bundle>(
                    "UpdatedFormResponseBundle"
                )

                (addressDetails as UpdateProfileFormData).let {
                    AppLogger.d("EDIT  Address details", it.toString())

                    if (it is Address) {
                        saveUpdatedAddress(it)
                    }
                }
            } else {
                observeLoading()
            }
        }
    }

    private fun navigateToUpdate(street: String?, suburb: String?, state: String?, postcode: String?) {

        val updatedFormData =
            Address(
                street,
                suburb,
                state,
                postcode
            )

        val formDataBundle = Bundle()
        // These keys are the ones ProfileSummaryEditAddressFragment reads to prefill its inputs.
        formDataBundle.putSerializable("memberInfoBundleToBeUpdated", updatedFormData)

        val bundle = bundleOf(
            "valueDetailsOfInputFormObject" to formDataBundle
        )
        // Nothing is navigated if the view is already gone.
        view?.let {
            Navigation.findNavController(it).navigate(
                R.id.action_address_to_update_address,
                bundle
            )
        }
    }


    private fun saveUpdatedAddress(addressDetails: Address) {

        viewModel.saveAddress(
            addressDetails.street, addressDetails.suburb, addressDetails.state,
            addressDetails.postcode
        )

        // The save is tracked once for each returned Address, right after saveAddress is called.
        analytics.trackSave()
    }

    private fun showLoading(isLoading: Boolean?) {
        (activity as AppCompatActivity?)?.let {
            // A null isLoading is passed through unchanged. Nothing happens while the fragment has
            // no activity.
            CommonDialogs.showLoading(it, isLoading)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }
}
