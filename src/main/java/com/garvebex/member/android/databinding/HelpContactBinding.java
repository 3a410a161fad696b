/*
 * Binds the help contact layout to a HelpViewModel, which supplies StaticInfoData through
 * LiveData, and to an ActionListener that receives user actions. executeBindings observes
 * staticInfoData in local slot 0, reads six contact fields from it, fills three of them into
 * string resources and writes all six into text views. Seven click ids, routed through
 * ClickListenerWrapper into onItemClick, close the screen, retry, or hand a number or email to the
 * ActionListener. Those handlers re-read staticInfoData when the click happens rather than using
 * the displayed text. pendingFlags bits: 1 = staticInfoData value changed, 2 = commonViewModel
 * set, 4 = helpViewModel set, 8 = full rebind.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.listener.ClickListenerWrapper;
import com.garvebex.member.android.net.model.StaticInfoData;
import com.garvebex.member.android.ui.common.ActionListener;
import com.garvebex.member.android.ui.help.HelpViewModel;

public class HelpContactBinding extends HelpBaseBinding implements ClickListenerWrapper.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null: every view is found through its binding tag, and none by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.ImageView closeImage;
    private final android.widget.TextView emergencyTitle;
    private final android.widget.TextView serviceNumberText;
    private final android.widget.TextView supportEmailText;
    private final android.widget.TextView auNumberText;
    private final android.widget.TextView overseasNumberText;
    private final android.widget.TextView customerServiceEmailText;
    private final android.widget.TextView okButton;
    private final View.OnClickListener okClickListener;
    private final android.view.View.OnClickListener overseasClickListener;
    private final android.view.View.OnClickListener supportEmailClickListener;
    private final android.view.View.OnClickListener closeClickListener;
    private final android.view.View.OnClickListener customerServiceEmailClickListener;
    private final android.view.View.OnClickListener auClickListener;
    private final android.view.View.OnClickListener serviceNumberClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 8.
     */
    private long pendingFlags = -1L;

    public HelpContactBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 9 slots: the root at index 0 and the eight tagged views at 1 to 8, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HelpContactBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // localFieldCount 1 gives one observer slot, used for staticInfoData. bindings[0] goes to
        // the base class as its LinearLayout.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]);
        // Each view is stored in a final field, and its tag is cleared once the view has been
        // located.
        this.closeImage = (android.widget.ImageView) bindings[1];
        this.closeImage.setTag(null);
        this.emergencyTitle = (android.widget.TextView) bindings[2];
        this.emergencyTitle.setTag(null);
        this.serviceNumberText = (android.widget.TextView) bindings[3];
        this.serviceNumberText.setTag(null);
        this.supportEmailText = (android.widget.TextView) bindings[4];
        this.supportEmailText.setTag(null);
        this.auNumberText = (android.widget.TextView) bindings[5];
        this.auNumberText.setTag(null);
        this.overseasNumberText = (android.widget.TextView) bindings[6];
        this.overseasNumberText.setTag(null);
        this.customerServiceEmailText = (android.widget.TextView) bindings[7];
        this.customerServiceEmailText.setTag(null);
        this.okButton = (android.widget.TextView) bindings[8];
        this.okButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        okClickListener = new ClickListenerWrapper(this, 7);
        overseasClickListener = new ClickListenerWrapper(this, 5);
        supportEmailClickListener = new ClickListenerWrapper(this, 3);
        closeClickListener = new ClickListenerWrapper(this, 1);
        customerServiceEmailClickListener = new ClickListenerWrapper(this, 6);
        auClickListener = new ClickListenerWrapper(this, 4);
        serviceNumberClickListener = new ClickListenerWrapper(this, 2);
        // Schedules the first pass with bit 8 alone. That pass attaches the seven listeners and
        // fills every text view from whatever helpViewModel is set by then.
        invalidateAll();
    }

    @Override
    public void setHelpViewModel(HelpViewModel helpViewModel) {
        this.helpViewModel = helpViewModel;
        synchronized (this) {
            // Bit 4 falls inside mask 0xd, so a new helpViewModel re-reads staticInfoData and
            // re-points the slot-0 observer at its LiveData.
            pendingFlags |= 4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setCommonViewModel(ActionListener commonViewModel) {
        this.commonViewModel = commonViewModel;
        synchronized (this) {
            // Bit 2 is outside every mask. Click handlers read commonViewModel when a click
            // happens, so setting it changes no view.
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a bit set by the observer during this
        // pass stays for the next pass.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String helpViewModelStaticInfoDataServiceNumber = null;
        java.lang.String helpViewModelStaticInfoDataSupportEmail = null;
        com.garvebex.member.android.ui.common.ActionListener commonViewModel = this.commonViewModel;
        com.garvebex.member.android.ui.help.HelpViewModel helpViewModel = this.helpViewModel;
        StaticInfoData helpViewModelStaticInfoDataGetValue = null;
        java.lang.String helpViewModelStaticInfoDataCustomerServiceEmail = null;
        java.lang.String helpViewModelStaticInfoDataEmergencyNumber = null;
        java.lang.String helpViewModelStaticInfoDataAuNumber = null;
        java.lang.String helpViewModelStaticInfoDataOverseasNumber = null;
        LiveData<StaticInfoData> helpViewModelStaticInfoData = null;

        // 0xd = 1|4|8: a new data value, a new helpViewModel or a full rebind. A
        // commonViewModel-only change (bit 2) skips all text work.
        if ((dirtyFlags & 0xdL) != 0) {

            if (helpViewModel != null) {
                // read helpViewModel.staticInfoData
                helpViewModelStaticInfoData = helpViewModel.getStaticInfoData();
            }
            // Called even when helpViewModel is null. Passing null clears slot 0, so an earlier
            // view model's LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, helpViewModelStaticInfoData);


            // If the LiveData holds no value yet, getValue gives null and all six strings stay
            // null.
            if (helpViewModelStaticInfoData != null) {
                // read helpViewModel.staticInfoData.getValue()
                helpViewModelStaticInfoDataGetValue = helpViewModelStaticInfoData.getValue();
            }


            // Fields are copied only from a non-null value. Otherwise they remain null, and the
            // views below receive null or templates filled with null arguments.
            if (helpViewModelStaticInfoDataGetValue != null) {
                helpViewModelStaticInfoDataSupportEmail = helpViewModelStaticInfoDataGetValue.getSupport_email();
                helpViewModelStaticInfoDataEmergencyNumber = helpViewModelStaticInfoDataGetValue.getEmergency_number();
                helpViewModelStaticInfoDataServiceNumber = helpViewModelStaticInfoDataGetValue.getSonder_number();
                helpViewModelStaticInfoDataOverseasNumber = helpViewModelStaticInfoDataGetValue.getOverseas_number();
                helpViewModelStaticInfoDataCustomerServiceEmail = helpViewModelStaticInfoDataGetValue.getCustomer_service_email();
                helpViewModelStaticInfoDataAuNumber = helpViewModelStaticInfoDataGetValue.getAu_number();
            }
        }

        // Same mask as the read above, so formatting runs only when the raw values were just read.
        // The raw emergency, overseas and AU values are overwritten with formatted text, while the
        // service number and both emails stay as read.
        if ((dirtyFlags & 0xdL) != 0) {
            // fill the numbers into their string templates
            helpViewModelStaticInfoDataEmergencyNumber = String.format(emergencyTitle.getResources().getString(R.string.help_title_emergency), helpViewModelStaticInfoDataEmergencyNumber);
            helpViewModelStaticInfoDataOverseasNumber = String.format(overseasNumberText.getResources().getString(R.string.help_technical_support_overseas_number), helpViewModelStaticInfoDataOverseasNumber);
            helpViewModelStaticInfoDataAuNumber = String.format(auNumberText.getResources().getString(R.string.help_technical_support_au_number), helpViewModelStaticInfoDataAuNumber);
        }
        // Only invalidateAll sets bit 8, so listeners are attached on full rebinds and not on data
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeImage.setOnClickListener(closeClickListener);
            this.serviceNumberText.setOnClickListener(serviceNumberClickListener);
            this.supportEmailText.setOnClickListener(supportEmailClickListener);
            this.auNumberText.setOnClickListener(auClickListener);
            this.overseasNumberText.setOnClickListener(overseasClickListener);
            this.customerServiceEmailText.setOnClickListener(customerServiceEmailClickListener);
            this.okButton.setOnClickListener(okClickListener);
        }
        // All six texts are refreshed together. emergencyTitle, auNumberText and
        // overseasNumberText get formatted text; the other three get raw values.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emergencyTitle, helpViewModelStaticInfoDataEmergencyNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceNumberText, helpViewModelStaticInfoDataServiceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportEmailText, helpViewModelStaticInfoDataSupportEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auNumberText, helpViewModelStaticInfoDataAuNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overseasNumberText, helpViewModelStaticInfoDataOverseasNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerServiceEmailText, helpViewModelStaticInfoDataCustomerServiceEmail);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts, including bit 2, which no pass acts on.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone reaches every branch, since both 0xd and 0x8 include it.
            pendingFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. A true result makes the base class request a rebind; any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((androidx.lifecycle.LiveData<StaticInfoData>) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(androidx.lifecycle.LiveData<StaticInfoData> ViewModel
            , int fieldId) {
        // fieldId 0 signals a new LiveData value. Bit 1 makes the next pass re-read staticInfoData
        // and refresh all six texts.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int flag, android.view.View view) {
        // flag is the id given to the wrapper. Each case reads the listener fields into locals
        // once, and an unknown id matches no case and is ignored.
        switch (flag) {
            // Close icon: needs only commonViewModel; without it the click is dropped.
            case 1: {
                com.garvebex.member.android.ui.common.ActionListener commonViewModel = this.commonViewModel;
                boolean commonViewModelJavaLangObjectNull = false;
                // commonViewModel != null
                commonViewModelJavaLangObjectNull = (commonViewModel) != (null);
                if (commonViewModelJavaLangObjectNull) {
                    commonViewModel.onClose();
                }
                break;
            }
            // Service number: requires commonViewModel, helpViewModel, staticInfoData and its
            // value all to be non-null, and a null at any level ends the click silently. The
            // number is read from the current value, so it matches the latest data even before a
            // pass refreshes the text.
            case 2: {
                com.garvebex.member.android.ui.common.ActionListener commonViewModel = this.commonViewModel;
                com.garvebex.member.android.ui.help.HelpViewModel helpViewModel = this.helpViewModel;
                boolean commonViewModelJavaLangObjectNull = false;
                boolean helpViewModelJavaLangObjectNull = false;
                boolean commonViewModelJavaLangObjectNullHelpViewModelJavaLangObjectNull = false;
                boolean helpViewModelStaticInfoDataJavaLangObjectNull = false;
                boolean helpViewModelStaticInfoDataGetValueJavaLangObjectNull = false;
                StaticInfoData helpViewModelStaticInfoDataGetValue = null;
                LiveData<StaticInfoData> helpViewModelStaticInfoData = null;

                // commonViewModel != null
                commonViewModelJavaLangObjectNull = (commonViewModel) != (null);
                // helpViewModel != null
                helpViewModelJavaLangObjectNull = (helpViewModel) != (null);
                // commonViewModel != null && helpViewModel != null
                commonViewModelJavaLangObjectNullHelpViewModelJavaLangObjectNull = (commonViewModelJavaLangObjectNull) && (helpViewModelJavaLangObjectNull);
                // Both are checked before staticInfoData is fetched, so a missing helpViewModel
                // drops the click even when commonViewModel is present.
                if (commonViewModelJavaLangObjectNullHelpViewModelJavaLangObjectNull) {
                    helpViewModelStaticInfoData = helpViewModel.getStaticInfoData();

                    // helpViewModel.staticInfoData != null
                    helpViewModelStaticInfoDataJavaLangObjectNull = (helpViewModelStaticInfoData) != (null);
                    if (helpViewModelStaticInfoDataJavaLangObjectNull) {
                        helpViewModelStaticInfoDataGetValue = helpViewModelStaticInfoData.getValue();

                        // helpViewModel.staticInfoData.getValue() != null
                        helpViewModelStaticInfoDataGetValueJavaLangObjectNull = (helpViewModelStaticInfoDataGetValue) != (null);
                        if (helpViewModelStaticInfoDataGetValueJavaLangObjectNull) {
                            // Passes getSonder_number, the same field shown raw in
                            // serviceNumberText.
                            commonViewModel.onNumberSelected(helpViewModelStaticInfoDataGetValue.getSonder_number());
                        }
                    }
                }
                break;
            }
            // Support email: follows the same null chain as case 2 but ends in onMessageSelected
            // instead of onNumberSelected.
            case 3: {
                com.garvebex.member.android.ui.common.ActionListener commonViewModel = this.commonViewModel;
                com.garvebex.member.android.ui.help.HelpViewModel helpViewModel = this.helpViewModel;
                boolean commonViewModelJavaLangObjectNull = false;
                boolean helpViewModelJavaLangObjectNull = false;
                boolean commonViewModelJavaLangObjectNullHelpViewModelJavaLangObjectNull = false;
                boolean helpViewModelStaticInfoDataJavaLangObjectNull = false;
                boolean helpViewModelStaticInfoDataGetValueJavaLangObjectNull = false;
                StaticInfoData helpViewModelStaticInfoDataGetValue = null;
                LiveData<StaticInfoData> helpViewModelStaticInfoData = null;

                // commonViewModel != null
                commonViewModelJavaLangObjectNull = (commonViewModel) != (null);
                // helpViewModel != null
                helpViewModelJavaLangObjectNull = (helpViewModel) != (null);
                // commonViewModel != null && helpViewModel != null
                commonViewModelJavaLangObjectNullHelpViewModelJavaLangObjectNull = (commonViewModelJavaLangObjectNull) && (helpViewModelJavaLangObjectNull);
                if (commonViewModelJavaLangObjectNullHelpViewModelJavaLangObjectNull) {
                    helpViewModelStaticInfoData = helpViewModel.getStaticInfoData();

                    // helpViewModel.staticInfoData != null
                    helpViewModelStaticInfoDataJavaLangObjectNull = (helpViewModelStaticInfoData) != (null);
                    if (helpViewModelStaticInfoDataJavaLangObjectNull) {
                        helpViewModelStaticInfoDataGetValue = helpViewModelStaticInfoData.getValue();

                        // helpViewModel.staticInfoData.getValue() != null
                        helpViewModelStaticInfoDataGetValueJavaLangObjectNull = (helpViewModelStaticInfoDataGetValue) != (null);
                        if (helpViewModelStaticInfoDataGetValueJavaLangObjectNull) {
                            // getSupport_email is the value shown in supportEmailText.
                            commonViewModel.onMessageSelected(helpViewModelStaticInfoDataGetValue.getSupport_email());
                        }
                    }
                }
                break;
            }
            // AU number: follows the same null chain, but passes the raw getAu_number to
            // onNumberSelected rather than the formatted text shown in auNumberText.
            case 4: {
                com.garvebex.member.android.ui.common.ActionListener commonViewModel = this.commonViewModel;
                com.garvebex.member.android.ui.help.HelpViewModel helpViewModel = this.helpViewModel;
                boolean commonViewModelJavaLangObjectNull = false;
                boolean helpViewModelJavaLangObjectNull = false;
                boolean commonViewModelJavaLangObjectNullHelpViewModelJavaLangObjectNull = false;
                boolean helpViewModelStaticInfoDataJavaLangObjectNull = false;
                boolean helpViewModelStaticInfoDataGetValueJavaLangObjectNull = false;
                StaticInfoData helpViewModelStaticInfoDataGetValue = null;
                LiveData<StaticInfoData> helpViewModelStaticInfoData = null;

                // commonViewModel != null
                commonViewModelJavaLangObjectNull = (commonViewModel) != (null);
                // helpViewModel != null
                helpViewModelJavaLangObjectNull = (helpViewModel) != (null);
                // commonViewModel != null && helpViewModel != null
                commonViewModelJavaLangObjectNullHelpViewModelJavaLangObjectNull = (commonViewModelJavaLangObjectNull) && (helpViewModelJavaLangObjectNull);
                if (commonViewModelJavaLangObjectNullHelpViewModelJavaLangObjectNull) {
                    helpViewModelStaticInfoData = helpViewModel.getStaticInfoData();

                    // helpViewModel.staticInfoData != null
                    helpViewModelStaticInfoDataJavaLangObjectNull = (helpViewModelStaticInfoData) != (null);
                    if (helpViewModelStaticInfoDataJavaLangObjectNull) {
                        helpViewModelStaticInfoDataGetValue = helpViewModelStaticInfoData.getValue();

                        // helpViewModel.staticInfoData.getValue() != null
                        helpViewModelStaticInfoDataGetValueJavaLangObjectNull = (helpViewModelStaticInfoDataGetValue) != (null);
                        if (helpViewModelStaticInfoDataGetValueJavaLangObjectNull) {
                            commonViewModel.onNumberSelected(helpViewModelStaticInfoDataGetValue.getAu_number());
                        }
                    }
                }
                break;
            }
            // Overseas number: as in case 4, the raw value goes out, not the formatted string
            // shown in overseasNumberText.
            case 5: {
                com.garvebex.member.android.ui.common.ActionListener commonViewModel = this.commonViewModel;
                com.garvebex.member.android.ui.help.HelpViewModel helpViewModel = this.helpViewModel;
                boolean commonViewModelJavaLangObjectNull = false;
                boolean helpViewModelJavaLangObjectNull = false;
                boolean commonViewModelJavaLangObjectNullHelpViewModelJavaLangObjectNull = false;
                boolean helpViewModelStaticInfoDataJavaLangObjectNull = false;
                boolean helpViewModelStaticInfoDataGetValueJavaLangObjectNull = false;
                StaticInfoData helpViewModelStaticInfoDataGetValue = null;
                LiveData<StaticInfoData> helpViewModelStaticInfoData = null;

                // commonViewModel != null
                commonViewModelJavaLangObjectNull = (commonViewModel) != (null);
                // helpViewModel != null
                helpViewModelJavaLangObjectNull = (helpViewModel) != (null);
                // commonViewModel != null && helpViewModel != null
                commonViewModelJavaLangObjectNullHelpViewModelJavaLangObjectNull = (commonViewModelJavaLangObjectNull) && (helpViewModelJavaLangObjectNull);
                if (commonViewModelJavaLangObjectNullHelpViewModelJavaLangObjectNull) {
                    helpViewModelStaticInfoData = helpViewModel.getStaticInfoData();

                    // helpViewModel.staticInfoData != null
                    helpViewModelStaticInfoDataJavaLangObjectNull = (helpViewModelStaticInfoData) != (null);
                    if (helpViewModelStaticInfoDataJavaLangObjectNull) {
                        helpViewModelStaticInfoDataGetValue = helpViewModelStaticInfoData.getValue();

                        // helpViewModel.staticInfoData.getValue() != null
                        helpViewModelStaticInfoDataGetValueJavaLangObjectNull = (helpViewModelStaticInfoDataGetValue) != (null);
                        if (helpViewModelStaticInfoDataGetValueJavaLangObjectNull) {
                            commonViewModel.onNumberSelected(helpViewModelStaticInfoDataGetValue.getOverseas_number());
                        }
                    }
                }
                break;
            }
            // Customer service email: the raw value, also shown in customerServiceEmailText, goes
            // to onMessageSelected after the same null chain.
            case 6: {
                com.garvebex.member.android.ui.common.ActionListener commonViewModel = this.commonViewModel;
                com.garvebex.member.android.ui.help.HelpViewModel helpViewModel = this.helpViewModel;
                boolean commonViewModelJavaLangObjectNull = false;
                boolean helpViewModelJavaLangObjectNull = false;
                boolean commonViewModelJavaLangObjectNullHelpViewModelJavaLangObjectNull = false;
                boolean helpViewModelStaticInfoDataJavaLangObjectNull = false;
                boolean helpViewModelStaticInfoDataGetValueJavaLangObjectNull = false;
                StaticInfoData helpViewModelStaticInfoDataGetValue = null;
                LiveData<StaticInfoData> helpViewModelStaticInfoData = null;

                // commonViewModel != null
                commonViewModelJavaLangObjectNull = (commonViewModel) != (null);
                // helpViewModel != null
                helpViewModelJavaLangObjectNull = (helpViewModel) != (null);
                // commonViewModel != null && helpViewModel != null
                commonViewModelJavaLangObjectNullHelpViewModelJavaLangObjectNull = (commonViewModelJavaLangObjectNull) && (helpViewModelJavaLangObjectNull);
                if (commonViewModelJavaLangObjectNullHelpViewModelJavaLangObjectNull) {
                    helpViewModelStaticInfoData = helpViewModel.getStaticInfoData();

                    // helpViewModel.staticInfoData != null
                    helpViewModelStaticInfoDataJavaLangObjectNull = (helpViewModelStaticInfoData) != (null);
                    if (helpViewModelStaticInfoDataJavaLangObjectNull) {
                        helpViewModelStaticInfoDataGetValue = helpViewModelStaticInfoData.getValue();

                        // helpViewModel.staticInfoData.getValue() != null
                        helpViewModelStaticInfoDataGetValueJavaLangObjectNull = (helpViewModelStaticInfoDataGetValue) != (null);
                        if (helpViewModelStaticInfoDataGetValueJavaLangObjectNull) {
                            commonViewModel.onMessageSelected(helpViewModelStaticInfoDataGetValue.getCustomer_service_email());
                        }
                    }
                }
                break;
            }
            // OK button: like close, it needs only commonViewModel, and it calls onRetry.
            case 7: {
                com.garvebex.member.android.ui.common.ActionListener commonViewModel = this.commonViewModel;
                boolean commonViewModelJavaLangObjectNull = false;
                // commonViewModel != null
                commonViewModelJavaLangObjectNull = (commonViewModel) != (null);
                if (commonViewModelJavaLangObjectNull) {
                    commonViewModel.onRetry();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are set through the typed setters.
        return false;
    }
}
