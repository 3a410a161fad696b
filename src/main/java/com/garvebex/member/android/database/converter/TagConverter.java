/*
 * Serializes Tag arrays to JSON and back using TagArrayTypeToken's type. Gson writes a null array
 * as the text null, and that text reads back as null.
 */
package com.garvebex.member.android.database.converter;

import com.google.gson.Gson;

import com.garvebex.member.android.net.model.Tag;

import java.lang.reflect.Type;

public final class TagConverter {
    private Gson gson = new Gson();

    public final String tagsToJson(Tag[] tags) {
        return gson.toJson(tags);
    }

    public final Tag[] tagsFromJson(String json) {
        Type typeToken = (new TagArrayTypeToken()).getType();
        return (Tag[]) gson.fromJson(json, typeToken);
    }

}
