package com.garvebex.member.android.ui.help;

import androidx.arch.core.util.Function;

import com.garvebex.member.android.database.entity.LocalStaticInfo;
import com.garvebex.member.android.net.model.StaticInfoData;

final class StaticInfoMapper implements Function {
    final HelpViewModel viewModel;

    /**
     * Sets the error message only when the entity flags it, never clearing it; returns the localized
     * data, or null while nothing is stored yet.
     */
    public final StaticInfoData apply(LocalStaticInfo info) {
        LocalStaticInfo it = info;
        if (it != null && it.isShowErrorMessage()) {
            this.viewModel.getErrorMessage().set(it != null ? it.getLastErrorMessage() : null);
        }

        return info != null ? info.getStaticInfo().getLocalizedData() : null;
    }

    /**
     * Untyped bridge for Function; casts and delegates.
     */
    @Override
    public Object apply(Object o) {
        return apply((LocalStaticInfo) o);
    }

    StaticInfoMapper(HelpViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
