/*
 * Adapts AwsClientModule to Dagger's Factory interface: get() forwards to the static proxy, which
 * asks the module for the AWS mobile client and rejects a null result.
 */
package com.garvebex.member.android.di.module;

import com.amazonaws.mobile.client.AWSMobileClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AwsClientFactory implements Factory<AWSMobileClient> {
  private final AwsClientModule module;

  public AwsClientFactory(AwsClientModule module) {
    this.module = module;
  }

  public static AwsClientFactory create(AwsClientModule module) {
    return new AwsClientFactory(module);
  }

  public static AWSMobileClient proxyProvideAwsClient(AwsClientModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so get() never yields null.
    return Preconditions.checkNotNull(instance.provideAwsClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AWSMobileClient get() {
    return proxyProvideAwsClient(module);
  }
}
