/*
 * Lists the single navigation action that a TmjActionListener receives.
 */
package com.garvebex.member.android.ui.tmj.navigation;

public enum TmjAction {
    MOVE_TO_INSTRICTIONS_SCREEN
}
