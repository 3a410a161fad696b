/*
 * Dagger factory that builds an OnboardingChecker. On each get call it reads the PreferencesStore
 * from its provider and passes it to TmjModule.provideFlowInteractor. The static create method is
 * the construction entry point. proxyProvideFlowInteractor rejects a null module result by
 * throwing a NullPointerException with the non-@Nullable @Provides message.
 */
package com.garvebex.member.android.ui.tmj.injection;

import com.garvebex.member.android.preferences.PreferencesStore;
import com.garvebex.member.android.interactors.OnboardingChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideFlowInteractorFactory implements Factory<OnboardingChecker> {
   private final TmjModule module;
   private final Provider<PreferencesStore> sharedPreferencesRepositoryProvider;

    public ProvideFlowInteractorFactory(TmjModule module, Provider<PreferencesStore> sharedPreferencesRepositoryProvider) {
        this.module = module;
        this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    }

   @Override
   public OnboardingChecker get() {
      // Nothing is cached: each get asks the provider again and goes through the module. The
      // module's provideFlowInteractor builds a new OnboardingChecker on every call.
      PreferencesStore preferences = (PreferencesStore)this.sharedPreferencesRepositoryProvider.get();
      return proxyProvideFlowInteractor(this.module, preferences);
   }

   public static ProvideFlowInteractorFactory create(TmjModule module, Provider<PreferencesStore> sharedPreferencesRepositoryProvider) {
       return new ProvideFlowInteractorFactory(module, sharedPreferencesRepositoryProvider);
   }

   public static OnboardingChecker proxyProvideFlowInteractor(TmjModule instance, PreferencesStore sharedPreferencesRepository) {
       OnboardingChecker interactor = instance.provideFlowInteractor(sharedPreferencesRepository);
      if (interactor != null) {
         return (OnboardingChecker)Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
      } else {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }
}
