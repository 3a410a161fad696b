/*
 * Offers one shared logger whose log methods take a tag string or a class, an object and an
 * optional context. The $default forms let callers omit the context, as FirebaseAnalyticsSender
 * does with mask 4.
 */
package com.garvebex.member.android.logging;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    // Bit 4 of the mask marks an omitted context argument.
    public static void log$default(Logger logger, Class clazz, Object obj, Context context, int mask, Object marker) {
        logger.log(clazz, obj, (mask & 4) != 0 ? null : context);
    }

    /**
     * This is the tag-string form of the method above, with the same bit-4 rule for the context.
     */
    public static void log$default(Logger logger, String tag, Object obj, Context context, int mask, Object marker) {
        logger.log(tag, obj, (mask & 4) != 0 ? null : context);
    }

    public final void log(String str, Object obj, Context context) {
        Intrinsics.checkParameterIsNotNull(str, "tag");
        Intrinsics.checkParameterIsNotNull(obj, "obj");
    }

    public final void log(Class<?> cls, Object obj, Context context) {
        Intrinsics.checkParameterIsNotNull(cls, "clazz");
        Intrinsics.checkParameterIsNotNull(obj, "obj");
    }
}
