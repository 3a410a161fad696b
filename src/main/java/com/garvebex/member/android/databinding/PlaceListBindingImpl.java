/*
 * Binds a FrameLayout that includes a single item layout and has no variables of its own. Each
 * step is passed on to the included binding: invalidateAll invalidates it, hasPendingBindings asks
 * it, and executeBindings runs it through executeBindingsOn. This binding's own dirty bits are
 * cleared on each pass but do not change what the pass does.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.BR;
import com.garvebex.member.android.R;

public class PlaceListBindingImpl extends PlaceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Layout slot 0, the FrameLayout, includes tmj_place_item, whose binding lands in slot 1
        // of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"tmj_place_item"},
            new int[] {1},
            new int[] {R.layout.tmj_place_item});
        sViewsWithIds = null;
    }

    public PlaceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PlaceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field: slot 0 is placeItem itself, so its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.garvebex.member.android.databinding.TmjItemBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.placeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child before requesting this rebind, so the pass that follows finds the
        // child dirty too.
        placeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Without this check a pending change in placeItem alone would be reported as no pending
        // work.
        if (placeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables of its own; the included item binds its own.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaceItem((com.garvebex.member.android.databinding.TmjItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaceItem(com.garvebex.member.android.databinding.TmjItemBinding PlaceItem, int fieldId) {
        // Only whole-value changes (BR._all) of placeItem set bit 0; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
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
        // Runs the child's pending bindings now, within this pass, rather than waiting for its own
        // rebind.
        executeBindingsOn(placeItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeItem
        flag 2 (0x4L): null
    flag mapping end*/
}
