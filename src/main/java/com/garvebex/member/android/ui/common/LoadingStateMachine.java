/*
 * Base for a loading-state holder: subclasses implement setState and the loading, empty and error
 * display hooks, while enterStateZero and enterStateOne only forward 0 or 1 to setState.
 */
package com.garvebex.member.android.ui.common;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoadingStateMachine {
   public static final LoadingStateMachine.Companion Companion = new LoadingStateMachine.Companion((DefaultConstructorMarker)null);

   public abstract void setState(int state);

   public abstract void onShowLoading();

   public abstract void onShowEmpty();

   public abstract void onShowError();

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
