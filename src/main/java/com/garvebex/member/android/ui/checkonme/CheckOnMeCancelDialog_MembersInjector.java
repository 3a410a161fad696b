/*
 * Writes the analytics dependency straight into CheckOnMeCancelDialog's public comAnalytics field,
 * which getComAnalytics then returns instead of throwing.
 */
package com.garvebex.member.android.ui.checkonme;

import com.garvebex.member.android.ui.checkonme.a.CheckOnMeAnalytics;

import dagger.MembersInjector;

public abstract class CheckOnMeCancelDialog_MembersInjector implements MembersInjector<CheckOnMeCancelDialog> {
    public static void injectComAnalytics(CheckOnMeCancelDialog instance, CheckOnMeAnalytics comAnalytics) {
        instance.comAnalytics = comAnalytics;
    }
}
