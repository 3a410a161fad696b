package com.garvebex.member.android.ui.home.helpcountdown;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the local ACTION_CREATE_HELP broadcast that HelpCountdownWorker sends near the end of
 * the countdown. The dialog registers it while attached, and the broadcast makes the dialog send
 * the help request.
 */
public final class CreateHelpReceiver extends BroadcastReceiver {
    final HelpCountdownDialogFragment fragment;

    CreateHelpReceiver(HelpCountdownDialogFragment helpCountdownDialogFragment) {
        this.fragment = helpCountdownDialogFragment;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        HelpCountdownDialogFragment.access$cancelHelpRequest(this.fragment);
    }
}
