package com.garvebex.member.android.ui.common.customview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimePickerLayoutManager extends LinearLayoutManager {
    private Function1<? super Integer, Unit> onItemCentered;

    // Scales and fades each child by its distance from the center and reports the centered one.
    private final void updateItemScales() {
        int count = this.getChildCount();

        for(int index = 0; index < count; ++index) {
            View child = this.getChildAt(index);
            if (child != null) {
                // offset is the distance of the child's center from getWidth()/2, measured in units of
                // getWidth()/2. E.g. getWidth() 1000 with center 750 gives offset 0.5, scale 0.75 and alpha 0.5.
                float offset = (child.getX() + (float)child.getWidth() / 2.0F - (float)this.getWidth() / 2.0F) / ((float)this.getWidth() / 2.0F);
                child.setScaleX((2.0F - Math.abs(offset)) * 0.5F);
                child.setScaleY((2.0F - Math.abs(offset)) * 0.5F);
                child.setAlpha(1.0F - Math.abs(offset));
                // This needs |offset| <= 0.04. One pass can report more than once, and every
                // scroll reports again.
                if (child.getScaleX() >= 0.98F) {
                    this.onItemCentered.invoke(this.getPosition(child));
                }
            }
        }

    }

    public final void setOnItemCentered(Function1<? super Integer, Unit> function) {
        this.onItemCentered = function;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        this.updateItemScales();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        this.updateItemScales();
        return scrolled;
    }

    public TimePickerLayoutManager(Context context) {
        super(context);
        this.setOrientation(0);
        this.onItemCentered = LayoutCenterNoOpCallback.INSTANCE;
    }
}
