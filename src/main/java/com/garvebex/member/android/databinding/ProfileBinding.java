/*
 * Base type for the profile screen binding: it exposes the content layout, back button, toolbar
 * and the included profile content binding, and holds the click handler and view model that the
 * subclass forwards into that content.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.common.ProgressStateMachine;
import com.garvebex.member.android.ui.profile.ProfileViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final ImageView backButton;
    public final ProfileContentBinding profileContent;
    public final Toolbar toolbar;
    protected ProgressStateMachine mClickHandler;
    protected ProfileViewModel mViewModel;

    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, ImageView backButton, ProfileContentBinding profileContent, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.profileContent = profileContent;
        // Marks the included binding as owned by this one, so its rebind requests are handled
        // through this parent's pass.
        setContainedBinding(this.profileContent);
        this.toolbar = toolbar;
    }

    public abstract void setClickHandler(ProgressStateMachine ClickHandler);

    public abstract void setViewModel(ProfileViewModel ViewModel);
}
