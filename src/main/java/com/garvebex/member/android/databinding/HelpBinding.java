/*
 * Maps a help screen's views by resource id into the fields of the abstract help binding. It has
 * no variables and no bound expressions, so executeBindings only clears the dirty flags and
 * setVariable refuses every id. The dirty word only serves hasPendingBindings between an
 * invalidation and the next pass.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.common.customview.SlideBar;

public class HelpBinding extends AbstractHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, from 1 to 6. Slot 0 is the root layout,
        // which gives the seven slots passed to mapBindings.
        sViewsWithIds.put(R.id.helpSwipeBar, 1);
        sViewsWithIds.put(R.id.slideBar, 2);
        sViewsWithIds.put(R.id.actionCOM, 3);
        sViewsWithIds.put(R.id.actionTMJ, 4);
        sViewsWithIds.put(R.id.pagerInstructionList, 5);
        sViewsWithIds.put(R.id.actionSwitch, 6);
    }

    private long mDirtyFlags = -1L;

    public HelpBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HelpBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The casts must match the slots above: 3 is actionCOM, 6 the switch button, 4 actionTMJ,
        // 0 the root, 1 the swipe card, 5 the pager and 2 the slide bar.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (Button) bindings[6], (LinearLayout) bindings[4], (ConstraintLayout) bindings[0], (CardView) bindings[1], (ViewPager2) bindings[5], (SlideBar) bindings[2]);
        this.root.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it stands for a full invalidation.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Nothing uses the flags read here; clearing them ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters.
        return false;
    }
}
