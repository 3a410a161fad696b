/*
 * Turns a view click into an item callback carrying a position that is fixed when the wrapper is
 * built and never updated, so the callback gets that stored value even if the list changes later.
 */
package com.garvebex.member.android.ui.listener;

import android.view.View;

public final class ClickListenerWrapper implements View.OnClickListener {
   final ClickListenerWrapper.OnItemClickCallback callback;
   final int position;

   public ClickListenerWrapper(ClickListenerWrapper.OnItemClickCallback callback, int position) {
      this.callback = callback;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      this.callback.onItemClick(this.position, view);
   }

   public interface OnItemClickCallback {
      void onItemClick(int position, View view);
   }
}
