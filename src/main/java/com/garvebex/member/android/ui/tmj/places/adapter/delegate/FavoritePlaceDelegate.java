/*
 * Renders a PlaceListState.PlaceList as one RecyclerView item that holds a row for each place.
 * createViewHolder inflates the item once, and the holder finds the row container. bindViewHolder
 * empties that container and adds a freshly inflated, data-bound tmj_place_item row per place. On
 * each row the check box is wired to favoriteToggleClickListener and the row root to
 * placeClickListener. The two callbacks live on the delegate, and the package's listener classes
 * read them back through static getters.
 */
package com.garvebex.member.android.ui.tmj.places.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvebex.member.android.R;
import com.garvebex.member.android.recycler.ViewDelegate;
import com.garvebex.member.android.databinding.TmjItemBinding;
import com.garvebex.member.android.ui.tmj.events.PlaceListState;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritePlaceDelegate implements ViewDelegate<PlaceListState.PlaceList, FavoritePlaceDelegate.FavoritePlaceViewHolder> {
    /**
     * Both callbacks are fixed at construction and shared by every row this delegate binds. The
     * wildcard parameters are cast to plain Function1 so that one field type serves any listener
     * accepting a PlaceItem.
     */
    private final Function1<PlaceListState.PlaceItem, Unit> placeClickListener;
    private final Function1<PlaceListState.PlaceItem, Unit> favoriteToggleClickListener;

    public FavoritePlaceDelegate(Function1<? super PlaceListState.PlaceItem, Unit> placeClickListener, Function1<? super PlaceListState.PlaceItem, Unit> favoriteToggleClickListener) {
        Intrinsics.checkParameterIsNotNull(placeClickListener, "placeClickListener");
        Intrinsics.checkParameterIsNotNull(favoriteToggleClickListener, "favoriteToggleClickListener");

        this.placeClickListener = (Function1)placeClickListener;
        this.favoriteToggleClickListener = (Function1)favoriteToggleClickListener;
    }

    /**
     * These static accessors let FavoritePlaceClickListener and FavoriteToggleClickListener reach
     * the private callbacks from outside this class.
     */
    public static final Function1 getFavoriteToggleClickListener(FavoritePlaceDelegate delegate) {
        return delegate.favoriteToggleClickListener;
    }

    public static final Function1 getPlaceClickListener(FavoritePlaceDelegate delegate) {
        return delegate.placeClickListener;
    }

    @Override
    public Class<PlaceListState.PlaceList> getModelClass() {
        return PlaceListState.PlaceList.class;
    }

    @Override
    public FavoritePlaceDelegate.FavoritePlaceViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The item is inflated against the parent so it receives the RecyclerView's layout params.
        // It is not attached, because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tmj_favourite_place_item, parent, false);
        // Tags the item view with this delegate's class. SuggestedPlaceDelegate instead tags with
        // its model class.
        view.setTag(this.getClass());
        Intrinsics.checkExpressionValueIsNotNull(view, "(LayoutInflater.from(par\u2026aceDelegate::class.java }");
        return new FavoritePlaceDelegate.FavoritePlaceViewHolder(view);
    }

    @Override
    public void bindViewHolder(int position, final PlaceListState.PlaceList item, final FavoritePlaceDelegate.FavoritePlaceViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(holder, "holder");

        ViewGroup list = holder.getContainer();
        // A recycled holder still has the rows from its previous bind, and without this clear they
        // would pile up. Binding three places and then one leaves one row, not four; an empty list
        // leaves the container empty.
        list.removeAllViews();

        Iterator iterator = item.getPlaces().iterator();

        while(iterator.hasNext()) {
            final PlaceListState.PlaceItem place = (PlaceListState.PlaceItem)iterator.next();
            // Each row is inflated with no parent, so the layout params on the row's XML root are
            // not applied, and addView below gives it the container's defaults. A new binding is
            // made per place on every bind.
            ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(holder.getView().getContext()), R.layout.tmj_place_item, (ViewGroup)null, false);
            Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026_place_item, null, false)");

            // This cast assumes tmj_place_item generates TmjItemBinding; any other binding class
            // throws ClassCastException here.
            final TmjItemBinding itemBinding = (TmjItemBinding)inflated;

            itemBinding.setItemModel(place);

            // The check box toggles the favourite, tapping the row opens the place.
            itemBinding.checkBox.setOnClickListener(new FavoritePlaceClickListener(place, this, item, holder));
            // FavoriteToggleClickListener forwards to placeClickListener. A click on the row root,
            // outside the check box that handles its own clicks, therefore reports the place
            // rather than toggling it.
            itemBinding.getRoot().setOnClickListener(new FavoriteToggleClickListener(place, this, item, holder));

            list.addView(itemBinding.getRoot());
        }

    }

    /**
     * Holds the inflated item and its row container. The container is found once at creation, so
     * each bind skips the lookup.
     */
    public static final class FavoritePlaceViewHolder extends RecyclerView.ViewHolder {
        private final android.view.View view;
        private final ViewGroup container;

        public final View getView() {
            return this.view;
        }

        public final ViewGroup getContainer() {
            return this.container;
        }

        public FavoritePlaceViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.view = view;

            // The favourite layout must contain a ViewGroup with the recent_container id. If the
            // view is missing, the null check below throws; if it is not a ViewGroup, the cast
            // fails.
            View container = this.view.findViewById(R.id.recent_container);
            Intrinsics.checkExpressionValueIsNotNull(container, "view.findViewById(R.id.recent_container)");
            this.container = (ViewGroup)container;
        }
    }
}
