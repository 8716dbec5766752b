/*
 * Drives the sign-in screen, which offers phone plus SMS or voice code, account plus password, and
 * authorization through QQ, WeChat, Weibo or Alipay. Each path validates input or collects the
 * third-party token, shows the progress wheel and calls the injected presenter, which answers
 * through the view callbacks such as loginSuccess, loginFail, loadThrowable and selectPhoneBind.
 * Shared state is the current loginModel, the "codeCutDown" preferences that carry the 60-second
 * resend cooldown across restarts, and the "commonInfo" preferences holding the last account,
 * mode, slogan file and voice-alert text. WeChat results do not come back through a callback here
 * but through the "getThirdCode" broadcast registered in init.
 */
package com.obmerex.ka.ui.activity.account;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmerex.ka.R;
import com.obmerex.ka.enums.LoginModelEnum;
import com.obmerex.ka.enums.VCodeTypeEnum;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.event.AccountVoiceRegisterSuccessEvent;
import com.obmerex.ka.event.PrepaidPasswordEvent;
import com.obmerex.ka.helper.db.DBHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.base.BaseResponseResult;
import com.obmerex.ka.model.common.VoiceAlertBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.dialog.InvitedCodeDialog;
import com.obmerex.ka.ui.dialog.NewVCoderDialog;
import com.obmerex.ka.ui.dialog.SelectPhoneLoginDialog;
import com.obmerex.ka.ui.dialog.VoiceCodeDialog;
import com.obmerex.ka.ui.widget.LoginClearEditText;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.CountDownTimeUtils;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.FileUtil;
import com.obmerex.ka.util.ImgDonwloadQuiet;
import com.obmerex.ka.util.LocalTextUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.vp.presenter.ThirdLoginRegisterPresenter;
import com.obmerex.ka.vp.view.account.IThirdLoginRegisterView;
import com.orhanobut.logger.Logger;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.UMShareAPI;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 第三方登录注册
 */
public class LoginRegisterActivity extends BaseEventActivity implements IThirdLoginRegisterView {

    /**
     * Passed to setResult when an AccountChangeEvent with LOGIN status arrives, so the starting
     * screen can tell that a login happened.
     */
    public static final int RESULT_CODE = 10000;
    /**
     * Request codes that onRequestPermissionsResult switches on; the storage request is only
     * issued after the phone-state request is granted.
     */
    private static final int GET_PHONE_STATE = 10009;
    private static final int GET_EXTERNAL_STORAGE = 10010;
    // --------------------新浪登录相关------------------------------
    public static final String SINA_SCOPE =
            "all";

    /**
     * Handed to the Weibo AuthInfo together with SINA_SCOPE when the Weibo button is tapped;
     * SINA_SCOPE is also reused as the scope string for the QQ login.
     */
    public static final String SWB_REDIRECT_URL = "http://sns.whalecloud.com/sina2/callback";
    /**
     * Filled by initInjector in init; the presenter must not be touched before that call, and
     * setControllerView must run before any request so results reach this activity.
     */
    @Inject
    ThirdLoginRegisterPresenter thirdLoginRegisterPresenter;
    /**
     * Holds the dialog most recently opened by showVoiceDialog.
     */
    VoiceCodeDialog voiceCodeDialog;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;

    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.cet_account)
    LoginClearEditText cetAcc;

    @BindView(R.id.iv_slogan)
    ImageView ivSlogan;

    @BindView(R.id.iv_show_pwd)
    ImageView ivShowPwd;

    @BindView(R.id.iv_close)
    ImageView ivClose;


    /**
     * Starts as VCODE and is replaced in init by the saved lastLoginModel; the text watchers,
     * loginButtonChecked, the login click and loginSuccess all read it, so it must be set before
     * the account field is rewritten.
     */
    private int loginModel = LoginModelEnum.VCODE.getValue();

    @BindView(R.id.cet_password)
    LoginClearEditText cetPwd;

    @BindView(R.id.tv_count_down)
    TextView tvCountDown;

    @BindView(R.id.tv_change_pwd_login)
    TextView tvChangePwdLogin;

    @BindView(R.id.tv_login)
    TextView tvLogin;

    @BindView(R.id.tv_deal)
    TextView tvDeal;

    @BindView(R.id.rg_third_login)
    RadioGroup rgThirdLogin;
    @BindView(R.id.rb_weixin)
    RadioButton rbWeixin;

    @BindView(R.id.rb_alipay)
    RadioButton rbAliPay;

    @BindView(R.id.rb_qq)
    RadioButton rbQq;
    @Inject
    AccountManager accountManager;
    /**
     * Drives the resend label; created in init with whatever is left of the last cooldown,
     * restarted at a full 60 seconds after a successful code request, and cancelled and cleared in
     * onDestroy.
     */
    private CountDownTimeUtils mCountDownTimerUtils;
    /**
     * Set once the broadcast receiver is registered, so onDestroy only unregisters a receiver that
     * was actually registered.
     */
    private boolean isRegisterThird = false;
    /**
     * WeChat authorization code read by the receiver; selectPhoneBind reuses it to repeat the
     * WeChat login with the phone the user picks.
     */
    private String code;
    private AuthInfo authInfo;
    /**
     * Kept as a field because onActivityResult must forward the activity result to the Weibo SSO
     * handler; stays null until the Weibo button is used.
     */
    private SsoHandler ssoHandler;
    /**
     * Eye-toggle state; survives mode switches, so returning to password mode restores the last
     * chosen visibility.
     */
    private boolean pwdShowed = false;
    /**
     * Selected row in the phone-choice dialog; starts at 0 so the first phone is preselected and
     * is not reset between dialogs.
     */
    private int position;
    /**
     * Value from loadModel; "1" shows the close icon and, on back press, sends a tourist to the
     * main screen before finishing.
     */
    private String loginFrom;
    /**
     * Message 1 is posted only after the phone-state permission is granted, so the storage prompt
     * follows it instead of both prompts appearing at once; on M and later it asks for read and
     * write storage when write is not yet granted.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            requestPermissions(permissions, GET_EXTERNAL_STORAGE);
                        }
                    }

                    break;
            }
            Logger.d("loginRegister handleMessage: " + msg.what);
        }
    };
    /**
     * Continues the WeChat login: on a "getThirdCode" broadcast it reads the code from the "code"
     * preferences rather than from the intent and sends it as third-party type "2".
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {


            progressWheel.setVisibility(View.VISIBLE);
            SharedPreferences sp = getSharedPreferences("code", Context.MODE_PRIVATE);
            code = sp.getString("code", "");
            thirdLoginRegisterPresenter.thirdPartyLogin(LoginRegisterActivity.this, null, code, "2", "YOUR_WECHAT_APP_ID");
        }
    };
    /**
     * Set to "1" by the voice-registration event and consumed once in onResume.
     */
    private String voiceRegister;
    private SharedPreferences commonSP;
    private SharedPreferences timeSP;
    /**
     * Timestamp of the last code request, loaded once in init; the resend click measures the
     * elapsed time from it.
     */
    private long lastTime;
    /**
     * Null until showImageCodeDialog runs; vCode writes each fetched captcha bitmap into its image
     * view.
     */
    private NewVCoderDialog.Builder newVCoderBuilder;
    /**
     * Receives on the main thread the map posted by the Alipay worker thread; when the "result"
     * entry is not empty it is parsed by CommonUtil.aliPayResult, and its auth_code is sent to the
     * presenter as third-party type "4".
     */
    private Handler aliPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Map<String, String> result = (Map<String, String>) msg.obj;
            String str = result.get("result");
            if (!"".equals(str)) {
                Map<String, String> map = CommonUtil.aliPayResult(str);
                String auth_code = map.get("auth_code");
                progressWheel.setVisibility(View.VISIBLE);
                thirdLoginRegisterPresenter.thirdPartyLogin(LoginRegisterActivity.this, null, auth_code, "4", "");
            }

        }
    };
    /**
     * User carried by the voice-registration event until onResume passes it to loginSuccess.
     */
    private UserBean userBean;

    private static final int LOADGIF = 2;
    private static final int LOGIN_PAUSE = 3;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);

        // Injection has to come before setControllerView and every other use of the presenter or
        // accountManager below.
        initInjector(this).inject(this);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        thirdLoginRegisterPresenter.setControllerView(this);
        // The WeChat button is hidden when no WeChat package is installed, so the WeChat request
        // can only be sent from a device that has it.
        if (isWeixinAvilible(this)) {
            rbWeixin.setVisibility(View.VISIBLE);
        } else {
            rbWeixin.setVisibility(View.GONE);
        }


        //注册广播
        registerBroatReceiver();
        // Opening the login screen marks the app as past its first start and clears any stored
        // user, so gotoMain later only sees the user saved by the new login.
        accountManager.saveIsInitApp(false);

        //设备电话权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                        GET_PHONE_STATE);
            }
        }

        accountManager.clearUser();

        // Watchers are attached before the last account is restored, so the setText below already
        // passes through formatting and the login-button check.
        setUpEdit();

        // loginSuccess saves the user id under lastLoginAccount; a value that is a valid phone
        // number is shown in grouped form and focus moves to the second field.
        commonSP = getSharedPreferences("commonInfo", Context.MODE_PRIVATE);
        String lastLogUser = commonSP.getString("lastLoginAccount", null);
        int lastLoginModel = commonSP.getInt("lastLoginModel", LoginModelEnum.VCODE.getValue());
        if (!TextUtils.isEmpty(lastLogUser) && !TextUtils.isEmpty(lastLogUser)) {
            if (CommonUtil.checkPhoneNumber(lastLogUser)) {
                cetAcc.setText(LocalTextUtil.formatPhoneNumber(lastLogUser));
            } else {
                cetAcc.setText(lastLogUser);
            }
            cetPwd.requestFocus();
        }
        // Applies the saved mode, which also clears the second field and refreshes the button, so
        // the screen opens in the mode used last time.
        changeLoginModel(lastLoginModel);
        // Remaining cooldown: if the last request was 20 s ago, time is 20000 and the timer starts
        // at 40000 ms; when no request was ever stored, lastTime is 0, time is large and the timer
        // gets 0.
        long currentTime = DateUtil.getCurrentTime();
        timeSP = getSharedPreferences("codeCutDown", Context.MODE_PRIVATE);
        lastTime = timeSP.getLong("currenTime", 0);
        long time = currentTime - lastTime;

        mCountDownTimerUtils = new CountDownTimeUtils(tvCountDown, time > 60 * 1000 ? 0 : 60 * 1000 - time, 1000);
        mCountDownTimerUtils.setFormatCounting("重新发送(%1d)");
        mCountDownTimerUtils.setOnTickListener(id -> {

        });

        // The label is made non-clickable while counting, so finishing is the point where
        // resending becomes possible again.
        mCountDownTimerUtils.setOnFinishListener(() -> {
            tvCountDown.setClickable(true);
        });
        // Starts only when fewer than 60 whole seconds have passed; at 59.5 s the integer division
        // gives 59 and the timer runs for the last 500 ms.
        if ((time / 1000) < 60) {
            mCountDownTimerUtils.start();
            tvCountDown.setClickable(false);
        }


        // A stored slogan name is looked up on disk and shown only if the file exists; if the name
        // is stored but the file is gone nothing is shown and no download is made. The presenter
        // is asked only when no name was stored.
        String sloganFile = commonSP.getString("sloganFile", null);
        if (!TextUtils.isEmpty(sloganFile)) {
            String diskSloganFile = ImgDonwloadQuiet.getCacheFileName(this, sloganFile);
            if (FileUtil.isFileExist(diskSloganFile)) {
                Bitmap bmp = ImgDonwloadQuiet.getLocalBitmap(diskSloganFile);
                ivSlogan.setImageBitmap(bmp);
            }
        } else {
            thirdLoginRegisterPresenter.getAppSlogan();

        }

        // 获取语音服务提示
        thirdLoginRegisterPresenter.getVoiceAlert();
    }

    /**
     * Installs the two text watchers; each rewrites its field only when the processed text differs
     * from the current one, because setText inside onTextChanged fires the watcher again and the
     * equality check is what stops the repeat.
     */
    private void setUpEdit() {

        cetAcc.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field is read again instead of using s, so the check always sees the whole
                // current text.
                String text = cetAcc.getText().toString();
                // In code mode every input is reformatted as a phone number, whatever it contains.
                if (LoginModelEnum.VCODE.getValue() == loginModel) {
                    String formatPhone = LocalTextUtil.formatPhoneNumber(text);

                    if (!formatPhone.equals(text)) {
                        cetAcc.setText(formatPhone);
                        cetAcc.setSelection(formatPhone.length());
                    }

                } else {
                    String textTrimed = text.replaceAll("\\s", "");
                    // In password mode only input that, without spaces, is at most 11 digits and
                    // starts with 1 gets phone grouping; anything else merely loses its
                    // whitespace, so "ab c12" becomes "abc12".
                    if (textTrimed.length() <= 11 && CommonUtil.isNumeric(textTrimed) && textTrimed.startsWith("1")) {
                        String formatPhone = LocalTextUtil.formatPhoneNumber(textTrimed);

                        if (!formatPhone.equals(text)) {
                            cetAcc.setText(formatPhone);
                            cetAcc.setSelection(formatPhone.length());
                        }
                    } else {
                        if (!textTrimed.equals(text)) {
                            cetAcc.setText(textTrimed);
                            cetAcc.setSelection(textTrimed.length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after every change, including those made by the reformatting above.
                loginButtonChecked();
            }
        });

        cetPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String text = cetPwd.getText().toString();
                String dealText = text.replace("[^\\d]+", "");
                // The nested setText fires the watcher again, so the comparison keeps it from
                // looping; the cursor is moved to the end after the rewrite.
                if (!dealText.equals(text)) {
                    cetPwd.setText(dealText);
                    cetPwd.setSelection(dealText.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                loginButtonChecked();
            }
        });

    }

    /**
     * loginModel is assigned first because the setText below runs the account watcher, which must
     * already see the new mode; the second field is cleared so a code typed in one mode is never
     * submitted as a password in the other.
     */
    private void changeLoginModel(int modeltoChange) {
        loginModel = modeltoChange;
        String phone = cetAcc.getText().toString().replaceAll("\\s", "");
        if (CommonUtil.checkPhoneNumber(phone)) {
            String formatPhone = LocalTextUtil.formatPhoneNumber(phone);
            cetAcc.setText(formatPhone);
        }
        cetPwd.setText("");
        if (loginModel == LoginModelEnum.VCODE.getValue()) {
            cetAcc.setHint("请输入手机号码");
            // Code mode shows the second field as plain text and the resend label, and hides the
            // eye icon.
            cetPwd.setRawInputType(InputType.TYPE_CLASS_TEXT);

            cetPwd.setHint("请输入验证码");
            tvCountDown.setVisibility(View.VISIBLE);
            ivShowPwd.setVisibility(View.GONE);
            tvChangePwdLogin.setText("账号密码登录");
            cetPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            cetAcc.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else {
            cetAcc.setHint("请输入手机号码");
            cetPwd.setRawInputType(InputType.TYPE_CLASS_TEXT);
            cetPwd.setHint("请输登录密码");
            tvCountDown.setVisibility(View.GONE);
            ivShowPwd.setVisibility(View.VISIBLE);
            tvChangePwdLogin.setText("短信验证码登录");
            cetAcc.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            // Password mode re-applies the eye state kept in pwdShowed and moves the cursor to the
            // end after the transformation changes.
            if (!pwdShowed) {
                cetPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ivShowPwd.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.icon_hide_pwd));
                cetPwd.setSelection(cetPwd.getText().toString().length());
            } else {
                cetPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                ivShowPwd.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.icon_show_pwd));
                cetPwd.setSelection(cetPwd.getText().toString().length());
            }
        }
        loginButtonChecked();
    }

    /**
     * Enables the login button when, after removing whitespace, code mode has an 11-character
     * account and a code of at least 4 characters, or password mode has any account and at least 6
     * characters; "138 1234 5678" with "1234" passes in code mode.
     */
    private void loginButtonChecked() {
        String acc = cetAcc.getText().toString().replaceAll("\\s", "");
        String code = cetPwd.getText().toString().replaceAll("\\s", "");
        boolean clickAble = loginModel == LoginModelEnum.VCODE.getValue() && acc.length() == 11 && code.length() >= 4 ||
                loginModel == LoginModelEnum.PWD.getValue() && acc.length() > 0 && code.length() >= 6;
        if (clickAble) {
            tvLogin.setClickable(true);
            tvLogin.setBackgroundResource(R.drawable.bg_login_reg_btn);
            tvLogin.setTextColor(getResources().getColor(R.color.log_reg_btn));
        } else {
            tvLogin.setClickable(false);
            tvLogin.setBackgroundResource(R.drawable.bg_login_reg_btn_light);
            tvLogin.setTextColor(getResources().getColor(R.color.log_reg_btn_light));
        }
    }

    /**
     * Only a granted phone-state request leads anywhere, by posting message 1 to mHandler; a
     * granted storage request and any denial cause no further action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case GET_PHONE_STATE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //电话权限已授予,继续申请存储权限
                    mHandler.sendEmptyMessage(1);
                }
                break;
            case GET_EXTERNAL_STORAGE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                }
                break;
            default:
                break;
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_login_register;
    }

    /**
     * Forwards every result to the UMeng share API and, once a Weibo login has created ssoHandler,
     * to the Weibo SSO callback that completes its listener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }

    }

    @OnClick({R.id.tv_count_down, R.id.tv_login, R.id.iv_show_pwd, R.id.rb_qq, R.id.tv_yinsi, R.id.rb_alipay, R.id.rb_weibo, R.id.rb_weixin, R.id.tv_change_pwd_login, R.id.tv_deal, R.id.iv_close, R.id.iv_menu_left})
    public void onClick(View view) {

        switch (view.getId()) {
            // QQ login parses the completion object as JSON for openid and access_token and sends
            // them as type "1"; errors and cancellation leave the screen unchanged.
            case R.id.rb_qq:
                final Tencent instance = Tencent.createInstance("YOUR_QQ_APP_ID", this);
                instance.login(this, SINA_SCOPE, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        JSONObject jsonObject = JSONObject.parseObject(o.toString());
                        String openid = jsonObject.getString("openid");
                        String access_token = jsonObject.getString("access_token");
                        progressWheel.setVisibility(View.VISIBLE);
                        thirdLoginRegisterPresenter.thirdPartyLogin(LoginRegisterActivity.this, openid, access_token, "1", "YOUR_QQ_APP_ID");
                    }

                    @Override
                    public void onError(UiError uiError) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });

                break;
            case R.id.rb_weixin:

                // Only sends the WeChat authorization request; the login continues when a
                // "getThirdCode" broadcast reaches myReceiver.
                IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                SendAuth.Req req = new SendAuth.Req();
                //授权读取用户信息
                req.scope = "snsapi_userinfo";
                //自定义信息
                req.state = "wxdemo";
                //向微信发送请求
                msgApi.sendReq(req);


                break;
            case R.id.rb_weibo:
                // Weibo login sends the uid as the open id with type "3"; the handler is kept in a
                // field so onActivityResult can hand it the result.
                authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", SWB_REDIRECT_URL, SINA_SCOPE);
                ssoHandler = new SsoHandler(this, authInfo);
                ssoHandler.authorize(new WeiboAuthListener() {
                    @Override
                    public void onComplete(Bundle bundle) {
                        String openId = bundle.getString("uid");
                        String access_token = bundle.getString("access_token");
                        thirdLoginRegisterPresenter.thirdPartyLogin(LoginRegisterActivity.this, openId, access_token, "3", "YOUR_WEIBO_APP_KEY");
                    }

                    @Override
                    public void onWeiboException(WeiboException e) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.rb_alipay:
                // The presenter first fetches the signed query string, and the flow continues in
                // loadAliLoginSign.
                thirdLoginRegisterPresenter.getAlipayLoginSign();
                break;

            case R.id.iv_menu_left:
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_show_pwd:
                pwdShowed = !pwdShowed;
                if (!pwdShowed) {
                    cetPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivShowPwd.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.icon_hide_pwd));
                    cetPwd.setSelection(cetPwd.getText().toString().length());
                } else {
                    cetPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivShowPwd.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.icon_show_pwd));
                    cetPwd.setSelection(cetPwd.getText().toString().length());
                }
                break;
            case R.id.tv_change_pwd_login:
                if (LoginModelEnum.VCODE.getValue() == loginModel) {
                    //变成密码登陆
                    changeLoginModel(LoginModelEnum.PWD.getValue());
                } else {
                    //变成验证码登陆
                    changeLoginModel(LoginModelEnum.VCODE.getValue());
                }
                break;
            // The resend click needs more than 60 whole seconds since lastTime; at 60.9 s the
            // division gives 60 and the user sees "请您0s后重试", at 25 s the message asks for 35 more
            // seconds.
            case R.id.tv_count_down:


                long time = DateUtil.getCurrentTime() - lastTime;
                if ((time / 1000) > 60) {
                    // The phone is checked for presence and validity, then DBHelper is consulted
                    // before any request is sent; the label stays disabled until the request
                    // fails, the voice dialog is cancelled or the timer finishes.
                    String phone = cetAcc.getText().toString().replaceAll("\\s", "");
                    if (TextUtils.isEmpty(phone)) {
                        Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!CommonUtil.checkPhoneNumber(phone)) {
                        Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //判断链接数据库查询避免出现查询过多的情况
                    if (DBHelper.getLastPhoneCodeQueryTypeIsVoice(this, phone)) {
                        Toast.makeText(this, "发送次数太多了,请稍后再试", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    tvCountDown.setClickable(false);
                    // When DBHelper.getIsPhoneCodeQuery3InTenMin returns false an SMS code of type
                    // LOGIN is requested and the click time saved; otherwise the user is offered a
                    // voice code.
                    if (!DBHelper.getIsPhoneCodeQuery3InTenMin(this, phone)) {
                        progressWheel.setVisibility(View.VISIBLE);
                        thirdLoginRegisterPresenter.getVerification(phone, VCodeTypeEnum.LOGIN.getValue());
                        //将点击时间戳存储。
                        timeSP.edit().putLong("currenTime", DateUtil.getCurrentTime()).apply();
                    } else {
                        //显示语音验证码提示框
                        showVoiceDialog();
                    }
                } else {
                    tvCountDown.setClickable(true);
                    Toast.makeText(this, "请您" + (60 - (time / 1000)) + "s后重试", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_login:
                // Whitespace is stripped from both fields, so the grouped phone display never
                // reaches the presenter.
                String phone = cetAcc.getText().toString().replaceAll("\\s", "");
                String code = cetPwd.getText().toString().replaceAll("\\s", "");
                if (loginModel == LoginModelEnum.VCODE.getValue()) {

                    //验证码登陆
                    if (TextUtils.isEmpty(phone)) {
                        Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!CommonUtil.checkPhoneNumber(phone)) {
                        Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(code)) {
                        Toast.makeText(this, "请输入手机验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (code.length() < 4) {
                        Toast.makeText(this, "手机验证码长度为4位", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Disabling the button blocks repeat submissions; loginFail enables it again.
                    tvLogin.setClickable(false);
                    progressWheel.setVisibility(View.VISIBLE);
                    // Reads the same "codeCutDown" store as the timeSP field for the code type,
                    // defaulting to "1" when none is stored; the mode is sent as its numeric
                    // string.
                    SharedPreferences timeSP = getSharedPreferences("codeCutDown", Context.MODE_PRIVATE);
                    String vcoderType = timeSP.getString("vcodeType", "1");
                    thirdLoginRegisterPresenter.login(this, "", phone, "",
                            code, loginModel + "", vcoderType);
                } else {
                    //密码登陆
                    if (TextUtils.isEmpty(phone)) {
                        Toast.makeText(this, "账号不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(code)) {
                        Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (code.length() < 6) {
                        Toast.makeText(this, "登录密码长度至少6位", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    tvLogin.setClickable(false);
                    progressWheel.setVisibility(View.VISIBLE);
                    // Password mode sends the second field as the password and null for the code
                    // and code type.
                    thirdLoginRegisterPresenter.login(this, "", phone, code,
                            null, loginModel + "", null);
                }
                break;
            // Agreement and privacy links open in-app web pages by relative path.
            case R.id.tv_deal:
                UIHelper.startWeb(this, "/comm/goNoviceExplain.do?keyWords=register_agreement", null);
                break;
            case R.id.tv_yinsi:
                UIHelper.startWeb(this, "/comm/goNoviceExplain.do?keyWords=PrivacyPolicy", null);
                break;

        }
    }

    /**
     * Marks the result whenever any login reported through the event bus succeeds while this
     * screen exists.
     */
    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        if (event.getStatus() == AccountChangeEvent.LOGIN) {
            setResult(RESULT_CODE);
        }
    }

    /**
     * The maximum int priority puts this receiver first among ordered receivers for
     * "getThirdCode"; the flag records registration for onDestroy.
     */
    private void registerBroatReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("getThirdCode");
        filter.setPriority(2147483647);
        registerReceiver(myReceiver, filter);
        isRegisterThird = true;
    }

    /**
     * Shown when the server offers several bound phones for the WeChat login; the user picks one
     * and confirming repeats the WeChat login with the stored code plus that number.
     */
    @Override
    public void selectPhoneBind(List<String> mobilePhoneList) {
        progressWheel.setVisibility(View.GONE);
        SelectPhoneLoginDialog.Builder builder = new SelectPhoneLoginDialog.Builder(this);
        SelectPhoneLoginDialog phoneDialog = builder.create();
        phoneDialog.show();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        builder.rvPhone.setLayoutManager(layoutManager);
        BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_phone, mobilePhoneList) {

            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Spaces are inserted at offsets 3 and 8 of the growing buffer, so "13812345678"
                // becomes "138 12345678" and then "138 1234 5678"; an item needs at least 7
                // characters for the second insert.
                StringBuffer buffer = new StringBuffer(item);
                buffer.insert(3, " ");
                buffer.insert(8, " ");

                helper.setText(R.id.tv_phone, buffer);
                if (LoginRegisterActivity.this.position != helper.getLayoutPosition()) {
                    helper.setImageResource(R.id.iv_select, R.mipmap.ico_default);
                } else {
                    helper.setImageResource(R.id.iv_select, R.mipmap.ico_phone_selected);
                }
                helper.addOnClickListener(R.id.rl_phone);
            }
        };
        builder.rvPhone.setAdapter(baseQuickAdapter);
        // Clicking a row stores its index and redraws the whole list so only that row shows the
        // selected icon.
        baseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            this.position = position;
            baseQuickAdapter.notifyDataSetChanged();
        });
        builder.tvConfirm.setOnClickListener(v -> thirdLoginRegisterPresenter.thirdPartyLogin(this, null, code, "2", "YOUR_WECHAT_APP_ID", mobilePhoneList.get(position)));
    }

    /**
     * A slogan containing "http" anywhere is used as a full address, otherwise it is appended to a
     * fixed base address; after a download that yields a bitmap, the image is shown and its file
     * name stored so the next init reads it from disk.
     */
    @Override
    public void appSlogan(String slogan) {
        if (TextUtils.isEmpty(slogan)) {
            Logger.e("slogan url is null");
        } else {
            String url;
            if (slogan.indexOf("http") != -1) {
                url = slogan;
            } else {
                url = "http://res2.recharge-shop.example/res/" + slogan;
            }
            String fileName = ImgDonwloadQuiet.getUrlFileName(url);
            ImgDonwloadQuiet donwloadQuiet = new ImgDonwloadQuiet();
            donwloadQuiet.setOndownFinishedListener((file, bmp, cached) -> {
                if (bmp != null) {
                    ivSlogan.setImageBitmap(bmp);
                    commonSP.edit().putString("sloganFile", fileName).apply();
                }

            });
            donwloadQuiet.donwloadImg(this, url);
        }
    }

    /**
     * On success the timer restarts at a full 60 seconds for both SMS and voice requests; on
     * failure the label becomes clickable again and the server message is shown.
     */
    @Override
    public void getVerification(BaseResponseResult baseResponseResult, String type) {
        progressWheel.setVisibility(View.GONE);
        if (baseResponseResult.isSuccess()) {
            mCountDownTimerUtils.changeMillisInFuture(60 * 1000);
            mCountDownTimerUtils.start();
        } else {
            tvCountDown.setClickable(true);
            Toast.makeText(this, baseResponseResult.getRetMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Any code other than "20001" goes straight on; "20001" reopens the invite-code dialog and
     * shows the server message.
     */
    @Override
    public void useUseInvitationCode(BaseResponseResult responseResult) {
        progressWheel.setVisibility(View.GONE);
        if (!"20001".equals(responseResult.getRetcode())) {
            gotoMain();
        } else {
            showInviteCodeDialog();
            Toast.makeText(this, responseResult.getRetMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Title and text are stored only when both are present, and showVoiceDialog uses them only as
     * a pair.
     */
    @Override
    public void getVoiceAlert(VoiceAlertBean voiceAlertBean) {
        if (voiceAlertBean == null || TextUtils.isEmpty(voiceAlertBean.getTitle()) || TextUtils.isEmpty(voiceAlertBean.getText())) {
            return;
        }
        commonSP.edit().putString("alertTitle", voiceAlertBean.getTitle()).apply();
        commonSP.edit().putString("alertText", voiceAlertBean.getText()).apply();
    }

    /**
     * Ignored while no captcha dialog has been created.
     */
    @Override
    public void vCode(Bitmap bitmap) {
        if (newVCoderBuilder != null) {
            newVCoderBuilder.ivCode.setImageBitmap(bitmap);
        }
    }

    /**
     * Code "2006" opens the phone-binding screen with the open id, token and type plus "1"; code
     * "2008" shows a toast; any other code only hides the wheel.
     */
    @Override
    public void loadThrowable(String retCode, String retMsg, String openId, String userToken, String thirdPartyType) {
        progressWheel.setVisibility(View.GONE);
        if (retCode.equals("2006")) {
            UIHelper.startThirdLoginBindPhone(this, openId, userToken, thirdPartyType, "1");
        } else if (retCode.equals("2008")) {
            Toast.makeText(this, "第三方身份校验失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadAliLoginSign(final String queryString) {

        // The blocking AuthTask call runs on a new worker thread, and its result map goes to
        // aliPayHandler so parsing and UI changes happen on the thread that created that handler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(LoginRegisterActivity.this);
                Map<String, String> result = authTask.authV2(queryString, true);
                Message msg = new Message();
                msg.obj = result;
                aliPayHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付宝授权
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * A first-time user whose label page has not been shown is sent to the label screen; everyone
     * else, including when no user is stored, goes to the main screen.
     */
    @Override
    public void gotoMain() {
        progressWheel.setVisibility(View.GONE);
        UserBean userBean = accountManager.getUser();
        //首次登录且尚未显示过标签页时进入标签页
        if (userBean != null && userBean.isFirstLogin() && !accountManager.isShowLabel(userBean.getUserId())) {
            UIHelper.startLabel(this);
        } else {
            UIHelper.startMain(this);
        }
    }

    /**
     * Either path continues to the next screen before the user id and current mode are saved;
     * apply writes them asynchronously for init to restore next time.
     */
    @Override
    public void loginSuccess(UserBean userBean) {
        progressWheel.setVisibility(View.GONE);
        StatisticsUtil.appAccountStatistic("", userBean.getUserId());
        if (userBean.isShowInvitationView()) {
            showInviteCodeDialog();
        } else {
            gotoMain();
        }
        SharedPreferences.Editor editor = commonSP.edit();
        editor.putString("lastLoginAccount", userBean.getUserId());
        editor.putInt("lastLoginModel", loginModel);
        editor.apply();

    }

    /**
     * Only records the user and the flag; the login itself finishes in onResume, when this screen
     * is in front again.
     */
    @Subscribe
    public void accountVoiceRegisterSuccessEvent(AccountVoiceRegisterSuccessEvent event) {
        loginModel = LoginModelEnum.VCODE.getValue();
        userBean = event.getUserBean();
        voiceRegister = "1";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before loginSuccess runs, so each voice registration completes the
        // login only once.
        if ("1".equals(voiceRegister)) {
            voiceRegister = "0";
            loginSuccess(userBean);

        }
    }

    /**
     * Codes "2005" and "2003" open the image-captcha dialog only in password mode; "2021" clears
     * the saved cooldown timestamp and opens the phone-binding screen with the current phone and
     * "2"; other codes only re-enable the button.
     */
    @Override
    public void loginFail(BaseResponseResult baseResponseResult) {
        progressWheel.setVisibility(View.GONE);

        tvLogin.setClickable(true);
        if (("2005".equals(baseResponseResult.getRetcode()) || "2003".equals(baseResponseResult.getRetcode())) && loginModel == LoginModelEnum.PWD.getValue()) {
            //需要图片验证码
            showImageCodeDialog();
        } else if ("2021".equals(baseResponseResult.getRetcode())) {
            timeSP.edit().putLong("currenTime", 0).apply();
            String phone = cetAcc.getText().toString().replaceAll("\\s", "");
            UIHelper.startThirdLoginBindPhone(this, phone, null, null, "2");

        }
    }

    /**
     * The value is stored for onKeyDown and decides whether the close icon is visible.
     */
    @Override
    public void loadModel(String from) {
        loginFrom = from;
        if ("1".equals(from)) {
            ivClose.setVisibility(View.VISIBLE);
        } else {
            ivClose.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Only a back-key down is handled here; every other key and action goes to the superclass.
        if (KeyEvent.KEYCODE_BACK != keyCode || event.getAction() != KeyEvent.ACTION_DOWN) {
            handled = super.onKeyDown(keyCode, event);
        } else {
            if ("1".equals(loginFrom) && accountManager.isTourist()) {
                UIHelper.startMain(this);
            }
            finish();
            handled = true;
        }
        return handled;
    }

    /**
     * Pending handler messages are dropped so neither a late Alipay result nor the permission
     * message touches views after destruction; the receiver is unregistered only if registration
     * happened, and the timer is stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (aliPayHandler != null) {
            aliPayHandler.removeCallbacksAndMessages(null);
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (isRegisterThird) {
            unregisterReceiver(myReceiver);
        }
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
    }

    /**
     * A true status closes this screen.
     */
    @Subscribe
    public void prepaidPwssword(PrepaidPasswordEvent prepaidPasswordEvent) {
        if (prepaidPasswordEvent.getStatus()) {
            finish();
        }
    }

    //------------------------------微信登录相关-----------------------------------

    public static boolean isWeixinAvilible(Context context) {
        // Walks every installed package and returns true on the first one named "com.tencent.mm";
        // a null list yields false.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The stored alert texts replace the dialog defaults only when both exist; cancel re-enables
     * the resend label, and confirm requests a voice code only while
     * DBHelper.getIsPhoneCodeQuery3InTenMin returns true, otherwise the dialog stays open.
     */
    private void showVoiceDialog() {

        VoiceCodeDialog.Builder builder = new VoiceCodeDialog.Builder(this);
        final VoiceCodeDialog dialog = builder.create();
        voiceCodeDialog = dialog;
        String title = commonSP.getString("alertTitle", "");
        String text = commonSP.getString("alertText", "");
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(text)) {
            builder.tvTitle.setText(title);
            builder.tvContent.setText(text);
        }
        dialog.show();
        builder.tvCancel.setOnClickListener(view -> {
            tvCountDown.setClickable(true);
            dialog.dismiss();
        });
        builder.tvConfim.setOnClickListener(view -> {
            String phone = cetAcc.getText().toString().replaceAll("\\s", "");
            if (DBHelper.getIsPhoneCodeQuery3InTenMin(this, phone)) {
                progressWheel.setVisibility(View.VISIBLE);
                thirdLoginRegisterPresenter.getVerification(phone, VCodeTypeEnum.VOICE.getValue());
                dialog.dismiss();
            }
        });
    }


    /**
     * Cancel skips the code and continues to the next screen; confirm rejects 1 to 5 characters
     * after whitespace removal, so "12 34" gets the toast, while an empty code or 6 or more
     * characters is sent with the stored user's session and id.
     */
    private void showInviteCodeDialog() {
        InvitedCodeDialog.Builder builder = new InvitedCodeDialog.Builder(this);
        final InvitedCodeDialog dialog = builder.create();
        dialog.show();

        builder.tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
            gotoMain();
        });
        builder.tvConfim.setOnClickListener(view -> {
            String code = builder.etInvitedCode.getText().toString().replaceAll("\\s", "");
            if (code.length() > 0 && code.length() < 6) {
                Toast.makeText(this, "请输入6位邀请码", Toast.LENGTH_SHORT).show();
            } else {
                progressWheel.setVisibility(View.VISIBLE);
                UserBean userBean = accountManager.getUser();
                thirdLoginRegisterPresenter.useUseInvitationCode(this, userBean.getSessionId(), userBean.getUserId(), code);
                dialog.dismiss();
            }

        });

    }

    /**
     * The first captcha is requested before the dialog is built, and tapping the image fetches a
     * new one; confirm repeats the password login with the typed captcha passed as the code
     * argument, then closes the dialog and shows the wheel.
     */
    private void showImageCodeDialog() {
        thirdLoginRegisterPresenter.vCode("https://op1.recharge-shop.example/vcoder?version=2.0");
        newVCoderBuilder = new NewVCoderDialog.Builder(this);
        final NewVCoderDialog dialog = newVCoderBuilder.create();
        dialog.show();
        newVCoderBuilder.ivCode.setOnClickListener(view -> {
            thirdLoginRegisterPresenter.vCode("https://op1.recharge-shop.example/vcoder?version=2.0");
        });
        newVCoderBuilder.tvCancel.setOnClickListener(view -> dialog.dismiss());
        newVCoderBuilder.tvConfim.setOnClickListener(view -> {
            String phone = cetAcc.getText().toString().replaceAll("\\s", "");
            String pwd = cetPwd.getText().toString().replaceAll("\\s", "");
            String code = newVCoderBuilder.etCode.getText().toString().replaceAll("\\s", "");
            thirdLoginRegisterPresenter.login(this, "", phone, pwd,
                    code, LoginModelEnum.PWD.getValue() + "", null);
            dialog.dismiss();
            progressWheel.setVisibility(View.VISIBLE);

        });
        newVCoderBuilder.showKeyboard();
    }

}
