/*
 * Supplies an ExecutorService from AppDataModule.provideSingleThreadExecutor, null-checked through
 * the static provideExecutorService. It needs no other providers.
 */
package com.garvebex.member.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.concurrent.ExecutorService;

public final class ExecutorServiceFactory implements Factory<ExecutorService> {
  private final AppDataModule module;

  public ExecutorServiceFactory(AppDataModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    // Every get() creates a new single-thread executor with its own thread, so repositories share
    // one executor only through a cached binding.
    return provideExecutorService(module);
  }

  public static ExecutorServiceFactory create(AppDataModule module) {
    return new ExecutorServiceFactory(module);
  }

  public static ExecutorService provideExecutorService(AppDataModule instance) {
    return Preconditions.checkNotNull(instance.provideSingleThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
