package android.ui.debug;

import android.content.Context;
import android.util.Log;

/**
 * Writes the trace to the device log under the app's package name.
 */
public final class DebugHelperImpl implements DebugHelper {
    private final String tag;

    public DebugHelperImpl(Context context) {
        this.tag = context.getPackageName();
    }

    @Override
    public void log(String message) {
        Log.d(tag, message);
    }
}
