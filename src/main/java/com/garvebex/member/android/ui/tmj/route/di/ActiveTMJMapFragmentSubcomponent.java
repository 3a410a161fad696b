/*
 * Dagger Android injector that fills a RouteFragment's injected members.
 */
package com.garvebex.member.android.ui.tmj.route.di;

import com.garvebex.member.android.ui.tmj.map.RouteFragment;

import dagger.android.AndroidInjector;

public interface ActiveTMJMapFragmentSubcomponent extends AndroidInjector<RouteFragment> {

    /**
     * Builds the injector from a given RouteFragment instance.
     */
    interface Factory extends AndroidInjector.Factory<RouteFragment> {}

}
