/*
 * Stores a member received from the API on the executor, first setting its last refresh time to
 * the current time in milliseconds.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.database.dao.MemberDao;
import com.garvebex.member.android.net.model.Member;

import kotlin.jvm.internal.Intrinsics;

final class SaveMemberTask implements Runnable {
   final Member $member;
   final MemberFetchCallback this$0;

   SaveMemberTask(Member member, MemberFetchCallback callback) {
      this.$member = member;
      this.this$0 = callback;
   }

   @Override
   public final void run() {
      MemberDao memberDao = MemberRepository.getMemberDao(this.this$0.repository);
      Member member = this.$member;
      // The time is set on the same object the callback received, before the insert, so the stored
      // row carries it.
      member.setLastRefresh(System.currentTimeMillis());
      Intrinsics.checkExpressionValueIsNotNull(member, "member.apply {\n         …                        }");
      memberDao.insert(member);
   }
}
