/*
 * Dagger Factory for DirectionsApi: each get() pulls a Retrofit from its provider and lets
 * NetModule create the interface proxy from it. Which base URL the calls reach depends entirely on
 * which Retrofit binding that provider is wired to.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.places2.DirectionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class GoogleDirectionsApiFactory implements Factory<DirectionsApi> {

    @Override
    public DirectionsApi get() {
        return provideGoogleDirectionsApi(module, retrofitProvider.get());
    }

    private final NetModule module;
    private final Provider<Retrofit> retrofitProvider;

    public static GoogleDirectionsApiFactory create(NetModule module, Provider<Retrofit> retrofit) { return new GoogleDirectionsApiFactory(module, retrofit); }

    public static DirectionsApi provideGoogleDirectionsApi(NetModule module, Retrofit retrofit) {
        DirectionsApi obj = module.provideGoogleDirectionsApi(retrofit);
        // Rejects a null result with a NullPointerException before it reaches the injection site.
        Preconditions.checkNotNull(obj, "Cannot return null from a non-@Nullable @Provides method");
        return obj;
    }

    public GoogleDirectionsApiFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
        super();
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }
}
