package com.garvebex.member.android.coroutine

import com.garvebex.member.android.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * A simple wrapper around the [withContext] function that adds error handling logic.
 */
suspend fun <T> runCatchingSuspend(context: CoroutineContext, block: suspend CoroutineScope.() -> T) =
    try {
        // Any Exception from the block ends here and yields null, so callers cannot tell a failure
        // from a block that returned null.
        withContext(context, block)
    } catch (ex: Exception) {
        Logger.INSTANCE.log("Courutines.Extension", ex.printStackTrace(), null)
        null
    }
