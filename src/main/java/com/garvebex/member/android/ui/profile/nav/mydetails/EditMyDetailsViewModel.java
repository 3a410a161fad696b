/*
 * Forwards the my-details screen's profile actions to the inherited BaseProfileViewModel helpers,
 * and every call passes the one injected MemberProfileRepository. Hilt builds it through the
 * @Inject constructor. Both profile-picture calls fix the image type to ImageType.PROFILE_PIC, so
 * callers never choose a type. uploadProfilePic throws on a null byte array before anything
 * reaches the base class.
 */
package com.garvebex.member.android.ui.profile.nav.mydetails;

import com.garvebex.member.android.ui.profile.nav.BaseProfileViewModel;
import com.garvebex.member.android.ui.profile.nav.travel.ImageType;

import kotlin.jvm.internal.Intrinsics;

import repository.MemberProfileRepository;

import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

@HiltViewModel
public final class EditMyDetailsViewModel extends BaseProfileViewModel {
    /**
     * Set once in the constructor and handed to each inherited helper call.
     */
    private final MemberProfileRepository memberProfileRepository;

    @Inject
    public EditMyDetailsViewModel(MemberProfileRepository memberProfileRepository) {
        Intrinsics.checkNotNullParameter(memberProfileRepository, "memberProfileRepository");
        this.memberProfileRepository = memberProfileRepository;
    }

    public void loadProfile() {
        fetchData(this.memberProfileRepository);
    }

    public final void removeProfilePic() {
        deleteImage(this.memberProfileRepository, ImageType.PROFILE_PIC);
    }

    public void clearProfile() {
        super.clearData(this.memberProfileRepository);
    }

    public final void uploadProfilePic(byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        super.uploadImage(this.memberProfileRepository, ImageType.PROFILE_PIC, data);
    }
}
