package com.garvebex.member.android.binding;

import c.c.c.q;

import com.garvebex.member.android.App;

import g.f.b.k;
import g.j.c_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public final class RawJsonLoaderKt {
    public static final <T> T loadJsonResource(int receiver, q gson, Class<T> type) {
        k.b(gson, "gson");
        k.b(type, "type");
        // Reads through the app-wide context, so the resource id must belong to this app.
        InputStream openRawResource = App.Companion.getContext().getResources().openRawResource(receiver);
        k.a(openRawResource, "App.context.resources.openRawResource(this)");
        InputStreamReader reader = new InputStreamReader(openRawResource, c_2.a);
        // The reader is wrapped in an 8192-char buffer before being handed to gson.
        return gson.a((Reader) reader instanceof BufferedReader ? (BufferedReader) (Reader) reader : new BufferedReader(reader, 8192), type);
    }
}
