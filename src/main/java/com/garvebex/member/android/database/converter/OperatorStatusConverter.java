/*
 * Converts OperatorStatus to its constant name for a TEXT column and back. null maps to null, and
 * an unrecognized name makes valueOf throw IllegalArgumentException.
 */
package com.garvebex.member.android.database.converter;

import com.garvebex.member.android.net.model.OperatorStatus;

public final class OperatorStatusConverter {
    public final OperatorStatus toOperatorStatus(String operatorStatus) {
        return operatorStatus != null ? OperatorStatus.valueOf(operatorStatus) : null;
    }

    public final String fromOperatorStatus(OperatorStatus operatorStatus) {
        return operatorStatus != null ? operatorStatus.name() : null;
    }
}
