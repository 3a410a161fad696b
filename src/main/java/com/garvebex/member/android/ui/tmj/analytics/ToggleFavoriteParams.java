/*
 * Holds the place id and the new favourite state from trackDestinationToggleFavorite. When
 * invoked, it writes them into a Bundle under the keys id and value.
 */
package com.garvebex.member.android.ui.tmj.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToggleFavoriteParams extends Lambda<Unit> implements Function1<Bundle, Unit> {
    final String id;
    final boolean value;

    public final Unit invoke(Bundle $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        BundleExtensions.addKeyValue($receiver, "id", id);
        // The boolean overload of addKeyValue is used for the toggled state.
        BundleExtensions.addKeyValue($receiver, "value", value);
        return Unit.INSTANCE;
    }

    ToggleFavoriteParams(String id, boolean value) {
        super(1);
        this.id = id;
        this.value = value;
    }
}
