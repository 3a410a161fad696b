/*
 * Exposes a member's postal address as four read-only LiveData strings and writes edited address
 * values back through the base view model. The constructor maps the member profile LiveData from
 * BaseViewModel into street, suburb, state and postal code streams, each through a small static
 * extractor, and the getters hand those streams to the UI. saveAddress builds a new MemberProfile
 * holding only the four address strings and passes it to saveMemberProfile.
 */
package com.garvebex.member.android.ui.profile.home.nav.myaddress;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.garvebex.member.android.database.entity.MemberProfile;

import repository.MemberRepository;

import me.BaseViewModel;

public final class ProfileSummaryEditProfileMyAddressViewModel extends BaseViewModel {
    private final LiveData<String> street;
    private final LiveData<String> suburb;
    private final LiveData<String> state;
    private final LiveData<String> postalCode;

    public ProfileSummaryEditProfileMyAddressViewModel(MemberRepository repository) {
        super(repository);
        // Each stream is a separate Transformations.map over getMemberProfile(), so its extractor
        // runs whenever the profile emits while that stream has an active observer; an unobserved
        // stream does no work.
        LiveData<String> streetData = Transformations.map(getMemberProfile(), profile -> extractStreet(profile));
        this.street = streetData;
        LiveData<String> suburbData = Transformations.map(getMemberProfile(), profile -> extractSuburb(profile));
        this.suburb = suburbData;
        LiveData<String> stateData = Transformations.map(getMemberProfile(), profile -> extractState(profile));
        this.state = stateData;
        LiveData<String> postalCodeData = Transformations.map(getMemberProfile(), profile -> extractPostalCode(profile));
        this.postalCode = postalCodeData;
    }

    private static final String extractPostalCode(MemberProfile memberProfile) {
        return memberProfile.getPostalCode();
    }

    private static final String extractState(MemberProfile memberProfile) {
        return memberProfile.getState();
    }

    private static final String extractStreet(MemberProfile memberProfile) {
        return memberProfile.getStreet();
    }

    private static final String extractSuburb(MemberProfile memberProfile) {
        return memberProfile.getSuburb();
    }

    public final LiveData<String> getPostalCode() {
        return this.postalCode;
    }

    public final LiveData<String> getState() {
        return this.state;
    }

    public final LiveData<String> getStreet() {
        return this.street;
    }

    public final LiveData<String> getSuburb() {
        return this.suburb;
    }

    public final void saveAddress(String street, String suburb, String state, String postalCode) {
        // Only the four arguments are placed in the profile; every other slot is null or one of
        // the fixed trailing numbers. Street, suburb, state and postal code sit in a different
        // order here than in the parameter list, so their positions must follow the MemberProfile
        // constructor.
        super.saveMemberProfile(new MemberProfile(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                postalCode, null, null, null, state, street, null, suburb, null, null, null, null, null, null, null, null, 0L, -1, -1,
                261789, null));
    }
}
