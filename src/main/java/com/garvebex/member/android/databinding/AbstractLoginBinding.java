/*
 * Holds the views of a login or reset-password form as final fields: title, subtitle, token and
 * password inputs, login button, back and resend links, and their container. It also keeps a token
 * string that subclasses fill through setToken.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AbstractLoginBinding extends ViewDataBinding {

  @NonNull
  public final Button loginButton;
  @NonNull
  public final TextView backToLoginLink;
  @NonNull
  public final TextView resendCodeLink;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextInputEditText passwordInput;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final EditText tokenInput;

  /**
   * The parameter names are shorter than the fields: link becomes backToLoginLink, linkResendCode
   * becomes resendCodeLink, password becomes passwordInput, subtitle becomes subtitleText, title
   * becomes titleText and token becomes tokenInput.
   */
  protected AbstractLoginBinding(Object bindingComponent, View root, int localFieldCount, Button loginButton, TextView link, TextView linkResendCode, LinearLayout rootLayout, TextInputEditText password, TextView subtitle, TextView title, EditText token) {
    super(bindingComponent, root, localFieldCount);
    this.loginButton = loginButton;
    this.backToLoginLink = link;
    this.resendCodeLink = linkResendCode;
    this.rootLayout = rootLayout;
    this.passwordInput = password;
    this.subtitleText = subtitle;
    this.titleText = title;
    this.tokenInput = token;
  }

  public abstract void setToken(@Nullable String token);

  protected String token;
}
