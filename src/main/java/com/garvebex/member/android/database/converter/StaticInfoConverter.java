/*
 * Turns StaticInfo into JSON with a Gson that carries the registered StaticInfoSerializer, and
 * parses the text back into StaticInfo.
 */
package com.garvebex.member.android.database.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.garvebex.member.android.net.model.StaticInfo;

import kotlin.jvm.internal.Intrinsics;

public final class StaticInfoConverter {
    private Gson gson;

    public StaticInfoConverter() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(
                StaticInfo.class,
                new StaticInfo.StaticInfoSerializer()
        );
        Gson create = gsonBuilder.create();
        Intrinsics.checkNotNullExpressionValue(create, "GsonBuilder().registerTy\u2026nfoSerializer()).create()");
        this.gson = create;
    }

    public final String toJson(StaticInfo info) {
        return info != null ? this.gson.toJson(info) : null;
    }

    // Reading uses a plain Gson, not the one with the registered serializer
    public final StaticInfo fromJson(String json) {
        // null or empty text yields null. Parsing relies on Gson's default mapping of StaticInfo,
        // so serializer output reads back only where it matches that mapping.
        return TextUtils.isEmpty(json) ? null :
                new Gson()
                        .fromJson(json, StaticInfo.class);
    }
}
