/*
 * Binds the support-cases screen. It maps the inflated views into the inherited fields, wires the
 * floating action button to a click callback and forwards the view model into an included toolbar
 * binding. A long of dirty bits records what changed: setters and toolbar change notices set bits
 * under the object lock, and executeBindings takes and clears them before it touches any view. The
 * toolbar binding is kept in step for invalidation, pending checks, lifecycle owner and execution,
 * so work on this screen also drives it.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.listener.ClickListenerWrapper;
import com.garvebex.member.android.ui.support.SupportCaseViewModel;

public class FragmentSupportCasesBindingImpl extends SupportBinding implements ClickListenerWrapper.OnItemClickCallback {

    /**
     * Six slots match the six binding indices; the included toolbar layout sits inside root slot 0
     * and lands in slot 2.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(6);
    private static final SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(0, new String[] {"toolbar_with_support_action"}, new int[] {2},
                new int[] {R.layout.toolbar_with_support_action});
        // View ids give slots 3 to 5 to the title, the refresh layout and the recycler view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleSupportCase, 3);
        viewsWithIds.put(R.id.swipeRefreshSupportCase, 4);
        viewsWithIds.put(R.id.supportCasesRecyclerView, 5);
    }
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public FragmentSupportCasesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns an array of six views or bindings,
        // indexed as in the static tables; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private FragmentSupportCasesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field; local field 0 is the toolbar binding, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[1]
            , (SupportOperatorBinding) bindings[2]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (TextView) bindings[3]
            );
        this.fab.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Request code 1 pairs with the fab. The listener is built once and reused on every
        // rebind.
        mCallback1 = new ClickListenerWrapper(this, 1);
        // Replaces the all-ones start value with the invalidateAll bit 0x4 alone, so the first
        // pass attaches the fab listener and also pushes the model, since 0x4 is inside 0x6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own dirty state, so it is invalidated as well.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id changes nothing and returns false.
        if (15 == variableId) {
            setViewModel((SupportCaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SupportCaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((SupportOperatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(SupportOperatorBinding Toolbar, int fieldId) {
        // Field id 0 is the all-properties id, so any change in the toolbar sets bit 0x1 and
        // returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while the views below update survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupportCaseViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            this.fab.setOnClickListener(mCallback1);
        }
        // 0x6 covers the viewModel bit and invalidateAll. After setViewModel alone the flags are
        // 0x2: 0x2 & 0x4 is 0, so the fab listener is left as is, while 0x2 & 0x6 is nonzero, so
        // the toolbar gets the model.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setViewModel(viewModel);
        }
        // Runs the toolbar's own pending bindings in every pass, whatever bits were set.
        executeBindingsOn(toolbarBinding);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SupportCaseViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click that arrives before any model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.showLoading();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
