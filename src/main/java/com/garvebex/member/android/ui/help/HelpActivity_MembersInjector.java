/*
 * Sets HelpActivity's viewModel field directly; the activity reads that field in onCreate, so this
 * must run first.
 */
package com.garvebex.member.android.ui.help;

import dagger.MembersInjector;

public abstract class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  public static void injectViewModel(HelpActivity activity, HelpViewModel viewModel) {
    activity.viewModel = viewModel;
  }
}
