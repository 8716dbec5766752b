/*
 * A pay-password step that checks the user with a code sent to the mobile number stored in
 * AccountManager. initView injects the dependencies, registers this fragment as the presenter's
 * view, styles ctp as the request-code button, shows the stored phone as read-only, and enables
 * tvNext only while the code field has text. Tapping ctp asks the presenter for a code and starts
 * countDown. After the first countdown ends, later taps open a bottom sheet with other ways to get
 * a code. tvNext keeps the phone and code in UpdatePayPwdActivity's static fields, then asks the
 * presenter to check them. The presenter replies through verificationIsRight or throwable.
 */
package com.obmerex.ka.ui.fragment.payPassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.UpdatePayPwdEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.activity.my.UpdatePayPwdActivity;
import com.obmerex.ka.ui.base.BaseFragment;
import com.obmerex.ka.ui.widget.CircleTextProgressbar;
import com.obmerex.ka.ui.widget.ClearEditText;
import com.obmerex.ka.ui.widget.MyBottomSheetDialog;
import com.obmerex.ka.ui.widget.PhoneEditText;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.UpdatePayPwdPresenter;
import com.obmerex.ka.vp.view.my.IUpdatePayPwdByPhoneView;
import com.trello.rxlifecycle.FragmentEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdatePayPwdByPhoneFragment extends BaseFragment implements IUpdatePayPwdByPhoneView {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.pet_phone)
    PhoneEditText petPhone;
    @BindView(R.id.ctp)
    CircleTextProgressbar ctp;
    @BindView(R.id.cet_verification_code)
    ClearEditText cetVerificationCode;

    @BindView(R.id.v_phone)
    View vPhone;

    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * The injected fields stay null until initView runs the injector.
     */
    @Inject
    UpdatePayPwdPresenter updatePayPwdPresenter;
    @Inject
    AccountManager accountManager;

    //是否可以点击获取验证码
    private boolean isReceived = true;

    public static UpdatePayPwdByPhoneFragment getInstance() {
        return new UpdatePayPwdByPhoneFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to come before setControllerView and before the accountManager lookup
        // below, or both would hit null fields.
        initInjector(this).inject(this);
        updatePayPwdPresenter.setControllerView(this);

        ctp.setTimeMillis(105000L);
        ctp.setProgressLineWidth(2);
        ctp.setProgressColor(getResources().getColor(R.color.default_red));
        ctp.setOutLineColor(getResources().getColor(R.color.default_transparency));
        ctp.setProgressType(CircleTextProgressbar.ProgressType.COUNT);
        // ctp is 81dp wide while it shows the request label; countDown narrows it to 22dp, and
        // onCompleted widens it to 64dp.
        ViewGroup.LayoutParams layoutParams = ctp.getLayoutParams();
        layoutParams.width = CommonUtil.dip2px(getContext(), 81);
        ctp.setLayoutParams(layoutParams);
        ctp.setBackgroundResource(R.drawable.radius_stroke_color_red);
        ctp.setText("获取验证码");

        // The phone comes from the logged-in user and cannot be focused, so the checks in onClick
        // validate the stored number, not typed input.
        petPhone.setText(accountManager.getUser().getMobilephone().toString());
        petPhone.setFocusableInTouchMode(false);
        petPhone.setFocusable(false);

        ctp.setClickable(true);
        // tvNext starts disabled; from here on, only the watcher below and the presenter callbacks
        // turn it back on.
        tvNext.setClickable(false);
        tvNext.setEnabled(false);
        cetVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables tvNext, including whitespace only; the code's length
                // and format are not checked here.
                if (s.toString().length() > 0) {
                    tvNext.setClickable(true);
                    tvNext.setEnabled(true);
                } else {
                    tvNext.setClickable(false);
                    tvNext.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_pay_pwd_by_phone;
    }

    /**
     * Emits 1 to time-1, one per second, then completes. With time = 60 it emits 1..59, so onNext
     * shows 59 down to 1 over about 59 seconds. Every caller passes 60, which matches the constant
     * 60 used in onNext.
     */
    private void countDown(int time) {
        ctp.setBackgroundResource(R.color.default_transparency);
        ctp.setTextColor(getResources().getColor(R.color.default_red));
        ViewGroup.LayoutParams layoutParams = ctp.getLayoutParams();
        layoutParams.width = CommonUtil.dip2px(getContext(), 22);
        ctp.setLayoutParams(layoutParams);
        ctp.reStart();
        // Items are produced on a new thread that sleeps between them and are handled on the main
        // thread. bindUntilEvent unsubscribes when the view is destroyed, so later ticks never
        // touch views that are gone.
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                for (int i = 1; i < time; i++) {
                    subscriber.onNext(i);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // On interrupt, the flag is restored and the loop returns without
                        // onCompleted, so ctp stays unclickable and isReceived keeps its value.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        // This is the only place isReceived changes. After the first completed
                        // countdown it stays false, so every later tap on ctp opens the dialog.
                        isReceived = false;
                        ViewGroup.LayoutParams layoutParams = ctp.getLayoutParams();
                        layoutParams.width = CommonUtil.dip2px(getContext(), 64);
                        // Any exception while restyling ctp is caught and dropped, and the
                        // countdown ends quietly.
                        try {
                            ctp.setClickable(true);
                            ctp.setLayoutParams(layoutParams);
                            ctp.setText("收不到?");
                            ctp.setTextColor(getResources().getColor(R.color.default_white));
                            ctp.setBackgroundResource(R.drawable.radius_color_red);
                        } catch (Exception e) {
                        }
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

    @OnClick({R.id.ctp, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctp:
                // All whitespace is removed from the phone before every check and request, so
                // spaces shown in the field never reach the presenter.
                if (petPhone.getText().toString().replaceAll("\\s", "").length() == 0) {
                    Toast.makeText(getContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (!CommonUtil.checkPhoneNumber(petPhone.getText().toString().replaceAll("\\s", ""))) {
                    Toast.makeText(getContext(), "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                } else if (isReceived) {
                    updatePayPwdPresenter.getVerification(petPhone.getText().toString().replaceAll("\\s", ""), "3", "2");
                    // ctp is disabled at once, so repeated taps cannot start a second request or
                    // countdown before onCompleted makes it clickable again.
                    ctp.setClickable(false);
                    countDown(60);
                } else {
                    // A new bottom sheet is built on each tap. Both options request a code, start
                    // a new countdown and close the sheet; cancel only closes it.
                    MyBottomSheetDialog myBottomSheetDialog = new MyBottomSheetDialog(getContext());
                    View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_verification_code, null);
                    contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> myBottomSheetDialog.dismiss());
                    contentView.findViewById(R.id.tv_try_voice_verification_code).setOnClickListener(v -> {
                        updatePayPwdPresenter.getVerification(petPhone.getText().toString().replaceAll("\\s", ""), "5", "");
                        ctp.setClickable(false);
                        countDown(60);
                        myBottomSheetDialog.dismiss();
                    });
                    contentView.findViewById(R.id.tv_resend_verification_code).setOnClickListener(v -> {
                        updatePayPwdPresenter.getVerification(petPhone.getText().toString().replaceAll("\\s", ""), "3", "1");
                        ctp.setClickable(false);
                        countDown(60);
                        myBottomSheetDialog.dismiss();
                    });

                    myBottomSheetDialog.setContentView(contentView);
                    myBottomSheetDialog.show();
                }
                break;
            case R.id.tv_next:
                if (petPhone.getText().toString().replaceAll("\\s", "").length() == 0) {
                    Toast.makeText(getContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (!CommonUtil.checkPhoneNumber(petPhone.getText().toString().replaceAll("\\s", ""))) {
                    Toast.makeText(getContext(), "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                } else {
                    // tvNext is disabled during the check to block double submits;
                    // verificationIsRight or throwable turns it back on.
                    tvNext.setClickable(false);
                    tvNext.setEnabled(false);
                    // The static fields are set before the result is known, so they hold the
                    // values even when the check fails.
                    UpdatePayPwdActivity.PHONE_NUM = petPhone.getText().toString().replaceAll("\\s", "");
                    UpdatePayPwdActivity.VERIFICATION_CODE = cetVerificationCode.getText().toString();
                    updatePayPwdPresenter.getVerificationIsRight(petPhone.getText().toString().replaceAll("\\s", "")
                            , cetVerificationCode.getText().toString());
                }
                break;
        }
    }

    @Override
    public void verificationIsRight(boolean verificationIsRight) {
        tvNext.setClickable(true);
        tvNext.setEnabled(true);
        // toNew goes to the default bus; its subscribers decide what follows.
        EventBus.getDefault().post(new UpdatePayPwdEvent(UpdatePayPwdEvent.toNew));

    }

    @Override
    public void throwable() {
        tvNext.setClickable(true);
        tvNext.setEnabled(true);

    }

}
