/*
 * Opens a support chat when the observed list of support cases is non-empty and no case is open
 * yet. It marks the first case as open in the view model and adds that case's SupportChatFragment
 * to chatFragmentContainer. A null or empty list does nothing.
 */
package com.garvebex.member.android.ui.home;

import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.garvebex.member.android.R;
import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.ui.home.supportchat.SupportChatFragment;

import java.util.List;

final class SupportCaseObserver implements Observer {

    @Override
    public void onChanged(Object o) {
        onSupportCases((List) o);
    }

    public final void onSupportCases(List<SupportCase> list) {
        byte empty;
        if (list != null && !list.isEmpty()) {
            empty = 0;
        } else {
            empty = 1;
        }

        if (empty == 0) {
            Long openedCaseId = this.activity.getViewModel().getOpenedSupportCaseId().get();
            // open the first case's chat only when none is shown yet
            if ((openedCaseId != null ? openedCaseId.longValue() : -1L) < 0L) {
                // The broadcast goes only through LocalBroadcastManager, so only receivers
                // registered with it in this process get the stop-foreground action.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.activity.getApplicationContext())
                        .sendBroadcast(new Intent("CheckOnMeService.ACTION_COM_STOP_FOREGROUND"));
                // The id is set before the transaction, so a later emission sees a non-negative id
                // and skips. For example, lists with cases 17 then 9 open case 17 once, and later
                // lists open nothing new.
                this.activity.getViewModel().getOpenedSupportCaseId().set(Long.valueOf(list.get(0).getId()));
                FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.chatFragmentContainer, SupportChatFragment.Factory.newInstance(list.get(0).getId()));
                transaction.commit();
            }
        }
    }

    SupportCaseObserver(HomeActivity activity) {
        this.activity = activity;
    }

    final HomeActivity activity;
}
