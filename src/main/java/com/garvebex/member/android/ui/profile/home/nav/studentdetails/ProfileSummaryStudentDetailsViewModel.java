/*
 * Shows the student and institution fields of the member profile as LiveData strings and saves
 * edits to them. Two dates are converted by DateFormatter in both directions: from the API form
 * held in the profile to the form shown to the user, and back. The other three fields pass through
 * unchanged. Values are derived from BaseViewModel's getMemberProfile() and saved through
 * saveProfile.
 */
package com.garvebex.member.android.ui.profile.home.nav.studentdetails;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.garvebex.member.android.database.entity.MemberProfile;

import repository.MemberRepository;

import base.BaseViewModel;

import util.DateFormatter;

public final class ProfileSummaryStudentDetailsViewModel extends BaseViewModel {

    /**
     * A null arrival date stays null rather than reaching dateFromApiToClient, so the UI sees null
     * for an unset date instead of formatter output.
     */
    private final LiveData<String> arrivalDate = Transformations.map(getMemberProfile(), profile ->
            profile.getArrivalDate() == null ? null : DateFormatter.dateFromApiToClient(profile.getArrivalDate()));
    private final LiveData<String> institutionCourseStartDate = Transformations.map(getMemberProfile(), profile ->
            profile.getInstitutionCourseStartDate() == null ? null : DateFormatter.dateFromApiToClient(profile.getInstitutionCourseStartDate()));
    private final LiveData<String> studentId    = Transformations.map(getMemberProfile(), profile -> extractStudentId(profile));
    private final LiveData<String> institutionName = Transformations.map(getMemberProfile(), profile -> extractInstitutionName(profile));
    private final LiveData<String> institutionCampusName = Transformations.map(getMemberProfile(), profile -> extractInstitutionCampusName(profile));

    public ProfileSummaryStudentDetailsViewModel(MemberRepository repository) {
        super(repository);
    }

    private static final String extractStudentId(MemberProfile profile) {
        return profile.getStudentId();
    }

    private static final String extractInstitutionCampusName(MemberProfile profile) {
        return profile.getInstitutionCampusName();
    }

    private static final String extractInstitutionName(MemberProfile profile) {
        return profile.getInstitutionName();
    }

    /**
     * Dates must arrive in the client form, since each one is run through dateFromClientToApi
     * before it is set. A null date is kept null.
     */
    public final void saveStudentDetails(String arrivalDate, String institutionCourseStartDate,
                                    String studentId, String institutionName, String institutionCampusName) {
        // Only these five fields are set on the new profile before it goes to saveProfile.
        MemberProfile profile = new MemberProfile();
        profile.setArrivalDate(arrivalDate == null ? null : DateFormatter.dateFromClientToApi(arrivalDate));
        profile.setInstitutionCourseStartDate(institutionCourseStartDate == null ? null : DateFormatter.dateFromClientToApi(institutionCourseStartDate));
        profile.setStudentId(studentId);
        profile.setInstitutionName(institutionName);
        profile.setInstitutionCampusName(institutionCampusName);
        super.saveProfile(profile);
    }

    /**
     * arrivalDate and institutionCourseStartDate emit display-formatted text, not the API value
     * stored in the profile.
     */
    public final LiveData<String> getArrivalDate() { return arrivalDate; }
    public final LiveData<String> getInstitutionCourseStartDate() { return institutionCourseStartDate; }
    public final LiveData<String> getStudentId() { return studentId; }
    public final LiveData<String> getInstitutionCampusName() { return institutionCampusName; }
    public final LiveData<String> getInstitutionName() { return institutionName; }
}
