/*
 * Exposes the emergency contact fields of the member profile as five read-only LiveData streams
 * and writes edits back as a partial profile. The constructor derives each stream from the single
 * profile LiveData supplied by BaseViewModel, so one new profile value refreshes all five at once.
 * updateEmergencyContacts builds a MemberProfile in which only the five contact slots are filled
 * and hands it to updateMemberProfile. The $default variant lets a caller null out any subset of
 * the five values through a bit mask before that call.
 */
package com.garvebex.member.android.ui.profile.home.nav.emergencycontacts;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.garvebex.member.android.database.entity.MemberProfile;

import repository.MemberRepository;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.BaseViewModel;

public final class ProfileSummaryEmergencyContactsViewModel extends BaseViewModel {
    /**
     * Each field is assigned once in the constructor and never replaced, so an observer obtained
     * from a getter stays valid for the whole life of the view model.
     */
    private final LiveData<String> email;
    private final LiveData<String> firstName;
    private final LiveData<String> lastName;
    private final LiveData<String> phone;
    private final LiveData<String> relationship;

    /**
     * Static extractors used by the constructor's map lambdas; each reads one emergency contact
     * getter from the profile emitted by the source LiveData.
     */
    private static final String emailOf(MemberProfile memberProfile) {
        return memberProfile.getEmergencyEmail();
    }

    private static final String firstNameOf(MemberProfile memberProfile) {
        return memberProfile.getEmergencyFirstName();
    }

    private static final String lastNameOf(MemberProfile memberProfile) {
        return memberProfile.getEmergencyLastName();
    }

    private static final String phoneOf(MemberProfile memberProfile) {
        return memberProfile.getEmergencyPhone();
    }

    private static final String relationshipOf(MemberProfile memberProfile) {
        return memberProfile.getEmergencyRelationship();
    }

    public ProfileSummaryEmergencyContactsViewModel(MemberRepository repository) {
        super(repository);
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Transformations.map returns a LiveData that re-applies the lambda to every profile the
        // source emits, but only while the result has an active observer; until then getValue() on
        // it stays null.
        LiveData<String> firstNameData = Transformations.map(getMemberProfile(), profile -> firstNameOf(profile));
        // checkNotNullExpressionValue throws if map returned null; the string is only the
        // exception message and has no effect on the mapping.
        Intrinsics.checkNotNullExpressionValue(firstNameData, "map(memberProfile) { it.emergencyFirstName }");
        this.firstName = firstNameData;
        LiveData<String> lastNameData = Transformations.map(getMemberProfile(), profile -> lastNameOf(profile));
        Intrinsics.checkNotNullExpressionValue(lastNameData, "map(memberProfile) { it.emergencyLastName }");
        this.lastName = lastNameData;
        LiveData<String> emailData = Transformations.map(getMemberProfile(), profile -> emailOf(profile));
        Intrinsics.checkNotNullExpressionValue(emailData, "map(memberProfile) { it.emergencyEmail }");
        this.email = emailData;
        LiveData<String> phoneData = Transformations.map(getMemberProfile(), profile -> phoneOf(profile));
        Intrinsics.checkNotNullExpressionValue(phoneData, "map(memberProfile) { it.emergencyPhone }");
        this.phone = phoneData;
        LiveData<String> relationshipData = Transformations.map(getMemberProfile(), profile -> relationshipOf(profile));
        Intrinsics.checkNotNullExpressionValue(relationshipData, "map(memberProfile) { it.emergencyRelationship }");
        this.relationship = relationshipData;
    }

    public final LiveData<String> getEmail() {
        return this.email;
    }

    public final LiveData<String> getFirstName() {
        return this.firstName;
    }

    public final LiveData<String> getLastName() {
        return this.lastName;
    }

    public final LiveData<String> getPhone() {
        return this.phone;
    }

    public final LiveData<String> getRelationship() {
        return this.relationship;
    }

    /**
     * Arguments are placed by constructor position, not by this method's parameter order: email
     * sits before firstName in the call, so a change to either list must keep each value in its
     * own slot. The trailing numeric arguments are passed unchanged on every call.
     */
    public final void updateEmergencyContacts(String firstName, String lastName, String email, String phone, String relationship) {
        // Partial profile carrying only the emergency contact fields.
        updateMemberProfile(new MemberProfile(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, email, firstName, lastName, phone, relationship, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, -1015809, -1,
                262143, null));
    }

    /**
     * Each set bit in mask replaces one argument with null before delegating: 1 firstName, 2
     * lastName, 4 email, 8 phone, 16 relationship. For example, mask 30 (binary 11110) clears
     * every bit but the first, so only firstName reaches updateEmergencyContacts with its value.
     */
    public static void updateEmergencyContacts$default(ProfileSummaryEmergencyContactsViewModel profileSummaryEmergencyContactsViewModel, String firstName, String lastName, String email, String phone, String relationship, int mask, Object marker) {
        if ((mask & 1) != 0) {
            firstName = null;
        }
        if ((mask & 2) != 0) {
            lastName = null;
        }
        if ((mask & 4) != 0) {
            email = null;
        }
        if ((mask & 8) != 0) {
            phone = null;
        }
        if ((mask & 16) != 0) {
            relationship = null;
        }
        // A mask of 0 forwards all five arguments unchanged.
        profileSummaryEmergencyContactsViewModel.updateEmergencyContacts(firstName, lastName, email, phone, relationship);
    }
}
