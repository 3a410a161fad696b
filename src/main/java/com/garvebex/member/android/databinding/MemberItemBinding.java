/*
 * Declares the avatar and email views of a member row and holds the Member shown and the
 * DialogStateMachine that handles its clicks. Both are set through abstract setters, so the
 * implementation can mark what changed and schedule a rebind.
 */
package com.garvebex.member.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.net.model.Member;
import com.garvebex.member.android.ui.common.DialogStateMachine;

public abstract class MemberItemBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final TextView memberEmail;
    protected DialogStateMachine mHandler;
    protected Member mMember;

    protected MemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage, TextView memberEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.memberEmail = memberEmail;
    }

    public abstract void setMember(Member member);

    public abstract void setHandler(DialogStateMachine handler);
}
