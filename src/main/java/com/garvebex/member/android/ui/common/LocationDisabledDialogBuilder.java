package com.garvebex.member.android.ui.common;

import android.content.Context;
import android.content.DialogInterface;

import com.garvebex.member.android.R;

final class LocationDisabledDialogBuilder extends g.f.b.l implements g.f.a.b_2 {
  final Context context;
  final Context secondContext;

  /**
   * Sets both dialog buttons from string resources; each click handler holds this builder, so it
   * can reach both stored contexts.
   */
  public final void configureDialog(j.a.a.a_2<? extends DialogInterface> receiver) {
    g.f.b.k.b(receiver, "$receiver");
    receiver.a(R.string.action_go_to_wifi_settings, new OpenWifiSettingsLambda(this));
    receiver.b(R.string.close_app, new DismissAndFinishLambda(this));
  }

  LocationDisabledDialogBuilder(Context context, Context secondContext) {
    super(1);
    this.context = context;
    this.secondContext = secondContext;
  }

  @Override
  public Object a(Object receiver) {
    // The untyped argument is cast, so anything other than a j.a.a.a_2 fails with
    // ClassCastException.
    this.configureDialog((j.a.a.a_2) receiver);
    return g.r.a;
  }
}
