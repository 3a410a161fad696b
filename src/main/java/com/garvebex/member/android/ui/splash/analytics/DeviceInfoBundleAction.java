/*
 * Stateless bundle filler for the app launch event. It writes the OS name, SDK level, a fixed app
 * version string and the device model into the given Bundle through BundleExtensions. One shared
 * INSTANCE is enough because it holds no state.
 */
package com.garvebex.member.android.ui.splash.analytics;

import android.os.Build;
import android.os.Bundle;

import com.garvebex.member.android.coroutine.BundleExtensions;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DeviceInfoBundleAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final DeviceInfoBundleAction INSTANCE = new DeviceInfoBundleAction();

    public final void addDeviceInfo(Bundle bundle) {
        BundleExtensions.addKeyValue(bundle, "os", "android");
        // SDK_INT is an int and is written as its decimal string; for example, 33 becomes "33".
        BundleExtensions.addKeyValue(bundle, "os_version", String.valueOf(Build.VERSION.SDK_INT));
        BundleExtensions.addKeyValue(bundle, "app_version", "3.0.3 21dcfa4");
        BundleExtensions.addKeyValue(bundle, "device_model", Build.MODEL);
    }

    DeviceInfoBundleAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        addDeviceInfo((Bundle) obj);
        return Unit.INSTANCE;
    }
}
