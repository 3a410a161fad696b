/*
 * Response callback for the support-case call configured by ConfigureFetchCallbacks. It sorts the
 * response into success, status 422, or any other status. It then updates local case storage or
 * shows the server's error text, and closes the dialog in every branch that completes without
 * throwing.
 */
package com.garvebex.member.android.ui.home.helpcountdown;

import android.view.View;

import com.garvebex.member.android.binding.RetrofitCallback;
import com.garvebex.member.android.binding.ViewUtilsKt;
import com.garvebex.member.android.database.entity.SupportCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.Response;

final class FetchCaseHandler extends Lambda<Unit> implements Function1<Response<SupportCase>, Unit> {
    final ConfigureFetchCallbacks owner;
    /**
     * The RetrofitCallback this handler was registered on, passed in by ConfigureFetchCallbacks.
     */
    final RetrofitCallback resultCallback;

    FetchCaseHandler(ConfigureFetchCallbacks configureFetchCallbacks, RetrofitCallback $receiver) {
        super(1);
        this.owner = configureFetchCallbacks;
        this.resultCallback = $receiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Response<SupportCase> response) {
        handleResponse(response);
        return Unit.INSTANCE;
    }

    public final void handleResponse(Response<SupportCase> it) {
        try {
            Intrinsics.checkParameterIsNotNull(it, "response");
            // A success with a body saves the case and tracks the send. A success without a body
            // skips both but still dismisses.
            if (it.isSuccessful()) {
                SupportCase it2 = (SupportCase) it.body();
                if (it2 != null) {
                    this.owner.owner.owner.getViewModel().saveCase(it2);
                    this.owner.owner.owner.getHomeAnalytics().trackSupportCaseSent();
                }
            } else if (it.code() == 422) {
                SupportCase selectedCase = this.owner.owner.owner.getViewModel().getSelectedCase();
                if (selectedCase != null) {
                    this.owner.owner.owner.getViewModel().cancelCase(selectedCase.getId());
                } else {
                    RetrofitCallback $receiver = this.resultCallback;
                    this.owner.owner.owner.getViewModel().clearCase();
                }
            } else {
                // Any other status passes the raw error body text to the root view, or null when
                // there is no error body.
                View root = this.owner.owner.owner.getBinding().getRoot();
                Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
                ResponseBody errorBody = it.errorBody();
                ViewUtilsKt.showApiErrorMessage(root, errorBody != null ? errorBody.string() : null);
            }
            this.owner.owner.owner.dismissAllowingStateLoss();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions (from reading the error body) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
