/*
 * Binds the check-on-me body layout to a CheckOnMeViewModel and a CheckOnMeAnalytics presenter,
 * keeping two text inputs in step with the view model's LiveData in both directions.
 * executeBindings reads descriptionText and startAddressText, registers observers on them in local
 * slots 0 and 1, and copies their values into editNote and editLocation. Observer callbacks arrive
 * in onFieldChange and set the bits that schedule the next copy. In the other direction,
 * CheckOnMeFirstWatcher and CheckOnMeSecondWatcher write edited text back into the same LiveData.
 * Button clicks come through ClickListenerWrapper ids 1 and 2 and go to the presenter's log
 * methods.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.listener.ClickListenerWrapper;
import com.garvebex.member.android.ui.checkonme.CheckOnMeAnalytics;
import com.garvebex.member.android.ui.checkonme.CheckOnMeViewModel;

/**
 * Two-way binding for editLocation and editNote. pendingFlags bits: 1 = descriptionText changed, 2
 * = startAddressText changed, 4 = presenter set, 8 = viewModel set, 16 = full rebind.
 */
public class CheckOnMeBodyBindingImpl extends CheckOnMeBodyBinding implements ClickListenerWrapper.OnItemClickCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id. Their indexes 5 to 8 are where the constructor reads
        // them before passing them to the base class.
        sViewsWithIds.put(R.id.timePicker, 5);
        sViewsWithIds.put(R.id.countDownView, 6);
        sViewsWithIds.put(R.id.countDownProgressView, 7);
        sViewsWithIds.put(R.id.txtRemainingTime, 8);
    }

    private final LinearLayout rootLayout;
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener cancelClickListener;
    /**
     * Built with this during field initialisation, which runs after super() returns, so each
     * watcher can later read viewModel and the inputs from this binding.
     */
    private androidx.databinding.InverseBindingListener firstWatcher = new CheckOnMeFirstWatcher(this);
    private androidx.databinding.InverseBindingListener secondWatcher = new CheckOnMeSecondWatcher(this);
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 16.
     */
    private long pendingFlags = -1L;

    public CheckOnMeBodyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0, the tagged views at 1 to 4 and the id-mapped views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CheckOnMeBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 observes descriptionText and slot 1 observes
        // startAddressText.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (com.garvebex.member.android.ui.common.customview.CustomProgressView) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (com.garvebex.member.android.ui.common.customview.TimePicker) bindings[5]
                , (android.widget.TextView) bindings[8]
        );
        this.actionStartCountdown.setTag(null);
        this.actionEndCountdown.setTag(null);
        this.editLocation.setTag(null);
        this.editNote.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new ClickListenerWrapper(this, 1);
        cancelClickListener = new ClickListenerWrapper(this, 2);
        // Sets only the full-rebind bit. The first pass therefore both attaches listeners and
        // watchers and fills the inputs from any viewModel present by then.
        invalidateAll();
    }

    @Override
    public void setPresenter(CheckOnMeAnalytics presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 4 appears in no mask in executeBindings. Clicks read this.presenter when they
            // happen, so a new presenter needs no view update.
            pendingFlags |= 4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CheckOnMeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in both text masks, so a new viewModel re-reads both LiveData fields and
            // moves the observers onto them.
            pendingFlags |= 8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap happens under the lock, so a bit that an observer sets during the pass is kept
        // for the following pass.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // presenter
        com.garvebex.member.android.ui.checkonme.CheckOnMeAnalytics presenter = this.presenter;
        // viewModel
        com.garvebex.member.android.ui.checkonme.CheckOnMeViewModel viewModel = this.viewModel;
        // viewModel.startAddressText
        androidx.lifecycle.MutableLiveData viewModelStartAddressText = null;
        // viewModel.startAddressText != null
        boolean viewModelStartAddressTextJavaLangObjectNull = false;
        java.lang.String viewModelDescriptionTextGetValue = null;
        // viewModel.descriptionText
        androidx.lifecycle.MutableLiveData viewModelDescriptionText = null;
        java.lang.String viewModelStartAddressTextGetValue = null;


        // 0x1b = 1|2|8|16: every change except a presenter-only one needs at least one LiveData
        // read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 = 1|8|16: a description change, a new viewModel or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.descriptionText
                viewModelDescriptionText = viewModel != null ? viewModel.getDescriptionText() : null;
                // Points slot 0 at the current descriptionText, or clears the slot when viewModel
                // or the field is null. A replaced viewModel's LiveData then stops reporting here.
                updateLiveDataRegistration(0, viewModelDescriptionText);


                // If viewModel or descriptionText is null, the value stays null and editNote is
                // given null below.
                if (viewModelDescriptionText != null) {
                    // read viewModel.descriptionText.getValue()
                    viewModelDescriptionTextGetValue = (java.lang.String) viewModelDescriptionText.getValue();
                }
            }

            // 0x1a = 2 | 8 | 16, which covers a start address change, a new viewModel or a full
            // rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.startAddressText
                viewModelStartAddressText = viewModel != null ? viewModel.getStartAddressText() : null;
                // Same re-pointing as slot 0, for startAddressText in slot 1. An observer callback
                // for it sets bit 2.
                updateLiveDataRegistration(1, viewModelStartAddressText);

                // read viewModel.startAddressText != null
                viewModelStartAddressTextJavaLangObjectNull = (viewModelStartAddressText) != (null);
                if (viewModelStartAddressTextJavaLangObjectNull) {


                    viewModelStartAddressTextGetValue = (java.lang.String) viewModelStartAddressText.getValue();
                }
            }
        }

        // Only invalidateAll sets bit 16, so click listeners and text watchers are attached on
        // full rebinds and not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionStartCountdown.setOnClickListener(confirmClickListener);
            this.actionEndCountdown.setOnClickListener(cancelClickListener);
            // Only the after-change callback is given. Every location edit then reaches firstWatcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editLocation, null
                    , null, null
                    , firstWatcher);
            // From here on, each editNote change runs secondWatcher, which writes into
            // descriptionText. That LiveData then reports back through slot 0, sets bit 1 and
            // schedules a pass that copies the value into editNote.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNote, null
                    , null, null
                    , secondWatcher);
        }
        // Bits 2, 8 or 16 refill editLocation from the startAddressText value read above.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLocation, viewModelStartAddressTextGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNote, viewModelDescriptionTextGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, because 16 alone already reaches every branch in
            // executeBindings: both registrations, both text copies and the listener setup.
            pendingFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variables are set through their typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class to request a rebind. Slots other than 0 and 1 return
        // false and are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDescriptionText((androidx.lifecycle.MutableLiveData<java.lang.String>) object
                        , fieldId);
            case 1:
                return onChangeViewModelStartAddressText((androidx.lifecycle.MutableLiveData<java.lang.String>) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDescriptionText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescriptionText
            , int fieldId) {
        // fieldId 0 is a value change. Bit 1 makes the next pass copy descriptionText into
        // editNote.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartAddressText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartAddressText
            , int fieldId) {
        // fieldId 0 is a value change. Bit 2 makes the next pass copy startAddressText into
        // editLocation.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int flag, android.view.View view) {
        switch (flag) {
            // Id 1 is the wrapper set on actionStartCountdown. Without a presenter the click does
            // nothing.
            case 1: {
                // presenter
                com.garvebex.member.android.ui.checkonme.CheckOnMeAnalytics presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.logCancel();
                }
                break;
            }
            // Id 2 is the wrapper set on actionEndCountdown, with the same null check as id 1.
            case 2: {
                // presenter
                com.garvebex.member.android.ui.checkonme.CheckOnMeAnalytics presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.logEnd();
                }
                break;
            }
        }
    }
}
