/*
 * Adapts a Kotlin no-argument function to View.OnClickListener: each click calls the function and
 * ignores which view was clicked.
 */
package com.garvebex.member.android.config;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class OnClickListenerWrapper implements View.OnClickListener {
    final /* synthetic */ Function0 onClick;

    OnClickListenerWrapper(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final void onClick(View view) {
        this.onClick.invoke();
    }
}
