/*
 * Presents subscription details of the member profile as read-only LiveData strings: its displayed
 * start and end dates, its plan and its member id. Each value is mapped from BaseViewModel's
 * getMemberProfile(), and this class has no save path. Hilt builds the view model through the
 * @Inject constructor, which supplies the MemberRepository.
 */
package com.garvebex.member.android.ui.profile.home.nav.subscriptiondetails;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.garvebex.member.android.database.entity.MemberProfile;

import repository.MemberRepository;

import base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

@HiltViewModel
public final class ProfileSummarySubscriptionDetailsViewModel extends BaseViewModel {

    private final LiveData<String> displayedStartDate = Transformations.map(getMemberProfile(), profile -> extractDisplayedStartDate(profile));
    private final LiveData<String> displayedEndDate   = Transformations.map(getMemberProfile(), profile -> extractDisplayedEndDate(profile));
    /**
     * The member id is the only value here that is converted rather than passed through.
     */
    private final LiveData<String> memberId           = Transformations.map(getMemberProfile(), profile -> extractMemberId(profile));
    private final LiveData<String> plan               = Transformations.map(getMemberProfile(), profile -> extractPlan(profile));

    @Inject
    public ProfileSummarySubscriptionDetailsViewModel(MemberRepository repositoryProfile) {
        super(repositoryProfile);
    }

    private static final String extractDisplayedEndDate(MemberProfile profile) {
        return profile.getDisplayedEndDate();
    }

    private static final String extractDisplayedStartDate(MemberProfile profile) {
        return profile.getDisplayedStartDate();
    }

    private static final String extractPlan(MemberProfile profile) {
        return profile.getPlan();
    }

    /**
     * String.valueOf turns the id into text, so an id of 42 emits "42". The dates, by contrast,
     * are emitted as the profile already holds them, with no DateFormatter step.
     */
    private static final String extractMemberId(MemberProfile profile) {
        return String.valueOf(profile.getId());
    }

    public final LiveData<String> getDisplayedEndDate() { return displayedEndDate; }
    public final LiveData<String> getDisplayedStartDate() { return displayedStartDate; }
    public final LiveData<String> getPlan() { return plan; }
    public final LiveData<String> getMemberId() { return memberId; }
}
