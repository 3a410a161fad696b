/*
 * Provides the API key by decoding a Base64 constant once, at construction, and returning the same
 * string on every call.
 */
package com.garvebex.member.android.config;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class BuildConfigApiKeyProvider implements ApiKeyProvider {
    private final String apiKey;

    public BuildConfigApiKeyProvider() {
        byte[] decode = Base64.decode("QUl6YVN5QkFIaDctVXVhN21MaC1saDhfMzQ1emdCQzNoM0g3MHh3", 0);
        Intrinsics.checkExpressionValueIsNotNull(decode, "Base64.decode(BuildConfi…PI_TOKEN, Base64.DEFAULT)");
        // The decoded bytes are read as UTF-8 text.
        this.apiKey = new String(decode, Charsets.UTF_8);
    }

    @Override
    public String getApiKey() {
        return this.apiKey;
    }
}
