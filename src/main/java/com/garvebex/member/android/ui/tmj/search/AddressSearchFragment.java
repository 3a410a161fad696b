/*
 * Drives the address search screen. Typed text goes through a debouncing watcher to the view
 * model, and the view model's suggestion list is shown in a RecyclerView. Dagger sets the view
 * model in onAttach. Everything wired in onViewCreated depends on it: the search adapter, the text
 * watcher, the focus listener, the LiveData observer and the routing listener. Views are looked up
 * through a per-fragment id cache that is cleared in onDestroyView, so a new view hierarchy never
 * gets views from the old one. The adapter is built lazily on first use and sends item taps and
 * favourite toggles to view-model methods.
 */
package com.garvebex.member.android.ui.tmj.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvebex.member.android.MemberResourceIds;
import com.garvebex.member.android.R;
import com.garvebex.member.android.recycler.DelegateAdapter;
import com.garvebex.member.android.ui.decoration.SeparatorItemDecoration;
import com.garvebex.member.android.ui.tmj.TMJActivity;
import com.garvebex.member.android.ui.tmj.places.adapter.PlaceAdapter;
import com.garvebex.member.android.ui.tmj.events.PlaceListState;
import com.garvebex.member.android.ui.tmj.feature.search.util.ClearButtonKt;
import com.garvebex.member.android.ui.tmj.feature.search.util.DebouncingTextWatcher;
import com.garvebex.member.android.ui.tmj.navigation.TmjTab;

import dagger.android.support.AndroidSupportInjection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.List;

public final class AddressSearchFragment extends Fragment {
    // Property references describing the lazily created search adapter.
    static final KProperty[] suggestionAdapterRefs;
    /**
     * Maps a view id to the view found for it. It is created on the first lookup and emptied when
     * the view is destroyed.
     */
    private HashMap viewCache;
    /**
     * Public so the members injector can assign it directly. It must be set before onViewCreated
     * or the adapter is first built, or getViewModel throws.
     */
    public AddressSearchViewModel viewModel;
    /**
     * Built on the first getSearchAdapter call. The two function references capture the view model
     * returned at that moment, and the adapter is kept across view re-creations.
     */
    private final Lazy searchAdapterLazy = LazyKt.lazy(new Function0<PlaceAdapter>() {
        @Override
        public final PlaceAdapter invoke() {
            return new PlaceAdapter(new SuggestedPlaceClickReference(AddressSearchFragment.this.getViewModel()), new FavoriteToggleReference(AddressSearchFragment.this.getViewModel()));
        }
    });

    /**
     * Returns the cached view for id i, or looks it up under the current root view. If the
     * fragment has no view yet, or no longer has one, it returns null and caches nothing. A null
     * found by findViewById is stored, but the next call treats the null entry as a miss and
     * searches again.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the view is torn down, so a later onCreateView starts with
        // fresh lookups.
        super.onDestroyView();
        clearViewCache();
    }

    static {
        // Builds the Kotlin property reference for the lazy adapter property and keeps it in
        // suggestionAdapterRefs.
        PropertyReference1Impl adapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AddressSearchFragment.class), "searchAddressAdapter", "getSearchAddressAdapter()Lcom/garvebex/member/android/ui/tmj/fragments/search/adapters/SearchAddressAdapter;");
        Reflection.property1(adapterProperty);
        suggestionAdapterRefs = new KProperty[]{adapterProperty};
    }

    private final PlaceAdapter getSearchAdapter() {
        Lazy lazy = this.searchAdapterLazy;
        return (PlaceAdapter) lazy.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException rather than returning null when injection has
     * not run.
     */
    public final AddressSearchViewModel getViewModel() {
        AddressSearchViewModel addressSearchViewModel = this.viewModel;
        if (addressSearchViewModel != null) {
            return addressSearchViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Injection happens before super.onAttach, so viewModel is already set by every later
        // lifecycle callback.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // Inflated with a null root, so the view is not attached here, and layout params on the
        // layout's root element are not applied against a parent.
        return layoutInflater.inflate(R.layout.search_address_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // The view exists at this point because onCreateView has returned it, so the cache lookup
        // finds the recycler.
        RecyclerView recyclerView = (RecyclerView) findViewCached(MemberResourceIds.searchResultRecycler);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "this");
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Context context2 = recyclerView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "this.context");
        // Separator between rows uses the divider drawable, with the spaceX4 dimension passed as
        // an offset.
        recyclerView.addItemDecoration(new SeparatorItemDecoration(context2, Integer.valueOf(R.drawable.tmj_search_items_divider), recyclerView.getResources().getDimensionPixelOffset(R.dimen.spaceX4)));
        recyclerView.setAdapter(getSearchAdapter());
        EditText editText = (EditText) findViewCached(MemberResourceIds.addressSearch);
        // Each settled text value goes to onQueryChanged, which cancels any running search before
        // it starts a new one.
        DebouncingTextWatcher debouncingTextWatcher = new DebouncingTextWatcher(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String obj) {
                String str = obj;
                Intrinsics.checkParameterIsNotNull(str, "it");
                AddressSearchFragment.this.getViewModel().onQueryChanged(str);
                return Unit.INSTANCE;
            }
        });
        editText.addTextChangedListener(debouncingTextWatcher);
        ClearButtonKt.setupClearButtonWithAction(editText);
        // Both focus gains and losses are reported; the view model acts only on a gain.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View focusedView, boolean z) {
                AddressSearchFragment.this.getViewModel().onFocusChanged(z);
            }
        });
        AddressSearchViewModel addressSearchViewModel = this.viewModel;
        if (addressSearchViewModel != null) {
            MutableLiveData<List<PlaceListState>> suggestions = addressSearchViewModel.getSuggestions();
            // The observer is tied to the view lifecycle, so it stops with this view and a new one
            // is added for each view. Every emission replaces the adapter's items wholesale and
            // redraws all rows.
            suggestions.observe(getViewLifecycleOwner(), new Observer<List<? extends PlaceListState>>() {
                @Override
                public final void onChanged(List<? extends PlaceListState> list) {
                    DelegateAdapter adapter = AddressSearchFragment.this.getSearchAdapter();
                    Intrinsics.checkExpressionValueIsNotNull(list, "it");
                    adapter.setItems(list);
                    AddressSearchFragment.this.getSearchAdapter().notifyDataSetChanged();
                }
            });
            AddressSearchViewModel addressSearchViewModel2 = this.viewModel;
            if (addressSearchViewModel2 != null) {
                // A new listener bound to this fragment replaces any previous one on each view
                // creation, so navigation events reach the current fragment.
                addressSearchViewModel2.setRoutingListener(new RoutingListenerAdapter(this));
                FragmentActivity activity = getActivity();
                // The tab action visibility is updated only when the host is a TMJActivity; any
                // other host skips this step.
                TMJActivity tmjActivity = (TMJActivity) (!(activity instanceof TMJActivity) ? null : activity);
                if (tmjActivity != null) {
                    tmjActivity.updateActionVisibility(SetsKt.setOf(TmjTab.INFO));
                    return;
                }
                return;
            }
            // Reached only if viewModel is null; this throws instead of continuing setup.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
