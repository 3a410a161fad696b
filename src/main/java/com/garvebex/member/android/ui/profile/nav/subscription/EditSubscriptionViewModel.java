/*
 * View model for the subscription screen. loadSubscription and clearSubscription each pass the
 * repository given to the constructor on to the inherited fetchData and clearData.
 */
package com.garvebex.member.android.ui.profile.nav.subscription;

import com.garvebex.member.android.ui.profile.nav.BaseProfileViewModel;

import kotlin.jvm.internal.Intrinsics;

import repository.MemberProfileRepository;

public final class EditSubscriptionViewModel extends BaseProfileViewModel {
    private final MemberProfileRepository memberProfileRepository;

    /**
     * Throws NullPointerException on a null repository, so both methods can rely on the field.
     */
    public EditSubscriptionViewModel(MemberProfileRepository memberProfileRepository) {
        Intrinsics.checkNotNullParameter(memberProfileRepository, "memberProfileRepository");
        this.memberProfileRepository = memberProfileRepository;
    }

    public void loadSubscription() {
        fetchData(this.memberProfileRepository);
    }

    public void clearSubscription() {
        super.clearData(this.memberProfileRepository);
    }
}
