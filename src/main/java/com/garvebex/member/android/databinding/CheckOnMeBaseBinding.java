/*
 * Abstract binding for a screen made of two included layouts, a body and an options toolbar. It
 * also holds three variables that the subclass pushes into those layouts: a CheckOnMeViewModel, a
 * CheckOnMeAnalytics and a RoundButtonListener.
 */
package com.garvebex.member.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.checkonme.CheckOnMeAnalytics;
import com.garvebex.member.android.ui.checkonme.CheckOnMeViewModel;
import com.garvebex.member.android.ui.common.RoundButtonListener;

public abstract class CheckOnMeBaseBinding extends ViewDataBinding {
  public final CheckOnMeBodyBinding layoutMain;

  public final CheckOnMeOptionsBinding toolbar;

  protected CheckOnMeViewModel mCheckOnMeViewModel;

  protected CheckOnMeAnalytics mCheckOnMeData;

  protected RoundButtonListener mCommonViewModel;

  protected CheckOnMeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckOnMeBodyBinding layoutMain, CheckOnMeOptionsBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    // Marking each included binding as contained makes a rebind requested by the child go through
    // this parent binding.
    setContainedBinding(this.layoutMain);
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  public abstract void setCheckOnMeData(CheckOnMeAnalytics checkOnMeData);

  public abstract void setCheckOnMeViewModel(CheckOnMeViewModel checkOnMeViewModel);

  public abstract void setCommonViewModel(RoundButtonListener commonViewModel);
}
