/*
 * Value holder for the new-password text and an error text, with equality, hash and string forms
 * built from both. Neither field accepts null through the constructors or setNewPassword, which
 * throw on null.
 */
package com.garvebex.member.android.ui.signup.b;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpFields {
    private String newPassword;
    private String error;

    public final String getNewPassword() {
        return this.newPassword;
    }

    public final void setNewPassword(String newPassword) {
        Intrinsics.checkParameterIsNotNull(newPassword, "<set-?>");
        this.newPassword = newPassword;
    }

    public SignUpFields(String newPassword, String error) {
        Intrinsics.checkParameterIsNotNull(newPassword, "newPassword");
        Intrinsics.checkParameterIsNotNull(error, "error");
        this.newPassword = newPassword;
        this.error = error;
    }

    // Fills in "" for every argument whose bit is set in mask
    public SignUpFields(String newPassword, String error, int mask, DefaultConstructorMarker marker) {
        // Bit 1 blanks newPassword and bit 2 blanks error. Mask 3 gives ("", ""), and mask 1 keeps
        // the given error, so (null, "x", 1) gives ("", "x").
        this((mask & 1) != 0 ? "" : newPassword, (mask & 2) != 0 ? "" : error);
    }

    public SignUpFields() {
        // Mask 3 replaces both nulls with "", so this builds empty fields without tripping the
        // null checks.
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public String toString() {
        return "SignUpFields(newPassword=" + this.newPassword + ", error=" + this.error + ")";
    }

    /**
     * The hash is 31 times the password hash plus the error hash, with null counting as 0, so
     * objects that are equal under equals get equal hashes.
     */
    public int hashCode() {
        String value = this.newPassword;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.error;
        return result + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignUpFields) {
                SignUpFields other = (SignUpFields) obj;
                if (Intrinsics.areEqual(this.newPassword, other.newPassword) && Intrinsics.areEqual(this.error, other.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getError() {
        return this.error;
    }
}
