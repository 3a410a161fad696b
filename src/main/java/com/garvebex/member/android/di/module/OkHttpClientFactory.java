/*
 * Dagger Factory for OkHttpClient: each get() resolves a Cache and an AWSMobileClient from their
 * providers and lets NetModule build a client with AuthInterceptor, that cache, disabled redirects
 * and its timeouts.
 */
package com.garvebex.member.android.di.module;

import com.amazonaws.mobile.client.AWSMobileClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {


    @Override
    public OkHttpClient get() {
        // The AWSMobileClient is passed on to the interceptor, which skips the token header when
        // it is null.
        return provideOkHttpClient(module, cacheProvider.get(), clientProvider.get());
    }

    private final NetModule module;
    private final Provider<Cache> cacheProvider;
    private final Provider<AWSMobileClient> clientProvider;

    public static OkHttpClientFactory create(
            NetModule module, Provider<Cache> cache, Provider<AWSMobileClient> client) {
        return new OkHttpClientFactory(module, cache, client);
    }

    public static OkHttpClient provideOkHttpClient(
            NetModule module, Cache cache, AWSMobileClient client) {
        OkHttpClient okHttpClient = module.provideOkHttpClient(cache, client);
        // A null client from the module throws NullPointerException with this message.
        Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }

    public OkHttpClientFactory(
            NetModule module, Provider<Cache> cacheProvider, Provider<AWSMobileClient> clientProvider) {
        super();
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.clientProvider = clientProvider;
    }
}
