/*
 * Retrofit declarations for the member backend: support cases, confirmations, check-on-me
 * sessions, journey tracking, location and battery updates, profile, notifications, safety
 * notices, chat and file upload. Relative paths resolve against the Retrofit base URL, while
 * "/file" keeps only its host. Methods that wrap the body in Response give callers the status code
 * and error body, which ResponseMapper can turn into a Result; Call methods send nothing until
 * they are executed or enqueued.
 */
package com.garvebex.member.android.places2;

import com.garvebex.member.android.database.entity.ChatInfo;
import com.garvebex.member.android.database.entity.MemberStatus;
import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.net.model.BatteryUpdateRequest;
import com.garvebex.member.android.net.model.CheckOnMe;
import com.garvebex.member.android.net.model.CheckOnMeConfirmation;
import com.garvebex.member.android.net.model.CheckOnMeEnd;
import com.garvebex.member.android.net.model.CheckOnMeStart;
import com.garvebex.member.android.net.model.Confirmation;
import com.garvebex.member.android.net.model.CountryIsoForLocationResponse;
import com.garvebex.member.android.net.model.EndTrackMyJourneyRequest;
import com.garvebex.member.android.net.model.GetTrackMyJourneyResponse;
import com.garvebex.member.android.net.model.Member;
import com.garvebex.member.android.net.model.MemberProfileResponse;
import com.garvebex.member.android.net.model.NewSupportCaseRequest;
import com.garvebex.member.android.net.model.NotificationRegisterRequest;
import com.garvebex.member.android.net.model.NotificationRegisterResponse;
import com.garvebex.member.android.net.model.PageResponse;
import com.garvebex.member.android.net.model.ProfileUpdateRequest;
import com.garvebex.member.android.net.model.RequestAppVersionDTO;
import com.garvebex.member.android.net.model.SafetyNotice;
import com.garvebex.member.android.net.model.SendChatMessageRequest;
import com.garvebex.member.android.net.model.TrackMyJourneyRequest;
import com.garvebex.member.android.net.model.TrackMyJourneyResponse;
import com.garvebex.member.android.net.model.UpdateLocationRequest;
import com.garvebex.member.android.net.model.UploadImageResponse;

import java.io.IOException;

import kotlinx.coroutines.Deferred;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Methods ending in Async return Deferred, the others Retrofit Call; several paths, such as
 * support_case/{id} and member/me/status, are declared in both forms.
 */
public interface SonderApi {
   /**
    * Response<Void> leaves only the status code and headers to read.
    */
   @POST("member_app/sign_out")
   Deferred<Response<Void>> signOutAsync();

   @POST("member_app")
   Deferred<Response<Void>> postAppVersionAsync(@Body RequestAppVersionDTO request);

   @POST("support_case")
   Deferred<Response<SupportCase>> createSupportCaseAsync(@Body NewSupportCaseRequest request);

   @GET("support_case/{id}")
   Deferred<Response<SupportCase>> getSupportCaseAsync(@Path("id") long id);

   /**
    * The three confirmation actions share confirmation/{id}; no_response and unsafe return the
    * support case, while safe returns no body.
    */
   @POST("confirmation/{id}/action/no_response")
   Deferred<Response<SupportCase>> confirmNoResponseAsync(@Path("id") long id);

   @POST("confirmation/{id}/action/safe")
   Deferred<Response<Void>> confirmSafeAsync(@Path("id") long id);

   @POST("confirmation/{id}/action/unsafe")
   Deferred<Response<SupportCase>> reportUnsafeAsync(@Path("id") long id);

   @POST("support_case/{id}/chat_public")
   Deferred<Response<ChatInfo>> sendChatMessageAsync(@Path("id") long id, @Body SendChatMessageRequest request);

   /**
    * The body type is not wrapped in Response, so the status code and error body of this call are
    * not available to the caller.
    */
   @GET("member/me/status")
   Deferred<MemberStatus> getMemberStatusAsync();

   @GET("check_on_me/{id}")
   Deferred<Response<CheckOnMe>> getCheckOnMeAsync(@Path("id") long id);

   @POST("check_on_me")
   Deferred<Response<CheckOnMe>> startCheckOnMeAsync(@Body CheckOnMeStart request);

   @POST("check_on_me/{id}/action/end")
   Deferred<Response<CheckOnMe>> endCheckOnMeAsync(@Path("id") long id, @Body CheckOnMeEnd request);

   /**
    * Overloaded: the form without a body and the form with a CheckOnMeConfirmation post to the
    * same path.
    */
   @POST("check_on_me/{id}/confirmation")
   Deferred<Response<Confirmation>> sendConfirmationAsync(@Path("id") long id);

   @POST("check_on_me/{id}/confirmation")
   Deferred<Response<Confirmation>> sendConfirmationAsync(@Path("id") long id, @Body CheckOnMeConfirmation request);

   @POST("member/me/location")
   Deferred<Response<Object>> updateLocationAsync(@Body UpdateLocationRequest request);

   /**
    * Same endpoint and return type as updateLocationAsync; only the name differs.
    */
   @POST("member/me/location")
   Deferred<Response<Object>> updateLocation(@Body UpdateLocationRequest request);

   /**
    * The coordinates go out as lat and lng query parameters.
    */
   @GET("member_app/country_iso_for_location")
   Deferred<Response<CountryIsoForLocationResponse>> getCountryIsoForLocation(@Query("lat") double lat, @Query("lng") double lng);

   @POST("track_my_journey")
   Deferred<Response<TrackMyJourneyResponse>> startTrackMyJourneyAsync(@Body TrackMyJourneyRequest request);

   @GET("track_my_journey/{id}")
   Deferred<Response<GetTrackMyJourneyResponse>> getTrackMyJourneyAsync(@Path("id") long id);

   /**
    * Same endpoint and return type as getTrackMyJourneyAsync; only the name differs.
    */
   @GET("track_my_journey/{id}")
   Deferred<Response<GetTrackMyJourneyResponse>> getTrackMyJourney(@Path("id") long id);

   @POST("track_my_journey/{id}/confirmation")
   Deferred<Response<Confirmation>> trackJourneyConfirmationAsync(@Path("id") long id);

   /**
    * Response<Object> keeps the body untyped.
    */
   @POST("track_my_journey/{id}/action/end")
   Deferred<Response<Object>> endTrackMyJourneyAsync(@Path("id") long id, @Body EndTrackMyJourneyRequest request);

   @GET("member/me")
   Call<Member> getMe();

   @PATCH("member/me/profile")
   Call<MemberProfileResponse> updateProfile(@Body ProfileUpdateRequest request);

   @POST("member/me/battery")
   Call<Void> updateBattery(@Body BatteryUpdateRequest request);

   @POST("notification/register")
   Call<NotificationRegisterResponse> registerNotification(@Body NotificationRegisterRequest request);

   @GET("safety_notice/{id}")
   Call<SafetyNotice> getSafetyNotice(@Path("id") long id);

   /**
    * The email goes out as a query parameter of a GET.
    */
   @GET("member/reset_password_attempt")
   Call<Void> resetPasswordAttempt(@Query("email") String email);

   /**
    * Blocking form of resetPasswordAttempt for callers already off the main thread.
    */
   default Response<Void> requestPasswordReset(String email) throws IOException {
      // execute blocks the calling thread, throws IOException when the request cannot complete,
      // and returns non-2xx statuses as a Response rather than throwing; each call builds a fresh
      // Call, since one Call can run only once.
      return resetPasswordAttempt(email).execute();
   }

   @GET("member/me/status")
   Call<MemberStatus> getMemberStatus();

   @POST("support_case")
   Call<SupportCase> createSupportCase(@Body NewSupportCaseRequest request);

   @GET("support_case/{id}")
   Call<SupportCase> getSupportCase(@Path("id") long id);

   /**
    * Retrofit leaves a null page, size or sort out of the URL, so a null argument sends no
    * parameter.
    */
   @GET("support_case")
   Call<PageResponse<SupportCase>> getSupportCases(@Query("page") Integer page, @Query("size") Integer size, @Query("sort") String sort);

   @GET("check_on_me/{id}")
   Call<CheckOnMe> getCheckOnMe(@Path("id") long id);

   @POST("confirmation/{id}/action/safe")
   Call<Void> confirmSafe(@Path("id") long id);

   @POST("confirmation/{id}/action/unsafe")
   Call<SupportCase> reportUnsafe(@Path("id") long id);

   /**
    * Unlike reportUnsafe, this posts to the support case path rather than the confirmation path.
    */
   @POST("support_case/{id}/action/unsafe")
   Call<SupportCase> reportSupportCaseUnsafe(@Path("id") long id);

   @GET("support_case/{id}/chat_public")
   Call<PageResponse<ChatInfo>> getChatHistory(@Path("id") long id, @Query("page") Integer page, @Query("size") Integer size, @Query("sort") String sort);

   @POST("/file")
   @Multipart
   @Headers({"Accept: */*"})
   Call<UploadImageResponse> uploadImage(@Part MultipartBody.Part part);

   @POST("/file")
   @Multipart
   @Headers({"Accept: */*"})
   Deferred<Response<UploadImageResponse>> uploadImageAsync(@Part MultipartBody.Part part);

   // Default-argument helpers; the sort order defaults to "id,desc" when its mask bit is set.
   public static final class DefaultImpls {
      /**
       * Sort is the third argument, so its bit is 4: with mask 4 and sort null the request goes
       * out with sort "id,desc", and page and size are passed as given. A non-null superCall
       * always throws.
       */
      public static Call getSupportCase$default(SonderApi api, Integer page, Integer size, String sort, int mask, Object superCall) {
         if(superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSupportCase");
         } else {
            if((mask & 4) != 0) {
               sort = "id,desc";
            }

            return api.getSupportCases(page, size, sort);
         }
      }
   }

   public static final class DefaultArgs {
      /**
       * Here sort is the fourth argument, so its bit is 8: mask 8 replaces sort with "id,desc",
       * while id, page and size pass through unchanged. With mask 12 only sort is replaced and
       * size keeps the value passed in.
       */
      public static Call getChatHistory$default(SonderApi api, long id, Integer page, Integer size, String sort, int mask, Object superCall) {
         if(superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getChatHistory");
         } else {
            if((mask & 8) != 0) {
               sort = "id,desc";
            }

            return api.getChatHistory(id, page, size, sort);
         }
      }
   }
}
