/*
 * Declares the Dagger Android injector for CheckOnMeActivity, plus a nested factory that builds it
 * from the activity instance.
 */
package com.garvebex.member.android.ui.checkonme.di.activity;

import com.garvebex.member.android.ui.checkonme.CheckOnMeActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger Android subcomponent that member-injects a CheckOnMeActivity.
 */
public interface CheckOnMeActivitySubcomponent extends AndroidInjector<CheckOnMeActivity> {
   /**
    * Adds no methods and inherits create(instance) from AndroidInjector.Factory.
    */
   interface Factory extends AndroidInjector.Factory<CheckOnMeActivity> {
   }
}
