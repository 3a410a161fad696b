/*
 * Function that receives the view model's errorMessage field each time it changes, as registered
 * in HelpActivity.onCreate. It shows the text as a long Snackbar anchored to the activity's root
 * layout.
 */
package com.garvebex.member.android.ui.help;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class HelpErrorObserver extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        // The cast is unchecked, so the caller must pass an ObservableField holding a String.
        onError((ObservableField) o);
        return Unit.INSTANCE;
    }

    public final void onError(ObservableField<String> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Null or empty text shows nothing.
        if (!TextUtils.isEmpty(it.get())) {
            // getBinding throws if the activity's binding has not been assigned; onCreate assigns
            // it before registering this observer.
            Snackbar.make(this.activity.getBinding().rootLayout, String.valueOf(it.get()), Snackbar.LENGTH_LONG).show();
        }

    }

    HelpErrorObserver(HelpActivity activity) {
        super(1);
        this.activity = activity;
    }

    final HelpActivity activity;
}
