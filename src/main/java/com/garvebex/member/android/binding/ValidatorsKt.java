package com.garvebex.member.android.binding;

import android.util.Patterns;

public final class ValidatorsKt {
    public static final boolean isValidPassword(CharSequence charSequence) {
        g.f.b.k.b(charSequence, "$this$isValidPassword");
        // "> 7" means at least 8 characters, with an ASCII uppercase letter, a lowercase letter
        // and a digit. "Passw0rd" passes, while "password1" fails for lack of an uppercase letter.
        return charSequence.length() > 7 && containsUppercase(charSequence) && containsLowercase(charSequence) && containsNumber(charSequence);
    }

    public static final boolean containsUppercase(CharSequence charSequence) {
        g.f.b.k.b(charSequence, "$this$containsUppercase");
        return new g.j.f_2(".*[A-Z].*").a(charSequence);
    }

    public static final boolean containsLowercase(CharSequence charSequence) {
        g.f.b.k.b(charSequence, "$this$containsLowercase");
        return new g.j.f_2(".*[a-z].*").a(charSequence);
    }

    public static final boolean containsNumber(CharSequence charSequence) {
        g.f.b.k.b(charSequence, "$this$containsNumber");
        return new g.j.f_2(".*\\d.*").a(charSequence);
    }

    public static final boolean isValidToken(CharSequence charSequence) {
        g.f.b.k.b(charSequence, "$this$isValidToken");
        // Only the length is checked, so at least 6 characters; the content is not.
        return charSequence.length() > 5;
    }

    public static final boolean isValidEmail(CharSequence charSequence) {
        g.f.b.k.b(charSequence, "$this$isValidEmail");
        return Patterns.EMAIL_ADDRESS.matcher(charSequence).matches();
    }
}
