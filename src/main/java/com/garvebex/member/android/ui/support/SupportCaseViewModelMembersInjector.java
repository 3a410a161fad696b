/*
 * Static setter that fills the view model's repository field; it must run before any
 * repository-backed method, since those methods throw UninitializedPropertyAccessException while
 * the field is null.
 */
package com.garvebex.member.android.ui.support;

import com.garvebex.member.android.repository.SupportCaseRepository;

public abstract class SupportCaseViewModelMembersInjector implements dagger.MembersInjector<SupportCaseViewModel> {
    public static void injectSupportCaseRepository(SupportCaseViewModel supportCaseViewModel, SupportCaseRepository supportCaseRepository) {
        supportCaseViewModel.supportCaseRepository = supportCaseRepository;
    }
}
