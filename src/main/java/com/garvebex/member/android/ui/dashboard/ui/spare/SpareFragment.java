/*
 * Shows the spare screen. The ViewModel is created lazily in this fragment's own store, and
 * onCreateView inflates the binding and gives it the view lifecycle owner and the ViewModel. Once
 * the view exists, onViewCreated observes the ViewModel text and logs each value. onCreateView
 * must run first, because it stores the binding that the layout depends on.
 */
package com.garvebex.member.android.ui.dashboard.ui.spare;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import fh.Intrinsics;
import fh.Reflection;

import lc.FragmentSpareBinding;

import tg.Lazy;

import vd.BaseFragment;

import gc.AppLogger;

public final class SpareFragment extends BaseFragment {

    private FragmentSpareBinding binding;

    /**
     * Scoped to this fragment's own ViewModelStore, reached through FragmentSupplier and then
     * ViewModelStoreSupplier, so the ViewModel lives as long as this fragment.
     */
    private final Lazy<SpareViewModel> viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SpareViewModel.class),
            new ViewModelStoreSupplier(new FragmentSupplier(this)),
            null
    );

    /**
     * The first call creates or fetches the ViewModel, and later calls reuse the same instance.
     */
    private SpareViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    /**
     * Writes each text emission to the app log under this fragment's class, prefixed with "More
     * ViewModel text : ".
     */
    private static void logViewModelText(SpareFragment fragment, String it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppLogger.log$default(AppLogger.INSTANCE, fragment.getClass(), "More ViewModel text : " + it, null, 4, null);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false for attachToParent leaves adding the returned root to the container to the
        // fragment framework.
        FragmentSpareBinding inflated = FragmentSpareBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        binding = inflated;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }
        // With a lifecycle owner set, binding expressions follow the ViewModel's LiveData while
        // the view is alive.
        inflated.setLifecycleOwner(getViewLifecycleOwner());
        FragmentSpareBinding fragmentSpareBinding = binding;
        if (fragmentSpareBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentSpareBinding = null;
        }
        fragmentSpareBinding.setViewModel(getViewModel());
        FragmentSpareBinding fragmentSpareBinding2 = binding;
        if (fragmentSpareBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentSpareBinding2 = null;
        }
        View root = fragmentSpareBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SpareViewModel viewModel = getViewModel();
        // Observing with the view lifecycle owner, rather than the fragment, drops the
        // subscription when the view is destroyed, so a recreated view does not stack observers.
        viewModel.getText().observe(getViewLifecycleOwner(), (androidx.lifecycle.Observer<String>) it -> {
            SpareFragment.logViewModelText(SpareFragment.this, it);
        });
    }
}
