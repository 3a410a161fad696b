/*
 * Shows the member's medical information and routes each field edit through a shared
 * update-profile form. Views come from a data binding whose layout reads
 * ProfileSummaryMedicalInfoViewModel; the view model is scoped to this fragment, and the toolbar
 * title comes from UpdateProfileFormData navigation arguments. onViewCreated wires six edit
 * buttons that open the form with the row's current text. onMemberDataUpdated maps an edited entry
 * back to the matching view model field by comparing its title with string resources.
 * setupObservers loads the profile and shows a dialog for every update result.
 */
package com.garvebex.member.android.ui.profile.home.nav.medicalinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.common.ClickListener;
import com.garvebex.member.android.ui.common.CommonDialogs;

import model.InputType;
import model.MemberProfileData;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import analytics.AnalyticsTracker;

import databinding.FragmentProfileSummaryMedicalInfoBinding;

import base.BaseFragment;
import base.UpdateProfileFormData;

public final class ProfileSummaryMedicalInfoFragment extends BaseFragment {
    /**
     * Set in createBindingView; getBinding throws if it is read before that.
     */
    public FragmentProfileSummaryMedicalInfoBinding binding;
    /**
     * Assigned from outside this class; getAnalytics throws until it is set, and every edit
     * listener and update branch calls it.
     */
    public AnalyticsTracker analytics;

    /**
     * The argument Bundle is read through ArgumentsProducer only on the first getNavArgs call, so
     * a fragment without arguments fails then rather than at construction.
     */
    private final NavArgsLazy navArgs$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(UpdateProfileFormData.class), new ProfileSummaryMedicalInfoFragment$ArgumentsProducer(this));
    private final Lazy viewModel$delegate;

    public ProfileSummaryMedicalInfoFragment() {
        // OwnerProducer returns this fragment, so the view model lives in the fragment's own store
        // and is cleared with it. Passing null as the factory producer leaves creation to the
        // fragment's default factory.
        ProfileSummaryMedicalInfoFragment$OwnerProducer ownerProducer = new ProfileSummaryMedicalInfoFragment$OwnerProducer(this);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileSummaryMedicalInfoViewModel.class), new ProfileSummaryMedicalInfoFragment$ViewModelStoreProducer(ownerProducer), null);
    }

    private final View createBindingView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentProfileSummaryMedicalInfoBinding inflated = FragmentProfileSummaryMedicalInfoBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        setBinding(inflated);
        // With the fragment as lifecycle owner, LiveData expressions in the layout observe the
        // view model's fields and refresh the rows as the profile changes.
        getBinding().setLifecycleOwner(this);
        getBinding().setViewModel(getViewModel());
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    private final UpdateProfileFormData getNavArgs() {
        return (UpdateProfileFormData) this.navArgs$delegate.getValue();
    }

    private final ProfileSummaryMedicalInfoViewModel getViewModel() {
        return (ProfileSummaryMedicalInfoViewModel) this.viewModel$delegate.getValue();
    }

    private final void setupBackNavigation() {
        // Reads the navigation arguments, so this line throws IllegalStateException if the
        // fragment was created without any.
        getBinding().toolbar.setTitle(getNavArgs().getTitle());
        getBinding().toolbar.setOnBackClick(new ClickListener(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            // getActivity is null once the fragment is detached; the click is then ignored instead
            // of failing.
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
            return Unit.INSTANCE;
        }));
        View view = getView();
        if (view != null) {
            initView(view);
        }
    }

    // Each edit button opens the update profile form prefilled with the row's title and value.
    private final void setupEditButtons() {
        // Every edit opens the form with this same medical-info title, while the row's own title
        // becomes the field label.
        String title = getResources().getString(R.string.edit_profile_title_medical_info);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st\u2026ofile_title_medical_info)");
        getBinding().setOnEditProviderClick(new ClickListener(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            getAnalytics().onEditInsuranceProvider();
            // String.valueOf turns a null title or value into the text "null", so the form
            // receives that text rather than null for an empty row.
            String label = String.valueOf(getBinding().medicalProvider.getTitle());
            String value = String.valueOf(getBinding().medicalProvider.getValue());
            // The empty flag comes from the view model, not the row text. TextUtils.isEmpty is
            // true for a null or zero-length provider, including before any profile has been
            // emitted.
            boolean empty = TextUtils.isEmpty(getViewModel().getProvider().getValue());
            // The five listeners below repeat this pattern with their own row, view model field
            // and analytics event; the action id and form title are the same for all six.
            navigateToUpdateProfile(getView(), R.id.action_medical_info_to_update_profile, label, value, empty,
                    InputType.EDITTEXT.name(), false, null, title, false);
            return Unit.INSTANCE;
        }));
        getBinding().setOnEditMemberNoClick(new ClickListener(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            getAnalytics().onEditInsurancePolicy();
            String label = String.valueOf(getBinding().medicalMemberNo.getTitle());
            String value = String.valueOf(getBinding().medicalMemberNo.getValue());
            boolean empty = TextUtils.isEmpty(getViewModel().getMemberNo().getValue());
            navigateToUpdateProfile(getView(), R.id.action_medical_info_to_update_profile, label, value, empty,
                    InputType.EDITTEXT.name(), false, null, title, false);
            return Unit.INSTANCE;
        }));
        getBinding().setOnEditAllergiesClick(new ClickListener(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            getAnalytics().onEditAllergies();
            String label = String.valueOf(getBinding().medicalAllergies.getTitle());
            String value = String.valueOf(getBinding().medicalAllergies.getValue());
            boolean empty = TextUtils.isEmpty(getViewModel().getAllergies().getValue());
            navigateToUpdateProfile(getView(), R.id.action_medical_info_to_update_profile, label, value, empty,
                    InputType.EDITTEXT.name(), false, null, title, false);
            return Unit.INSTANCE;
        }));
        getBinding().setOnEditCurrentMedicationClick(new ClickListener(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            getAnalytics().onEditCurrentMedication();
            String label = String.valueOf(getBinding().medicalCurrentMedication.getTitle());
            String value = String.valueOf(getBinding().medicalCurrentMedication.getValue());
            boolean empty = TextUtils.isEmpty(getViewModel().getCurrentMedication().getValue());
            navigateToUpdateProfile(getView(), R.id.action_medical_info_to_update_profile, label, value, empty,
                    InputType.EDITTEXT.name(), false, null, title, false);
            return Unit.INSTANCE;
        }));
        getBinding().setOnEditExistingConditionsClick(new ClickListener(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            getAnalytics().onEditExistingConditions();
            String label = String.valueOf(getBinding().medicalExistingConditions.getTitle());
            String value = String.valueOf(getBinding().medicalExistingConditions.getValue());
            boolean empty = TextUtils.isEmpty(getViewModel().getExistingConditions().getValue());
            navigateToUpdateProfile(getView(), R.id.action_medical_info_to_update_profile, label, value, empty,
                    InputType.EDITTEXT.name(), false, null, title, false);
            return Unit.INSTANCE;
        }));
        getBinding().setOnEditHistoryClick(new ClickListener(it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            getAnalytics().onEditMedicalHistory();
            String label = String.valueOf(getBinding().medicalHistory.getTitle());
            String value = String.valueOf(getBinding().medicalHistory.getValue());
            boolean empty = TextUtils.isEmpty(getViewModel().getHistory().getValue());
            navigateToUpdateProfile(getView(), R.id.action_medical_info_to_update_profile, label, value, empty,
                    InputType.EDITTEXT.name(), false, null, title, false);
            return Unit.INSTANCE;
        }));
    }

    /**
     * Shows the update outcome dialog and is skipped when the fragment has no activity; the cast
     * requires the host to be an AppCompatActivity.
     */
    private static final void showResult(ProfileSummaryMedicalInfoFragment profileSummaryMedicalInfoFragment, Boolean result) {
        Intrinsics.checkNotNullParameter(profileSummaryMedicalInfoFragment, "this$0");
        AppCompatActivity activity = (AppCompatActivity) profileSummaryMedicalInfoFragment.getActivity();
        if (activity != null) {
            CommonDialogs.showUpdateResult(activity, result);
        }
    }

    public final AnalyticsTracker getAnalytics() {
        AnalyticsTracker analyticsTracker = this.analytics;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        // throwUninitializedPropertyAccessException always throws, so the return null after it is
        // never reached; getBinding follows the same pattern.
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final FragmentProfileSummaryMedicalInfoBinding getBinding() {
        FragmentProfileSummaryMedicalInfoBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    protected void setupObservers() {
        // Loading starts before the observer is registered. Results are delivered only while the
        // view lifecycle is at least started, and the observer is removed when the view is
        // destroyed.
        getViewModel().loadMemberProfile();
        ProfileSummaryMedicalInfoFragment fragment = this;
        getViewModel().getUpdateResult().observe(getViewLifecycleOwner(), result -> showResult(fragment, result));
    }

    @Override
    protected void onMemberDataUpdated(MemberProfileData.Entry entry) {
        Intrinsics.checkNotNullParameter(entry, "memberData");
        String title = entry.getTitle();
        String value = entry.getValue();
        // Tries six string resources in order; the first matching title wins, and a title matching
        // none leaves the profile untouched. Each mask nulls every parameter except the edited
        // one: for the provider it is 62, binary 111110, which leaves bit 1 clear so only provider
        // carries the new value.
        if (Intrinsics.areEqual((Object) title, (Object) getResources().getString(R.string.edit_text_insurance_provider))) {
            ProfileSummaryMedicalInfoViewModel.updateMedicalInfoWithDefaults$default(getViewModel(), value, (String) null, (String) null, (String) null, (String) null, (String) null, 62, (Object) null);
            getAnalytics().onInsuranceProviderUpdated();
        } else if (Intrinsics.areEqual((Object) title, (Object) getResources().getString(R.string.edit_text_insurance_policy))) {
            // 61 is binary 111101, so only memberNo, the second parameter, keeps its value; each
            // later branch clears the next bit in turn (59, 55, 47, 31).
            ProfileSummaryMedicalInfoViewModel.updateMedicalInfoWithDefaults$default(getViewModel(), (String) null, value, (String) null, (String) null, (String) null, (String) null, 61, (Object) null);
            getAnalytics().onInsurancePolicyUpdated();
        } else if (Intrinsics.areEqual((Object) title, (Object) getResources().getString(R.string.edit_profile_allergies))) {
            ProfileSummaryMedicalInfoViewModel.updateMedicalInfoWithDefaults$default(getViewModel(), (String) null, (String) null, value, (String) null, (String) null, (String) null, 59, (Object) null);
            getAnalytics().onAllergiesUpdated();
        } else if (Intrinsics.areEqual((Object) title, (Object) getResources().getString(R.string.edit_text_current_medication))) {
            ProfileSummaryMedicalInfoViewModel.updateMedicalInfoWithDefaults$default(getViewModel(), (String) null, (String) null, (String) null, value, (String) null, (String) null, 55, (Object) null);
            getAnalytics().onCurrentMedicationUpdated();
        } else if (Intrinsics.areEqual((Object) title, (Object) getResources().getString(R.string.edit_profile_existing_condition))) {
            ProfileSummaryMedicalInfoViewModel.updateMedicalInfoWithDefaults$default(getViewModel(), (String) null, (String) null, (String) null, (String) null, value, (String) null, 47, (Object) null);
            getAnalytics().onExistingConditionsUpdated();
        } else if (Intrinsics.areEqual((Object) title, (Object) getResources().getString(R.string.edit_profile_medical_history))) {
            ProfileSummaryMedicalInfoViewModel.updateMedicalInfoWithDefaults$default(getViewModel(), (String) null, (String) null, (String) null, (String) null, (String) null, value, 31, (Object) null);
            getAnalytics().onMedicalHistoryUpdated();
        }
    }

    public final void setBinding(FragmentProfileSummaryMedicalInfoBinding newBinding) {
        // Rejects null, so once set the binding stays non-null.
        Intrinsics.checkNotNullParameter(newBinding, "<set-?>");
        this.binding = newBinding;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // container may be null; the inflated root is returned for the fragment manager to attach.
        return createBindingView(layoutInflater, viewGroup);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super.onViewCreated runs first; the edit listeners are then attached before the toolbar
        // is set up, and both steps need the binding created in onCreateView.
        super.onViewCreated(view, bundle);
        setupEditButtons();
        setupBackNavigation();
    }
}
