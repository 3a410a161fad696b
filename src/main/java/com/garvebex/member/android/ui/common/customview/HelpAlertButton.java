/*
 * Compound view that inflates its children through HelpAlertButtonBinding straight into this
 * LinearLayout and exposes the label TextView and the PulseView held by that binding. The label
 * takes its text from index 0 of the HelpAlertButton styleable when the layout sets it; otherwise
 * the inflated default text stays.
 */
package com.garvebex.member.android.ui.common.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvebex.member.android.R;
import com.garvebex.member.android.databinding.HelpAlertButtonBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HelpAlertButton extends LinearLayout {

   private final HelpAlertButtonBinding binding;

   public HelpAlertButton(Context context, AttributeSet attrs) {
      // Mask 4 keeps attrs but resets defStyleAttr to 0.
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public HelpAlertButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      HelpAlertButtonBinding inflatedBinding = HelpAlertButtonBinding.inflate(LayoutInflater.from(context), this, true);
      this.binding = inflatedBinding;
      TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.HelpAlertButton);
      String text = attributes.getString(0);
      if (text != null) {
         this.binding.txtInitiateHelp.setText(text);
      }

      // The TypedArray is released after its only read and must not be touched afterward.
      attributes.recycle();
   }

   public final TextView getButtonText() {
      return this.binding.txtInitiateHelp;
   }

   public final PulseView getPulseView() {
      return this.binding.imgUrgentHelp;
   }

   // Default-argument constructor: mask bit 2 drops attrs, mask bit 4 resets defStyleAttr to 0.
   public HelpAlertButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }
}
