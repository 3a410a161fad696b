/*
 * Invoked by TimePickerLayoutManager with the adapter position of an item whose scale reached
 * 0.98. It looks up that position's minutes in the picker's list, stores them as
 * focusedValueInMinute and shows their plural unit text in txtTimeUnit.
 */
package com.garvebex.member.android.ui.common.customview;

import android.widget.TextView;

import com.garvebex.member.android.MemberResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TimePickerFocusCallback extends Lambda implements Function1 {
    final TimePicker picker;

    public final void updateFocusedValue(int position) {
        TimePicker target = this.picker;
        // The position must be within the current list, or get throws.
        Object value = this.picker.getListTimeInMinute().get(position);
        target.setFocusedValueInMinute(((Number)value).intValue());
        TextView unitView = (TextView)this.picker.findCachedView(MemberResourceIds.txtTimeUnit);
        TimePicker source = this.picker;
        unitView.setText(TimePicker.formatTimeLabel(source, source.getFocusedValueInMinute()));
    }

    @Override
    public Object invoke(Object position) {
        this.updateFocusedValue(((Number)position).intValue());
        return Unit.INSTANCE;
    }

    TimePickerFocusCallback(TimePicker picker) {
        super(1);
        this.picker = picker;
    }
}
