/*
 * Fetches two static JSON files, version.json and info.json, relative to the Retrofit base URL,
 * each as an unstarted Call.
 */
package com.garvebex.member.android.places2;

import com.garvebex.member.android.net.model.StaticInfo;
import com.garvebex.member.android.net.model.StaticVersion;

import retrofit2.Call;
import retrofit2.http.GET;

public interface StaticInfoApi {
   @GET("version.json")
   Call<StaticVersion> getVersion();

   @GET("info.json")
   Call<StaticInfo> getInfo();
}
