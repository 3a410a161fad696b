/*
 * Runs on the executor to decide whether the member must be fetched. With no stored member it
 * fetches at once; otherwise it passes MemberRefreshLambda to Member.isRefreshRequired, which can
 * invoke it to fetch.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.net.model.Member;

final class RefreshMemberTask implements Runnable {
   final MemberRepository repository;

   RefreshMemberTask(MemberRepository repository) {
      this.repository = repository;
   }

   @Override
   public final void run() {
      Member member = MemberRepository.getMemberDao(this.repository).getMember();
      if (member != null) {
          member.isRefreshRequired(new MemberRefreshLambda(this));
      } else {
        MemberRepository.fetchMemberFromApi(this.repository);
      }

   }
}
