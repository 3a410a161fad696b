package com.garvebex.member.android.ui.setting.di;

import com.garvebex.member.android.ui.support.SupportCaseActivity;

import dagger.android.AndroidInjector;

/**
 * Injects SupportCaseActivity. The Factory makes one injector per activity instance.
 */
public interface SupportCaseActivitySubcomponent extends AndroidInjector<SupportCaseActivity> {

    interface Factory extends AndroidInjector.Factory<SupportCaseActivity> {
    }
}
