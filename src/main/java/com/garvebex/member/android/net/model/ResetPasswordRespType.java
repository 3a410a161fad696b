/*
 * Four reset-password outcomes, with no Gson annotation on any constant.
 */
package com.garvebex.member.android.net.model;

public enum ResetPasswordRespType {
  SUCCESS, USER_NOT_FOUND, LIMIT_EXCEEDED, FAILED
}
