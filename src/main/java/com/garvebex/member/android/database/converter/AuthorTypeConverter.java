/*
 * Maps AuthorType to its constant name for storage and back. null passes through both ways, and a
 * stored name with no matching constant makes valueOf throw IllegalArgumentException.
 */
package com.garvebex.member.android.database.converter;

import com.garvebex.member.android.net.model.AuthorType;

public final class AuthorTypeConverter {
    public final AuthorType toAuthorType(String authorType) {
        return authorType != null ? AuthorType.valueOf(authorType) : null;
    }

    public final String fromAuthorType(AuthorType authorType) {
        return authorType != null ? authorType.name() : null;
    }
}
