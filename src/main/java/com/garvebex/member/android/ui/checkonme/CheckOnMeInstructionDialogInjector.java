/*
 * Static setter that stores the analytics object in the dialog's comAnalytics field, which
 * onCreateView needs before it logs.
 */
package com.garvebex.member.android.ui.checkonme;

import com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics;

public abstract class CheckOnMeInstructionDialogInjector implements dagger.MembersInjector<CheckOnMeInstructionDialog> {
    public static void injectComAnalytics(CheckOnMeInstructionDialog checkOnMeInstructionDialog, CheckOnMeAnalytics comAnalytics) {
        checkOnMeInstructionDialog.comAnalytics = comAnalytics;
    }
}
