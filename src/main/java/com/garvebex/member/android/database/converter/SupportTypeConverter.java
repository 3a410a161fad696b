/*
 * Converts SupportType to and from its constant name. Nulls pass through, and an unknown stored
 * name makes valueOf throw IllegalArgumentException.
 */
package com.garvebex.member.android.database.converter;

import com.garvebex.member.android.net.model.SupportType;

public final class SupportTypeConverter {
    public final SupportType toSupportType(String supportType) {
        return supportType != null ? SupportType.valueOf(supportType) : null;
    }

    public final String fromSupportType(SupportType supportType) {
        return supportType != null ? supportType.name() : null;
    }
}
