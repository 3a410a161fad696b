/*
 * Zero-argument function that does nothing and returns Unit; TimePicker uses INSTANCE as the
 * default onValueFocused so the snap helper can invoke it unconditionally.
 */
package com.garvebex.member.android.ui.common.customview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitNoOpCallback extends Lambda implements Function0 {
    public static final UnitNoOpCallback INSTANCE = new UnitNoOpCallback();

    public final void consume() {
    }

    @Override
    public Object invoke() {
        this.consume();
        return Unit.INSTANCE;
    }

    UnitNoOpCallback() {
        super(0);
    }
}
