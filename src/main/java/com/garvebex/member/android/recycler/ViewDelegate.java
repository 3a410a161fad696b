/*
 * Creates and binds view holders for one model class, named by getModelClass, on behalf of
 * DelegateAdapter.
 */
package com.garvebex.member.android.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewDelegate<I, H extends RecyclerView.ViewHolder> {
    void bindViewHolder(int i, I i2, H h);

    H createViewHolder(ViewGroup viewGroup);

    Class<? extends I> getModelClass();
}
