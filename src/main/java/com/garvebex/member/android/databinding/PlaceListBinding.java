/*
 * Holds a place list layout: a FrameLayout container plus the binding of an included item layout,
 * exposed as placeItem.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceListBinding extends ViewDataBinding {
  @NonNull
  public final TmjItemBinding placeItem;

  @NonNull
  public final FrameLayout placeContainer;

  protected PlaceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TmjItemBinding placeItem, FrameLayout placeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeItem = placeItem;
    // Makes placeItem a contained binding, so its rebind requests are routed through this binding.
    setContainedBinding(this.placeItem);
    this.placeContainer = placeContainer;
  }
}
