/*
 * Builds the edit profile menu from a preference XML and routes taps on its entries to navigation
 * actions. When the menu is created, the travel document entry is removed unless phone number
 * options exist and are enabled. A tap is matched by preference key against string resources, and
 * each known key maps to exactly one action id.
 */
package com.garvebex.member.android.ui.profile.nav;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.w_2;
import androidx.preference.Preference;

import com.garvebex.member.android.R;

import java.util.Objects;

import config.PhoneNumberOptions;

import util.AppPreferences;

/**
 * The class is used to create a UI for setting up your profile
 */
public final class EditProfilePreferenceFragment extends BasePreferenceFragment {

    /**
     * Must be set before onCreatePreferences, which reads its phone number options.
     */
    public AppPreferences prefs;

    public final AppPreferences getPrefs() { return prefs; }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.edit_profile_preference, rootKey);

        // Travel documents are only offered when the options are present and enabled
        PhoneNumberOptions options = getPrefs().getPhoneNumberOptions();
        // Both null options and disabled options remove the entry. The removal happens each time
        // the preference hierarchy is created.
        if (options == null || !options.isEnabled()) {
            getPreferenceScreen().removePreference(findPreference(getString(R.string.key_edit_profile_travel_doc)));
        }
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // A null preference gives a null key, which matches none of the resource strings, so the
        // tap falls through to the superclass.
        String key = preference == null ? null : preference.getKey();

        // Each branch navigates only when the fragment has a view. Without one, the tap is still
        // reported as handled.
        if (Objects.equals(key, getString(R.string.key_edit_profile_my_details))) {
            View root = getView();
            if (root != null) w_2.b(root).navigate(R.id.action_to_my_details);
        } else if (Objects.equals(key, getString(R.string.key_edit_profile_address_details))) {
            View root = getView();
            if (root != null) w_2.b(root).navigate(R.id.action_to_address);
        } else if (Objects.equals(key, getString(R.string.key_edit_profile_emergency_contacts))) {
            View root = getView();
            if (root != null) w_2.b(root).navigate(R.id.action_to_emergency_contact);
        } else if (Objects.equals(key, getString(R.string.key_edit_profile_medical_info))) {
            View root = getView();
            if (root != null) w_2.b(root).navigate(R.id.action_to_medical_info);
        } else if (Objects.equals(key, getString(R.string.key_edit_profile_travel_doc))) {
            View root = getView();
            if (root != null) w_2.b(root).navigate(R.id.action_to_editTravelDocFragment);
        } else if (Objects.equals(key, getString(R.string.key_edit_profile_international_students))) {
            View root = getView();
            if (root != null) w_2.b(root).navigate(R.id.action_to_international_student);
        } else if (Objects.equals(key, getString(R.string.key_edit_profile_subscription_details))) {
            View root = getView();
            if (root != null) w_2.b(root).navigate(R.id.action_to_editSubscriptionFragment);
        } else {
            // Unknown keys keep the superclass behaviour and its return value.
            return super.onPreferenceTreeClick(preference);
        }
        // Returning true tells the preference framework that one of the branches above consumed
        // the click.
        return true;
    }
}
