/*
 * Successful branch of Result, holding a body that may be null, with equality and hashing based on
 * that body.
 */
package com.garvebex.member.android.places2;

import kotlin.Unit;

public final class Success<T> extends Result<T> {
   private final T body;

   // Invokes the function only when a body is present.
   public final void ifSuccess(kotlin.jvm.functions.Function1<? super T, Unit> function) {
      kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(function, "function");
      T body = this.body;
      if(body != null) {
         function.invoke(body);
      }

   }

   /**
    * May return null when the response had no body; ifSuccess guards that case.
    */
   public final T getBody() {
      return this.body;
   }

   @Override
   public boolean equals(Object o) {
      if(this != o) {
         if(o instanceof Success) {
            Success other = (Success)o;
            // areEqual treats two null bodies as equal, so Success(null) equals Success(null), and
            // hashCode agrees by returning 0 for both.
            if(kotlin.jvm.internal.Intrinsics.areEqual(this.body, other.body)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      T body = this.body;
      return body != null?body.hashCode():0;
   }

   @Override
   public String toString() {
      return "Success(body=" + this.body + ")";
   }

   public Success(T body) {
      // Passing null selects Result's marker constructor.
      super(null);
      this.body = body;
   }
}
