/*
 * Holds the profile screen's member data. loadMember takes a LiveData from MemberRepository and
 * starts ProfileInitCoroutine on the IO dispatcher, and refreshMember asks the repository to reset
 * its member. ProfileActivity observes getMember, so member stays null until loadMember has run,
 * and memberRepository must be injected before either call.
 */
package com.garvebex.member.android.ui.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.net.model.Member;
import com.garvebex.member.android.repository.MemberRepository;
import com.garvebex.member.android.repository.SupportCaseRepository;
import com.garvebex.member.android.ui.profile.analytics.ProfileScreenAnalytics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ProfileViewModel extends ViewModel {
    public MemberRepository memberRepository;
    public ProfileScreenAnalytics analytics;

    public LiveData<Member> member;

    public final LiveData<Member> getMember() {
        return this.member;
    }

    public final MemberRepository getMemberRepository() {
        return this.memberRepository;
    }

    public final ProfileScreenAnalytics getAnalytics() {
        return this.analytics;
    }

    public final void loadMember() {
        this.member = this.memberRepository.observeMember();
        // The coroutine runs in a scope created for this call on Dispatchers.IO, and the lambda
        // ignores its scope argument and passes only the continuation to ProfileInitCoroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ProfileInitCoroutine(this).invoke(c));
    }

    public final void refreshMember() {
        // Called by UpdateResponseHandler after a successful profile update.
        this.memberRepository.resetMember();
    }

    public SupportCaseRepository preferences;

    public SonderApi apiService;
}
