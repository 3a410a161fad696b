/*
 * A vertical LinearLayoutManager that rescales and fades every visible child by its distance from
 * the list's vertical center. It does this after each scroll step and each scroll-state change.
 * The adapter position of any child whose scale is near full size is reported to a callback, which
 * does nothing until setCenterCallback replaces it.
 */
package com.garvebex.member.android.ui.common.customview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResizeLayoutManager extends LinearLayoutManager {
   private Function1<? super Integer, Unit> centerCallback;

   public ResizeLayoutManager(Context context){
      super(context);
      // 1 is LinearLayoutManager.VERTICAL.
      setOrientation(1);
      centerCallback = NoOpIntCallback.INSTANCE;
   }

   // Scales and fades each child by its distance from the vertical center
   private final void updateItemScales() {
      int childCount = getChildCount();
      if (childCount > 0) {
         int index = 0;
         while (true) {
            int nextIndex = index + 1;
            View child = getChildAt(index);
            if (child != null) {
               // This is 0 when the child's center is at getHeight() / 2 and ±1 when the center is getHeight() /
               // 2 away. Scale then runs from 1 to 0.5, and alpha from 1 to 0.
               float normalized = (child.getY() + (float) child.getHeight() / 2.0f - (float) getHeight() / 2.0f)
                     / ((float) getHeight() / 2.0f);
               // In an 800 px list, a child centred 100 px below the middle gives normalized = 100
               // / 400 = 0.25, so its scale is 0.875 and its alpha is 0.75.
               child.setScaleX((2.0f - Math.abs(normalized)) * 0.5f);
               child.setScaleY((2.0f - Math.abs(normalized)) * 0.5f);
               child.setAlpha(1.0f - Math.abs(normalized));
               // A scale of at least 0.98 means |normalized| is at most 0.04. The callback can
               // therefore fire for the same position on every scroll step, and must tolerate
               // repeats.
               if (child.getScaleX() >= 0.98f) {
                  centerCallback.invoke(getPosition(child));
               }
            }

            if (nextIndex >= childCount) {
               return;
            }

            index = nextIndex;
         }
      }
   }

   @Override
   public void onScrollStateChanged(int state) {
      super.onScrollStateChanged(state);
      updateItemScales();
   }

   @Override
   public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler,
         RecyclerView.State state) {
      int scrolled = super.scrollVerticallyBy(dy, recycler, state);
      // The update runs after super has moved the children, so the scales reflect the new offset.
      // The value returned is the distance actually scrolled.
      updateItemScales();
      return scrolled;
   }

   public final void setCenterCallback(Function1<? super Integer, Unit> function) {
      // The callback must not be null, because updateItemScales invokes it without a check.
      this.centerCallback = function;
   }
}
