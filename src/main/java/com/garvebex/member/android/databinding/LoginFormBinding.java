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

/**
 * Base for the login form. It holds ten views, each final and set once by the subclass constructor
 * in this parameter order, plus the view model set through setViewModel.
 */
public abstract class LoginFormBinding extends androidx.databinding.ViewDataBinding {

    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , LinearLayout passwordContainer
        , ImageView eyeIcon
        , LinearLayout emailContainer
        , TextView emailHint
        , TextView passwordHint
        , RelativeLayout formRoot
        , EditText emailEdit
        , TextView errorText
        , TextInputEditText passwordEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.passwordContainer = passwordContainer;
        this.eyeIcon = eyeIcon;
        this.emailContainer = emailContainer;
        this.emailHint = emailHint;
        this.passwordHint = passwordHint;
        this.formRoot = formRoot;
        this.emailEdit = emailEdit;
        this.errorText = errorText;
        this.passwordEdit = passwordEdit;
    }

    @NonNull
    public final Button submitButton;
    @NonNull
    public final LinearLayout passwordContainer;
    @NonNull
    public final ImageView eyeIcon;
    @NonNull
    public final LinearLayout emailContainer;
    @NonNull
    public final TextView emailHint;
    @NonNull
    public final TextView passwordHint;
    @NonNull
    public final RelativeLayout formRoot;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final TextView errorText;
    /**
     * This is a TextInputEditText, while emailEdit is a plain EditText. The casts in the subclass
     * must match the layout.
     */
    @NonNull
    public final TextInputEditText passwordEdit;
    public abstract void setViewModel(@Nullable com.garvebex.member.android.ui.login.LoginViewModel ViewModel);

    /**
     * Null until setViewModel runs. LoginScreenBinding passes its own view model down, null
     * included.
     */
    @Nullable
    protected com.garvebex.member.android.ui.login.LoginViewModel mViewModel;
}
