/*
 * View model for travel documents. Each method hands the constructor's repository to an inherited
 * BaseProfileViewModel helper (fetchData, deleteImage, clearData or uploadImage). The image calls
 * also pass on the caller's ImageType, so unlike the my-details model the type is not fixed here.
 */
package com.garvebex.member.android.ui.profile.nav.travel;

import com.garvebex.member.android.ui.profile.nav.BaseProfileViewModel;

import kotlin.jvm.internal.Intrinsics;

import repository.MemberProfileRepository;

public final class EditTravelDocViewModel extends BaseProfileViewModel {
    private final MemberProfileRepository memberProfileRepository;

    public EditTravelDocViewModel(MemberProfileRepository memberProfileRepository) {
        Intrinsics.checkNotNullParameter(memberProfileRepository, "memberProfileRepository");
        this.memberProfileRepository = memberProfileRepository;
    }

    public void loadTravelDocs() {
        fetchData(this.memberProfileRepository);
    }

    /**
     * Calls deleteImage for the given type. The fragment's onDelete handler uses this method to
     * remove that document image.
     */
    public final void selectImageType(ImageType imageType) {
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        deleteImage(this.memberProfileRepository, imageType);
    }

    public void clearTravelDocs() {
        super.clearData(this.memberProfileRepository);
    }

    /**
     * A null type or null data throws NullPointerException before the base class is reached.
     */
    public final void uploadDocImage(ImageType imageType, byte[] data) {
        Intrinsics.checkNotNullParameter(imageType, "imageType");
        Intrinsics.checkNotNullParameter(data, "data");
        super.uploadImage(this.memberProfileRepository, imageType, data);
    }
}
