/*
 * Binds the journey-tracking screen, whose only bound value is the action listener handed to an
 * included toolbar binding. setTrackViewModel sets bit 0x1 and requests a rebind. When that bit or
 * invalidateAll is set, executeBindings passes the listener to the toolbar, then runs the
 * toolbar's own bindings. The toolbar is registered as a contained binding and kept in step for
 * invalidation, pending checks and lifecycle owner.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.tmj.TMJActionListener;
import com.garvebex.member.android.ui.tmj.TmjViewModel;

public class TrackMyJourneyFragmentBindingImpl extends TrackMyJourneyFragmentBinding {

    /**
     * Six slots; the toolbar layout is included inside slot 1, the loading layout, and lands in
     * slot 2.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(6);
    private static final SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(1, new String[] {"track_my_journey_toolbar"}, new int[] {2},
                new int[] {R.layout.track_my_journey_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 3);
        viewsWithIds.put(R.id.loading, 4);
        viewsWithIds.put(R.id.loading_pic, 5);
    }
    // views
    private final FrameLayout mboundView0;
    private final ToolbarBaseBinding toolbar;

    public TrackMyJourneyFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private TrackMyJourneyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so changes inside the toolbar never mark this binding dirty.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[5]
            );
        this.loadingLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ToolbarBaseBinding) bindings[2];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, because it keeps its own dirty bits.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts here, because executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 16 sets the action listener. No id reaches setTmjViewModel, so that value can only be
        // set directly.
        if (16 == variableId) {
            setTrackViewModel((TMJActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTmjViewModel(TmjViewModel TmjViewModel) {
        // Only stored: no dirty bit, property notice or rebind follows.
        this.mTmjViewModel = TmjViewModel;
    }
    @Override
    public void setTrackViewModel(TMJActionListener TrackViewModel) {
        this.mTrackViewModel = TrackViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar shares this screen's lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        TMJActionListener trackViewModel = mTrackViewModel;
        // 0x5 is the listener bit or invalidateAll. Flags 0x1 from setTrackViewModel give 0x1 &
        // 0x5 = 0x1, so the toolbar gets the new listener, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setViewModel(trackViewModel);
        }
        // This runs after the hand-off, so the toolbar's pass sees the listener just set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
