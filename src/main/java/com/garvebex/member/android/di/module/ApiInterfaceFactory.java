/*
 * Dagger Factory that builds the SonderApi by handing the Retrofit from its provider to
 * NetModule.provideApiInterface, so the base URL and client are whatever that Retrofit carries.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.places2.SonderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiInterfaceFactory implements Factory<SonderApi> {


    @Override
    public SonderApi get() {
        // Asks the provider for a Retrofit on each call.
        return provideApiInterface(module, retrofitProvider.get());
    }

    private final NetModule module;
    private final Provider<Retrofit> retrofitProvider;

    public static ApiInterfaceFactory create(NetModule module, Provider<Retrofit> retrofit) { return new ApiInterfaceFactory(module, retrofit); }

    public static SonderApi provideApiInterface(NetModule module, Retrofit retrofit) {
        SonderApi obj = module.provideApiInterface(retrofit);
        // A null from the module throws NullPointerException with this message instead of being
        // injected.
        Preconditions.checkNotNull(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }

    public ApiInterfaceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
        super();
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }
}
