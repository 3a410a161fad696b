/*
 * Inflates the landing screen of profile editing through data binding and wires up its listener.
 * The back button hands off to the host activity's back handling, so any logic there, such as
 * destination checks or tracking, applies to it as well.
 */
package com.garvebex.member.android.ui.profile.nav;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garvebex.member.android.R;

import databinding.EditProfileLandingFragmentBinding;

public final class EditProfileLandingFragment extends Fragment {
    public EditProfileLandingFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createBindingView(inflater, container);
    }

    private View createBindingView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself. setBinding must come first, since every later step reads the binding
        // through getBinding.
        setBinding(DataBindingUtil.inflate(inflater, R.layout.edit_profile_landing_fragment, container, false));
        // With this fragment as lifecycle owner, LiveData bound in the layout is observed only
        // while the fragment is active.
        getBinding().setLifecycleOwner(this);
        getBinding().setListener(new EditProfileLandingListener() {
            @Override
            public void onBackClicked() {
                ComponentActivity root = getActivity();
                // getActivity() returns null when the fragment is not attached, and in that case
                // the click does nothing.
                if (root != null) root.onBackPressed();
            }

            @Override
            public void onPrimaryClicked() {

            }
        });
        return getBinding().getRoot();
    }

    public final EditProfileLandingFragmentBinding getBinding() { return binding; }

    public final void setBinding(EditProfileLandingFragmentBinding binding) {
        this.binding = binding;
    }

}
