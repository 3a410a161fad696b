/*
 * Renders a PlaceListState.AlternatePlaceList as one RecyclerView item listing its places, built
 * the same way as the favourites section but from tmj_recent_place_item. The holder finds the row
 * container once. Each bind empties the container and adds a freshly inflated tmj_place_item
 * binding for each place. Row clicks go through RecentToggleClickListener and check box clicks
 * through RecentPlaceClickListener, and both read this delegate's callbacks via its static
 * getters.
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

public final class RecentPlaceDelegate implements ViewDelegate<PlaceListState.AlternatePlaceList, RecentPlaceDelegate.RecentPlaceViewHolder> {
    /**
     * Both callbacks are set once in the constructor and shared by every row bound here. They are
     * cast from the wildcard parameter types to plain Function1 for storage.
     */
    private final Function1<PlaceListState.PlaceItem, Unit> placeClickListener;
    private final Function1<PlaceListState.PlaceItem, Unit> favoriteToggleClickListener;

    public RecentPlaceDelegate(Function1<? super PlaceListState.PlaceItem, Unit> placeClickListener, Function1<? super PlaceListState.PlaceItem, Unit> favoriteToggleClickListener) {
        Intrinsics.checkParameterIsNotNull(placeClickListener, "placeClickListener");
        Intrinsics.checkParameterIsNotNull(favoriteToggleClickListener, "favoriteToggleClickListener");

        this.placeClickListener = (Function1)placeClickListener;
        this.favoriteToggleClickListener = (Function1)favoriteToggleClickListener;
    }

    /**
     * These static accessors give RecentPlaceClickListener and RecentToggleClickListener access to
     * the private callbacks.
     */
    public static final Function1 getFavoriteToggleClickListener(RecentPlaceDelegate delegate) {
        return delegate.favoriteToggleClickListener;
    }

    public static final Function1 getPlaceClickListener(RecentPlaceDelegate delegate) {
        return delegate.placeClickListener;
    }

    @Override
    public Class<PlaceListState.AlternatePlaceList> getModelClass() {
        return PlaceListState.AlternatePlaceList.class;
    }

    @Override
    public RecentPlaceDelegate.RecentPlaceViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Passing the parent supplies RecyclerView layout params, and attachToRoot is false
        // because RecyclerView attaches the item itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tmj_recent_place_item, parent, false);
        // Tags the item view with this delegate's class.
        view.setTag(this.getClass());
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026aceDelegate::class.java }");
        return new RecentPlaceDelegate.RecentPlaceViewHolder(view);
    }

    @Override
    public void bindViewHolder(int position, final PlaceListState.AlternatePlaceList item, final RecentPlaceDelegate.RecentPlaceViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(holder, "holder");

        ViewGroup list = holder.getContainer();
        // Clearing first stops a recycled holder from keeping rows from an earlier list. Binding
        // two places and then five gives five rows, not seven; an empty list leaves no rows.
        list.removeAllViews();

        Iterator iterator = item.getPlaces().iterator();

        while(iterator.hasNext()) {
            final PlaceListState.PlaceItem place = (PlaceListState.PlaceItem)iterator.next();
            // Each row is inflated without a parent, so addView below applies the container's
            // default layout params rather than those on the row's XML root.
            ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(holder.getView().getContext()), R.layout.tmj_place_item, (ViewGroup)null, false);
            Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026_place_item, null, false)");

            // This cast assumes the row layout's generated binding is TmjItemBinding; otherwise it
            // throws ClassCastException.
            final TmjItemBinding itemBinding = (TmjItemBinding)inflated;
            itemBinding.setItemModel(place);

            // The check box toggles the favourite, tapping the row opens the place.
            itemBinding.checkBox.setOnClickListener(new RecentPlaceClickListener(place, this, item, holder));
            // RecentToggleClickListener sends the place to placeClickListener.
            // RecentPlaceClickListener, on the check box, sends it to favoriteToggleClickListener.
            itemBinding.getRoot().setOnClickListener(new RecentToggleClickListener(place, this, item, holder));

            list.addView(itemBinding.getRoot());
        }
    }

    /**
     * Keeps the item view and the row container, which is looked up once so that binds reuse it.
     */
    public static final class RecentPlaceViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        private final ViewGroup container;

        public final View getView() {
            return this.view;
        }

        public final ViewGroup getContainer() {
            return this.container;
        }

        public RecentPlaceViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.view = view;
            // The recent layout must hold a ViewGroup with id recent_container. If the view is
            // missing, the null check throws; if it is the wrong type, the cast fails.
            View container = this.view.findViewById(R.id.recent_container);
            Intrinsics.checkExpressionValueIsNotNull(container, "view.findViewById(R.id.recent_container)");
            this.container = (ViewGroup)container;
        }
    }

}
