package com.garvebex.member.android.fcm;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public enum CaseStatus {
	@SerializedName("reopened")
	REOPENED,
	@SerializedName("closed")
	CLOSED,
	@SerializedName("operator_assigned")
	OPERATOR_ASSIGNED,
	@SerializedName("lo_assigned")
	LO_ASSIGNED;

	public static final Companion Companion = new Companion(null);

	public static final class Companion {
		// Case-insensitive match against the REOPENED or CLOSED constant names.
		public final boolean isReopenedOrClosed(String status) {
			// Matches constant names, not the annotation strings; e.g. "Closed" or "reopened" give
			// true, "lo_assigned" false.
			return StringsKt.equals(CaseStatus.REOPENED.name(), status, true) || StringsKt.equals(CaseStatus.CLOSED.name(), status, true);
		}

		private Companion() {
		}

		/**
		 * Takes an unused marker and only delegates to the private constructor.
		 */
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
