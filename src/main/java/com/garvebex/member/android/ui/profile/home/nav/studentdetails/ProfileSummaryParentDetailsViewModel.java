/*
 * Exposes each parent contact field of the member profile as its own LiveData string, and writes
 * edited parent details back. Every field is a Transformations.map over the same
 * getMemberProfile() source from BaseViewModel, so each new profile emission recomputes whichever
 * of the eleven values are being observed. The getters hand these derived streams to the UI.
 * saveParentDetails works in the other direction: it builds a profile and passes it to
 * saveProfile. Reads and writes share nothing in this class beyond the base view model.
 */
package com.garvebex.member.android.ui.profile.home.nav.studentdetails;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.garvebex.member.android.database.entity.MemberProfile;

import repository.MemberRepository;

import base.BaseViewModel;

public final class ProfileSummaryParentDetailsViewModel extends BaseViewModel {

    /**
     * These initializers run after super(repository) has returned, so getMemberProfile() is called
     * on a fully built base view model. Each mapping lambda runs only while its resulting LiveData
     * has an active observer.
     */
    private final LiveData<String> parentEmail     = Transformations.map(getMemberProfile(), profile -> extractParentEmail(profile));
    private final LiveData<String> parentStreetAddress = Transformations.map(getMemberProfile(), profile -> extractParentStreetAddress(profile));
    private final LiveData<String> parentCity      = Transformations.map(getMemberProfile(), profile -> extractParentCity(profile));
    private final LiveData<String> parentCountry   = Transformations.map(getMemberProfile(), profile -> extractParentCountry(profile));
    private final LiveData<String> parentFirstName = Transformations.map(getMemberProfile(), profile -> extractParentFirstName(profile));
    private final LiveData<String> parentLastName  = Transformations.map(getMemberProfile(), profile -> extractParentLastName(profile));
    private final LiveData<String> parentPhone     = Transformations.map(getMemberProfile(), profile -> extractParentPhone(profile));
    private final LiveData<String> parentPostalCode = Transformations.map(getMemberProfile(), profile -> extractParentPostalCode(profile));
    private final LiveData<String> parentPreferredLanguage = Transformations.map(getMemberProfile(), profile -> extractParentPreferredLanguage(profile));
    private final LiveData<String> parentState     = Transformations.map(getMemberProfile(), profile -> extractParentState(profile));
    private final LiveData<String> parentSuburb    = Transformations.map(getMemberProfile(), profile -> extractParentSuburb(profile));

    public ProfileSummaryParentDetailsViewModel(MemberRepository repository) {
        super(repository);
    }

    /**
     * Each extract helper returns one parent field unchanged, so the mapped LiveData emits exactly
     * what the profile holds, null included.
     */
    private static final String extractParentEmail(MemberProfile profile) {
        return profile.getParentEmail();
    }

    private static final String extractParentStreetAddress(MemberProfile profile) {
        return profile.getParentStreetAddress();
    }

    private static final String extractParentCity(MemberProfile profile) {
        return profile.getParentCity();
    }

    private static final String extractParentCountry(MemberProfile profile) {
        return profile.getParentCountry();
    }

    private static final String extractParentFirstName(MemberProfile profile) {
        return profile.getParentFirstName();
    }

    private static final String extractParentLastName(MemberProfile profile) {
        return profile.getParentLastName();
    }

    private static final String extractParentPhone(MemberProfile profile) {
        return profile.getParentPhone();
    }

    private static final String extractParentPostalCode(MemberProfile profile) {
        return profile.getParentPostalCode();
    }

    private static final String extractParentPreferredLanguage(MemberProfile profile) {
        return profile.getParentPreferredLanguage();
    }

    private static final String extractParentState(MemberProfile profile) {
        return profile.getParentState();
    }

    private static final String extractParentSuburb(MemberProfile profile) {
        return profile.getParentSuburb();
    }

    /**
     * All eleven parameters are strings in an order that differs from the field declarations
     * above, so swapped arguments still compile and silently land in the wrong field.
     */
    public final void saveParentDetails(String parentFirstName, String parentLastName, String parentPreferredLanguage,
                                   String parentEmail, String parentPhone, String parentStreetAddress,
                                   String parentSuburb, String parentCity, String parentState,
                                   String parentPostalCode, String parentCountry) {
        // The fresh profile gets only the eleven parent fields. Every other field is left as the
        // no-argument constructor leaves it, and saveProfile receives that partial object.
        MemberProfile profile = new MemberProfile();
        profile.setParentFirstName(parentFirstName);
        profile.setParentLastName(parentLastName);
        profile.setParentPreferredLanguage(parentPreferredLanguage);
        profile.setParentEmail(parentEmail);
        profile.setParentPhone(parentPhone);
        profile.setParentStreetAddress(parentStreetAddress);
        profile.setParentSuburb(parentSuburb);
        profile.setParentCity(parentCity);
        profile.setParentState(parentState);
        profile.setParentPostalCode(parentPostalCode);
        profile.setParentCountry(parentCountry);
        // Values are set exactly as given, with no trimming or null check, so an empty or null
        // argument is passed on as is.
        super.saveProfile(profile);
    }

    /**
     * Each getter returns the same LiveData instance on every call, so observers attached from
     * different places share one mapping.
     */
    public final LiveData<String> getParentEmail() { return parentEmail; }
    public final LiveData<String> getParentStreetAddress() { return parentStreetAddress; }
    public final LiveData<String> getParentCity() { return parentCity; }
    public final LiveData<String> getParentCountry() { return parentCountry; }
    public final LiveData<String> getParentFirstName() { return parentFirstName; }
    public final LiveData<String> getParentLastName() { return parentLastName; }
    public final LiveData<String> getParentPhone() { return parentPhone; }
    public final LiveData<String> getParentPostalCode() { return parentPostalCode; }
    public final LiveData<String> getParentPreferredLanguage() { return parentPreferredLanguage; }
    public final LiveData<String> getParentState() { return parentState; }
    public final LiveData<String> getParentSuburb() { return parentSuburb; }
}
