/*
 * Supplies the ApiKeyProvider binding as a new BuildConfigApiKeyProvider on every call.
 */
package com.garvebex.member.android.di.module;

import com.garvebex.member.android.config.ApiKeyProvider;
import com.garvebex.member.android.config.BuildConfigApiKeyProvider;

public final class RepositoryModule {

    public final ApiKeyProvider provideRepository() {
        return new BuildConfigApiKeyProvider();
    }
}
