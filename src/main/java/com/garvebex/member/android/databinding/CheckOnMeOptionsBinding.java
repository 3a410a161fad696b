/*
 * Base type for a check-on-me options layout: it exposes the options container and three image
 * buttons, and holds an analytics object and a round-button listener that the subclass reads when
 * a button is tapped.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.checkonme.CheckOnMeAnalytics;
import com.garvebex.member.android.ui.common.RoundButtonListener;

public abstract class CheckOnMeOptionsBinding extends ViewDataBinding {
    public final LinearLayout communicateLayout;
    public final ImageView backButton;
    public final ImageView imgInfo;
    public final ImageView callButton;
    protected CheckOnMeAnalytics mCheckOnMe;
    protected RoundButtonListener mPresenter;

    /**
     * Argument order must match the subclass call: options layout, back button, info image, call
     * button; optionsLayout is stored as communicateLayout and optionTwo as imgInfo.
     */
    protected CheckOnMeOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout optionsLayout, ImageView backButton, ImageView optionTwo, ImageView callButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communicateLayout = optionsLayout;
        this.backButton = backButton;
        this.imgInfo = optionTwo;
        this.callButton = callButton;
    }

    public abstract void setPresenter(RoundButtonListener Presenter);

    public abstract void setCheckOnMe(CheckOnMeAnalytics CheckOnMe);
}
