/*
 * Adds an avatar stream to the member profile view model, derived from the inherited member
 * profile LiveData that is built on the given repository.
 */
package com.garvebex.member.android.ui.profile.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.garvebex.member.android.database.entity.MemberProfile;

import dd.MemberRepository;

import me.MemberProfileViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProfileSummaryEditProfileViewModel extends MemberProfileViewModel {
    @NotNull
    private final LiveData<String> avatar;

    @NotNull
    public final LiveData<String> getAvatar() {
        return this.avatar;
    }

    public ProfileSummaryEditProfileViewModel(MemberRepository repository) {
        super(repository);
        Intrinsics.checkNotNullParameter(repository, "repository");

        // Transformations.map recomputes the avatar on each profile emission, and only while the
        // result is observed. A null profile maps to a null avatar instead of throwing.
        LiveData<String> avatarData = Transformations.map(this.getMemberProfile(), profile -> avatarOf(profile));
        Intrinsics.checkNotNullExpressionValue(avatarData, "map(memberProfile) { it?.avatar }");
        this.avatar = avatarData;
    }

    /**
     * Null-safe mapping function for the avatar stream.
     */
    private static final String avatarOf(MemberProfile profile) {
        return profile == null ? null : profile.getAvatar();
    }
}
