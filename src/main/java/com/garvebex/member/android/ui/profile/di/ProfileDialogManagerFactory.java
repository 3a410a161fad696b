/*
 * Dagger factory that builds a PermissionRequester for the profile screen. On each get it reads
 * the activity from its provider and passes it to ProfileModule.provideProfileAnalytics, which
 * wraps that activity in a new requester.
 */
package com.garvebex.member.android.ui.profile.di;

import com.garvebex.member.android.permissions.PermissionRequester;
import com.garvebex.member.android.ui.profile.ProfileActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileDialogManagerFactory implements Factory<PermissionRequester> {
  private final ProfileModule module;

  private final Provider<ProfileActivity> targetProvider;

  public ProfileDialogManagerFactory(ProfileModule module,
      Provider<ProfileActivity> targetProvider) {
    this.module = module;
    this.targetProvider = targetProvider;
  }

  @Override
  public PermissionRequester get() {
    return proxyProvideAnalytics(module, targetProvider.get());
  }

  public static PermissionRequester proxyProvideAnalytics(ProfileModule instance,
      ProfileActivity target) {
    // checkNotNull throws with the given message if the module returns null. The shown module
    // builds a new object on every call, so it does not return null.
    return Preconditions.checkNotNull(instance.provideProfileAnalytics(target), "Cannot return null from a non-@Nullable @Provides method");
  }
}
