/*
 * Shows the signed-in student's profile summary (name, email, completion rate and avatar) and puts
 * an unlock step in front of every edit action. Each edit entry point calls onSecurityTrigger.
 * That method either passes straight through with a made-up code-200 result (demo mode, or after
 * an earlier unlock), starts fingerprint authentication, or shows a password dialog that runs
 * login again. The caller's NetCallBack then opens the editing screen or the photo picker. The
 * static isAllowUpdateProfile flag is set by a successful login or fingerprint match and lets
 * later triggers skip unlocking. A chosen avatar comes back through onActivityResult and is
 * uploaded, and the parsed student replaces the cached one before the view is redrawn.
 */
package com.garvebex.android.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.common.fragment.BaseFragment;
import com.common.net.FormFile;
import com.common.net.NetResult;
import com.common.task.BaseTask;
import com.common.task.NetCallBack;
import com.common.util.FileUtils;
import com.common.util.LogUtil;
import com.common.util.SharePersistent;
import com.common.util.StringUtils;
import com.common.util.Tool;
import com.learnncode.mediachooser.activity.PictureChoseActivity;
import com.garvebex.android.App;
import com.garvebex.android.R;
import com.garvebex.android.activity.EducationActivity;
import com.garvebex.android.activity.MedicalActivity;
import com.garvebex.android.activity.PersonalActivity;
import com.garvebex.android.activity.TravelActivity;
import com.garvebex.android.base.SonderBaseActivity;
import com.garvebex.android.base.SonderNetCallback;
import com.garvebex.android.dialog.PhotoDialog;
import com.garvebex.android.domain.Student;
import com.garvebex.android.flurry.FlurryUtils;
import com.garvebex.android.manager.TextManager;
import com.garvebex.android.net.JsonHelper;
import com.garvebex.android.net.NetInterface;
import com.garvebex.android.view.CircleImageView;
import com.garvebex.android.view.ProgressBar;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class ProfileFragment extends BaseFragment{
	@BindView(R.id.relativeLayoutCovers)
	RelativeLayout relativeLayoutCovers;
	@BindView(R.id.imageViewHeader)
	CircleImageView imageViewHeader;
	@BindView(R.id.linearLayoutHeaderCircle)
	LinearLayout linearLayoutHeaderCircle;
	@BindView(R.id.textViewFingerPrintStatus)
	TextView textViewFingerPrintStatus;
	@BindView(R.id.progressBarFinishRate)
	ProgressBar progressBarFinishRate;
	@BindView(R.id.textView_fragmentProfile_name)
	TextView textView_fragmentProfile_name;
	@BindView(R.id.textView_fragmentProfile_username)
	TextView textView_fragmentProfile_username;
	@BindView(R.id.linearLayoutTestraNotVisible)
	LinearLayout linearLayoutTestraNotVisible;

	/**
	 * Request code matched in onRequestPermissionsResult; for it, the permission outcome is only
	 * logged.
	 */
	private short SHORT_REQUEST_PERMISSION = 13;
	/**
	 * Created lazily on the first fingerprint unlock together with mCancellationSignal, and both
	 * are then reused for later attempts.
	 */
	FingerprintManagerCompat manager = null;
	CancellationSignal mCancellationSignal = null;
	/**
	 * Set when the user dismisses the cover by touch or back. The next onAuthenticationError is
	 * then swallowed once instead of showing a failure message, and FingerPrintCallBack clears the
	 * flag.
	 */
	private boolean isLastBackPressed = false;
	SonderBaseActivity sonderBaseActivity;
	/**
	 * Static, so it outlives this fragment instance. Once true, onSecurityTrigger grants every
	 * request without unlocking. Login success and fingerprint success set it, and nothing in this
	 * class resets it.
	 */
	public static boolean isAllowUpdateProfile =false;
	/**
	 * Kept so a new login can reset the previous task before replacing it.
	 */
	BaseTask baseTaskLogin;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The host must be a SonderBaseActivity; the cast fails for any other activity.
		sonderBaseActivity= (SonderBaseActivity) getActivity();
		View view = inflater.inflate(R.layout.fragment_profile, null);
		ButterKnife.bind(this, view);
		// Runs after binding, because initView dereferences the bound views.
		initView();
		return view;
	}

	/**
	 * Styles the completion bar, then fills the content through updateStudent. It runs again from
	 * onResume and after an avatar upload, so the screen is redrawn from the current cached
	 * student.
	 */
	private void initView(){
		progressBarFinishRate.setTextBeforeRate(getResources().getString(R.string.personal_info_complte));
		progressBarFinishRate.setTextAfterRate("%");
		progressBarFinishRate.setFilledColor(R.color.colorProgressBarFilled);
		progressBarFinishRate.setUnfilledColor(R.color.colorProgressBarUnfilled);
		progressBarFinishRate.setTextColor(R.color.colorWhite);
		progressBarFinishRate.setTextSize((int) TextManager.getSizeByDp(R.dimen.Text_Subheading));
		progressBarFinishRate.setRateFormat(" %.0f");
		updateStudent();
	}
	
	@OnTouch(R.id.relativeLayoutCovers)
	public boolean onTouchCover(){
		// The flag is raised before hiding so a fingerprint error that follows the dismissal is
		// not reported as a failure.
		isLastBackPressed = true;
		hideCover();
		// Returning true consumes the touch so it does not reach the views under the cover.
		return true;
	}
	
	@Override
	public boolean onBackPressed() {
		boolean result = true;
		if (relativeLayoutCovers != null && relativeLayoutCovers.getVisibility() == View.VISIBLE) {
			isLastBackPressed = true;
			hideCover();
		} else {
			result = false;
		}
		return result;
	}
	
	@OnClick(R.id.imageViewHeader)
	public void onClickHeaderImg(){
		LogUtil.e("sonder","=============================");
		FlurryUtils.logEvent(FlurryUtils.EVENT_EDIT_AVATAR);
		// Passing false asks for fingerprint unlock when the device supports it; otherwise the
		// password dialog is used.
		onSecurityTrigger(false, new NetCallBack() {
			@Override
			public void onFinish(NetResult result, BaseTask baseTask) {
				if (result.isOk()) {
					((SonderBaseActivity)getActivity()).showPhotoDialog(new PhotoDialog.OnPhotoCallbackListener() {
						@Override
						public void chooseType(int chooseTypeClicked) {
							LogUtil.i("sonder", "==onClickHeaderImg==");
							// 0 picks a photo from the gallery and 1 takes a new one; any other
							// value does nothing.
							switch (chooseTypeClicked) {
								case 0:
									((SonderBaseActivity)getActivity()).onChosePhotoClick(true);
									break;
								case 1:
									((SonderBaseActivity)getActivity()).onTakePhotoClick(true);
									break;
							}
						}
					});
				}
			}
		});
	}

	/**
	 * Takes a string resource id, as used by the fingerprint prompts and failure texts.
	 */
	private void showCoverWithMsg(int msg) {
		textViewFingerPrintStatus.setText(msg);
		relativeLayoutCovers.setVisibility(View.VISIBLE);
	}

	private void showCoverWithMsg(String msg) {
		relativeLayoutCovers.setVisibility(View.VISIBLE);
		if (relativeLayoutCovers.getVisibility() == View.VISIBLE) {
			textViewFingerPrintStatus.setText(msg);
		}
	}

	/**
	 * Only hides the cover; authentication callbacks may still arrive afterwards, which is what
	 * isLastBackPressed handles.
	 */
	private void hideCover() {
		relativeLayoutCovers.setVisibility(View.GONE);
		if (mCancellationSignal != null) {
		}
	}

	/**
	 * Checks run in this order: demo mode, already unlocked, explicit password request, then
	 * fingerprint eligibility. Fingerprint needs API 23+, a loadable FingerprintManager class, a
	 * system service, a true stored preference flag, hardware, and at least one enrolled
	 * fingerprint. If any of these fails, the password dialog is shown. The made-up result carries
	 * a null BaseTask, so callbacks must not use it.
	 */
	public void onSecurityTrigger(boolean isUsePwd, NetCallBack netCallBack) {
		if(App.demo){
			if(netCallBack != null){
				NetResult netResult = new NetResult();
				netResult.setCode("200");
				netCallBack.onFinish(netResult, null);
			}
			return;
		}
		if (isAllowUpdateProfile) {
			if (netCallBack != null) {
				NetResult netResult = new NetResult();
				netResult.setCode("200");
				netCallBack.onFinish(netResult, null);
			}
			return;
		}
		if (isUsePwd) {
			unlockWithPassword(netCallBack);
		} else {
			// The SDK check comes first because FINGERPRINT_SERVICE is only available from API 23.
			if (Build.VERSION.SDK_INT >= 23 && isSportFingerPrint()) {
				FingerprintManager manager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
				if (manager != null && SharePersistent.getBoolean(getActivity(), "ascasd") && manager.isHardwareDetected() && manager.hasEnrolledFingerprints()) {
					unlockWithFingerPrint(netCallBack);
				} else {
					unlockWithPassword(netCallBack);
				}
			} else {
				unlockWithPassword(netCallBack);
			}
		}
	}
	/**
	 * Cached student, refreshed by updateStudent, refreshProfile and the avatar upload. The
	 * password dialog loads it lazily when still null.
	 */
	private Student student;
	/**
	 * Shows the cover prompt, then starts authentication. Outcomes arrive in FingerPrintCallBack,
	 * which forwards them to netCallBack.
	 */
	private void unlockWithFingerPrint(NetCallBack netCallBack) {
		showCoverWithMsg(R.string.unlock_by_finger);
		if(manager ==null){
			manager = FingerprintManagerCompat.from(getActivity());
			mCancellationSignal = new CancellationSignal();
		}

		// A null crypto object means plain user authentication with no cipher bound to the result.
		manager.authenticate(null, 0, mCancellationSignal, new FingerPrintCallBack(netCallBack), null);
		LogUtil.e("sonder","finger print start....");
	}

	/**
	 * The positive button logs in again with the stored student email and the typed password. The
	 * negative button only closes the dialog, so netCallBack is never called on cancel.
	 */
	private void unlockWithPassword(final NetCallBack netCallBack ) {
		String title = getString(R.string.unlock_title);
		String msg = getString(R.string.unlock_msg);
		String yes = getResources().getString(R.string.common_postive);
		String no = getResources().getString(R.string.common_negtive);

		final View view = View.inflate(getActivity(), R.layout.dialog_secrity, null);
		view.findViewById(R.id.linearlayoutFingerUnlock);
		new AlertDialog.Builder(getActivity())
				.setView(view)
				.setMessage(msg)
				.setPositiveButton(yes, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// In demo mode the button does nothing; onSecurityTrigger already grants
						// access before this dialog can appear.
						if(!App.demo){
							if(student == null){
								student = App.getApp().getStudent();
							}
							// With no cached student, nothing is sent and the callback never
							// fires.
							if(student != null) {
								EditText editTextInput = (EditText) view.findViewById(R.id.editTextInput);
								String inputPwd = sonderBaseActivity.getInput(editTextInput);
								login(student.getEmail(),inputPwd, netCallBack);
							}
						}

					}
				}).setNegativeButton(no, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		}).show();
	}

	/**
	 * Checks whether the platform fingerprint API class can be loaded.
	 */
	public boolean isSportFingerPrint() {
		boolean result = false;
		try {
			// The class exists only on API 23 and later; on older platforms the lookup throws and
			// false is returned.
			Class.forName("android.hardware.fingerprint.FingerprintManager");
			result = true;
		} catch (ClassNotFoundException e) {
		}
	return result;
	}

	/**
	 * Holds the profile refresh task so refreshProfile can reset a previous one.
	 */
	BaseTask baseTask;

	/**
	 * Sends the credentials as JSON to the login endpoint. On success it stores the API token,
	 * opens isAllowUpdateProfile and forwards the result to netCallBack. A 401 shows a fixed
	 * message, other failures show the server message, and a null result shows a network error.
	 * The callback is reached only on success.
	 */
	public void login(final String username, final String password, final NetCallBack netCallBack){

		// Resets any previous login task first so two logins are not in flight at once.
		BaseTask.resetTastk(baseTaskLogin);
		baseTaskLogin = new BaseTask(new NetCallBack() {

			@Override
			public void onPreCall(BaseTask baseTask) {
				baseTask.showDialogForSelf(true);
			}

			@Override
			public NetResult onDoInBack(HashMap<String, String> paramMap, BaseTask baseTask) {
				// Stays null if building the request or the call throws, which onFinish reports as
				// a network error.
				NetResult result = null;			
				try {
					JSONObject jsonObject = new JSONObject();
					// Only the email is trimmed; the password is sent exactly as typed.
					jsonObject.put("email", username.trim());
					jsonObject.put("password", password);
					result = NetInterface.login(jsonObject);
				} catch (Exception e) {
					LogUtil.e("sonder", "net error:" + e.toString());
				}
				return result;
			}

			@Override
			public void onFinish(final NetResult result, BaseTask baseTask) {
				baseTask.hideDialogSelf();
				if (result != null) {					
					if (result.isOk()) {
						// Expects the first data element to be the token string.
						App.getApp().saveApiToken((String) result.getData()[0]);
						isAllowUpdateProfile =true;
						if (netCallBack != null) {
							netCallBack.onFinish(result,baseTask);
						}

					} else if ("401".equals(result.getCode())) {
						Tool.showMessageDialog(R.string.login_error_401, sonderBaseActivity);
					} else {
						Tool.showMessageDialog(result.getMessage(), sonderBaseActivity);
					}
				} else {
					Tool.showMessageDialog(R.string.error_net, sonderBaseActivity);
				}
			}
		}, sonderBaseActivity);
		// The task map stays empty because the credentials travel in the closure.
		HashMap<String, String> hmap = new HashMap<String, String>();
		baseTaskLogin.execute(hmap); 
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogUtil.i("sonder", "onActivityResult in profile activity");
		if (requestCode == 103 && resultCode == FragmentActivity.RESULT_OK) {
			ArrayList<String> mSelected = data.getStringArrayListExtra(PictureChoseActivity.keyResult);
			String httpPath = mSelected.get(0);
			onCropImgSuccess(httpPath);
		}
	}

	/**
	 * Returns silently for an empty path or a missing file. Otherwise it reads the bytes, sends
	 * them as the form field "avatar" through the host activity, then parses the student from the
	 * first data element, saves it and redraws.
	 */
	private void onCropImgSuccess(String path) {
		if (!StringUtils.isEmpty(path)) {
			LogUtil.i("sonder", "croped path:" + path);
			File file = new File(path);
			if (file.exists()) {
				try {
					byte[] data = FileUtils.readFile2Byte(path);
					FormFile formFile = new FormFile("avatar", data, "avatar", FormFile.contentType);
					sonderBaseActivity.requestUploadHeaderOrPassport(new FormFile[]{formFile}, true, new NetCallBack() {
						@Override
						public void onFinish(NetResult result, BaseTask baseTask) {
							if (result != null) {
								if (result.isOk()) {
									try {
										student.getAvatar();
										LogUtil.i("sonder", "old student avatar:" + student.getAvatar());
										JSONObject jo = (JSONObject) result.getData()[0];
										student = JsonHelper.parseStudentInfo(jo.toString());
										App.getApp().saveStudent(student);
										LogUtil.i("sonder", "new student avatar:" + student.getAvatar());
										// Redraws name, completion and avatar from the newly
										// parsed student.
										initView();
									} catch (Exception e) {
										e.printStackTrace();
										LogUtil.e("sonder", "parse upload student update error:" + e.getLocalizedMessage());
									}
								} else {
									Tool.showMessageDialog(result.getMessage(), getActivity());
								}

							} else {
								Tool.showMessageDialog(R.string.error_net, getActivity());
							}
						}
					});
				} catch (Exception e) {
					// Read or upload-start failures are only logged; the user sees nothing.
					LogUtil.e("sonder", "upload error");
				}
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		LogUtil.i("sonder", "onRequestPermissionsResult profile fragment");
		if (requestCode == 1004) {// 来自哪一个请求，进行不同的处理
			if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
				SonderBaseActivity sbActivity = (SonderBaseActivity) getActivity();
				if (sbActivity.type_request_picture == sbActivity.TYPE_REQUEST_PICTURE_SELECT) {
					sbActivity.onChosePhotoClick(true);
				} else {
					sbActivity.onTakePhotoClick(true);
				}
			}
		} else if (requestCode == SHORT_REQUEST_PERMISSION) {
			LogUtil.i("sonder", "rquest finger permission:" + (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ? true : false));
		}
	}

	@OnClick(R.id.layoutProfile)
	public void startPersonalActivity() {
		FlurryUtils.logEvent(FlurryUtils.EVENT_EDIT_CONTACT);
		onSecurityTrigger(false,new NetCallBack(){
			@Override
			public void onFinish(NetResult result, BaseTask baseTask) {
				if (result.isOk()) {
					startActivity(new Intent(getActivity(), PersonalActivity.class));
				}
			}
		});

	}

	@OnClick(R.id.layoutEducation)
	public void startEduActivity() {
		// Same unlock-then-open pattern, for the education screen.
		FlurryUtils.logEvent(FlurryUtils.EVENT_EDIT_EDUCATION);
		onSecurityTrigger(false, new NetCallBack() {
			@Override
			public void onFinish(NetResult result, BaseTask baseTask) {
				if (result.isOk()) {
					startActivity(new Intent(getActivity(), EducationActivity.class));
				}
			}
		});

	}

	@OnClick(R.id.layoutMedical)
	public void startMedicalActivity() {
		// Same unlock-then-open pattern, for the medical screen.
		FlurryUtils.logEvent(FlurryUtils.EVENT_EDIT_MEDICAL);
		onSecurityTrigger(false, new NetCallBack() {
			@Override
			public void onFinish(NetResult result, BaseTask baseTask) {
				if (result.isOk()) {
					startActivity(new Intent(getActivity(), MedicalActivity.class));
				}
			}
		});

	}

	@OnClick(R.id.layoutTravel)
	public void startTravelActivity() {
		// Same unlock-then-open pattern, for the travel screen.
		FlurryUtils.logEvent(FlurryUtils.EVENT_EDIT_TRAVAL);
		onSecurityTrigger(false, new NetCallBack() {
			@Override
			public void onFinish(NetResult result, BaseTask baseTask) {
				if (result.isOk()) {
					startActivity(new Intent(getActivity(), TravelActivity.class));
				}
			}
		});

	}

	public static ProfileFragment newInstance() {
		// Created with an empty arguments bundle; all data comes from App at display time.
		ProfileFragment fragment = new ProfileFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * When isTelstra is true, the completion bar is removed (GONE) and
	 * linearLayoutTestraNotVisible is hidden but keeps its space (INVISIBLE). Demo mode draws from
	 * getNewStudent instead of the cached student. The bar is set to 0 and then animated to
	 * completion / 100; for example, 80 becomes 0.8f.
	 */
	private void updateStudent() {

		LogUtil.v("sonder", "update student");
		student = App.getApp().getStudent();
		if(student!=null){
			if (student.isTelstra()){
				progressBarFinishRate.setVisibility(View.GONE);
				linearLayoutTestraNotVisible.setVisibility(View.INVISIBLE);
			}else{
				progressBarFinishRate.setVisibility(View.VISIBLE);
				linearLayoutTestraNotVisible.setVisibility(View.VISIBLE);
			}
		}
		if (App.demo) {
			final Student newStudent = App.getApp().getNewStudent();
			if (newStudent != null) {
				//先设置实现 用于演示效果
				Student student = App.getApp().getNewStudent();
				progressBarFinishRate.setRate(0);
				if (student != null) {
					textView_fragmentProfile_name.setText(student.getFullName());
					textView_fragmentProfile_username.setText(student.getEmail());
				}else{
					textView_fragmentProfile_name.setText( newStudent.getFullName());
					textView_fragmentProfile_username.setText(newStudent.getEmail());
				}
				progressBarFinishRate.setRateByAnim(newStudent.getProfileCompletion() / 100f);
				// Posted so it runs after layout, when the container height is known. The avatar
				// is then resized to a square of that height.
				linearLayoutHeaderCircle.post(new Runnable() {
					@Override
					public void run() {
						//CircleImageView圆形布局不能使用fitxY这种属性修改大小，所以是通过设置它的父布局来设置大小
						int ch = linearLayoutHeaderCircle.getHeight();
						// With no avatar URL, nothing is loaded and the current image stays.
						if (!StringUtils.isEmpty(newStudent.getAvatar()))
							Picasso.with(App.getApp()).load(newStudent.getAvatar())
									.config(Bitmap.Config.RGB_565)
									.resize(ch, ch)
									.placeholder(R.drawable.icon_default_header)
									.into(imageViewHeader);
					}
				});
			}
		} else {
			if (student != null) {
				textView_fragmentProfile_name.setText(student.getFullName());
				textView_fragmentProfile_username.setText(student.getEmail());
				progressBarFinishRate.setRate(0);
				progressBarFinishRate.setRateByAnim(student.getProfileCompletion() / 100f);
				linearLayoutHeaderCircle.post(new Runnable() {
					@Override
					public void run() {
						//CircleImageView圆形布局不能使用fitxY这种属性上修改大小
						int ch = linearLayoutHeaderCircle.getHeight();
						// Reads the field at run time, so it uses whatever student is cached when
						// the runnable executes.
						if (!StringUtils.isEmpty(student.getAvatar())) {
							Picasso.with(App.getApp()).load(student.getAvatar())
									.config(Bitmap.Config.RGB_565)
									.resize(ch, ch)
									.centerCrop()
									.placeholder(R.drawable.icon_default_header)
									.into(imageViewHeader);
						}
					}
				});

			} else {
				// Only logged; the views keep their previous or empty content.
				LogUtil.e("sonder", "student is error:.....");
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Redraws on every resume, so changes saved in the edit screens appear on return.
		initView();
	}

	/**
	 * Fetches fresh student info and, unless App.backTologinIfNeed takes over, caches it, redraws
	 * and clears needRefresh. Failures show the server message or a network error.
	 */
	private void refreshProfile() {
		BaseTask.resetTastk(baseTask);
		baseTask = new BaseTask(getActivity(), new SonderNetCallback() {

			@Override
			public NetResult onDoInBack(HashMap<String, String> paramMap, BaseTask baseTask) {
				NetResult result = null;
				try {
					result = NetInterface.getStudentInfo(new JSONObject());
				} catch (Exception e) {
					LogUtil.e("sonder", "net error: " + e.toString());
				}
				return result;
			}

			@Override
			public void onFinish(NetResult result, BaseTask baseTask) {
				super.onFinish(result, baseTask);
				if (!App.backTologinIfNeed(getActivity(), result)) {
					if (result != null) {
						if (result.isOk()) {
							// Here the first data element is already a Student, unlike the upload
							// response, which is parsed from JSON.
							student = (Student) result.getData()[0];
							App.getApp().saveStudent(student);
							updateStudent();
							needRefresh = false;
						} else {
							Tool.showMessageDialog(result.getMessage(), getActivity());
						}
					} else {
						Tool.showMessageDialog(R.string.error_net, getActivity());
					}
				}

			}
		});
		baseTask.execute(new HashMap<String, String>());
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			if (progressBarFinishRate != null) {
				updateStudent();
			}
		} else {
			if(progressBarFinishRate!=null){
				progressBarFinishRate.setRate(0);
			}
		}
	}

	/**
	 * Turns fingerprint outcomes into NetResult calls on the caller's callback. Failure, error and
	 * help all carry the ERROR_MATCH_FAIL tag; success sets code 200 with the ERROR_MATCHED tag.
	 */
	public class FingerPrintCallBack extends FingerprintManagerCompat.AuthenticationCallback{

		public static final int ERROR_MATCH_FAIL = -1;
		public static final int ERROR_MATCHED = 0;
		public static final int ERROR_MATCH_OVER_TIMES = 1;
		private NetCallBack netCallBack;
		/**
		 * A single instance is reused across callbacks, so a message set by an error stays on
		 * later results.
		 */
		private NetResult netResult;

		public FingerPrintCallBack(NetCallBack netCallBack) {
			this.netCallBack = netCallBack;
			netResult = new NetResult();
		}

		@Override
		public void onAuthenticationError(int errMsgId, CharSequence errString) {
			LogUtil.i("sonder", "onAuthenticationError: " + errString);
			// Swallows the one error that follows a user dismissal and clears the flag.
			if (isLastBackPressed) {
				isLastBackPressed = false;
				return;
			}
			// The cover stays visible and shows the failure text.
			showCoverWithMsg(R.string.unlock_by_finger_fail_lator);
			if(netCallBack==null) return;
			netResult.setTag(ERROR_MATCH_FAIL);
			netResult.setMessage(errString.toString());
			netCallBack.onFinish(netResult, null);
		}

		@Override
		public void onAuthenticationFailed() {
			showCoverWithMsg(R.string.unlock_by_finger_fail);
			LogUtil.i("sonder", "onAuthenticationFailed: validate error");
			if(netCallBack==null) return;
			netResult.setTag(ERROR_MATCH_FAIL);
			netCallBack.onFinish(netResult, null);
		}

		@Override
		public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
			LogUtil.i("sonder", "onAuthenticationHelp: " + helpString );
			if(netCallBack==null) return;
			netResult.setTag(ERROR_MATCH_FAIL);
			netCallBack.onFinish(netResult, null);
		}

		@Override
		public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
			LogUtil.i("sonder", "onAuthenticationSucceeded: 验证成功");
			// The cover is hidden even when there is no callback. isAllowUpdateProfile is set
			// after the callback, and only when a callback exists.
			hideCover();
			if(netCallBack==null) return;
			netResult.setCode("200");
			netResult.setTag(ERROR_MATCHED);
			netCallBack.onFinish(netResult, null);
			isAllowUpdateProfile = true ;
		}


	}


}
