/*
 * Builds the networking objects handed out by the Dagger factories: a Gson, an OkHttpClient that
 * runs each call through AuthInterceptor, four Retrofit instances that differ in base URL and call
 * adapters, and API interfaces made from a Retrofit. The Gson and OkHttpClient passed in feed each
 * Retrofit, and each API method builds its proxy from whichever Retrofit it is given, so pairing
 * APIs with Retrofits is up to the caller. Each provide method makes a new object per call.
 */
package com.garvebex.member.android.di.module;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.garvebex.member.android.net.adapters.LocalDateTimeDeserializer;
import com.garvebex.member.android.net.adapters.LocalDateTimeSerializer;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.places2.ForegroundObserver;
import com.garvebex.member.android.places2.DirectionsApi;
import com.garvebex.member.android.places2.NetworkStatusMonitor;
import com.garvebex.member.android.places2.StaticInfoApi;
import com.garvebex.member.android.places2.ActivationApi;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule {
    public final Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // IDENTITY keeps Java field names as JSON keys, so fields without @SerializedName, like
        // Sample.lastRefresh, match keys spelled the same way.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            // Reads a date from a JSON value holding epoch milliseconds; other values give null.
            @Override
            public final Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                // Throws for a JSON object or array, so only primitives reach the check below.
                JsonPrimitive primitive = json.getAsJsonPrimitive();
                Date date;
                // Unquoted 1000 becomes 1000 ms past the epoch; a quoted "1000" or a boolean is
                // not a number and gives null.
                if (primitive.isNumber()) {
                    JsonPrimitive numberPrimitive = json.getAsJsonPrimitive();
                    long millis = numberPrimitive.getAsLong();
                    date = new Date(millis);
                } else {
                    date = null;
                }

                return date;
            }
        });
        gsonBuilder.registerTypeAdapter(org.threeten.bp.LocalDateTime.class, new LocalDateTimeDeserializer());
        gsonBuilder.registerTypeAdapter(org.threeten.bp.LocalDateTime.class, new LocalDateTimeSerializer());
        return gsonBuilder.create();
    }


    public final OkHttpClient provideOkHttpClient(Cache cache, AWSMobileClient client) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(new AuthInterceptor(client));
        httpClient.cache(cache);
        // With both redirect kinds off, a 3xx reply comes back to the caller as-is instead of
        // being followed.
        httpClient.followSslRedirects(false);
        httpClient.followRedirects(false);
        // Connects must finish within 10 seconds, while a single read may wait up to 5 minutes.
        httpClient.connectTimeout(10L, TimeUnit.SECONDS);
        httpClient.readTimeout(5L, TimeUnit.MINUTES);
        return httpClient.build();
    }

    public final DirectionsApi provideGoogleDirectionsApi(Retrofit retrofit) {
        Object obj = retrofit.create(DirectionsApi.class);
        return (DirectionsApi)obj;
    }

    public final ForegroundObserver provideDataSource() { return new NetworkStatusMonitor(); }

    public final Retrofit provideMemberRetrofit(
            Gson gson, OkHttpClient okHttpClient) {
        // The base URL comes from the member.api.url system property, else the built-in default;
        // Retrofit rejects a base URL that does not end in a slash.
        Retrofit memberLevelRetrofit = (new Retrofit.Builder())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                .baseUrl(System.getProperty("member.api.url", "https://memberapi.prod.service.example/main/"))
                .client(okHttpClient)
                .build();
        return memberLevelRetrofit;
    }


    public final Retrofit provideGoogleMapsRetrofit(
            Gson gson, OkHttpClient okHttpClient) {
        // Same setup as the member Retrofit, including the coroutine call adapter, but the base
        // URL comes from member.google.url.
        Retrofit retrofitMaps = (new Retrofit.Builder())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                .baseUrl(System.getProperty("member.google.url", "https://maps.googleapis.com/"))
                .client(okHttpClient)
                .build();
        return retrofitMaps;
    }

    public final Retrofit provideS3Retrofit(
            Gson gson, OkHttpClient okHttpClient) {
        // No coroutine call adapter is added, so interfaces built on this Retrofit can use only
        // return types Retrofit handles by default, such as Call.
        Retrofit retrofitMaps = (new Retrofit.Builder())
                .addConverterFactory(GsonConverterFactory.create(gson))

                .baseUrl(System.getProperty("member.static.url", "https://s3-ap-southeast-2.amazonaws.com/example-static/"))
                .client(okHttpClient)
                .build();
        return retrofitMaps;
    }

    /**
     * The proxy sends requests to the given Retrofit's base URL; this method does not choose which
     * one.
     */
    public final SonderApi provideApiInterface(Retrofit retrofit) {
        Object obj = retrofit.create(SonderApi.class);
        return (SonderApi)obj;
    }

    public final ActivationApi provideSystemApi(Retrofit retrofit) {
        Object obj = retrofit.create(ActivationApi.class);
        return (ActivationApi)obj;
    }

    public final Retrofit provideSystemRetrofit(
            Gson gson, OkHttpClient okHttpClient) {
        // Also lacks the coroutine adapter; its base URL comes from member.system.url.
        Retrofit systemLevelRetrofit = (new Retrofit.Builder())
                .addConverterFactory(GsonConverterFactory.create(gson))

                .baseUrl(System.getProperty("member.system.url", "https://systemapi.prod.service.example/"))
                .client(okHttpClient)
                .build();
        return systemLevelRetrofit;
    }

    public final StaticInfoApi provideStaticApi(Retrofit retrofit) {
        Object obj = retrofit.create(StaticInfoApi.class);
        return (StaticInfoApi)obj;
    }

    public static final NetModule.Companion Companion = new NetModule.Companion();

    public static final class Companion {
        private Companion() { super(); }
    }



}
