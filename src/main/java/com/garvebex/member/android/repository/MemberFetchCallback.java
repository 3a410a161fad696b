/*
 * Handles the Retrofit reply to the member request started by enqueueMemberFetch: a successful
 * response with a body goes to SaveMemberTask on the repository's executor, which stamps and
 * stores it. Failures, unsuccessful replies and empty bodies leave the stored member as it was.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.net.model.Member;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MemberFetchCallback implements Callback<Member> {
   final MemberRepository repository;

   @Override
   public void onFailure(Call<Member> call, Throwable t) {
      Intrinsics.checkParameterIsNotNull(call, "call");
      Intrinsics.checkParameterIsNotNull(t, "t");
   }

   @Override
   public void onResponse(Call<Member> call, Response<Member> response) {
      Intrinsics.checkParameterIsNotNull(call, "call");
      Intrinsics.checkParameterIsNotNull(response, "response");
      if (response.isSuccessful()){
          Member member = (Member) response.body();
          if (member != null) {
              // The insert is handed to the executor because Retrofit on Android calls onResponse
              // on the main thread, where the database write should not run.
              MemberRepository.getExecutor(this.repository).execute(new SaveMemberTask(member, this));
          }
      }
   }

   MemberFetchCallback(MemberRepository repository) {
      this.repository = repository;
   }
}
