/*
 * Static setters that fill the eight injected fields of a CheckOnMeViewModel. Each writes one
 * field with no check, so a null argument is stored as is and shows up later as
 * UninitializedPropertyAccessException from a guarded getter where one exists. The setters are
 * independent of each other, but all must run before any view model getter is read.
 */
package com.garvebex.member.android.ui.checkonme;

import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.repository.CheckOnMeRepository;
import com.garvebex.member.android.repository.SafetyNoticeRepository;
import com.garvebex.member.android.repository.SupportCaseRepository;
import com.garvebex.member.android.repository.location.LocationRepository;
import com.garvebex.member.android.services.TrackingServiceController;
import com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics;

public abstract class CheckOnMeViewModelInjector implements dagger.MembersInjector<CheckOnMeViewModel> {
    public static void injectMemberStatusRepository(CheckOnMeViewModel viewModel, SafetyNoticeRepository memberStatusRepository) {
        viewModel.memberStatusRepository = memberStatusRepository;
    }

    /**
     * endSupportCase and endSupportCaseNullable both read this field and throw if it is still
     * null.
     */
    public static void injectSupportCaseRepository(CheckOnMeViewModel viewModel, SupportCaseRepository supportCaseRepository) {
        viewModel.supportCaseRepository = supportCaseRepository;
    }

    /**
     * Also backs getStartedCheckOnMe, which reads the repository on every call.
     */
    public static void injectCheckOnMeRepository(CheckOnMeViewModel viewModel, CheckOnMeRepository checkOnMeRepository) {
        viewModel.checkOnMeRepository = checkOnMeRepository;
    }

    public static void injectLocationRepository(CheckOnMeViewModel viewModel, LocationRepository locationRepository) {
        viewModel.locationRepository = locationRepository;
    }

    public static void injectCheckOnMeInteractor(CheckOnMeViewModel checkOnMeViewModel, TrackingServiceController checkOnMeInteractor) {
        checkOnMeViewModel.checkOnMeInteractor = checkOnMeInteractor;
    }

    public static void injectApiService(CheckOnMeViewModel checkOnMeViewModel, SonderApi apiService) {
        checkOnMeViewModel.apiService = apiService;
    }

    public static void injectPrefs(CheckOnMeViewModel checkOnMeViewModel, AppPreferences prefs) {
        checkOnMeViewModel.prefs = prefs;
    }

    /**
     * Separate from the activity's and dialog's comAnalytics fields, which are set through their
     * own injectors.
     */
    public static void injectComAnalytics(CheckOnMeViewModel checkOnMeViewModel, CheckOnMeAnalytics comAnalytics) {
        checkOnMeViewModel.comAnalytics = comAnalytics;
    }
}
