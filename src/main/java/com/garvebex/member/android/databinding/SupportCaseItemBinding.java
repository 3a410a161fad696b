/*
 * Declares the views of one support-case row and gives static inflate helpers for it. The row has
 * no variables, so these fields are its whole surface, and callers fill the texts themselves. The
 * one-argument inflate uses the default binding component. The two-argument form inflates the
 * support_case_item layout and returns it as this type.
 */
package com.garvebex.member.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.R;

public abstract class SupportCaseItemBinding extends ViewDataBinding {
    public final ImageView imageSupportAssistant;
    public final TextView supportCaseDate;
    public final TextView supportCaseId;
    public final RelativeLayout rootLayout;
    public final TextView supportCaseStatus;
    public final TextView supportCaseType;

    protected SupportCaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageSupportAssistant, TextView supportCaseDate, TextView supportCaseId,
            RelativeLayout rootLayout, TextView supportCaseStatus, TextView supportCaseType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSupportAssistant = imageSupportAssistant;
        this.supportCaseDate = supportCaseDate;
        this.supportCaseId = supportCaseId;
        this.rootLayout = rootLayout;
        this.supportCaseStatus = supportCaseStatus;
        this.supportCaseType = supportCaseType;
    }

    public static SupportCaseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SupportCaseItemBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attach set to false, the returned root is not added to any view
        // group.
        return ViewDataBinding.<SupportCaseItemBinding>inflateInternal(inflater, R.layout.support_case_item, null, false, component);
    }
}
