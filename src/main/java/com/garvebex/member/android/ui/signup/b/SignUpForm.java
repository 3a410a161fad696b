/*
 * Bindable form wrapping one SignUpFields instance. setNewPassword writes the password into it and
 * notifies data binding, while the getters and isPasswordValid read it back. Equality and hashing
 * delegate to the wrapped fields, so two forms holding equal fields are equal.
 */
package com.garvebex.member.android.ui.signup.b;

import androidx.databinding.BaseObservable;

import com.garvebex.member.android.binding.ValidatorsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpForm extends BaseObservable {
    private final SignUpFields fields;

    /**
     * Null is rejected before any change is made. The fields are updated before the two
     * notifications so that observers read the new password.
     */
    public final void setNewPassword(String str) {
        Intrinsics.checkParameterIsNotNull(str, "str");
        this.fields.setNewPassword(str);
        // notify data binding of the changed properties
        this.notifyPropertyChanged(8);
        this.notifyPropertyChanged(5);
    }

    public final SignUpFields getFields() {
        return this.fields;
    }

    public final String getNewPassword() {
        return this.fields.getNewPassword();
    }

    /**
     * Validity is recomputed from the current password on each call through
     * ValidatorsKt.isValidPassword, and nothing is cached.
     */
    public final boolean isPasswordValid() {
        return ValidatorsKt.isValidPassword(this.fields.getNewPassword());
    }

    public SignUpForm(SignUpFields fields) {
        super();
        Intrinsics.checkParameterIsNotNull(fields, "fields");
        this.fields = fields;
    }

    // Uses empty fields when bit 1 of mask is set
    public SignUpForm(SignUpFields fields, int mask, DefaultConstructorMarker marker) {
        // Mask 1 discards the given fields and builds new ones with both values "", which is the
        // path SignUpViewModel.initForm takes.
        this((mask & 1) != 0 ? new SignUpFields((String) null, (String) null, 3, (DefaultConstructorMarker) null) : fields);
    }

    public SignUpForm() {
        this((SignUpFields) null, 1, (DefaultConstructorMarker) null);
    }

    public String toString() {
        return "SignUpForm(fields=" + this.fields + ")";
    }

    public int hashCode() {
        SignUpFields value = this.fields;
        return value != null ? value.hashCode() : 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignUpForm) {
                SignUpForm other = (SignUpForm) obj;
                if (Intrinsics.areEqual(this.fields, other.fields)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
