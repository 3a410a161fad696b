/*
 * Hosts the notification screen. onCreate inflates the layout and makes the activity the lifecycle
 * owner. The injected NetworkStatusObserver is registered in onResume and unregistered in onPause,
 * so it holds the activity only while it is in the foreground. Companion.start launches the screen
 * with no extras.
 */
package com.garvebex.member.android.ui.notification;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.garvebex.member.android.R;

import dagger.hilt.android.AndroidEntryPoint;

import databinding.SnNotificationActivityBinding;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import network.NetworkStatusObserver;

@AndroidEntryPoint
public final class SNNotificationActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    public SnNotificationActivityBinding binding;

    @Inject
    public NetworkStatusObserver networkStatusObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBinding();
    }

    private void setupBinding() {
        setBinding(DataBindingUtil.setContentView(this, R.layout.sn_notification_activity));
        // The lifecycle owner lets LiveData bound in the layout update while the activity is
        // active.
        getBinding().setLifecycleOwner(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister call in onPause; the two must stay balanced across every
        // resume and pause cycle.
        getNetworkStatusObserver().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getNetworkStatusObserver().unregister(this);
    }

    public final SnNotificationActivityBinding getBinding() {
        SnNotificationActivityBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Throws UninitializedPropertyAccessException when injection has not run; onResume comes after
     * onCreate, so the field is set by the time it is used.
     */
    public final NetworkStatusObserver getNetworkStatusObserver() {
        NetworkStatusObserver networkStatusObserver = this.networkStatusObserver;
        if (networkStatusObserver != null) {
            return networkStatusObserver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("networkStatusObserver");
        return null;
    }

    public final void setBinding(SnNotificationActivityBinding binding) {
        this.binding = binding;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The AppCompatActivity serves only as the context for the intent and as the launcher.
         */
        public final void start(AppCompatActivity activity) {
            activity.startActivity(new Intent(activity, SNNotificationActivity.class));
        }
    }
}
