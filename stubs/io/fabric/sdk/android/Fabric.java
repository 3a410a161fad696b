// Stand-in for io.fabric.sdk.android.Fabric of the Fabric SDK (not served): starts the kits it is given, here
// the stand-in Crashlytics, which records to android.util.Log.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public final class Fabric {
    private static Fabric singleton;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
            for (Kit kit : kits) {
                kit.onStart(context);
                Log.i("Fabric", "Started " + kit.getClass().getSimpleName());
            }
        }
        return singleton;
    }
}
