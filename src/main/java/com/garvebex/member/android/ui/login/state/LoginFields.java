/*
 * Holds the email and password typed into a login form as a mutable value with field-based
 * equality and hash. Every constructor and setter rejects null, so both fields stay non-null. The
 * mask constructor substitutes "" for defaulted slots, which is how the no-argument constructor
 * and LoginForm get an instance with both fields empty.
 */
package com.garvebex.member.android.ui.login.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFields {
   private String email;
   private String password;

   public final String getEmail() {
      return this.email;
   }

   public final String getPassword() {
      return this.password;
   }

   /**
    * Throws on a null argument, which keeps the non-null rule that setEmail and setPassword also
    * enforce.
    */
   public LoginFields(String email, String password) {
      Intrinsics.checkParameterIsNotNull(email, "email");
      Intrinsics.checkParameterIsNotNull(password, "password");
      this.email = email;
      this.password = password;
   }

   // Default-arguments constructor: each set bit in the mask replaces that argument with ""
   public LoginFields(String email, String password, int defaultsMask, DefaultConstructorMarker marker) {
      // Bit 1 defaults the email and bit 2 the password; mask 3 turns both null placeholders into
      // "" before the checked constructor runs.
      this((defaultsMask & 1) != 0 ? "" : email, (defaultsMask & 2) != 0 ? "" : password);
   }

   /**
    * The "<set-?>" label is the name the null check reports when a null is passed to this setter.
    */
   public final void setEmail(String email) {
      Intrinsics.checkParameterIsNotNull(email, "<set-?>");
      this.email = email;
   }

   public final void setPassword(String password) {
      Intrinsics.checkParameterIsNotNull(password, "<set-?>");
      this.password = password;
   }

   public LoginFields() {
      this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LoginFields) {
            LoginFields fields = (LoginFields)other;
            // Because the fields are mutable, equality and the hash below change when either
            // setter is called after the object is stored in a hash-based collection.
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

      // For email "a" (hash 97) and password "b" (hash 98), the result is 97 * 31 + 98 = 3105.
      return emailHash * 31 + passwordHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LoginFields(email=");
      builder.append(this.email);
      builder.append(", password=");
      builder.append(this.password);
      builder.append(")");
      return builder.toString();
   }
}
