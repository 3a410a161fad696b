/*
 * Presents a member's personal details as read-only LiveData strings and saves edited details back
 * through the base view model. The Hilt-injected constructor derives ten streams from the member
 * profile LiveData, each through a static extractor; gender and nationality pass through
 * StringUtils.reverseCaseOfString, while the others return the profile getter's result directly.
 * saveDetails converts the typed values, formatting the birth date and turning the gender text
 * into a Gender constant, and packs them into a new MemberProfile for saveMemberProfile.
 * saveDetailsWithDefaults forwards to saveDetails with selected arguments reset.
 */
package com.garvebex.member.android.ui.profile.home.nav.mydetails;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.garvebex.member.android.database.entity.MemberProfile;
import com.garvebex.member.android.net.model.Gender;

import repository.MemberRepository;

import me.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

import util.DateFormatter;
import util.StringUtils;

@HiltViewModel
public final class ProfileSummaryMyDetailsViewModel extends BaseViewModel {
    private final LiveData<String> firstName;
    private final LiveData<String> lastName;
    private final LiveData<String> preferredName;
    private final LiveData<String> email;
    private final LiveData<String> phone;
    private final LiveData<String> alternatePhone;
    private final LiveData<String> displayedDob;
    private final LiveData<String> nationality;
    private final LiveData<String> preferredLanguage;
    private final LiveData<String> gender;

    @Inject
    public ProfileSummaryMyDetailsViewModel(MemberRepository repository) {
        super(repository);
        // Every stream maps getMemberProfile() on its own, so each extractor runs only while its
        // own stream is observed, once per profile emission.
        LiveData<String> firstNameData = Transformations.map(getMemberProfile(), profile -> extractFirstName(profile));
        this.firstName = firstNameData;
        LiveData<String> lastNameData = Transformations.map(getMemberProfile(), profile -> extractLastName(profile));
        this.lastName = lastNameData;
        LiveData<String> preferredNameData = Transformations.map(getMemberProfile(), profile -> extractPreferredName(profile));
        this.preferredName = preferredNameData;
        LiveData<String> emailData = Transformations.map(getMemberProfile(), profile -> extractEmail(profile));
        this.email = emailData;
        LiveData<String> phoneData = Transformations.map(getMemberProfile(), profile -> extractPhone(profile));
        this.phone = phoneData;
        LiveData<String> alternatePhoneData = Transformations.map(getMemberProfile(), profile -> extractAlternatePhone(profile));
        this.alternatePhone = alternatePhoneData;
        LiveData<String> displayedDobData = Transformations.map(getMemberProfile(), profile -> extractDisplayedDob(profile));
        this.displayedDob = displayedDobData;
        LiveData<String> nationalityData = Transformations.map(getMemberProfile(), profile -> extractNationality(profile));
        this.nationality = nationalityData;
        LiveData<String> preferredLanguageData = Transformations.map(getMemberProfile(), profile -> extractPreferredLanguage(profile));
        this.preferredLanguage = preferredLanguageData;
        LiveData<String> genderData = Transformations.map(getMemberProfile(), profile -> extractGender(profile));
        this.gender = genderData;
    }

    private static final String extractAlternatePhone(MemberProfile memberProfile) {
        return memberProfile.getAlternatePhone();
    }

    private static final String extractDisplayedDob(MemberProfile memberProfile) {
        return memberProfile.getDisplayedDOB();
    }

    private static final String extractFirstName(MemberProfile memberProfile) {
        return memberProfile.getFirstName();
    }

    private static final String extractGender(MemberProfile memberProfile) {
        String reverseCaseOfString;
        Gender gender = memberProfile.getGender();
        // A profile without a gender yields null rather than calling name() on a missing constant.
        if (gender == null) {
            return null;
        }
        // The displayed text is built from the enum constant's name, so renaming a Gender constant
        // changes what is shown and what saveDetails must be able to turn back into the constant.
        reverseCaseOfString = StringUtils.reverseCaseOfString(gender.name());
        return reverseCaseOfString;
    }

    private static final String extractLastName(MemberProfile memberProfile) {
        return memberProfile.getLastName();
    }

    private static final String extractNationality(MemberProfile memberProfile) {
        String reversed;
        String nationality = memberProfile.getNationality();
        // A null nationality is returned as null; any other value goes through the same case
        // conversion as gender.
        if (nationality != null) {
            reversed = StringUtils.reverseCaseOfString(nationality);
            return reversed;
        }
        return null;
    }

    private static final String extractPhone(MemberProfile memberProfile) {
        return memberProfile.getPhone();
    }

    private static final String extractPreferredLanguage(MemberProfile memberProfile) {
        return memberProfile.getPreferredLanguage();
    }

    private static final String extractPreferredName(MemberProfile memberProfile) {
        return memberProfile.getPreferredName();
    }

    public final LiveData<String> getAlternatePhone() {
        return this.alternatePhone;
    }

    public final LiveData<String> getDisplayedDob() {
        return this.displayedDob;
    }

    public final LiveData<String> getEmail() {
        return this.email;
    }

    public final LiveData<String> getFirstName() {
        return this.firstName;
    }

    public final LiveData<String> getGender() {
        return this.gender;
    }

    public final LiveData<String> getLastName() {
        return this.lastName;
    }

    public final LiveData<String> getNationality() {
        return this.nationality;
    }

    public final LiveData<String> getPhone() {
        return this.phone;
    }

    public final LiveData<String> getPreferredLanguage() {
        return this.preferredLanguage;
    }

    public final LiveData<String> getPreferredName() {
        return this.preferredName;
    }

    public final void saveDetails(String firstName, String lastName, String preferredName, String phone, boolean isPrimaryPhone, String alternatePhone, String dateOfBirth, String nationality, String preferredLanguage, String genderText) {
        String formatString;
        // A null birth date stays null instead of reaching DateFormatter.formatDate; a non-null
        // one is stored in its formatted form, not as typed.
        if (dateOfBirth != null) {
            formatString = DateFormatter.formatDate(dateOfBirth);
        } else {
            formatString = null;
        }
        String genderName = StringUtils.upperCaseOrNull(genderText, null, 1, null);
        // Gender.valueOf needs an exact constant name and throws IllegalArgumentException for any
        // other text, so the gender text must convert to a constant name; a null result from
        // upperCaseOrNull leaves gender null.
        Gender gender = genderName != null ? Gender.valueOf(genderName) : null;
        // Only the supplied details are placed in the profile, with isPrimaryPhone boxed as a
        // Boolean; all other slots are null or the fixed trailing numbers. The argument positions
        // must match the MemberProfile constructor, which orders them differently from this
        // method's parameters.
        super.saveMemberProfile(new MemberProfile(null, null, null, null, null, alternatePhone, null, null, null, null, null, formatString, null, null, null,
                null, null, null, null, null, null, firstName, gender, null, null, null, null, null, null, null, null, null,
                null, null, null, null, lastName, null, null, null, null, null, null, null, nationality, null, null, null, null, null,
                null, null, null, null, null, null, null, null, phone, Boolean.valueOf(isPrimaryPhone), null, null, null, null, null,
                null, preferredLanguage, preferredName, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L,
                -6293537, -201330705, 262131, null));
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public static void saveDetailsWithDefaults(ProfileSummaryMyDetailsViewModel viewModel, String firstName, String lastName, String preferredName, String phone, boolean isPrimaryPhone, String alternatePhone, String dateOfBirth, String nationality, String preferredLanguage, String genderText, int mask, Object obj) {
        // For example, mask 65 (1 + 64) passes null for firstName and dateOfBirth, so saveDetails
        // skips date formatting. Bit 16 sets isPrimaryPhone to false, and bits above 512 have no
        // effect.
        viewModel.saveDetails((mask & 1) != 0 ? null : firstName, (mask & 2) != 0 ? null : lastName, (mask & 4) != 0 ? null : preferredName, (mask & 8) != 0 ? null : phone, (mask & 16) != 0 ? false : isPrimaryPhone, (mask & 32) != 0 ? null : alternatePhone, (mask & 64) != 0 ? null : dateOfBirth, (mask & 128) != 0 ? null : nationality, (mask & 256) != 0 ? null : preferredLanguage, (mask & 512) != 0 ? null : genderText);
    }
}
