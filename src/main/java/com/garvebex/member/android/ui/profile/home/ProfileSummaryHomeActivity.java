/*
 * Hosts the profile summary screen: onCreate inflates its view binding and sets the root as
 * content. Network status is observed only while the activity is resumed and stopped on pause. The
 * Navigator held in companion starts this activity and can attach a parent title extra, which
 * ProfileSummaryLandingFragment reads under the same key for its toolbar. networkStatusObserver
 * must be assigned before onResume, or getNetworkStatusObserver throws.
 */
package com.garvebex.member.android.ui.profile.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import ad.NetworkStatusObserver;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lc.ProfileSummaryHomeActivityBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileSummaryHomeActivity extends BaseProfileSummaryActivity {
    /**
     * Single Navigator instance; the constructor taking a marker lets this class create it even
     * though the no-argument constructor is private.
     */
    public static final ProfileSummaryHomeActivity.Navigator companion = new ProfileSummaryHomeActivity.Navigator((DefaultConstructorMarker) null);
    public ProfileSummaryHomeActivityBinding binding;
    /**
     * Not assigned in this class; the getter below throws if it is still null at onResume.
     */
    public NetworkStatusObserver networkStatusObserver;


    @NotNull
    public final ProfileSummaryHomeActivityBinding getBinding() {
        ProfileSummaryHomeActivityBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return binding;
    }

    public final void setBinding(@NotNull ProfileSummaryHomeActivityBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    @NotNull
    public final NetworkStatusObserver getNetworkStatusObserver() {
        NetworkStatusObserver observer = this.networkStatusObserver;
        if (observer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkStatusObserver");
        }

        return observer;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProfileSummaryHomeActivityBinding inflated = ProfileSummaryHomeActivityBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.setBinding(inflated);
        // getBinding reads the value just stored, so this must follow setBinding.
        this.setContentView(this.getBinding().getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with stopObserving in onPause, so observation runs only while the activity is in
        // the foreground.
        this.getNetworkStatusObserver().startObserving(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.getNetworkStatusObserver().stopObserving(this);
    }

    public static final class Navigator {
        private Navigator() {
        }

        /**
         * A null title adds no extra, and the landing fragment then shows its default back title.
         */
        public final void open(@NotNull FragmentActivity activity, @Nullable String title) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intent intent = new Intent(activity, ProfileSummaryHomeActivity.class);

            if (title != null) {
                // The key must match the one ProfileSummaryLandingFragment reads in onViewCreated.
                intent.putExtra("PARENT TITLE MORE", title);
            }
            activity.startActivity(intent);

        }

        public Navigator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
