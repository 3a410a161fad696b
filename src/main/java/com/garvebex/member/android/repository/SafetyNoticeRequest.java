/*
 * One-argument function that configures a RetrofitCallback for a safety notice request: responses
 * go to SafetyNoticeSaver, while failures go to the shared no-op handler and are ignored.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.binding.RetrofitCallback;
import com.garvebex.member.android.net.model.SafetyNotice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SafetyNoticeRequest extends Lambda implements Function1 {
  final SafetyNoticeRepository repository;

  public final void defineRequest(RetrofitCallback<SafetyNotice> retrofitCallback) {
    retrofitCallback.setResponseCallback(new SafetyNoticeSaver(this));
    retrofitCallback.setFailureCallback(NoOpErrorHandler.instance);
  }

  SafetyNoticeRequest(SafetyNoticeRepository repository) {
    super(1);
    this.repository = repository;
  }

  @Override
  public Object invoke(Object object) {
    // The argument is cast unchecked, so anything other than a RetrofitCallback fails with a
    // ClassCastException.
    defineRequest((RetrofitCallback) object);
    return Unit.INSTANCE;
  }
}
