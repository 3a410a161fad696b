/*
 * View binding for the help_alert_button layout. inflate builds the view tree and hands it to
 * bind, which finds the pulse icon and the label by id and wraps them together with the root. bind
 * throws when either child is missing, so a binding it returns always holds non-null views.
 */
package com.garvebex.member.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.common.customview.PulseView;

/**
 * View binding of help_alert_button: the pulsing icon and the label of HelpAlertButton.
 */
public final class HelpAlertButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PulseView imgUrgentHelp;

  @NonNull
  public final TextView txtInitiateHelp;

  private HelpAlertButtonBinding(@NonNull LinearLayout rootView, @NonNull PulseView imgUrgentHelp,
      @NonNull TextView txtInitiateHelp) {
    this.rootView = rootView;
    this.imgUrgentHelp = imgUrgentHelp;
    this.txtInitiateHelp = txtInitiateHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAlertButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind receives the layout's own
    // root rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.help_alert_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAlertButtonBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a failure it names the missing view. For
    // example, it names txtInitiateHelp when only the icon was found.
    int id = R.id.imgUrgentHelp;
    PulseView imgUrgentHelp = ViewBindings.findChildViewById(rootView, id);
    if (imgUrgentHelp != null) {
      id = R.id.txtInitiateHelp;
      TextView txtInitiateHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtInitiateHelp != null) {
        return new HelpAlertButtonBinding((LinearLayout) rootView, imgUrgentHelp, txtInitiateHelp);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
