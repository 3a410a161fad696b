/*
 * Maps menu item codes to actions. These open the profile, support case, feedback or settings
 * screens, close the drawer for home, or log out, each logging a matching analytics event. After
 * every code except 1 it also posts CloseDrawerRunnable, which closes the drawer 300 ms later.
 */
package com.garvebex.member.android.ui.home;

import android.content.Intent;

import androidx.core.view.GravityCompat;

import com.garvebex.member.android.ui.common.DialogStateMachine;
import com.garvebex.member.android.ui.feedback.FeedbackActivity;
import com.garvebex.member.android.ui.profile.ProfileActivity;
import com.garvebex.member.android.ui.setting.SettingsActivity;
import com.garvebex.member.android.ui.support.SupportCaseActivity;

public final class HomeNavigationListener extends DialogStateMachine {
    final HomeActivity activity;

    @Override
    public void setState(int data) {
        switch(data) {
            // Codes 0 and 4 close the drawer at once, with no animation, right after starting the
            // new screen; the delayed close below then acts on a drawer that is already closed.
            case 0:
                this.activity.startActivity(new Intent(this.activity, ProfileActivity.class));
                this.activity.getHomeAnalytics().logProfileClicked();
                this.activity.getBinding().drawerLayout.closeDrawer(GravityCompat.START, false);
                break;
            // Home only closes the drawer with animation, and it is the one code excluded from the
            // delayed close.
            case 1:
                this.activity.getBinding().drawerLayout.closeDrawer(GravityCompat.START, true);
                this.activity.getHomeAnalytics().logHomeClicked();
                break;
            case 2:
                this.activity.startActivity(new Intent(this.activity, SupportCaseActivity.class));
                this.activity.getHomeAnalytics().logSupportCasesClicked();
                break;
            case 3:
                FeedbackActivity.Companion.start(this.activity);
                this.activity.getBinding().drawerLayout.closeDrawer(GravityCompat.START, true);
                break;
            case 4:
                // Settings is started for a result, which comes back to this activity under
                // request code 102.
                this.activity.startActivityForResult(new Intent(this.activity, SettingsActivity.class), 102);
                this.activity.getHomeAnalytics().logSettingsClicked();
                this.activity.getBinding().drawerLayout.closeDrawer(GravityCompat.START, false);
                break;
            case 6:
                HomeActivity.triggerLogout(this.activity);
                this.activity.getHomeAnalytics().logLogoutClicked();
        }

        // A code not matched above, such as 5, performs no action but still schedules the delayed
        // close.
        if (data != 1) {
            this.activity.getBinding().drawerLayout.postDelayed(new CloseDrawerRunnable(this), 300L);
        }

    }


    HomeNavigationListener(HomeActivity activity) {
        this.activity = activity;
    }
}
