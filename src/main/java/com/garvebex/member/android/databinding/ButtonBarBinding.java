/*
 * Binds the button bar layout to a NetworkStatusActions presenter. The constructor maps the
 * layout's views, wraps click ids 1 to 3 in ClickListenerWrapper objects and calls invalidateAll,
 * so the first executeBindings pass attaches those listeners. Clicks arrive in onItemClick, which
 * reads the presenter when the click happens. A presenter set later therefore takes effect on the
 * next click without any view update, and a null presenter makes clicks do nothing. pendingFlags,
 * guarded by synchronized(this), records what the next pass must redo.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.listener.ClickListenerWrapper;
import com.garvebex.member.android.ui.common.NetworkStatusDialogFragment;

public class ButtonBarBinding extends ButtonBarBaseBinding implements ClickListenerWrapper.OnItemClickCallback {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views reached by id rather than by binding tag, each paired with its index in the array
     * mapBindings returns. txtCountdown lands at index 4 and becomes countdownText.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCountdown, 4);
    }

    private final LinearLayout rootLayout;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener changeNumberClickListener;
    private final View.OnClickListener resendClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2, the only
     * bit executeBindings checks.
     */
    private long pendingFlags = -1L;

    public ButtonBarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans root into an array of 5 slots, which the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ButtonBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing in this layout is observed, so onFieldChange never has a
        // slot to report.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // The tags that located these views during mapping are cleared once the views are held in
        // fields.
        this.emergencyCallButton.setTag(null);
        this.callSonderButton.setTag(null);
        this.networkSettingsButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickListenerWrapper(this, 1);
        // Each wrapper carries the id that onItemClick switches on: 1 goes to onWifiSettings, 2 to
        // onSonderCall and 3 to onEmergencyCall.
        changeNumberClickListener = new ClickListenerWrapper(this, 2);
        resendClickListener = new ClickListenerWrapper(this, 3);
        // Sets pendingFlags to 2 and requests a pass, which attaches the three listeners built
        // above.
        invalidateAll();
    }

    @Override
    public void setPresenter(NetworkStatusDialogFragment.NetworkStatusActions presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 1 marks the presenter change, though executeBindings tests only bit 2. Its
            // effect is that hasPendingBindings reports true until the next pass clears the flags.
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so bits set while the pass runs stay in
        // pendingFlags for the following pass instead of being lost.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // presenter
        com.garvebex.member.android.ui.common.NetworkStatusDialogFragment.NetworkStatusActions presenter = this.presenter;

        // Only invalidateAll sets bit 2, so listeners are attached on the first pass and after any
        // full invalidation. A presenter-only change skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each button gets the wrapper whose id matches its action in onItemClick:
            // emergencyCallButton gets 3, callSonderButton gets 2 and networkSettingsButton gets
            // 1.
            this.emergencyCallButton.setOnClickListener(resendClickListener);
            this.callSonderButton.setOnClickListener(changeNumberClickListener);
            this.networkSettingsButton.setOnClickListener(backClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts, including bit 1, which no pass acts on.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: a full invalidation discards narrower bits, since bit 2
            // alone is what executeBindings needs.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // presenter is the only variable; it is set through setPresenter.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because localFieldCount is 0 and nothing is registered for observation.
        return false;
    }

    @Override
    public final void onItemClick(int flag, android.view.View view) {
        // flag is the id given to ClickListenerWrapper in the constructor. Ids other than 1 to 3
        // match no case and do nothing.
        switch (flag) {
            // Id 1 is the wrapper attached to networkSettingsButton.
            case 1: {
                // presenter
                com.garvebex.member.android.ui.common.NetworkStatusDialogFragment.NetworkStatusActions presenter = this.presenter;
                // The presenter is read into a local, so the null test and the call use the same
                // reference even if setPresenter runs in between.
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onWifiSettings();
                }
                break;
            }
            // The change number button (id 2) calls onSonderCall.
            case 2: {
                // presenter
                com.garvebex.member.android.ui.common.NetworkStatusDialogFragment.NetworkStatusActions presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onSonderCall();
                }
                break;
            }
            // Id 3 is the wrapper attached to emergencyCallButton.
            case 3: {
                // presenter
                com.garvebex.member.android.ui.common.NetworkStatusDialogFragment.NetworkStatusActions presenter = this.presenter;
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onEmergencyCall();
                }
                break;
            }
        }
    }
}
