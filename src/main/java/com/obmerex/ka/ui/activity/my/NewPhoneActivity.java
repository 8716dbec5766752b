/*
 * Runs the change-phone flow. The user types a new number, requests a code, which starts a 60-step
 * countdown on the button, enters the code and taps next. The presenter then reports back through
 * loadChecked with activeDay, which swaps the input panel llPhone for the result panel llComplete.
 * The hardware back key and the toolbar back icon follow the same rule. While llComplete is GONE
 * they ask whether to abandon the flow. Afterwards, an activeDay of 0 offers to update the stored
 * user, post PrepaidPasswordEvent(true) and open the login screen; any other value just finishes.
 */
package com.obmerex.ka.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.obmerex.ka.ui.widget.ClearEditText;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.ChangePhonePresenter;
import com.obmerex.ka.vp.view.my.IChangePhoneView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.Subscription;
import rx.functions.Action0;

public class NewPhoneActivity extends BaseEventActivity implements IChangePhoneView {

    @Inject
    ChangePhonePresenter mPresenter;
    @Inject
    AccountManager accountManager;

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    @BindView(R.id.ll_new_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_complete)
    LinearLayout llComplete;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_promt)
    TextView tvPromt;
    /**
     * Read once in init from the current user and sent with every checkTargetPhone request.
     */
    private String sessionId;
    /**
     * Starts at -1 until loadChecked sets it. Only the value 0 is tested, so -1 and any positive
     * day count both lead to a plain finish.
     */
    private int activeDay = -1;
    /**
     * Holds the latest code countdown so onDestroy can stop it before the activity goes away.
     */
    private Subscription countDownSubscription;

    @Override
    public int getLayout() {
        return R.layout.activity_new_phone;
    }

    @Override
    public void onDestroy() {
        // Unsubscribing keeps the countdown Observer from updating tvGetCode after the activity is
        // destroyed.
        if (countDownSubscription != null) {
            countDownSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        adaptStatusBar(appBar);
        initToolBar("更换手机号");
        // Injection has to come before the next two lines: mPresenter and accountManager stay null
        // until inject(this) runs. getUser() must return a user here, or reading the session id
        // throws.
        initInjector(this).inject(this);
        mPresenter.setControllerView(this);
        sessionId = accountManager.getUser().getSessionId();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of back is handled. Returning true below consumes it, so the
        // default back handling never finishes the activity behind the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // loadChecked is the only place that shows llComplete, so GONE here is treated as the
            // input step, before verification succeeds.
            if (llComplete.getVisibility() == View.GONE) {
                new PromptDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("是否放弃本次操作")
                        .setNegative("确定", (dialog, which) -> {
                            finish();
                            dialog.dismiss();
                        })
                        .setPositive("取消", (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .create()
                        .show();
            } else {
                // An activeDay of 0 means the new number is already in effect, so the user is
                // pushed to log in again with it.
                if (activeDay == 0) {
                    new PromptDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("手机号换绑成功，请使用新的手机号重新登录")
                            .setNegative("确定", (dialog, which) -> {
                                // The stored user is updated and the event is posted before the
                                // login screen opens.
                                accountManager.updateUser();
                                EventBus.getDefault().post(new PrepaidPasswordEvent(true));
                                UIHelper.startLoginRegister(this);
                                dialog.dismiss();
                            })
                            .setPositive("取消", (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .create()
                            .show();
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Covers all four bound views. The iv_menu_left branch repeats the onKeyDown back rule so the
     * toolbar icon and the hardware key behave the same.
     */
    @OnClick({R.id.iv_menu_left, R.id.tv_confirm, R.id.tv_get_code, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                if (llComplete.getVisibility() == View.GONE) {
                    new PromptDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("是否放弃本次操作")
                            .setNegative("确定", (dialog, which) -> {
                                finish();
                                dialog.dismiss();
                            })
                            .setPositive("取消", (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .create()
                            .show();
                } else {
                    if (activeDay == 0) {
                        new PromptDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("手机号换绑成功，请使用新的手机号重新登录")
                                .setNegative("确定", (dialog, which) -> {
                                    accountManager.updateUser();
                                    EventBus.getDefault().post(new PrepaidPasswordEvent(true));
                                    UIHelper.startLoginRegister(this);
                                    dialog.dismiss();
                                })
                                .setPositive("取消", (dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .create()
                                .show();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.tv_confirm:
                // tv_confirm checks only activeDay and not panel visibility. Before loadChecked
                // runs, activeDay is -1, so this branch just finishes.
                if (activeDay == 0) {
                    new PromptDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("手机号换绑成功，请使用新的手机号重新登录")
                            .setNegative("确定", (dialog, which) -> {
                                accountManager.updateUser();
                                EventBus.getDefault().post(new PrepaidPasswordEvent(true));
                                UIHelper.startLoginRegister(this);
                                dialog.dismiss();
                            })
                            .setPositive("取消", (dialog, which) -> {
                                dialog.dismiss();
                            })
                            .create()
                            .show();
                } else {
                    finish();
                }
                break;
            case R.id.tv_get_code:
                // The emptiness test uses the raw text, but the trimmed text is what gets sent.
                // Input made only of spaces passes the test and goes out as an empty number.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The countdown below starts right after this call, without waiting for the
                // request's result.
                mPresenter.getVerification(etPhone.getText().toString().trim(), "8");

                // doOnSubscribe disables tvGetCode as soon as the countdown is subscribed. Each
                // onNext writes the emitted value into the label, so a value of 42 shows as
                // "42s后重新获取". onCompleted enables the button again and restores the original text.
                countDownSubscription = CommonUtil.countDown(60).doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        tvGetCode.setEnabled(false);
                    }
                }).subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText("获取验证码");

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        tvGetCode.setText(integer + "s后重新获取");
                    }
                });

                break;
            case R.id.tv_next:
                // Only the code is checked here. The phone number is sent as it is now, even if it
                // changed after the code was requested.
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.checkTargetPhone(sessionId, etPhone.getText().toString().trim(), etCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public void loadChecked(int activeDay) {
        this.activeDay = activeDay;
        if (activeDay == 0) {
            tvDay.setText("已生效");
            tvPromt.setVisibility(View.GONE);
        } else {
            tvDay.setText(activeDay + "天后生效");
        }
        initToolBar("通过验证");
        llPhone.setVisibility(View.GONE);
        llComplete.setVisibility(View.VISIBLE);
        // The keyboard is hidden through etCode's window token, because etCode is the field the
        // user last typed into before tapping next.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etCode.getWindowToken(), 0);
    }
}
