/*
 * Puts a value of any type into a Bundle under a key, choosing the typed put method by the value's
 * runtime class.
 */
package com.garvebex.member.android.coroutine;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class BundleExtensions {
    public static final <V> void addKeyValue(Bundle bundle, String str, V v) {
        Intrinsics.checkParameterIsNotNull(bundle, "$this$addKeyValue");
        Intrinsics.checkParameterIsNotNull(str, "key");
        // Order matters: String is tested first although it is also Serializable, and Parcelable
        // comes before Serializable, so a value that is both goes in as Parcelable.
        if (v instanceof String) {
            bundle.putString(str, (String) v);
        } else if (v instanceof Double) {
            bundle.putDouble(str, ((Number) v).doubleValue());
        } else if (v instanceof Integer) {
            bundle.putInt(str, ((Number) v).intValue());
        } else if (v instanceof Float) {
            bundle.putFloat(str, ((Number) v).floatValue());
        } else if (v instanceof Byte) {
            bundle.putByte(str, ((Number) v).byteValue());
        } else if (v instanceof Character) {
            bundle.putChar(str, ((Character) v).charValue());
        } else if (v instanceof Parcelable) {
            bundle.putParcelable(str, (Parcelable) v);
        } else if (v instanceof Serializable) {
            // Long, Short and Boolean land here as Serializable; a null value or any other value
            // is skipped silently.
            bundle.putSerializable(str, (Serializable) v);
        }
    }
}
