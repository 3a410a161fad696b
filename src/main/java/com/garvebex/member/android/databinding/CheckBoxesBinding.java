/*
 * Binds one text value onto four check boxes inside a LinearLayout, each through its own binding
 * adapter. The constructor takes the root and the four boxes from slots 0 to 4 of the mapped
 * layout. setText stores the text and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings hands the same text to all four adapters whenever either bit is set. No
 * observable fields are tracked, so updates come only through setText or invalidateAll.
 */
package com.garvebex.member.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckBoxesBinding extends TextBinding {

    /**
     * With no includes and no id map, all five slots are filled from the views' binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout mRoot;

    @NonNull
    private final android.widget.CheckBox checkBoxOne;
    @NonNull
    private final android.widget.CheckBox checkBoxTwo;
    @NonNull
    private final android.widget.CheckBox checkBoxThree;
    @NonNull
    private final android.widget.CheckBox checkBoxFour;
    // view dirty flag
    private long mDirtyFlags = -1;

    public CheckBoxesBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CheckBoxesBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        final int index0 = 0;
        mRoot = (android.widget.LinearLayout) bindings[index0];
        mRoot.setTag(null);
        checkBoxOne = (android.widget.CheckBox) bindings[1];
        checkBoxOne.setTag(null);
        checkBoxTwo = (android.widget.CheckBox) bindings[2];
        checkBoxTwo.setTag(null);
        checkBoxThree = (android.widget.CheckBox) bindings[3];
        checkBoxThree.setTag(null);
        checkBoxFour = (android.widget.CheckBox) bindings[4];
        checkBoxFour.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; the initial -1 already has every bit set.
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
        }
        return false;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            // 0x1 marks the text as changed.
            mDirtyFlags |= 0x1L;
        }
        // 5 is the id notified for the text property.
        notifyPropertyChanged(5);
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
        String text = this.text;
        // Either bit (0x1 for text, 0x2 for a full rebind) refreshes all four boxes together, and
        // a null text is passed to each adapter as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            com.garvebex.member.android.ui.common.ViewBindingsKt.setCheckBoxLongText(this.checkBoxOne, text);
            com.garvebex.member.android.ui.common.ViewBindingsKt.setCheckBoxValid(this.checkBoxTwo, text);
            com.garvebex.member.android.ui.common.ViewBindingsKt.setCheckBoxAltValid(this.checkBoxThree, text);
            com.garvebex.member.android.ui.common.ViewBindingsKt.setCheckBoxChecked(this.checkBoxFour, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters.
        return false;
    }
}
