/*
 * Holds the views of a help screen as public final fields for callers to wire up: two action rows,
 * a switch button, a swipe card, an instruction pager and a slide bar. It declares no variables,
 * so the binding carries no data of its own.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvebex.member.android.ui.common.customview.SlideBar;

public abstract class AbstractHelpBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout actionCOM;
  @NonNull
  public final Button actionSwitch;
  @NonNull
  public final LinearLayout actionTMJ;
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final CardView helpSwipeBar;
  @NonNull
  public final ViewPager2 instructionPager;
  @NonNull
  public final SlideBar slideBar;

  /**
   * Parameter names differ from the fields: actionCom goes to actionCOM, switchButton to
   * actionSwitch and cardView to helpSwipeBar. root_ goes to the ConstraintLayout root field,
   * while root is the View given to the superclass.
   */
  protected AbstractHelpBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout actionCom, Button switchButton, LinearLayout actionTMJ, ConstraintLayout root_, CardView cardView, ViewPager2 instructionPager, SlideBar slideBar) {
    super(bindingComponent, root, localFieldCount);
    this.actionCOM = actionCom;
    this.actionSwitch = switchButton;
    this.actionTMJ = actionTMJ;
    this.root = root_;
    this.helpSwipeBar = cardView;
    this.instructionPager = instructionPager;
    this.slideBar = slideBar;
  }
}
