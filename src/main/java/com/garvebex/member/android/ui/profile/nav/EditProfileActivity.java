/*
 * Hosts the profile editing screens and reports two analytics events: a screen view when the
 * activity is created, and a back press made from the start destination of the navigation graph.
 */
package com.garvebex.member.android.ui.profile.nav;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.garvebex.member.android.R;

import analytics.AnalyticsTracker;

import databinding.EditProfileActivityBinding;

public final class EditProfileActivity extends MixPanelRepository {
    /**
     * Must be set before onCreate runs, because both onCreate and onBackPressed use it through
     * getProfileAnalytics.
     */
    public AnalyticsTracker profileAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.edit_profile_activity));
        // Runs on every onCreate, so a recreated activity reports the screen view again.
        getProfileAnalytics().trackScreenViewed();
    }

    @Override
    public void onBackPressed() {
        final NavController controller = androidx.navigation.a_2.a(this, R.id.nav_host_fragment);
        int startDestination = controller.getGraph().getStartDestinationId();
        NavDestination currentDestination = controller.getCurrentDestination();
        // A null current destination counts as not being at the start. For example, a current id
        // equal to the start id tracks the press, while any nested destination skips tracking.
        boolean atStart = currentDestination != null && startDestination == currentDestination.getId();

        if (atStart)
            getProfileAnalytics().trackBackPressed();
        // super.onBackPressed runs in both cases, so tracking never consumes the press.
        super.onBackPressed();
    }

    public final AnalyticsTracker getProfileAnalytics() {
        return profileAnalytics;
    }

    public final void setBinding(EditProfileActivityBinding binding) {
        // The binding is not kept once the content view is set.
    }
}
