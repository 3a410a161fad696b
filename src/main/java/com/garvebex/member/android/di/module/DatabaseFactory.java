/*
 * Provides the Room database by pulling the Application and the database name from their providers
 * at each get() call and passing them to DatabaseModule.provideDatabase. The static proxy wraps
 * the module call in a null check, so a null database fails fast with NullPointerException.
 */
package com.garvebex.member.android.di.module;

import android.app.Application;

import com.garvebex.member.android.database.TheDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<TheDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> application;

  private final Provider<String> name;

  public DatabaseFactory(
      DatabaseModule module, Provider<Application> application, Provider<String> name) {
    this.module = module;
    this.application = application;
    this.name = name;
  }

  public static DatabaseFactory create(
      DatabaseModule module, Provider<Application> application, Provider<String> name) {
    return new DatabaseFactory(module, application, name);
  }

  public static TheDatabase proxyProvideDatabase(DatabaseModule instance, Application application, String name) {
    return Preconditions.checkNotNull(instance.provideDatabase(application, name), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TheDatabase get() {
    // Nothing here caches the result, so each get() reads both providers again and has the module
    // build a new database.
    return proxyProvideDatabase(module, application.get(), name.get());
  }
}
