/*
 * Provides CountdownComponent factories tied to the held DaggerAppComponent, one newly built
 * factory for each get() call.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.home.helpcountdown.di.CountdownComponent;

import javax.inject.Provider;

class HelpCountdownBuilderProvider implements Provider<CountdownComponent.Factory> {
    final DaggerAppComponent component;

    HelpCountdownBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public CountdownComponent.Factory get() {
        // If the component given to the constructor was null, this line throws
        // NullPointerException.
        return component.new CountdownComponentFactory();
    }
}
