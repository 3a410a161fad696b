package com.garvebex.member.android.safetynotice.dialog;

import androidx.lifecycle.Observer;

import com.garvebex.member.android.database.entity.SupportCase;

import java.util.List;

/**
 * Calls dialog.dismiss() once the support-case list has at least one entry. Null or empty lists are
 * ignored.
 */
final class SupportCaseObserver<T> implements Observer {
    final SafetyNoticeDialog dialog;

    @Override
    public void onChanged(Object o) {
        // Unchecked cast. The observed value is expected to be a List of SupportCase.
        onCasesChanged((List<SupportCase>) o);
    }

    public final void onCasesChanged(List<SupportCase> list) {
        if (list != null && !list.isEmpty()) {
            this.dialog.dismiss();
        }
    }

    SupportCaseObserver(SafetyNoticeDialog safetyNoticeDialog) {
        this.dialog = safetyNoticeDialog;
    }
}
