/*
 * Stateless dialog click listener shared as INSTANCE; any button simply dismisses the dialog.
 */
package com.garvebex.member.android.ui.common;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
   public static final DismissClickListener INSTANCE = new DismissClickListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }

   DismissClickListener() {
   }
}
