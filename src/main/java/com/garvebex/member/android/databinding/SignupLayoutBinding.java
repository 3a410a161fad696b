/*
 * Declares the sign-up form's views and its SignUpViewModel variable. SignupLayoutBindingImpl
 * fills the fields from the mapped layout and implements setViewModel, and SignupTextAttrListener
 * reads inputField and viewModel directly to write typed text back into the form.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.signup.SignUpViewModel;

public abstract class SignupLayoutBinding extends ViewDataBinding {
    public final Button submitButton;
    public final ImageView imageView;
    public final LinearLayout inputContainer;
    public final TextView backToLoginLink;
    public final LinearLayout formContainer;
    public final LinearLayout titleContainer;
    /**
     * The password input is bound one way from form.newPassword, written back through
     * SignupTextAttrListener, and shows the form's field error.
     */
    public final EditText inputField;
    public final TextView subTitle;
    /**
     * Protected, so SignupTextAttrListener in the same package can read it.
     */
    protected SignUpViewModel viewModel;

    protected SignupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, ImageView imageView, LinearLayout inputContainer, TextView backToLoginLink, LinearLayout formContainer, LinearLayout titleContainer, EditText inputField, TextView subTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.imageView = imageView;
        this.inputContainer = inputContainer;
        this.backToLoginLink = backToLoginLink;
        this.formContainer = formContainer;
        this.titleContainer = titleContainer;
        this.inputField = inputField;
        this.subTitle = subTitle;
    }

    public abstract void setViewModel(SignUpViewModel viewModel);
}
