/*
 * Inflates or wraps the more_menu_item row and looks up its five child views once, so callers use
 * the public fields instead of repeated findViewById calls. inflate always inflates without
 * attaching, optionally adds the root to the parent itself, and then hands the root to bind. bind
 * checks each id in turn and stops at the first view not found, throwing with that id's resource
 * name. getRoot returns the same LinearLayout that bind cast and stored.
 */
package com.garvebex.member.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.member.android.R;

/**
 * View binding of more_menu_item: start icon, title, subtitle, badge and right arrow of MoreMenuItem.
 */
public final class MoreMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconRightNav;

  @NonNull
  public final ImageView imgIconStart;

  @NonNull
  public final TextView txtBadgeCount;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private MoreMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIconRightNav,
      @NonNull ImageView imgIconStart, @NonNull TextView txtBadgeCount,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIconRightNav = imgIconRightNav;
    this.imgIconStart = imgIconStart;
    this.txtBadgeCount = txtBadgeCount;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row itself rather than the parent, so bind gets the view
    // that holds the five children.
    View root = inflater.inflate(R.layout.more_menu_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreMenuItemBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the code after the labelled block can name the view that was
    // missing.
    int id;
    // Each break leaves this block and skips the return, so control falls through to the throw.
    missingId: {
      id = R.id.imgIconRightNav;
      ImageView imgIconRightNav = ViewBindings.findChildViewById(rootView, id);
      if (imgIconRightNav == null) {
        break missingId;
      }
      id = R.id.imgIconStart;
      ImageView imgIconStart = ViewBindings.findChildViewById(rootView, id);
      if (imgIconStart == null) {
        break missingId;
      }
      id = R.id.txtBadgeCount;
      TextView txtBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeCount == null) {
        break missingId;
      }
      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MoreMenuItemBinding((LinearLayout) rootView, imgIconRightNav, imgIconStart,
          txtBadgeCount, txtSubtitle, txtTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
