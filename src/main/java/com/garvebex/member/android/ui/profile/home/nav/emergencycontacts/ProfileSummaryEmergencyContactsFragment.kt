/*
 * Shows an emergency contact as five editable rows: first name, last name, email, phone and
 * relationship. Each row click logs an analytics event and opens the update-profile destination
 * with that row's title and current value. An edited value comes back through onMemberDataEdited.
 * There it is matched to its field by title and passed to the view model. The view model's loading
 * flag drives a shared loading dialog.
 */
package com.garvebex.member.android.ui.profile.home.nav.emergencycontacts

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.garvebex.member.android.R
import com.garvebex.member.android.ui.common.ClickListener
import com.garvebex.member.android.ui.common.CommonDialogs
import cd.InputType
import cd.MemberProfileData
import lc.EmergencyContactsBinding
import le.AnalyticsTracker
import ne.BaseProfileFragment
import ne.EmergencyContactsNavArgs
import wf.AppPreferences

class ProfileSummaryEmergencyContactsFragment : BaseProfileFragment() {

    /**
     * Assigned in createContentView during onCreateView, so it must not be read before the view is
     * created.
     */
    lateinit var binding: EmergencyContactsBinding

    private val viewModel: ProfileSummaryEmergencyContactsViewModel by viewModels()

    private val args: EmergencyContactsNavArgs by navArgs()

    /**
     * Both lateinit fields are never assigned here. Reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analytics: AnalyticsTracker

    lateinit var prefs: AppPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation happens here so the binding exists before onViewCreated calls setupViews.
        return createContentView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {

        binding.toolbar.setTitle(args.title)
        binding.toolbar.setBackClickListener(
            ClickListener {
                // Clearing loading first lets the loading observer hide the dialog before the
                // screen is left.
                viewModel.loading.value = false
                activity?.onBackPressed()
            }
        )

        setupEditClicks()
        // The view is non-null here because onCreateView has already returned it.
        view?.let { initBaseViews(it) }
    }

    private fun setupEditClicks() {
        // The same edit-screen title is shared by all five rows.
        val title = resources.getString(R.string.edit_profile_title_emergency_contacts)

        binding.setFirstNameClickListener(
            ClickListener {
                analytics.trackEmergencyContactFirstNameClick()
                // The empty flag is true when the view model field is null or empty. The value
                // sent is the row's displayed text, not the view model field.
                navigateToUpdate(
                    view,
                    R.id.action_emergency_contact_to_update_profile,
                    binding.firstNameRow.title.toString(),
                    binding.firstNameRow.value.toString(),
                    TextUtils.isEmpty(viewModel.firstName.value),
                    InputType.EDITTEXT.name,
                    false,
                    null,
                    title,
                    false
                )
            }
        )

        binding.setLastNameClickListener(
            ClickListener {
                analytics.trackEmergencyContactLastNameClick()
                navigateToUpdate(
                    view,
                    R.id.action_emergency_contact_to_update_profile,
                    binding.lastNameRow.title.toString(),
                    binding.lastNameRow.value.toString(),
                    TextUtils.isEmpty(viewModel.lastName.value),
                    InputType.EDITTEXT.name,
                    false,
                    null,
                    title,
                    false
                )
            }
        )

        binding.setEmailClickListener(
            ClickListener {
                analytics.trackEmergencyContactEmailClick()
                navigateToUpdate(
                    view,
                    R.id.action_emergency_contact_to_update_profile,
                    binding.emailRow.title.toString(),
                    binding.emailRow.value.toString(),
                    TextUtils.isEmpty(viewModel.email.value),
                    InputType.EDITTEXT.name,
                    false,
                    null,
                    title,
                    false
                )
            }
        )

        // Only the phone row differs from the text rows in input type.
        binding.setPhoneClickListener(
            ClickListener {
                analytics.trackEmergencyContactPhoneClick()
                navigateToUpdate(
                    view,
                    R.id.action_emergency_contact_to_update_profile,
                    binding.phoneRow.title.toString(),
                    binding.phoneRow.value.toString(),
                    TextUtils.isEmpty(viewModel.phone.value),
                    InputType.PHONE_NUMBER.name,
                    false,
                    null,
                    title,
                    false
                )
            }
        )

        // The relationship row is the only one that passes a choice list. It passes null when the
        // preferences hold no relationship types.
        binding.setRelationshipClickListener(
            ClickListener {
                analytics.trackEmergencyContactRelationshipClick()
                navigateToUpdate(
                    view,
                    R.id.action_emergency_contact_to_update_profile,
                    binding.relationshipRow.title.toString(),
                    binding.relationshipRow.value.toString(),
                    TextUtils.isEmpty(viewModel.relationship.value),
                    InputType.DROPDOWN.name,
                    false,
                    prefs.relationshipTypes?.toTypedArray(),
                    title,
                    false
                )
            }
        )
    }

    private fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = EmergencyContactsBinding.inflate(
            inflater,
            container,
            false
        )

        // Using the view lifecycle stops bound LiveData updates when the view is destroyed, even
        // if the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun observeViewModel() {
        // The load is started before the observer is attached. Any loading value set so far is
        // delivered once observation begins, because LiveData replays its current value.
        viewModel.loadEmergencyContacts()
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            (activity as AppCompatActivity?)?.let { CommonDialogs.showLoading(it, isLoading) }
        }
    }

    /**
     * Only a title equal to one of the five resource strings below updates a field. Any other
     * title changes nothing and logs no event.
     */
    override fun onMemberDataEdited(memberData: MemberProfileData.MemberDataItem) {

        // The edited field is identified by the title it was opened with
        val createTitle = memberData.title
        // For example, an edit returned with the profile_label_phone title and the value "555"
        // becomes updateEmergencyContacts(phone = "555"). A phone-updated event is then logged.
        val value = memberData.value

        if (createTitle == resources.getString(R.string.edit_profile_first_name)) {
            viewModel.updateEmergencyContacts(firstName = value)
            analytics.trackEmergencyContactFirstNameUpdated()
        } else if (createTitle == resources.getString(R.string.edit_profile_last_name)) {
            viewModel.updateEmergencyContacts(lastName = value)
            analytics.trackEmergencyContactLastNameUpdated()
        } else if (createTitle == resources.getString(R.string.edit_profile_view_email_address)) {
            viewModel.updateEmergencyContacts(email = value)
            analytics.trackEmergencyContactEmailUpdated()
        } else if (createTitle == resources.getString(R.string.profile_label_phone)) {
            viewModel.updateEmergencyContacts(phone = value)
            analytics.trackEmergencyContactPhoneUpdated()
        } else if (createTitle == resources.getString(R.string.edit_profile_relationship)) {
            viewModel.updateEmergencyContacts(relationship = value)
            analytics.trackEmergencyContactRelationshipUpdated()
        }
    }
}
