/*
 * Declares permission requests as fixed sets of Android permission names, each paired with a
 * request code that identifies the request when its result returns.
 */
package com.garvebex.member.android.permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PermissionRequester {
    void requestPermissions(Permission permission, Function0<Unit> granted);

    public enum Permission {
        /**
         * This constant and the next one ask for the same permission but carry distinct codes,
         * 1001 and 1002, so their results can be told apart.
         */
        TMJ_PERMISSION(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1001),
        COM_PERMISSION(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1002),
        STORAGE_PERMISSION(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1003);
        
        private final String[] permissions;
        private final int requestCode;

        private Permission(String[] strArr, int i) {
            this.permissions = strArr;
            this.requestCode = i;
        }

        public final int getRequestCode() {
            return this.requestCode;
        }

        public final String[] getPermissions() {
            return this.permissions;
        }
    }
}
