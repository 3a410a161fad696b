/*
 * Binds one place-list row: the item's selected flag drives the check box, and its name and sub
 * text fill two text views. setItemModel stores the item and sets bit 0x1. If the item bit or the
 * invalidateAll bit is set, executeBindings reads the three values and writes them. Nothing inside
 * the item is observed, so later changes to the same item show only after setItemModel or
 * invalidateAll runs again.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.tmj.events.PlaceListState;

public class TmjItemBindingImpl extends TmjItemBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The icon and the inner layout have ids only and take slots 4 and 5; slots 1 to 3 hold
        // the two texts and the check box.
        viewsWithIds.put(R.id.icon, 4);
        viewsWithIds.put(R.id.linearLayout2, 5);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    public TmjItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots in total, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private TmjItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
        // Only id 18 is accepted; other ids return false.
        if (18 == variableId) {
            setItemModel((PlaceListState.PlaceItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(PlaceListState.PlaceItem ItemModel) {
        this.mItemViewModel = ItemModel;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so the next pass rereads every value of the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            mDirtyFlags = 0;
        }
        boolean itemModelIsSelected = false;
        PlaceListState.PlaceItem itemModel = mItemViewModel;
        String itemModelSub = null;
        String itemModelName = null;

        // 0x3 is the item bit or invalidateAll. With a null item the check box gets false, and
        // both texts are given null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemModel != null) {
                // read itemModel.isSelected()
                itemModelIsSelected = itemModel.isSelected();
                // read itemModel.getSub()
                itemModelSub = itemModel.getSub();
                // read itemModel.getName()
                itemModelName = itemModel.getName();
            }
        }
        // This uses the same mask as the reads. Flags 0x1 after setItemModel give 0x1 & 0x3 = 0x1,
        // so all three views are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemModelIsSelected);
            TextViewBindingAdapter.setText(this.mboundView1, itemModelName);
            TextViewBindingAdapter.setText(this.mboundView2, itemModelSub);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
