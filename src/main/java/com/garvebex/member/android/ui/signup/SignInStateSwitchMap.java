/*
 * Two static tables map SignInState ordinals to small case numbers, and states that are not listed
 * keep the default 0.
 */
package com.garvebex.member.android.ui.signup;

import com.amazonaws.mobile.client.results.SignInState;

// Ordinal lookup tables used when switching on SignInState
public final class SignInStateSwitchMap {
    public static final int[] $SwitchMap$com$amazonaws$mobile$client$results$SignInState = new int[SignInState.values().length];
    public static final int[] $SwitchMap$com$amazonaws$mobile$client$results$SignInState$;

    static {
        // The first table gives NEW_PASSWORD_REQUIRED 1 and DONE 2, and the second gives DONE 1
        // and SMS_MFA 2. Both are sized from values(), so every ordinal is a valid index.
        $SwitchMap$com$amazonaws$mobile$client$results$SignInState[SignInState.NEW_PASSWORD_REQUIRED.ordinal()] = 1;
        $SwitchMap$com$amazonaws$mobile$client$results$SignInState[SignInState.DONE.ordinal()] = 2;
        $SwitchMap$com$amazonaws$mobile$client$results$SignInState$ = new int[SignInState.values().length];
        $SwitchMap$com$amazonaws$mobile$client$results$SignInState$[SignInState.DONE.ordinal()] = 1;
        $SwitchMap$com$amazonaws$mobile$client$results$SignInState$[SignInState.SMS_MFA.ordinal()] = 2;
    }
}
