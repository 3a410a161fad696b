/*
 * A Kotlin function reference bound to a ChatListFragment; invoking it shows that fragment's image
 * options dialog. getName, getOwner and getSignature describe it as selectImage on
 * ChatListFragment for reflection.
 */
package com.garvebex.member.android.ui.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SelectImageFunction extends FunctionReference implements Function0 {
    SelectImageFunction(ChatListFragment chatListFragment) {
        // Arity 0; the fragment becomes the bound receiver that selectImage casts back to
        // ChatListFragment.
        super(0, chatListFragment);
    }

    @Override
    public final String getName() {
        return "selectImage";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ChatListFragment.class);
    }

    @Override
    public final String getSignature() {
        return "selectImage()V";
    }

    public final void selectImage() {
        ((ChatListFragment) this.receiver).showImageOptions();
    }

    @Override
    public Unit invoke() {
        selectImage();
        return Unit.INSTANCE;
    }
}
