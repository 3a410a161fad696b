/*
 * Collects a visitor's family and given names, email, phone number, country code and password,
 * checks them locally, then runs a two-step server flow. visitorVerify posts the details, stores
 * the returned Visitor and verification code, and opens VisitorVerifyActivity. When that screen
 * returns RESULT_OK, onActivityResult reads the fields again and calls loginWithVisitor. That call
 * saves the token and student records, sets App.demo from the account status, tags the push user
 * and opens MainActivity. The country code comes from a single-column picker whose last index and
 * code are kept in fields.
 */
package com.garvebex.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.bigkoo.pickerview.OptionsPickerViewSingle;
import com.common.callback.NetCallBackMini;
import com.common.net.NetResult;
import com.common.task.BaseTask;
import com.common.task.NetCallBack;
import com.common.util.DialogCallBackListener;
import com.common.util.DialogUtils;
import com.common.util.LogUtil;
import com.common.util.StringUtils;
import com.common.util.Tool;
import com.common.util.ValidateTool;
import com.onesignal.OneSignal;
import com.garvebex.android.App;
import com.garvebex.android.R;
import com.garvebex.android.base.SonderBaseActivity;
import com.garvebex.android.domain.Student;
import com.garvebex.android.domain.Visitor;
import com.garvebex.android.net.NetInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

/**
 * animationShake, activity, baseTask, getInput and the GO_* request codes are not declared here,
 * so they are inherited from SonderBaseActivity.
 */
public class LoginVisitorActivity extends SonderBaseActivity {

    @BindView(R.id.button_activityLogin_login)
    public Button buttonLogin;

    @BindView(R.id.textViewBackLogin)
    TextView textViewVisitorBack;

    @BindView(R.id.editTextName)
    public EditText editTextGivenName;

    @BindView(R.id.editTextFamilyName)
    public EditText editTextFamilyName;

    @BindView(R.id.editTextEmail)
    public EditText editTextEmail;

    @BindView(R.id.editTextPhoneNumber)
    EditText editTextPhoneNumber;

    @BindView(R.id.editTextPassword)
    EditText editTextPassword;

    @BindView(R.id.editTextConfirmPassword)
    EditText editTextConfirmPassword;

    @BindView(R.id.editTextCountryCode)
    EditText editTextCountryCode;

    /**
     * countries and countryCodes are parallel arrays. The picker row index options1 reads both, so
     * the two resource arrays must be in the same order and have at least as many codes as
     * countries.
     */
    String[] countries;

    String[] countryCodes;

    /**
     * Starts at 0 to match the default countryCode taken from countryCodes[0], so the picker first
     * opens on the row that is already in effect.
     */
    private int lastCountrySelectIndex = 0;

    /**
     * This value, not the text of editTextCountryCode, is what both requests send. If the picker
     * is never used, it stays countryCodes[0].
     */
    private String countryCode;

    OptionsPickerViewSingle optionsPickerViewSimple;
    /**
     * Kept apart from the inherited baseTask that visitorVerify uses, so the verify task and the
     * login task are each reset only by their own method.
     */
    BaseTask baseTaskLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getApp().addActivity(this);
        setContentView(R.layout.activity_login_visistor);
        // Binding must come after setContentView because it looks up views in the inflated layout.
        // initView runs after binding because its picker listener writes to editTextCountryCode.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.textViewBackLogin)
    public void onBackLogin() {
        finish();
    }

    /**
     * Fields are checked in screen order, and the first failure shakes that field and returns, so
     * only one error shows per tap. The country code is never checked here.
     */
    @OnClick(R.id.button_activityLogin_login)
    public void login() {
        String familyName = getInput(editTextFamilyName);
        if (StringUtils.isEmpty(familyName)) {
            editTextFamilyName.startAnimation(animationShake);
            return;
        }

        String givenName = getInput(editTextGivenName);
        if (StringUtils.isEmpty(givenName)) {
            editTextGivenName.startAnimation(animationShake);
            return;
        }

        String email = getInput(editTextEmail);
        if (!ValidateTool.checkEmail(email)) {
            editTextEmail.startAnimation(animationShake);
            return;
        }

        final String phoneNumber = getInput(editTextPhoneNumber);
        if (StringUtils.isEmpty(phoneNumber)) {
            editTextPhoneNumber.startAnimation(animationShake);
            return;
        }

        String password = getInput(editTextPassword);
        if (StringUtils.isEmpty(password)) {
            editTextPassword.startAnimation(animationShake);
            Tool.ToastShow(this, R.string.password_error);
            return;
        }

        String confirmPassword = getInput(editTextConfirmPassword);
        // Compares the exact text, so a confirmation that differs only by a trailing space fails.
        // It cannot pass while empty, because the password above is already known to be non-empty.
        if (!password.equals(confirmPassword)) {
            Tool.ToastShow(this, R.string.confirm_password_error);
            editTextConfirmPassword.startAnimation(animationShake);
            return;
        }

        // The callback runs only when the verify response is OK. Error codes and null results are
        // handled inside visitorVerify itself.
        visitorVerify(email, givenName, familyName, password, countryCode, phoneNumber, new NetCallBackMini() {
            @Override
            public void onFinish(NetResult netResult) {
                // Verify data layout: index 1 is the verification code String and index 2 is the
                // Visitor. Index 0 is not read here.
                final Object[] objects = netResult.getData();
                String verification_number = (String) objects[1];
                App.getApp().setVisitor((Visitor) objects[2]);
                // The code goes into a static field before the activity starts, so the value is
                // already in place when VisitorVerifyActivity is created.
                VisitorVerifyActivity.verificationCode = verification_number;
                // A RESULT_OK for GO_VERIFY_VISITOR is picked up in onActivityResult, which then
                // starts loginWithVisitor.
                Tool.startActivityForResult(LoginVisitorActivity.this, VisitorVerifyActivity.class, GO_VERIFY_VISITOR);
            }
        });

    }

    /**
     * Posts the same payload as visitorVerify, plus the device locale, to the login endpoint. On
     * success it reads four data slots: token, student, new student and account status string.
     */
    public void loginWithVisitor(final String email, final String firstName, final String lastName, final String password, final String countryCode, final String visitorPhone) {
        // Clears any earlier login task before the field is replaced, so the older task is not
        // left referenced.
        BaseTask.resetTastk(baseTaskLogin);
        baseTaskLogin = new BaseTask(activity, new NetCallBack() {
            @Override
            public void onPreCall(BaseTask task) {
                task.showDialogForSelf(true);

            }

            @Override
            public NetResult onDoInBack(HashMap<String, String> paramsMapBase, BaseTask task) {
                // If building the JSON or the call throws, the exception is only logged and null
                // is returned. onFinish then shows the generic network error.
                NetResult netResult = null;
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("email", email);
                    jsonObject.put("firstname", firstName);
                    jsonObject.put("lastname", lastName);
                    jsonObject.put("password", password);
                    jsonObject.put("country_code", countryCode);
                    jsonObject.put("visitor_phone", visitorPhone);

                    // Locale.toString gives language and country joined by an underscore, for
                    // example "en_US".
                    String lang = Locale.getDefault().toString();
                    jsonObject.put("registered_language", lang);
                    netResult = NetInterface.loginWithVisitor(jsonObject);
                } catch (Exception except) {
                    LogUtil.e("sonder", "net error:" + except.toString());
                }
                return netResult;

            }

            @Override
            public void onFinish(NetResult result, BaseTask task) {
                task.hideDialogSelf();
                if (result != null) {
                    if (result.isOk()) {

                        App.getApp().saveApiToken((String) result.getData()[0]);

                        // Index 1 is saved as the current student, and its id later becomes the
                        // OneSignal userId tag.
                        Student student = (Student) result.getData()[1];
                        App.getApp().saveStudent(student);
                        String stuDentId = String.valueOf(student.getStudentId());

                        LogUtil.e("sonder", "==========userId:" + stuDentId);

                        Student newStudent = (Student) result.getData()[2];
                        App.getApp().saveNewStudent(newStudent);
                        String accountStatus = (String) result.getData()[3];
                        // Status is matched case-insensitively. "no valid plan" and "New" both
                        // switch on demo mode, set the tag to "-1" and show a message, and
                        // MainActivity opens only after the dialog is confirmed. Any other status
                        // turns demo off and tags the real id.
                        if ("no valid plan".equalsIgnoreCase(accountStatus)) {
                            App.demo = true;
                            OneSignal.sendTag("userId", "-1");
                            String msg = getResources().getString(R.string.no_valid_plan);
                            String ok = getResources().getString(R.string.ok);
                            DialogUtils.showMessageDialog("", msg, ok, LoginVisitorActivity.this, new DialogCallBackListener() {
                                @Override
                                public void onDone(boolean bool) {

                                    justGotoMainActivity();
                                }
                            });
                        } else if ("New".equalsIgnoreCase(accountStatus)) {
                            App.demo = true;
                            OneSignal.sendTag("userId", "-1");
                            String msg = getResources().getString(R.string.new_demo_plan);
                            String ok = getResources().getString(R.string.ok);
                            DialogUtils.showMessageDialog("", msg, ok, LoginVisitorActivity.this, new DialogCallBackListener() {
                                @Override
                                public void onDone(boolean bool) {
                                    justGotoMainActivity();
                                }
                            });

                        } else {
                            App.demo = false;
                            justGotoMainActivity();
                            OneSignal.sendTag("userId", stuDentId);
                        }
                    } else if ("401".equals(result.getCode())) {

                        Tool.showMessageDialog(R.string.login_error_401, LoginVisitorActivity.this);

                    } else {
                        Tool.showMessageDialog(result.getMessage(), LoginVisitorActivity.this);
                    }
                } else {
                    // A null result comes from the exception path in onDoInBack.
                    Tool.showMessageDialog(R.string.error_net, LoginVisitorActivity.this);
                }
            }
        });
        HashMap<String, String> hmap = new HashMap<String, String>();
        baseTaskLogin.execute(hmap);
    }

    /**
     * Posts the entered details to the verify endpoint and passes only OK results to
     * netCallBackMini. A 510 shows a tip and then finishes this screen, returning the email and
     * password to the caller with RESULT_OK.
     */
    private void visitorVerify(final String email, final String firstName, final String lastName, final String password, final String countryCode, final String visitorPhone, final NetCallBackMini netCallBackMini) {
        // Resets the inherited baseTask before replacing it, in the same way loginWithVisitor
        // handles baseTaskLogin.
        BaseTask.resetTastk(baseTask);
        baseTask = new BaseTask(LoginVisitorActivity.this, new NetCallBack() {
            @Override
            public void onPreCall(BaseTask task) {
                task.showDialogForSelf(true);
            }

            @Override
            public NetResult onDoInBack(HashMap<String, String> paramsMapBase, BaseTask task) {
                NetResult netResult = null;
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("email", email);
                    jsonObject.put("firstname", firstName);
                    jsonObject.put("lastname", lastName);
                    jsonObject.put("password", password);
                    jsonObject.put("country_code", countryCode);
                    jsonObject.put("visitor_phone", visitorPhone);

                    String lang = Locale.getDefault().toString();
                    jsonObject.put("registered_language", lang);
                    netResult = NetInterface.verifyVisitor(jsonObject);
                } catch (Exception e) {

                    LogUtil.e("sonder", "error in verify:" + e.getMessage());
                }
                return netResult;

            }

            @Override
            public void onFinish(NetResult result, BaseTask task) {
                task.hideDialogSelf();
                if (result != null) {
                    if (result.isOk()) {
                        // A null callback is allowed. An OK result is then simply dropped after
                        // the dialog closes.
                        if (netCallBackMini != null) {
                            netCallBackMini.onFinish(result);
                        }
                    } else if ("510".equals(result.getCode())) {
                        String msg = getResources().getString(R.string.visitor_510_tip);
                        String ok = getResources().getString(R.string.ok);
                        DialogUtils.showMessageDialog("", msg, ok, LoginVisitorActivity.this, new DialogCallBackListener() {
                            @Override
                            public void onDone(boolean bool) {
                                Intent data = new Intent();
                                // The extras are read from the fields when the dialog is
                                // dismissed, not taken from the parameters of visitorVerify.
                                data.putExtra("email", getInput(editTextEmail));                            //把要返回的值保存在Intent中
                                data.putExtra("password", getInput(editTextPassword));
                                LoginVisitorActivity.this.setResult(RESULT_OK, data);
                                LoginVisitorActivity.this.finish();
                            }
                        });
                    } else {
                        Tool.showMessageDialog(result.getMessage(), LoginVisitorActivity.this);
                    }
                } else {
                    Tool.showMessageDialog(R.string.error_net, LoginVisitorActivity.this);
                }
            }
        });

        HashMap<String, String> hmap = new HashMap<String, String>();
        baseTask.execute(hmap);
    }

    private void onLoginVisitor(NetResult result) {
        gotoMainActivity();
    }


    /**
     * Forces demo mode on before opening MainActivity. justGotoMainActivity leaves App.demo as
     * loginWithVisitor has already set it.
     */
    private void gotoMainActivity() {
        App.demo = true;
        Tool.startActivityForResult(this, MainActivity.class, GO_VISITOR_MAIN);
    }

    private void justGotoMainActivity() {

        Tool.startActivityForResult(this, MainActivity.class, GO_VISITOR_MAIN);
    }

    @Override
    public void initView() {
        countries = getResources().getStringArray(R.array.countries);
        countryCodes = getResources().getStringArray(R.array.phone_code);
        // Default code before any picker selection. If the arrays are empty this throws.
        countryCode = countryCodes[0];


        optionsPickerViewSimple = new OptionsPickerViewSingle(this);
        ArrayList<String> options1Items = new ArrayList<>(Arrays.asList(countries));
        optionsPickerViewSimple.setPicker(options1Items);
        // Only the first column index is used. For example, choosing row 3 sets
        // lastCountrySelectIndex to 3 and countryCode to countryCodes[3], and puts that code in
        // the field's text and tag.
        optionsPickerViewSimple.setOnoptionsSelectListener(new OptionsPickerViewSingle.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String s = countries[options1];
                lastCountrySelectIndex = options1;
                countryCode = countryCodes[options1];
                editTextCountryCode.setText(countryCodes[options1]);

                editTextCountryCode.setTag(countryCodes[options1]);
                LogUtil.e("sonder", "country:" + countries[options1] + "-" + countryCodes[options1]);
            }
        });
    }

    /**
     * Both the click and focus handlers open the picker. The isShowing guard stops it being shown
     * twice when a single tap both focuses and clicks the field.
     */
    @OnClick(R.id.editTextCountryCode)
    public void onClickCountryCode() {
        if (!optionsPickerViewSimple.isShowing()) {
            showOptionPickerWithIndex(lastCountrySelectIndex);
        }
    }

    @OnFocusChange(R.id.editTextCountryCode)
    public void onFocusChanged() {
        if (editTextCountryCode.hasFocus()) {
            if (!optionsPickerViewSimple.isShowing()) {
                showOptionPickerWithIndex(lastCountrySelectIndex);

            }

        }
    }

    /**
     * Preselects the remembered row before showing. Tool.hideShowSoftKeyboard is called with false
     * for the country field.
     */
    private void showOptionPickerWithIndex(int index) {
        optionsPickerViewSimple.setSelectOptions(index);
        optionsPickerViewSimple.show();
        optionsPickerViewSimple.setCyclic(false);
        Tool.hideShowSoftKeyboard(false, this, editTextCountryCode);
    }

    @Override
    public boolean needShowDemo() {
        return false;
    }

    /**
     * Back closes an open picker first, and leaves the screen only when no picker is showing.
     */
    @Override
    public void onBackPressed() {
        if (optionsPickerViewSimple != null && optionsPickerViewSimple.isShowing()) {
            optionsPickerViewSimple.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Values from login() are not stored, so the fields are read again here. The confirmation
        // password is not rechecked, and countryCode comes from the field set by the picker.
        if (requestCode == GO_VERIFY_VISITOR && resultCode == RESULT_OK) {
            String familyName = getInput(editTextFamilyName);
            String givenName = getInput(editTextGivenName);
            String email = getInput(editTextEmail);
            String phoneNumber = getInput(editTextPhoneNumber);
            String password = getInput(editTextPassword);
            loginWithVisitor(email, givenName, familyName, password, countryCode, phoneNumber);
        } else if (requestCode == GO_VISITOR_MAIN && resultCode == RESULT_CANCELED) {

            setResult(RESULT_OK);
            finish();
        }
    }
}
