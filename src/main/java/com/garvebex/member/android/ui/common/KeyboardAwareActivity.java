/*
 * Activity base that detects the soft keyboard from layout changes and tells subclasses when it
 * appears or disappears. It also reports foreground and background transitions to an injected
 * ForegroundObserver. The layout listener is attached to the subclass's root view group in
 * onPostResume and removed in onPause, so detection runs only while the activity is resumed.
 */
package com.garvebex.member.android.ui.common;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import com.garvebex.member.android.places2.ForegroundObserver;

public abstract class KeyboardAwareActivity extends AppCompatActivity implements ViewTreeObserver.OnGlobalLayoutListener {
   /**
    * Last detected visibility; the shown and hidden callbacks fire only when this flips.
    */
   private boolean keyboardVisible;
   private int keyboardHeight;
   public ForegroundObserver networkStatusObserver;

   private final void registerLayoutListener() {
      this.getRootViewGroup().getViewTreeObserver().addOnGlobalLayoutListener(this);
   }

   private final void unregisterLayoutListener() {
      this.getRootViewGroup().getViewTreeObserver().removeOnGlobalLayoutListener(this);
   }

   public abstract ViewGroup getRootViewGroup();

   public abstract void onKeyboardShown();

   public abstract void onKeyboardHidden();

   public final boolean isKeyboardVisible() {
      return this.keyboardVisible;
   }

   public final int getKeyboardHeight() {
      return this.keyboardHeight;
   }

   @Override
   public void onGlobalLayout() {
      Rect r = new Rect();
      this.getRootViewGroup().getWindowVisibleDisplayFrame(r);
      View rootView = this.getRootViewGroup().getRootView();
      int screenHeight = rootView.getHeight();
      // Screen height not covered by the visible window frame, e.g. a 2000 px screen with the
      // frame bottom at 1200 gives 800.
      this.keyboardHeight = screenHeight - r.bottom;
      // The keyboard counts as shown once it covers more than 15% of the screen.
      double keyboardThreshold = (double)screenHeight * 0.15D;
      // With a 2000 px screen the threshold is 300, so a height of 800 fires onKeyboardShown once.
      // A leftover of 50 (frame bottom at 1950) counts as hidden.
      if ((double)this.keyboardHeight > keyboardThreshold) {
         if (!this.keyboardVisible) {
            this.onKeyboardShown();
            this.keyboardVisible = true;
         }
      } else if (this.keyboardVisible) {
         this.onKeyboardHidden();
         this.keyboardVisible = false;
      }

   }

   @Override
   protected void onStart() {
      super.onStart();
      // networkStatusObserver must be injected before onStart, or this call throws a
      // NullPointerException.
      this.networkStatusObserver.onForeground(this);
   }

   @Override
   protected void onStop() {
      super.onStop();
      this.networkStatusObserver.onBackground(this);
   }

   @Override
   protected void onPostResume() {
      super.onPostResume();
      this.registerLayoutListener();
   }

   @Override
   protected void onPause() {
      super.onPause();
      this.unregisterLayoutListener();
   }
}
