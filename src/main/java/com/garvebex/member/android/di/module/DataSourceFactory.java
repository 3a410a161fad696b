/*
 * Dagger Factory for the ForegroundObserver binding, which NetModule supplies as a new
 * NetworkStatusMonitor, so each get() call here returns a separate monitor.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.places2.ForegroundObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceFactory implements Factory<ForegroundObserver> {

    @Override
    public ForegroundObserver get() {
        // Delegates to the static method so both paths share the null check.
        return provideDataSource(module);
    }

    private final NetModule module;

    public static DataSourceFactory create(NetModule module) { return new DataSourceFactory(module); }

    public static ForegroundObserver provideDataSource(NetModule module) {
        ForegroundObserver Datasource = module.provideDataSource();
        // Fails with NullPointerException if the module returns null.
        Preconditions.checkNotNull(Datasource, "Cannot return null from a non-@Nullable @Provides method");
        return Datasource;
    }




    public DataSourceFactory(NetModule module) {
        super();
        this.module = module;
    }
}
