/*
 * Wraps DatabaseModule.provideDatabaseName as a Factory of String, passing the module's fixed
 * database file name through a non-null check on every get().
 */
package com.garvebex.member.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseNameFactory implements Factory<String> {
  private final DatabaseModule module;

  public DatabaseNameFactory(DatabaseModule module) {
    this.module = module;
  }

  public static DatabaseNameFactory create(DatabaseModule module) {
    return new DatabaseNameFactory(module);
  }

  public static String proxyProvideDatabaseName(DatabaseModule instance) {
    // The module returns a constant literal, so this null check cannot trip for the module shown.
    return Preconditions.checkNotNull(instance.provideDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return proxyProvideDatabaseName(module);
  }
}
