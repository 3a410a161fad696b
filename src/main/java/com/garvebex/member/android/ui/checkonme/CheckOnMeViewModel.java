/*
 * Holds check-on-me screen state in LiveData holders and runs start and fetch work in coroutines.
 * Its repositories, controller, API service, preferences and analytics are assigned from outside
 * through CheckOnMeViewModelInjector. Each of the service getters throws
 * UninitializedPropertyAccessException if its field is still null. fetchCheckOnMe and
 * startCheckOnMe launch lambda classes on the main dispatcher, and those lambdas reach back
 * through the static access$ methods to fill the holders and close support cases. showCheckOnMe
 * uses setValue, so it must be called on the main thread.
 */
package com.garvebex.member.android.ui.checkonme;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.net.model.CheckOnMe;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.repository.CheckOnMeRepository;
import com.garvebex.member.android.repository.SafetyNoticeRepository;
import com.garvebex.member.android.repository.SupportCaseRepository;
import com.garvebex.member.android.repository.location.LocationRepository;
import com.garvebex.member.android.services.TrackingServiceController;
import com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CheckOnMeViewModel extends ViewModel {
    /**
     * Public so CheckOnMeViewModelInjector can assign it; the getters guard reads with a null
     * check.
     */
    public CheckOnMeRepository checkOnMeRepository;
    public CheckOnMeAnalytics comAnalytics;
    private final MutableLiveData<Boolean> canEnd = new MutableLiveData<>();
    public TrackingServiceController checkOnMeInteractor;
    public LocationRepository locationRepository;
    public SafetyNoticeRepository memberStatusRepository;
    public AppPreferences prefs;
    public SonderApi apiService;
    public SupportCaseRepository supportCaseRepository;

    // Accessors used by the coroutine blocks.
    public static final MutableLiveData<CheckOnMe> access$getEndedCheckOnMe$p(CheckOnMeViewModel viewModel) {
        return viewModel.endedCheckOnMe;
    }

    public static final void access$endSupportCase(CheckOnMeViewModel viewModel, long scId) {
        viewModel.endSupportCase(scId);
    }

    /**
     * Receives a possibly null id; the null check happens in endSupportCaseNullable.
     */
    public static final void access$endSupportCaseNullable(CheckOnMeViewModel viewModel, Long scId) {
        viewModel.endSupportCaseNullable(scId);
    }

    public static final void access$showCheckOnMe(CheckOnMeViewModel viewModel, CheckOnMe checkOnMe) {
        viewModel.showCheckOnMe(checkOnMe);
    }

    /**
     * Passes the id to refreshSupportCase; throws naming supportCaseRepository if the repository
     * was never injected.
     */
    private final void endSupportCase(long j) {
        SupportCaseRepository supportCaseRepository = this.supportCaseRepository;
        if (supportCaseRepository != null) {
            supportCaseRepository.refreshSupportCase(j);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("supportCaseRepository");
            throw null;
        }
    }

    /**
     * One CheckOnMe fills three holders: the whole object, its start address and its
     * description.
     */
    private final void showCheckOnMe(CheckOnMe checkOnMe) {
        // setValue delivers synchronously and requires the main thread, so active observers of
        // startedCheckOnMe run before the two text holders are updated.
        this.startedCheckOnMe.setValue(checkOnMe);
        this.startAddressText.setValue(checkOnMe.getStartAddress());
        this.descriptionText.setValue(checkOnMe.getDescription());
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when injection has not
     * run.
     */
    public final CheckOnMeAnalytics getComAnalytics() {
        CheckOnMeAnalytics checkOnMeAnalytics = this.comAnalytics;
        if (checkOnMeAnalytics != null) {
            return checkOnMeAnalytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("comAnalytics");
        throw null;
    }

    /**
     * Read-only view of the holder the lambdas fill through access$getEndedCheckOnMe.
     */
    public final LiveData<CheckOnMe> getEndedCheckOnMe() {
        return this.endedCheckOnMe;
    }

    /**
     * Returns the isLoading holder itself.
     */
    public final MutableLiveData<Boolean> getLoadingState() {
        return this.isLoading;
    }

    public final LiveData<CheckOnMe> getCanEndState() {
        return this.startedCheckOnMe;
    }

    public final MutableLiveData<Boolean> getCanEnd() {
        return this.canEnd;
    }

    public final TrackingServiceController getCheckOnMeInteractor() {
        TrackingServiceController checkOnMeInteractor;
        checkOnMeInteractor = this.checkOnMeInteractor;
        if (checkOnMeInteractor != null) {
            return checkOnMeInteractor;
        }
        Intrinsics.throwUninitializedPropertyAccessException("checkOnMeInteractor");
        throw null;
    }

    public final CheckOnMeRepository getCheckOnMeRepository() {
        CheckOnMeRepository checkOnMeRepository;
        checkOnMeRepository = this.checkOnMeRepository;
        if (checkOnMeRepository != null) {
            return checkOnMeRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("checkOnMeRepository");
        throw null;
    }

    public final LocationRepository getLocationRepository() {
        LocationRepository locationRepository;
        locationRepository = this.locationRepository;
        if (locationRepository != null) {
            return locationRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("locationRepository");
        throw null;
    }

    public final SafetyNoticeRepository getMemberStatusRepository() {
        SafetyNoticeRepository safetyNoticeRepository;
        safetyNoticeRepository = this.memberStatusRepository;
        if (safetyNoticeRepository != null) {
            return safetyNoticeRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("memberStatusRepository");
        throw null;
    }

    /**
     * Not the startedCheckOnMe holder: each call asks the repository for its observeCheckOnMe
     * stream, and throws if the repository is missing.
     */
    public final LiveData<CheckOnMe> getStartedCheckOnMe() {
        CheckOnMeRepository checkOnMeRepository;
        checkOnMeRepository = this.checkOnMeRepository;
        if (checkOnMeRepository != null) {
            return checkOnMeRepository.observeCheckOnMe();
        }
        Intrinsics.throwUninitializedPropertyAccessException("checkOnMeRepository");
        throw null;
    }
    /**
     * Text holders that showCheckOnMe fills from the started object's start address and
     * description.
     */
    private final MutableLiveData<String> startAddressText = new MutableLiveData<>();
    private final MutableLiveData<String> descriptionText = new MutableLiveData<>();
    private final MutableLiveData<CheckOnMe> startedCheckOnMe = new MutableLiveData<>();
    private final MutableLiveData<CheckOnMe> endedCheckOnMe = new MutableLiveData<>();
    /**
     * Returned as mutable by getLoadingState, so callers outside this class can write it.
     */
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public final MutableLiveData<String> getDescriptionText() {

        return this.descriptionText;
    }

    public final MutableLiveData<String> getStartAddressText() {

        return this.startAddressText;
    }

    /**
     * Returns at once. Each call builds a new scope on the main dispatcher and launches
     * EndCheckOnMeLambda, whose invoke receives only the continuation, so repeated calls start
     * separate coroutines.
     */
    public final void fetchCheckOnMe() {
        // The default context and start mode, on the main thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new EndCheckOnMeLambda(this).invoke(c));
    }

    /**
     * A null id is ignored. Otherwise the value is unboxed and the case is deleted through the
     * repository, which must already be injected.
     */
    private final void endSupportCaseNullable(Long scId) {
        if (scId != null) {
            long longValue = scId;
            SupportCaseRepository supportCaseRepository = this.supportCaseRepository;
            if (supportCaseRepository != null) {
                supportCaseRepository.deleteSupportCase(longValue);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("supportCaseRepository");
                throw null;
            }
        }
    }

    /**
     * Uses the same launch pattern as fetchCheckOnMe, with duration captured into
     * StartCheckOnMeLambda; for example, startCheckOnMe(30) hands 30 to the lambda unchanged.
     */
    public final void startCheckOnMe(int duration) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new StartCheckOnMeLambda(this, duration).invoke(c));
    }
}
