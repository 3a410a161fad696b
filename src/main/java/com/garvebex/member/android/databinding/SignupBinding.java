/*
 * Abstract base for the signup screen binding. It stores the logo, progress bar, container and
 * included toolbar binding, and declares the SignUpViewModel variable that a subclass sets through
 * setViewModel().
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.signup.SignUpViewModel;

/**
 * Base for the signup screen. toolbarBinding is an included child binding registered through setContainedBinding();
 * the other views are plain.
 */
public abstract class SignupBinding extends ViewDataBinding {
  public final SignupLayoutBinding toolbarBinding;
  public final FrameLayout container;
  public final ImageView logoView;
  public final ProgressBar progressBar;

  // variables:
  protected  SignUpViewModel viewModel;

  // setters
  public abstract void setViewModel(SignUpViewModel viewModel);

  /**
   * Subclasses pass the views in this order: logo, progress bar, toolbar binding, container. This
   * differs from the order in which the fields are declared.
   */
  protected SignupBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView logoView, ProgressBar progressBar, SignupLayoutBinding toolbarBinding,
      FrameLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.logoView = logoView;
    this.progressBar = progressBar;
    this.toolbarBinding = toolbarBinding;
    setContainedBinding(this.toolbarBinding);
    this.container = container;
  }

}
