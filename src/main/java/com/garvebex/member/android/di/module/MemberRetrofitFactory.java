/*
 * Dagger Factory for the member API Retrofit. Each get() resolves Gson and OkHttpClient from their
 * providers and hands them to NetModule.provideMemberRetrofit, whose base URL comes from the
 * member.api.url system property when set and a built-in default otherwise.
 */
package com.garvebex.member.android.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class MemberRetrofitFactory implements Factory<Retrofit> {


    @Override
    public Retrofit get() {
        // Providers are queried on every call, so the result depends on how they are scoped.
        return provideMemberRetrofit(module, gsonProvider.get(), okHttpProvider.get());
    }
    private final NetModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpProvider;

    public static MemberRetrofitFactory create(
            NetModule module, Provider<Gson> gson, Provider<OkHttpClient> okHttp) {
        return new MemberRetrofitFactory(module, gson, okHttp);
    }

    public static Retrofit provideMemberRetrofit(
            NetModule module, Gson gson, OkHttpClient okHttpClient) {
        Retrofit memberLevelRetrofit = module.provideMemberRetrofit(gson, okHttpClient);
        // A null result throws NullPointerException with this message.
        Preconditions.checkNotNull(memberLevelRetrofit, "Cannot return null from a non-@Nullable @Provides method");
        return memberLevelRetrofit;
    }

    public MemberRetrofitFactory(
            NetModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpProvider) {
        super();
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpProvider = okHttpProvider;
    }
}
