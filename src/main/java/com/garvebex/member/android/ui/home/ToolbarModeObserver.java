/*
 * Applies the drawer flag to the home screen. When the flag is true, the drawer opens with
 * animation, status-bar icons turn light, the menu button becomes a back arrow and an open event
 * is logged; otherwise all four are reversed. invoke forwards its argument and returns Unit.
 */
package com.garvebex.member.android.ui.home;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.common.ActivityExtensionsKt;

final class ToolbarModeObserver extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ObservableField<Boolean>, kotlin.Unit> {
    final HomeActivity activity;

   public final void updateToolbarForChat(ObservableField<Boolean> it) {
      Boolean opened = it.get();
      // A field holding null is treated as false, so the drawer is closed and the menu icon is
      // shown.
      if (opened == null) {
         opened = false;
      }
      if (opened) {
         ActivityExtensionsKt.makeStatusBarIconsLight(this.activity);
         this.activity.getBinding().drawerLayout.openDrawer(this.activity.getBinding().navView, true);
         this.activity.getBinding().appBarBinding.menuButton.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_arrow_back_black_24dp));
         this.activity.getHomeAnalytics().logDrawerOpened();
      } else {
         ActivityExtensionsKt.makeStatusBarIconsDark(this.activity);
         this.activity.getBinding().drawerLayout.closeDrawer(this.activity.getBinding().navView, true);
         this.activity.getBinding().appBarBinding.menuButton.setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_menu_black_24dp));
         this.activity.getHomeAnalytics().logDrawerClosed();
      }
   }

    @Override
    public kotlin.Unit invoke(ObservableField<Boolean> value) {
        this.updateToolbarForChat((ObservableField<Boolean>) value);
        return kotlin.Unit.INSTANCE;
    }

    ToolbarModeObserver(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }
}
