/*
 * One-argument click handler for the contact phrase in the incorrect-login message. It opens the
 * help screen from the LoginActivity reached through the owner chain, then records the need-help
 * analytics event.
 */
package com.garvebex.member.android.ui.login;

import android.view.View;

import com.garvebex.member.android.ui.help.HelpActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HelpClickListener extends Lambda implements Function1 {
   final IncorrectLoginAction owner;

   @Override
   public Object invoke(Object view) {
      this.onHelpClick((View)view);
      return Unit.INSTANCE;
   }

   public final void onHelpClick(View it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      HelpActivity.Companion.start(this.owner.owner.owner.activity);
      this.owner.owner.owner.activity.getLoginAnalytics().needHelp();
   }

   HelpClickListener(IncorrectLoginAction owner) {
      // Arity 1 matches the single view argument.
      super(1);
      this.owner = owner;
   }
}
