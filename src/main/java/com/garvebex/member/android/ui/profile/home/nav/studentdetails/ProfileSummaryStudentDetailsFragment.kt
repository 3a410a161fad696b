/*
 * Shows a member's student details (arrival date, course start, student id, institution name and
 * campus name) and sends each row to a shared edit destination, then saves the value that comes
 * back. onCreateView inflates the binding and attaches the view model and the view lifecycle
 * owner. onViewCreated then sets the toolbar and the row listeners. Each click logs an analytics
 * event and navigates with the row's shown title and value, plus an emptiness flag taken from the
 * view model. onMemberDataChanged matches the returned key against string resources and saves that
 * one field, and setupObservers loads the details and shows errors in a dialog.
 */
package com.garvebex.member.android.ui.profile.home.nav.studentdetails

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
import databinding.FragmentProfileSummaryStudentDetailsBinding
import profiledata.InputType
import profiledata.MemberProfileData
import profileedit.BaseProfileEditFragment
import profileedit.ProfileSectionArgs
import tracking.AnalyticsTracker

class ProfileSummaryStudentDetailsFragment : BaseProfileEditFragment() {

    /**
     * Scoped to the fragment through viewModels(), so it outlives view recreation; the layout
     * reads its fields through data binding.
     */
    private val viewModel: ProfileSummaryStudentDetailsViewModel by viewModels()
    /**
     * Assigned in inflateBinding during onCreateView; any access before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProfileSummaryStudentDetailsBinding
    private val navArgs: ProfileSectionArgs by navArgs()
    lateinit var analytics: AnalyticsTracker

    private fun setupClickListeners() {
        // Resolved once and shared by all five listeners as the edit screen's header, unlike the
        // toolbar title, which comes from the navigation arguments.
        val header = resources.getString(R.string.edit_profile_student_details_header)

        // Every row uses the same action id, and only the title, value, emptiness flag and input
        // type vary; the title and value come from the displayed item, while the flag checks the
        // stored view model value.
        binding.setArrivalDateClickListener(ClickListener {
            analytics.trackArrivalDateClicked()
            val inputTitle = binding.arrivalDateItem.title.toString()
            val inputValue = binding.arrivalDateItem.value.toString()
            // TextUtils.isEmpty treats null and "" alike, so a value not yet loaded also gives
            // true.
            val isEmpty = TextUtils.isEmpty(viewModel.arrivalDate.value)
            navigateToEdit(
                this@ProfileSummaryStudentDetailsFragment.view,
                R.id.action_student_details_to_update_profile,
                inputTitle,
                inputValue,
                isEmpty,
                InputType.DATE_PICKER.name,
                false,
                null,
                header,
                false
            )
        })

        binding.setCourseStartClickListener(ClickListener {
            analytics.trackCourseStartClicked()
            val inputTitle = binding.courseStartItem.title.toString()
            val inputValue = binding.courseStartItem.value.toString()
            // Course start uses the date picker like arrival date; the other three rows use
            // EDITTEXT.
            val isEmpty = TextUtils.isEmpty(viewModel.institutionCourseStartDate.value)
            navigateToEdit(
                this@ProfileSummaryStudentDetailsFragment.view,
                R.id.action_student_details_to_update_profile,
                inputTitle,
                inputValue,
                isEmpty,
                InputType.DATE_PICKER.name,
                false,
                null,
                header,
                false
            )
        })

        binding.setStudentIdClickListener(ClickListener {
            analytics.trackStudentIdClicked()
            val inputTitle = binding.studentIdItem.title.toString()
            val inputValue = binding.studentIdItem.value.toString()
            val isEmpty = TextUtils.isEmpty(viewModel.studentId.value)
            navigateToEdit(
                this@ProfileSummaryStudentDetailsFragment.view,
                R.id.action_student_details_to_update_profile,
                inputTitle,
                inputValue,
                isEmpty,
                InputType.EDITTEXT.name,
                false,
                null,
                header,
                false
            )
        })

        binding.setInstitutionNameClickListener(ClickListener {
            analytics.trackInstitutionNameClicked()
            val inputTitle = binding.institutionNameItem.title.toString()
            val inputValue = binding.institutionNameItem.value.toString()
            val isEmpty = TextUtils.isEmpty(viewModel.institutionName.value)
            navigateToEdit(
                this@ProfileSummaryStudentDetailsFragment.view,
                R.id.action_student_details_to_update_profile,
                inputTitle,
                inputValue,
                isEmpty,
                InputType.EDITTEXT.name,
                false,
                null,
                header,
                false
            )
        })

        binding.setCampusNameClickListener(ClickListener {
            analytics.trackCampusNameClicked()
            val inputTitle = binding.campusNameItem.title.toString()
            val inputValue = binding.campusNameItem.value.toString()
            val isEmpty = TextUtils.isEmpty(viewModel.institutionCampusName.value)
            navigateToEdit(
                this@ProfileSummaryStudentDetailsFragment.view,
                R.id.action_student_details_to_update_profile,
                inputTitle,
                inputValue,
                isEmpty,
                InputType.EDITTEXT.name,
                false,
                null,
                header,
                false
            )
        })
    }

    /**
     * The key must equal the resource text exactly, and keys matching no branch are ignored. For
     * example, a key equal to edit_profile_student_id's text with value "A123" calls
     * saveStudentDetails(studentId = "A123") and then trackStudentIdUpdated.
     */
    override fun onMemberDataChanged(memberData: MemberProfileData.Entry) {
        val key = memberData.key
        val value = memberData.value

        when (key) {
            // when compares with equals and takes the first match in order, so if two resources
            // shared the same text only the earlier branch would run.
            resources.getString(R.string.edit_profile_arrival_date) -> {
                viewModel.saveStudentDetails(arrivalDate = value)
                analytics.trackArrivalDateUpdated()
            }
            resources.getString(R.string.edit_profile_course_start) -> {
                viewModel.saveStudentDetails(institutionCourseStartDate = value)
                analytics.trackCourseStartUpdated()
            }
            resources.getString(R.string.edit_profile_student_id) -> {
                viewModel.saveStudentDetails(studentId = value)
                analytics.trackStudentIdUpdated()
            }
            resources.getString(R.string.edit_profile_institution_name) -> {
                viewModel.saveStudentDetails(institutionName = value)
                analytics.trackInstitutionNameUpdated()
            }
            resources.getString(R.string.edit_profile_institution_campus_name) -> {
                viewModel.saveStudentDetails(institutionCampusName = value)
                analytics.trackCampusNameUpdated()
            }
        }
    }

    override fun setupObservers() {
        // The fetch starts before the error observer attaches, but LiveData still delivers its
        // latest value to an active observer when it registers, so an earlier error is not lost.
        viewModel.fetchStudentDetails()
        // Tied to the view lifecycle, so this must run only while the view exists, and observation
        // stops when the view is destroyed.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            CommonDialogs.showError(activity as AppCompatActivity, error)
        }
    }

    private fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): View {
        // attachToParent is false because the fragment manager adds the returned root itself; the
        // lifecycle owner lets LiveData-bound fields refresh the layout.
        binding = FragmentProfileSummaryStudentDetailsBinding.inflate(inflater, parent, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // The qualified this is needed because, inside apply, viewModel would otherwise refer
            // to the binding's own property.
            viewModel = this@ProfileSummaryStudentDetailsFragment.viewModel
        }

        return binding.root
    }

    private fun setupViews() {
        val header = navArgs.title
        binding.toolbar.setTitle(header)
        binding.toolbar.setBackClickListener(ClickListener {
            (activity)?.onBackPressed()
        })

        // Called only here, after inflation, because every listener reads the binding and the view
        // model.
        setupClickListeners()

        // The view is already non-null here, since this runs from onViewCreated.
        view?.let { initView(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflateBinding(inflater, container)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }


}
