/*
 * RecyclerView holder base whose subclasses fill their view from one item and its adapter position
 * in bind.
 */
package com.garvebex.member.android.ui.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
   public abstract void bind(T item, int position);

   public BaseViewHolder(View itemView) {
      super(itemView);
   }
}
