/*
 * Concrete login screen binding that maps the layout into four slots (root frame, included login
 * form, background image, loading bar) and passes the login view model down to the form. Three
 * dirty bits drive it: 0x1 for a change reported by the included form, 0x2 for a new view model
 * and 0x4 for a full rebind. executeBindings clears them under the lock and forwards the view
 * model when 0x2 or 0x4 is set. It then always flushes the form's own bindings. Invalidation,
 * pending checks and the lifecycle owner all reach the nested form as well.
 */
package com.garvebex.member.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garvebex.member.android.R;

public class LoginScreenBinding extends com.garvebex.member.android.databinding.LoginLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes login_scene_keyboard_down, whose binding fills slot 1 and is cast
        // to LoginFormBinding.
        sIncludes.setIncludes(0, new String[]{"login_scene_keyboard_down"}, new int[]{1}, new int[]{R.layout.login_scene_keyboard_down});
        sViewsWithIds = new android.util.SparseIntArray();
        // The background image and loading bar carry no expressions, so they are found by id in
        // slots 2 and 3.
        sViewsWithIds.put(R.id.imgBackground, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }

    // view dirty flag
    private long mDirtyFlags = -1;

    public LoginScreenBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private LoginScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included form, which
        // onFieldChange handles.
        super(bindingComponent, view, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.garvebex.member.android.databinding.LoginFormBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces bits 0x1 and 0x2, but 0x4 alone still triggers the forward to the
            // form.
            mDirtyFlags = 0x4L;
        }
        loginFormBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginFormBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.garvebex.member.android.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // viewModel is the only variable; it is set through setViewModel.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginFormBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginForm((com.garvebex.member.android.databinding.LoginFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginForm(com.garvebex.member.android.databinding.LoginFormBinding LoginForm, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a whole-binding change on the form sets 0x1; executeBindings then
                    // skips setViewModel, since 0x1 & 0x6 is 0, but it still flushes the form.
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
                return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvebex.member.android.ui.login.LoginViewModel viewModel = mViewModel;
        // 0x6 covers a new view model (0x2) and a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            this.loginFormBinding.setViewModel(viewModel);
        }
        ViewDataBinding.executeBindingsOn(loginFormBinding);
    }
}
