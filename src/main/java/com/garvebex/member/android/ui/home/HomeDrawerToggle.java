/*
 * Extends the action-bar drawer toggle so that, as the drawer slides open, the app-bar content
 * shifts aside and shrinks along with it.
 */
package com.garvebex.member.android.ui.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.garvebex.member.android.databinding.HomeDrawerBinding;

public final class HomeDrawerToggle extends ActionBarDrawerToggle {
    final HomeDrawerBinding binding;
    final HomeActivity activity;

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Calling super keeps the toggle's own slide handling, such as animating its indicator
        // icon.
        super.onDrawerSlide(drawerView, slideOffset);
        // Translation follows the drawer's visible width: a 300 px drawer at offset 0.5 shifts the
        // content 150 px.
        float slideX = (float)drawerView.getWidth() * slideOffset;
        ViewGroup container = this.binding.appBarBinding.coordinatorLayout;
        container.setTranslationX(slideX);
        container = this.binding.appBarBinding.coordinatorLayout;
        // Scale falls linearly from 1 when closed to 1 − 1/7 ≈ 0.857 when fully open; at offset
        // 0.5 it is about 0.929.
        container.setScaleX(1 - slideOffset / 7.0F);
        container = this.binding.appBarBinding.coordinatorLayout;
        container.setScaleY(1 - slideOffset / 7.0F);
    }

    HomeDrawerToggle(HomeDrawerBinding binding, Activity hostActivity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes, HomeActivity activity) {
        super(hostActivity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.binding = binding;
        this.activity = activity;
    }
}
