/*
 * Kotlin extension checks for form input: a password needs at least eight characters with an ASCII
 * uppercase letter, lowercase letter and digit, a token needs more than five characters, and an
 * email must match Android's address pattern in full.
 */
package com.garvebex.member.android.binding;

import android.util.Patterns;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ValidatorsKt {
    public static final boolean isValidPassword(CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "$this$isValidPassword");
        // length() > 7 means at least eight characters, and && stops at the first failed test:
        // "Passw0rd" passes, "passw0rd" fails for want of an uppercase letter, "Pass0rd" fails on
        // length alone.
        return charSequence.length() > 7 && containsUppercase(charSequence) && containsLowercase(charSequence) && containsNumber(charSequence);
    }

    public static final boolean containsUppercase(CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "$this$containsUppercase");
        // matches must cover the whole input, hence the .* on both sides; since . does not match a
        // line break, input spanning lines fails, and only A to Z count, so "É" is not uppercase.
        return new Regex(".*[A-Z].*").matches(charSequence);
    }

    public static final boolean containsLowercase(CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "$this$containsLowercase");
        return new Regex(".*[a-z].*").matches(charSequence);
    }

    public static final boolean containsNumber(CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "$this$containsNumber");
        // Without Unicode flags \d matches only 0 to 9.
        return new Regex(".*\\d.*").matches(charSequence);
    }

    public static final boolean isValidToken(CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "$this$isValidToken");
        // Six or more characters pass; what the characters are is not checked.
        return charSequence.length() > 5;
    }

    public static final boolean isValidEmail(CharSequence charSequence) {
        Intrinsics.checkParameterIsNotNull(charSequence, "$this$isValidEmail");
        // The whole sequence must match the pattern, so trailing spaces make it fail.
        return Patterns.EMAIL_ADDRESS.matcher(charSequence).matches();
    }
}
