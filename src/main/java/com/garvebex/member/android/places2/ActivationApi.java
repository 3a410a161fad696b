/*
 * Retrofit interface with one POST to system/member/activated whose response body is dropped as
 * Void.
 */
package com.garvebex.member.android.places2;

import retrofit2.Call;
import retrofit2.http.POST;

public interface ActivationApi {
   @POST("system/member/activated")
   Call<Void> markActivated();
}
