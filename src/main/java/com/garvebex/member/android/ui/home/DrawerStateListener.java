/*
 * Keeps the view model's drawerOpened flag in step with the real drawer: an open event sets it
 * true and a close event sets it false. The view model is read from the binding on each event.
 * Slide and state-change events are ignored, so drawer moves made by the user reach drawerOpened,
 * and not only changes made by toggleDrawerOpened.
 */
package com.garvebex.member.android.ui.home;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.drawerlayout.widget.DrawerLayout;

import com.garvebex.member.android.databinding.HomeDrawerBinding;

public final class DrawerStateListener implements DrawerLayout.DrawerListener {
    final HomeDrawerBinding binding;

    @Override
    public void onDrawerOpened(View drawerView) {
        HomeViewModel viewModel = this.binding.getHomeViewModel();
        ObservableField<Boolean> drawerOpened;
        Boolean opened;
        // If the binding has no view model or the field is missing, opened stays null and nothing
        // is written.
        if (viewModel != null && (drawerOpened = viewModel.getDrawerOpened()) != null) {
            opened = drawerOpened.get();
        } else {
            opened = null;
        }
        // Only an explicit false is flipped to true; a field holding null is left as null.
        if (Boolean.FALSE.equals(opened)) {
            HomeViewModel currentViewModel = this.binding.getHomeViewModel();
            if (currentViewModel != null) {
                ObservableField<Boolean> currentDrawerOpened = currentViewModel.getDrawerOpened();
                if (currentDrawerOpened != null) {
                    currentDrawerOpened.set(true);
                }
            }
        }

    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        HomeViewModel viewModel = this.binding.getHomeViewModel();
        ObservableField<Boolean> drawerOpened;
        Boolean opened;
        if (viewModel != null && (drawerOpened = viewModel.getDrawerOpened()) != null) {
            opened = drawerOpened.get();
        } else {
            opened = null;
        }
        // Mirror of onDrawerOpened: only an explicit true becomes false, and null or a missing
        // model changes nothing.
        if (Boolean.TRUE.equals(opened)) {
            HomeViewModel currentViewModel = this.binding.getHomeViewModel();
            if (currentViewModel != null) {
                ObservableField<Boolean> currentDrawerOpened = currentViewModel.getDrawerOpened();
                if (currentDrawerOpened != null) {
                    currentDrawerOpened.set(false);
                }
            }
        }

    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    DrawerStateListener(HomeDrawerBinding binding) {
        this.binding = binding;
    }
}
