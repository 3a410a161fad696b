/*
 * Shows the subscription editing screen and connects its data-bound layout to an
 * EditSubscriptionViewModel held in this fragment's own ViewModelStore. onCreateView inflates the
 * layout. onViewCreated then binds the view model and a confirm/cancel listener, starts
 * loadSubscription and observes the loading flag to show or hide a loading dialog. Confirm clears
 * the subscription through the view model and logs to analytics, while cancel logs and goes back.
 * The binding and analytics fields must be assigned before use, because their getters throw while
 * they are null.
 */
package com.garvebex.member.android.ui.profile.nav.subscription;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import analytics.AnalyticsTracker;

import binding.SubscriptionFragmentBinding;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.common.CommonDialogs;
import com.garvebex.member.android.ui.profile.nav.EditProfileLandingListener;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class EditSubscriptionFragment extends EditSubscriptionFragmentBase {
    public SubscriptionFragmentBinding binding;
    public AnalyticsTracker analytics;
    /**
     * Resolved on the first getValue, so the view model is created only when setUpObservers or a
     * listener first asks for it.
     */
    private final Lazy viewModel$delegate;

    static {
        new Companion(null);
    }

    public EditSubscriptionFragment() {
        Function0 factoryProducer = null;
        SubscriptionFragmentOwnerProducer fragmentOwnerProducer = new SubscriptionFragmentOwnerProducer(this);
        // With a null factory producer, creation is left to the fragment's default view model
        // factory. The store producer chain returns this fragment's own ViewModelStore.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditSubscriptionViewModel.class), new SubscriptionViewModelStoreProducer(fragmentOwnerProducer), factoryProducer);
    }

    /**
     * Has no members. The static block builds one instance and keeps no reference to it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Lets the anonymous listener in setUpObservers reach the private getViewModel.
     */
    public static final EditSubscriptionViewModel access$getViewModel(EditSubscriptionFragment fragment) {
        return fragment.getViewModel();
    }

    private final EditSubscriptionViewModel getViewModel() {
        return (EditSubscriptionViewModel) this.viewModel$delegate.getValue();
    }

    public final SubscriptionFragmentBinding getBinding() {
        SubscriptionFragmentBinding subscriptionFragmentBinding = this.binding;
        if (subscriptionFragmentBinding != null) {
            return subscriptionFragmentBinding;
        }
        // This call always throws, so the throw below is never reached. Calling getBinding before
        // onCreateView has set the field fails here.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setBinding(SubscriptionFragmentBinding subscriptionFragmentBinding) {
        Intrinsics.checkNotNullParameter(subscriptionFragmentBinding, "<set-?>");
        this.binding = subscriptionFragmentBinding;
    }

    public final AnalyticsTracker getAnalytics() {
        AnalyticsTracker analyticsTracker = this.analytics;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        throw null;
    }

    /**
     * Throws ClassCastException if the host activity is not an AppCompatActivity. After detach
     * getActivity returns null and the update is dropped.
     */
    private static final void onLoadingChanged(EditSubscriptionFragment editSubscriptionFragment, Boolean loading) {
        Intrinsics.checkNotNullParameter(editSubscriptionFragment, "this$0");
        AppCompatActivity appCompatActivity = (AppCompatActivity) editSubscriptionFragment.getActivity();
        if (appCompatActivity != null) {
            CommonDialogs.showLoadingDialog(appCompatActivity, loading);
        }
    }

    private final void setUpObservers() {
        getBinding().setViewModel(getViewModel());
        getBinding().setListener(new EditProfileLandingListener() {
            @Override
            public void onConfirm() {
                // Clears first, then logs. This handler does not navigate, so the screen stays
                // where it is.
                EditSubscriptionFragment.access$getViewModel(EditSubscriptionFragment.this).clearSubscription();
                EditSubscriptionFragment.this.getAnalytics().logConfirm("PROFILE_EDIT_SUBSCRIPTION_DETAILS");
            }

            @Override
            public void onCancel() {
                EditSubscriptionFragment.this.getAnalytics().logCancel("PROFILE_EDIT_SUBSCRIPTION_DETAILS");
                // Null once the fragment is detached, in which case cancel only logs.
                ComponentActivity activity = EditSubscriptionFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        getViewModel().loadSubscription();
        // Observing with the view's lifecycle owner stops delivery when the view is destroyed.
        getViewModel().getLoading().observe(getViewLifecycleOwner(), loading -> onLoadingChanged(this, loading));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.edit_subscription_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…agment, container, false)");
        setBinding((SubscriptionFragmentBinding) inflate);
        // Data binding needs a lifecycle owner so that LiveData used in layout expressions can
        // update the views.
        getBinding().setLifecycleOwner(this);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Called here, not earlier, because getViewLifecycleOwner, which setUpObservers uses,
        // throws before a view exists.
        setUpObservers();
    }
}
