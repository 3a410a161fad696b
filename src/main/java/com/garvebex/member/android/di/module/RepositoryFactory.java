/*
 * Dagger Factory for the ApiKeyProvider binding, which RepositoryModule fills with a new
 * BuildConfigApiKeyProvider on each get().
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.config.ApiKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<ApiKeyProvider> {

    @Override
    public ApiKeyProvider get() {
        // Calls the module each time; no instance is kept here.
        return provideRepository(module);
    }
    private final RepositoryModule module;

    public static RepositoryFactory create(RepositoryModule module) { return new RepositoryFactory(module); }

    public static ApiKeyProvider provideRepository(RepositoryModule module) {
        ApiKeyProvider repository = module.provideRepository();
        // Null from the module throws NullPointerException with this message rather than injecting
        // null.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    public RepositoryFactory(RepositoryModule module) {
        super();
        this.module = module;
    }
}
