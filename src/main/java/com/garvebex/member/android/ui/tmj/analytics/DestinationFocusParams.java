/*
 * Holds the recent and favourite counts and id strings passed to trackDestinationFocus. When
 * invoked on a Bundle, it writes them under four keys: recent_count, recent, favourite_count and
 * favourites.
 */
package com.garvebex.member.android.ui.tmj.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DestinationFocusParams extends Lambda<Unit> implements Function1<Bundle, Unit> {
    final int recentCount;
    final String recentIds;
    final int favouriteCount;
    final String favouriteIds;

    public final Unit invoke(Bundle $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // The keys differ from the field names for the id strings: recentIds is written under
        // recent and favouriteIds under favourites, so renaming a field does not change the
        // event's parameter names.
        BundleExtensions.addKeyValue($receiver, "recent_count", recentCount);
        BundleExtensions.addKeyValue($receiver, "recent", recentIds);
        BundleExtensions.addKeyValue($receiver, "favourite_count", favouriteCount);
        BundleExtensions.addKeyValue($receiver, "favourites", favouriteIds);
        return Unit.INSTANCE;
    }

    DestinationFocusParams(int recentCount, String recentIds, int favouriteCount, String favouriteIds) {
        super(1);
        this.recentCount = recentCount;
        this.recentIds = recentIds;
        this.favouriteCount = favouriteCount;
        this.favouriteIds = favouriteIds;
    }
}
