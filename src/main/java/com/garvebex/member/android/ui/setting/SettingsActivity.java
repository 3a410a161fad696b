/*
 * Hosts the settings screen. Dagger injection fills the view model and analytics fields first.
 * Then the screen inflates the data-bound layout, sets up the toolbar and subscribes to the view
 * model's logout event. The setup methods and the analytics getter throw an uninitialized-property
 * exception if a field is read before injection. The up button acts as back, and views looked up
 * by id are kept in a map.
 */
package com.garvebex.member.android.ui.setting;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.MemberResourceIds;
import com.garvebex.member.android.R;
import com.garvebex.member.android.databinding.SettingsItemBinding;
import com.garvebex.member.android.ui.setting.analytics.SettingsAnalytics;

import dagger.android.AndroidInjection;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsActivity extends AppCompatActivity {

    /**
     * Set by SettingsActivity_MembersInjector and read through getSettingsAnalytics by
     * LogoutObserver.
     */
    public SettingsAnalytics settingsAnalytics;

    public SettingsViewModel viewModel;

    public static final Companion Companion = new Companion(null);
    public SettingsItemBinding binding;
    /**
     * Created on first use and maps view ids to views. A stored null does not stop a later lookup,
     * because get returns null and findViewById runs again.
     */
    private HashMap viewCache;

    /**
     * Needs viewModel to be injected already, or the uninitialized-property exception is thrown.
     */
    private void setupBinding() {
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.settings_activity);
        Intrinsics.checkExpressionValueIsNotNull(contentBinding, "DataBindingUtil.setConte…layout.settings_activity)");
        this.binding = (SettingsItemBinding) contentBinding;

        SettingsItemBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // With this activity as lifecycle owner, LiveData used in the layout updates only
            // while the activity is active.
            currentBinding.setLifecycleOwner(this);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                SettingsViewModel settingsViewModel = this.viewModel;
                if (settingsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    currentBinding.setViewModel(settingsViewModel);
                }
            }
        }
    }

    private void observeViewModel() {
        SettingsViewModel settingsViewModel = this.viewModel;
        if (settingsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            // The observer is bound to this activity's lifecycle, so it is removed when the
            // activity is destroyed.
            settingsViewModel.getLogoutEvent().observe(this, new LogoutObserver<>(this));
        }
    }

    private void setupToolbar() {
        // setSupportActionBar must run before getSupportActionBar, which returns null until an
        // action bar is set.
        Toolbar toolbar = (Toolbar)this.findCachedViewById(MemberResourceIds.toolbarGeneric);
        this.setSupportActionBar(toolbar);

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }

    }

    public final SettingsAnalytics getSettingsAnalytics() {
        SettingsAnalytics analytics = this.settingsAnalytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsAnalytics");
            throw null;
        } else {
            return analytics;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before setupBinding, which reads viewModel.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        this.setupBinding();
        this.setupToolbar();
        this.observeViewModel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item may be null. A null item gives a null id and skips the home check.
        Integer itemId;
        if (item != null) {
            itemId = item.getItemId();
        } else {
            itemId = null;
        }

        // The home id is the toolbar's up arrow, which is handled as back. The item still goes to
        // super, and super's result is returned.
        if (itemId != null && itemId == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Example: the first call with the toolbar id runs findViewById and stores the view. Later
     * calls return the stored view without searching again.
     */
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * Holds no members. The public constructor takes a DefaultConstructorMarker and delegates to
     * the private one, and the static field builds it with null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
