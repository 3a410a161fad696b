/*
 * Callbacks a screen receives for retry, close, and a chosen number or message string.
 */
package com.garvebex.member.android.ui.common;

public interface ActionListener {
   void onRetry();

   void onNumberSelected(String number);

   void onMessageSelected(String message);

   void onClose();
}
