/*
 * Clears the stored member, then starts a new API fetch. The clear runs first, so the fetched
 * member is saved into an empty table.
 */
package com.garvebex.member.android.repository;

final class ResetMemberTask implements Runnable {
   final MemberRepository repository;

   ResetMemberTask(MemberRepository repository) {
      this.repository = repository;
   }

   @Override
   public final void run() {
      MemberRepository.getMemberDao(this.repository).clear();
      MemberRepository.fetchMemberFromApi(this.repository);
   }
}
