/*
 * Binds the feedback form. The presenter's draft LiveData fills messageInput, typing flows back
 * into the draft through the inverse listener feedbackTextWatcher, and a send-button click calls
 * submitDraft(). The dirty bits are 0x1 for a draft change, 0x2 for a new presenter and 0x4 for a
 * full rebind. executeBindings() takes and clears them under the lock and acts on the masks that
 * include them. A typed change therefore runs from the listener to the draft LiveData, then
 * onChangeDraft() sets 0x1, and a rebind writes the draft back to the input.
 */
package com.garvebex.member.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.listener.ClickListenerWrapper;
import com.garvebex.member.android.ui.feedback.FeedbackViewModel;

public class FeedbackBinding extends AbstractFeedbackBinding implements ClickListenerWrapper.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are reached by id rather than by binding expressions: the title lands in slot 3
     * and the subtitle in slot 4.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Assigned as a field initialiser, so it exists before the constructor's invalidateAll() call starts the
     * first bind.
     */
    private InverseBindingListener feedbackTextWatcher = new FeedbackInputListener(this);
    /**
     * All bits start set, so hasPendingBindings() reports pending work before the first bind.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener mCallback4;

    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the RelativeLayout root, 1 the message input, 2 the send button, and 3
        // and 4 the two views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // One observed field, slot 0: the draft LiveData registered in executeBindings().
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (Button) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[0]
        );
        this.messageInput.setTag(null);
        this.sendButton.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListenerWrapper(this, 1);
        // This runs last, so the click listener and text watcher already exist when the full
        // rebind attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 forces a full rebind; both masks in executeBindings() include it.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Only fieldId 0 marks the draft dirty; any other id reports no change.
     */
    private boolean onChangeDraft(MutableLiveData<String> Draft, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDraft((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setPresenter(FeedbackViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x2 falls in the 0x7 mask, so a new presenter has its draft re-read and slot 0
            // re-pointed at it.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the id setPresenter notifies.
        if (15 == variableId) {
            setPresenter((FeedbackViewModel) variable);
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
        String draftPresenterDraftGetValue = null;
        FeedbackViewModel presenter = this.presenter;
        MutableLiveData<String> draftPresenterDraft = null;

        // 0x7 matches a draft change, a new presenter or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {


                if (presenter != null) {
                    // read presenter.draft
                    draftPresenterDraft = presenter.getDraft();
                }

                // With no presenter this registers null, so no draft is observed.
                updateLiveDataRegistration(0, draftPresenterDraft);


            if (draftPresenterDraft != null) {
                // read presenter.draft.getValue()
                draftPresenterDraftGetValue = draftPresenterDraft.getValue();
            }
        }
        // This uses the same 0x7 mask as the read, so the input gets the freshly read draft, or
        // null when there is no presenter or draft.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.messageInput, draftPresenterDraftGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher and click listener are attached on a full rebind (0x4), not on each
            // draft change.
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, feedbackTextWatcher);
            this.sendButton.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onItemClick(int callbackId, View callbackArg_0) {
        // presenter
        FeedbackViewModel presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // The presenter is read at click time; with none set, the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.submitDraft();
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedbackTitle, 3);
        sViewsWithIds.put(R.id.feedbackSubTitle, 4);
    }
}
