/*
 * Declares a binding with one variable, a TMJInstructionDialog.DismissListener kept in mViewModel
 * and set through the abstract setViewModel; it exposes no views.
 */
package com.garvebex.member.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.tmj.TMJInstructionDialog;

public abstract class TmjBinding extends ViewDataBinding {
  @Bindable
  protected TMJInstructionDialog.DismissListener mViewModel;

  protected TmjBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TMJInstructionDialog.DismissListener viewModel);
}
