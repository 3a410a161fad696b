/*
 * Binds a root LinearLayout that holds two included layouts and hands its three variables down to
 * them. The analytics object goes to both layouts, the view model to the body and the common
 * listener to the toolbar. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings forwards only the changed variables and then always runs both children's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to both
 * children.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.R;

/**
 * Dirty bits: 0x1 body, 0x2 toolbar, 0x4 view model, 0x8 analytics data, 0x10 common listener,
 * 0x20 full rebind from invalidateAll().
 */
public class CheckOnMeBinding extends CheckOnMeBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  private static final SparseIntArray sViewsWithIds;
  static {
      // The root in slot 0 includes two layouts: the toolbar layout fills slot 1 and the body
      // layout fills slot 2, which is where the constructor reads them from.
      sIncludes.setIncludes(0, new String[] {"check_on_me_toolbar", "check_on_me_body"}, new int[]{1, 2}, new int[]{R.layout.check_on_me_toolbar, R.layout.check_on_me_body});
      sViewsWithIds = null;
  }
  // views
  private final LinearLayout rootLayout;
  // dirty flags
  private long mDirtyFlags = -1L;

  public CheckOnMeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 3 slots: the root plus the two includes. No other view needs a reference, so sViewsWithIds
      // is null.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CheckOnMeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 2
          , (com.garvebex.member.android.databinding.CheckOnMeBodyBinding) bindings[2]
          , (com.garvebex.member.android.databinding.CheckOnMeOptionsBinding) bindings[1]
          );
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      // Must come after toolbar and layoutMain are set, because invalidateAll calls into both.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x20L;
      }
      // The children are invalidated too, so a full pass also rebinds every view inside the
      // included layouts.
      toolbar.invalidateAll();
      layoutMain.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // The children are checked after this binding's own flags, because a child can have work
      // pending while this binding has none.
      if (toolbar.hasPendingBindings()) {
          return true;
      }
      if (layoutMain.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void setCheckOnMeViewModel(com.garvebex.member.android.ui.checkonme.CheckOnMeViewModel CheckOnMeViewModel) {
      this.mCheckOnMeViewModel = CheckOnMeViewModel;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(15);
      super.requestRebind();
  }
  @Override
  public void setCheckOnMeData(com.garvebex.member.android.ui.checkonme.CheckOnMeAnalytics CheckOnMeData) {
      this.mCheckOnMeData = CheckOnMeData;
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
  }
  @Override
  public void setCommonViewModel(com.garvebex.member.android.ui.common.RoundButtonListener CommonViewModel) {
      this.mCommonViewModel = CommonViewModel;
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(9);
      super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      // Passed down so that LiveData inside the included layouts is observed with the same owner.
      super.setLifecycleOwner(lifecycleOwner);
      toolbar.setLifecycleOwner(lifecycleOwner);
      layoutMain.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onChangeBodyState((com.garvebex.member.android.databinding.CheckOnMeOptionsBinding) object, fieldId);
          case 1 :
              return onChangeToolbarState((com.garvebex.member.android.databinding.CheckOnMeBodyBinding) object, fieldId);
      }
      return false;
  }
  private boolean onChangeBodyState(com.garvebex.member.android.databinding.CheckOnMeOptionsBinding BodyState, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
              return true;
          }
      }
      return false;
  }
  private boolean onChangeToolbarState(com.garvebex.member.android.databinding.CheckOnMeBodyBinding ToolbarState, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
              return true;
          }
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          // Copied and cleared under the lock, so bits set during the pass cause another pass.
          mDirtyFlags = 0;
      }
      com.garvebex.member.android.ui.checkonme.CheckOnMeViewModel checkOnMeViewModel = mCheckOnMeViewModel;
      com.garvebex.member.android.ui.checkonme.CheckOnMeAnalytics checkOnMeData = mCheckOnMeData;
      com.garvebex.member.android.ui.common.RoundButtonListener commonViewModel = mCommonViewModel;
      // 0x28 = 0x20|0x8. For example, after only setCheckOnMeData the flags are 0x8, so this block
      // runs and the next two are skipped.
      if ((dirtyFlags & 0x28L) != 0) {
          this.layoutMain.setPresenter(checkOnMeData);
          this.toolbar.setCheckOnMe(checkOnMeData);
      }
      // 0x24 = 0x20|0x4: a new view model reaches only the body layout.
      if ((dirtyFlags & 0x24L) != 0) {
          this.layoutMain.setViewModel(checkOnMeViewModel);
      }
      // 0x30 = 0x20|0x10: the common listener reaches only the toolbar.
      if ((dirtyFlags & 0x30L) != 0) {
          this.toolbar.setPresenter(commonViewModel);
      }
      // Runs each child's pending pass inside this one, after the setters above have marked them.
      // The toolbar runs first.
      ViewDataBinding.executeBindingsOn(toolbar);
      ViewDataBinding.executeBindingsOn(layoutMain);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The variables are set through their typed setters.
    return false;
  }

}
