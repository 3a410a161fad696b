/*
 * Supplies the objects of the TMJ flow. It builds an OnboardingChecker over the preferences store,
 * then a TmjViewModel over that checker, returned as a plain ViewModel. Each call creates a fresh
 * instance. ProvideFlowInteractorFactory and ProvideViewModelFactory call these methods and add
 * the null-result check.
 */
package com.garvebex.member.android.ui.tmj.injection;

import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.preferences.PreferencesStore;
import com.garvebex.member.android.interactors.OnboardingChecker;
import com.garvebex.member.android.ui.tmj.TmjViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TmjModule {

    public final ViewModel provideViewModel(OnboardingChecker tmjFlowSeeInteractor) {
        Intrinsics.checkParameterIsNotNull(tmjFlowSeeInteractor, "tmjFlowSeeInteractor");
        return (ViewModel)(new TmjViewModel(tmjFlowSeeInteractor));
    }

    public final OnboardingChecker provideFlowInteractor(PreferencesStore sharedPreferencesRepository) {
        Intrinsics.checkParameterIsNotNull(sharedPreferencesRepository, "sharedPreferencesRepository");
        return new OnboardingChecker(sharedPreferencesRepository);
    }
}
