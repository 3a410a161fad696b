package com.garvebex.member.android.ui.help;

import androidx.arch.core.util.Function;

import com.garvebex.member.android.database.entity.LocalStaticInfo;
import com.garvebex.member.android.net.model.StaticInfoData;

final class StaticInfoMapper implements Function {
    final HelpViewModel viewModel;

    /**
     * Sets the error message only when the entity flags it, never clearing it; always returns the
     * localized data.
     */
    public final StaticInfoData apply(LocalStaticInfo info) {
        LocalStaticInfo it = info;
        if (it.isShowErrorMessage()) {
            this.viewModel.getErrorMessage().set(it != null ? it.getLastErrorMessage() : null);
        }

        return info.getStaticInfo().getLocalizedData();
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
