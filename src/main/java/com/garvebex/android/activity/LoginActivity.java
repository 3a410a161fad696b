/*
 * Runs the sign-in screen. It validates the email and password fields, posts them as JSON through
 * a background BaseTask, and routes the reply to the main screen for a regular account, to a demo
 * dialog followed by the main screen, or to an error dialog. On both the regular and demo paths,
 * the returned token and two Student records are saved on the App singleton before navigating. The
 * regular path also reloads the profile through refreshProfile and saves that student before
 * opening MainActivity. Results from MainActivity and from the guest screen come back through
 * onActivityResult.
 */
package com.garvebex.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.support.customtabs.CustomTabsIntent;
import android.text.Html;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.net.NetResult;
import com.common.task.BaseTask;
import com.common.task.NetCallBack;
import com.common.util.Constant;
import com.common.util.DialogCallBackListener;
import com.common.util.DialogUtils;
import com.common.util.LogUtil;
import com.common.util.SharePersistent;
import com.common.util.StringUtils;
import com.common.util.Tool;
import com.onesignal.OneSignal;
import com.garvebex.android.App;
import com.garvebex.android.R;
import com.garvebex.android.base.SonderBaseActivity;
import com.garvebex.android.domain.Student;
import com.garvebex.android.flurry.FlurryUtils;
import com.garvebex.android.net.NetInterface;
import com.garvebex.android.service.UpdateLocationService;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class LoginActivity extends SonderBaseActivity {

    /**
     * LoginActivity_ViewBinding assigns these fields directly, so none of them can be private.
     */
    @BindView(R.id.editText_activityLogin_email)
    public EditText editTextEmail;
    @BindView(R.id.editText_activityLogin_password)
    public EditText editTextPassword;
    @BindView(R.id.button_activityLogin_login)
    public Button button_activity_login_login;

    @BindView(R.id.textView_activityLogin_guest)
    TextView textViewVisitor;
    /**
     * Request code for MainActivity launches; onActivityResult compares against it to clear the
     * password when that screen returns RESULT_CANCELED.
     */
    private short SHORT_GO_MAIN = 100;
    private short SHORT_GO_GUST = 101;
    /**
     * Time of the last back press that showed the exit toast; 0 until the first press.
     */
    long mPressedTime = 0;
    /**
     * Same object as this; lets the anonymous callbacks pass the activity without qualifying
     * LoginActivity.this.
     */
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        App.getApp().addActivity(this);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A launch with no "error" extra, or with it false, goes straight to MainActivity for
        // result; only an explicit true keeps the user on the form. initView runs in both cases.
        if (intent != null) {
            boolean error = intent.getBooleanExtra("error", false);
            if (!error) {
                Tool.startActivityForResult(activity, MainActivity.class, SHORT_GO_MAIN);
            }
        }
        initView();
    }

    @Override
    public boolean needShowDemo() {
        return false;
    }

    @OnClick(R.id.textViewTc)
    public void onClickTermsAndConditions() {
        Tool.startUrl(this, getString(R.string.tc_link));
    }

    @OnClick(R.id.button_activityLogin_login)
    public void login() {
        // Email is checked first, so when both fields are empty only the email field shakes; the
        // request is sent only when both hold text.
        if (StringUtils.isEmpty(getInput(editTextEmail))) {
            editTextEmail.startAnimation(animationShake);
        } else if (StringUtils.isEmpty(getInput(editTextPassword))) {
            editTextPassword.startAnimation(animationShake);
        } else {
            login(getInput(editTextEmail), getInput(editTextPassword));
        }
    }

    @OnClick(R.id.textView_activityLogin_guestOld)
    public void onClickGuestOld() {
        String url = getString(R.string.url_register);
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(getResources().getColor(R.color.sonder_blue));
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, Uri.parse(url));
    }

    @Override
    public void onBackPressed() {
        // Example: with mPressedTime at 0, a press at 10000 ms differs by more than 2000, so it
        // shows the toast and stores 10000; a press at 11500 differs by 1500 and exits the app.
        long mNowTime = System.currentTimeMillis();
        if ((mNowTime - mPressedTime) > 2000) {
            Toast.makeText(this, this.getResources().getString(R.string.press_exit_app), Toast.LENGTH_SHORT).show();
            mPressedTime = mNowTime;
        } else {//exit
            App.getApp().exit();
        }
    }

    /**
     * Kept so the next login call can pass the previous task to BaseTask.resetTastk before
     * replacing it.
     */
    BaseTask baseTaskLogin;

    public void login(final String username, final String password) {
        BaseTask.resetTastk(baseTaskLogin);
        baseTaskLogin = new BaseTask(activity, new NetCallBack() {

            @Override
            public void onPreCall(BaseTask baseTask) {
                // The stored token and App.deomenToken are cleared before the request, so a failed
                // attempt leaves no token from an earlier session.
                baseTask.showDialogForSelf(true);
                App.getApp().clearToken();
                App.deomenToken = "";// first clear token
            }

            @Override
            public NetResult onDoInBack(HashMap<String, String> paramMap, BaseTask baseTask) {
                NetResult netResult = null;
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The email is trimmed, but the password is sent exactly as typed.
                    jsonObject.put("email", username.trim());
                    jsonObject.put("password", password);
                    netResult = NetInterface.login(jsonObject);
                } catch (Exception e) {
                    LogUtil.e("sonder", "net error:" + e.toString());
                }
                return netResult;
            }

            @Override
            public void onFinish(NetResult result, BaseTask baseTask) {
                baseTask.hideDialogSelf();
                // A null result means no reply at all; otherwise isOk decides between the success
                // and failure handlers.
                if (result == null) {
                    Tool.showMessageDialog(R.string.error_net, LoginActivity.this);
                } else {
                    boolean isResultOK = result.isOk();
                    if (isResultOK) {
                        handleLoginSuccess(result);
                    } else {
                        handleLoginFailed(result);
                    }
                }
            }
        });
        // The map is empty; the credentials reach onDoInBack through the captured parameters, not
        // through paramMap.
        HashMap<String, String> hmap = new HashMap<>();
        baseTaskLogin.execute(hmap);
    }

    private void handleLoginSuccess(NetResult netResult) {
        App.getApp().updateLocation();
        FlurryUtils.logEvent(FlurryUtils.EVENT_LOGIN);

        //save student token
        App app = App.getApp();
        // On success the data array holds the token at index 0, the current student at 1 and the
        // new student at 2; the casts throw if the payload has another shape.
        app.saveApiToken((String) netResult.getData()[0]);// token

        //current status is student or new student
        Student student = (Student) netResult.getData()[1];
        Student newStudent = (Student) netResult.getData()[2];
        // Save current status
        App.getApp().saveStudent(student);
        App.getApp().saveNewStudent(newStudent);
        // Matching ids take the regular path; different ids mean a demo plan and show the demo
        // dialog instead.
        if (student.getStudentId() == newStudent.getStudentId()) {
            navigateProduction(student);
        } else {
            navigateDemo();
        }
    }

    //=====================demo===============================
    private void navigateDemo() {
        // App.demo is set before the dialog, so it is already true while the dialog waits, and
        // MainActivity opens only after the user dismisses it.
        App.demo = true;
        String msg = getResources().getString(R.string.new_demo_plan);
        String ok = getResources().getString(R.string.ok);
        DialogUtils.showMessageDialog("", msg, ok, this, new DialogCallBackListener() {
            @Override
            public void onDone(boolean b) {
                Tool.startActivityForResult(activity, MainActivity.class, SHORT_GO_MAIN);
            }
        });
    }

    //=======================student=========================
    private void navigateProduction(Student student) {
        logOneSignal(student);
        // False marks a non-demo session; MainActivity opens only after the profile reload
        // succeeds.
        gotoMainActivity(false);
        UpdateLocationService.firstLocationUpdateImportant();
    }

    // log to onesignal
    private void logOneSignal(Student student) {
        // The id is sent as text under the tag key "userId".
        String studentID = String.valueOf(student.getStudentId());
        OneSignal.sendTag("userId", studentID);
    }

    private void handleLoginFailed(NetResult netResult) {
        String code = netResult.getCode();
        // Code "408" is handled as a demo login whose payload still carries a token and students.
        // "401" gets a fixed message, and any other code shows the server message, with null shown
        // as empty text.
        if ("408".equals(code)) {// 408: demo
            handleLogin408(netResult);
        } else if ("401".equals(code)) {
            Tool.showMessageDialog(R.string.login_error_401, this);
        } else {
            String message = netResult.getMessage();
            if (message == null) {
                message = "";
            }
            Tool.showMessageDialog(message, this);
        }
    }

    // demo
    private void handleLogin408(NetResult result) {
        // For 408 the token sits at index 3 instead of 0; indexes 1 and 2 hold the two students as
        // on success.
        App.getApp().saveApiToken((String) result.getData()[3]);// token
        App.deomenToken = (String) result.getData()[3];

        Student student = (Student) result.getData()[1];
        Student newStudent = (Student) result.getData()[2];

        // Save current status
        App.getApp().saveStudent(student);
        App.getApp().saveNewStudent(newStudent);
        FlurryUtils.logEvent(FlurryUtils.EVENT_LOGIN);

        navigateDemo();
    }

    //====================guest login==============
    public void onLoginOk(NetResult result, Activity activity) {
        LogUtil.v("sonder", "token: " + App.getApp().getApiToken());
        Student student = App.getApp().getStudent();
        // Only a saved student with status 1 continues as a regular session; a missing student or
        // any other status shows the expired-guest dialog and then enters in demo mode.
        if (student != null && (1 == student.getStatus())) {
            gotoMainActivity(false);
            UpdateLocationService.firstLocationUpdateImportant();
        } else {
            Tool.showMessageDialog(R.string.guest_time_expired, activity, new DialogCallBackListener() {
                @Override
                public void onDone(boolean b) {
                    gotoMainActivity(true);
                }
            });
        }

    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    protected boolean isInMidDate(String dateBegin, String dateEnd) {
        try {
            Date date = new Date();
            long nowTme = date.getTime();
            long longTimeBegin = Constant.SDFD2.parse(dateBegin).getTime();
            long longTimeEndn = Constant.SDFD2.parse(dateEnd).getTime();
            if (nowTme >= longTimeBegin && nowTme <= longTimeEndn) {
                return true;
            }
            return false;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void gotoMainActivity(final boolean isDemo) {
        // The profile is fetched again before navigating. A failed reply shows its message, a null
        // reply shows the network error, and neither opens MainActivity.
        refreshProfile(new NetCallBack() {
            @Override
            public void onFinish(NetResult result) {
                if (result != null) {
                    if (result.isOk()) { // profile
                        // App.demo and the saved "key_logoout" flag change only on a successful
                        // refresh, so a failure leaves their earlier values.
                        App.demo = isDemo;
                        SharePersistent.saveBoolean(LoginActivity.this, "key_logoout", false);
                        // The refreshed student at data index 0 replaces the one saved during
                        // login.
                        Student student = (Student) result.getData()[0];
                        App.getApp().saveStudent(student);
                        Tool.startActivityForResult(activity, MainActivity.class, SHORT_GO_MAIN);
                    } else {
                        Tool.showMessageDialog(result.getMessage(), LoginActivity.this);
                    }
                } else {
                    Tool.showMessageDialog(R.string.error_net, LoginActivity.this);
                }
            }
        });
    }

    @OnClick(R.id.textView_activityLogin_forgetPassword)
    public void forgetPassword() {
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        // Whatever is in the email field, possibly empty, travels as the "email" extra.
        intent.putExtra("email", getInput(editTextEmail));
        startActivity(intent);
    }

    @OnClick(R.id.textView_activityLogin_guest)
    public void visitAsGuest() {
        Tool.startActivityForResult(this, LoginVisitorActivity.class, GO_LOGIN_VISITOR);
    }

    @Override
    public void initView() {
        // Wrapping the text in u tags and parsing it with Html.fromHtml underlines the guest link.
        textViewVisitor.setText(Html.fromHtml("<u>" + getResources().getString(R.string.guest) + "</u>"));

        // Once both keys are saved as true, later calls skip this block.
        if (!SharePersistent.getBoolean(this, "acascaaad", false)) {

            SharePersistent.saveBoolean(this, "ascasd", true);
            SharePersistent.saveBoolean(this, "acascaaad", true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_CANCELED return from MainActivity clears only the password and keeps the email;
        // an OK return from the guest screen with data fills the email from its "email" extra.
        if (requestCode == SHORT_GO_MAIN && resultCode == Activity.RESULT_CANCELED) {
            editTextPassword.setText("");
        } else if (requestCode == GO_LOGIN_VISITOR && resultCode == Activity.RESULT_OK && data != null) {
            editTextEmail.setText(data.getStringExtra("email"));
        }
    }
}
