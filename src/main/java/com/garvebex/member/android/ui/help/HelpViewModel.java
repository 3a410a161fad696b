/*
 * Holds the help screen's state. loadStaticInfo maps the repository's LiveData of stored info
 * through StaticInfoMapper into staticInfoData, and the mapper also copies flagged error text into
 * errorMessage. The repository must be injected before loadStaticInfo runs, and loadStaticInfo
 * must run before getStaticInfoData, or an uninitialized-property exception is thrown.
 */
package com.garvebex.member.android.ui.help;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garvebex.member.android.net.model.StaticInfoData;
import com.garvebex.member.android.repository.StaticInfoRepository;

import kotlin.jvm.internal.Intrinsics;

public final class HelpViewModel extends ViewModel {

    public StaticInfoRepository staticInfoRepository;
    public LiveData<StaticInfoData> staticInfoData;
    /**
     * Starts as empty text, so observers show nothing until an error is set.
     */
    private ObservableField<String> errorMessage = new ObservableField<>("");

    public final ObservableField<String> getErrorMessage() {
        return this.errorMessage;
    }

    public final LiveData<StaticInfoData> getStaticInfoData() {
        LiveData<StaticInfoData> data = this.staticInfoData;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("staticInfoData");
        }
        return data;
    }

    public final void loadStaticInfo() {
        StaticInfoRepository repository = this.staticInfoRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("staticInfoRepository");
        }

        StaticInfoRepository ref = repository;
        // Each call builds a new mapped LiveData and replaces the previous one. The mapping runs
        // on the main thread, and only while the result has active observers.
        LiveData data = Transformations.map(ref.getStaticInfo(), new StaticInfoMapper(this)::apply);
        Intrinsics.checkExpressionValueIsNotNull(data, "Transformations.map(resu…LocalizedData()\n        }");
        this.staticInfoData = data;
    }
}
