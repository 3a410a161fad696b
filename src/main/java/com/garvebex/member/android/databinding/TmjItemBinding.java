/*
 * Declares the check box, icon and inner layout of one place-list row and holds the
 * PlaceListState.PlaceItem it shows. setItemModel is abstract, so the implementation can mark the
 * item dirty and rebind; the field behind it is mItemViewModel.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.ui.tmj.events.PlaceListState;

public abstract class TmjItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ImageView icon;
    public final LinearLayout rootLayout;
    protected PlaceListState.PlaceItem mItemViewModel;

    protected TmjItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox, ImageView icon, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.icon = icon;
        this.rootLayout = rootLayout;
    }

    public abstract void setItemModel(PlaceListState.PlaceItem itemModel);
}
