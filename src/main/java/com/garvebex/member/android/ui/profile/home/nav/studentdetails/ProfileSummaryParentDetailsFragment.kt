/*
 * Shows a member's parent details and lets each field be edited on a shared update-profile screen.
 * The binding is inflated in onCreateView and bound to a fragment-scoped view model, and
 * onViewCreated then wires the toolbar and one click handler per field. Each handler sends the
 * field's shown value, description, empty flag and input kind to the update screen. When an edit
 * comes back, onMemberInfoUpdated matches its type against the localized field labels, saves that
 * single field and logs an analytics event. observeViewModel starts the load and mirrors the
 * loading flag into an activity-level dialog.
 */
package com.garvebex.member.android.ui.profile.home.nav.studentdetails

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import model.InputType
import model.MemberProfileData
import com.garvebex.member.android.R
import com.garvebex.member.android.ui.common.ClickListener
import com.garvebex.member.android.ui.common.CommonDialogs
import databinding.FragmentParentDetailsBinding
import profile.BaseMemberFragment
import profile.SharedProfileViewModel
import tracking.AnalyticsTracker
import javax.inject.Inject

class ProfileSummaryParentDetailsFragment : BaseMemberFragment() {

    /**
     * The toolbar title is taken from the shared profile view model.
     */
    private val sharedViewModel: SharedProfileViewModel by activityViewModels()
    /**
     * Scoped to this fragment by viewModels(), unlike sharedViewModel, so the loaded details and
     * saves belong to this screen only.
     */
    private val viewModel: ProfileSummaryParentDetailsViewModel by viewModels()
    
    /**
     * Assigned only in createBindingView, so any use before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentParentDetailsBinding

    /**
     * Must be injected before a click handler or onMemberInfoUpdated runs, since both read it
     * without a check.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation and data-binding setup live in createBindingView so that binding is ready
        // before onViewCreated touches it.
        return createBindingView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super and after onCreateView, so binding and the view exist when setupContent
        // wires listeners.
        setupContent()
    }

    override fun observeViewModel() {
        // The load is started each time observeViewModel runs, so observing again also fetches
        // again.
        viewModel.loadParentDetails()

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed even
        // if the fragment stays alive.
        viewModel.showLoadingDialog.observe(viewLifecycleOwner, { show -> updateActivityLoading(show) })
    }

    /**
     * If type matches none of the labels, nothing is saved and no event is logged. A `when` takes
     * the first match, so two labels that resolved to the same text would always go to the earlier
     * branch.
     */
    override fun onMemberInfoUpdated(memberData: MemberProfileData.MemberInfoResponse) {
        val type = memberData.type
        val value = memberData.value

        // The returned type is the label of the edited field
        when(type) {

            // Each branch passes exactly one named argument; for example, a type equal to the city
            // label calls saveParentDetails(city = value) and nothing else.
            resources.getString(R.string.edit_profile_first_name) -> {
                viewModel.saveParentDetails(firstName = value)
                analytics.trackFirstNameUpdated()
            }

            resources.getString(R.string.edit_profile_last_name) -> {
                viewModel.saveParentDetails(lastName = value)
                analytics.trackLastNameUpdated()
            }

            resources.getString(R.string.edit_profile_preferred_language) -> {
                viewModel.saveParentDetails(preferredLanguage = value)
                analytics.trackPreferredLanguageUpdated()
            }

            resources.getString(R.string.edit_profile_email_address) -> {
                viewModel.saveParentDetails(email = value)
                analytics.trackEmailUpdated()
            }

            resources.getString(R.string.edit_profile_phone) -> {
                viewModel.saveParentDetails(phone = value)
                analytics.trackPhoneUpdated()
            }

            resources.getString(R.string.edit_profile_address) -> {
                // The address label maps to the streetAddress parameter, not to a parameter named
                // address.
                viewModel.saveParentDetails(streetAddress = value)
                analytics.trackAddressUpdated()
            }

            resources.getString(R.string.edit_profile_suburb) -> {
                viewModel.saveParentDetails(suburb = value)
                analytics.trackSuburbUpdated()
            }

            resources.getString(R.string.edit_profile_city) -> {
                viewModel.saveParentDetails(city = value)
                analytics.trackCityUpdated()
            }

            resources.getString(R.string.edit_profile_state) -> {
                viewModel.saveParentDetails(state = value)
                analytics.trackStateUpdated()
            }

            resources.getString(R.string.edit_profile_postcode) -> {
                // The postcode label maps to the postalCode parameter.
                viewModel.saveParentDetails(postalCode = value)
                analytics.trackPostcodeUpdated()
            }

            resources.getString(R.string.edit_profile_country) -> {
                viewModel.saveParentDetails(country = value)
                analytics.trackCountryUpdated()
            }
        }
    }

    private fun createBindingView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentParentDetailsBinding.inflate(inflater, container, false)
        // Setting a lifecycle owner lets LiveData expressions in the layout refresh while the view
        // is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    private fun setupContent() {
        // The title is read once here and is not observed, so a later change in sharedViewModel
        // does not update the toolbar.
        binding.toolbar.setTitle(sharedViewModel.title)

        binding.toolbar.setOnBackClick(ClickListener {
            // The safe call makes the back click a no-op when the fragment is no longer attached
            // to an activity.
            activity?.onBackPressed()
        })

        setupEditClicks()

        // At this point view is the root returned from onCreateView, so the block runs and passes
        // that root to initView.
        view?.let { initView(it) };
    }

    private fun setupEditClicks() {
        // Resolved once and shared by every handler below as the title argument of the update
        // screen.
        val editTitle = resources.getString(R.string.edit_profile_title_parents_details)

        // Unlike the other field handlers, this one logs no edit-click event before navigating.
        binding.setOnFirstNameClick(ClickListener {
            // The empty flag comes from the view model's LiveData, not from the shown text.
            // TextUtils.isEmpty gives true for both null and "", so a first name not yet loaded
            // counts as empty.
            navigateToUpdateProfile(
                view,
                R.id.action_parent_details_to_update_profile,
                binding.firstName.value.toString(),
                binding.firstName.description.toString(),
                TextUtils.isEmpty(viewModel.firstName.value),
                InputType.EDITTEXT.name,
                false,
                null,
                editTitle,
                false
            )
        })

        binding.setOnLastNameClick(ClickListener {
            analytics.trackEditLastNameClick()

            navigateToUpdateProfile(
                view,
                R.id.action_parent_details_to_update_profile,
                binding.lastName.value.toString(),
                binding.lastName.description.toString(),
                TextUtils.isEmpty(viewModel.lastName.value),
                InputType.EDITTEXT.name,
                false,
                null,
                editTitle,
                false
            )
        })

        binding.setOnPreferredLanguageClick(ClickListener {
            analytics.trackEditPreferredLanguageClick()

            navigateToUpdateProfile(
                view,
                R.id.action_parent_details_to_update_profile,
                binding.preferredLanguage.value.toString(),
                binding.preferredLanguage.description.toString(),
                TextUtils.isEmpty(viewModel.preferredLanguage.value),
                InputType.EDITTEXT.name,
                false,
                null,
                editTitle,
                false
            )
        })

        binding.setOnEmailClick(ClickListener {
            analytics.trackEditEmailClick()

            navigateToUpdateProfile(
                view,
                R.id.action_parent_details_to_update_profile,
                binding.email.value.toString(),
                binding.email.description.toString(),
                TextUtils.isEmpty(viewModel.email.value),
                InputType.EDITTEXT.name,
                false,
                null,
                editTitle,
                false
            )
        })

        // Phone is the only field sent with PHONE_NUMBER; every other handler uses EDITTEXT.
        binding.setOnPhoneClick(ClickListener {
            analytics.trackEditPhoneClick()

            navigateToUpdateProfile(
                view,
                R.id.action_parent_details_to_update_profile,
                binding.phone.value.toString(),
                binding.phone.description.toString(),
                TextUtils.isEmpty(viewModel.phone.value),
                InputType.PHONE_NUMBER.name,
                false,
                null,
                editTitle,
                false
            )
        })

        binding.setOnAddressClick(ClickListener {
            analytics.trackEditAddressClick()

            navigateToUpdateProfile(
                view,
                R.id.action_parent_details_to_update_profile,
                binding.address.value.toString(),
                binding.address.description.toString(),
                TextUtils.isEmpty(viewModel.address.value),
                InputType.EDITTEXT.name,
                false,
                null,
                editTitle,
                false
            )
        })

        binding.setOnSuburbClick(ClickListener {
            analytics.trackEditSuburbClick()

            navigateToUpdateProfile(
                view,
                R.id.action_parent_details_to_update_profile,
                binding.suburb.value.toString(),
                binding.suburb.description.toString(),
                TextUtils.isEmpty(viewModel.suburb.value),
                InputType.EDITTEXT.name,
                false,
                null,
                editTitle,
                false
            )
        })

        binding.setOnCityClick(ClickListener {
            analytics.trackEditCityClick()

            navigateToUpdateProfile(
                view,
                R.id.action_parent_details_to_update_profile,
                binding.city.value.toString(),
                binding.city.description.toString(),
                TextUtils.isEmpty(viewModel.city.value),
                InputType.EDITTEXT.name,
                false,
                null,
                editTitle,
                false
            )
        })

        binding.setOnStateClick(ClickListener {
            analytics.trackEditStateClick()

            navigateToUpdateProfile(
                view,
                R.id.action_parent_details_to_update_profile,
                binding.state.value.toString(),
                binding.state.description.toString(),
                TextUtils.isEmpty(viewModel.state.value),
                InputType.EDITTEXT.name,
                false,
                null,
                editTitle,
                false
            )
        })

        binding.setOnPostcodeClick(ClickListener {
            analytics.trackEditPostcodeClick()

            navigateToUpdateProfile(
                view,
                R.id.action_parent_details_to_update_profile,
                binding.postcode.value.toString(),
                binding.postcode.description.toString(),
                TextUtils.isEmpty(viewModel.postcode.value),
                InputType.EDITTEXT.name,
                false,
                null,
                editTitle,
                false
            )
        })

        binding.setOnCountryClick(ClickListener {
            analytics.trackEditCountryClick()

            navigateToUpdateProfile(
                view,
                R.id.action_parent_details_to_update_profile,
                binding.country.value.toString(),
                binding.country.description.toString(),
                TextUtils.isEmpty(viewModel.country.value),
                InputType.EDITTEXT.name,
                false,
                null,
                editTitle,
                false
            )
        })
    }

    /**
     * The flag from LiveData may be null and is passed to CommonDialogs.showLoading unchanged.
     */
    private fun updateActivityLoading(show: Boolean?) {
        val activity = activity as AppCompatActivity
        CommonDialogs.showLoading(activity, show)
    }
}
