/*
 * Preference list adapter that runs the default binding for each row, then changes the row. It
 * tints switches that have an icon, strips padding from the row's nested groups through the
 * fragment, and gives the icon frame wrap-content size with a negative right margin.
 */
package com.garvebex.member.android.ui.setting;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupAdapter;
import androidx.preference.PreferenceScreen;
import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreferenceCompat;

import com.garvebex.member.android.R;
import com.garvebex.member.android.binding.UiHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsPreferenceAdapter extends PreferenceGroupAdapter {

    /**
     * Rows come from the group passed to super. SettingsFragment passes the same screen as both
     * arguments.
     */
    SettingsPreferenceAdapter(SettingsFragment fragment, PreferenceScreen screen, PreferenceGroup preferenceGroup) {
        super(preferenceGroup);
        this.fragment = fragment;
        this.screen = screen;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // super binds first, so the changes below take effect over the default layout.
        super.onBindViewHolder(holder, position);
        Preference preference = this.getItem(position);
        if (preference instanceof SwitchPreferenceCompat) {
            SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat)preference;
            // The tint is applied only when the switch has an icon.
            if (switchPreferenceCompat.getIcon() != null) {
                UiHelper uiHelper = UiHelper.INSTANCE;
                Context context = holder.itemView.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "holder.itemView.context");
                uiHelper.applySwitchTint(context, switchPreferenceCompat);
            }
        }

        // Runs for every row, switch or not.
        SettingsFragment settingsFragment = this.fragment;
        View itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        SettingsFragment.removePaddingFor(settingsFragment, itemView);
        // -2 is LayoutParams.WRAP_CONTENT for width and height. setMargins takes pixels, so the
        // right margin pulls the next view 50 pixels toward the icon.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.setMargins(0, 0, -50, 0);
        View iconFrame = holder.itemView.findViewById(R.id.icon_frame);
        // Rows without an icon_frame view are left unchanged.
        if (iconFrame != null) {
            iconFrame.setLayoutParams(layoutParams);
        }

    }
    final SettingsFragment fragment;
    final PreferenceScreen screen;
}
