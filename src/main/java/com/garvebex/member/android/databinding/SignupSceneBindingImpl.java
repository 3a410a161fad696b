/*
 * Binds the sign-up scene. A progress bar follows the view model's isLoading flag, and the view
 * model is passed down to the included sign-up layout binding. The setter and observed changes set
 * bits that executeBindings reads and clears under the lock. Each pass ends by running the
 * include, and hasPendingBindings and invalidateAll also reach it.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.common.ViewBindingsKt;
import com.garvebex.member.android.ui.signup.SignUpViewModel;

public class SignupSceneBindingImpl extends SignupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 isLoading, 0x2 the include changed, 0x4 viewModel, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        // The include hangs off the root (slot 0) and lands in slot 2. The background image is
        // found by id at slot 3, and the progress bar sits at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0,
            new String[]{"signup_scene_keyboard_down"},
            new int[]{2},
            new int[]{com.garvebex.member.android.R.layout.signup_scene_keyboard_down});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackground, 3);
    }

    public SignupSceneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignUpViewModel viewModel = this.viewModel;
        ObservableField<Boolean> isLoading = null;
        boolean viewModelIsLoadingGet = false;

        // Mask 0xd covers full rebind, viewModel or isLoading. Example: isLoading set to true
        // fires onChangeIsLoading, which sets 0x1, and this pass shows the progress bar. A null
        // viewModel or a null value reads as false and hides the bar.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                isLoading = viewModel.getLoading();
            }
            // Registering isLoading as local field 0 routes its later changes to
            // onChangeIsLoading.
            updateRegistration(0, isLoading);

            // read viewModel.isLoading.get()
            viewModelIsLoadingGet = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.get() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingsKt.setVisible(this.progressBar, (viewModelIsLoadingGet));
        }
        // Mask 0xc leaves out isLoading: the include needs the view model again only when the
        // model is replaced or everything is rebound.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarBinding.setViewModel(viewModel);
        }
        // The include runs after it receives the view model, so its own expressions see the new
        // value in this pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    private SignupSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 isLoading and 1 the include. Bit 0x2 from the include matches no
        // mask here and only triggers this pass.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[1]
            , (SignupLayoutBinding) bindings[2]
            , (FrameLayout) bindings[0]
            );
        this.progressBar.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeincludetoolbar((SignupLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsLoading(ObservableField<Boolean> isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeincludetoolbar(SignupLayoutBinding includetoolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters.
        return false;
    }
}
