/*
 * Stores a Date as milliseconds since the epoch and back, with null mapped to null. For example, a
 * stored 1500 becomes a Date whose getTime returns 1500.
 */
package com.garvebex.member.android.database.converter;

import java.util.Date;

public final class DateConverter {
    public final Date toDate(Long timeStamp) {
        return timeStamp != null ? new Date(timeStamp) : null;
    }

    public final Long fromDate(Date date) {
        return date != null ? date.getTime() : null;
    }
}
