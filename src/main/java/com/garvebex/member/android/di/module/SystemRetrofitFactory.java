/*
 * Dagger Factory for the Retrofit that NetModule.provideSystemRetrofit builds, with its base URL
 * from the member.system.url system property or its default, JSON through the resolved Gson and
 * transport through the resolved OkHttpClient. With no coroutine call adapter, interfaces created
 * from it can use only Retrofit's default return types.
 */
package com.garvebex.member.android.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class SystemRetrofitFactory implements Factory<Retrofit> {

    @Override
    public Retrofit get() {
        // Gson and OkHttpClient are fetched from their providers on each call.
        return provideSystemRetrofit(module, gsonProvider.get(), okHttpProvider.get());
    }

    private final NetModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpProvider;

    public static SystemRetrofitFactory create(
            NetModule module, Provider<Gson> gson, Provider<OkHttpClient> okHttp) { return new SystemRetrofitFactory(module, gson, okHttp); }

    public static Retrofit provideSystemRetrofit(
            NetModule module, Gson gson, OkHttpClient okHttpClient) {

        Retrofit systemLevelRetrofit = module.provideSystemRetrofit(gson, okHttpClient);
        // A null result throws NullPointerException.
        Preconditions.checkNotNull(systemLevelRetrofit, "Cannot return null from a non-@Nullable @Provides method");
        return systemLevelRetrofit;
    }

    public SystemRetrofitFactory(NetModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpProvider) {
        super();
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpProvider = okHttpProvider;
    }
}
