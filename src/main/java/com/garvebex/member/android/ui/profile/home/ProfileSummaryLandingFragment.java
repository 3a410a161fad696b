/*
 * Shows the profile summary landing page. It inflates a data-bound layout tied to a
 * ProfileSummaryEditProfileViewModel and titles the toolbar from the host activity's parent-title
 * extra. Each profile section becomes a click that records an analytics event and navigates to
 * that section. onCreateView sets the binding, then onViewCreated sets the toolbar, wires back
 * navigation and calls bindActions. bindActions wires the sections, asks the view model to refresh
 * and mirrors its loading state as a loading dialog on the host activity. Section destinations
 * receive the toolbar title, read when the click happens.
 */
package com.garvebex.member.android.ui.profile.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.Navigation;
import androidx.navigation.NavDirections;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.common.ClickListener;
import com.garvebex.member.android.ui.common.CommonDialogs;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import le.AnalyticsTracker;
import lc.AppToolbar;
import lc.ProfileSummaryLandingFragmentBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import wf.ViewExtensionsKt;

public final class ProfileSummaryLandingFragment extends BaseProfileSummaryFragment {
    /**
     * Lazy holder scoped to this fragment's own ViewModelStore; it is first read in createView.
     */
    private final Lazy viewModel;
    public ProfileSummaryLandingFragmentBinding binding;
    /**
     * Not assigned in this class; a section click before it is set makes getAnalytics throw.
     */
    public AnalyticsTracker analytics;

    static {
        new ProfileSummaryLandingFragment.Companion((DefaultConstructorMarker) null);
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root to container
     * itself.
     */
    private final View createView(LayoutInflater inflater, ViewGroup container) {
        ProfileSummaryLandingFragmentBinding inflated = ProfileSummaryLandingFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        this.setBinding(inflated);
        // Uses the view's lifecycle rather than the fragment's, so bound LiveData stops driving
        // views once the view is destroyed, even while the fragment instance lives on.
        this.getBinding().setLifecycleOwner(this.getViewLifecycleOwner());
        this.getBinding().setViewModel(this.getViewModel());
        View view = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    private final void bindActions() {
        // Reads the toolbar title on each call, so a destination receives whatever title is shown
        // at the moment of the click.
        final class SubtitleSupplier extends Lambda<String> implements Function0<String> {

            @Override
            public String invoke() {
                return String.valueOf(ProfileSummaryLandingFragment.this.getBinding().toolbar.getTitle());
            }

            SubtitleSupplier() {
                super(0);
            }
        }
        // Runs after onViewCreated has set the toolbar title that this supplier reads.
        this.bindNavigation(new SubtitleSupplier());

        // Called each time onViewCreated runs, so a recreated view reloads the profile.
        this.getViewModel().refresh();
        ProfileSummaryLandingFragment fragment = this;
        // Observing with the view lifecycle removes the observer when the view is destroyed, so
        // repeated view creation does not stack observers.
        this.getViewModel().getLoadingState().observe(this.getViewLifecycleOwner(), isLoading -> onLoadingChanged(fragment, isLoading));
    }

    // Passes the loading state on to the hosting activity
    private static final void onLoadingChanged(ProfileSummaryLandingFragment fragment, Boolean isLoading) {
        // getActivity is null once the fragment is detached, and the loading dialog is then left
        // alone.
        AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
        if (activity != null) {
            CommonDialogs.showLoading(activity, isLoading);
        }
    }

    private final ProfileSummaryEditProfileViewModel getViewModel() {
        return (ProfileSummaryEditProfileViewModel)this.viewModel.getValue();
    }

    // Wires each profile section to its analytics event and navigation target
    private final void bindNavigation(Function0<String> titleSupplier) {
        // The picture section is a Group, so its click goes through setAllOnClickListener rather
        // than a binding variable; its listener does the same as the picture listener below.
        Group group = this.getBinding().profilePictureSection;
        Intrinsics.checkNotNullExpressionValue(group, "binding.profilePictureSection");

        final class ProfilePictureSectionClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // getView is null if the click arrives after the view is gone, and then neither
                // the analytics event nor the navigation happens.
                View view = ProfileSummaryLandingFragment.this.getView();
                if (view != null) {
                    ProfileSummaryLandingFragment.this.getAnalytics().trackProfilePictureClick();
                    // Navigates by action id with no arguments, while the other sections pass the
                    // toolbar title.
                    Navigation.findNavController(view).navigate(R.id.edit_profile_action_to_profile_picture);
                }
            }

            ProfilePictureSectionClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }
        }
        // The section and the picture itself share one analytics event and one destination.
        ViewExtensionsKt.setAllOnClickListener(group, new ProfilePictureSectionClickListener());

        final class ProfilePictureClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                View view = ProfileSummaryLandingFragment.this.getView();
                if (view != null) {
                    ProfileSummaryLandingFragment.this.getAnalytics().trackProfilePictureClick();
                    Navigation.findNavController(view).navigate(R.id.edit_profile_action_to_profile_picture);
                }
            }

            ProfilePictureClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }
        }
        this.getBinding().setProfilePictureClickListener(new ClickListener(new ProfilePictureClickListener()));

        final class PersonalDetailsClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                View view = ProfileSummaryLandingFragment.this.getView();
                if (view != null) {
                    ProfileSummaryLandingFragment.this.getAnalytics().trackPersonalDetailsClick();
                    // Passes the toolbar's current title as the action's argument.
                    NavDirections directions = ProfileSummaryLandingFragmentDirections.Companion.actionToPersonalDetails(titleSupplier.invoke());
                    Navigation.findNavController(view).navigate(directions);
                }
            }

            PersonalDetailsClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }
        }
        this.getBinding().setPersonalDetailsClickListener(new ClickListener(new PersonalDetailsClickListener()));

        // This listener and the four after it track the event before checking the view, so the
        // event is recorded even when navigation is skipped. The picture and personal-details
        // listeners only track when the view exists.
        final class ContactDetailsClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ProfileSummaryLandingFragment.this.getAnalytics().trackContactDetailsClick();
                View view = ProfileSummaryLandingFragment.this.getView();
                if (view != null) {
                    // The title supplier is called only when navigation happens.
                    NavDirections directions = ProfileSummaryLandingFragmentDirections.Companion.actionToContactDetails(titleSupplier.invoke());
                    Navigation.findNavController(view).navigate(directions);
                }
            }

            ContactDetailsClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }
        }
        this.getBinding().setContactDetailsClickListener(new ClickListener(new ContactDetailsClickListener()));

        // Follows the contact-details order: track first, then navigate only if the view exists.
        final class AddressClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ProfileSummaryLandingFragment.this.getAnalytics().trackAddressClick();
                View view = ProfileSummaryLandingFragment.this.getView();
                if (view != null) {
                    NavDirections directions = ProfileSummaryLandingFragmentDirections.Companion.actionToAddress(titleSupplier.invoke());
                    Navigation.findNavController(view).navigate(directions);
                }
            }

            AddressClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }
        }
        this.getBinding().setAddressClickListener(new ClickListener(new AddressClickListener()));

        // Same order as contact details, with the emergency-contacts event and action.
        final class EmergencyContactsClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ProfileSummaryLandingFragment.this.getAnalytics().trackEmergencyContactsClick();
                View view = ProfileSummaryLandingFragment.this.getView();
                if (view != null) {
                    NavDirections directions = ProfileSummaryLandingFragmentDirections.Companion.actionToEmergencyContacts(titleSupplier.invoke());
                    Navigation.findNavController(view).navigate(directions);
                }
            }

            EmergencyContactsClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }
        }
        this.getBinding().setEmergencyContactsClickListener(new ClickListener(new EmergencyContactsClickListener()));

        // Same order as contact details, with the medical-info event and action.
        final class MedicalInfoClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ProfileSummaryLandingFragment.this.getAnalytics().trackMedicalInfoClick();
                View view = ProfileSummaryLandingFragment.this.getView();
                if (view != null) {
                    NavDirections directions = ProfileSummaryLandingFragmentDirections.Companion.actionToMedicalInfo(titleSupplier.invoke());
                    Navigation.findNavController(view).navigate(directions);
                }
            }

            MedicalInfoClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }
        }
        this.getBinding().setMedicalInfoClickListener(new ClickListener(new MedicalInfoClickListener()));

        // Same order as contact details, with the languages event and action.
        final class LanguagesClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ProfileSummaryLandingFragment.this.getAnalytics().trackLanguagesClick();
                View view = ProfileSummaryLandingFragment.this.getView();
                if (view != null) {
                    NavDirections directions = ProfileSummaryLandingFragmentDirections.Companion.actionToLanguages(titleSupplier.invoke());
                    Navigation.findNavController(view).navigate(directions);
                }
            }

            LanguagesClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }
        }
        this.getBinding().setLanguagesClickListener(new ClickListener(new LanguagesClickListener()));

        // Same order as contact details, with the travel-preferences event and action.
        final class TravelPreferencesClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ProfileSummaryLandingFragment.this.getAnalytics().trackTravelPreferencesClick();
                View view = ProfileSummaryLandingFragment.this.getView();
                if (view != null) {
                    NavDirections directions = ProfileSummaryLandingFragmentDirections.Companion.actionToTravelPreferences(titleSupplier.invoke());
                    Navigation.findNavController(view).navigate(directions);
                }
            }

            TravelPreferencesClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }
        }
        this.getBinding().setTravelPreferencesClickListener(new ClickListener(new TravelPreferencesClickListener()));
    }

    /**
     * The store comes from the fragment itself through FragmentProvider and OwnerStoreProvider, so
     * the view model is scoped to this fragment and not shared with the activity. A null factory
     * producer makes createViewModelLazy use the fragment's default factory.
     */
    public ProfileSummaryLandingFragment() {
        super();
        Function0 ownerProducer = new FragmentProvider(this);
        OwnerStoreProvider storeProducer = new OwnerStoreProvider(ownerProducer);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy((Fragment)this,
                Reflection.getOrCreateKotlinClass(ProfileSummaryEditProfileViewModel.class),
                storeProducer, (Function0)null);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // savedInstanceState plays no part in building the view; state comes from the view model.
        return this.createView(inflater, container);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The binding exists here because onCreateView ran createView first.
        AppToolbar toolbar = this.getBinding().toolbar;

        // Falls back to the back_title string when the activity has no intent, no extras or no
        // parent-title extra, as when Navigator.open is given a null title.
        String parentTitle = null;
        Intent intent = this.requireActivity().getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                parentTitle = extras.getString("PARENT TITLE MORE");
            }
        }

        toolbar.setTitle(parentTitle == null ? this.getResources().getString(R.string.back_title) : parentTitle);

        // Hands back handling to the host activity; if the fragment is already detached, the click
        // does nothing.
        final class NavigateBackClickListener extends Lambda implements Function1 {
            public final void onClick(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ComponentActivity activity = ProfileSummaryLandingFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }

            }

            NavigateBackClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }
        }
        this.getBinding().toolbar.setNavigationClickListener(new ClickListener(new NavigateBackClickListener()));
        // Called last, so the toolbar title is in place before any section click can read it.
        this.bindActions();
    }

    public final AnalyticsTracker getAnalytics() {
        AnalyticsTracker analytics = this.analytics;
        // Throws with the property name instead of returning null when the tracker was never
        // assigned.
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }

        return analytics;
    }

    public final ProfileSummaryLandingFragmentBinding getBinding() {
        ProfileSummaryLandingFragmentBinding binding = this.binding;
        // Set only in createView, so use before onCreateView throws.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return binding;
    }

    public final void setBinding(ProfileSummaryLandingFragmentBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


}
