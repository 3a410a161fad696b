/*
 * Routes toolbar taps and back to the activity. Info shows the instructions, call and chat go
 * through the activity's static helpers, and any other id is ignored.
 */
package com.garvebex.member.android.ui.tmj;

import com.garvebex.member.android.R;

public final class TMJToolbarActions extends TMJActionListener {
    final TMJActivity activity;

    @Override
    public void onToolbarAction(int viewId) {
        switch (viewId) {
            case R.id.imgInfo: {
                activity.showInstructions();
                break;
            }
            case R.id.imgCall: {
                TMJActivity.onCallClick(activity);
                break;
            }
            case R.id.imgChat: {
                TMJActivity.onChatClick(activity);
            }
        }
    }

    @Override
    public void onBack() {
        activity.getSupportFragmentManager();
        // Back is recorded in analytics before the activity handles it.
        activity.getAnalytics().trackBack();
        activity.onBackPressed();
    }

    TMJToolbarActions(TMJActivity activity) {
        this.activity = activity;
    }

}
