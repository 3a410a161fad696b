package com.garvebex.member.android.ui.checkonme;

import androidx.lifecycle.A;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.net.model.CheckOnMe;
import com.garvebex.member.android.places2.ApiService;
import com.garvebex.member.android.repository.CheckOnMeRepository;
import com.garvebex.member.android.repository.SafetyNoticeRepository;
import com.garvebex.member.android.repository.SupportCaseRepository;
import com.garvebex.member.android.repository.location.LocationRepository;
import com.garvebex.member.android.services.TrackingServiceController;
import com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics;

import g.f.b.k;

import kotlinx.coroutines.L;
import kotlinx.coroutines.da;

/**
 * State for the check-on-me screen. The public service fields are set from outside, and each
 * getter throws if its field was never set.
 */
public final class CheckOnMeViewModel extends ViewModel {
    public CheckOnMeRepository checkOnMeRepository;
    public CheckOnMeAnalytics comAnalytics;
    private final A<Boolean> canEnd = new A<>();
    public TrackingServiceController checkOnMeInteractor;
    public LocationRepository locationRepository;
    public SafetyNoticeRepository memberStatusRepository;
    public AppPreferences prefs;
    public ApiService apiService;
    public SupportCaseRepository supportCaseRepository;

    // Accessors used by the coroutine blocks.
    public static final A access$getEndedCheckOnMe$p(CheckOnMeViewModel viewModel) {
        // Exposes the private holder to coroutine code outside this class.
        return viewModel.endedCheckOnMe;
    }

    public static final void access$endSupportCase(CheckOnMeViewModel viewModel, long scId) {
        viewModel.endSupportCase(scId);
    }

    public static final void access$endSupportCaseNullable(CheckOnMeViewModel viewModel, Long scId) {
        viewModel.endSupportCaseNullable(scId);
    }

    public static final void access$showCheckOnMe(CheckOnMeViewModel viewModel, CheckOnMe checkOnMe) {
        viewModel.showCheckOnMe(checkOnMe);
    }

    /**
     * Any id is passed straight to the repository's refresh; there is no null check here.
     */
    private final void endSupportCase(long j) {
        SupportCaseRepository supportCaseRepository = this.supportCaseRepository;
        if (supportCaseRepository != null) {
            supportCaseRepository.refreshSupportCase(j);
        } else {
            k.c("supportCaseRepository");
            throw null;
        }
    }

    /**
     * One CheckOnMe fills three holders: the whole object, its start address as the instruction
     * text, and its description.
     */
    private final void showCheckOnMe(CheckOnMe checkOnMe) {
        this.startedCheckOnMe.b(checkOnMe);
        this.instructionText.b(checkOnMe.getStartAddress());
        this.descriptionText.b(checkOnMe.getDescription());
    }

    public final CheckOnMeAnalytics getComAnalytics() {
        CheckOnMeAnalytics checkOnMeAnalytics = this.comAnalytics;
        if (checkOnMeAnalytics != null) {
            return checkOnMeAnalytics;
        }
        k.c("comAnalytics");
        throw null;
    }

    public final LiveData<CheckOnMe> getEndedCheckOnMe() {
        return this.endedCheckOnMe;
    }

    public final A<Boolean> getLoadingState() {
        return this.isLoading;
    }

    /**
     * Returns the startedCheckOnMe holder, the same one showCheckOnMe fills.
     */
    public final LiveData<CheckOnMe> getCanEndState() {
        return this.startedCheckOnMe;
    }

    public final A<Boolean> getCanEnd() {
        return this.canEnd;
    }

    public final TrackingServiceController getCheckOnMeInteractor() {
        TrackingServiceController checkOnMeInteractor;
        checkOnMeInteractor = this.checkOnMeInteractor;
        if (checkOnMeInteractor != null) {
            return checkOnMeInteractor;
        }
        k.c("checkOnMeInteractor");
        throw null;
    }

    public final CheckOnMeRepository getCheckOnMeRepository() {
        CheckOnMeRepository checkOnMeRepository;
        checkOnMeRepository = this.checkOnMeRepository;
        if (checkOnMeRepository != null) {
            return checkOnMeRepository;
        }
        k.c("checkOnMeRepository");
        throw null;
    }

    public final LocationRepository getLocationRepository() {
        LocationRepository locationRepository;
        locationRepository = this.locationRepository;
        if (locationRepository != null) {
            return locationRepository;
        }
        k.c("locationRepository");
        throw null;
    }

    public final SafetyNoticeRepository getMemberStatusRepository() {
        SafetyNoticeRepository safetyNoticeRepository;
        safetyNoticeRepository = this.memberStatusRepository;
        if (safetyNoticeRepository != null) {
            return safetyNoticeRepository;
        }
        k.c("memberStatusRepository");
        throw null;
    }

    /**
     * Unlike getCanEndState, this reads through the repository on every call rather than from the
     * startedCheckOnMe field.
     */
    public final LiveData<CheckOnMe> getStartedCheckOnMe() {
        CheckOnMeRepository checkOnMeRepository;
        checkOnMeRepository = this.checkOnMeRepository;
        if (checkOnMeRepository != null) {
            return checkOnMeRepository.observeCheckOnMe();
        }
        k.c("checkOnMeRepository");
        throw null;
    }
    private final A<String> instructionText = new A<>();
    private final A<String> descriptionText = new A<>();
    private final A<CheckOnMe> startedCheckOnMe = new A<>();
    private final A<CheckOnMe> endedCheckOnMe = new A<>();
    private final A<Boolean> isLoading = new A<>();

    public final A<String> getDescriptionText() {

        return this.descriptionText;
    }

    public final A<String> getInstructionText() {

        return this.instructionText;
    }

    /**
     * Each call launches a new coroutine. Nothing stops overlapping runs if it is called twice.
     */
    public final void fetchCheckOnMe() {
        // Mask 3 leaves the first two optional arguments at their defaults.
        kotlinx.coroutines.d_2.b(L.a(da.c()), null, null, new EndCheckOnMeLambda(this, null), 3, null);
    }

    /**
     * A null id does nothing. A non-null id is deleted through the repository.
     */
    private final void endSupportCaseNullable(Long scId) {
        if (scId != null) {
            long longValue = scId;
            SupportCaseRepository supportCaseRepository = this.supportCaseRepository;
            if (supportCaseRepository != null) {
                supportCaseRepository.deleteSupportCase(longValue);
            } else {
                k.c("supportCaseRepository");
                throw null;
            }
        }
    }

    /**
     * Each call starts its own coroutine with the given duration. Repeated calls are not merged.
     */
    public final void startCheckOnMe(int duration) {
        kotlinx.coroutines.d_2.b(L.a(da.c()), null, null, new StartCheckOnMeLambda(this, duration, null), 3, null);
    }
}
