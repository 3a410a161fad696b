/*
 * Stores Gender by its constant name. null stays null, and valueOf throws IllegalArgumentException
 * on a stored name that matches no constant.
 */
package com.garvebex.member.android.database.converter;

import com.garvebex.member.android.net.model.Gender;

public final class GenderConverter {
    public final Gender toGender(String gender) {
        return gender != null ? Gender.valueOf(gender) : null;
    }

    public final String fromGender(Gender gender) {
        return gender != null ? gender.name() : null;
    }
}
