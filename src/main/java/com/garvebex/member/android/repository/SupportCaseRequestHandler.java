/*
 * One-argument function that configures a RetrofitCallback for a support case request, registering
 * a response handler and a failure handler. Both read this object's repository and completion
 * callback, so onDone runs on either path.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.binding.RetrofitCallback;
import com.garvebex.member.android.database.entity.SupportCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SupportCaseRequestHandler extends Lambda implements Function1 {
  final SafetyNoticeRepository repository;
  final Function0<Unit> onDone;

  public final void defineSupportCaseRequest(RetrofitCallback<SupportCase> retrofitCallback) {
    retrofitCallback.setResponseCallback(new SupportCaseResponseHandler(this));
    retrofitCallback.setFailureCallback(new SupportCaseErrorHandler(this));
  }

  SupportCaseRequestHandler(SafetyNoticeRepository repository, Function0<Unit> onDone) {
    super(1);
    this.repository = repository;
    this.onDone = onDone;
  }

  @Override
  public Object invoke(Object object) {
    // Unchecked cast: the argument must be a RetrofitCallback.
    defineSupportCaseRequest((RetrofitCallback) object);
    return Unit.INSTANCE;
  }
}
