/*
 * Dagger Android injector that fills a TMJActivity's injected members.
 */
package com.garvebex.member.android.ui.tmj.injection;

import com.garvebex.member.android.ui.tmj.TMJActivity;

import dagger.android.AndroidInjector;

public interface TMJActivitySubcomponent extends AndroidInjector<TMJActivity> {

   /**
    * Builds the injector from a given TMJActivity instance.
    */
   interface Factory extends AndroidInjector.Factory<TMJActivity> {
   }
}
