/*
 * Hosts the member profile screen, which shows the member's data and avatar and lets the user
 * replace the avatar with a camera shot or a gallery image that is compressed to JPEG and
 * uploaded. The image flow runs through PermissionCallbacks, SelectImageAction, the options
 * dialog, ImageOptionsListener, launchCamera or launchGalleryPicker, then onActivityResult and
 * uploadAvatar. Each network call first shows a loading indicator and then registers its handlers
 * through the Upload or Update result block.
 */
package com.garvebex.member.android.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvebex.member.android.App;
import com.garvebex.member.android.R;
import com.garvebex.member.android.places2.SonderApi;
import com.garvebex.member.android.binding.AppPreferences;
import com.garvebex.member.android.binding.CallExtensionsKt;
import com.garvebex.member.android.binding.DateUtilsKt;
import com.garvebex.member.android.binding.ImageUtils;
import com.garvebex.member.android.permissions.PermissionRequester;
import com.garvebex.member.android.databinding.ProfileBinding;
import com.garvebex.member.android.net.model.ProfileUpdateRequest;
import com.garvebex.member.android.ui.common.ActivityExtensionsKt;
import com.garvebex.member.android.ui.common.ProgressStateMachine;

import dagger.android.AndroidInjection;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.Date;

public final class ProfileActivity extends AppCompatActivity {

	public static final Companion Companion = new Companion(null);

	public ProfileBinding binding;

	public ProfileViewModel viewModel;

	/**
	 * Set by createImageFile to the file URI of the camera target; onActivityResult reads the
	 * captured photo from it for the camera request.
	 */
	private Uri imageUri;

	public SonderApi apiService;

	public PermissionRequester permissionManager;
	public AppPreferences injector;

	/**
	 * Static bridges through which the helper classes in this package reach the private methods
	 * below.
	 */
	public static final void openGallery(ProfileActivity activity) {
		activity.launchGalleryPicker();
	}

	public static final void openImageOptions(ProfileActivity activity) {
		activity.selectImage();
	}

	public static final void openCamera(ProfileActivity activity) {
		activity.launchCamera();
	}

	public static final void uploadProfile(ProfileActivity activity, ProfileUpdateRequest request) {
		activity.uploadProfile(request);
	}

	private final File createImageFile() {
		try {
			// The UTC timestamp only seeds the name prefix; createTempFile adds its own unique
			// suffix, so two photos taken in the same instant still get separate files in the
			// app's external Pictures directory.
			String timeStamp = DateUtilsKt.toUtcTime(new Date());
			String filename = "IMG_" + timeStamp;
			File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
			File imageFile = File.createTempFile(filename, ".jpg", storageDir);
			Uri uri = Uri.fromFile(imageFile);
			this.imageUri = uri;
			return imageFile;
		} catch (Throwable thrown) {
			// Any failure, such as an IOException from createTempFile, reaches launchCamera's
			// caller unchanged.
			throw rethrow(thrown);
		}
	}

	private final ProgressStateMachine createPermissionCallbacks() {
		return new PermissionCallbacks(this);
	}

	private final void observeMember() {
		// getMember returns the LiveData assigned by loadMember, and observe ties the
		// AvatarObserver to this activity's lifecycle.
		this.viewModel.getMember().observe(this, new AvatarObserver(this));
	}

	private final void launchGalleryPicker() {
		Intent intent = new Intent("android.intent.action.PICK");
		intent.setType("image/*");
		this.startActivityForResult(intent, 0);
	}

	private final void selectImage() {
		String[] options = this.getResources().getStringArray(R.array.upload_image_options);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.upload_image_from_options);
		// setItems gets the array resource while the listener gets the loaded array, so dialog
		// index n and options[n] are the same entry.
		builder.setItems(R.array.upload_image_options, new ImageOptionsListener(this, options));
		builder.show();
	}

	private final void launchCamera() {
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		File imageFile = this.createImageFile();
		// The camera app receives a content URI from the app's FileProvider, whose authority is
		// the package name plus ".provider", while imageUri keeps the plain file URI that this app
		// reads back.
		Uri imageUri = FileProvider.getUriForFile(this, App.Companion.getApp().getPackageName() + ".provider", imageFile);
		// "output" is the MediaStore.EXTRA_OUTPUT key, which tells the camera to write the full
		// image into that file.
		intent.putExtra("output", imageUri);
		this.startActivityForResult(intent, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 is the gallery picker, 1 the camera.
		if(resultCode == RESULT_OK) {
			if(requestCode != 0) {
				if(requestCode == 1) {
					// The photo is read from the file chosen in launchCamera rather than from the
					// returned intent.
					Uri capturedImage = this.imageUri;
					if(capturedImage != null) {
						this.uploadAvatar(ImageUtils.INSTANCE.loadCompressedJpeg(this, capturedImage));
					}
				}
			} else if(data != null) {
				Uri uri = data.getData();
				if(uri != null) {
					this.uploadAvatar(ImageUtils.INSTANCE.loadCompressedJpeg(this, uri));
				}
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection runs before super.onCreate, so viewModel, apiService and permissionManager are
		// set before anything below uses them.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.profile_activity);
		this.binding = (ProfileBinding)viewDataBinding;
		ViewDataBinding lifecycleBinding = this.binding;
		lifecycleBinding.setLifecycleOwner(this);
		if(savedInstanceState == null) {
			this.viewModel.loadMember();
		}

		this.binding.setViewModel(this.viewModel);
		this.binding.setClickHandler(this.createPermissionCallbacks());
		this.observeMember();
	}

	private final void uploadAvatar(byte[] bytes) {
		// The bytes are sent as a single multipart form field named "file", with filename file.jpg
		// and type image/jpeg.
		MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("file", "file.jpg", RequestBody.create(MediaType.parse("image/jpeg"), bytes));
		ActivityExtensionsKt.showLoading(this);
		// UploadResultBlock configures the callback object that enqueue hands it, attaching the
		// response and failure handlers.
		CallExtensionsKt.enqueue(this.apiService.uploadImage(fileToUpload), new UploadResultBlock(this));
	}

	private final void uploadProfile(ProfileUpdateRequest profileUpdateRequest) {
		ActivityExtensionsKt.showLoading(this);
		// UpdateResultBlock attaches handlers that hide the loading indicator; after a successful
		// update they refresh the member, and otherwise they show the error.
		CallExtensionsKt.enqueue(this.apiService.updateProfile(profileUpdateRequest), new UpdateResultBlock(this));
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets T be inferred as RuntimeException at the call site, so no throws
		// clause is required, and the return type lets callers write throw rethrow(...) so the
		// compiler sees the path end.
		throw (T) thrown;
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
			this();
		}
	}

	/**
	 * Public getters through which the handler classes in this package reach the binding, the
	 * permission manager and the view model.
	 */
	public final ProfileBinding getBinding() {
		return this.binding;
	}

	public final PermissionRequester getPermissionManager() {
		return this.permissionManager;
	}


	public final ProfileViewModel getViewModel() {
		return this.viewModel;
	}

}
