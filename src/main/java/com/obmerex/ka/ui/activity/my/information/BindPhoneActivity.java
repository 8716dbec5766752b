/*
 * Lets the user bind a phone number: enter the number, request a verification code through the
 * countdown button ctp, type the code and submit both to the injected presenter. init injects and
 * attaches the presenter, styles the toolbar and prepares ctp, and onClick dispatches the four
 * clickable views. countDown emits one tick per second on a worker thread and posts each tick to
 * the main thread to relabel ctp. On completion it sets isReceived to false, so the next tap on
 * ctp opens a dialog offering a voice code or a resend instead of a direct request. The screen
 * closes when the presenter reports success or when a PrepaidPasswordEvent with a true status
 * arrives.
 */
package com.obmerex.ka.ui.activity.my.information;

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
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.widget.CircleTextProgressbar;
import com.obmerex.ka.ui.widget.ClearEditText;
import com.obmerex.ka.ui.widget.MyBottomSheetDialog;
import com.obmerex.ka.ui.widget.PhoneEditText;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.PersonalInformationPresenter;
import com.obmerex.ka.vp.view.my.IBindPhoneView;
import com.trello.rxlifecycle.ActivityEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements IBindPhoneView so the presenter can call back getVerification and isSuccess.
 */
public class BindPhoneActivity extends BaseEventActivity implements IBindPhoneView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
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
     * 是否隐藏密码
     */
    private boolean isHide;
    /**
     * 是否收到验证码
     */
    private boolean isReceived = true;

    /**
     * Filled by BindPhoneActivity_MembersInjector during the inject call in init. It is null
     * before that call.
     */
    @Inject
    PersonalInformationPresenter personalInformationPresenter;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come before setControllerView, which dereferences the injected presenter.
        initInjector(this).inject(this);
        personalInformationPresenter.setControllerView(this);
        adaptStatusBar(appBar);
        initToolBar("绑定手机");
        // tv_reset_password serves as the submit button here, and its text is replaced with the
        // same label as the title.
        tvResetPassword.setText("绑定手机");
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        // The eye icon follows the password field. It is hidden while the field is empty, and when
        // shown its drawable matches the current isHide state, staying consistent with the toggle
        // in onClick.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked on every edit, so clearing the field hides the icon and typing the first
                // character brings it back.
                if (s.toString().length() > 0) {
                    ivPassword.setVisibility(View.VISIBLE);
                    if (isHide) {
                        ivPassword.setImageDrawable(CommonUtil.toDrawable(BindPhoneActivity.this, R.mipmap.iv_hide));
                    } else {
                        ivPassword.setImageDrawable(CommonUtil.toDrawable(BindPhoneActivity.this, R.mipmap.iv_password));
                    }
                } else {
                    ivPassword.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Passes 105 000 milliseconds to the widget. The visible digits are driven separately by
        // countDown's one-second ticks.
        ctp.setTimeMillis(1000 * 105);
        // 圆环宽度
        ctp.setProgressLineWidth(2);
        // 进度步进颜色
        ctp.setProgressColor(getResources().getColor(R.color.default_red));
        // 未进步距离颜色
        ctp.setOutLineColor(getResources().getColor(R.color.default_transparency));
        ctp.setProgressType(CircleTextProgressbar.ProgressType.COUNT);
        // Before any request the button is 81 dp wide to fit its label. countDown shrinks it to 22
        // dp for the digits, and completion widens it to 64 dp for the retry label.
        ViewGroup.LayoutParams layoutParams = ctp.getLayoutParams();
        layoutParams.width = CommonUtil.dip2px(this, 81);
        ctp.setLayoutParams(layoutParams);
        ctp.setBackgroundResource(R.drawable.radius_stroke_color_red);
        ctp.setText("获取验证码");
        // After each request, only countDown's completion makes ctp clickable again.
        ctp.setClickable(true);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_forget_pwd;
    }

    /**
     * These are the same four ids the binder attaches listeners to. Any other id matches no case
     * and does nothing.
     */
    @OnClick({R.id.iv_menu_left, R.id.iv_password, R.id.tv_reset_password, R.id.ctp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.ctp:
                // Whitespace is stripped before every check and request, so "12 34" becomes "1234"
                // and spaces never count toward length or validation. The empty check runs first,
                // so an empty field gets its own message rather than the format error.
                if (petPhone.getText().toString().replaceAll("\\s", "").length() == 0) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (!CommonUtil.checkPhoneNumber(petPhone.getText().toString().replaceAll("\\s", ""))) {
                    Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                } else {
                    // True until the first countdown completes. After that, this direct path is
                    // replaced by the dialog below.
                    if (isReceived) {
                        // The string arguments are passed through as given. This first tap sends
                        // "3" with "1", while the dialog sends "5" or "3" with an empty string.
                        personalInformationPresenter.getVerification(petPhone.getText().toString().replaceAll("\\s", ""), "3", "1");
                        countDown(60);
                        // Disabled at once so the same number cannot be requested again while the
                        // countdown runs.
                        ctp.setClickable(false);
                    } else {
                        // 没有收到验证码
                        MyBottomSheetDialog myBottomSheetDialog = new MyBottomSheetDialog(this);
                        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_verification_code, null);
                        // Cancel only closes the sheet. ctp stays clickable and isReceived stays
                        // false.
                        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                            myBottomSheetDialog.dismiss();
                        });
                        // Each retry option repeats the request, countdown and disable steps of
                        // the first path, then closes the sheet.
                        contentView.findViewById(R.id.tv_try_voice_verification_code).setOnClickListener(v -> {
                            personalInformationPresenter.getVerification(petPhone.getText().toString().replaceAll("\\s", ""), "5", "");
                            countDown(60);
                            ctp.setClickable(false);
                            myBottomSheetDialog.dismiss();
                        });
                        contentView.findViewById(R.id.tv_resend_verification_code).setOnClickListener(v -> {
                            personalInformationPresenter.getVerification(petPhone.getText().toString().replaceAll("\\s", ""), "3", "");
                            countDown(60);
                            ctp.setClickable(false);
                            myBottomSheetDialog.dismiss();
                        });
                        myBottomSheetDialog.setContentView(contentView);
                        myBottomSheetDialog.show();
                    }
                }
                break;
            // isHide is true while the password is shown as plain text. Each tap swaps the
            // transformation, the icon and the flag together.
            case R.id.iv_password:
                if (isHide) {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivPassword.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_password));
                    // Moving the selection to the end keeps the cursor after the last character
                    // once the transformation changes.
                    etPassword.setSelection(etPassword.getText().toString().length());
                    isHide = !isHide;
                } else {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivPassword.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_hide));
                    etPassword.setSelection(etPassword.getText().toString().length());
                    isHide = !isHide;
                }
                break;
            case R.id.tv_reset_password:
                // The code text is sent as typed; only the phone number is stripped of whitespace.
                personalInformationPresenter.bindPhone(petPhone.getText().toString().replaceAll("\\s", ""), cetVerificationCode.getText().toString());
                break;
        }
    }

    /**
     * time sets how many ticks are emitted: the values 1 to time minus 1, one per second, each
     * followed by a one-second sleep. With 60, ticks 1 to 59 arrive and completion comes about 59
     * seconds after the start.
     */
    private void countDown(int time) {
        // Switches ctp from its outlined look to red digits on a transparent background while
        // counting.
        ctp.setBackgroundResource(R.color.default_transparency);
        ctp.setTextColor(getResources().getColor(R.color.default_red));
        ViewGroup.LayoutParams layoutParams = ctp.getLayoutParams();
        layoutParams.width = CommonUtil.dip2px(this, 22);
        ctp.setLayoutParams(layoutParams);
        ctp.reStart();
        // subscribeOn a new thread keeps Thread.sleep off the main thread, and observeOn delivers
        // every tick and the completion on the main thread, where ctp may be changed.
        // bindUntilEvent(DESTROY) unsubscribes when the activity is destroyed, so these callbacks
        // no longer reach a finished screen.
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                // The sleep follows each emission, so the last value stays visible for one second
                // before completion. An interrupt ends the loop without completing.
                for (int i = 1; i < time; i++) {
                    subscriber.onNext(i);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        // Records that the code may not have arrived, so the next tap on ctp opens
                        // the retry dialog.
                        isReceived = false;
                        ViewGroup.LayoutParams layoutParams = ctp.getLayoutParams();
                        layoutParams.width = CommonUtil.dip2px(BindPhoneActivity.this, 64);
                        ctp.setLayoutParams(layoutParams);
                        ctp.setText("收不到?");
                        ctp.setTextColor(getResources().getColor(R.color.default_white));
                        ctp.setBackgroundResource(R.drawable.radius_color_red);
                        // The only place ctp becomes clickable again after a request.
                        ctp.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Subtracts from a fixed 60 rather than from time. With time 60, ticks 1
                        // to 59 read 59 down to 1.
                        ctp.setText(String.valueOf(60 - integer));
                    }
                });
    }

    /**
     * Empty, so this presenter callback changes nothing on screen.
     */
    @Override
    public void getVerification(boolean isGet, String type) {

    }

    /**
     * EventBus delivers PrepaidPasswordEvent here. A true status closes the screen, and false is
     * ignored.
     */
    @Subscribe
    public void prepaidPwssword(PrepaidPasswordEvent prepaidPasswordEvent) {
        if (prepaidPasswordEvent.getStatus()) {
            finish();
        }
    }

    /**
     * A false result leaves the screen open, so the user can correct the input and submit again.
     */
    @Override
    public void isSuccess(boolean isSuccess) {
        if (isSuccess) {
            finish();
        }
    }
}
