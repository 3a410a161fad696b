/*
 * Abstract binding for the login screen frame: a background image, a loading bar, the root layout
 * and a nested LoginFormBinding. The constructor registers the nested binding with
 * setContainedBinding, tying it to this binding as its container. Subclasses implement
 * setViewModel to store mViewModel and pass it on to the form.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LoginLayoutBinding extends androidx.databinding.ViewDataBinding {

    protected LoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , ProgressBar progressBar
        , LoginFormBinding loginFormBinding
        , FrameLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        // The progressBar parameter becomes the field named loading.
        this.loading = progressBar;
        this.loginFormBinding = loginFormBinding;
        setContainedBinding(this.loginFormBinding);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final LoginFormBinding loginFormBinding;
    @NonNull
    public final FrameLayout rootLayout;
    public abstract void setViewModel(@Nullable com.garvebex.member.android.ui.login.LoginViewModel ViewModel);

    @Nullable
    protected com.garvebex.member.android.ui.login.LoginViewModel mViewModel;
}
