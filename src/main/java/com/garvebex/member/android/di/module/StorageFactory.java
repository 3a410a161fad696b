/*
 * Dagger Factory for LocationRepository: each get() takes the Application from its provider and
 * has StorageModule wrap it in a new DeviceLocationSource.
 */
package com.garvebex.member.android.di.module;

import android.app.Application;

import com.garvebex.member.android.repository.location.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StorageFactory implements Factory<LocationRepository> {


    @Override
    public LocationRepository get() {
        // The Application is looked up on every call, not at construction.
        return provideStorage(module, applicationProvider.get());
    }

    private final StorageModule module;
    private final Provider<Application> applicationProvider;

    /**
     * Equivalent to calling the constructor directly.
     */
    public static StorageFactory create(StorageModule module, Provider<Application> application) { return new StorageFactory(module, application); }

    public static LocationRepository provideStorage(StorageModule module, Application application) {
        LocationRepository storage = module.provideStorage(application);
        // A null repository throws NullPointerException with this message.
        Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
        return storage;
    }

    public StorageFactory(StorageModule module, Provider<Application> applicationProvider) {
        super();
        this.module = module;
        this.applicationProvider = applicationProvider;
    }
}
