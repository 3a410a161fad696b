/*
 * Turns a RadioGroup selection into a directions Mode and passes it to the wrapped one-argument
 * callback, reversing CommuteStep's mode-to-id mapping.
 */
package com.garvebex.member.android.ui.tmj.commute;

import android.widget.RadioGroup;

import com.garvebex.member.android.R;
import com.garvebex.member.android.net.model.google.search.directions.Mode;

import kotlin.jvm.functions.Function1;

final class RouteTypeListener implements RadioGroup.OnCheckedChangeListener {
   /**
    * Receives the Mode as its only argument; its return value is ignored.
    */
   final Function1 callback;

   @Override
   public final void onCheckedChanged(RadioGroup group, int id) {
      Function1 target = this.callback;
      byte choice;
      Mode mode;
      // Any id outside the three route buttons falls back to walking. That includes -1, which
      // RadioGroup reports when the selection is cleared.
      switch (id) {
         case  R.id.type_bike:
            choice = 3;
            break;
         case  R.id.type_drive:
            choice = 2;
            break;
         case  R.id.type_walking:
            choice = 1;
            break;
         default:
            choice = 1;
      }

      switch (choice) {
         case 1:
            mode = Mode.WALKING;
            break;
         case 2:
            mode = Mode.DRIVING;
            break;
         case 3:
            mode = Mode.BICYCLING;
            break;
         default:
            mode = Mode.WALKING;
      }

      // Invoked on every reported change, including changes made through RadioGroup.check in code.
      target.invoke(mode);
   }

   RouteTypeListener(Function1 callback) {
      this.callback = callback;
   }
}
