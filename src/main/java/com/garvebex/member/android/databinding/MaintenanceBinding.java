/*
 * Connects the two buttons of a maintenance screen to a MaintenanceActivity.CallActions model. It
 * shows no data and only handles clicks. The first pass after invalidateAll attaches two
 * ClickListenerWrapper instances. Each click arrives at onItemClick with its wrapper's id and
 * calls the matching method on whichever model is current at that moment.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.listener.ClickListenerWrapper;
import com.garvebex.member.android.ui.maintenance.MaintenanceActivity;

/**
 * Dirty bits: 0x1 view model set, 0x2 full rebind from invalidateAll(). Nothing is observed, so the local
 * field count is 0 and onFieldChange always returns false.
 */
public class MaintenanceBinding extends MaintenanceBaseBinding implements ClickListenerWrapper.OnItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // Slots 3 to 5 are plain views found by id. Slots 1 and 2 are the tagged buttons and slot 0
      // is the root.
      sViewsWithIds.put(R.id.notice_title_container, 3);
      sViewsWithIds.put(R.id.notice_subtitle, 4);
      sViewsWithIds.put(R.id.sonder_logo, 5);
  }
  // views
  private final RelativeLayout rootLayout;
  // click listeners
  private final View.OnClickListener mCallback7;
  private final View.OnClickListener mCallback6;
  // dirty flags
  private long mDirtyFlags = -1L;

  public MaintenanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 6 slots in total, matching the indices the constructor reads below.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MaintenanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (Button) bindings[2]
          , (Button) bindings[1]
          , (TextView) bindings[4]
          , (LinearLayout) bindings[3]
          , (ImageView) bindings[5]
          );
      this.primaryButton.setTag(null);
      this.secondaryButton.setTag(null);
      this.rootLayout = (RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      // listeners
      mCallback7 = new ClickListenerWrapper(this, 1);
      // Id 2 goes to mCallback6, which is placed on primaryButton, so primaryButton calls
      // onEmergencyNumberClicked. Id 1 goes to mCallback7 on secondaryButton.
      mCallback6 = new ClickListenerWrapper(this, 2);
      // Runs after both wrappers exist, so the full pass has listeners to attach.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Replaces the initial -1 with 0x2, the only bit executeBindings acts on.
              mDirtyFlags = 0x2L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
          return false;
      }
  }

  @Override
  public void setViewModel(MaintenanceActivity.CallActions ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
          // No block in executeBindings() tests 0x1. Clicks read mViewModel when they happen, so a new model
          // takes effect without a rebind.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(16);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          // Copied and cleared under the lock, so a flag set during the pass leads to a new pass.
          mDirtyFlags = 0;
      }
      MaintenanceActivity.CallActions viewModel = mViewModel;

      // Only a full pass attaches listeners. The wrappers never change, so later passes have
      // nothing to update.
      if ((dirtyFlags & 0x2L) != 0) {
          this.primaryButton.setOnClickListener(mCallback6);
          this.secondaryButton.setOnClickListener(mCallback7);
      }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
      // localize variables for thread safety
      // viewModel
      MaintenanceActivity.CallActions viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      // A null model makes both clicks do nothing, and ids other than 1 and 2 are ignored.
      switch(sourceId) {
          case 1: {
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {
                  viewModel.onAuNumberClicked();
              }
              break;
          }
          case 2: {
              // viewModel != null
              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {
                  viewModel.onEmergencyNumberClicked();
              }
              break;
          }
      }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters.
        return false;
    }
}
