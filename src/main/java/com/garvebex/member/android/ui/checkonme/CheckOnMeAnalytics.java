/*
 * Subclasses supply logAction and logDialogDismissed, while the final start, cancel and end
 * methods fix the state number each sends.
 */
package com.garvebex.member.android.ui.checkonme;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Maps the three named states to logAction(int) with 1, 2 and 3.
 */
public abstract class CheckOnMeAnalytics {
    /**
     * The companion has no members beyond its constructors.
     */
    public static final CheckOnMeAnalytics.Companion Companion = new CheckOnMeAnalytics.Companion((DefaultConstructorMarker)null);

    public final void logEnd() {
        logAction(3);
    }

    public final void logCancel() {
        logAction(2);
    }

    public final void logStart() {
        logAction(1);
    }

    public abstract void logDialogDismissed();

    public abstract void logAction(int state);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; it only gives a public constructor distinct from the
         * private one.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
