/*
 * Runnable, scheduled by VoidResponseHandler on an unsuccessful response, that deletes every
 * support case row through the repository two parent links up.
 */
package com.garvebex.member.android.repository;

final class SafetyNoticeRetryTask implements Runnable {
  final VoidResponseHandler parent;

  @Override
  public final void run() {
    SafetyNoticeRepository.getSupportCaseDao(parent.parent.repository).deleteAll();
  }

  SafetyNoticeRetryTask(VoidResponseHandler voidResponseHandler) {
    super();
    this.parent = voidResponseHandler;
  }
}
