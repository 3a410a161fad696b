/*
 * Binds a settings row whose only behaviour is a click on the logout text view, which calls the
 * view model's logout(). Bit 0x2 marks a full rebind, which attaches the click listener; bit 0x1
 * records a new view model, which is read only when a click happens.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.listener.ClickListenerWrapper;
import com.garvebex.member.android.ui.setting.SettingsViewModel;

public class SettingsLabelBinding extends SettingsItemBinding implements ClickListenerWrapper.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0: the row's root view.
     */
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;
    private final View.OnClickListener mCallback5;

    public SettingsLabelBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the logout view and 2 the title view, which is found by id
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SettingsLabelBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // There are no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.logoutButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListenerWrapper(this, 1);
        // This runs last, so the full rebind it schedules finds mCallback5 already set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A set 0x1 alone still reports pending work, even though executeBindings() changes
            // nothing for it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit tested in executeBindings().
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(SettingsViewModel ViewModel) {
        this.settingsViewModel = ViewModel;
        synchronized (this) {
            // executeBindings() never tests 0x1. The view model is read at click time, so setting it changes no
            // view.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id setViewModel notifies.
        if (15 == variableId) {
            setViewModel((SettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsViewModel viewModel = this.settingsViewModel;

        // The listener is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.logoutButton.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SettingsViewModel viewModel = this.settingsViewModel;


        // With no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.logout();
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // settingsLabel lands in slot 2, which the constructor hands on as titleView.
        sViewsWithIds.put(R.id.settingsLabel, 2);
    }
}
