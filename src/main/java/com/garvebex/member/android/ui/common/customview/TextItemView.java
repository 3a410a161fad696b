/*
 * A list-row view with a text and a leading marker, which is either a number or a tinted dot. The
 * constructor inflates the layout, reads the text, number, colors and listed flag from XML, then
 * calls refreshViews to push them into the child views. The setters only store values, so callers
 * must call refreshViews afterwards to update what is shown.
 */
package com.garvebex.member.android.ui.common.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.garvebex.member.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;


public final class TextItemView extends ConstraintLayout {
   private int itemNumberColor;
   private int itemDotColor;
   private int itemTextColor;
   private boolean unlistedItem;
   private String itemText;
   private String itemNumber;

   public TextItemView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.unlistedItem = true;
      this.itemTextColor = ContextCompat.getColor(context, R.color.n_70);
      this.itemNumberColor = ContextCompat.getColor(context, R.color.n_70);
      this.itemDotColor = ContextCompat.getColor(context, R.color.sb_100);
      ViewGroup.inflate(context, R.layout.custom_view_text_item, this);
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextItemView);
      // getString returns null when the attribute is absent, and setText then shows an empty text.
      this.itemText = typedArray.getString(3);
      this.itemNumber = typedArray.getString(1);
      // The number is read first because it decides the default here. With no number attribute,
      // the default is true, so the dot is shown.
      this.unlistedItem = typedArray.getBoolean(5, this.itemNumber == null || this.itemNumber.length() == 0);
      this.itemTextColor = typedArray.getColor(4, this.itemTextColor);
      this.itemNumberColor = typedArray.getColor(2, this.itemNumberColor);
      this.itemDotColor = typedArray.getColor(0, this.itemDotColor);
      typedArray.recycle();
      this.refreshViews();
   }

   // Kotlin default-arguments constructor: set bits of mask select the defaulted parameters
   public TextItemView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public TextItemView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   /**
    * Rewrites the text, the colors, the dot tint and the marker visibility from the current
    * fields, so it can be called again after any setter.
    */
   public final void refreshViews() {
      ((TextView)this.findViewById(R.id.tvItemText)).setText(this.itemText);
      ((TextView)this.findViewById(R.id.tvItemText)).setTextColor(this.itemTextColor);
      ((TextView)this.findViewById(R.id.tvItemNumber)).setTextColor(this.itemNumberColor);
      ((ImageView)this.findViewById(R.id.imgItemDot)).getDrawable().setTint(this.itemDotColor);
      boolean doShowNumber;
      boolean numberEmpty;
      // A null number and an empty number both count as empty.
      if (this.itemNumber != null && this.itemNumber.length() != 0) {
         numberEmpty = false;
      } else {
         numberEmpty = true;
      }

      // The number replaces the dot only for listed items that have a number
      if (!numberEmpty && !this.unlistedItem) {
         // For example, number "3" with unlistedItem false shows "3" and hides the dot, while
         // number "3" with unlistedItem true shows the dot.
         doShowNumber = true;
      } else {
         doShowNumber = false;
      }

      // The number text is set only when shown, so a hidden number keeps its previous text.
      if (doShowNumber) {
         ((TextView)this.findViewById(R.id.tvItemNumber)).setVisibility(View.VISIBLE);
         ((ImageView)this.findViewById(R.id.imgItemDot)).setVisibility(View.GONE);
         ((TextView)this.findViewById(R.id.tvItemNumber)).setText(this.itemNumber);
      } else {
         ((TextView)this.findViewById(R.id.tvItemNumber)).setVisibility(View.GONE);
         ((ImageView)this.findViewById(R.id.imgItemDot)).setVisibility(View.VISIBLE);
      }

   }

   public final int getItemDotColor() {
      return this.itemDotColor;
   }

   public final String getItemNumber() {
      return this.itemNumber;
   }

   public final int getItemNumberColor() {
      return this.itemNumberColor;
   }

   public final String getItemText() {
      return this.itemText;
   }

   public final int getItemTextColor() {
      return this.itemTextColor;
   }

   public final boolean getUnlistedItem() {
      return this.unlistedItem;
   }

   public final void setItemDotColor(int itemDotColor) {
      this.itemDotColor = itemDotColor;
   }

   public final void setItemNumber(String itemNumber) {
      // unlistedItem is not recomputed here; its number-based default applies only in the
      // constructor.
      this.itemNumber = itemNumber;
   }

   public final void setItemNumberColor(int itemNumberColor) {
      this.itemNumberColor = itemNumberColor;
   }

   public final void setItemText(String itemText) {
      this.itemText = itemText;
   }

   public final void setItemTextColor(int itemTextColor) {
      this.itemTextColor = itemTextColor;
   }

   public final void setUnlistedItem(boolean unlistedItem) {
      this.unlistedItem = unlistedItem;
   }
}
