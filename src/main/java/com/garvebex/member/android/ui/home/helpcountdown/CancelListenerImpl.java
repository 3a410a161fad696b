/*
 * Click handler for the countdown dialog's binding: onCancel dismisses the owning
 * HelpCountdownDialogFragment, and that fragment's onDismiss then cancels its countdown timer.
 */
package com.garvebex.member.android.ui.home.helpcountdown;

public final class CancelListenerImpl implements HelpCountdownDialogFragment.CancelListener {
    final HelpCountdownDialogFragment fragment;

    CancelListenerImpl(HelpCountdownDialogFragment helpCountdownDialogFragment) {
        this.fragment = helpCountdownDialogFragment;
    }

    @Override // com.garvebex.member.android.ui.home.helpcountdown.HelpCountdownDialogFragment.CancelListener
    public void onCancel() {
        this.fragment.dismiss();
    }
}
