/*
 * String constants naming payload keys (the KEY_ fields) and the values operator_assigned and
 * support_case; the private constructor leaves INSTANCE as the only instance.
 */
package com.garvebex.member.android.net.model;

public final class FCMConstants {
    public static final String KEY_ACTION = "action";

    public static final String KEY_ID = "id";

    public static final String KEY_MESSAGE = "message";

    public static final String KEY_RESOURCE = "resource";

    public static final String OPERATOR_ASSIGNED = "operator_assigned";

    public static final String SUPPORT_CASE = "support_case";

    public static final FCMConstants INSTANCE = new FCMConstants();

    private FCMConstants() {
    }
}
