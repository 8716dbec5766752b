/*
 * Lets a user who signed in through a third party bind a phone number with a text code, or verify
 * the account by voice code when the intent extra type is "2"; in that case the number used is
 * openId. init reads the intent, adapts the header, and resumes the 60 s resend countdown from the
 * send time saved in shared preferences. Text watchers normalise the two inputs and enable the
 * complete button. onClick validates input and sends requests through the two injected presenters.
 * Results come back through the view callbacks and the AccountChangeEvent subscriber, which choose
 * between an invitation-code dialog, the label screen and the main screen.
 */
package com.obmerex.ka.ui.activity.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.enums.LoginModelEnum;
import com.obmerex.ka.enums.VCodeTypeEnum;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.event.AccountVoiceRegisterSuccessEvent;
import com.obmerex.ka.helper.db.DBHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.base.BaseResponseResult;
import com.obmerex.ka.model.common.VoiceAlertBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.dialog.InvitedCodeDialog;
import com.obmerex.ka.ui.dialog.VoiceCodeDialog;
import com.obmerex.ka.ui.widget.LoginClearEditText;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.CountDownTimeUtils;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.LocalTextUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.vp.presenter.AccountPresenter;
import com.obmerex.ka.vp.presenter.ThirdLoginRegisterPresenter;
import com.obmerex.ka.vp.view.account.IPhoneQuickLoginView;
import com.obmerex.ka.vp.view.account.IThirdLoginRegisterView;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the view for both presenters. Several interface callbacks have empty bodies; the ones
 * with bodies hide the progress wheel and re-enable buttons that onClick disabled.
 */
public class ThirdPartyLoginBindPhoneActivity extends BaseEventActivity implements IPhoneQuickLoginView, IThirdLoginRegisterView {


    @Inject
    AccountManager accountManager;
    @Inject
    AccountPresenter accountPresenter;
    @Inject
    ThirdLoginRegisterPresenter thirdLoginRegisterPresenter;
    @BindView(R.id.cet_account)
    LoginClearEditText cetAcc;//登录账户
    @BindView(R.id.cet_code)
    LoginClearEditText cetCode;//登录验证码
    @BindView(R.id.tv_complete)
    TextView tvComplete;//完成
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    /**
     * This and the next two fields come from the intent and are passed to thirdPartyRegiste;
     * thirdPartyType also goes to the login statistics.
     */
    private String openId;
    private String userToken;
    private String thirdPartyType;
    /**
     * Intent extra. The value "2" hides the phone row, replaces the header texts and makes
     * getPhone return openId.
     */
    private String type;
    /**
     * Time of the last code request, read from the "codeCutDown" prefs in init and updated on each
     * send; the resend button's 60 s window is measured from it.
     */
    private long lastTime;
    private CountDownTimeUtils mCountDownTimerUtils;
    /**
     * "commonInfo" prefs: login data is written here after a login, and the voice dialog reads its
     * optional title and text from here.
     */
    private SharedPreferences commonSP;
    /**
     * "codeCutDown" prefs: holds the last send time under "currenTime" and the "vcodeType" read
     * when completing in type "2".
     */
    private SharedPreferences timeSP;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_login_line)
    View vLoginLine;
    VoiceCodeDialog voiceCodeDialog;


    @Override
    public int getLayout() {
        return R.layout.activity_third_party_login_bind_phone;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        adaptStatusBar(appBar, 1);
        //返回键
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        // Must run before the next two lines, since the presenter fields stay null until
        // injection.
        initInjector(this).inject(this);
        accountPresenter.setControllerView(this);
        thirdLoginRegisterPresenter.setControllerView(this);
        openId = getIntent().getStringExtra("openId");
        userToken = getIntent().getStringExtra("userToken");
        thirdPartyType = getIntent().getStringExtra("thirdPartyType");
        type = getIntent().getStringExtra("type");

        if ("2".equals(type)) {
            tvHead.setText("账号验证");
            tvDesc.setText("您的操作过于频繁，为了您的账号安全，点击下方发送验证码进行语音验证码校验");
            llPhone.setVisibility(View.GONE);
            vLoginLine.setVisibility(View.GONE);
        }

        setUpEdit();

        long currenTime = DateUtil.getCurrentTime();
        timeSP = getSharedPreferences("codeCutDown", Context.MODE_PRIVATE);
        commonSP = getSharedPreferences("commonInfo", Context.MODE_PRIVATE);
        // Defaults to 0 when nothing was ever sent, so the elapsed time far exceeds 60 s and the
        // countdown stays idle.
        lastTime = timeSP.getLong("currenTime", 0);
        long time = currenTime - lastTime;
        // Remaining milliseconds, ticking every 1000 ms. A send 20 000 ms ago gives 60 000 − 20
        // 000 = 40 000; anything older than 60 s gives 0.
        mCountDownTimerUtils = new CountDownTimeUtils(tvCountDown, time > 60 * 1000 ? 0 : 60 * 1000 - time, 1000);
        mCountDownTimerUtils.setFormatCounting("重新发送(%1d)");
        mCountDownTimerUtils.setOnTickListener(tick -> {
        });
        mCountDownTimerUtils.setOnFinishListener(() -> {
            tvCountDown.setClickable(true);
        });
        // Compares whole seconds: 20 000 ms gives 20 < 60, so the timer starts and the button
        // stays unclickable until the finish listener re-enables it.
        if ((time / 1000L) < 60) {
            mCountDownTimerUtils.start();
            tvCountDown.setClickable(false);
        }
    }

    /**
     * Each watcher reformats its field in onTextChanged and rechecks the complete button in
     * afterTextChanged.
     */
    private void setUpEdit() {
        cetAcc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String account = cetAcc.getText().toString();
                String newString = LocalTextUtil.formatPhoneNumber(account);
                if (!newString.equals(account)) {
                    // setText fires this watcher again. The nested pass stops once formatting its
                    // own output returns it unchanged; the cursor is moved to the end.
                    cetAcc.setText(newString);
                    cetAcc.setSelection(newString.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                loginButtonChecked();
            }
        });

        cetCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = cetCode.getText().toString();
                // Keeps digits only, so "12a 3" becomes "123".
                String newString = code.replaceAll("[^\\d]+", "");
                if (!newString.equals(code)) {
                    cetCode.setText(newString);
                    cetCode.setSelection(newString.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                loginButtonChecked();
            }
        });
    }

    private void loginButtonChecked() {
        // Whitespace is stripped, so a phone shown with separators still counts as 11 digits.
        String acc = cetAcc.getText().toString().replaceAll("\\s", "");
        String code = cetCode.getText().toString().replaceAll("\\s", "");
        // && binds tighter than ||, so this reads ((11-digit phone and not type 2) or type 2) and
        // a code of at least 4 digits. Type "1" with 11 digits and code "123" gives false; in type
        // 2 the phone length is ignored.
        boolean checked = (acc.length() == 11 && !"2".equals(type) || "2".equals(type)) && code.length() >= 4;

        if (checked) {
            tvComplete.setClickable(true);
            tvComplete.setBackgroundResource(R.drawable.bg_login_reg_btn);
            tvComplete.setTextColor(getResources().getColor(R.color.log_reg_btn));
        } else {
            tvComplete.setClickable(false);
            tvComplete.setBackgroundResource(R.drawable.bg_login_reg_btn_light);
            tvComplete.setTextColor(getResources().getColor(R.color.log_reg_btn_light));
        }
    }

    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        // Hidden for every event status, though only LOGIN acts further.
        progressWheel.setVisibility(View.GONE);
        if (event.getStatus() == AccountChangeEvent.LOGIN) {
            accountManager.saveChickenMarioAddNum(0);
            UserBean bean = event.getUserBean();
            Logger.e("登陆用户:" + bean.getUserId());
            StatisticsUtil.appAccountStatistic(thirdPartyType, bean.getUserId());
            // With the invitation dialog shown, the activity stays open so the dialog's handlers
            // can navigate and finish. Otherwise it finishes after the prefs are saved.
            if (bean.isShowInvitationView()) {
                showInviteCodeDialog();
            } else {
                gotoMain();
            }
            // Records this user id and the VCODE login model as the last login.
            SharedPreferences.Editor editor = commonSP.edit();
            editor.putString("lastLoginAccount", bean.getUserId());
            editor.putInt("lastLoginModel", LoginModelEnum.VCODE.getValue());
            editor.apply();
            if (!bean.isShowInvitationView()) {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (mCountDownTimerUtils != null) {
            // Stops the countdown so it no longer updates tvCountDown after destruction.
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void loadAliLoginSign(String queryString) {

    }

    @Override
    public void gotoMain() {
        UserBean bean = accountManager.getUser();
        // The label screen opens only for a first login whose labels accountManager has not marked
        // as shown for this user id. A null user goes to the main screen.
        if (null != bean && bean.isFirstLogin() && !accountManager.isShowLabel(bean.getUserId())) {
            UIHelper.startLabel(this);
        } else {
            UIHelper.startMain(this);
        }
    }

    @Override
    public void loginSuccess(UserBean user) {
        Logger.d("==++==++");
        // Finishes first, then posts the event carrying the user to other subscribers.
        finish();
        EventBus.getDefault().post(new AccountVoiceRegisterSuccessEvent(user));
    }

    @Override
    public void loadThrowable(String retCode, String retMsg, String openId, String userToken, String thirdPartyType) {

    }

    @Override
    public void loginFail(BaseResponseResult tResult) {
        Logger.d("--==--==--");
        // Undoes the disabling done in onClick, so the user can try again.
        progressWheel.setVisibility(View.GONE);
        tvComplete.setClickable(true);
    }

    @Override
    public void appSlogan(String slogan) {

    }

    @Override
    public void loadModel(String model) {

    }

    @Override
    public void selectPhoneBind(List<String> phoneList) {

    }

    @Override
    public void vCode(Bitmap bm) {

    }

    @Override
    public void isCheck(boolean isCheck) {

    }

    @Override
    public void loadFail() {
        // Same recovery as loginFail: the spinner is hidden and the complete button is re-enabled.
        progressWheel.setVisibility(View.GONE);
        tvComplete.setClickable(true);
    }

    @Override
    public void getVoiceAlert(VoiceAlertBean voiceAlert) {

    }

    @Override
    public void getVerification(BaseResponseResult result, String type) {
        progressWheel.setVisibility(View.GONE);
        if (result.isSuccess()) {
            // A success restarts a full 60 s window whatever time remained. A failure re-enables
            // the button the click disabled and shows the returned message.
            mCountDownTimerUtils.changeMillisInFuture(60 * 1000);
            mCountDownTimerUtils.start();
        } else {
            tvCountDown.setClickable(true);
            Toast.makeText(this, result.getRetMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void useUseInvitationCode(BaseResponseResult result) {
        // As on the login screen: only a refused code (20001) asks again, the shared handler has
        // already shown its message; anything else goes on to the main screen.
        progressWheel.setVisibility(View.GONE);
        if (!"20001".equals(result.getRetcode())) {
            gotoMain();
            finish();
        } else {
            showInviteCodeDialog();
        }
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_complete, R.id.tv_count_down})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.tv_complete:
                String account = getPhone();
                String accountCode = cetCode.getText().toString().replaceAll("\\s", "");
                // The checks run in order (empty phone, bad format, empty code), and the first one
                // that fails shows a toast and returns. In type 2 the account checked is openId.
                if (account.length() == 0) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!CommonUtil.checkPhoneNumber(account)) {
                    Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (accountCode.length() == 0) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                progressWheel.setVisibility(View.VISIBLE);
                // Stays disabled until a failure callback re-enables it or a login result closes
                // the screen.
                tvComplete.setClickable(false);
                if ("2".equals(type)) {
                    SharedPreferences timeSP = getSharedPreferences("codeCutDown", Context.MODE_PRIVATE);
                    // Falls back to "1" when no type was saved.
                    String vcodeType = timeSP.getString("vcodeType","1");
                    // Type 2 logs in by VCODE using the number held in openId.
                    thirdLoginRegisterPresenter.login(this, "", account, "", accountCode, LoginModelEnum.VCODE.getValue() + "",vcodeType);
                } else {
                    // Otherwise binds the typed phone and code to the third-party account from the
                    // intent.
                    accountPresenter.thirdPartyRegiste(this, openId, userToken, thirdPartyType, account, accountCode, "");
                }
                break;
            case R.id.tv_count_down:
                long currenTime = DateUtil.getCurrentTime();
                // Resend needs more than 60 whole seconds since lastTime. For example, 45 s
                // elapsed shows a toast asking to wait 15 s.
                long time = currenTime - lastTime;
                if ((time / 1000L) > 60) {
                    String phone = getPhone();
                    if (TextUtils.isEmpty(phone)) {
                        Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    } else if (!CommonUtil.checkPhoneNumber(phone)) {
                        Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();

                    } else if (!"2".equals(type) && DBHelper.getLastPhoneCodeQueryTypeIsVoice(this, phone)) {

                        Toast.makeText(this, "发送次数太多了,请稍后再试", Toast.LENGTH_SHORT).show();
                    } else {
                        // Disabled before any request. getVerification, the countdown's end or the
                        // voice dialog's cancel re-enables it.
                        tvCountDown.setClickable(false);
                        if ("2".equals(type)) {
                            progressWheel.setVisibility(View.VISIBLE);
                            // Type 2 always asks for a voice code and returns early, skipping the
                            // DBHelper count check below.
                            thirdLoginRegisterPresenter.getVerification(phone, VCodeTypeEnum.VOICE.getValue());
                            lastTime = DateUtil.getCurrentTime();
                            // Storing the time in prefs as well as in lastTime keeps the 60 s
                            // window if the screen is reopened.
                            timeSP.edit().putLong("currenTime", lastTime).apply();
                            return;
                        }
                        // A text BIND code is sent when this DBHelper check is false for the
                        // phone. When it is true, the voice dialog offers a voice code instead.
                        if (!DBHelper.getIsPhoneCodeQuery3InTenMin(this, phone)) {
                            progressWheel.setVisibility(View.VISIBLE);
                            thirdLoginRegisterPresenter.getVerification(phone, VCodeTypeEnum.BIND.getValue());
                            lastTime = DateUtil.getCurrentTime();
                            timeSP.edit().putLong("currenTime", lastTime).apply();
                        } else {
                            showVoiceDialog();
                        }
                    }
                } else {
                    // Still inside the window, so no request is made and the button is left
                    // clickable.
                    tvCountDown.setClickable(true);
                    Toast.makeText(this, "请您" + (60 - (time / 1000L)) + "s后重试", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private String getPhone() {
        String phone = cetAcc.getText().toString().replaceAll("\\s", "");
        if ("2".equals(type)) {
            // In type 2 the hidden phone field is ignored and openId serves as the number.
            phone = openId;
        }
        return phone;
    }

    private void showVoiceDialog(){
        VoiceCodeDialog.Builder builder = new VoiceCodeDialog.Builder(this);
        final VoiceCodeDialog dialog = builder.create();
        voiceCodeDialog = dialog;
        String alertTitle = commonSP.getString("alertTitle", "");
        String alertText = commonSP.getString("alertText", "");
        // The saved title and text replace the dialog's defaults only when both are non-empty.
        if(!TextUtils.isEmpty(alertTitle) && !TextUtils.isEmpty(alertText)){
            builder.tvTitle.setText(alertTitle);
            builder.tvContent.setText(alertText);
        }
        dialog.show();
        builder.tvCancel.setOnClickListener(view -> {
            tvCountDown.setClickable(true);
            dialog.dismiss();
        });

        builder.tvConfim.setOnClickListener(view -> {
            String phone = cetAcc.getText().toString().replaceAll("\\s", "");
            // Reads the typed field directly rather than getPhone. A voice code is requested and
            // the dialog closed only while this DBHelper check reports true; otherwise the dialog
            // stays open.
            if (DBHelper.getIsPhoneCodeQuery3InTenMin(this, phone)) {
                progressWheel.setVisibility(View.VISIBLE);
                thirdLoginRegisterPresenter.getVerification(phone, VCodeTypeEnum.VOICE.getValue());
                dialog.dismiss();
            }
        });
    }

    private void showInviteCodeDialog() {
        InvitedCodeDialog.Builder builder = new InvitedCodeDialog.Builder(this);
        final InvitedCodeDialog dialog = builder.create();
        dialog.show();
        // Skipping the invitation leaves the screen exactly as a normal login would.
        builder.tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
            gotoMain();
            finish();
        });
        builder.tvConfim.setOnClickListener(view -> {
            String code = builder.etInvitedCode.getText().toString().replaceAll("\\s", "");
            // Lengths 1 to 5 are rejected. An empty code, or one of 6 or more characters, passes
            // and is sent.
            if (code.length() > 0 && code.length() < 6) {
                Toast.makeText(this, "请输入6位邀请码", Toast.LENGTH_SHORT).show();
            } else {
                progressWheel.setVisibility(View.VISIBLE);
                UserBean userBean = accountManager.getUser();
                // The result arrives in useUseInvitationCode, which either navigates on or shows
                // this dialog again.
                thirdLoginRegisterPresenter.useUseInvitationCode(this, userBean.getSessionId(), userBean.getUserId(), code);
                dialog.dismiss();
            }
        });
    }
}
