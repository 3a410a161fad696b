/*
 * Dagger factory that produces the TMJ view model typed as a plain ViewModel. Each get reads an
 * OnboardingChecker from its provider and passes it to TmjModule.provideViewModel, which wraps it
 * in a new TmjViewModel. proxyProvideViewModel rejects a null module result with a
 * NullPointerException, and create is the static construction entry point.
 */
package com.garvebex.member.android.ui.tmj.injection;

import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.interactors.OnboardingChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds as Factory<ViewModel> rather than Factory<TmjViewModel>. Consumers therefore receive the
 * base type and must cast before calling onContinue or setNavigator.
 */
public final class ProvideViewModelFactory implements Factory<ViewModel> {
   private final TmjModule module;
   private final Provider<OnboardingChecker> interactorProvider;

    public ProvideViewModelFactory(TmjModule module, Provider<OnboardingChecker> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

   @Override
   public androidx.lifecycle.ViewModel get() {
      OnboardingChecker interactor = (OnboardingChecker)this.interactorProvider.get();
      return proxyProvideViewModel(this.module, interactor);
   }

   public static ProvideViewModelFactory create(TmjModule module, Provider<OnboardingChecker> interactorProvider) {
       return new ProvideViewModelFactory(module, interactorProvider);
   }

   public static ViewModel proxyProvideViewModel(TmjModule instance, OnboardingChecker tmjFlowSeeInteractor) {
       ViewModel viewModel = instance.provideViewModel(tmjFlowSeeInteractor);
      if (viewModel != null) {
         return (ViewModel)Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
      } else {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }
}
