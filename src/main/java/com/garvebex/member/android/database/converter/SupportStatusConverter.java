/*
 * Stores SupportStatus by its constant name and restores it with valueOf. null maps to null both
 * ways, while an unknown name throws IllegalArgumentException.
 */
package com.garvebex.member.android.database.converter;

import com.garvebex.member.android.net.model.SupportStatus;

public final class SupportStatusConverter {
    public final SupportStatus toSupportStatus(String supportStatus) {
        return supportStatus != null ? SupportStatus.valueOf(supportStatus) : null;
    }

    public final String fromSupportStatus(SupportStatus supportStatus) {
        return supportStatus != null ? supportStatus.name() : null;
    }
}
