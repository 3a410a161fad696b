/*
 * Handles a click on a support case. It starts the chat list screen for that case's id and then
 * reports the same id to the home analytics. invoke casts its argument, forwards it and returns
 * Unit.
 */
package com.garvebex.member.android.ui.home;

import com.garvebex.member.android.database.entity.SupportCase;
import com.garvebex.member.android.ui.chat.ChatListActivity;

final class OpenSupportCaseAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<SupportCase, kotlin.Unit> {
    final HomeActivity activity;

    OpenSupportCaseAction(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }

    public final void onSupportCaseClicked(SupportCase supportCase) {
        // A null case throws before any screen starts or any event is sent.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(supportCase, "it");
        ChatListActivity.Companion.start(this.activity, supportCase.getId());
        // The id is boxed because trackOpenSupportCase takes a Long object, which
        // SupportCaseListBundle stores as is.
        this.activity.getHomeAnalytics().trackOpenSupportCase(Long.valueOf(supportCase.getId()));
    }

    @Override
    public kotlin.Unit invoke(SupportCase obj) {
        onSupportCaseClicked((SupportCase) obj);
        return kotlin.Unit.INSTANCE;
    }
}
