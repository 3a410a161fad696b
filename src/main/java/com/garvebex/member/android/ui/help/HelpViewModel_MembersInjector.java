/*
 * Sets HelpViewModel's staticInfoRepository field directly; loadStaticInfo throws if this has not
 * run first.
 */
package com.garvebex.member.android.ui.help;

import com.garvebex.member.android.repository.StaticInfoRepository;

import dagger.MembersInjector;

public abstract class HelpViewModel_MembersInjector implements MembersInjector<HelpViewModel> {
  public static void injectRepository(HelpViewModel viewModel, StaticInfoRepository repository) {
    viewModel.staticInfoRepository = repository;
  }
}
