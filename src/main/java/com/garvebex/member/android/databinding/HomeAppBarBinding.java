/*
 * Holds the views and variables of the home screen binding. HomeActivityBindingImpl passes the
 * mapped views to the constructor, implements the three setters, and reads the protected variables
 * in executeBindings and in its click handler.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.common.LoadingStateMachine;
import com.garvebex.member.android.ui.common.RoundButtonListener;
import com.garvebex.member.android.ui.home.HomeViewModel;

public abstract class HomeAppBarBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView menuButton;
    public final ImageView messagesButton;
    /**
     * This field is typed HelpFragmentBinding and comes from the home_menu_bottom include;
     * HomeActivityBindingImpl passes it the menuHandler.
     */
    public final HelpFragmentBinding menuBottomBinding;
    public final HomeContentBinding contentBinding;
    public final Toolbar toolbar;
    public final View unreadDot;
    /**
     * The subclass reads these: menuHandler goes to the menu include, navHandler is called on a
     * messages click, and viewModel feeds the content include and the unread dot.
     */
    protected LoadingStateMachine menuHandler;
    protected RoundButtonListener navHandler;
    protected HomeViewModel viewModel;

    protected HomeAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame, CoordinatorLayout coordinatorLayout, ImageView menuButton, ImageView messagesButton, HelpFragmentBinding menuBottomBinding, HomeContentBinding contentBinding, Toolbar toolbar, View unreadDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.coordinatorLayout = coordinatorLayout;
        this.menuButton = menuButton;
        this.messagesButton = messagesButton;
        this.menuBottomBinding = menuBottomBinding;
        // Each include is marked as contained in this binding right after it is stored.
        setContainedBinding(this.menuBottomBinding);
        this.contentBinding = contentBinding;
        setContainedBinding(this.contentBinding);
        this.toolbar = toolbar;
        this.unreadDot = unreadDot;
    }

    public abstract void setMenuHandler(LoadingStateMachine menuHandler);

    public abstract void setNavHandler(RoundButtonListener navHandler);

    public abstract void setViewModel(HomeViewModel viewModel);
}
