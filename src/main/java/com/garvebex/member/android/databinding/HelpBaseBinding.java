/*
 * Abstract binding for a help screen. It holds a root LinearLayout and two variables, a
 * HelpViewModel and an ActionListener, which subclasses set through the two abstract setters.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.help.HelpViewModel;

public abstract class HelpBaseBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  protected HelpViewModel helpViewModel;

  protected com.garvebex.member.android.ui.common.ActionListener commonViewModel;

  protected HelpBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setCommonViewModel(
      com.garvebex.member.android.ui.common.ActionListener commonViewModel);

  public abstract void setHelpViewModel(HelpViewModel helpViewModel);
}
