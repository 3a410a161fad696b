/*
 * Shows a member's personal details and sends each edit through a shared update-profile
 * destination. When the view is created, the fragment inflates a data-bound layout tied to its
 * view model, wires one click listener per detail row and sets up the toolbar. observeViewModel
 * starts a member-details fetch and mirrors the view model's loading flag into a shared loading
 * dialog. Each row listener reads the row's shown text and hint, logs an analytics event and
 * navigates with an input kind and an optional option list. An edited value that comes back
 * through onMemberDataChanged is matched by its title to one view-model field, followed by a
 * matching analytics event.
 */
package com.garvebex.member.android.ui.profile.home.nav.mydetails

import analytics.AnalyticsTracker
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.garvebex.member.android.R
import com.garvebex.member.android.net.model.Gender
import com.garvebex.member.android.ui.common.ClickListener
import com.garvebex.member.android.ui.common.CommonDialogs
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentProfileSummaryMyDetailsBinding
import form.InputType
import form.MemberProfileData
import profile.BaseProfileFragment
import profile.UpdateProfileFormData
import util.AppPreferences
import util.StringUtils
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ProfileSummaryMyDetailsFragment : BaseProfileFragment() {

    /**
     * The viewModels delegate scopes the view model to this fragment, so loaded details survive
     * configuration changes.
     */
    private val viewModel by viewModels<ProfileSummaryMyDetailsViewModel>()
    /**
     * The title from these navigation arguments becomes the toolbar title in setUpToolbar.
     */
    private val navArgs: UpdateProfileFormData by navArgs()

    override fun observeViewModel() {
        with(viewModel) {
            // The fetch starts here, before the loading observer is attached, so the view model
            // reloads details each time this hook runs.
            fetchMemberDetails()

            // Observing with viewLifecycleOwner removes the observer when the view is destroyed;
            // onLoadingChanged takes a nullable Boolean because LiveData may hold null.
            isLoading.observe(viewLifecycleOwner, ::onLoadingChanged)
        }
    }

    /**
     * The incoming title is compared with localized resource strings, so it must equal the current
     * locale's exact text; a title that matches no branch is ignored, with no update and no
     * analytics. Each branch passes one named argument, two for phone, and leaves the others at
     * their defaults.
     */
    override fun onMemberDataChanged(memberData: MemberProfileData.MemberDataItem) {
        val title = memberData.title
        val data = memberData.value
        // Only the phone branch reads the flag; every other branch drops it.
        val flag = memberData.flag

        when (title) {
            resources.getString(R.string.edit_profile_first_name) -> {
                viewModel.updateMemberDetails(
                    firstName = data
                )

                memberProfileAnalytics.trackFirstNameUpdated()
            }
            resources.getString(R.string.edit_profile_last_name) -> {
                viewModel.updateMemberDetails(
                    lastName = data
                )

                memberProfileAnalytics.trackLastNameUpdated()

            }
            resources.getString(R.string.edit_profile_preferred_name) -> {
                viewModel.updateMemberDetails(
                    preferredName = data
                )
                memberProfileAnalytics.trackPreferredNameUpdated()

            }
            resources.getString(R.string.edit_profile_phone) -> {
                viewModel.updateMemberDetails(
                    phone = data,
                    phoneFlag = flag
                )

                memberProfileAnalytics.trackPhoneUpdated()

            }
            resources.getString(R.string.edit_profile_alternate_phone) -> {
                viewModel.updateMemberDetails(
                    alternatePhone = data
                )

                memberProfileAnalytics.trackAlternatePhoneUpdated()
            }
            // The value goes into displayedDob, the same field the date-of-birth row reads for its
            // emptiness check.
            resources.getString(R.string.edit_profile_date_of_birth) -> {
                viewModel.updateMemberDetails(
                    displayedDob = data
                )

                memberProfileAnalytics.trackDateOfBirthUpdated()

            }
            resources.getString(R.string.edit_profile_nationality) -> {
                viewModel.updateMemberDetails(
                    nationality = data
                )
                memberProfileAnalytics.trackNationalityUpdated()

            }
            resources.getString(R.string.edit_profile_preferred_language) -> {
                viewModel.updateMemberDetails(
                    preferredLanguage = data
                )

                memberProfileAnalytics.trackPreferredLanguageUpdated()
            }
            // Locale.ROOT makes the upper-casing give the same result on every device locale, e.g.
            // "Female" becomes "FEMALE"; a null value stays null through the safe call.
            resources.getString(R.string.edit_profile_gender) -> {
                viewModel.updateMemberDetails(
                    gender = data?.toUpperCase(Locale.ROOT)
                )

                memberProfileAnalytics.trackGenderUpdated()

            }
        }

    }

    /**
     * Every row follows the same pattern, and only some arguments differ: the seventh is true only
     * for phone, the options are non-null only for nationality, gender and preferred language, and
     * the last is true for first name, last name and phone.
     */
    private fun setUpEditListeners() {

        // All rows pass this one section title to the update screen.
        val title = resources.getString(R.string.edit_profile_title_my_details)

        binding.setFirstNameClickListener(ClickListener {
            val text = binding.itemFirstName.text.toString()
            val hint = binding.itemFirstName.hint.toString()

            // Emptiness is judged on the view model's value, not the row's displayed text, and
            // TextUtils.isEmpty treats both null and "" as empty.
            val isEmpty = TextUtils.isEmpty(viewModel.firstName.value)

            this.memberProfileAnalytics.trackEditFirstName()

            // view here is the fragment's nullable root view, which exists while these binding
            // listeners can fire.
            navigateToUpdateProfile(
                view,
                R.id.action_my_details_to_update_profile,
                text,
                hint,
                isEmpty,
                InputType.EDITTEXT.name,
                false,
                null,
                title,
                true
            )
        })

        binding.setLastNameClickListener(ClickListener {
            val text = binding.itemLastName.text.toString()
            val hint = binding.itemLastName.hint.toString()

            val isEmpty = TextUtils.isEmpty(viewModel.lastName.value)

            this.memberProfileAnalytics.trackEditLastName()

            navigateToUpdateProfile(
                view,
                R.id.action_my_details_to_update_profile,
                text,
                hint,
                isEmpty,
                InputType.EDITTEXT.name,
                false,
                null,
                title,
                true
            )

        })

        binding.setPreferredNameClickListener(ClickListener {
            val text = binding.itemPreferredName.text.toString()
            val hint = binding.itemPreferredName.hint.toString()

            val isEmpty = TextUtils.isEmpty(viewModel.preferredName.value)

            this.memberProfileAnalytics.trackEditPreferredName()

            navigateToUpdateProfile(
                view,
                R.id.action_my_details_to_update_profile,
                text,
                hint,
                isEmpty,
                InputType.EDITTEXT.name,
                false,
                null,
                title,
                false
            )
        })

        binding.setPhoneClickListener(ClickListener {
            val text = binding.itemPhone.text.toString()
            val hint = binding.itemPhone.hint.toString()
            val isEmpty = TextUtils.isEmpty(viewModel.phone.value)

            this.memberProfileAnalytics.trackEditPhone()

            // Phone is the only row that passes the PHONE_NUMBER input kind together with true as
            // the seventh argument.
            navigateToUpdateProfile(
                view,
                R.id.action_my_details_to_update_profile,
                text,
                hint,
                isEmpty,
                InputType.PHONE_NUMBER.name,
                true,
                null,
                title,
                true
            )

        })

        binding.setAlternatePhoneClickListener(ClickListener {
            val text = binding.itemAlternatePhone.text.toString()
            val hint = binding.itemAlternatePhone.hint.toString()

            val isEmpty = TextUtils.isEmpty(viewModel.alternatePhone.value)

            this.memberProfileAnalytics.trackEditAlternatePhone()

            // The alternate phone shares the phone input kind but passes false in both boolean
            // positions.
            navigateToUpdateProfile(
                view,
                R.id.action_my_details_to_update_profile,
                text,
                hint,
                isEmpty,
                InputType.PHONE_NUMBER.name,
                false,
                null,
                title,
                false
            )
        })

        binding.setDateOfBirthClickListener(ClickListener {
            val text = binding.itemDateOfBirth.text.toString()
            val hint = binding.itemDateOfBirth.hint.toString()

            val isEmpty = TextUtils.isEmpty(viewModel.displayedDob.value)

            this.memberProfileAnalytics.trackEditDateOfBirth()

            // Date of birth uses the date-picker input kind and needs no option list.
            navigateToUpdateProfile(
                view,
                R.id.action_my_details_to_update_profile,
                text,
                hint,
                isEmpty,
                InputType.DATE_PICKER.name,
                false,
                null,
                title,
                false
            )
        })

        binding.setNationalityClickListener(ClickListener {

            val text = binding.itemNationality.text.toString()
            val hint = binding.itemNationality.hint.toString()

            val isEmpty = TextUtils.isEmpty(viewModel.nationality.value)

            // If preferences hold no nationality list, null is passed as the options.
            val countryCodes: Array<String>? = prefs.nationalities?.toTypedArray()


            this.memberProfileAnalytics.trackEditNationality()

            navigateToUpdateProfile(
                view,
                R.id.action_my_details_to_update_profile,
                text,
                hint,
                isEmpty,
                InputType.DROPDOWN.name,
                false,
                countryCodes,
                title,
                false
            )
        })


        binding.setGenderClickListener(ClickListener {

            val text = binding.itemGender.text.toString()
            val hint = binding.itemGender.hint.toString()

            val isEmpty = TextUtils.isEmpty(viewModel.gender.value)

            // Options are built from every Gender constant in declaration order, each passed
            // through StringUtils.capitalize.
            val genderOptions: Array<String> =
                mutableListOf<String>().apply {
                    Gender.values().forEach {
                        add(StringUtils.capitalize(it.name))
                    }
                }.toTypedArray()

            this.memberProfileAnalytics.trackEditGender()

            navigateToUpdateProfile(
                view,
                R.id.action_my_details_to_update_profile,
                text,
                hint,
                isEmpty,
                InputType.DROPDOWN.name,
                false,
                genderOptions,
                title,
                false
            )
        })


        binding.setPreferredLanguageClickListener(ClickListener {
            val text = binding.itemPreferredLanguage.text.toString()
            val hint = binding.itemPreferredLanguage.hint.toString()

            val isEmpty = TextUtils.isEmpty(viewModel.preferredLanguage.value)

            // As with nationalities, a missing language list in preferences is passed on as null.
            val languageCodes: Array<String>? = prefs.languages?.toTypedArray()

            this.memberProfileAnalytics.trackEditPreferredLanguage()

            navigateToUpdateProfile(
                view,
                R.id.action_my_details_to_update_profile,
                text,
                hint,
                isEmpty,
                InputType.DROPDOWN.name,
                false,
                languageCodes,
                title,
                false
            )
        })


    }

    /**
     * Assigned in inflateContent; any access before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProfileSummaryMyDetailsBinding
    /**
     * Hilt injects this once the fragment attaches; it supplies the nationality and language
     * option lists.
     */
    @Inject
    lateinit var prefs: AppPreferences
    /**
     * Every row tap and every applied update reports through this tracker.
     */
    @Inject
    lateinit var memberProfileAnalytics: AnalyticsTracker


    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    private fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentProfileSummaryMyDetailsBinding.inflate(inflater, container, false).apply {
            // Without a lifecycle owner, LiveData-backed bindings in the layout would not refresh
            // when the view model's values change.
            setLifecycleOwner(viewLifecycleOwner)
            setViewModel(this@ProfileSummaryMyDetailsFragment.viewModel)
        }
        return binding.root
    }

    private fun setUpToolbar() {
        // Back delegates to the hosting activity's back handling; if the fragment is detached,
        // activity is null and nothing happens.
        binding.toolbar.setBackClickListener(ClickListener {
            activity?.onBackPressed()
        })
        binding.toolbar.setTitle(navArgs.title)
        // The footer is hidden on this screen.
        binding.footer.container.visibility = View.GONE

        // view is null only before onCreateView returns, in which case the root-view setup is
        // skipped.
        view?.setUpRootView()
    }

    /**
     * A null activity skips the dialog call, and a null isLoading is handed on to CommonDialogs
     * unchanged.
     */
    private fun onLoadingChanged(isLoading: Boolean?) {
        (activity as AppCompatActivity?)?.let { CommonDialogs.showLoading(it, isLoading) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflateContent(
        inflater, container
    )

    /**
     * Both steps need binding, which onCreateView has already assigned by the time this runs;
     * listeners are wired before the toolbar is configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpEditListeners()

        setUpToolbar()
    }

}
