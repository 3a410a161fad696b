/*
 * Concrete start screen binding with no variables or expressions. A static id map places each
 * child in slots 1 to 7, and the root fills slot 0. The constructor passes the eight views to the
 * base in the base's parameter order, which differs from slot order. The binding cycle sets and
 * clears one dirty bit without touching any view.
 */
package com.garvebex.member.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.garvebex.member.android.R;

public class StartScreenContentBinding extends com.garvebex.member.android.databinding.StartScreenBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers must match the casts in the constructor; for example, slot 3 is the
        // R.id.text view that becomes descriptionText, and slot 7 is btnNeedHelp, which becomes
        // needHelpButton.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textContainer, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.buttonsContainer, 4);
        sViewsWithIds.put(R.id.btnLogin, 5);
        sViewsWithIds.put(R.id.btnRegister, 6);
        sViewsWithIds.put(R.id.btnNeedHelp, 7);
    }

    // view dirty flag
    private long mDirtyFlags = -1;

    public StartScreenContentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private StartScreenContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base parameter order, so slot 5 comes first as btnLogin and slot 0
        // comes sixth as rootLayout.
        super(bindingComponent, view, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Only the root's tag is cleared; the children are found by id rather than by tag.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters.
        return false;
    }
}
