/*
 * Dagger Factory for DebugHelper: on each get() it takes a Context from its provider and passes it
 * to DebugModule, which wraps it in a new DebugHelperImpl.
 */
package com.garvebex.member.android.di.module;

import android.content.Context;
import android.ui.debug.DebugHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DebugHelperFactory implements Factory<DebugHelper> {


    @Override
    public DebugHelper get() {
        return provideDebugHelper(module, contextProvider.get());
    }

    private final DebugModule module;
    private final Provider<Context> contextProvider;

    /**
     * Same as calling the constructor; the provider is stored, not resolved, until get().
     */
    public static DebugHelperFactory create(DebugModule module, Provider<Context> application) { return new DebugHelperFactory(module, application); }

    public static DebugHelper provideDebugHelper(DebugModule module, Context context) {

        DebugHelper debugHelper = module.provideDebugHelper(context);
        // A null helper from the module stops injection with a NullPointerException carrying this
        // message.
        Preconditions.checkNotNull(debugHelper, "Cannot return null from a non-@Nullable @Provides method");
        return debugHelper;
    }

    public DebugHelperFactory(DebugModule module, Provider<Context> contextProvider) {
        super();
        this.module = module;
        this.contextProvider = contextProvider;
    }
}
