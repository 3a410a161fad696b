/*
 * Implemented by activities to hear that a call was requested; CallButtonClickListener notifies
 * it.
 */
package com.garvebex.member.android.ui.common;

public interface CallActionListener {
   void onSonderCallRequested();
}
