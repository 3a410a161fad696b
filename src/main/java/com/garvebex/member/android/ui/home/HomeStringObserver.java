/*
 * Function that stores each received string in the view model's holder returned by
 * HomeViewModel.fcmTokenOf.
 */
package com.garvebex.member.android.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HomeStringObserver extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        onString((String) o);
        return Unit.INSTANCE;
    }

    public final void onString(String it) {
        // The new value replaces the previous one, and a null string is stored as null.
        HomeViewModel.fcmTokenOf(this.viewModel).setValue(it);
    }

    HomeStringObserver(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    final HomeViewModel viewModel;
}
