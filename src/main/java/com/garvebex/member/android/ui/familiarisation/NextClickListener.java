package com.garvebex.member.android.ui.familiarisation;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

final class NextClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(final View view) {
        final ViewPager2 instructionPager = activity.getBinding().instructionPager;
        // Before the last page this moves forward by one. On the last page it sets RESULT_OK,
        // finishes, and records that familiarisation is done.
        if (instructionPager.getCurrentItem() < activity.getPageTitles().length - 1) {
            instructionPager.setCurrentItem(instructionPager.getCurrentItem() + 1);
        }
        else {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            activity.getPrefs().setFamiliarisationShown(true);
        }
    }

    NextClickListener(final FamiliarisationActivity familiarisationActivity){
        activity = familiarisationActivity;
    }

    final FamiliarisationActivity activity;
}
