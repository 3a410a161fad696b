/*
 * Static provider that asks a HomeModule for the PermissionRequester bound to a HomeActivity. The
 * null check turns a null module result into a NullPointerException with the quoted message.
 */
package com.garvebex.member.android.ui.home.di;

import com.garvebex.member.android.permissions.PermissionRequester;
import com.garvebex.member.android.ui.home.HomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomeAnalyticsFactory implements Factory<PermissionRequester> {
    public static PermissionRequester provideAnalytics(HomeModule instance, HomeActivity target) {
        return (PermissionRequester) Preconditions.checkNotNull(instance.provideAnalyticsTracker(target), "Cannot return null from a non-@Nullable @Provides method");
    }
}
