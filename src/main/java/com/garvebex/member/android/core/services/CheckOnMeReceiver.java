package com.garvebex.member.android.core.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * CheckOnMeService's local receiver: a refresh asks the server for the check-on-me again, a stop
 * ends the countdown and takes the service out of the foreground.
 */
public final class CheckOnMeReceiver extends BroadcastReceiver {
    final CheckOnMeService service;

    public CheckOnMeReceiver(CheckOnMeService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("CheckOnMeService.ACTION_REFRESH_COM".equals(intent.getAction())) {
            CheckOnMeService.refreshCheckOnMe(this.service);
        } else if ("CheckOnMeService.ACTION_COM_STOP_FOREGROUND".equals(intent.getAction())) {
            CheckOnMeService.stopTimerAndForeground(this.service);
        }
    }
}
