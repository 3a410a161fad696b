/*
 * Response handler registered by SafetyNoticeRequest that publishes a received safety notice into
 * the repository's safety notice LiveData.
 */
package com.garvebex.member.android.repository;

import com.garvebex.member.android.net.model.SafetyNotice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

final class SafetyNoticeSaver extends Lambda implements Function1 {
  final SafetyNoticeRequest parent;

  public final void saveSafetyNotice(Response<SafetyNotice> response) {
    // A non-2xx status or an empty body leaves the current LiveData value untouched.
    if (response.isSuccessful() && response.body() != null) {
      // postValue may be called from a background thread; the value reaches observers on the main
      // thread.
      parent.repository.getSafetyNotice().postValue(response.body());
    }
  }

  SafetyNoticeSaver(SafetyNoticeRequest safetyNoticeRequest) {
    super(1);
    this.parent = safetyNoticeRequest;
  }

  @Override
  public Object invoke(Object object) {
    saveSafetyNotice((Response) object);
    return Unit.INSTANCE;
  }
}
