/*
 * Screen where the user sets a new login password after confirming a phone number with a
 * verification code. onClick validates the input and asks accountPresenter either to send a code
 * or to check one. The presenter answers through the IForgetPwdView callbacks: a correct code
 * leads to resetPwd, and success leads to a dialog that logs the user out and opens login.
 * isReceived decides whether the code button requests at once or offers alternatives, and isHide
 * decides whether the password is shown. countDown runs the code button's timer off the main
 * thread.
 */
package com.obmerex.ka.ui.activity.account;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.PrepaidPasswordEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.widget.CircleTextProgressbar;
import com.obmerex.ka.ui.widget.ClearEditText;
import com.obmerex.ka.ui.widget.MyBottomSheetDialog;
import com.obmerex.ka.ui.widget.PhoneEditText;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.AccountPresenter;
import com.obmerex.ka.vp.view.my.IForgetPwdView;
import com.trello.rxlifecycle.ActivityEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * desc : 重置密码
 */

public class ResetPwdActivity extends BaseEventActivity implements IForgetPwdView {

    /**
     * These fields are filled by ResetPwdActivity$$ViewBinder, which fails if any id is missing
     * from the layout.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.pet_phone)
    PhoneEditText petPhone;
    @BindView(R.id.ctp)
    CircleTextProgressbar ctp;
    @BindView(R.id.v_phone)
    View vPhone;
    @BindView(R.id.cet_verification_code)
    ClearEditText cetVerificationCode;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.tv_reset_password)
    TextView tvResetPassword;

    /**
     * Intent extra key for the toolbar title. init calls equals on this extra directly, so every
     * launch must supply it.
     */
    public static final String TITLE = "com.obmerex.ka.ui.activity.account.ResetPwdActivity.title";

    @Inject
    AccountPresenter accountPresenter;

    @Inject
    AccountManager accountManager;

    /**
     * True until the first countdown finishes. After that, taps on the code button open the
     * options sheet instead of sending a request at once.
     */
    private boolean isReceived = true;

    /**
     * True while the password shows as plain text. It starts false, so the field begins masked.
     */
    private boolean isHide;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come before the presenter is used on the next line, because both injected
        // fields are null until then.
        initInjector(this).inject(this);
        accountPresenter.setControllerView(this);
        //toolbar
        adaptStatusBar(appBar);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        initToolBar(getIntent().getStringExtra(TITLE));
        // When the title extra is exactly this string, the number comes from the logged-in user
        // and the field is locked. getUser must then return a user with a mobile number.
        if (getIntent().getStringExtra(TITLE).equals("通过手机号修改")) {
            petPhone.setText(accountManager.getUser().getMobilephone().toString());
            petPhone.setFocusableInTouchMode(false);
            petPhone.setFocusable(false);
        }
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The eye icon shows only while there is text. Its image follows isHide, so it
                // matches the toggle in onClick.
                if (s.toString().length() > 0) {
                    ivPassword.setVisibility(View.VISIBLE);
                    if (isHide) {
                        ivPassword.setImageDrawable(CommonUtil.toDrawable(ResetPwdActivity.this, R.mipmap.iv_hide));
                    } else {
                        ivPassword.setImageDrawable(CommonUtil.toDrawable(ResetPwdActivity.this, R.mipmap.iv_password));
                    }
                } else {
                    ivPassword.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The code button starts in its idle look: 81 dp wide, red outline, request text,
        // clickable. countDown narrows it to 22 dp for the seconds, and onCompleted widens it to
        // 64 dp.
        ctp.setTimeMillis(105000L);
        ctp.setProgressLineWidth(2);
        ctp.setProgressColor(getResources().getColor(R.color.default_red));
        ctp.setOutLineColor(getResources().getColor(R.color.default_transparency));
        ctp.setProgressType(CircleTextProgressbar.ProgressType.COUNT);
        ViewGroup.LayoutParams layoutParams = ctp.getLayoutParams();
        layoutParams.width = CommonUtil.dip2px(this, 81);
        ctp.setLayoutParams(layoutParams);
        ctp.setBackgroundResource(R.drawable.radius_stroke_color_red);
        ctp.setText("获取验证码");
        ctp.setClickable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_forget_pwd;
    }

    @OnClick({R.id.iv_menu_left, R.id.ctp, R.id.iv_password, R.id.tv_reset_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.ctp:
                // Whitespace is stripped before each check and request, e.g. "123 4567" becomes
                // "1234567". Spaces in the phone field therefore never reach validation or the
                // presenter.
                if (petPhone.getText().toString().replaceAll("\\s", "").length() == 0) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (!CommonUtil.checkPhoneNumber(petPhone.getText().toString().replaceAll("\\s", ""))) {
                    Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                } else if (isReceived) {
                    accountPresenter.getVerification(petPhone.getText().toString().replaceAll("\\s", ""), "3", "1");
                    countDown(60);
                    ctp.setClickable(false);
                } else {
                    // Once a countdown has finished, a tap opens a sheet with cancel, a voice-code
                    // request and a resend. Both request options restart the same countdown and
                    // lock the button; they differ only in the arguments passed to
                    // getVerification.
                    MyBottomSheetDialog myBottomSheetDialog = new MyBottomSheetDialog(this);
                    View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_verification_code, null);
                    contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                        myBottomSheetDialog.dismiss();
                    });
                    contentView.findViewById(R.id.tv_try_voice_verification_code).setOnClickListener(v -> {
                        accountPresenter.getVerification(petPhone.getText().toString().replaceAll("\\s", ""), "5", "");
                        countDown(60);
                        ctp.setClickable(false);
                        myBottomSheetDialog.dismiss();
                    });
                    contentView.findViewById(R.id.tv_resend_verification_code).setOnClickListener(v -> {
                        accountPresenter.getVerification(petPhone.getText().toString().replaceAll("\\s", ""), "3", "1");
                        countDown(60);
                        ctp.setClickable(false);
                        myBottomSheetDialog.dismiss();
                    });
                    myBottomSheetDialog.setContentView(contentView);
                    myBottomSheetDialog.show();
                }
                break;
            case R.id.iv_password:
                // isHide true means the text is currently visible, so this branch masks it again.
                // HideReturnsTransformationMethod in the else branch shows the characters.
                if (isHide) {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivPassword.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_password));
                    // Changing the transformation method can move the cursor, so it is put back at
                    // the end of the text.
                    etPassword.setSelection(etPassword.getText().toString().length());
                    isHide = false;
                } else {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivPassword.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_hide));
                    etPassword.setSelection(etPassword.getText().toString().length());
                    isHide = true;
                }
                break;
            case R.id.tv_reset_password:
                // Here the code and password are only checked for presence, and the code is sent
                // unstripped. Password length is checked later in getVerificationIsRight, once the
                // code has been confirmed.
                if (petPhone.getText().toString().replaceAll("\\s", "").length() == 0) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (!CommonUtil.checkPhoneNumber(petPhone.getText().toString().replaceAll("\\s", ""))) {
                    Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                } else if (cetVerificationCode.getText().toString().replaceAll("\\s", "").length() == 0) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (etPassword.getText().toString().replaceAll("\\s", "").length() == 0) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else {
                    accountPresenter.getVerificationIsRight(petPhone.getText().toString().replaceAll("\\s", ""), cetVerificationCode.getText().toString());
                }
                break;
        }
    }

    /**
     * 倒计时
     *
     * @param countDownTime 倒计时时间
     */
    private void countDown(int countDownTime) {
        // Before the timer starts, the button becomes a narrow, transparent display for the
        // seconds, and its progress ring restarts.
        ctp.setBackgroundResource(R.color.default_transparency);
        ctp.setTextColor(getResources().getColor(R.color.default_red));
        ViewGroup.LayoutParams layoutParams = ctp.getLayoutParams();
        layoutParams.width = CommonUtil.dip2px(this, 22);
        ctp.setLayoutParams(layoutParams);
        ctp.reStart();
        // The sleeps run on a new thread and the values are observed on the main thread, where the
        // views may be touched. bindUntilEvent(DESTROY) unsubscribes when the activity is
        // destroyed, so no update reaches destroyed views.
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                // With countDownTime 60 this emits 1 to 59, one per second. The observer shows 60
                // minus each value, so the label reads 59 down to 1, and onCompleted follows about
                // 59 seconds after the start.
                for (int i = 1; i < countDownTime; i++) {
                    subscriber.onNext(i);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // On interruption the interrupt flag is restored and the stream ends
                        // without onCompleted, so the button is not put back into its retry state.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                subscriber.onCompleted();

            }
        }).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        // Completion switches the button to its retry state: clickable, 64 dp
                        // wide, red fill with white text. isReceived becomes false, so the next
                        // tap opens the options sheet.
                        isReceived = false;
                        ViewGroup.LayoutParams layoutParams = ctp.getLayoutParams();
                        layoutParams.width = CommonUtil.dip2px(ResetPwdActivity.this, 64);
                        ctp.setLayoutParams(layoutParams);
                        ctp.setText("收不到?");
                        ctp.setTextColor(getResources().getColor(R.color.default_white));
                        ctp.setBackgroundResource(R.drawable.radius_color_red);
                        ctp.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        ctp.setText(String.valueOf(60 - integer));
                    }
                });
    }

    /**
     * The send result is ignored. The countdown started in onClick runs whatever the outcome.
     */
    @Override
    public void getVerification(boolean isGet, String type) {

    }

    @Override
    public void getVerificationIsRight(boolean verificationIsRight) {
        // This receives the result of the check requested from the reset button. A false result
        // changes nothing on screen.
        if (verificationIsRight) {
            //重置密码
            String password = etPassword.getText().toString();
            if (etPassword.length() == 0) {
                Toast.makeText(this, "新密码不能为空", Toast.LENGTH_SHORT).show();
            } else if (password.length() < 6) {
                Toast.makeText(this, "密码长度不能低于6位", Toast.LENGTH_SHORT).show();
            } else if (etPassword.length() == 0) {
                Toast.makeText(this, "确认密码不能为空", Toast.LENGTH_SHORT).show();
            } else if (etPassword.getText().length() < 6) {
                Toast.makeText(this, "登录密码长度至少6位", Toast.LENGTH_SHORT).show();
            } else {
                // The password is MD5-hashed twice before resetPwd receives it, so the typed text
                // is not what the presenter gets. The phone is stripped of whitespace as in
                // onClick.
                password = CommonUtil.getMD5Str(CommonUtil.getMD5Str(password));
                accountPresenter.resetPwd(petPhone.getText().toString().replaceAll("\\s", ""), cetVerificationCode.getText().toString(), password, "1");
            }
        }
    }

    @Override
    public void isSuccess(boolean isSuccess) {
        // The dialog is built without reading isSuccess. Its button clears the stored user, posts
        // the event, opens login and then dismisses itself.
        new PromptDialog.Builder(this)
                .setTitle("提示")
                .setMessage("登录密码已修改成功，请使用新的密码重新登录")
                .setNegative("确定", (dialog, which) -> {
                    accountManager.clearUser();
                    // Posting PrepaidPasswordEvent(true) reaches prepaidPwssword below, which
                    // finishes this screen, and also any other subscriber to that event.
                    EventBus.getDefault().post(new PrepaidPasswordEvent(true));
                    UIHelper.startLoginRegister(this);
                    dialog.dismiss();
                }).create().show();
    }

    @Subscribe
    public void prepaidPwssword(PrepaidPasswordEvent prepaidPasswordEvent) {
        // Only a true status closes the screen. This activity posts such an event itself from the
        // success dialog.
        if (prepaidPasswordEvent.getStatus()) {
            finish();
        }
    }
}
