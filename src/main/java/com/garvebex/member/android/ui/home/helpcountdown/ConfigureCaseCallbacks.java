/*
 * Passed to CallExtensionsKt.enqueue by the dialog's cancelRequest, this function sets up the
 * RetrofitCallback for that call. Responses go to CaseResponseHandler and failures to
 * CaseFailureHandler, and each handler keeps this object so it can reach the dialog through owner.
 */
package com.garvebex.member.android.ui.home.helpcountdown;

import com.garvebex.member.android.binding.RetrofitCallback;
import com.garvebex.member.android.database.entity.SupportCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConfigureCaseCallbacks extends Lambda<Unit> implements Function1<RetrofitCallback<SupportCase>, Unit> {
    final HelpCountdownDialogFragment owner;

    ConfigureCaseCallbacks(HelpCountdownDialogFragment helpCountdownDialogFragment) {
        super(1);
        this.owner = helpCountdownDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RetrofitCallback<SupportCase> retrofitCallback) {
        configure(retrofitCallback);
        return Unit.INSTANCE;
    }

    public final void configure(final RetrofitCallback<SupportCase> receiver) {
        // The receiver is the callback being built; a null one throws before any handler is
        // attached.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setResponseCallback(new CaseResponseHandler(this));
        receiver.setFailureCallback(new CaseFailureHandler(this));
    }
}
