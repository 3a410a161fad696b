/*
 * A no-argument Kotlin function object that logs a change-duration analytics event through the
 * activity; CheckOnMeActivity gives it to the time picker's focus callback, and invoke returns
 * Unit.
 */
package com.garvebex.member.android.ui.checkonme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CheckOnMeCloseAction extends Lambda implements Function0 {
    final CheckOnMeActivity activity;

    public final void onClose() {
        this.activity.getComAnalytics().logChangeDuration();
    }

    CheckOnMeCloseAction(CheckOnMeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.onClose();
        return Unit.INSTANCE;
    }
}
