/*
 * Serializes Confirmation and ActiveSupportCase arrays to JSON text and back with one shared Gson,
 * for the two array columns of MemberStatus. Each method rejects a null argument through the
 * Kotlin intrinsic checks, which throw instead of returning null.
 */
package com.garvebex.member.android.database.converter;

import com.google.gson.Gson;

import com.garvebex.member.android.net.model.ActiveSupportCase;
import com.garvebex.member.android.net.model.Confirmation;

import kotlin.jvm.internal.Intrinsics;

public final class JsonArrayConverter {
    private final Gson gson = new Gson();

    public final Confirmation[] confirmationsFromJson(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        // Gson returns null for empty text. The following check turns that into an exception, so
        // this method never hands back a null array.
        Object fromJson = this.gson.fromJson(string, Confirmation[].class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson<Array<Conf\u2026onfirmation>::class.java)");
        return (Confirmation[])fromJson;
    }

    public final String confirmationsToJson(Confirmation[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // The result is a JSON array string, such as [] for an empty array, which
        // confirmationsFromJson reads back to an empty array.
        return this.gson.toJson(array);
    }

    public final ActiveSupportCase[] supportCasesFromJson(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        Object fromJson = this.gson.fromJson(string, ActiveSupportCase[].class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson<Array<Acti\u2026SupportCase>::class.java)");
        return (ActiveSupportCase[])fromJson;
    }

    public final String supportCasesToJson(ActiveSupportCase[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return this.gson.toJson(array);
    }
}
