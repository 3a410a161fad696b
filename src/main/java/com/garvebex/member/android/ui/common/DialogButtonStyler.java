package com.garvebex.member.android.ui.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garvebex.member.android.R;

/**
 * Styling happens in onShow because an AlertDialog's buttons only exist once it has been shown.
 */
final class DialogButtonStyler implements DialogInterface.OnShowListener {
   @Override
   public final void onShow(DialogInterface dialogInterface) {
      // -2 is DialogInterface.BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE; style 1 on the next lines
      // is Typeface.BOLD.
      Button negativeButton = this.dialog.getButton(-2);
      negativeButton.setTextColor(ContextCompat.getColor(this.activity, R.color.sonder_blue));
      negativeButton.setTypeface(negativeButton.getTypeface(), 1);
      Button positiveButton = this.dialog.getButton(-1);
      positiveButton.setTextColor(ContextCompat.getColor(this.activity, R.color.sonder_blue));
      TextView message = (TextView)this.dialog.findViewById(android.R.id.message);
      if (message != null) {
         // 17 is Gravity.CENTER.
         message.setGravity(17);
      }

   }

   DialogButtonStyler(AlertDialog dialog, Activity activity) {
      this.dialog = dialog;
      this.activity = activity;
   }

   final AlertDialog dialog;
   final Activity activity;
}
