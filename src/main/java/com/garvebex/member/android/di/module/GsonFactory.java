/*
 * Dagger Factory that returns NetModule's configured Gson, with its epoch-millisecond Date reader
 * and LocalDateTime adapters; since the module builds a new Gson per call, each get() yields a
 * separate instance.
 */
package com.garvebex.member.android.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {

    @Override
    public Gson get() {
        return provideGson(module);
    }

    private final NetModule module;

    public static GsonFactory create(NetModule module) { return new GsonFactory(module); }

    public static Gson provideGson(NetModule module) {
        Gson gson = module.provideGson();
        // Null from the module throws.
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }




    public GsonFactory(NetModule module) {
        super();
        this.module = module;
    }
}
