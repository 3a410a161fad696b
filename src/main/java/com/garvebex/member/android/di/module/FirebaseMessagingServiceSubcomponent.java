/*
 * Member injector for SonderFirebaseMessagingService; its nested Factory is the matching
 * AndroidInjector.Factory for that service type.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.fcm.SonderFirebaseMessagingService;

import dagger.android.AndroidInjector;

public interface FirebaseMessagingServiceSubcomponent extends AndroidInjector<SonderFirebaseMessagingService> {

  interface Factory extends AndroidInjector.Factory<SonderFirebaseMessagingService> {}
}
