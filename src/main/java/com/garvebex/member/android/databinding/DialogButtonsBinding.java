/*
 * Binds a two-button dialog. The AlertViewModel set through setDialogHandler supplies the title,
 * timestamp and description LiveData, and the SafetyNoticeDialogListener set through
 * setActionHandler receives button clicks. Each LiveData change or setter call sets a bit in
 * dirtyFlags and requests a rebind. executeBindings() then takes and clears the bits under the
 * lock, re-reads only the LiveData whose bit is set, re-registers its observer and writes the
 * text. The positive and negative buttons route through ClickListenerWrapper ids 1 and 2 to
 * onItemClick(), which calls onAcknowledge() or onDecline().
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.garvebex.member.android.ui.listener.ClickListenerWrapper;
import com.garvebex.member.android.safetynotice.dialog.SafetyNoticeDialog;
import com.garvebex.member.android.ui.common.alerts.AlertViewModel;

public class DialogButtonsBinding extends AbstractDialogBinding implements ClickListenerWrapper.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    /**
     * All bits start set, so hasPendingBindings() reports pending work before the first bind.
     */
    private long dirtyFlags = -1;
    /**
     * Click listener for the positive button; its id 1 makes onItemClick() call onAcknowledge().
     */
    private final View.OnClickListener mCallback1;
    /**
     * Click listener for the negative button; its id 2 makes onItemClick() call onDecline().
     */
    private final View.OnClickListener mCallback2;

    public DialogButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // Six view slots: 0 root, 1 titleText, 2 timeText, 3 descriptionText, 4 positiveButton, 5
        // negativeButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogButtonsBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The three observed fields are the timestamp, description and title LiveData, matching
        // localFieldId 0–2 in onFieldChange().
        super(bindingComponent, root, 3
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clearing the tags removes the layout's binding markers from the mapped views;
        // setRootTag() then links the root view to this binding.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerWrapper(this, 1);
        mCallback2 = new ClickListenerWrapper(this, 2);
        // This runs last, after both listeners exist, because the full rebind it schedules
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x8, which executeBindings() ignores, so a
            // setActionHandler() call alone still reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone forces everything to rebind, because every mask tested in executeBindings() includes
            // it.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * The dirty bits are 0x1 timestamp, 0x2 description, 0x4 title, 0x8 action handler, 0x10
     * dialog handler and 0x20 full rebind. This method sets 0x1 only when fieldId is 0; for any
     * other id it reports no change and marks nothing.
     */
    private boolean onChangeTimestamp(MutableLiveData<String> Timestamp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeTimestamp(), using bit 0x2.
     */
    private boolean onChangeDescription(MutableLiveData<String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, using bit 0x4.
     */
    private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown localFieldId returns false, so the change is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTimestamp((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeDescription((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setDialogHandler(AlertViewModel DialogHandler) {
        this.dialogHandler = DialogHandler;
        synchronized (this) {
            // 0x10 is in all three read masks (0x31, 0x32 and 0x34), so a new handler re-reads
            // every LiveData and moves the observers to the new objects.
            dirtyFlags |= 0x10;
        }
        // Notifies property listeners with id 15 for this variable; setActionHandler() uses 16.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setActionHandler(SafetyNoticeDialog.SafetyNoticeDialogListener ActionHandler) {
        this.actionHandler = ActionHandler;
        synchronized (this) {
            // No mask in executeBindings() tests 0x8. The handler is read at click time, so changing it needs no
            // view update.
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives while the
        // views are being written sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SafetyNoticeDialog.SafetyNoticeDialogListener actionHandler = this.actionHandler;
        AlertViewModel dialogHandler = this.dialogHandler;
        String timestampDialogHandlerTimestampGetValue = null;
        String descriptionDialogHandlerDescriptionGetValue = null;
        String titleDialogHandlerTitleGetValue = null;

        // 0x37 is the union of the three read masks, so all reads are skipped when only 0x8 is
        // set.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 covers a timestamp change (0x1), a new handler (0x10) or a full rebind (0x20).
            // For example, a title change alone sets 0x4, and 0x4 & 0x31 is 0, so the timestamp is
            // neither re-read nor rewritten.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read dialogHandler.timestamp
                    LiveData timestampDialogHandlerTimestamp = (dialogHandler != null) ? dialogHandler.getTimestamp() : null;

                    // Slot 0 is re-pointed at the current timestamp LiveData, or at null when
                    // there is no handler, so onFieldChange() hears only from the handler now
                    // bound.
                    updateLiveDataRegistration(0, timestampDialogHandlerTimestamp);


                if (timestampDialogHandlerTimestamp != null) {
                    // read dialogHandler.timestamp.getValue()
                    timestampDialogHandlerTimestampGetValue = (String) timestampDialogHandlerTimestamp.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read dialogHandler.description
                    LiveData descriptionDialogHandlerDescription = (dialogHandler != null) ? dialogHandler.getDescription() : null;

                    updateLiveDataRegistration(1, descriptionDialogHandlerDescription);


                if (descriptionDialogHandlerDescription != null) {
                    // read dialogHandler.description.getValue()
                    descriptionDialogHandlerDescriptionGetValue = (String) descriptionDialogHandlerDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read dialogHandler.title
                    LiveData titleDialogHandlerTitle = (dialogHandler != null) ? dialogHandler.getTitle() : null;

                    updateLiveDataRegistration(2, titleDialogHandlerTitle);


                if (titleDialogHandlerTitle != null) {
                    // read dialogHandler.title.getValue()
                    titleDialogHandlerTitleGetValue = (String) titleDialogHandlerTitle.getValue();
                }
            }
        }
        // Listeners are attached only on a full rebind, such as the one the constructor's
        // invalidateAll() triggers.
        if ((dirtyFlags & 0x20L) != 0) {

            this.positiveButton.setOnClickListener(mCallback1);
            this.negativeButton.setOnClickListener(mCallback2);
        }
        // Each text is written under the same mask that read it, so a view is touched only in a
        // pass that fetched its value. With no handler or no LiveData, the value written is null.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, descriptionDialogHandlerDescriptionGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, timestampDialogHandlerTimestampGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleDialogHandlerTitleGetValue);
        }
    }

    /**
     * Returning false for every id tells the caller that no variable was set through this generic
     * path.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Both variables are set through setDialogHandler and setActionHandler.
        return false;
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;
        // actionHandler
        SafetyNoticeDialog.SafetyNoticeDialogListener actionHandler = this.actionHandler;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull_1 = false;



        // Ids other than 1 and 2 fall through and do nothing.
        switch(callbackId) {
            case 1: {
                // actionHandler.onAcknowledge()

                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.onAcknowledge();
                }
                break;
            }
            case 2: {
                // actionHandler.onDecline()

                actionHandlerJavaLangObjectNull_1 = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull_1) {


                    actionHandler.onDecline();
                }
                break;
            }
        }
    }

}
