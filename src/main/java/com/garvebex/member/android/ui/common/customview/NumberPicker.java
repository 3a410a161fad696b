/*
 * Vertical number wheel built on the RecyclerView rvListTimes from layout_number_picker. The
 * constructor reads the range attributes and builds listOfNumber with getNumberList;
 * onFinishInflate then installs a ResizeLayoutManager, the adapter and a LinearSnapHelper. The
 * layout manager's center callback turns a position into its number, stores it in focusedNumber
 * and passes it to onScrollFocused. The adapter reads listOfNumber live on each bind, while
 * onLayout pads the list so its ends can reach the center and onSizeChanged scales the width
 * against a 280dp reference height.
 */
package com.garvebex.member.android.ui.common.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import kotlin.collections.CollectionsKt;

import com.garvebex.member.android.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import com.garvebex.member.android.binding.DensityUtilsKt;

public final class NumberPicker extends FrameLayout {

   private int startNumber;
   private int endNumber;
   /**
    * Step for values after the mid section, or for the whole range when there is none.
    */
   private int intervalNumber;
   /**
    * -1, the default, or any value not above 0 or not strictly between startNumber and endNumber
    * disables the mid section in getNumberList.
    */
   private int midNumber;
   private int midInterval;
   /**
    * When set, bind left-pads each number with zeros to the digit count of endNumber.
    */
   private boolean roundAllDigit;
   /**
    * Copied into the adapter once in onFinishInflate; changing it later does not recolor items.
    */
   private int textColor;
   /**
    * Holds just 0 when the view is created without attributes, since getNumberList then never
    * runs.
    */
   private ArrayList<Integer> listOfNumber = CollectionsKt.arrayListOf(new Integer[]{0});
   /**
    * Starts at 1 and changes only when the center callback reports a position.
    */
   private int focusedNumber = 1;
   private Function1<? super Integer, Unit> onScrollFocused = EmptyFocusListener.INSTANCE;

   public NumberPicker(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // White applies only without attributes; with attributes the color falls back to
      // R.color.sonder_blue.
      this.textColor = ContextCompat.getColor(context, R.color.white);
      this.endNumber = 10;
      this.intervalNumber = 1;
      this.midNumber = -1;
      this.midInterval = 1;
      // Adds the layout as a child now, so the rvListTimes lookup inside setListOfNumber below
      // finds it.
      FrameLayout.inflate(context, R.layout.layout_number_picker, this);
      if (attrs != null) {
         TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.NumberPicker, 0, 0);
         this.setTextColor(attributes.getColor(4, ContextCompat.getColor(context, R.color.sonder_blue)));
         // All range values are set before getNumberList runs, because it reads them from the
         // fields.
         this.setStartNumber(attributes.getInteger(6, 0));
         this.setEndNumber(attributes.getInteger(0, 10));
         this.setIntervalNumber(attributes.getInteger(1, 1));
         this.setMidNumber(attributes.getInteger(3, -1));
         this.setMidInterval(attributes.getInteger(2, 1));
         this.setRoundAllDigit(attributes.getBoolean(5, false));
         // No adapter is set yet at this point, since onFinishInflate installs it, so the notify
         // in setListOfNumber is skipped here.
         this.setListOfNumber(this.getNumberList());
         attributes.recycle();
      }

   }

   // Default-argument constructor: mask bit 2 drops attrs, mask bit 4 resets defStyleAttr to 0.
   public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final int getStartNumber() {
      return this.startNumber;
   }

   public final void setStartNumber(int startNumber) {
      this.startNumber = startNumber;
   }

   public final int getEndNumber() {
      return this.endNumber;
   }

   public final void setEndNumber(int endNumber) {
      this.endNumber = endNumber;
   }

   public final int getIntervalNumber() {
      return this.intervalNumber;
   }

   public final void setIntervalNumber(int intervalNumber) {
      this.intervalNumber = intervalNumber;
   }

   public final int getMidNumber() {
      return this.midNumber;
   }

   public final void setMidNumber(int midNumber) {
      this.midNumber = midNumber;
   }

   public final int getMidInterval() {
      return this.midInterval;
   }

   public final void setMidInterval(int midInterval) {
      this.midInterval = midInterval;
   }

   public final boolean getRoundAllDigit() {
      return this.roundAllDigit;
   }

   public final void setRoundAllDigit(boolean roundAllDigit) {
      this.roundAllDigit = roundAllDigit;
   }

   public final int getTextColor() {
      return this.textColor;
   }

   public final void setTextColor(int textColor) {
      this.textColor = textColor;
   }

   public final ArrayList<Integer> getListOfNumber() {
      return this.listOfNumber;
   }

   public final void setListOfNumber(ArrayList<Integer> value) {
      // Keeps the given list itself; the adapter reads it through getListOfNumber, so one full
      // notify shows the new content.
      this.listOfNumber = value;
      RecyclerView listView = (RecyclerView)this.findViewById(R.id.rvListTimes);
      RecyclerView.Adapter adapter = listView.getAdapter();
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }

   }

   public final int getFocusedNumber() {
      return this.focusedNumber;
   }

   public final void setFocusedNumber(int focusedNumber) {
      this.focusedNumber = focusedNumber;
   }

   public final Function1<Integer, Unit> getOnScrollFocused() {
      return (Function1<Integer, Unit>)this.onScrollFocused;
   }

   /**
    * Replaces the no-op default; the listener receives number values, not positions.
    */
   public final void setOnScrollFocused(Function1<? super Integer, Unit> onScrollFocused) {
      this.onScrollFocused = onScrollFocused;
   }

   public final void setFocusValue(int value) {
      // indexOf gives -1 for a value not in the list, clamped to 0, so an unknown value scrolls to
      // the first item. This only scrolls; focusedNumber is not set here.
      int index = this.listOfNumber.indexOf(Integer.valueOf(value));
      int position = Math.max(index, 0);
      RecyclerView listView = (RecyclerView)this.findViewById(R.id.rvListTimes);
      listView.smoothScrollToPosition(position);
   }

   // Steps by midInterval up to midNumber and by intervalNumber after it; without a valid midNumber, by intervalNumber throughout.
   private final ArrayList<Integer> getNumberList() {
      ArrayList<Integer> numbers = new ArrayList<>();
      int midNumber = this.midNumber;
      // The mid section is used only for a positive midNumber strictly between startNumber and
      // endNumber.
      if (midNumber > 0) {
         int startNumber = this.startNumber;
         if (midNumber > startNumber && midNumber < this.endNumber) {
            // Kotlin's step throws for a non-positive midInterval. The last value may fall short
            // of midNumber: start 0, mid 10 and midInterval 4 give 0,4,8.
            IntProgression progression = RangesKt.step(new IntRange(startNumber, midNumber), this.midInterval);
            int current = progression.getFirst();
            int last = progression.getLast();
            int step = progression.getStep();
            // Skips empty progressions; the loop stops when current equals the precomputed last,
            // so an overflowing next is never added.
            if (step > 0 && current <= last || step < 0 && last <= current) {
               while(true) {
                  int next = current + step;
                  numbers.add(Integer.valueOf(current));
                  if (current == last) {
                     break;
                  }

                  current = next;
               }
            }

            // The list is non-empty here, since mid > start puts at least start in it. The rest
            // begins one intervalNumber after the last value. With start 0, mid 10, end 30,
            // midInterval 5 and interval 10, the result is 0,5,10,20,30.
            int afterMid = ((Number)numbers.get(numbers.size() - 1)).intValue() + this.intervalNumber;
            int endNumber = this.endNumber;
            // If afterMid has passed end, the list ends with the mid section.
            if (afterMid <= endNumber) {
               IntProgression rest = RangesKt.step(new IntRange(afterMid, endNumber), this.intervalNumber);
               int restCurrent = rest.getFirst();
               int restLast = rest.getLast();
               int restStep = rest.getStep();
               if (restStep > 0 && restCurrent <= restLast || restStep < 0 && restLast <= restCurrent) {
                  while(true) {
                     int next = restCurrent + restStep;
                     numbers.add(Integer.valueOf(restCurrent));
                     if (restCurrent == restLast) {
                        return numbers;
                     }

                     restCurrent = next;
                  }
               }
            }

            return numbers;
         }
      }

      // Plain range, where intervalNumber must be positive: start 0, end 10 and interval 3 yield
      // 0,3,6,9, and a start above end yields an empty list.
      IntProgression progression = RangesKt.step(new IntRange(this.startNumber, this.endNumber), this.intervalNumber);
      int current = progression.getFirst();
      int last = progression.getLast();
      int step = progression.getStep();
      if (step > 0 && current <= last || step < 0 && last <= current) {
         while(true) {
            int next = current + step;
            numbers.add(Integer.valueOf(current));
            if (current == last) {
               return numbers;
            }

            current = next;
         }
      }

      return numbers;
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      RecyclerView listView = (RecyclerView)this.findViewById(R.id.rvListTimes);
      Context context = listView.getContext();
      ResizeLayoutManager layoutManager = new ResizeLayoutManager(context);
      layoutManager.setCenterCallback(new Function1() {
         @Override
         public Object invoke(Object position) {
            this.invoke(((Number)position).intValue());
            return Unit.INSTANCE;
         }

         // Maps the reported position to its number: with list 0,5,10, position 2 sets
         // focusedNumber to 10, calls onScrollFocused with 10, then logs it.
         public final void invoke(int position) {
            NumberPicker picker = NumberPicker.this;
            Object number = NumberPicker.this.getListOfNumber().get(position);
            picker.setFocusedNumber(((Number)number).intValue());
            picker = NumberPicker.this;
            Function1<Integer, Unit> onScrollFocused = picker.getOnScrollFocused();
            onScrollFocused.invoke(NumberPicker.this.getFocusedNumber());
            StringBuilder message = new StringBuilder();
            message.append("onScrollFocused : ");
            message.append(NumberPicker.this.getFocusedNumber());
            Log.d("NumberPicker", message.toString());
         }
      });
      listView.setLayoutManager(layoutManager);
      NumberPicker.NumberPickerAdapter adapter = new NumberPicker.NumberPickerAdapter();
      adapter.setTextColor(this.getTextColor());
      // After the adapter, a LinearSnapHelper on the same list snaps the item nearest the center
      // into place when scrolling settles.
      listView.setAdapter(adapter);
      (new LinearSnapHelper()).attachToRecyclerView((RecyclerView)this.findViewById(R.id.rvListTimes));
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      Context context = this.getContext();
      // 280dp is the reference height; at any other height scaleX becomes h divided by 280dp in
      // pixels. At density 2, 280dp is 560px, so h 420 gives scaleX 0.75. Only the width scales,
      // around a pivot of 50px on each axis.
      if (h != (int)DensityUtilsKt.dpToPx(280.0F, context)) {
         this.setPivotY(50.0F);
         this.setPivotX(50.0F);
         this.setScaleX((float)h / DensityUtilsKt.dpToPx(280.0F, context));
      }

   }

   @Override
   protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      // Runs only on a changed layout once the list has width and a first child to measure.
      if (changed && ((RecyclerView)this.findViewById(R.id.rvListTimes)).getWidth() > 0
            && ((RecyclerView)this.findViewById(R.id.rvListTimes)).getChildCount() > 0) {
         // Pad top and bottom so the first and last items can sit in the vertical center.
         RecyclerView listView = (RecyclerView)this.findViewById(R.id.rvListTimes);
         // Each pad is half the list height minus half the first child's height: a 560px list and
         // 80px items give 240px, centering item 0. Every changed layout also scrolls back to the
         // first item.
         int halfHeight = ((RecyclerView)this.findViewById(R.id.rvListTimes)).getHeight() / 2;
         RecyclerView firstChildParent = (RecyclerView)this.findViewById(R.id.rvListTimes);
         int topPadding = halfHeight - ViewGroupKt.get(firstChildParent, 0).getHeight() / 2;
         halfHeight = ((RecyclerView)this.findViewById(R.id.rvListTimes)).getHeight() / 2;
         firstChildParent = (RecyclerView)this.findViewById(R.id.rvListTimes);
         listView.setPadding(0, topPadding, 0, halfHeight - ViewGroupKt.get(firstChildParent, 0).getHeight() / 2);
         ((RecyclerView)this.findViewById(R.id.rvListTimes)).smoothScrollToPosition(0);
      }

   }

   private final class NumberPickerViewHolder extends RecyclerView.ViewHolder {

      private TextView itemText;

      public NumberPickerViewHolder(View itemView) {
         super(itemView);
         // The item layout's root must be a TextView; this cast throws otherwise.
         this.itemText = (TextView)itemView;
      }

      public final void bind(int time) {
         TextView textView = this.itemText;
         CharSequence text;
         // Pads with zeros to endNumber's digit count: end 100 and time 5 give "005". A number
         // with more digits than endNumber is rejected by repeat, which throws on a negative
         // count.
         if (NumberPicker.this.getRoundAllDigit()) {
            int endLength = String.valueOf(NumberPicker.this.getEndNumber()).length();
            int timeLength = String.valueOf(time).length();
            text = StringsKt.repeat("0", endLength - timeLength) + time;
         } else {
            text = String.valueOf(time);
         }

         textView.setText(text);
      }
   }

   private final class NumberPickerAdapter extends RecyclerView.Adapter<NumberPicker.NumberPickerViewHolder> {

      private int textColor;

      @Override
      public NumberPicker.NumberPickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // Inflated unattached, as RecyclerView adds item views itself.
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_number_values, parent, false);
         // Color is set at creation, so existing holders keep the color they were made with.
         if (view instanceof TextView) {
            ((TextView)view).setTextColor(this.textColor);
         }

         NumberPicker picker = NumberPicker.this;
         return picker.new NumberPickerViewHolder(view);
      }

      @Override
      public void onBindViewHolder(NumberPicker.NumberPickerViewHolder holder, int position) {
         // Numbers come from the live list, so a replaced listOfNumber shows after
         // notifyDataSetChanged.
         Object number = NumberPicker.this.getListOfNumber().get(position);
         holder.bind(((Number)number).intValue());
      }

      @Override
      public int getItemCount() {
         return NumberPicker.this.getListOfNumber().size();
      }

      public final void setTextColor(int textColor) {
         this.textColor = textColor;
      }
   }
}
