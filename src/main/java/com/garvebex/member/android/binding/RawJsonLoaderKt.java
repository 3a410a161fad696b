/*
 * Reads a raw resource, identified by the receiver int, as UTF-8 JSON through the application
 * context and maps it with the given Gson onto the given class.
 */
package com.garvebex.member.android.binding;

import com.google.gson.Gson;

import com.garvebex.member.android.App;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class RawJsonLoaderKt {
    public static final <T> T loadJsonResource(int receiver, Gson gson, Class<T> type) {
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(type, "type");
        InputStream openRawResource = App.Companion.getContext().getResources().openRawResource(receiver);
        Intrinsics.checkExpressionValueIsNotNull(openRawResource, "App.context.resources.openRawResource(this)");
        InputStreamReader reader = new InputStreamReader(openRawResource, Charsets.UTF_8);
        try {
            return gson.fromJson(new BufferedReader(reader, 8192), type);
        } finally {
            // Closing the reader also closes the resource stream; a close failure is ignored so it
            // cannot hide the parsed result or a parse exception.
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
    }
}
