/*
 * Click handler for the register button. It builds a Custom Tab with the primary toolbar colour, a
 * visible title and a white back-arrow close icon. It then opens the localized register URL from
 * the activity's cached static info. If the info, its localized data or the URL is null, no tab
 * opens, but the register tap is still recorded.
 */
package com.garvebex.member.android.ui.main;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

import androidx.browser.customtabs.CustomTabsIntent;

import com.garvebex.member.android.R;
import com.garvebex.member.android.net.model.StaticInfo;
import com.garvebex.member.android.net.model.StaticInfoData;

import kotlin.jvm.internal.Intrinsics;

final class RegisterClickListener implements View.OnClickListener {
   final MainActivity activity;

   RegisterClickListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View view) {
      int toolbarColor = ContextCompat.getColor(this.activity, R.color.colorPrimary);
      CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
      builder.setToolbarColor(toolbarColor);
      builder.setShowTitle(true);
      Drawable closeIcon = ContextCompat.getDrawable(this.activity, R.drawable.ic_arrow_back_black_24dp);
      // getDrawable can return null; in that case the tab keeps its default close button.
      if (closeIcon != null) {
         closeIcon.setTint(Color.WHITE);
         Intrinsics.checkExpressionValueIsNotNull(closeIcon, "it");
         // The icon is drawn into a bitmap at its intrinsic width and height, because the close
         // button takes a bitmap rather than a drawable.
         builder.setCloseButtonIcon(DrawableKt.toBitmap(closeIcon, closeIcon.getIntrinsicWidth(), closeIcon.getIntrinsicHeight(), null));
      }

      CustomTabsIntent customTabsIntent = builder.build();
      StaticInfo info = this.activity.getStaticInfo();
      String registerUrl = null;
      if (info != null) {
         StaticInfoData localizedData = info.getLocalizedData();
         if (localizedData != null) {
            registerUrl = localizedData.getRegister_url();
         }
      }

      // A null at any step of the lookup above leaves registerUrl null and skips the launch.
      if (registerUrl != null) {
         customTabsIntent.launchUrl(this.activity, Uri.parse(registerUrl));
      }
      // Runs whether or not a tab was launched.
      this.activity.getMainAnalytics().trackRegisterTapped();
   }
}
