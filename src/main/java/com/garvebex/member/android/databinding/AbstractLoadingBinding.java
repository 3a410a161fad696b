/*
 * Keeps the background image, progress bar and container of a loading screen, plus the included
 * scene binding. It declares a token slot whose setter a subclass uses to pass the token on to
 * that scene.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the loading layout, which includes the reset-password scene whose binding is exposed
 * as scene.
 */
public abstract class AbstractLoadingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backgroundImage;
  @NonNull
  public final ProgressBar loadingBar;
  @NonNull
  public final AbstractLoginBinding scene;
  @NonNull
  public final FrameLayout container;

  protected AbstractLoadingBinding(Object bindingComponent, View root, int localFieldCount, ImageView backgroundImage, ProgressBar loading, AbstractLoginBinding scene, FrameLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.backgroundImage = backgroundImage;
    this.loadingBar = loading;
    this.scene = scene;
    // Registering the scene as a contained binding ties its rebinds to this binding, so both
    // update in the same pass.
    setContainedBinding(scene);
    this.container = container;
  }

  public abstract void setToken(@Nullable String token);

  protected String token;
}
