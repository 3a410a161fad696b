/*
 * One-argument function that unboxes its argument as an int, ignores it and returns Unit, shared
 * through the single INSTANCE.
 */
package com.garvebex.member.android.ui.common.customview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IntNoOpCallback extends Lambda implements Function1 {
    public static final IntNoOpCallback INSTANCE = new IntNoOpCallback();

    public final void consume(int value) {
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a Number, or the cast throws.
        this.consume(((Number)value).intValue());
        return Unit.INSTANCE;
    }

    IntNoOpCallback() {
        super(1);
    }
}
