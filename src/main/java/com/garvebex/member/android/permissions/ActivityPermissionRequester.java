/*
 * Checks and requests runtime permissions for one Activity. requestPermissions asks the system
 * only when some permission in the set is missing; otherwise it runs the granted callback at once.
 * When a request is made, granted is not called here, and the outcome comes back to the activity
 * with the set's request code.
 */
package com.garvebex.member.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ActivityPermissionRequester implements PermissionRequester {
    private final Activity activity;

    public ActivityPermissionRequester(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }

    public boolean isPermissionGranted(String str) {
        Intrinsics.checkParameterIsNotNull(str, "permission");
        // Any result other than PERMISSION_GRANTED counts as missing.
        return ContextCompat.checkSelfPermission(this.activity, str) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission(Permission permission) {
        Intrinsics.checkParameterIsNotNull(permission, "requirements");
        // All permissions of the set are requested together, including ones already granted.
        ActivityCompat.requestPermissions(this.activity, permission.getPermissions(), permission.getRequestCode());
    }

    @Override
    public void requestPermissions(Permission permission, Function0<Unit> granted) {
        Intrinsics.checkParameterIsNotNull(permission, "requirements");
        Intrinsics.checkParameterIsNotNull(granted, "granted");
        String[] permissions = permission.getPermissions();
        ArrayList<Boolean> arrayList = new ArrayList<>(permissions.length);
        for (String name : permissions) {
            arrayList.add(Boolean.valueOf(isPermissionGranted(name)));
        }
        List<Boolean> iterable = arrayList;
        // Non-null when at least one permission is still missing.
        Object obj = (iterable.isEmpty() || !iterable.contains(Boolean.valueOf(false))) ? null : 1;
        // An empty permission array also yields null here, so granted runs with no request made.
        if (obj == null) {
            granted.invoke();
        } else {
            requestPermission(permission);
        }
    }
}
