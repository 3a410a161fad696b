/*
 * Abstract binding that exposes a single ContentLoadingProgressBar, handed in by the subclass
 * constructor, as a public final field; it has no view model.
 */
package com.garvebex.member.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;

public abstract class ProgressBarBinding extends androidx.databinding.ViewDataBinding {

    protected ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentLoadingProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    @NonNull
    public final ContentLoadingProgressBar progressBar;
}
