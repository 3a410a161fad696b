/*
 * Base for a progress-state holder: subclasses implement setState and onReset, and the two
 * enterState methods only pass 0 or 1 to setState.
 */
package com.garvebex.member.android.ui.common;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProgressStateMachine {
   public static final ProgressStateMachine.Companion Companion = new ProgressStateMachine.Companion((DefaultConstructorMarker)null);

   public abstract void onReset();

   public abstract void setState(int state);

   public final void enterStateZero() {
      this.setState(0);
   }

   public final void enterStateOne() {
      this.setState(1);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
