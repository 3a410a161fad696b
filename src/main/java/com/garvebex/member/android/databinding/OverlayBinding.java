/*
 * Abstract binding that exposes an overlay's view, image and container frame as public final
 * views, with no view model; the overlayView parameter fills the field named button and
 * overlayImage fills imageView.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class OverlayBinding extends androidx.databinding.ViewDataBinding {

    protected OverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View overlayView
        , ImageView overlayImage
        , FrameLayout overlayContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = overlayView;
        this.imageView = overlayImage;
        this.overlayContainer = overlayContainer;
    }

    @NonNull
    public final View button;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout overlayContainer;
}
