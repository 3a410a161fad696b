/*
 * Supplies an API key as a string to whoever needs one.
 */
package com.garvebex.member.android.config;

public interface ApiKeyProvider {
    String getApiKey();
}
