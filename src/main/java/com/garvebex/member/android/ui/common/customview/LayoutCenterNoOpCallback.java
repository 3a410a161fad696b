/*
 * Default onItemCentered for TimePickerLayoutManager: it unboxes the centered position as an int,
 * does nothing with it and returns Unit, so the layout manager can invoke it without a null check.
 */
package com.garvebex.member.android.ui.common.customview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LayoutCenterNoOpCallback extends Lambda implements Function1 {
    public static final LayoutCenterNoOpCallback INSTANCE = new LayoutCenterNoOpCallback();

    public final void consume(int it) {
    }

    @Override
    public Object invoke(Object value) {
        this.consume(((Number)value).intValue());
        return Unit.INSTANCE;
    }

    LayoutCenterNoOpCallback() {
        super(1);
    }
}
