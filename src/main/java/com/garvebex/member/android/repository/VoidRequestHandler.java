/*
 * One-argument function that configures a RetrofitCallback for a request with no response body:
 * VoidResponseHandler handles any HTTP response and VoidErrorHandler handles failures, both
 * reaching this object's repository and completion callback.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.binding.RetrofitCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VoidRequestHandler extends Lambda implements Function1 {
  final SafetyNoticeRepository repository;
  final Function0<Unit> onDone;

  public final void defineVoidRequest(RetrofitCallback<Void> retrofitCallback) {
    retrofitCallback.setResponseCallback(new VoidResponseHandler(this));
    retrofitCallback.setFailureCallback(new VoidErrorHandler(this));
  }

  VoidRequestHandler(SafetyNoticeRepository repository, Function0<Unit> onDone) {
    super(1);
    this.repository = repository;
    this.onDone = onDone;
  }

  @Override
  public Object invoke(Object object) {
    // Unchecked cast; the Void type argument is not verified at run time.
    defineVoidRequest((RetrofitCallback) object);
    return Unit.INSTANCE;
  }
}
