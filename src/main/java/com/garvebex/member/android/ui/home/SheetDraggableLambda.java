/*
 * Turns an integer flag into the bottom sheet's touch setting: any nonzero value enables touch and
 * zero disables it. Nothing happens when getBottomSheet returns null.
 */
package com.garvebex.member.android.ui.home;

import com.garvebex.member.android.ui.common.customview.CustomBottomSheetBehavior;

final class SheetDraggableLambda extends g.f.b.l implements g.f.a.b_2 {
   final HomeActivity activity;

   @Override
   public Object a(Object value) {
      // The argument must be a Number; intValue truncates it to an int.
      this.setSheetDraggable(((Number) value).intValue());
      return g.r.a;
   }

   public final void setSheetDraggable(int it) {
      CustomBottomSheetBehavior behavior = HomeActivity.getBottomSheet(this.activity);
      if (behavior != null) {
         behavior.setTouchEnabled(it != 0);
      }

   }

   SheetDraggableLambda(HomeActivity activity) {
      super(1);
      this.activity = activity;
   }
}
