/*
 * Binds a member's name, email and phone to three text views and routes clicks on the avatar and
 * name views to a progress state machine. Setting the member marks bit 1, setting the click
 * handler marks bit 2, and invalidateAll marks bit 4. executeBindings refreshes the texts for bit
 * 1 or 4 and attaches the two click wrappers only for bit 4. Each wrapper carries a source id
 * matched in onItemClick, which reads the handler at click time.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.listener.ClickListenerWrapper;
import com.garvebex.member.android.net.model.Member;
import com.garvebex.member.android.ui.common.ProgressStateMachine;

public class MemberDetailBinding extends ProfileContentBinding implements ClickListenerWrapper.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every view comes from its binding tag: slot 0 is the root layout, 1 the
     * avatar, 2 to 4 the full name, email and phone texts, and 5 the name text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView fullNameText;
    @NonNull
    private final TextView emailText;
    @NonNull
    private final TextView phoneText;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener1;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to bit 4.
     */
    private long mDirtyFlags = -1L;

    public MemberDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MemberDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[1]);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fullNameText = (TextView) bindings[2];
        this.fullNameText.setTag(null);
        this.emailText = (TextView) bindings[3];
        this.emailText.setTag(null);
        this.phoneText = (TextView) bindings[4];
        this.phoneText.setTag(null);
        setRootTag(root);
        // Source id 2 belongs to the name text's listener and id 1 to the avatar's, matching the
        // cases in onItemClick.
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
            mDirtyFlags = 4L;
        }
        requestRebind();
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
        final Member member = this.mMember;
        final ProgressStateMachine clickHandler = this.mClickHandler;
        // The strings stay null when the member is null, so the text views are then given null
        // text.
        String fullNameTextMember = null;
        String emailTextMember = null;
        String stringFormatMember3 = null;
        // Mask 5 means bit 1 or bit 4. After setMember the flags are 1: 1 & 5 is 1, so the texts
        // refresh, while 1 & 4 is 0, so the listeners are left alone.
        if ((dirtyFlags & 5L) != 0) {
            if (member != null) {
                stringFormatMember3 = member.getPhone();
                fullNameTextMember = member.getFullName();
                emailTextMember = member.getEmail();
            }
        }
        // Listeners are attached only on full invalidation, which the constructor sets up for the
        // first pass.
        if ((dirtyFlags & 4L) != 0) {
            this.nameText.setOnClickListener(this.clickListener2);
            this.avatarImage.setOnClickListener(this.clickListener1);
        }
        if ((dirtyFlags & 5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameText, fullNameTextMember);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, emailTextMember);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, stringFormatMember3);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // The ids are the ones the setters notify: 14 the member, 16 the click handler.
        if (14 == variableId) {
            // The cast throws ClassCastException if the value for id 14 is not a Member; a null
            // value is accepted and sets the member to null.
            setMember((Member) variable);
        } else if (16 == variableId) {
            setClickHandler((ProgressStateMachine) variable);
        } else {
            return false;
        }
        // Returning true tells the caller the id was handled; any other id returns false and
        // changes nothing.
        return true;
    }

    @Override
    public void setMember(@Nullable final Member member) {
        this.mMember = member;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable final ProgressStateMachine clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // executeBindings never tests bit 2; the new handler is used at the next click because
            // onItemClick reads the field directly.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId, final View callbackArg_0) {
        boolean clickHandlerMClickHandler = false;
        // Source 1, the avatar, calls enterStateOne, and source 2, the name text, calls
        // enterStateZero; with no handler set, the click is ignored.
        switch (sourceId) {
            case 1: {
                final ProgressStateMachine clickHandler = this.mClickHandler;
                clickHandlerMClickHandler = (clickHandler != null);
                if (clickHandlerMClickHandler) {
                    clickHandler.enterStateOne();
                }
                break;
            }
            case 2: {
                final ProgressStateMachine clickHandler_0 = this.mClickHandler;
                clickHandlerMClickHandler = (clickHandler_0 != null);
                if (clickHandlerMClickHandler) {
                    clickHandler_0.enterStateZero();
                }
                break;
            }
        }
    }
}
