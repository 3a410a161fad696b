/*
 * Binds the reset-password form and forwards its token into an included password tester layout.
 * Views are mapped once in the constructor, partly by id and partly by tag, and the tester binding
 * is registered as contained. setToken and invalidateAll mark the dirty word; executeBindings then
 * passes the token to the tester's setText and runs the tester's pending bindings in the same
 * pass.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.garvebex.member.android.R;

/**
 * Reset-password layout that includes a password tester and forwards the token to it as text. Dirty bits: 1
 * is the token, 2 a full invalidation.
 */
public class ResetSceneKeyboardDownBindingImpl extends AbstractLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The linear layout in slot 1 includes the password tester layout, whose binding is placed
        // in slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_password_tester"}, new int[]{2}, new int[]{R.layout.layout_password_tester});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views fill slots 3 to 9; slot 0 is the scroll view root, which gives ten slots
        // in all.
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtSubTitle, 4);
        sViewsWithIds.put(R.id.txtToken, 5);
        sViewsWithIds.put(R.id.txtPassword, 6);
        sViewsWithIds.put(R.id.linkResendCode, 7);
        sViewsWithIds.put(R.id.btnLogin, 8);
        sViewsWithIds.put(R.id.link_back_to_login, 9);
    }

    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final TextBinding passwordTesterBinding;

    private long mDirtyFlags = -1L;

    public ResetSceneKeyboardDownBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ResetSceneKeyboardDownBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The casts follow the slot numbers above: 8 is the login button, 9 the back link, 7 the
        // resend link, 1 the root layout, 6 the password, 4 the subtitle, 3 the title and 5 the
        // token.
        super(bindingComponent, root, 0, (Button) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (LinearLayout) bindings[1], (TextInputEditText) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (EditText) bindings[5]);
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.passwordTesterBinding = (TextBinding) bindings[2];
        // Registers the tester as contained so that its rebind requests go through this binding.
        setContainedBinding(this.passwordTesterBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the tester also counts, because its bindings run inside this binding's
        // executeBindings.
        if (passwordTesterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The tester is invalidated too, so a full rebind refreshes both layouts.
        passwordTesterBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("SuspiciousNameCombination")
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String token = this.token;
        // Mask 3 covers both bits, so any dirty state pushes the token. For example,
        // setToken("abc") leaves the flags at 1, 1 & 3 is 1, and the tester receives "abc".
        if ((dirtyFlags & 3L) != 0) {
            this.passwordTesterBinding.setText(token);
        }
        // Runs the tester's bindings now, right after its text was set, instead of leaving them
        // for a later pass.
        ViewDataBinding.executeBindingsOn(this.passwordTesterBinding);
    }

    @Override
    public void setToken(@Nullable final String token) {
        this.token = token;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters.
        return false;
    }
}
