/*
 * Supplies SearchFragmentSubcomponent factories as inner instances of the stored
 * DaggerAppComponent, building a new one on each get().
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.di.module.SearchFragmentSubcomponent;

import javax.inject.Provider;

class SearchFragmentBuilderProvider implements Provider<SearchFragmentSubcomponent.Factory> {
    final DaggerAppComponent component;

    SearchFragmentBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SearchFragmentSubcomponent.Factory get() {
        // A null component passed in earlier surfaces here as NullPointerException.
        return component.new SearchFragmentSubcomponentFactory();
    }
}
