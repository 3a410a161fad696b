package com.garvebex.member.android.analytics;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends named analytics events, each with an optional Bundle of parameters.
 */
public interface AnalyticsSender {
    void sendEvent(String name, Bundle data);
    void sendEventWith(String name, Function1<? super Bundle, Unit> params);

    final class AnalyticsSenderDefaults {
        // Bit 2 of the mask marks an omitted bundle argument.
        public static /* synthetic */ void sendEvent(AnalyticsSender analyticsSender, String str, Bundle bundle, int i, Object obj) {
            // A non-null marker means a super call with default arguments, which cannot be served
            // here.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendEvent");
            } else {
                if ((i & 2) != 0) {
                    bundle = null;
                }
                analyticsSender.sendEvent(str, bundle);
            }
        }

        public static void sendEventWith(AnalyticsSender analyticsSender, String str, Function1<? super Bundle, Unit> params) {
            Intrinsics.checkParameterIsNotNull(str, "name");
            Intrinsics.checkParameterIsNotNull(params, "params");
            String str2 = str;
            // Starts from an empty bundle, so the event carries only what params puts into it.
            Bundle bundle = new Bundle();
            params.invoke(bundle);
            analyticsSender.sendEvent(str2, bundle);
        }
    }

    final class DefaultImpls {
        /**
         * Default-argument form of sendEventWith that Java callers use: bit 2 of the mask marks an
         * omitted params function, which then adds nothing, so the event goes with an empty bundle.
         */
        public static void sendEventWith$default(AnalyticsSender analyticsSender, String name, Function1<? super Bundle, Unit> params, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendEventWith");
            }
            if ((mask & 2) != 0) {
                params = bundle -> Unit.INSTANCE;
            }
            analyticsSender.sendEventWith(name, params);
        }
    }
}
