/*
 * Carries the characters count given to TmjAnalyticsImpl.trackDestinationEdit and writes it under
 * the key characters into the Bundle it is invoked on. A new instance is built for each event.
 */
package com.garvebex.member.android.ui.tmj.analytics;

import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DestinationEditParams extends Lambda<Unit> implements Function1<Bundle, Unit> {
    final int characters;

    public final Unit invoke(Bundle $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        BundleExtensions.addKeyValue($receiver, "characters", characters);
        return Unit.INSTANCE;
    }

    DestinationEditParams(int characters) {
        super(1);
        this.characters = characters;
    }
}
