package com.garvebex.member.android.ui.support;

import com.garvebex.member.android.repository.SupportCaseRepository;

public final class SupportCaseViewModelMembersInjector implements d.b_2<SupportCaseViewModel> {
    /**
     * Must run before any repository-backed view model call, or that call throws
     * NullPointerException.
     */
    public static void injectSupportCaseRepository(SupportCaseViewModel supportCaseViewModel, SupportCaseRepository supportCaseRepository) {
        supportCaseViewModel.supportCaseRepository = supportCaseRepository;
    }
}
