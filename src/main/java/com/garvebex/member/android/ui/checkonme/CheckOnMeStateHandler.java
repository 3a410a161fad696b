package com.garvebex.member.android.ui.checkonme;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Maps the three named states to handle(int) with 1, 2 and 3.
 */
public abstract class CheckOnMeStateHandler {
    public static final CheckOnMeStateHandler.Companion Companion = new CheckOnMeStateHandler.Companion((DefaultConstructorMarker)null);

    public final void handleThirdState() {
        handle(3);
    }

    public final void handleSecondState() {
        handle(2);
    }

    public final void handleFirstState() {
        handle(1);
    }

    public abstract void handle();

    public abstract void handle(int state);

    /**
     * Has no members; it exists only as the static Companion.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
