/*
 * Member-injection helper that stores the SupportCaseRepository into HelpCountdownViewModel. This
 * must happen before any of the view model's methods that use the repository are called.
 */
package com.garvebex.member.android.ui.home.helpcountdown;

import com.garvebex.member.android.repository.SupportCaseRepository;

import dagger.MembersInjector;

public abstract class HelpCountdownViewModelInjector implements MembersInjector<HelpCountdownViewModel> {
    public static void injectRepository(HelpCountdownViewModel helpCountdownViewModel, SupportCaseRepository supportCaseRepository) {
        helpCountdownViewModel.supportCaseRepository = supportCaseRepository;
    }
}
