/*
 * Exposes six medical fields of the member profile as LiveData streams and writes edits back as a
 * partial MemberProfile. Each stream is derived in the constructor from the single profile
 * LiveData of BaseViewModel, so a new profile refreshes all six. ProfileSummaryMedicalInfoFragment
 * binds the streams to its layout and checks them for emptiness before opening the edit form. It
 * sends one edited field at a time through updateMedicalInfoWithDefaults$default, whose mask nulls
 * the other five before updateMedicalInfo builds and submits the profile.
 */
package com.garvebex.member.android.ui.profile.home.nav.medicalinfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.garvebex.member.android.database.entity.MemberProfile;

import repository.MemberRepository;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.BaseViewModel;

public final class ProfileSummaryMedicalInfoViewModel extends BaseViewModel {
    /**
     * Each field is assigned once in the constructor, so the getters return the same instance
     * every time and a binding can subscribe once.
     */
    private final LiveData<String> allergies;
    private final LiveData<String> currentMedication;
    private final LiveData<String> existingConditions;
    private final LiveData<String> history;
    private final LiveData<String> memberNo;
    private final LiveData<String> provider;

    /**
     * Static extractors used by the constructor's map lambdas; each reads one medical getter from
     * the profile emitted by the source LiveData.
     */
    private static final String allergiesOf(MemberProfile memberProfile) {
        return memberProfile.getMedicalAllergies();
    }

    private static final String currentMedicationOf(MemberProfile memberProfile) {
        return memberProfile.getMedicalCurrentMedication();
    }

    private static final String existingConditionsOf(MemberProfile memberProfile) {
        return memberProfile.getMedicalExistingConditions();
    }

    private static final String memberNoOf(MemberProfile memberProfile) {
        return memberProfile.getMedicalMemberNo();
    }

    private static final String providerOf(MemberProfile memberProfile) {
        return memberProfile.getMedicalProvider();
    }

    private static final String historyOf(MemberProfile memberProfile) {
        return memberProfile.getMedicalHistory();
    }

    public ProfileSummaryMedicalInfoViewModel(MemberRepository memberRepository) {
        super(memberRepository);
        Intrinsics.checkNotNullParameter(memberRepository, "repository");
        // The mapped LiveData re-applies its lambda to every emitted profile only while observed;
        // before that its value is null, which the fragment's TextUtils.isEmpty check treats as
        // empty.
        LiveData<String> providerData = Transformations.map(getMemberProfile(), profile -> providerOf(profile));
        Intrinsics.checkNotNullExpressionValue(providerData, "map(memberProfile) { it.medicalProvider }");
        this.provider = providerData;
        LiveData<String> memberNoData = Transformations.map(getMemberProfile(), profile -> memberNoOf(profile));
        Intrinsics.checkNotNullExpressionValue(memberNoData, "map(memberProfile) { it.medicalMemberNo }");
        this.memberNo = memberNoData;
        LiveData<String> allergiesData = Transformations.map(getMemberProfile(), profile -> allergiesOf(profile));
        Intrinsics.checkNotNullExpressionValue(allergiesData, "map(memberProfile) { it.medicalAllergies }");
        this.allergies = allergiesData;
        LiveData<String> currentMedicationData = Transformations.map(getMemberProfile(), profile -> currentMedicationOf(profile));
        Intrinsics.checkNotNullExpressionValue(currentMedicationData, "map(memberProfile) { it.medicalCurrentMedication }");
        this.currentMedication = currentMedicationData;
        LiveData<String> existingConditionsData = Transformations.map(getMemberProfile(), profile -> existingConditionsOf(profile));
        // The message text is shortened with an ellipsis; it only labels the exception and has no
        // effect on the mapping.
        Intrinsics.checkNotNullExpressionValue(existingConditionsData, "map(memberProfile) { it.\u2026dicalExistingConditions }");
        this.existingConditions = existingConditionsData;
        LiveData<String> historyData = Transformations.map(getMemberProfile(), profile -> historyOf(profile));
        Intrinsics.checkNotNullExpressionValue(historyData, "map(memberProfile) { it.medicalHistory }");
        this.history = historyData;
    }

    public final LiveData<String> getAllergies() {
        return this.allergies;
    }

    public final LiveData<String> getCurrentMedication() {
        return this.currentMedication;
    }

    public final LiveData<String> getExistingConditions() {
        return this.existingConditions;
    }

    public final LiveData<String> getHistory() {
        return this.history;
    }

    public final LiveData<String> getMemberNo() {
        return this.memberNo;
    }

    public final LiveData<String> getProvider() {
        return this.provider;
    }

    /**
     * Arguments are placed by constructor position in the order allergies, currentMedication,
     * existingConditions, history, memberNo, provider. That differs from this method's parameter
     * order, so a change to either list must keep each value in its own slot.
     */
    public final void updateMedicalInfo(String provider, String memberNo, String allergies, String currentMedication, String existingConditions, String history) {
        // Partial profile carrying only the medical fields.
        updateMemberProfile(new MemberProfile(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, allergies, currentMedication, existingConditions, history, memberNo, provider, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, -1, -2017,
                262143, null));
    }

    /**
     * Each set bit in mask replaces one argument with null: 1 provider, 2 memberNo, 4 allergies, 8
     * currentMedication, 16 existingConditions, 32 history. For example, mask 47 (binary 101111)
     * leaves only bit 16 clear, so existingConditions keeps its value and the other five become
     * null.
     */
    public static void updateMedicalInfoWithDefaults$default(ProfileSummaryMedicalInfoViewModel profileSummaryMedicalInfoViewModel, String provider, String memberNo, String allergies, String currentMedication, String existingConditions, String history, int mask, Object marker) {
        if ((mask & 1) != 0) {
            provider = null;
        }
        if ((mask & 2) != 0) {
            memberNo = null;
        }
        if ((mask & 4) != 0) {
            allergies = null;
        }
        if ((mask & 8) != 0) {
            currentMedication = null;
        }
        if ((mask & 16) != 0) {
            existingConditions = null;
        }
        if ((mask & 32) != 0) {
            history = null;
        }
        // A mask of 0 forwards all six arguments unchanged.
        profileSummaryMedicalInfoViewModel.updateMedicalInfo(provider, memberNo, allergies, currentMedication, existingConditions, history);
    }
}
