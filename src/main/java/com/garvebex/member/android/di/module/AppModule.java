/*
 * Supplies app-wide Android objects built from an Application: its application Context, the
 * Resources read from a Context, an AppPreferences wrapper around a Context, and a disk-backed
 * okhttp3 Cache. The Context returned by provideAppContext is the input the factories in this
 * package pass to the other three methods. Every method throws on a null argument before using it.
 */
package com.garvebex.member.android.di.module;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.garvebex.member.android.binding.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AppModule {

    public final Context provideAppContext(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        Context applicationContext = application.getApplicationContext();
        // A null from the platform fails here instead of reaching the objects built from this
        // Context.
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "application.applicationContext");
        return applicationContext;
    }

    public final AppPreferences provideResourceHelper(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new AppPreferences(context);
    }

    public final Resources provideResources(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        return resources;
    }

    // 10 MiB cache in the app's cache directory
    public final okhttp3.Cache provideHttpCache(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // 10 * 1024 * 1024 is 10,485,760 bytes, the size limit handed to the cache stored in the
        // Context's cache directory.
        return new okhttp3.Cache(context.getCacheDir(), 10 * 1024 * 1024);
    }
}
