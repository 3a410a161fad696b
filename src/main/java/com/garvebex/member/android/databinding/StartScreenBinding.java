/*
 * Abstract binding for the start screen. It exposes the login, register and help controls, the
 * button container, the image, the root, the description text and the text container as public
 * final views, with no view model. Several parameters fill fields of another name; for example,
 * loginButton fills btnLogin and registerButton fills btnRegister.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class StartScreenBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Subclasses must pass views in this parameter order; the compiler cannot catch swapping the
     * two Buttons or the two TextViews.
     */
    protected StartScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button loginButton
        , TextView needHelpButton
        , Button registerButton
        , LinearLayout buttonsContainer
        , ImageView imageView
        , RelativeLayout rootLayout
        , TextView descriptionText
        , FrameLayout textContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = loginButton;
        this.needHelpButton = needHelpButton;
        this.btnRegister = registerButton;
        this.buttonsContainer = buttonsContainer;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.textContainer = textContainer;
    }

    @NonNull
    public final Button btnLogin;
    @NonNull
    public final TextView needHelpButton;
    @NonNull
    public final Button btnRegister;
    @NonNull
    public final LinearLayout buttonsContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final FrameLayout textContainer;
}
