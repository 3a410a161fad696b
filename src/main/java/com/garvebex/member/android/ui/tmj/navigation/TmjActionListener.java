/*
 * Receives TmjAction values through one method, so a lambda can implement it.
 */
package com.garvebex.member.android.ui.tmj.navigation;

public interface TmjActionListener {
    void onAction(TmjAction action);
}
