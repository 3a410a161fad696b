/*
 * Drives a RecyclerView whose rows come from several ViewDelegates, one for each model class. The
 * constructor numbers the delegates by position and maps each model class to that number.
 * getItemViewType looks up the item's runtime class, and both create and bind use the number as an
 * index into the delegate list. Items start empty and are replaced wholesale by setItems.
 */
package com.garvebex.member.android.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DelegateAdapter<I> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ViewDelegate<I, RecyclerView.ViewHolder>> delegates;
    private List<? extends I> items;
    private final Map<Class<?>, Integer> viewTypes;

    public DelegateAdapter(ViewDelegate<?, ?>... viewDelegateArr) {
        Intrinsics.checkParameterIsNotNull(viewDelegateArr, "delegates");
        // The position of each delegate is the view type of its model class.
        Map linkedHashMap = new LinkedHashMap();
        int i = 0;
        for (ViewDelegate viewDelegate : viewDelegateArr) {
            int i2 = i + 1;
            // A second delegate for the same model class throws, since one class can map to only
            // one view type.
            if (linkedHashMap.put(viewDelegate.getModelClass(), Integer.valueOf(i)) != null) {
                throw new IllegalArgumentException();
            }
            i = i2;
        }
        this.viewTypes = linkedHashMap;
        List arrayList = new ArrayList(viewDelegateArr.length);
        for (Object obj : viewDelegateArr) {
            if (!(obj instanceof ViewDelegate)) {
                obj = null;
            }
            if (obj == null) {
                throw new IllegalArgumentException();
            }
            arrayList.add(obj);
        }
        this.delegates = arrayList;
        this.items = new ArrayList();
    }

    public final void setItems(List<? extends I> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        // The list is stored as given, with no notify call, so the caller must signal the change
        // to the RecyclerView.
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Lookup is by exact runtime class: with delegates for Foo then Bar, a Bar item gives 1,
        // but a subclass of Bar finds no entry and throws.
        Integer num = this.viewTypes.get(this.items.get(i).getClass());
        if (num != null) {
            return num.intValue();
        }
        StringBuilder stringBuilder = new StringBuilder("Delegate has not been declared for ");
        stringBuilder.append(this.items.get(i).getClass());
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        this.delegates.get(getItemViewType(i)).bindViewHolder(i, this.items.get(i), holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        return this.delegates.get(i).createViewHolder(viewGroup);
    }
}
