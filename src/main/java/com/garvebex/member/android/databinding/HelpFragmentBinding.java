/*
 * Declares the view handles of the help screen as public final fields and holds the
 * LoadingStateMachine that its bindings act on. Subclasses pass in the located views, which are
 * stored once and never change. setViewModel is abstract, so the implementation can mark itself
 * dirty and schedule a rebind.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garvebex.member.android.ui.common.LoadingStateMachine;
import com.garvebex.member.android.ui.common.customview.SlideBar;

public abstract class HelpFragmentBinding extends ViewDataBinding {
    public final ImageView helpImage;
    public final NestedScrollView scrollView;
    public final Button emergencyButton;
    public final SlideBar swipeBar;
    public final LottieAnimationView communityAnimation;
    public final LottieAnimationView tmjAnimation;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView communityText;
    public final TextView emergencyText;
    public final TextView tmjText;
    /**
     * The click handlers read this each time a click arrives, so replacing it changes which model
     * later clicks reach.
     */
    protected LoadingStateMachine mViewModel;

    protected HelpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView helpImage, NestedScrollView scrollView, Button emergencyButton,
            SlideBar swipeBar, LottieAnimationView communityAnimation,
            LottieAnimationView tmjAnimation, RecyclerView recyclerView, TextView titleText,
            TextView communityText, TextView emergencyText, TextView tmjText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpImage = helpImage;
        this.scrollView = scrollView;
        this.emergencyButton = emergencyButton;
        this.swipeBar = swipeBar;
        this.communityAnimation = communityAnimation;
        this.tmjAnimation = tmjAnimation;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.communityText = communityText;
        this.emergencyText = emergencyText;
        this.tmjText = tmjText;
    }

    public abstract void setViewModel(LoadingStateMachine viewModel);
}
