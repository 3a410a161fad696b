/*
 * Reacts to the current support case on the chat screen. It sets the view model's title from the
 * operator's full name and its error text from either the case id or a fixed subtitle string. It
 * then shows the chat fragment for the case or, when there is no case, starts SupportCaseActivity.
 */
package com.garvebex.member.android.ui.chat;

import androidx.lifecycle.A;
import androidx.lifecycle.Observer;

import com.garvebex.member.android.R;
import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.net.model.OperatorSupport;
import com.garvebex.member.android.ui.support.SupportCaseActivity;

final class SupportCaseTitleObserver<T> implements Observer<SupportCase> {
    final BindViewModelContinuation activity;

    SupportCaseTitleObserver(BindViewModelContinuation bindViewModelContinuation) {
        this.activity = bindViewModelContinuation;
    }

    @Override
    public final void onChanged(SupportCase it) {
        OperatorSupport operator;
        CharSequence operatorName = null;
        // operatorName stays null when there is no case or the case has no operator.
        if (it != null && (operator = it.getOperator()) != null) {
            operatorName = operator.getFullWithSurname();
        }
        ((A) this.activity.activity.getViewModel().getTitle()).b(operatorName);
        // Without an operator name the subtitle shows the support case id.
        this.activity.activity.getViewModel().getErrorText().b(operatorName == null || operatorName.length() == 0 ? String.format(this.activity.activity.getString(R.string.support_case_id), new Object[]{it != null ? Long.valueOf(it.getId()) : null}) : this.activity.activity.getString(R.string.chat_toolbar_subtitle));
        // showChatFragment needs a case; a null case instead leads to SupportCaseActivity.
        if (it != null) {
            ChatListActivity.showChatFragment(this.activity.activity, it);
        } else {
            SupportCaseActivity.Navigator.start$default(SupportCaseActivity.navigator, this.activity.activity, false, 2, null);
        }
    }
}
