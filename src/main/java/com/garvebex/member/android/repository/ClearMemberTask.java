/*
 * Deletes the stored member from the member table when run; clearMember queues it on the
 * repository's executor.
 */
package com.garvebex.member.android.repository;

final class ClearMemberTask implements Runnable {
   final MemberRepository repository;

   ClearMemberTask(MemberRepository repository) {
      this.repository = repository;
   }

   @Override
   public final void run() {
      MemberRepository.getMemberDao(this.repository).clear();
   }
}
