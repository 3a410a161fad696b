/*
 * Base type for the included profile content: it exposes the name text and avatar image and holds
 * the member and click handler, which the profile screen binding sets on each pass that touches
 * them; either may be null.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.net.model.Member;
import com.garvebex.member.android.ui.common.ProgressStateMachine;

public abstract class ProfileContentBinding extends ViewDataBinding {
    public final TextView nameText;
    public final ImageView avatarImage;
    protected Member mMember;
    protected ProgressStateMachine mClickHandler;

    protected ProfileContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, ImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
    }

    public abstract void setMember(Member Member);

    public abstract void setClickHandler(ProgressStateMachine ClickHandler);

}
