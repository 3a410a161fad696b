/*
 * Handles local refresh broadcasts for the chat fragment's own case. It reads the case id from the
 * support_case_id extra, drops broadcasts with no id or with another case's id, and asks the
 * fragment's view model to reload. A message refresh reloads the messages; a case refresh also
 * fetches the case.
 */
package com.garvebex.member.android.ui.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ChatRefreshReceiver extends BroadcastReceiver {
    final ChatListFragment fragment;

    ChatRefreshReceiver(ChatListFragment chatListFragment) {
        this.fragment = chatListFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Long caseId = null;
        if (intent != null) {
            // A missing extra reads as -1, which counts as no case; caseId stays null only for a
            // null intent, and the id match below then rejects it.
            caseId = Long.valueOf(intent.getLongExtra("support_case_id", -1));
        }
        if (caseId == null || caseId.longValue() != -1) {
            long supportCaseId = this.fragment.getSupportCaseId();
            // For example, with the fragment on case 42, a broadcast carrying 42 is handled and
            // one carrying 7 is dropped.
            if (caseId != null && caseId.longValue() == supportCaseId) {
                String action = intent.getAction();
                if (action != null) {
                    int hashCode = action.hashCode();
                    // The hash test only picks a branch; each branch confirms the action with
                    // equals, and any other action does nothing.
                    if (hashCode != 853585709) {
                        if (hashCode == 1566048858 && action.equals("ACTION_REFRESH_MESSAGE")) {
                            this.fragment.viewModel.openCaseWithLoading(this.fragment.getSupportCaseId());
                        }
                    } else if (action.equals("ACTION_REFRESH_SUPPORT_CASE")) {
                        // A case refresh reloads the messages and then fetches the case for the
                        // same id.
                        this.fragment.viewModel.openCaseWithLoading(this.fragment.getSupportCaseId());
                        this.fragment.viewModel.fetchSupportCase(this.fragment.getSupportCaseId());
                    }
                }
            }
        }
    }
}
