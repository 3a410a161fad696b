/*
 * No-argument callback that RefreshMemberTask passes to Member.isRefreshRequired; when invoked, it
 * starts a new API fetch of the member through the repository of its parent task.
 */
package com.garvebex.member.android.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MemberRefreshLambda extends Lambda implements Function0 {
   final RefreshMemberTask parent;

   @Override
   public Object invoke() {
      this.fetchMember();
      return Unit.INSTANCE;
   }

   public final void fetchMember() {
      MemberRepository.fetchMemberFromApi(this.parent.repository);
   }

   MemberRefreshLambda(RefreshMemberTask parent) {
      super(0);
      this.parent = parent;
   }
}
