/*
 * Holds the error messages for the email and password inputs of a login form, as a value class
 * with no setters whose equality and hash use both strings. The no-argument and mask constructors
 * both end in the checked two-argument constructor, so a default instance starts with both errors
 * set to "".
 */
package com.garvebex.member.android.ui.login.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginErrorFields {
   private String email;
   private String password;

   public final String getEmail() {
      return this.email;
   }

   public final String getPassword() {
      return this.password;
   }

   /**
    * Both arguments go through the Kotlin null check, which throws for a null before any field is
    * assigned.
    */
   public LoginErrorFields(String email, String password) {
      Intrinsics.checkParameterIsNotNull(email, "email");
      Intrinsics.checkParameterIsNotNull(password, "password");
      this.email = email;
      this.password = password;
   }

   // Default-arguments constructor: each set bit in the mask replaces that argument with ""
   public LoginErrorFields(String email, String password, int defaultsMask, DefaultConstructorMarker marker) {
      // Bit 1 selects the email default and bit 2 the password default, so a null passed for a
      // defaulted slot is swapped for "" before the null check runs.
      this((defaultsMask & 1) != 0 ? "" : email, (defaultsMask & 2) != 0 ? "" : password);
   }

   public LoginErrorFields() {
      // Mask 3 is binary 11, so both null placeholders become "" and the null check passes.
      this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LoginErrorFields) {
            LoginErrorFields fields = (LoginErrorFields)other;
            // areEqual compares with null handled, so two instances with equal strings are equal
            // even though they are distinct objects.
            if (Intrinsics.areEqual(this.email, fields.email) && Intrinsics.areEqual(this.password, fields.password)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      String value = this.email;
      int passwordHash = 0;
      int emailHash;
      if (value != null) {
         emailHash = value.hashCode();
      } else {
         emailHash = 0;
      }

      value = this.password;
      if (value != null) {
         passwordHash = value.hashCode();
      }

      // Combines the two hashes with multiplier 31, so email "a" (hash 97) and password "" (hash
      // 0) give 97 * 31 + 0 = 3007.
      return emailHash * 31 + passwordHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LoginErrorFields(email=");
      builder.append(this.email);
      builder.append(", password=");
      builder.append(this.password);
      builder.append(")");
      return builder.toString();
   }
}
