/*
 * Shows the member's profile picture screen and lets the user close it, replace the picture or
 * remove it. The view is inflated through data binding and bound to a
 * ProfileSummaryPictureViewModel scoped to this fragment. onViewCreated then wires the click
 * handlers, starts the picture load and mirrors the view model's loading state in a loading
 * dialog. Choosing a new picture goes through a PictureHelper dialog, and onActivityResult turns
 * the returned image into a file and hands it to the view model for upload.
 */
package com.garvebex.member.android.ui.profile.home.nav.profilepicture;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.garvebex.member.android.ui.common.ClickListener;
import com.garvebex.member.android.ui.common.CommonDialogs;
import com.garvebex.member.android.ui.profile.nav.travel.ImageType;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import databinding.ProfileSummaryProfilePictureBinding;

import util.ImageFileUtils;
import util.ViewExtensions;

public final class ProfileSummaryProfilePictureFragment extends BaseFragment {
    /**
     * Set in onCreateView; getBinding throws until then, so nothing may use it before the view is
     * inflated.
     */
    public ProfileSummaryProfilePictureBinding binding;
    /**
     * Replaced with a new helper on every change-picture click; onActivityResult reads the uri of
     * whichever helper was created last.
     */
    private PictureHelper pictureHelper;
    private final Lazy viewModelLazy;

    public ProfileSummaryProfilePictureFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The view model comes from this fragment's own ViewModelStore, reached through
        // FragmentProvider and ViewModelStoreProvider, and is created only on the first
        // getViewModel call; the null factory argument makes the fragment's default factory build
        // it.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileSummaryPictureViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
    }

    /**
     * These static accessors let the listener lambdas in setupListeners read and replace the
     * helper and read the view model.
     */
    public static final PictureHelper accessPictureHelper(ProfileSummaryProfilePictureFragment fragment) {
        return fragment.pictureHelper;
    }

    public static final ProfileSummaryPictureViewModel accessViewModel(ProfileSummaryProfilePictureFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void accessSetPictureHelper(ProfileSummaryProfilePictureFragment fragment, PictureHelper helper) {
        fragment.pictureHelper = helper;
    }

    private final View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ProfileSummaryProfilePictureBinding inflated = ProfileSummaryProfilePictureBinding.inflate(layoutInflater, viewGroup, false);
        setBinding(inflated);
        // Using the view lifecycle owner lets bound LiveData update the layout only while this
        // view exists, including after the view is recreated.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setViewModel(getViewModel());
        View root = getBinding().getRoot();
        return root;
    }

    private static final void onLoadingChanged(ProfileSummaryProfilePictureFragment fragment, Boolean loading) {
        AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
        // Once the fragment is detached, getActivity returns null and the loading state is
        // ignored.
        if (activity != null) {
            CommonDialogs.showLoading(activity, loading);
        }
    }

    private final void setupListeners() {
        getBinding().profilePictureCard.setCardElevation(0.0f);
        Group group = getBinding().closeProfilePictureCallbackGroup;
        ViewExtensions.setOnClick(group, it -> {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
            return Unit.INSTANCE;
        });
        // Runs on every view creation, so a recreated view requests the picture again.
        getViewModel().loadPicture();
        getBinding().setOnChangePictureClick(new ClickListener(it -> {
            Context context = getContext();
            if (context != null) {
                ProfileSummaryProfilePictureFragment owner = this;
                // A new helper is created for each tap, dropping any uri held by the previous one;
                // the dialog is shown only when a context exists and createDialog returns
                // non-null.
                accessSetPictureHelper(owner, PictureHelper.Companion.create(owner));
                PictureHelper helper = accessPictureHelper(owner);
                if (helper != null) {
                    Dialog dialog = helper.createDialog(context);
                    if (dialog != null) {
                        dialog.show();
                    }
                }
            }
            return Unit.INSTANCE;
        }));
        ProfileSummaryProfilePictureFragment fragment = this;
        // Observing with the view lifecycle owner removes this observer when the view is
        // destroyed, so recreating the view does not stack observers.
        getViewModel().isLoading().observe(getViewLifecycleOwner(), loading -> onLoadingChanged(fragment, loading));
        getBinding().setOnRemovePictureClick(new ClickListener(it -> {
            accessViewModel(this).deleteImage(ImageType.PROFILE_PIC);
            return Unit.INSTANCE;
        }));
    }

    private final ProfileSummaryPictureViewModel getViewModel() {
        return (ProfileSummaryPictureViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, so any other result code is ignored; request code 0 reads the
        // picked image from intent.getData().
        if (resultCode == -1) {
            if (requestCode != 0) {
                // Request 1 stores the image at the helper's uri instead of returning it in the intent.
                if (requestCode == 1) {
                    PictureHelper helper = this.pictureHelper;
                    if (helper != null) {
                        Uri uri = helper.getUri();
                        if (uri != null) {
                            Context context = getContext();
                            if (context != null) {
                                getViewModel().uploadImage(ImageFileUtils.Companion.fileFromUri(context, uri), ImageType.PROFILE_PIC);
                            }
                            // The helper uri is cleared after use, even when no context was
                            // available for the upload, so a later result cannot resend the same
                            // file.
                            PictureHelper currentHelper = this.pictureHelper;
                            if (currentHelper != null) {
                                currentHelper.setUri(null);
                            }
                        }
                    }
                }
            } else if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    Context context = getContext();
                    if (context != null) {
                        getViewModel().uploadImage(ImageFileUtils.Companion.fileFromUri(context, data), ImageType.PROFILE_PIC);
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return inflateView(layoutInflater, viewGroup);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // setupListeners needs the binding from onCreateView and the view lifecycle owner, and
        // both are available only from this point.
        setupListeners();
    }

    public final ProfileSummaryProfilePictureBinding getBinding() {
        ProfileSummaryProfilePictureBinding current = this.binding;
        if (current != null) {
            return current;
        }
        throw new IllegalStateException("lateinit property binding has not been initialized");
    }

    public final void setBinding(ProfileSummaryProfilePictureBinding profileSummaryProfilePictureBinding) {
        this.binding = profileSummaryProfilePictureBinding;
    }
}
