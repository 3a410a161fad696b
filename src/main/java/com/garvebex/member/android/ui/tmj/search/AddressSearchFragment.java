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

import g.a.C;
import g.f.b.k;
import g.f.b.r;

import java.util.HashMap;
import java.util.List;

/**
 * Address search screen. Text typed in the field goes to the view model, and the suggestions it
 * publishes fill the RecyclerView.
 */
public final class AddressSearchFragment extends Fragment {
    // Property references describing the lazily created search adapter.
    static final g.h.g_2[] suggestionAdapterRefs;
    private HashMap viewCache;
    public AddressSearchViewModel viewModel;
    /**
     * Built on first use with the view model current at that moment. viewModel must therefore be
     * set before the first getSearchAdapter call, or that call throws.
     */
    private final g.e_2 searchAdapterLazy = g.f_2.a(new g.f.a.a_2<PlaceAdapter>() {
        @Override
        public final PlaceAdapter invoke() {
            return new PlaceAdapter(new SuggestedPlaceClickReference(AddressSearchFragment.this.getViewModel()), new FavoriteToggleReference(AddressSearchFragment.this.getViewModel()));
        }
    });

    /**
     * Caches findViewById results by id. Returns null while the fragment has no view. An id that
     * finds no view is looked up again on every call.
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

    /**
     * Cached views belong to the destroyed hierarchy. Clearing them makes the next view fill the
     * cache afresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    static {
        g.f.b.n adapterProperty = new g.f.b.n(r.a(AddressSearchFragment.class), "searchAddressAdapter", "getSearchAddressAdapter()Lcom/garvebex/member/android/ui/tmj/fragments/search/adapters/SearchAddressAdapter;");
        r.a(adapterProperty);
        suggestionAdapterRefs = new g.h.g_2[]{adapterProperty};
    }

    private final PlaceAdapter getSearchAdapter() {
        g.e_2 lazy = this.searchAdapterLazy;
        return (PlaceAdapter) lazy.getValue();
    }

    /**
     * Throws rather than returning null when viewModel was never set.
     */
    public final AddressSearchViewModel getViewModel() {
        AddressSearchViewModel addressSearchViewModel = this.viewModel;
        if (addressSearchViewModel != null) {
            return addressSearchViewModel;
        }
        k.c("viewModel");
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        k.b(context, "context");
        d.a.a.a_2.a(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        k.b(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.search_address_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        k.b(view, "view");
        super.onViewCreated(view, bundle);
        // Runs after onCreateView, so getView is non-null and these lookups find the inflated
        // layout.
        RecyclerView recyclerView = (RecyclerView) findViewCached(MemberResourceIds.searchResultRecycler);
        k.a(recyclerView, "this");
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        Context context2 = recyclerView.getContext();
        k.a(context2, "this.context");
        recyclerView.addItemDecoration(new SeparatorItemDecoration(context2, Integer.valueOf(R.drawable.tmj_search_items_divider), recyclerView.getResources().getDimensionPixelOffset(R.dimen.spaceX4)));
        recyclerView.setAdapter(getSearchAdapter());
        EditText editText = (EditText) findViewCached(MemberResourceIds.addressSearch);
        // Each text the watcher hands on starts a new query in the view model.
        DebouncingTextWatcher debouncingTextWatcher = new DebouncingTextWatcher(new g.f.a.b_2() {
            @Override
            public Object a(Object obj) {
                String str = (String) obj;
                k.b(str, "it");
                AddressSearchFragment.this.getViewModel().onQueryChanged(str);
                return g.r.a;
            }
        });
        editText.addTextChangedListener(debouncingTextWatcher);
        ClearButtonKt.setupClearButtonWithAction(editText);
        // Both gaining and losing focus are reported. The view model acts only on gaining it.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View focusedView, boolean z) {
                AddressSearchFragment.this.getViewModel().onFocusChanged(z);
            }
        });
        AddressSearchViewModel addressSearchViewModel = this.viewModel;
        if (addressSearchViewModel != null) {
            MutableLiveData<List<PlaceListState>> suggestions = addressSearchViewModel.getSuggestions();
            // Each emission is a complete replacement list, so the whole adapter is refreshed
            // rather than single rows.
            suggestions.observe(this, new Observer<List<? extends PlaceListState>>() {
                @Override
                public final void onChanged(List<? extends PlaceListState> list) {
                    DelegateAdapter adapter = AddressSearchFragment.this.getSearchAdapter();
                    k.a(list, "it");
                    adapter.setItems(list);
                    AddressSearchFragment.this.getSearchAdapter().notifyDataSetChanged();
                }
            });
            AddressSearchViewModel addressSearchViewModel2 = this.viewModel;
            if (addressSearchViewModel2 != null) {
                addressSearchViewModel2.setRoutingListener(new RoutingListenerAdapter(this));
                FragmentActivity activity = getActivity();
                // When hosted by any other activity, the action visibility update is skipped.
                TMJActivity tmjActivity = (TMJActivity) (!(activity instanceof TMJActivity) ? null : activity);
                if (tmjActivity != null) {
                    tmjActivity.updateActionVisibility(C.a(TmjTab.INFO));
                    return;
                }
                return;
            }
            // Reached only if viewModel is unset; this path never returns normally.
            k.c("viewModel");
            throw null;
        }
        k.c("viewModel");
        throw null;
    }
}
