/*
 * A Kotlin function object that configures an Anko alert dialog with a positive
 * action_go_to_wifi_settings button and a negative close_app button. invoke forwards the builder
 * to configureDialog and returns Unit. The button handlers are OpenWifiSettingsLambda and
 * DismissAndFinishLambda, and each is given this object.
 */
package com.garvebex.member.android.ui.common;

import android.content.Context;
import android.content.DialogInterface;

import com.garvebex.member.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AlertBuilder;

final class LocationDisabledDialogBuilder extends Lambda<Unit> implements Function1<AlertBuilder<? extends DialogInterface>, Unit> {
  final Context context;
  final Context secondContext;

  public final void configureDialog(AlertBuilder<? extends DialogInterface> receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    receiver.positiveButton(R.string.action_go_to_wifi_settings, new OpenWifiSettingsLambda(this));
    receiver.negativeButton(R.string.close_app, new DismissAndFinishLambda(this));
  }

  LocationDisabledDialogBuilder(Context context, Context secondContext) {
    // An arity of 1 matches the single AlertBuilder argument that this Function1 takes.
    super(1);
    this.context = context;
    this.secondContext = secondContext;
  }

  @Override
  public Unit invoke(AlertBuilder<? extends DialogInterface> receiver) {
    this.configureDialog((AlertBuilder) receiver);
    return Unit.INSTANCE;
  }
}
