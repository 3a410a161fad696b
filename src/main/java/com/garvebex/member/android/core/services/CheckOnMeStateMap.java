/*
 * Maps CheckOnMe.COMState ordinals to the case numbers that switches over the state use. Both
 * tables are filled once, in the static initialiser.
 */
package com.garvebex.member.android.core.services;

import com.garvebex.member.android.net.model.CheckOnMe;

/**
 * Ordinal lookup tables used by switches over {@link CheckOnMe.COMState}.
 */
public final class CheckOnMeStateMap {
    /**
     * CONFIRMATION maps to 1, EXPIRE to 2 and COUNT_DOWN to 3, and any other state stays at 0. The
     * array is sized from values(), so every ordinal is in range.
     */
    public static final int[] $SwitchMap$com$sonder$member$android$net$model$CheckOnMe$COMState = new int[CheckOnMe.COMState.values().length];
    /**
     * Second table: CONFIRMATION maps to 1 and COUNT_DOWN to 2. EXPIRE and every other state keep
     * the default 0.
     */
    public static final int[] $SwitchMap$com$sonder$member$android$net$model$CheckOnMe$COMState$;

    static {
        $SwitchMap$com$sonder$member$android$net$model$CheckOnMe$COMState[CheckOnMe.COMState.CONFIRMATION.ordinal()] = 1;
        $SwitchMap$com$sonder$member$android$net$model$CheckOnMe$COMState[CheckOnMe.COMState.EXPIRE.ordinal()] = 2;
        $SwitchMap$com$sonder$member$android$net$model$CheckOnMe$COMState[CheckOnMe.COMState.COUNT_DOWN.ordinal()] = 3;
        $SwitchMap$com$sonder$member$android$net$model$CheckOnMe$COMState$ = new int[CheckOnMe.COMState.values().length];
        $SwitchMap$com$sonder$member$android$net$model$CheckOnMe$COMState$[CheckOnMe.COMState.CONFIRMATION.ordinal()] = 1;
        $SwitchMap$com$sonder$member$android$net$model$CheckOnMe$COMState$[CheckOnMe.COMState.COUNT_DOWN.ordinal()] = 2;
    }
}
