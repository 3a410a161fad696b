/*
 * Renders one PlaceListState.PlaceItem per RecyclerView item, whereas the favourite and recent
 * delegates pack a whole list into one item. createViewHolder inflates tmj_suggested_place_item
 * through data binding and hands the binding and both callbacks to SuggestedPlaceViewHolder.
 * bindViewHolder defers to the holder's bind, which sets the item model and installs fresh click
 * listeners. SuggestionClickListener and SuggestionPanelClickListener read the callbacks back from
 * the holder through its static getters.
 */
package com.garvebex.member.android.ui.tmj.places.adapter.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvebex.member.android.R;
import com.garvebex.member.android.recycler.ViewDelegate;
import com.garvebex.member.android.databinding.PlaceListBinding;
import com.garvebex.member.android.databinding.PlaceListBindingImpl;
import com.garvebex.member.android.databinding.TmjItemBinding;
import com.garvebex.member.android.ui.tmj.events.PlaceListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestedPlaceDelegate implements ViewDelegate<PlaceListState.PlaceItem, SuggestedPlaceDelegate.SuggestedPlaceViewHolder> {
    /**
     * The delegate keeps the callbacks only to pass them into each holder it creates.
     */
    private final Function1<PlaceListState.PlaceItem, Unit> placeClickListener;
    private final Function1<PlaceListState.PlaceItem, Unit> favoriteToggleClickListener;

    public SuggestedPlaceDelegate(Function1<? super PlaceListState.PlaceItem, Unit> placeClickListener, Function1<? super PlaceListState.PlaceItem, Unit> favoriteToggleClickListener) {
        Intrinsics.checkParameterIsNotNull(placeClickListener, "placeClickListener");
        Intrinsics.checkParameterIsNotNull(favoriteToggleClickListener, "favoriteToggleClickListener");

        this.placeClickListener = (Function1)placeClickListener;
        this.favoriteToggleClickListener = (Function1)favoriteToggleClickListener;
    }

    @Override
    public Class<PlaceListState.PlaceItem> getModelClass() {
        return PlaceListState.PlaceItem.class;
    }

    @Override
    public SuggestedPlaceDelegate.SuggestedPlaceViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The layout is inflated against the parent for its layout params and left unattached,
        // because RecyclerView adds the view itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.tmj_suggested_place_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026lace_item, parent, false)");
        // This cast assumes the suggested-place layout generates PlaceListBindingImpl; any other
        // binding class throws ClassCastException.
        PlaceListBindingImpl binding = (PlaceListBindingImpl)inflated;

        // placeContainer serves as the item root. It is tagged here with the model class,
        // PlaceItem.class, and becomes the holder's itemView.
        FrameLayout root = binding.placeContainer;
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        root.setTag(this.getModelClass());
        return new SuggestedPlaceDelegate.SuggestedPlaceViewHolder(binding, this.placeClickListener, this.favoriteToggleClickListener);
    }

    @Override
    public void bindViewHolder(int position, PlaceListState.PlaceItem item, SuggestedPlaceDelegate.SuggestedPlaceViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // All per-item work happens in the holder; the position is not needed here.
        holder.bind(item);
    }

    /**
     * Keeps the binding so bind can reach placeContainer and the nested placeItem views without
     * lookups. It also keeps both callbacks for its click listeners.
     */
    public final static class SuggestedPlaceViewHolder extends RecyclerView.ViewHolder {
        private final Function1<PlaceListState.PlaceItem, Unit> placeClickListener;
        private final Function1<PlaceListState.PlaceItem, Unit> favoriteToggleClickListener;
        private final PlaceListBindingImpl binding;

        /**
         * These static accessors let SuggestionClickListener and SuggestionPanelClickListener
         * reach the holder's private callbacks.
         */
        public static final Function1 getFavoriteToggleClickListener(SuggestedPlaceViewHolder holder) {
            return holder.favoriteToggleClickListener;
        }

        public static final Function1 getPlaceClickListener(SuggestedPlaceViewHolder holder) {
            return holder.placeClickListener;
        }

        public final void bind(PlaceListState.PlaceItem suggestion) {
            Intrinsics.checkParameterIsNotNull(suggestion, "suggestion");
            PlaceListBinding binding = this.binding;
            // New listener objects are created on every bind and replace the previous ones. A
            // recycled holder therefore reports the suggestion it now shows, not the one it showed
            // before.
            binding.placeContainer.setOnClickListener(new SuggestionClickListener(this, suggestion));
            TmjItemBinding panel = binding.placeItem;
            Intrinsics.checkExpressionValueIsNotNull(panel, "panel");

            // The nested panel's item model is set to the suggestion so its bound views show that
            // place.
            panel.setItemModel(suggestion);

            // A check box click goes to favoriteToggleClickListener, while a click elsewhere on
            // placeContainer goes to placeClickListener.
            binding.placeItem.checkBox.setOnClickListener(new SuggestionPanelClickListener(this, suggestion));
            // Applies pending data-binding changes now rather than at the next frame. The row then
            // shows the new suggestion before RecyclerView measures and draws it.
            binding.placeItem.executePendingBindings();
        }

        public SuggestedPlaceViewHolder(PlaceListBindingImpl binding, Function1<? super PlaceListState.PlaceItem, Unit> placeClickListener, Function1<? super PlaceListState.PlaceItem, Unit> favoriteToggleClickListener) {
            // The item view is placeContainer, the same view that bind gives the row click
            // listener.
            super(binding.placeContainer);
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            Intrinsics.checkParameterIsNotNull(placeClickListener, "placeClickListener");
            Intrinsics.checkParameterIsNotNull(favoriteToggleClickListener, "favoriteToggleClickListener");

            this.binding = binding;
            this.placeClickListener = (Function1)placeClickListener;
            this.favoriteToggleClickListener = (Function1)favoriteToggleClickListener;
        }
    }
}
