/*
 * Member injector for SafetyNoticeDialog; its nested Factory is the matching
 * AndroidInjector.Factory for that dialog type.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.safetynotice.dialog.SafetyNoticeDialog;

import dagger.android.AndroidInjector;

public interface MemberProfileActivitySubcomponent extends AndroidInjector<SafetyNoticeDialog> {

    interface Factory extends AndroidInjector.Factory<SafetyNoticeDialog> { }
}
