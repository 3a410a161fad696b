/*
 * Supplies Android Resources by reading a Context from its provider and passing it to
 * AppModule.provideResources, which returns that Context's resources. A null result throws with a
 * fixed message.
 */
package com.garvebex.member.android.di.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {

  public static Resources provideResources(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideResources(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Resources get() {
    // The Context is fetched anew on each call, so the Resources come from whatever Context the
    // provider returns at that moment.
    return ResourcesFactory.provideResources(module, contextProvider.get());
  }

  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ResourcesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

}
