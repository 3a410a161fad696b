/*
 * Shows the travel-document editing screen and lets the user delete or upload a document image for
 * each ImageType, through an EditTravelDocViewModel held in this fragment's own store. After
 * inflation, onViewCreated binds the view model, a confirm/cancel listener and an image-type
 * listener, starts loadTravelDocs and observes the loading flag to drive a loading dialog. An
 * upload tap first stores the chosen type in selectedImageType and then opens the ImagePicker
 * dialog. The picked image comes back through onActivityResult, is turned into bytes with
 * FileUtils and is uploaded under the stored type. The picker and the selected type are the state
 * carried from the tap to the later result.
 */
package com.garvebex.member.android.ui.profile.nav.travel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

import analytics.AnalyticsTracker;

import binding.TravelDocFragmentBinding;

import com.garvebex.member.android.R;
import com.garvebex.member.android.ui.common.CommonDialogs;
import com.garvebex.member.android.ui.profile.nav.EditProfileLandingListener;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import util.FileUtils;
import util.ImagePicker;

public final class EditTravelDocFragment extends EditTravelDocFragmentBase {
    public TravelDocFragmentBinding binding;
    public AnalyticsTracker analytics;
    /**
     * Kept so that onActivityResult can read the URI this picker stored for request 1.
     * showPickerDialog replaces it on every call.
     */
    private ImagePicker imagePicker;
    private final Lazy viewModel$delegate;
    /**
     * The type an incoming image is uploaded as. It stays DRIVER_LICENSE until an upload tap sets
     * another type.
     */
    private ImageType selectedImageType = ImageType.DRIVER_LICENSE;

    static {
        new Companion(null);
    }

    public EditTravelDocFragment() {
        Function0 factoryProducer = null;
        TravelDocFragmentOwnerProducer fragmentOwnerProducer = new TravelDocFragmentOwnerProducer(this);
        // The view model lives in this fragment's own store and is built by the default factory,
        // because the factory producer is null.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditTravelDocViewModel.class), new TravelDocViewModelStoreProducer(fragmentOwnerProducer), factoryProducer);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final EditTravelDocViewModel access$getViewModel(EditTravelDocFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Lets the anonymous ImageTypeListener call the private showPickerDialog.
     */
    public static final void access$showPickerDialog(EditTravelDocFragment fragment) {
        fragment.showPickerDialog();
    }

    private final EditTravelDocViewModel getViewModel() {
        return (EditTravelDocViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Throws ClassCastException if the host activity is not an AppCompatActivity. A null activity
     * after detach skips the dialog update.
     */
    private static final void onLoadingChanged(EditTravelDocFragment editTravelDocFragment, Boolean loading) {
        Intrinsics.checkNotNullParameter(editTravelDocFragment, "this$0");
        AppCompatActivity appCompatActivity = (AppCompatActivity) editTravelDocFragment.getActivity();
        if (appCompatActivity != null) {
            CommonDialogs.showLoadingDialog(appCompatActivity, loading);
        }
    }

    public final TravelDocFragmentBinding getBinding() {
        TravelDocFragmentBinding travelDocFragmentBinding = this.binding;
        if (travelDocFragmentBinding != null) {
            return travelDocFragmentBinding;
        }
        // This call always throws, so the throw below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setBinding(TravelDocFragmentBinding travelDocFragmentBinding) {
        Intrinsics.checkNotNullParameter(travelDocFragmentBinding, "<set-?>");
        this.binding = travelDocFragmentBinding;
    }

    public final AnalyticsTracker getAnalytics() {
        AnalyticsTracker analyticsTracker = this.analytics;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        throw null;
    }

    private final void setUpObservers() {
        getBinding().setViewModel(getViewModel());
        getBinding().setListener(new EditProfileLandingListener() {
            @Override
            public void onConfirm() {
                EditTravelDocFragment.access$getViewModel(EditTravelDocFragment.this).clearTravelDocs();
                EditTravelDocFragment.this.getAnalytics().logConfirm("PROFILE_EDIT_TRAVEL_DOCS");
            }

            @Override
            public void onCancel() {
                EditTravelDocFragment.this.getAnalytics().logCancel("PROFILE_EDIT_TRAVEL_DOCS");
                ComponentActivity activity = EditTravelDocFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        // Both callbacks get the image type from the layout. Delete acts at once, while upload
        // waits for the picker result.
        getBinding().setImageTypeListener(new ImageTypeListener() {
            @Override
            public void onDelete(ImageType imageType) {
                Intrinsics.checkNotNullParameter(imageType, "imageType");
                // selectImageType deletes the image of this type through the view model.
                // selectedImageType is left unchanged.
                EditTravelDocFragment.access$getViewModel(EditTravelDocFragment.this).selectImageType(imageType);
            }

            @Override
            public void onUpload(ImageType imageType) {
                Intrinsics.checkNotNullParameter(imageType, "imageType");
                // With no activity, nothing is stored or shown. The type is stored before the
                // dialog opens because onActivityResult reads it later. For example,
                // onUpload(DRIVER_LICENSE) followed by a successful request-0 result carrying a
                // URI calls uploadDocImage(DRIVER_LICENSE, bytes).
                if (EditTravelDocFragment.this.getActivity() != null) {
                    EditTravelDocFragment fragment = EditTravelDocFragment.this;
                    fragment.setSelectedImageType(imageType);
                    EditTravelDocFragment.access$showPickerDialog(fragment);
                }
            }
        });
        getViewModel().loadTravelDocs();
        // Observing with the view's lifecycle owner stops delivery when the view is destroyed.
        getViewModel().getLoading().observe(getViewLifecycleOwner(), loading -> onLoadingChanged(this, loading));
    }

    /**
     * Does nothing without a context. Each call fetches a picker for this fragment and keeps it in
     * imagePicker for the later result. The dialog is shown only if both getInstance and
     * createDialog return non-null.
     */
    private final void showPickerDialog() {
        Context context = getContext();
        if (context != null) {
            ImagePicker instance = ImagePicker.Companion.getInstance(this);
            this.imagePicker = instance;
            if (instance != null) {
                AlertDialog.Builder createDialog = instance.createDialog(context);
                if (createDialog != null) {
                    createDialog.show();
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, so a cancelled or failed pick uploads nothing.
        if (resultCode == -1) {
            // Request 0 carries the image in the result intent, request 1 in the picker's stored URI
            if (requestCode == 0) {
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        Context context = getContext();
                        if (context != null) {
                            // FileUtils.fromUri turns the URI into the byte array that
                            // uploadDocImage takes. The type used is whatever the last upload tap
                            // stored.
                            getViewModel().uploadDocImage(getSelectedImageType(), FileUtils.Companion.fromUri(context, data));
                        }
                    }
                }
            } else if (requestCode == 1) {
                // imagePicker is set only by showPickerDialog, so on a fragment instance that
                // never opened the dialog it is null and nothing is uploaded.
                ImagePicker picker = this.imagePicker;
                if (picker != null) {
                    Uri uri = picker.getImageUri();
                    if (uri != null) {
                        Context context = getContext();
                        if (context != null) {
                            getViewModel().uploadDocImage(getSelectedImageType(), FileUtils.Companion.fromUri(context, uri));
                        }
                    }
                }
                // The stored URI is cleared whether or not the upload ran, so a later request-1
                // result cannot upload the same image again.
                ImagePicker currentPicker = this.imagePicker;
                if (currentPicker != null) {
                    currentPicker.setImageUri((Uri) null);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.edit_travel_doc_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…agment, container, false)");
        setBinding((TravelDocFragmentBinding) inflate);
        getBinding().setLifecycleOwner(this);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // setUpObservers needs the view lifecycle owner, which exists only after onCreateView has
        // returned a view.
        setUpObservers();
    }

    public final ImageType getSelectedImageType() {
        return this.selectedImageType;
    }

    /**
     * Set by onUpload just before the picker opens, and read by onActivityResult.
     */
    public final void setSelectedImageType(ImageType imageType) {
        Intrinsics.checkNotNullParameter(imageType, "<set-?>");
        this.selectedImageType = imageType;
    }
}
