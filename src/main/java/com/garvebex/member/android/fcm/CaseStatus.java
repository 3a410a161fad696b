package com.garvebex.member.android.fcm;

import g.j.g_2;

public enum CaseStatus {
	@c.c.c.a.c_2("reopened")
	REOPENED,
	@c.c.c.a.c_2("closed")
	CLOSED,
	@c.c.c.a.c_2("operator_assigned")
	OPERATOR_ASSIGNED,
	@c.c.c.a.c_2("lo_assigned")
	LO_ASSIGNED;

	public static final Companion Companion = new Companion(null);

	public static final class Companion {
		// Case-insensitive match against the REOPENED or CLOSED constant names.
		public final boolean isReopenedOrClosed(String status) {
			// Matches constant names, not the annotation strings; e.g. "Closed" or "reopened" give
			// true, "lo_assigned" false.
			return g_2.a(CaseStatus.REOPENED.name(), status, true) || g_2.a(CaseStatus.CLOSED.name(), status, true);
		}

		private Companion() {
		}

		/**
		 * Takes an unused marker and only delegates to the private constructor.
		 */
		public Companion(g.f.b.g_2 marker) {
			this();
		}
	}
}
