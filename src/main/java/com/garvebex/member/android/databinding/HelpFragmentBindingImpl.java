/*
 * Binds the help screen. Five clickable views each get a listener whose request code selects one
 * LoadingStateMachine call in onItemClick. Listeners are attached only when the invalidateAll bit
 * is set, as it is at construction. Setting a new model marks a bit but changes no view; clicks
 * simply read the current model when they fire. No fields are observed, so onFieldChange reports
 * no change.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.listener.ClickListenerWrapper;
import com.garvebex.member.android.ui.common.LoadingStateMachine;
import com.garvebex.member.android.ui.common.customview.SlideBar;

public class HelpFragmentBindingImpl extends HelpFragmentBinding implements ClickListenerWrapper.OnItemClickCallback {

    /**
     * There are no included layouts; the id table places seven views that have no expressions into
     * slots 6 to 12.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.helpSwipeBar, 6);
        viewsWithIds.put(R.id.imgTMJ, 7);
        viewsWithIds.put(R.id.txtTMJ, 8);
        viewsWithIds.put(R.id.imgCOM, 9);
        viewsWithIds.put(R.id.txtCOM, 10);
        viewsWithIds.put(R.id.recyclerViewSupportCase, 11);
        viewsWithIds.put(R.id.txtEmergencyServiceDescription, 12);
    }
    // views
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;

    public HelpFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 is the scroll view root, 1 to 5 are views with click bindings, and 6
        // to 12 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private HelpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so nothing here registers for change notices.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (NestedScrollView) bindings[0]
            , (Button) bindings[5]
            , (SlideBar) bindings[6]
            , (LottieAnimationView) bindings[9]
            , (LottieAnimationView) bindings[7]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            );
        this.helpImage.setTag(null);
        this.scrollView.setTag(null);
        this.emergencyButton.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Request codes do not follow field order: the two layouts use 1 and 2, helpImage 3,
        // titleText 4 and the emergency button 5, each matching a case in onItemClick.
        mCallback8 = new ClickListenerWrapper(this, 3);
        mCallback9 = new ClickListenerWrapper(this, 4);
        mCallback10 = new ClickListenerWrapper(this, 1);
        mCallback11 = new ClickListenerWrapper(this, 2);
        mCallback12 = new ClickListenerWrapper(this, 5);
        // Leaves only the invalidateAll bit set, so the first pass attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 16 is handled; any other variable id returns false and changes nothing.
        if (16 == variableId) {
            setViewModel((LoadingStateMachine) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LoadingStateMachine ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings report work, but executeBindings acts only on 0x2,
            // so a model change alone rebinds no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadingStateMachine viewModel = mViewModel;
        // After setViewModel alone the flags are 0x1, and 0x2 & 0x1 is 0, so no listener is
        // reattached; after invalidateAll the flags are 0x2 and all five listeners are set.
        if ((0x2L & dirtyFlags) != 0) {
            this.helpImage.setOnClickListener(mCallback8);
            this.emergencyButton.setOnClickListener(mCallback12);
            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback11);
            this.titleText.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Click on the first inner layout, slot 1.
            case 1: {
                LoadingStateMachine viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // The check and the call use the same local reference, so a null check here covers
                // the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.enterStateZero();
                }
                break;
            }
            // Click on the second inner layout, slot 2.
            case 2: {
                LoadingStateMachine viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.enterStateOne();
                }
                break;
            }
            // Click on the help image.
            case 3: {
                LoadingStateMachine viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShowEmpty();
                }
                break;
            }
            // Click on the title text.
            case 4: {
                LoadingStateMachine viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShowError();
                }
                break;
            }
            // Click on the emergency button.
            case 5: {
                LoadingStateMachine viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShowLoading();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
