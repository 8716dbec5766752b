/*
 * Shows the masked current phone number and verifies ownership with a code before moving to the
 * new-phone screen. init styles the toolbar, injects the presenter and account manager, registers
 * as the presenter's view and reads the phone number from the intent. Tapping the get-code view
 * asks the presenter for a code and starts a countdown that disables the view until it completes.
 * Tapping next submits the trimmed code with the session id. When the presenter calls loadChecked,
 * the activity opens the next screen and closes itself.
 */
package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.widget.ClearEditText;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.ChangePhonePresenter;
import com.obmerex.ka.vp.view.my.IChangePhoneView;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.functions.Action0;

public class ChangePhoneActivity extends BaseEventActivity implements IChangePhoneView {
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line_toolbar)
    View line;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    ClearEditText etCode;
    @Inject
    ChangePhonePresenter mPresenter;
    @Inject
    AccountManager accountManager;


    /**
     * Phone comes from the intent and sessionId from the logged-in user; both are set in init and
     * reused by every later request.
     */
    private String phone;
    private String sessionId;
    /**
     * Held so onDestroy can stop an unfinished countdown. Each tap on the get-code view replaces
     * this reference.
     */
    private Subscription countDownSubscription;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        line.setVisibility(View.VISIBLE);
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        adaptStatusBar(appBar);
        initToolBar("更换手机号");
        // Injection must happen before the next two lines, because mPresenter and accountManager
        // are null until inject runs.
        initInjector(this).inject(this);
        mPresenter.setControllerView(this);
        // Requires a logged-in user at launch; sessionId is read once here, not again at
        // verification time.
        sessionId = accountManager.getUser().getSessionId();
        phone = getIntent().getStringExtra("phone");
        // The intent must carry a phone extra. Otherwise getStringExtra returns null and this call
        // throws. Masking keeps the first three and last four digits of each 11-digit run:
        // 12345678901 becomes 123****8901. A string with no 11-digit run is shown unchanged.
        tvPhone.setText(phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

    }

    @Override
    public int getLayout() {
        return R.layout.activity_change_phone;
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_get_code, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.tv_get_code:
                // The code request is sent before the countdown starts, and the countdown runs
                // regardless of the request's outcome.
                mPresenter.getVerification(phone, "7");
                // doOnSubscribe disables the view as soon as the countdown is subscribed, which
                // blocks a second request until onCompleted re-enables it.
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
                        // Each emitted value is shown as the remaining count followed by the retry
                        // suffix.
                        tvGetCode.setText(integer + "s后重新获取");
                    }
                });
                break;
            case R.id.tv_next:
                // An empty or whitespace-only code is rejected with a toast and never reaches the
                // presenter.
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Verification sends the stored session id with the code, not the phone number;
                // the phone is used only for requesting the code.
                mPresenter.checkOldPhone(sessionId, etCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public void loadChecked(int activeDay) {
        // Reached only through the presenter's callback after a successful check. The activity
        // finishes so that back navigation skips this verification step.
        UIHelper.startNewPhone(this);
        finish();
    }

    @Override
    public void onDestroy() {
        // Unsubscribing before super.onDestroy stops the countdown from updating or re-enabling
        // tvGetCode after the activity is gone.
        if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
            countDownSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
