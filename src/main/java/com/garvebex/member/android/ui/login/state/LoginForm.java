/*
 * Holds the state of a login form: one LoginFields object that is edited in place, the current
 * error messages, and three LiveData event streams. submit, requestHelp and forgotPassword each
 * push a value onto their stream, and an observer of that stream reacts. The error getters read
 * from an error object that starts with both messages empty.
 */
package com.garvebex.member.android.ui.login.state;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginForm extends BaseObservable {
   /**
    * Created once with both fields "" and never replaced, so every getFields caller and every
    * submit share this same instance.
    */
   private final LoginFields fields = new LoginFields((String)null, (String)null, 3, (DefaultConstructorMarker)null);
   private final LoginErrorFields errorFields = new LoginErrorFields((String)null, (String)null, 3, (DefaultConstructorMarker)null);
   /**
    * Carries the fields object itself rather than a snapshot, so later edits are visible through a
    * value that was already delivered.
    */
   private final MutableLiveData<LoginFields> submitEvent = new MutableLiveData();
   private final MutableLiveData<Unit> helpEvent = new MutableLiveData();
   private final MutableLiveData<Unit> registerEvent = new MutableLiveData();

   public final String getEmailError() {
      return this.errorFields.getEmail();
   }

   public final LoginFields getFields() {
      return this.fields;
   }

   public final MutableLiveData<Unit> getHelpEvent() {
      return this.helpEvent;
   }

   public final MutableLiveData<LoginFields> getSubmitEvent() {
      return this.submitEvent;
   }

   public final MutableLiveData<Unit> getRegisterEvent() {
      return this.registerEvent;
   }

   public final String getPasswordError() {
      return this.errorFields.getPassword();
   }

   public final void requestHelp() {
      // LiveData.setValue must run on the main thread; Unit only marks that the event happened.
      this.helpEvent.setValue(Unit.INSTANCE);
   }

   public final void submit() {
      this.submitEvent.setValue(this.fields);
   }

   public final void forgotPassword() {
      // Fires the register stream, not a password-specific one, so observers of getRegisterEvent
      // handle this call.
      this.registerEvent.setValue(Unit.INSTANCE);
   }
}
