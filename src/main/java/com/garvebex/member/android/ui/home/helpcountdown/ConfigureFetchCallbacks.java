/*
 * Sets up the RetrofitCallback of a support-case call on behalf of a HelpCountdownLocationHandler.
 * Responses go to FetchCaseHandler and failures to CaseErrorHandler, and both keep this object as
 * owner so they can reach the view model, the binding and the dismissal.
 */
package com.garvebex.member.android.ui.home.helpcountdown;

import com.garvebex.member.android.binding.RetrofitCallback;
import com.garvebex.member.android.database.entity.SupportCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConfigureFetchCallbacks extends Lambda<Unit> implements Function1<RetrofitCallback<SupportCase>, Unit> {
    final HelpCountdownLocationHandler owner;

    ConfigureFetchCallbacks(HelpCountdownLocationHandler helpCountdownLocationHandler) {
        super(1);
        this.owner = helpCountdownLocationHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RetrofitCallback<SupportCase> retrofitCallback) {
        configure(retrofitCallback);
        return Unit.INSTANCE;
    }

    public final void configure(final RetrofitCallback<SupportCase> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // FetchCaseHandler also receives the callback itself; the failure handler does not.
        receiver.setResponseCallback(new FetchCaseHandler(this, receiver));
        receiver.setFailureCallback(new CaseErrorHandler(this));
    }
}
