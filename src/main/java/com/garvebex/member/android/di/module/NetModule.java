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
import com.garvebex.member.android.network.ApiInterface;
import com.garvebex.member.android.places2.ForegroundObserver;
import com.garvebex.member.android.network.GoogleDirectionsApi;
import com.garvebex.member.android.places2.NetworkStatusMonitor;
import com.garvebex.member.android.network.StaticApiInterface;
import com.garvebex.member.android.network.SystemApiInterface;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule {
    public final Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
        gsonBuilder.a(Date.class, new JsonDeserializer<Date>() {
            // Reads a date from a JSON value holding epoch milliseconds; other values give null.
            @Override
            public final Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                // getAsJsonPrimitive throws IllegalStateException for JSON objects and arrays, so
                // those abort parsing instead of giving null.
                JsonPrimitive primitive = json.getAsJsonPrimitive();
                Date date;
                if (primitive.v()) {
                    JsonPrimitive numberPrimitive = json.getAsJsonPrimitive();
                    // For example, a value of 1500 gives a Date 1.5 seconds after the epoch.
                    long millis = numberPrimitive.getAsLong();
                    date = new Date(millis);
                } else {
                    date = null;
                }

                return date;
            }
        });
        gsonBuilder.a(j.b.a.n.class, new LocalDateTimeDeserializer());
        gsonBuilder.a(j.b.a.n.class, new LocalDateTimeSerializer());
        Gson gson = gsonBuilder.create();
        return gson;
    }


    /**
     * The cache and AWSMobileClient come from the caller. The interceptor reads tokens from that
     * client on every request.
     */
    public final OkHttpClient provideOkHttpClient(Cache cache, AWSMobileClient client) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // A null client is allowed; the interceptor then sends requests without a bearer token.
        httpClient.a(new AuthInterceptor(client));
        httpClient.cache(cache);
        httpClient.a(false);
        httpClient.b(false);
        httpClient.a(10L, TimeUnit.SECONDS);
        httpClient.b(5L, TimeUnit.MINUTES);
        OkHttpClient okHttpClient = httpClient.build();
        return okHttpClient;
    }

    /**
     * The service is bound to whatever Retrofit is passed in. Its host comes from that instance's
     * base URL, not from this method.
     */
    public final GoogleDirectionsApi provideGoogleDirectionsApi(Retrofit retrofit) {
        Object obj = retrofit.create(GoogleDirectionsApi.class);
        return (GoogleDirectionsApi)obj;
    }

    public final ForegroundObserver provideDataSource() { return new NetworkStatusMonitor(); }

    /**
     * Every Retrofit here uses the Gson and OkHttpClient it is given. With the client from
     * provideOkHttpClient, every host, Google and S3 included, gets the interceptor's headers.
     */
    public final Retrofit provideMemberRetrofit(
            Gson gson, OkHttpClient okHttpClient) {
        // The base URL ends with a slash, which Retrofit requires; relative endpoint paths resolve
        // beneath it.
        Retrofit memberLevelRetrofit = (new Retrofit.Builder())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(c.d.a.a.a.a.c_2.a.a())
                .baseUrl("https://memberapi.prod.service.example/main/")
                .client(okHttpClient)
                .build();
        return memberLevelRetrofit;
    }


    public final Retrofit provideGoogleMapsRetrofit(
            Gson gson, OkHttpClient okHttpClient) {
        Retrofit retrofitMaps = (new Retrofit.Builder())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(c.d.a.a.a.a.c_2.a.a())
                .baseUrl("https://maps.googleapis.com/")
                .client(okHttpClient)
                .build();
        return retrofitMaps;
    }

    public final Retrofit provideS3Retrofit(
            Gson gson, OkHttpClient okHttpClient) {
        // No call adapter factory is added here, unlike the member and Maps instances. Interfaces
        // built from this instance can use only Retrofit's built-in return types.
        Retrofit retrofitMaps = (new Retrofit.Builder())
                .addConverterFactory(GsonConverterFactory.create(gson))

                .baseUrl("https://s3-ap-southeast-2.amazonaws.com/example-static/")
                .client(okHttpClient)
                .build();
        return retrofitMaps;
    }

    /**
     * The Retrofit instance passed in decides which host this interface calls.
     */
    public final ApiInterface provideApiInterface(Retrofit retrofit) {
        Object obj = retrofit.create(ApiInterface.class);
        return (ApiInterface)obj;
    }

    public final SystemApiInterface provideSystemApi(Retrofit retrofit) {
        Object obj = retrofit.create(SystemApiInterface.class);
        return (SystemApiInterface)obj;
    }

    public final Retrofit provideSystemRetrofit(
            Gson gson, OkHttpClient okHttpClient) {
        // Like the S3 instance, this one has no call adapter factory, so only Retrofit's built-in
        // return types work here.
        Retrofit systemLevelRetrofit = (new Retrofit.Builder())
                .addConverterFactory(GsonConverterFactory.create(gson))

                .baseUrl("https://systemapi.prod.service.example/")
                .client(okHttpClient)
                .build();
        return systemLevelRetrofit;
    }

    public final StaticApiInterface provideStaticApi(Retrofit retrofit) {
        Object obj = retrofit.create(StaticApiInterface.class);
        return (StaticApiInterface)obj;
    }

    public static final NetModule.Companion Companion = new NetModule.Companion();

    public static final class Companion {
        private Companion() { super(); }
    }



}
