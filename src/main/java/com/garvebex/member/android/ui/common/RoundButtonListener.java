/*
 * Callback for a click on a round button; it takes no arguments.
 */
package com.garvebex.member.android.ui.common;

public interface RoundButtonListener {
   void onRoundButtonClicked();
}
