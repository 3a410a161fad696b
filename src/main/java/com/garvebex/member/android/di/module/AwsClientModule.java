/*
 * Exposes the process-wide AWSMobileClient singleton from AWSMobileClient.getInstance() as an
 * injectable value.
 */
package com.garvebex.member.android.di.module;

import com.amazonaws.mobile.client.AWSMobileClient;

import kotlin.jvm.internal.Intrinsics;

public final class AwsClientModule {
  public final AWSMobileClient provideAwsClient() {
    AWSMobileClient client = AWSMobileClient.getInstance();
    // Fails with an exception when getInstance() returns null, before the value reaches a caller.
    Intrinsics.checkExpressionValueIsNotNull(client, "AWSMobileClient.getInstance()");
    return client;
  }
}
