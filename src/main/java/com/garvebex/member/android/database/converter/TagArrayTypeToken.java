/*
 * Subclassing TypeToken captures Tag[] as a reflective Type that Gson's fromJson can use.
 */
package com.garvebex.member.android.database.converter;

import com.google.gson.reflect.TypeToken;

import com.garvebex.member.android.net.model.Tag;

public final class TagArrayTypeToken extends TypeToken<Tag[]> {
    TagArrayTypeToken() {}
}
