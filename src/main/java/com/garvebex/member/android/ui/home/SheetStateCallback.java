/*
 * Animates the help image on the bottom-sheet bar as the sheet slides, and applies two state rules
 * when the sheet settles. The image flattens and widens as the sheet opens, and gains a rounded
 * gray background past halfway. That background drawable is created once and reused.
 */
package com.garvebex.member.android.ui.home;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.common.customview.CustomBottomSheetBehavior;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
   final CustomBottomSheetBehavior behavior;
   final HomeActivity activity;
   private GradientDrawable gradient;

   @Override
   public void onSlide(View bottomSheet, float slideOffset) {
      ImageView centerGraphic = this.activity.getBinding().appBarBinding.menuBottomBinding.helpImage;
      // At offset 0 both scales are 1; at offset 0.5 scaleY is 0.55 and scaleX is 2; fully open
      // gives 0.1 and 3.
      centerGraphic.setScaleY(1 - 0.9F * slideOffset);
      centerGraphic.setScaleX(1 + 2 * slideOffset);
      // Offsets of 0.5 and below, including negative ones while the sheet moves toward hidden,
      // remove the background.
      if (slideOffset > 0.5F) {
         // Built on the first pass over 0.5 and kept in the field, so later slides only update its
         // corner radius.
         if (this.gradient == null) {
            this.gradient = new GradientDrawable();
            this.gradient.setColor(ColorStateList.valueOf(ContextCompat.getColor(this.activity, R.color.gray_light)));
         }

         GradientDrawable currentGradient = this.gradient;
         if (currentGradient != null) {
            // Radius is half the scaled height, in pixels. For example, height 20 at
            // offset 1 gives 20 × 0.1 / 2 = 1.
            currentGradient.setCornerRadius((float)centerGraphic.getHeight() * centerGraphic.getScaleY() / 2.0F);
         }

         centerGraphic.setBackground(this.gradient);
      } else {
         centerGraphic.setBackground(null);
      }

   }

   @Override
   public void onStateChanged(View bottomSheet, int newState) {
      // When the sheet is hidden and no support case is opened (null counts as -1), the sheet is
      // forced to STATE_COLLAPSED.
      if (this.behavior.isHidden()) {
         // The id comes from HomeViewModel, where refreshOpenedSupportCase sets it to the first
         // opened chat case's id or to −1.
         Long openedId = this.activity.getViewModel().getOpenedSupportCaseId().get();
         long id;
         if (openedId != null) {
            id = openedId.longValue();
         } else {
            id = -1L;
         }

         if (id < 0L) {
            this.behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
         }
      }

      // When the sheet is expanded, the list is scrolled by one pixel.
      if (this.behavior.isExpanded()) {
         this.activity.getBinding().appBarBinding.menuBottomBinding.scrollView.scrollBy(0, 1);
      }

   }

   SheetStateCallback(CustomBottomSheetBehavior behavior, HomeActivity activity) {
      this.behavior = behavior;
      this.activity = activity;
   }
}
