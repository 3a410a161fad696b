/*
 * Declares a final class with no members beyond its implicit public no-argument constructor.
 */
package com.garvebex.member.android.util;

public final class UtilHolder {
}
