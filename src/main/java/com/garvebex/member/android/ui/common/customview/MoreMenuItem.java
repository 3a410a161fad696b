/*
 * Menu row built from MoreMenuItemBinding with a title, a subtitle, a start icon, an end
 * navigation icon and a badge count, each set GONE when it has no value. The constructor fills the
 * fields from the MoreMenuItem styleable, then pushes them into the views through setTitle,
 * setSubtitle, setStartIcon, setEndIcon and setItemBadgeCount. Those five methods change the
 * views; the plain field setters only store values, which later icon calls read for their tint.
 */
package com.garvebex.member.android.ui.common.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garvebex.member.android.R;

import com.garvebex.member.android.binding.UiHelper;
import com.garvebex.member.android.databinding.MoreMenuItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class MoreMenuItem extends LinearLayout {

   private final MoreMenuItemBinding binding;
   private String textTitle;
   private String textSubtitle;
   /**
    * Drawable resource ids; -1 means no icon and makes setStartIcon(int) or setEndIcon(int) hide
    * the view.
    */
   private int iconStartRes;
   private int iconRightNavRes;
   /**
    * Tints applied to the resource icons when they are set; both default to R.color.sb_100.
    */
   private int iconStartTint;
   private int iconRightNavTint;
   /**
    * Badge value; -1, the default, and anything not above 0 keep the badge hidden.
    */
   private int badgeCount;

   public MoreMenuItem(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public MoreMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      MoreMenuItemBinding inflatedBinding = MoreMenuItemBinding.inflate(LayoutInflater.from(context), this, true);
      this.binding = inflatedBinding;
      this.iconStartRes = -1;
      this.iconRightNavRes = -1;
      this.iconStartTint = ContextCompat.getColor(context, R.color.sb_100);
      this.iconRightNavTint = ContextCompat.getColor(context, R.color.sb_100);
      this.badgeCount = -1;
      TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MoreMenuItem);
      String text = attributes.getString(6);
      // A missing title or subtitle becomes an empty string, which setTitle and setSubtitle treat
      // as blank and hide.
      if (text == null) {
         text = "";
      }

      this.textTitle = text;
      text = attributes.getString(3);
      if (text == null) {
         text = "";
      }

      this.textSubtitle = text;
      // Each getter falls back to the default stored just above, so absent attributes leave -1
      // ids, sb_100 tints and a -1 badge.
      this.iconStartRes = attributes.getResourceId(2, this.iconStartRes);
      this.iconRightNavRes = attributes.getResourceId(1, this.iconRightNavRes);
      this.iconStartTint = attributes.getColor(5, this.iconStartTint);
      this.iconRightNavTint = attributes.getColor(4, this.iconRightNavTint);
      this.badgeCount = attributes.getInteger(0, this.badgeCount);
      // Tints are read before the icons are set because setStartIcon(int) and setEndIcon(int) tint
      // with the current field values.
      this.setTitle(this.textTitle);
      this.setSubtitle(this.textSubtitle);
      this.setStartIcon(this.iconStartRes);
      this.setEndIcon(this.iconRightNavRes);
      this.setItemBadgeCount(this.badgeCount);
      attributes.recycle();
   }

   // Default-argument constructor: mask bit 2 drops attrs, mask bit 4 resets defStyleAttr to 0.
   public MoreMenuItem(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final int getIconStartTint() {
      return this.iconStartTint;
   }

   /**
    * Stores the tint only; a shown icon is re-tinted on the next setStartIcon(int).
    */
   public final void setIconStartTint(int iconStartTint) {
      this.iconStartTint = iconStartTint;
   }

   public final int getIconRightNavTint() {
      return this.iconRightNavTint;
   }

   /**
    * Like the start tint, this takes effect on the next setEndIcon(int).
    */
   public final void setIconRightNavTint(int iconRightNavTint) {
      this.iconRightNavTint = iconRightNavTint;
   }

   public final int getBadgeCount() {
      return this.badgeCount;
   }

   /**
    * Stores the number only; setItemBadgeCount updates the badge view.
    */
   public final void setBadgeCount(int badgeCount) {
      this.badgeCount = badgeCount;
   }

   public final String getTextTitle() {
      return this.textTitle;
   }

   /**
    * Stores the string only; setTitle changes the shown text.
    */
   public final void setTextTitle(String textTitle) {
      this.textTitle = textTitle;
   }

   public final String getTextSubtitle() {
      return this.textSubtitle;
   }

   /**
    * Stores the string only; setSubtitle changes the shown text.
    */
   public final void setTextSubtitle(String textSubtitle) {
      this.textSubtitle = textSubtitle;
   }

   public final int getIconStartRes() {
      return this.iconStartRes;
   }

   /**
    * Stores the id only; setStartIcon(int) applies it.
    */
   public final void setIconStartRes(int iconStartRes) {
      this.iconStartRes = iconStartRes;
   }

   public final int getIconRightNavRes() {
      return this.iconRightNavRes;
   }

   /**
    * Stores the id only; setEndIcon(int) applies it.
    */
   public final void setIconRightNavRes(int iconRightNavRes) {
      this.iconRightNavRes = iconRightNavRes;
   }

   public final void setTitle(String title) {
      TextView titleView = this.binding.txtTitle;
      // When the title is null or blank, the title is set GONE and keeps its old text; otherwise it
      // shows.
      String text = title == null || StringsKt.isBlank(title) ? null : title;
      int visibility;
      if (text != null) {
         this.binding.txtTitle.setText(text);
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      titleView.setVisibility(visibility);
   }

   public final void setSubtitle(String subtitle) {
      TextView subtitleView = this.binding.txtSubtitle;
      // When the subtitle is null or blank, the subtitle is set GONE; otherwise it shows.
      String text = subtitle == null || StringsKt.isBlank(subtitle) ? null : subtitle;
      int visibility;
      if (text != null) {
         this.binding.txtSubtitle.setText(text);
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      subtitleView.setVisibility(visibility);
   }

   /**
    * URL variant: a null or blank URL hides the start icon; otherwise the icon is shown and loaded
    * by UiHelper, with mask 4 leaving the loader's third argument at its default. No tint is
    * applied on this path.
    */
   public final void setStartIcon(String iconURL) {
      String url = iconURL == null || StringsKt.isBlank(iconURL) ? null : iconURL;
      String loadedUrl = null;
      if (url != null) {
         this.binding.imgIconStart.setVisibility(View.VISIBLE);
         UiHelper imageLoader = UiHelper.INSTANCE;
         ImageView iconView = this.binding.imgIconStart;
         UiHelper.loadImage$default(imageLoader, url, iconView, null, 4, null);
         loadedUrl = url;
      }

      // loadedUrl stays null exactly when url was null, so this is the hide branch.
      if (loadedUrl == null) {
         this.binding.imgIconStart.setVisibility(View.GONE);
      }

   }

   public final void setStartIcon(int icon) {
      ImageView iconView = this.binding.imgIconStart;
      int visibility;
      // -1 is the no-icon sentinel; any other id is loaded and tinted with iconStartTint.
      if (icon != -1) {
         iconView.setImageResource(icon);
         this.binding.imgIconStart.getDrawable().setTint(this.iconStartTint);
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      iconView.setVisibility(visibility);
   }

   /**
    * Mirror of the URL start-icon method for the end navigation icon.
    */
   public final void setEndIcon(String iconURL) {
      String url = iconURL == null || StringsKt.isBlank(iconURL) ? null : iconURL;
      String loadedUrl = null;
      if (url != null) {
         this.binding.imgIconRightNav.setVisibility(View.VISIBLE);
         UiHelper imageLoader = UiHelper.INSTANCE;
         ImageView iconView = this.binding.imgIconRightNav;
         UiHelper.loadImage$default(imageLoader, url, iconView, null, 4, null);
         loadedUrl = url;
      }

      if (loadedUrl == null) {
         this.binding.imgIconRightNav.setVisibility(View.GONE);
      }

   }

   public final void setEndIcon(int icon) {
      ImageView iconView = this.binding.imgIconRightNav;
      int visibility;
      // -1 hides the end icon; other ids are loaded and tinted with iconRightNavTint.
      if (icon != -1) {
         iconView.setImageResource(icon);
         this.binding.imgIconRightNav.getDrawable().setTint(this.iconRightNavTint);
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      iconView.setVisibility(visibility);
   }

   public final void setItemBadgeCount(Integer count) {
      TextView badgeView = this.binding.txtBadgeCount;
      int visibility;
      // Null counts as -1, so only positive counts show: 3 displays "3", while 0, -1 or null hide
      // the badge.
      if ((count == null ? -1 : count.intValue()) > 0) {
         this.binding.txtBadgeCount.setText(String.valueOf(count));
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      badgeView.setVisibility(visibility);
   }
}
