/*
 * Base for a dialog state holder: each enterState method forwards a fixed int to the subclass's
 * setState, and this class gives the values no meaning of its own.
 */
package com.garvebex.member.android.ui.common;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DialogStateMachine {
   /**
    * Holds no state; its marker constructor only delegates to the private one.
    */
   public static final DialogStateMachine.Companion Companion = new DialogStateMachine.Companion((DefaultConstructorMarker)null);

   public abstract void setState(int state);

   public final void enterStateZero() {
      this.setState(0);
   }

   public final void enterStateOne() {
      this.setState(1);
   }

   public final void enterStateTwo() {
      this.setState(2);
   }

   public final void enterStateThree() {
      this.setState(3);
   }

   public final void enterStateFour() {
      this.setState(4);
   }

   public final void enterStateSix() {
      this.setState(6);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
