package com.garvebex.member.android.ui.checkonme.confirmation;

/**
 * The two answers of the check-on-me confirmation layout: its primary button confirms safe, its
 * secondary button unsafe.
 */
public interface ConfirmationActions {
    void confirmSafe();

    void confirmUnsafe();
}
