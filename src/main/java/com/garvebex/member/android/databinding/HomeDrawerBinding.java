/*
 * Abstract base for the home drawer binding. It keeps the drawer layout, the navigation view and
 * three included child bindings as final fields, and declares four view model variables whose
 * setters a subclass implements, as HomeActivityBinding does. The constructor stores the views and
 * registers each child binding with the parent ViewDataBinding.
 */
package com.garvebex.member.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.garvebex.member.android.ui.common.DialogStateMachine;
import com.garvebex.member.android.ui.common.LoadingStateMachine;
import com.garvebex.member.android.ui.common.RoundButtonListener;
import com.garvebex.member.android.ui.home.HomeViewModel;

public abstract class HomeDrawerBinding extends ViewDataBinding {
  public final DrawerLayout drawerLayout;
  public final HomeAppBarBinding appBarBinding;
  public final MemberItemBinding navHeaderBinding;
  public final SupportCaseLayoutBinding navMenuBinding;

  public final NavigationView navView;

  // variables:
  protected  DialogStateMachine commonViewModel;
  /**
   * homeViewModel is the only variable with a public getter.
   */
  protected  HomeViewModel homeViewModel;
  protected  LoadingStateMachine navViewModel;
  protected  RoundButtonListener navHeaderViewModel;

  public abstract void setCommonViewModel(DialogStateMachine viewModel);
  // getters
  public HomeViewModel getHomeViewModel() {
    return homeViewModel;
  }
  // setters
  public abstract void setHomeViewModel(HomeViewModel viewModel);
  public abstract void setNavViewModel(LoadingStateMachine viewModel);
  public abstract void setNavHeaderViewModel(RoundButtonListener viewModel);

  protected HomeDrawerBinding(Object bindingComponent, View root, int localFieldCount,
      DrawerLayout drawerLayout, HomeAppBarBinding appBarBinding,
      MemberItemBinding navHeaderBinding, SupportCaseLayoutBinding navMenuBinding,
      NavigationView navView) {
    // localFieldCount is the number of observed slots the subclass uses in onFieldChange();
    // HomeActivityBinding passes 4.
    super(bindingComponent, root, localFieldCount);
    this.drawerLayout = drawerLayout;
    this.appBarBinding = appBarBinding;
    // Each included child binding is passed to setContainedBinding() as soon as it is assigned. drawerLayout and
    // navView are plain views and are not.
    setContainedBinding(this.appBarBinding);
    this.navHeaderBinding = navHeaderBinding;
    setContainedBinding(this.navHeaderBinding);
    this.navMenuBinding = navMenuBinding;
    setContainedBinding(this.navMenuBinding);
    this.navView = navView;
  }

}
