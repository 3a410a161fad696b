/*
 * Holds the support screen's UI state as LiveData and forwards data work to an injected
 * SupportCaseRepository. The simple flags and the selected case are owned here as MutableLiveData,
 * while the notification list, the current case and the paged case list come from the repository.
 * The repository field starts out null and must be filled by SupportCaseViewModelMembersInjector
 * before any method that reads it, and loadSupportCases must run before getSupportCases.
 */
package com.garvebex.member.android.ui.support;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import androidx.paging.PagedList;

import com.garvebex.member.android.database.entity.NotificationCache;
import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.net.model.NewSupportCaseRequest;
import com.garvebex.member.android.repository.SupportCaseRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SupportCaseViewModel extends ViewModel {
    /**
     * Only ever set, to true, by requestBackPress.
     */
    private final MutableLiveData<Boolean> backRequested;
    /**
     * Exposed as mutable through getCaseCreated so code outside the view model can write it;
     * nothing in this class writes it.
     */
    private final MutableLiveData<Boolean> caseCreated;
    private final MutableLiveData<Boolean> loading;
    private final MutableLiveData<SupportCase> selectedCase;
    /**
     * Set to true by refreshSupportCases; nothing in this class sets it back to false.
     */
    private final MutableLiveData<Boolean> refreshing;
    /**
     * Public and null until injected; every accessor that reads it throws
     * UninitializedPropertyAccessException, naming the field, while it is still null.
     */
    public SupportCaseRepository supportCaseRepository;
    /**
     * Stays null until loadSupportCases assigns the repository's paged list, so getSupportCases
     * throws if it is called before that.
     */
    public LiveData<PagedList<SupportCase>> supportCases;

    public SupportCaseViewModel() {
        this.loading = new MutableLiveData<>();
        this.selectedCase = new MutableLiveData<>();
        this.refreshing = new MutableLiveData<>();
        this.backRequested = new MutableLiveData<>();
        this.caseCreated = new MutableLiveData<>();
    }

    // Exposes the mutable selected case holder of the given view model.
    public static final MutableLiveData<SupportCase> mutableSelectedCaseOf(SupportCaseViewModel viewModel) {
        return viewModel.selectedCase;
    }

    /**
     * Asks the repository for its LiveData on every call instead of caching it in this class.
     */
    public final LiveData<List<NotificationCache>> getNotifications() {
        SupportCaseRepository supportCaseRepository = this.supportCaseRepository;
        if (supportCaseRepository != null) {
            return supportCaseRepository.getNotificationCaches();
        }
        // The helper throws UninitializedPropertyAccessException itself, so the throw null that
        // follows is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("supportCaseRepository");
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
        Intrinsics.throwUninitializedPropertyAccessException("supportCaseRepository");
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
        Intrinsics.throwUninitializedPropertyAccessException("supportCaseRepository");
        throw null;
    }

    public final LiveData<PagedList<SupportCase>> getSupportCases() {
        LiveData<PagedList<SupportCase>> liveData = this.supportCases;
        if (liveData != null) {
            return liveData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("supportCases");
        throw null;
    }

    public final MutableLiveData<Boolean> getCaseCreated() {
        return this.caseCreated;
    }

    /**
     * Calling this again replaces supportCases with a new LiveData, and observers attached to the
     * earlier one keep watching the earlier list.
     */
    public final void loadSupportCases() {
        SupportCaseRepository supportCaseRepository = this.supportCaseRepository;
        if (supportCaseRepository != null) {
            this.supportCases = supportCaseRepository.getPagedSupportCases();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("supportCaseRepository");
            throw null;
        }
    }

    public final LiveData<Boolean> getRefreshing() {
        return this.refreshing;
    }

    public final void requestBackPress() {
        // LiveData.setValue must be called on the main thread.
        this.backRequested.setValue(Boolean.valueOf(true));
    }

    public final void showLoading() {
        this.loading.setValue(Boolean.valueOf(true));
    }

    public final void fetchNotifications() {
        // Launched in viewModelScope on the main dispatcher, so the work is cancelled when the
        // view model is cleared; every call starts a new OpenSupportCaseCoroutine built with this
        // view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> new OpenSupportCaseCoroutine(this).invoke(c));
    }

    public final void refreshSupportCases() {
        // The flag is raised before the cache is cleared, so observers see refreshing set first.
        this.refreshing.setValue(Boolean.valueOf(true));
        SupportCaseRepository supportCaseRepository = this.supportCaseRepository;
        if (supportCaseRepository != null) {
            supportCaseRepository.clearSupportCaseCache();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("supportCaseRepository");
            throw null;
        }
    }

    public final void createSupportCase(NewSupportCaseRequest newSupportCaseRequest) {
        // A null request is rejected before the repository check.
        Intrinsics.checkParameterIsNotNull(newSupportCaseRequest, "request");
        SupportCaseRepository supportCaseRepository = this.supportCaseRepository;
        if (supportCaseRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("supportCaseRepository");
            throw null;
        }
        supportCaseRepository.createSupportCase(newSupportCaseRequest);
    }
}
