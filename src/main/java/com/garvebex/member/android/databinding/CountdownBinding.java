/*
 * Binds a countdown layout of two buttons and a countdown text to a confirmation presenter. The
 * constructor maps the views, builds one click wrapper per button with source ids 1 and 2, then
 * invalidates, so the first executeBindings attaches those wrappers. onItemClick matches those
 * ids, reads the current presenter, and calls confirmSafe or confirmUnsafe. Dirty bit 1 marks a
 * new presenter and bit 2 a full invalidation; only bit 2 leads to view work.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.listener.ClickListenerWrapper;
import com.garvebex.member.android.ui.checkonme.confirmation.ConfirmationActions;

public class CountdownBinding extends AbstractCountdownButtonsBinding implements ClickListenerWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the countdown text is found by id, at slot 3; the two buttons and the root frame are
     * reached through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final FrameLayout rootFrame;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener1;
    /**
     * All bits are set, so the binding reports pending work until the constructor's invalidateAll
     * replaces them with bit 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.txtCountdown, 3);
    }

    public CountdownBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a four-slot array: 0 is the root frame, 1 the primary button, 2 the
        // secondary button and 3 the countdown text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CountdownBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2], (TextView) bindings[3]);
        // Clearing the tags removes the binding markers the layout used for mapping.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        clickListener2 = new ClickListenerWrapper(this, 2);
        clickListener1 = new ClickListenerWrapper(this, 1);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variables are set through their typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("SuspiciousNameCombination")
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ConfirmationActions presenter = this.presenter;
        // Listeners are attached only on full invalidation; the presenter is not captured here,
        // because onItemClick reads the field at click time.
        if ((dirtyFlags & 2L) != 0) {
            this.primaryButton.setOnClickListener(this.clickListener1);
            this.secondaryButton.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public void setPresenter(@Nullable final ConfirmationActions presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 1 alone attaches nothing in executeBindings, so a new presenter takes effect at
            // the next click through the field.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId, final View callbackArg_0) {
        boolean presenterMPresenter = false;
        // Source 1 is the primary button's wrapper and source 2 the secondary's; with a null
        // presenter the click does nothing.
        switch (sourceId) {
            case 1: {
                final ConfirmationActions presenter = this.presenter;
                presenterMPresenter = (presenter != null);
                if (presenterMPresenter) {
                    presenter.confirmSafe();
                }
                break;
            }
            case 2: {
                final ConfirmationActions presenter_0 = this.presenter;
                presenterMPresenter = (presenter_0 != null);
                if (presenterMPresenter) {
                    presenter_0.confirmUnsafe();
                }
                break;
            }
        }
    }
}
