/*
 * Abstract binding for the login form layout. It exposes the submit button, the containers, the
 * email and password inputs, the help and password links, the error text and the eye icon as
 * public final views. Subclasses pass the views in constructor order and implement setViewModel,
 * which fills mViewModel.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

public abstract class LoginFormBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Parameter names differ from the fields they fill (submitButton goes to btnLogin, eyeIcon to
     * imageView, emailContainer to inputContainer, passwordHint to linkForgotPassword, formRoot to
     * main, emailEdit to txtEmail, errorText to txtError), so match by position when adding or
     * moving a view.
     */
    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , LinearLayout buttonsContainer
        , ImageView eyeIcon
        , LinearLayout emailContainer
        , TextView needHelpLink
        , TextView passwordHint
        , RelativeLayout formRoot
        , EditText emailEdit
        , TextView errorText
        , TextInputEditText passwordEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = submitButton;
        this.buttonsContainer = buttonsContainer;
        this.imageView = eyeIcon;
        this.inputContainer = emailContainer;
        this.needHelpLink = needHelpLink;
        this.linkForgotPassword = passwordHint;
        this.main = formRoot;
        this.txtEmail = emailEdit;
        this.txtError = errorText;
        this.passwordEdit = passwordEdit;
    }

    @NonNull
    public final Button btnLogin;
    @NonNull
    public final LinearLayout buttonsContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final TextView needHelpLink;
    @NonNull
    public final TextView linkForgotPassword;
    @NonNull
    public final RelativeLayout main;
    @NonNull
    public final EditText txtEmail;
    @NonNull
    public final TextView txtError;
    @NonNull
    public final TextInputEditText passwordEdit;
    public abstract void setViewModel(@Nullable com.garvebex.member.android.ui.login.LoginViewModel ViewModel);

    /**
     * Null until a subclass's setViewModel runs.
     */
    @Nullable
    protected com.garvebex.member.android.ui.login.LoginViewModel mViewModel;
}
