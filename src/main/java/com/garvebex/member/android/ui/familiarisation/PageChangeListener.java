/*
 * Stages the walkthrough for each selected page: it relabels the action button and sets where the
 * help bar sits and which control is raised. Positions 0 and 4 lower any raised view and put the
 * bar at the default height; position 1 raises the swipe bar itself at step 1; positions 2 and 3
 * raise the TMJ and COM actions at step 2. Positions beyond 4 only change the label.
 */
package com.garvebex.member.android.ui.familiarisation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.garvebex.member.android.R;

final class PageChangeListener extends ViewPager2.OnPageChangeCallback
{
    @Override
    public void onPageSelected(final int i) {
        super.onPageSelected(i);
        final Button actionSwitch = activity.getBinding().actionSwitch;
        int next;
        // With five titles the last index is 4, so only page 4 shows the permissions label and
        // every earlier page shows next.
        if (i < activity.getPageTitles().length - 1) {
            next = R.string.next;
        }
        else {
            next = R.string.give_permissions;
        }
        actionSwitch.setText(activity.getString(next));
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            // The view is lowered but the field still refers to it; a later
                            // highlight lowers it again, which has no further effect.
                            final View highlightedView = FamiliarisationActivity.access$getHighlightedView(activity);
                            if (highlightedView != null) {
                                highlightedView.setZ(0.0f);
                            }
                            // Step 0 falls into the default case and places the bar at 0.3 of the
                            // screen height.
                            FamiliarisationActivity.access$setHelpBarPosition(activity, 0);
                        }
                    }
                    else {
                        // Pages 2 and 3 share the 0.8 position and differ only in which action is
                        // raised; moving between them lowers the previous action first.
                        FamiliarisationActivity.access$setHelpBarPosition(activity, 2);
                        final LinearLayout actionCOM = activity.getBinding().actionCOM;
                        FamiliarisationActivity.access$highlight(activity, actionCOM);
                    }
                }
                else {
                    FamiliarisationActivity.access$setHelpBarPosition(activity, 2);
                    final LinearLayout actionTMJ = activity.getBinding().actionTMJ;
                    FamiliarisationActivity.access$highlight(activity, actionTMJ);
                }
            }
            else {
                FamiliarisationActivity.access$setHelpBarPosition(activity, 1);
                // The swipe bar is both moved and raised here, so it shows above the overlay at
                // 0.6 of the screen height.
                final CardView helpSwipeBar = activity.getBinding().helpSwipeBar;
                FamiliarisationActivity.access$highlight(activity, helpSwipeBar);
            }
        }
        else {
            final View highlightedView2 = FamiliarisationActivity.access$getHighlightedView(activity);
            if (highlightedView2 != null) {
                highlightedView2.setZ(0.0f);
            }
            FamiliarisationActivity.access$setHelpBarPosition(activity, 0);
        }
    }

    /**
     * Keeps the activity so each page change can reach its binding and titles.
     */
    PageChangeListener(final FamiliarisationActivity familiarisationActivity){
        activity = familiarisationActivity;
    }

    final FamiliarisationActivity activity;
}
