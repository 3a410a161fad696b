/*
 * Holds the dialog's support-case state: the case last delivered by the observed stream, and a
 * LiveData of the active case obtained from the injected repository. Requests to save, delete and
 * clear the cache go straight to SupportCaseRepository.
 */
package com.garvebex.member.android.ui.home.helpcountdown;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.repository.SupportCaseRepository;

import kotlin.jvm.internal.Intrinsics;

public final class HelpCountdownViewModel extends ViewModel {
    /**
     * Set by CaseObserver on every LiveData emission and read when cancelling or handling status
     * 422. It is null until something is emitted, or after the stream emits null.
     */
    private SupportCase selectedCase;
    public LiveData<SupportCase> openCOMorTMJLiveData;
    /**
     * Injected by HelpCountdownViewModelInjector. Every method that uses the repository throws
     * UninitializedPropertyAccessException while this is still null.
     */
    public SupportCaseRepository supportCaseRepository;

    public final LiveData<SupportCase> getOpenCOMorTMJLiveData() {
        LiveData<SupportCase> liveData = this.openCOMorTMJLiveData;
        if (liveData != null) {
            return liveData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("openCOMorTMJLiveData");
        throw null;
    }

    public final void setSelectedCase(SupportCase supportCase) {
        this.selectedCase = supportCase;
    }

    public final SupportCase getSelectedCase() {
        return this.selectedCase;
    }

    /**
     * Must be called before getOpenCOMorTMJLiveData. Each call replaces the field with a new
     * LiveData from observeActiveSupportCase, and observers already attached keep the earlier
     * instance.
     */
    public final void loadOpenCase() {
        SupportCaseRepository supportCaseRepository = this.supportCaseRepository;
        if (supportCaseRepository != null) {
            this.openCOMorTMJLiveData = supportCaseRepository.observeActiveSupportCase();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("supportCaseRepository");
            throw null;
        }
    }

    public final void saveCase(SupportCase supportCase) {
        Intrinsics.checkParameterIsNotNull(supportCase, "supportCase");
        SupportCaseRepository supportCaseRepository = this.supportCaseRepository;
        if (supportCaseRepository != null) {
            supportCaseRepository.saveSupportCase(supportCase);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("supportCaseRepository");
            throw null;
        }
    }

    /**
     * Called for status 422 responses to delete the selected case by its id.
     */
    public final void cancelCase(long id) {
        SupportCaseRepository supportCaseRepository = this.supportCaseRepository;
        if (supportCaseRepository != null) {
            supportCaseRepository.deleteSupportCase(id);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("supportCaseRepository");
            throw null;
        }
    }

    /**
     * Unlike cancelCase, this takes no id; it asks the repository to clear its support-case cache.
     */
    public final void clearCase() {
        SupportCaseRepository supportCaseRepository = this.supportCaseRepository;
        if (supportCaseRepository != null) {
            supportCaseRepository.clearSupportCaseCache();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("supportCaseRepository");
            throw null;
        }
    }
}
