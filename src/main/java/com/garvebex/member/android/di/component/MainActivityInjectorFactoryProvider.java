/*
 * Hands out MainActivityInjector factories, each a fresh inner object of the stored
 * DaggerAppComponent.
 */
package com.garvebex.member.android.di.component;

import com.garvebex.member.android.ui.main.di.MainActivityInjector;

import javax.inject.Provider;

class MainActivityInjectorFactoryProvider implements Provider<MainActivityInjector.Factory> {
    final DaggerAppComponent component;

    MainActivityInjectorFactoryProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public MainActivityInjector.Factory get() {
        // Separate calls return distinct factories, all tied to the same component instance.
        return component.new MainActivityInjectorFactory();
    }
}
