package com.garvebex.member.android.ui.support;

import androidx.lifecycle.A;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import b.p.r;

import com.garvebex.member.android.database.entity.NotificationCache;
import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.net.model.NewSupportCaseRequest;
import com.garvebex.member.android.repository.SupportCaseRepository;

import g.f.b.k;

import java.util.List;

import kotlinx.coroutines.L;
import kotlinx.coroutines.da;

/**
 * Holds the support screen's UI state. supportCaseRepository must be injected before any
 * repository-backed accessor or action is used.
 */
public final class SupportCaseViewModel extends ViewModel {
    private final A<Boolean> backRequested;
    private final A<Boolean> caseCreated;
    private final A<Boolean> loading;
    private final A<SupportCase> selectedCase;
    private final A<Boolean> refreshing;
    /**
     * This field stays null until injection. Every accessor that reads it ends in throw null,
     * which raises NullPointerException.
     */
    public SupportCaseRepository supportCaseRepository;
    /**
     * This field stays null until loadSupportCases() runs, so getSupportCases() called earlier
     * throws.
     */
    public LiveData<r<SupportCase>> supportCases;

    public SupportCaseViewModel() {
        this.loading = new A<>();
        this.selectedCase = new A<>();
        this.refreshing = new A<>();
        this.backRequested = new A<>();
        this.caseCreated = new A<>();
    }

    // Exposes the mutable selected case holder of the given view model.
    public static final A mutableSelectedCaseOf(SupportCaseViewModel viewModel) {
        return viewModel.selectedCase;
    }

    public final LiveData<List<NotificationCache>> getNotifications() {
        SupportCaseRepository supportCaseRepository = this.supportCaseRepository;
        if (supportCaseRepository != null) {
            return supportCaseRepository.getNotificationCaches();
        }
        // An unset repository reaches throw null, a NullPointerException, instead of returning
        // null to the caller.
        k.c("supportCaseRepository");
        throw null;
    }

    public final LiveData<Boolean> getBackRequested() {
        return this.backRequested;
    }

    public final LiveData<SupportCase> getSupportCaseStream() {
        SupportCaseRepository supportCaseRepository = this.supportCaseRepository;
        if (supportCaseRepository != null) {
            return supportCaseRepository.getCurrentCase();
        }
        k.c("supportCaseRepository");
        throw null;
    }

    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final LiveData<SupportCase> getSelectedCase() {
        return this.selectedCase;
    }

    public final SupportCaseRepository getSupportCaseRepository() {
        SupportCaseRepository supportCaseRepository = this.supportCaseRepository;
        if (supportCaseRepository != null) {
            return supportCaseRepository;
        }
        k.c("supportCaseRepository");
        throw null;
    }

    /**
     * Requires a prior loadSupportCases() call.
     */
    public final LiveData<r<SupportCase>> getSupportCases() {
        LiveData<r<SupportCase>> liveData = this.supportCases;
        if (liveData != null) {
            return liveData;
        }
        k.c("supportCases");
        throw null;
    }

    /**
     * Returns the mutable holder so NotificationObserver can write the created flag.
     */
    public final A<Boolean> getCaseCreated() {
        return this.caseCreated;
    }

    public final void loadSupportCases() {
        SupportCaseRepository supportCaseRepository = this.supportCaseRepository;
        if (supportCaseRepository != null) {
            // Each call replaces the field. Callers must read getSupportCases() again to observe
            // the new stream.
            this.supportCases = supportCaseRepository.getPagedSupportCases();
        } else {
            k.c("supportCaseRepository");
            throw null;
        }
    }

    public final LiveData<Boolean> getRefreshing() {
        return this.refreshing;
    }

    public final void requestBackPress() {
        // BackPressObserver ignores the value, so any emission here causes back navigation.
        this.backRequested.b(Boolean.valueOf(true));
    }

    public final void showLoading() {
        this.loading.b(Boolean.valueOf(true));
    }

    public final void fetchNotifications() {
        // Returns at once. The work runs in OpenSupportCaseCoroutine, which is given this view
        // model.
        kotlinx.coroutines.d_2.b(L.a(da.c()), null, null, new OpenSupportCaseCoroutine(this, null), 3, null);
    }

    public final void refreshSupportCases() {
        // The refreshing flag is set before the cache is cleared. CaseListObserver later stops the
        // spinner when the list emits.
        this.refreshing.b(Boolean.valueOf(true));
        SupportCaseRepository supportCaseRepository = this.supportCaseRepository;
        if (supportCaseRepository != null) {
            supportCaseRepository.clearSupportCaseCache();
        } else {
            k.c("supportCaseRepository");
            throw null;
        }
    }

    public final void createSupportCase(NewSupportCaseRequest newSupportCaseRequest) {
        k.b(newSupportCaseRequest, "request");
        SupportCaseRepository supportCaseRepository = this.supportCaseRepository;
        if (supportCaseRepository == null) {
            k.c("supportCaseRepository");
            throw null;
        }
        supportCaseRepository.createSupportCase(newSupportCaseRequest);
    }
}
