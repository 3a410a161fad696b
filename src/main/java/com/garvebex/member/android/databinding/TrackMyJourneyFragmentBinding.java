/*
 * Declares the container, loading layout, loading frame and loading image of the journey-tracking
 * screen, and holds a TmjViewModel and a TMJActionListener. The views are fixed at construction,
 * and both models are set through abstract setters that the implementation handles differently.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.tmj.TMJActionListener;
import com.garvebex.member.android.ui.tmj.TmjViewModel;

public abstract class TrackMyJourneyFragmentBinding extends ViewDataBinding {
    public final FrameLayout containerFrame;
    public final LinearLayout loadingLayout;
    public final FrameLayout loadingFrame;
    public final ImageView loadingPic;
    /**
     * The implementation only stores this value; setting it schedules no rebind.
     */
    protected TmjViewModel mTmjViewModel;
    protected TMJActionListener mTrackViewModel;

    protected TrackMyJourneyFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout containerFrame, LinearLayout loadingLayout,
            FrameLayout loadingFrame, ImageView loadingPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerFrame = containerFrame;
        this.loadingLayout = loadingLayout;
        this.loadingFrame = loadingFrame;
        this.loadingPic = loadingPic;
    }

    public abstract void setTrackViewModel(TMJActionListener trackViewModel);

    public abstract void setTmjViewModel(TmjViewModel tmjViewModel);
}
