/*
 * Shows the cached student's travel details and lets the user edit them: insurance provider and
 * member number, driver license number, visa type and dates, and photos of the passport, driver
 * license and visa. initView copies values from App's student into the views. Each edit goes
 * through a base-class helper (showUpdateDialog, updateAll or showTimePicker), and on an OK result
 * the returned student is saved to App and the view is updated. To add a photo, a click first sets
 * who_select_pic and opens the photo dialog. The image then comes back through
 * onRequestPermissionsResult or onActivityResult, and onPictureSelect uploads it under the field
 * name chosen by who_select_pic. Several of these entry points do nothing when App.demo is set.
 */
package com.garvebex.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.common.net.FormFile;
import com.common.net.NetResult;
import com.common.task.BaseTask;
import com.common.task.NetCallBack;
import com.common.util.Constant;
import com.common.util.FileUtils;
import com.common.util.LogUtil;
import com.common.util.StringUtils;
import com.common.util.Tool;
import com.learnncode.mediachooser.activity.PictureChoseActivity;
import com.garvebex.android.App;
import com.garvebex.android.R;
import com.garvebex.android.base.SonderBaseActivity;
import com.garvebex.android.dialog.EditDialog;
import com.garvebex.android.dialog.PhotoDialog;
import com.garvebex.android.domain.Profile;
import com.garvebex.android.domain.Student;
import com.garvebex.android.net.JsonHelper;
import com.garvebex.android.utils.PhotoLibUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class TravelActivity extends SonderBaseActivity {
	@BindView(R.id.textViewInsuranceProvider)
	TextView textViewInsuranceProvider;
	@BindView(R.id.textViewInsuranceMemberNumber)
	TextView textViewInsuranceMemberNumber;
	@BindView(R.id.textViewDriverLicenseNumber)
	TextView textViewDriverLicenseNumber;
	@BindView(R.id.imageViewPhotoDriveLicense)
	ImageView imageViewPhotoDriveLicense;
	@BindView(R.id.textViewVisaDate)
	TextView textViewVisaDate;
	@BindView(R.id.textViewVisExpiredDate)
	TextView textViewVisExpiredDate;
	@BindView(R.id.textViewVisaType)
	TextView textViewVisaType;
	@BindView(R.id.linearlayoutVisType)
	RelativeLayout linearlayoutVisType;
	@BindView(R.id.imageViewAddPhotoVisa)
	ImageView imageViewAddPhotoVisa;
	@BindView(R.id.textViewOnCLickUpload)
	TextView textViewOnCLickUpload;
	@BindView(R.id.imageViewAddPhoto)
	ImageView imageViewAddPhoto;

	@BindView(R.id.textViewTravelVisa)
	TextView textView_activityTravel_visa;

	/**
	 * Local copy of the student. initView replaces it from App each time it runs, and a successful
	 * photo upload replaces it as well.
	 */
	private Student student;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		App.getApp().addActivity(this);
		setContentView(R.layout.activity_travel);
		// Binding must follow setContentView so the @BindView fields resolve before initView reads
		// them.
		ButterKnife.bind(this);
		initView();

	}

	@Override
	public void initView() {
		student = App.getApp().getStudent();
		// If there is no student or no profile, every view keeps its layout text.
		if (student != null && student.getProfile() != null) {
			textViewInsuranceProvider.setText(student.getProfile().getTravelInsuranceProvider());
			textViewInsuranceMemberNumber.setText(student.getProfile().getTravelInsuranceMemberNumber());
			textViewDriverLicenseNumber.setText(student.getProfile().getTravelDriverLicenseNumber());
			textView_activityTravel_visa.setText(student.getProfile().getTravelVisaType());
			Profile profile = student.getProfile();
			// Each date is formatted in its own try, so a failure on the start date still lets the
			// end date show.
			try {
				textViewVisaDate.setText(Constant.SDFD2.format(profile.getTravelVisaStartDate()));
			} catch (Exception e) {
				LogUtil.e("sonder", "start date error");
			}
			try {
				textViewVisExpiredDate.setText(Constant.SDFD2.format(profile.getTravelVisaEndDate()));
			} catch (Exception e) {
				LogUtil.e("sonder", "end date error");
			}
			try {
				// The upload label is shown only when a passport photo URL exists.
				if (!StringUtils.isEmpty(profile.getTravelPassportPhotoUrl())) {
					textViewOnCLickUpload.setVisibility(View.VISIBLE);
					// RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4, which halves bitmap
					// memory. The placeholder is shown until loading finishes.
					Picasso.with(App.getApp()).load(profile.getTravelPassportPhotoUrl())
							.config(Bitmap.Config.RGB_565).placeholder(R.drawable.icon_default_header)
							.into(imageViewAddPhoto);
				} else {
					textViewOnCLickUpload.setVisibility(View.GONE);
				}
				if (!StringUtils.isEmpty(profile.getDriverLicenseUrl())) {
					Picasso.with(App.getApp()).load(profile.getDriverLicenseUrl()).config(Bitmap.Config.RGB_565)
							.placeholder(R.drawable.icon_default_header).into(imageViewPhotoDriveLicense);
				}
				if (!StringUtils.isEmpty(profile.getVisaImageUrl())) {
					Picasso.with(App.getApp()).load(profile.getVisaImageUrl()).config(Bitmap.Config.RGB_565)
							.placeholder(R.drawable.icon_default_header).into(imageViewAddPhotoVisa);
				}
			} catch (Exception e) {
				LogUtil.e("sonder", "error:" + e.getLocalizedMessage());
			}
			// The visa type is written to two views: this one and textView_activityTravel_visa
			// above.
			textViewVisaType.setText(student.getProfile().getTravelVisaType());

		}
	}

	/**
	 * Sets who_select_pic before opening the dialog, so the picture that comes back is uploaded as
	 * driver_license_photo. Dialog choice 0 goes to onChosePhotoClick and 1 goes to
	 * onTakePhotoClick; any other value is ignored. Does nothing in demo mode.
	 */
	private void selectDirverLinces() {
		if (!App.demo) {
			who_select_pic = SELECT_DRIVERS;
			showPhotoDialog(new PhotoDialog.OnPhotoCallbackListener() {
				@Override
				public void chooseType(int chooseTypeClicked) {
					switch (chooseTypeClicked) {
					case 0:

						TravelActivity.this.onChosePhotoClick(false);
						break;
					case 1:
						TravelActivity.this.onTakePhotoClick(false);
						break;
					default:
						break;
					}

				}
			});
		}
	}

	@OnClick(R.id.imageViewPhotoDriveLicense)
	public void onClickImageViewDriveLices() {
		selectDirverLinces();
	}

	/**
	 * A second click target that shares the driver license photo flow.
	 */
	@OnClick(2131821014)
	public void onCLickDriverPHoto() {
		selectDirverLinces();
	}

	@OnClick(R.id.linearlayoutVisType)
	public void onClickVisType() {
		// Passes the current visa type to the chooser. The pick comes back under the "visa" extra
		// and is handled by the GO_VISTYPE branch of onActivityResult.
		Intent intent = new Intent(this, VisaTypeActivity.class);
		intent.putExtra("visa", getInput(textViewVisaType));
		startActivityForResult(intent, GO_VISTYPE);
	}

	@OnClick(R.id.linearlayoutStartMonth)
	public void onClickVisStartDate() {
		// The picker opens on today if the shown label is empty or does not parse.
		Date date = new Date();
		try {
			String datelabel = getInput(textViewVisaDate);
			date = Constant.SDFD2.parse(datelabel);
		} catch (Exception e) {
		}
		// The label changes only after an OK result, so a failed request keeps the old date on
		// screen. The cached student is then replaced by the first item of the result data.
		showTimePicker(new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(final Date date) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("travel_visa_start_date", Constant.SDFD2.format(date));
				updateAll(new NetCallBack() {
					@Override
					public void onFinish(NetResult result, BaseTask task) {
						if (result != null) {
							if (result.isOk()) {
								textViewVisaDate.setText(Constant.SDFD2.format(date));
								App.getApp().saveStudent((Student) result.getData()[0]);
							} else {
								Tool.showMessageDialog(result.getMessage(), TravelActivity.this);
							}
						} else {
							Tool.showMessageDialog(R.string.error_net, TravelActivity.this);
						}
					}
				}, App.getApp().getStudent(), map);
			}
		}, getString(R.string.personal_visa_date), date);
	}

	/**
	 * Same flow as the start date, but it sends the travel_visa_end_date key and updates the
	 * expiry label.
	 */
	@OnClick(R.id.linearlayoutEndtDate)
	public void onClickEnDate() {
		Date date = new Date();
		try {
			String datelabel = getInput(textViewVisExpiredDate);
			date = Constant.SDFD2.parse(datelabel);
		} catch (Exception e) {
		}
		showTimePicker(new TimePickerView.OnTimeSelectListener() {
			@Override
			public void onTimeSelect(final Date date) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("travel_visa_end_date", Constant.SDFD2.format(date));
				updateAll(new NetCallBack() {
					@Override
					public void onFinish(NetResult result, BaseTask task) {
						if (result != null) {
							if (result.isOk()) {
								textViewVisExpiredDate.setText(Constant.SDFD2.format(date));
								App.getApp().saveStudent((Student) result.getData()[0]);
							} else {
								Tool.showMessageDialog(result.getMessage(), TravelActivity.this);
							}
						} else {
							Tool.showMessageDialog(R.string.error_net, TravelActivity.this);
						}
					}
				}, App.getApp().getStudent(), map);
			}
		}, getString(R.string.personal_visa_expired), date);
	}

	@OnClick(2131820775)
	public void onimageViewBack() {
		finish();
	}

	/**
	 * Passport upload entry point. It sets the same selector as addPhototo, but only outside demo
	 * mode.
	 */
	@OnClick(2131821031)
	public void onCLickUploadText() {
		if (!App.demo) {
			who_select_pic = SELECT_PASSPORT;
			showPhotoDialog(new PhotoDialog.OnPhotoCallbackListener() {
				@Override
				public void chooseType(int chooseTypeClicked) {
					switch (chooseTypeClicked) {
					case 0:

						TravelActivity.this.onChosePhotoClick(false);
						break;
					case 1:
						TravelActivity.this.onTakePhotoClick(false);
						break;
					default:
						break;
					}

				}
			});
		}
	}

	@OnClick(R.id.imageViewAddPhoto)
	public void addPhototo() {
		who_select_pic = SELECT_PASSPORT;
		showPhotoDialog(new PhotoDialog.OnPhotoCallbackListener() {
			@Override
			public void chooseType(int chooseTypeClicked) {
				switch (chooseTypeClicked) {
				case 0:

					TravelActivity.this.onChosePhotoClick(false);
					break;
				case 1:
					TravelActivity.this.onTakePhotoClick(false);
					break;
				default:
					break;
				}

			}
		});
	}

	/**
	 * The dialog title comes from the title view, and the second argument is the profile key to
	 * update. On success, initView re-reads App's student, so this screen shows what the dialog
	 * saved.
	 */
	@OnClick(R.id.linearlayoutInsuranceProvider)
	public void editInsuranceProvider() {
		showUpdateDialog(getInputFromId(R.id.textViewInsuranceProviderTitle),
				"travel_insurance_provider", getInput(textViewInsuranceProvider),
				App.getApp().getStudent(), new EditDialog.OnEditListener() {
					@Override
					public void onRequestEnd(boolean isSuccess, Student student, NetResult netResult) {
						if (isSuccess) {
							initView();
						}
					}
				}, 1);
	}

	/**
	 * Same pattern for the insurance member number key.
	 */
	@OnClick(R.id.linearlayoutInsuranceMemberNumber)
	public void editMemberNumber() {
		showUpdateDialog(getInputFromId(R.id.textViewInsuranceMemberNumberTitle),
				"travel_insurance_member_number", getInput(textViewInsuranceMemberNumber),
				App.getApp().getStudent(), new EditDialog.OnEditListener() {
					@Override
					public void onRequestEnd(boolean isSuccess, Student student, NetResult netResult) {
						if (isSuccess) {
							initView();
						}
					}
				}, 1);
	}

	/**
	 * Same pattern for the driver license number key.
	 */
	@OnClick(R.id.linearlayoutDriverLicenseNumber)
	public void editDirverLicense() {
		showUpdateDialog(getInputFromId(R.id.textViewDriverLicenseNumberTitle),
				"travel_driver_license_number", getInput(textViewDriverLicenseNumber),
				App.getApp().getStudent(), new EditDialog.OnEditListener() {
					@Override
					public void onRequestEnd(boolean isSuccess, Student student, NetResult netResult) {
						if (isSuccess) {
							initView();
						}
					}
				}, 1);
	}

	@OnClick(R.id.textViewTravelVisa)
	public void editVisa() {
		if (!App.demo) {
			// Opens VisaActivity for a result with request code 12.
			Tool.startActivityForResult(TravelActivity.this, VisaActivity.class, 12);
		}
	}

	@OnClick(R.id.imageViewAddPhotoVisa)
	public void onClickVisaImage() {
		if (!App.demo) {
			who_select_pic = SELECT_VISA;
			showPhotoDialog(new PhotoDialog.OnPhotoCallbackListener() {
				@Override
				public void chooseType(int chooseTypeClicked) {
					switch (chooseTypeClicked) {
					case 0:

						TravelActivity.this.onChosePhotoClick(false);
						break;
					case 1:
						TravelActivity.this.onTakePhotoClick(false);
						break;
					default:
						break;
					}

				}
			});
		}
	}

	/**
	 * Values for who_select_pic. Each one selects the upload field name used in onPictureSelect.
	 */
	final int SELECT_PASSPORT = 0;
	final int SELECT_DRIVERS = 1;
	final int SELECT_VISA = 2;
	// which document the next picked picture is uploaded as
	int who_select_pic = SELECT_PASSPORT;

	/**
	 * Reads the picked file into bytes, wraps them in a FormFile named for the current
	 * who_select_pic, and uploads it. An empty path or a file that does not exist does nothing. If
	 * reading the file throws IOException, the error is logged and nothing is uploaded.
	 */
	private void onPictureSelect(String path) {
		LogUtil.i("sonder", "path:" + path);
		if (!StringUtils.isEmpty(path)) {
			File file = new File(path);
			if (file.exists()) {
				try {
					FormFile formFile = null;
					switch (who_select_pic) {
					case SELECT_PASSPORT:
						formFile = new FormFile("passport_photo", FileUtils.readFile2Byte(path), "passport_photo",
								FormFile.contentType);
						break;
					case SELECT_DRIVERS:
						formFile = new FormFile("driver_license_photo", FileUtils.readFile2Byte(path),
								"driver_license_photo", FormFile.contentType);
						break;
					case SELECT_VISA:
						formFile = new FormFile("visa_photo", FileUtils.readFile2Byte(path), "visa_photo",
								FormFile.contentType);
						break;
					default:
						break;
					}
					requestUploadHeaderOrPassport(new FormFile[] { formFile }, true, new NetCallBack() {
						@Override
						public void onFinish(NetResult result, BaseTask task) {
							if (result != null) {
								if (result.isOk()) {
									try {
										// On an OK result, the first data item is the student as
										// JSON. It is parsed and then saved to App.
										JSONObject stu = (JSONObject) result.getData()[0];
										student = JsonHelper.parseStudentInfo(stu.toString());
										App.getApp().saveStudent(student);
									} catch (Exception e) {
										e.printStackTrace();
										LogUtil.e("sonder", "upload passport error:" + e.getLocalizedMessage());
									}
									// Runs even if parsing failed, so the screen falls back to
									// whatever student App still holds.
									initView();
								} else {
									Tool.showMessageDialog(result.getMessage(), TravelActivity.this);
								}
							} else {
								Tool.showMessageDialog(R.string.error_net, TravelActivity.this);
							}
						}
					});
				} catch (IOException e) {
					e.printStackTrace();
					LogUtil.e("sonder", "onPictureSelect:" + e.getLocalizedMessage());
				}
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The photo permission request is 1004. Both of the first two results must be granted
		// before the pending action is repeated, and type_request_picture decides whether that
		// action is choosing a photo or taking one. On denial nothing happens.
		if (requestCode == 1004) {
			if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
					grantResults[1] == PackageManager.PERMISSION_GRANTED) {
				if (type_request_picture == TYPE_REQUEST_PICTURE_SELECT) {

					onChosePhotoClick(false);
				} else {

					onTakePhotoClick(false);
				}

			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == GO_VISTYPE) {
			if (resultCode == Activity.RESULT_OK) {
				// The new type is shown and cached only after updateAll returns OK.
				final String visaType = data.getStringExtra("visa");
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("travel_visa_type", visaType);

				updateAll(new NetCallBack() {
					@Override
					public void onFinish(NetResult result, BaseTask task) {
						if (result != null) {
							if (result.isOk()) {
								textViewVisaType.setText(visaType);
								Student student = (Student) result.getData()[0];
								App.getApp().saveStudent(student);
							} else {
								Tool.showMessageDialog(result.getMessage(), TravelActivity.this);
							}
						} else {
							Tool.showMessageDialog(R.string.error_net, TravelActivity.this);
						}
					}
				}, App.getApp().getStudent(), map);
			}
		}

		// Result from PictureChoseActivity. Only the first path in the returned list is uploaded.
		if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
			String picPath = data.getStringArrayListExtra(PictureChoseActivity.keyResult).get(0);
			onPictureSelect(picPath);
		}
		// The gallery file is copied to the temp path kept by sharedpreferencesUtil, and the copy
		// is what gets uploaded.
		if (requestCode == SELECT_PIC) {
			if (resultCode == Activity.RESULT_OK && null != data) {
				String mFileName = PhotoLibUtils.getDataColumn(this, data.getData(), null, null);
				PhotoLibUtils.copyFile(mFileName, sharedpreferencesUtil.getImageTempNameString2());
				String path = sharedpreferencesUtil.getImageTempNameUri().getPath();
				onPictureSelect(path);
			}
		} else if (requestCode == SELECT_PIC_KITKAT) {
			// when select  photo in  picture lib
			if (resultCode == Activity.RESULT_OK && null != data) {
				// On the KitKat path, PhotoLibUtils.getPath resolves the URI instead of
				// getDataColumn. The rest of the flow is the same copy-then-upload.
				String mFileName = PhotoLibUtils.getPath(this, data.getData());
				String newPath = sharedpreferencesUtil.getImageTempNameString2();

				PhotoLibUtils.copyFile(mFileName, newPath);
				String path = sharedpreferencesUtil.getImageTempNameUri().getPath();
				onPictureSelect(path);
			}
		} else if (requestCode == TAKE_BIG_PICTURE) {
			// when camera take photo
			if (resultCode == Activity.RESULT_OK) {
				// The camera writes to the same temp URI, so that URI's path is the new photo.
				String path = sharedpreferencesUtil.getImageTempNameUri().getPath();
				onPictureSelect(path);
			}
		}

	}


}
