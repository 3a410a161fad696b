/*
 * Styles an AlertDialog once it is shown: both buttons get the sonder_blue color, the negative one
 * is also bold, and the message text is centered.
 */
package com.garvebex.member.android.ui.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garvebex.member.android.R;

final class DialogButtonStyler implements DialogInterface.OnShowListener {
   @Override
   public final void onShow(DialogInterface dialogInterface) {
      // AlertDialog buttons can be fetched only after the dialog is shown, hence the
      // OnShowListener. The dialog must have both a negative and a positive button, since a
      // missing one comes back null.
      Button negativeButton = this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
      negativeButton.setTextColor(ContextCompat.getColor(this.activity, R.color.sonder_blue));
      negativeButton.setTypeface(negativeButton.getTypeface(), Typeface.BOLD);
      Button positiveButton = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
      positiveButton.setTextColor(ContextCompat.getColor(this.activity, R.color.sonder_blue));
      // The message view can be absent, so its centering is guarded by a null check.
      TextView message = (TextView)this.dialog.findViewById(android.R.id.message);
      if (message != null) {
         message.setGravity(Gravity.CENTER);
      }

   }

   DialogButtonStyler(AlertDialog dialog, Activity activity) {
      this.dialog = dialog;
      this.activity = activity;
   }

   final AlertDialog dialog;
   final Activity activity;
}
