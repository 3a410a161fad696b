package com.garvebex.member.android.config;

/**
 * The app's configuration store, held by {@link com.garvebex.member.android.core.services.BackgroundLocationTrackingService}.
 */
public final class ConfigStore {
}
