/*
 * Horizontal minute picker built from an inflated layout that holds a RecyclerView and two text
 * views. Values come from listTimeInMinute and are drawn by the inner adapter.
 * TimePickerLayoutManager scales items by their distance from the center and, through
 * TimePickerFocusCallback, writes the centered item's value into focusedValueInMinute and the unit
 * label. TimePickerSnapHelper then compares that value with lastSnapValueInMinute and fires
 * onValueFocused only when it changed. Views are looked up through findCachedView, and the list,
 * adapter and snap helper are wired once in onFinishInflate, after the constructor has inflated
 * the layout.
 */
package com.garvebex.member.android.ui.common.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import androidx.core.view.ViewGroupKt;

import com.garvebex.member.android.MemberResourceIds;
import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.DensityUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimePicker extends FrameLayout {
    /**
     * Lazily created map from view id to view, filled by findCachedView.
     */
    private HashMap viewCache;

    /**
     * Backing list for the adapter, stored by reference by setListTimeInMinute; it starts as a
     * single 0 entry.
     */
    private ArrayList<Integer> listTimeInMinute;

    private int textColor;

    /**
     * Minutes of the item last reported as centered, written by TimePickerFocusCallback.
     */
    private int focusedValueInMinute;

    /**
     * Minutes at the previous snap; it equals focusedValueInMinute at construction, so a snap with
     * no focus change fires nothing.
     */
    private int lastSnapValueInMinute;

    /**
     * Invoked by the snap helper without a null check, and it defaults to UnitNoOpCallback.
     */
    private Function0<Unit> onValueFocused;

    public final int getFocusedValueInMinute() {
        return this.focusedValueInMinute;
    }

    public final int getLastSnapValueInMinute() {
        return this.lastSnapValueInMinute;
    }

    public final ArrayList<Integer> getListTimeInMinute() {
        return this.listTimeInMinute;
    }

    public final Function0<Unit> getOnValueFocused() {
        return this.onValueFocused;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    @Override
    protected void onFinishInflate() {
        // Colors come from the field as it stands now, and the adapter takes its own copy, so
        // calling setTextColor after inflation changes neither.
        super.onFinishInflate();
        ((TextView)this.findCachedView(MemberResourceIds.txtTimeUnit)).setTextColor(this.textColor);
        ((TextView)this.findCachedView(MemberResourceIds.txtTittle)).setTextColor(this.textColor);
        RecyclerView listView = (RecyclerView)this.findCachedView(MemberResourceIds.rvListTimes);
        Context context = listView.getContext();
        // Centered positions reported by this layout manager feed TimePickerFocusCallback, which
        // updates focusedValueInMinute and txtTimeUnit.
        TimePickerLayoutManager layoutManager = new TimePickerLayoutManager(context);
        layoutManager.setOnItemCentered(new TimePickerFocusCallback(this));
        listView.setLayoutManager(layoutManager);
        // The adapter reads listTimeInMinute live through the getter, so later list swaps only
        // need a data-set notification.
        TimePickerAdapter adapter = new TimePickerAdapter();
        adapter.setTextColor(this.textColor);
        listView.setAdapter(adapter);
        (new TimePickerSnapHelper()).attachToRecyclerView((RecyclerView)this.findCachedView(MemberResourceIds.rvListTimes));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Padding is recomputed only when the bounds change and the list already has a width and
        // at least one laid-out child; otherwise this step is skipped.
        if (changed) {
            RecyclerView listView = (RecyclerView)this.findCachedView(MemberResourceIds.rvListTimes);
            if (listView.getWidth() > 0) {
                listView = (RecyclerView)this.findCachedView(MemberResourceIds.rvListTimes);
                if (listView.getChildCount() > 0) {
                    // Pad both sides so the first and last items can reach the center.
                    listView = (RecyclerView)this.findCachedView(MemberResourceIds.rvListTimes);
                    RecyclerView startWidthSource = (RecyclerView)this.findCachedView(MemberResourceIds.rvListTimes);
                    // Example: a list 1000 px wide whose first child is 200 px wide gets 400 px of
                    // padding on each side. The end side also uses child 0's width.
                    int halfWidth = startWidthSource.getWidth() / 2;
                    RecyclerView startChildSource = (RecyclerView)this.findCachedView(MemberResourceIds.rvListTimes);
                    int halfChildWidth = ViewGroupKt.get(startChildSource,0).getWidth() / 2;
                    RecyclerView endWidthSource = (RecyclerView)this.findCachedView(MemberResourceIds.rvListTimes);
                    int endHalfWidth = endWidthSource.getWidth() / 2;
                    RecyclerView endChildSource = (RecyclerView)this.findCachedView(MemberResourceIds.rvListTimes);
                    listView.setPadding(halfWidth - halfChildWidth, 0, endHalfWidth - ViewGroupKt.get(endChildSource,0).getWidth() / 2, 0);
                    ((RecyclerView)this.findCachedView(MemberResourceIds.rvListTimes)).smoothScrollToPosition(0);
                }
            }
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int  oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Context context = this.getContext();
        // Scale vertically when the height differs from the 280dp design height.
        if (h != (int)DensityUtilsKt.dpToPx(280.0F, context)) {
            // The pivot is set to 50 px on both axes, and only Y is scaled. Example: if
            // dpToPx(280) is 560 and h is 420, scaleY is 0.75.
            this.setPivotY(50.0F);
            this.setPivotX(50.0F);
            this.setScaleY((float)h / DensityUtilsKt.dpToPx(280.0F, context));
        }

    }

    /**
     * indexOf returns -1 for a value not in the list, and that is clamped to 0 so the list scrolls
     * to the first item. Example: with [15, 30, 60], value 30 scrolls to position 1.
     */
    public final void setFocusValue(int value) {
        ((RecyclerView)this.findCachedView(MemberResourceIds.rvListTimes)).smoothScrollToPosition(Math.max(this.listTimeInMinute.indexOf(value), 0));
    }

    public final void setFocusedValueInMinute(int focusedValueInMinute) {
        this.focusedValueInMinute = focusedValueInMinute;
    }

    public final void setLastSnapValueInMinute(int lastSnapValueInMinute) {
        this.lastSnapValueInMinute = lastSnapValueInMinute;
    }

    /**
     * Swaps the list reference and rebinds all items; focusedValueInMinute is not recomputed until
     * the layout manager reports a centered item again.
     */
    public final void setListTimeInMinute(ArrayList<Integer> value) {
        this.listTimeInMinute = value;
        RecyclerView listView = (RecyclerView)this.findCachedView(MemberResourceIds.rvListTimes);
        RecyclerView.Adapter adapter = listView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        this.invalidate();
    }

    public final void setOnValueFocused(Function0<Unit> onValueFocused) {
        this.onValueFocused = onValueFocused;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Defaults are set before inflating. textColor starts as white, and when attrs are given it is
     * replaced by attribute 0 of R.styleable.TimePicker, with sonder_blue as the fallback.
     */
    public TimePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ArrayList<Integer> initialTimes = CollectionsKt.arrayListOf(new Integer[]{0});
        this.listTimeInMinute = initialTimes;
        this.focusedValueInMinute = 1;
        this.lastSnapValueInMinute = this.focusedValueInMinute;
        this.onValueFocused = UnitNoOpCallback.INSTANCE;
        this.textColor = ContextCompat.getColor(context, R.color.white);
        inflate(context, R.layout.layout_time_picker, (ViewGroup)this);
        if (attrs != null) {
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.TimePicker, 0, 0);
            this.textColor = styledAttrs.getColor(0, ContextCompat.getColor(context, R.color.sonder_blue));
            styledAttrs.recycle();
        }

    }

    // Falls back to default values for the arguments flagged in mask.
    public TimePicker(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attrs with null and bit 4 replaces defStyle with 0, so 6 clears
        // both.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    /**
     * Mask 6 gives null attrs and defStyle 0, so the text stays white.
     */
    public TimePicker(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Mask 4 keeps attrs but forces defStyle to 0.
     */
    public TimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * On a miss it stores the findViewById result. A stored null reads as a miss, so the lookup
     * repeats; callers cast the result, and a wrong view type throws at the caller.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Under 60 it picks the minute plural with quantity equal to the minutes; otherwise it picks
     * the hour plural with hours rounded up, so 90 gives ceil(1.5) = 2. The plural string is
     * fetched without format arguments.
     */
    private final String formatMinutes(int minute) {
        String label;
        if (minute < 60) {
            Context context = this.getContext();
            label = context.getResources().getQuantityString(R.plurals.minute_plural, minute);
        } else {
            Context context = this.getContext();
            label = context.getResources().getQuantityString(R.plurals.hour_plural, (int)(float)Math.ceil((float)minute / (float)60));
        }

        return label;
    }

    /**
     * Static entry point that lets TimePickerFocusCallback reach the private formatter.
     */
    public static final String formatTimeLabel(TimePicker picker, int minute) {
        return picker.formatMinutes(minute);
    }

    private final class TimePickerViewHolder extends RecyclerView.ViewHolder {
        private TextView label;

        public final void bind(int minute) {
            // Examples: 45 shows "45", 120 becomes 2.0 and shows "2", and 90 becomes 1.5 and shows
            // "1.5".
            float value = (float)minute;
            // Values of an hour or more are shown in hours.
            if ((float)minute >= (float)60) {
                value /= (float)60;
            }

            this.label.setText(value == (float) Math.floor((double)value) ? String.valueOf((int)value) : String.valueOf(value));
        }

        public TimePickerViewHolder(View itemView) {
            super(itemView);
            // The root of item_list_time_values must be a TextView for this cast, even though
            // onCreateViewHolder only applies the color when it is one.
            this.label = (TextView)itemView;
        }
    }

    private final class TimePickerAdapter extends RecyclerView.Adapter<TimePickerViewHolder> {
        private int textColor;

        @Override
        public void onBindViewHolder(TimePickerViewHolder holder, int position) {
            // position indexes the current list directly.
            Object value = TimePicker.this.getListTimeInMinute().get(position);
            holder.bind(((Number)value).intValue());
        }

        @Override
        public int getItemCount() {
            return TimePicker.this.getListTimeInMinute().size();
        }

        @Override
        public TimePickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_time_values, parent, false);
            // The color is applied only when the view is created, so rebinding does not refresh
            // it.
            if (view instanceof TextView) {
                ((TextView)view).setTextColor(this.textColor);
            }

            TimePicker picker = TimePicker.this;
            return picker.new TimePickerViewHolder(view);
        }

        public final void setTextColor(int color) {
            this.textColor = color;
        }

        public TimePickerAdapter() {
        }
    }

    public final class TimePickerSnapHelper extends LinearSnapHelper {
        // Notifies the listener when a snap settles on a different value than the last one.
        @Override
        public View findSnapView(RecyclerView.LayoutManager layoutManager) {
            // findSnapView can run several times while the list settles, and recording the value
            // right after the check makes a single focus change fire onValueFocused only once.
            if (TimePicker.this.getLastSnapValueInMinute() != TimePicker.this.getFocusedValueInMinute()) {
                TimePicker.this.getOnValueFocused().invoke();
            }

            TimePicker.this.setLastSnapValueInMinute(TimePicker.this.getFocusedValueInMinute());
            return super.findSnapView(layoutManager);
        }
    }
}
