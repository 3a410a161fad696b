/*
 * Keeps feedback text in two LiveData values: draft holds the text being edited, and submitted
 * receives a draft once submitDraft accepts it. Observers of submitted therefore see each accepted
 * submission while the draft is reset. Static info is read straight from the injected repository.
 */
package com.garvebex.member.android.ui.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.database.entity.LocalStaticInfo;
import com.garvebex.member.android.repository.MemberRepository;
import com.garvebex.member.android.repository.StaticInfoRepository;

public final class FeedbackViewModel extends ViewModel
{
    private final MutableLiveData<String> draft;
    private final MutableLiveData<String> submitted;
    public MemberRepository repository;
    public StaticInfoRepository staticInfoRepository;

    public final MutableLiveData<String> getSubmitted() {
        return this.submitted;
    }

    public final MutableLiveData<String> getDraft() {
        return this.draft;
    }

    public final LiveData<LocalStaticInfo> getStaticInfo() {
        // Requires staticInfoRepository to be set first; the call dereferences it directly.
        return this.staticInfoRepository.getStaticInfo();
    }

    // Moves a non-empty draft to the submitted value and clears the draft.
    public final void submitDraft() {
        // A null or empty draft leaves both values unchanged, so nothing is submitted.
        final String s = this.draft.getValue();
        if (s != null) {
            if (s.length() > 0) {
                this.submitted.setValue(s);
                // The draft is cleared only after submitted is set, so observers of submitted
                // receive the text first; for example "hi" becomes submitted and the draft becomes
                // "".
                this.draft.setValue("");
            }
        }
    }

    public FeedbackViewModel() {
        this.draft = new MutableLiveData<String>();
        this.submitted = new MutableLiveData<String>();
    }
}
