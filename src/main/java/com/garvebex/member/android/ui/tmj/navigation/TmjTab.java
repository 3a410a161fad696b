/*
 * Names the three tabs; ordinal() and values() follow this declaration order.
 */
package com.garvebex.member.android.ui.tmj.navigation;

public enum TmjTab {
    INFO, CHAT, CALL
}
