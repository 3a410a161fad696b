/*
 * Dagger Factory for the Retrofit whose base URL comes from the member.static.url system property:
 * each get() resolves Gson and OkHttpClient and hands them to NetModule.provideS3Retrofit. That
 * Retrofit has no coroutine call adapter, so interfaces made from it need Retrofit's default
 * return types.
 */
package com.garvebex.member.android.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class S3RetrofitFactory implements Factory<Retrofit> {

    @Override
    public Retrofit get() {
        // Both providers are resolved anew on each call.
        return provideS3Retrofit(module, gsonProvider.get(), okHttpProvider.get());
    }

    private final NetModule module;
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpProvider;

    /**
     * Stores the providers without resolving them.
     */
    public static S3RetrofitFactory create(NetModule module, Provider<Gson> gson, Provider<OkHttpClient> okHttp) { return new S3RetrofitFactory(module, gson, okHttp); }

    public static Retrofit provideS3Retrofit(
            NetModule module, Gson gson, OkHttpClient okHttpClient) {
        Retrofit retrofitMaps = module.provideS3Retrofit(gson, okHttpClient);
        // A null Retrofit stops with NullPointerException and this message.
        Preconditions.checkNotNull(retrofitMaps, "Cannot return null from a non-@Nullable @Provides method");
        return retrofitMaps;
    }

    public S3RetrofitFactory(NetModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpProvider) {
        super();
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.okHttpProvider = okHttpProvider;
    }
}
