/*
 * Response callback for the cancel-case call made from HelpCountdownDialogFragment.cancelRequest.
 * It updates local case storage according to the HTTP outcome and then always closes the dialog.
 */
package com.garvebex.member.android.ui.home.helpcountdown;

import com.garvebex.member.android.database.entity.SupportCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;

final class CaseResponseHandler extends Lambda<Unit> implements Function1<Response<SupportCase>, Unit> {
    final ConfigureCaseCallbacks owner;

    CaseResponseHandler(ConfigureCaseCallbacks configureCaseCallbacks) {
        super(1);
        this.owner = configureCaseCallbacks;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Response<SupportCase> response) {
        handleResponse(response);
        return Unit.INSTANCE;
    }

    public final void handleResponse(Response<SupportCase> it) {
        Intrinsics.checkParameterIsNotNull(it, "response");
        // On success the cached case is cleared first. A returned body is then saved back through
        // the view model and the send is tracked; a missing body skips only the save.
        if (it.isSuccessful()) {
            HelpCountdownDialogFragment.access$clearSupportCase(this.owner.owner);
            HelpCountdownDialogFragment.access$onFlowFinished(this.owner.owner);
            SupportCase it2 = (SupportCase) it.body();
            if (it2 != null) {
                this.owner.owner.getViewModel().saveCase(it2);
            }
            this.owner.owner.getHomeAnalytics().trackSupportCaseSent();
        } else if (it.code() == 422) {
            SupportCase selectedCase = this.owner.owner.getViewModel().getSelectedCase();
            if (selectedCase != null) {
                this.owner.owner.getViewModel().cancelCase(selectedCase.getId());
            }
        }
        this.owner.owner.dismissAllowingStateLoss();
    }
}
