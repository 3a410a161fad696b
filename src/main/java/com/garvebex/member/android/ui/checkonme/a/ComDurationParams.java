/*
 * Function object that, given a Bundle, writes the six start-event values captured at construction
 * under fixed keys. The addKeyValue overload is chosen by each value's type: long, int or double.
 */
package com.garvebex.member.android.ui.checkonme.a;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ComDurationParams extends Lambda implements Function1 {
    final long comId;
    final int durationInMinutes;
    final int locationCharacterCount;
    final int notesCharacterCount;
    final double startLat;
    final double startLng;

    @Override
    public Object invoke(Object obj) {
        // The cast throws if a non-Bundle is passed; Unit is returned to meet Function1's
        // contract.
        putDurationArgs((Bundle) obj);
        return Unit.INSTANCE;
    }

    public final void putDurationArgs(Bundle receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        BundleExtensions.addKeyValue(receiver, "com_id", this.comId);
        BundleExtensions.addKeyValue(receiver, "duration_in_minutes", this.durationInMinutes);
        BundleExtensions.addKeyValue(receiver, "location_character_count", this.locationCharacterCount);
        BundleExtensions.addKeyValue(receiver, "notes_character_count", this.notesCharacterCount);
        BundleExtensions.addKeyValue(receiver, "start_lat", this.startLat);
        BundleExtensions.addKeyValue(receiver, "start_lng", this.startLng);
    }

    /**
     * Positional order must match ComAnalyticsImpl.logDuration. Swapping the three ints would
     * store, for example, a notes count of 12 under location_character_count with no error.
     */
    ComDurationParams(long j, int i, int i2, int i3, double d, double d2) {
        super(1);
        this.comId = j;
        this.durationInMinutes = i;
        this.locationCharacterCount = i2;
        this.notesCharacterCount = i3;
        this.startLat = d;
        this.startLng = d2;
    }
}
