/*
 * Lets a user who arrived from a third-party sign-in attach a phone number: the user requests a
 * verification code, types it, and completes registration. Dependency injection supplies the
 * presenter that sends the requests. The presenter reports back through the IPhoneQuickLoginView
 * callbacks. A successful login arrives as an AccountChangeEvent on the event bus. The code
 * button, ctp, works as a state machine that shares the isReceived flag with countDown. The first
 * tap sends an SMS request and starts a 60-step countdown. Once the countdown finishes, a tap
 * opens a sheet that offers a voice code or a resend. Each choice restarts the countdown.
 */
package com.obmerex.ka.ui.activity.account;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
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
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.dialog.ShowLayerDialog;
import com.obmerex.ka.ui.widget.CircleTextProgressbar;
import com.obmerex.ka.ui.widget.MyBottomSheetDialog;
import com.obmerex.ka.ui.widget.PhoneEditText;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.vp.presenter.AccountPresenter;
import com.obmerex.ka.vp.view.account.IPhoneQuickLoginView;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle.ActivityEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhoneQuickLoginActivity extends BaseEventActivity implements IPhoneQuickLoginView {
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
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_agree)
    TextView tv_agree;


    /**
     * Type values passed as the second argument of getVerification. PHONE_QUICK_LOGIN goes with
     * text-code requests and VOICE_ACCOUNT with the voice option.
     */
    private String MEMBER_ACCOUNT = "1";
    private String VOICE_ACCOUNT = "5";
    private String PHONE_QUICK_LOGIN = "2";

    private String code;
    private String openId;
    private String userToken;
    private String thirdPartyType;
    /**
     * Starts true so the first tap on ctp sends a code directly. countDown sets it to false when
     * it completes, and nothing shown sets it back, so every later tap opens the options sheet.
     */
    private boolean isReceived = true;
    /**
     * Built only when completion is submitted, so it stays null until then. The event and failure
     * callbacks check for null before dismissing it.
     */
    private ShowLayerDialog showLayerDialog;

    @Inject
    AccountPresenter accountPresenter;
    @Inject
    AccountManager accountManager;

    @Override
    public int getLayout() {
        return R.layout.activity_phone_quick_login;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The base class's init runs before the bound views below are used.
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar("绑定手机号");
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));

        // Injection must happen before the next line, which would otherwise call a method on a
        // null accountPresenter.
        initInjector(this).inject(this);
        accountPresenter.setControllerView(this);

        // 60 × 1000 + 45 × 1000 gives 105000 ms for the progress bar's duration.
        ctp.setTimeMillis(60 * 1000 * 1 + 45 * 1000);
        ctp.setProgressLineWidth(2);
        ctp.setProgressColor(getResources().getColor(R.color.default_red));
        ctp.setOutLineColor(getResources().getColor(R.color.default_transparency));
        ctp.setProgressType(CircleTextProgressbar.ProgressType.COUNT);
        // The idle button is 81 dp wide to fit its label. countDown narrows it to 22 dp, and
        // completion widens it to 64 dp.
        ViewGroup.LayoutParams layoutParams = ctp.getLayoutParams();
        layoutParams.width = CommonUtil.dip2px(this, 81);
        ctp.setLayoutParams(layoutParams);
        ctp.setBackgroundResource(R.drawable.radius_stroke_color_red);
        ctp.setText("获取验证码");
        ctp.setClickable(true);
        // getStringExtra returns null for any extra the caller did not put, and these values are
        // passed unchanged to thirdPartyRegiste.
        openId = getIntent().getStringExtra("openId");
        userToken = getIntent().getStringExtra("userToken");
        thirdPartyType = getIntent().getStringExtra("thirdPartyType");
    }

    @OnClick({R.id.iv_menu_left, R.id.ctp, R.id.tv_complete,R.id.tv_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            // All whitespace is stripped before any check, so input shown as "123 4567 8901" is
            // checked and sent as "12345678901".
            case R.id.ctp:
                //验证手机号码
                String phone = petPhone.getText().toString().replaceAll("\\s","");
                if(phone.length()==0){
                    Toast.makeText(this, "请输入手机号",Toast.LENGTH_SHORT).show();
                }else if(!CommonUtil.checkPhoneNumber(phone)){
                    Toast.makeText(this, "手机号码格式不正确",Toast.LENGTH_SHORT).show();
                } else {
                    // On the direct path the button is disabled until the countdown's completion
                    // makes it clickable again. This prevents a second request during the
                    // countdown.
                    if(isReceived){
                        accountPresenter.getVerification(petPhone.getText().toString().replaceAll("\\s",""),PHONE_QUICK_LOGIN,"");
                        countDown(60);
                        ctp.setClickable(false);
                    }else {
                        //收不到验证码，语音验证码
                        MyBottomSheetDialog myBottomSheetDialog = new MyBottomSheetDialog(PhoneQuickLoginActivity.this);
                        // Inflated with a null parent because the bottom sheet becomes its
                        // container through setContentView below.
                        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_verification_code,null);
                        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                            myBottomSheetDialog.dismiss();
                        });
                        //尝试语音验证码
                        contentView.findViewById(R.id.tv_try_voice_verification_code).setOnClickListener(v -> {
                            accountPresenter.getVerification(petPhone.getText().toString().replaceAll("\\s",""), VOICE_ACCOUNT, "");
                            countDown(60);
                            ctp.setClickable(false);
                            myBottomSheetDialog.dismiss();
                        });
                        //重新发送验证码
                        contentView.findViewById(R.id.tv_resend_verification_code).setOnClickListener(v -> {
                            // Both sheet options request a new code, restart the countdown and
                            // close the sheet, and differ only in the type value they send.
                            code = PHONE_QUICK_LOGIN;
                            accountPresenter.getVerification(petPhone.getText().toString().replaceAll("\\s",""),PHONE_QUICK_LOGIN,"");
                            countDown(60);
                            ctp.setClickable(false);
                            myBottomSheetDialog.dismiss();
                        });
                        myBottomSheetDialog.setContentView(contentView);
                        myBottomSheetDialog.show();
                    }
                }
                break;
            case R.id.tv_complete:
                //验证手机号码
                String phone1 = petPhone.getText().toString().replaceAll("\\s","");
                // The submit path repeats the phone checks and also requires a non-empty code. The
                // invitation code may be empty.
                if(phone1.length()==0){
                    Toast.makeText(this, "请输入手机号",Toast.LENGTH_SHORT).show();
                }else if(!CommonUtil.checkPhoneNumber(phone1)){
                    Toast.makeText(this, "手机号码格式不正确",Toast.LENGTH_SHORT).show();
                } else if(etVerification.getText().toString().replaceAll("\\s","").length()==0){
                    Toast.makeText(this, "请输入验证码",Toast.LENGTH_SHORT).show();
                }else {
                    // The layer dialog is shown before the request and is dismissed by
                    // accountChange, isCheck or loadFail once a result comes back.
                    ShowLayerDialog.Builder builder = new ShowLayerDialog.Builder(PhoneQuickLoginActivity.this);
                    showLayerDialog = builder.create();
                    showLayerDialog.show();
                    //验证验证码
                    accountPresenter.thirdPartyRegiste(this,openId,userToken,thirdPartyType,petPhone.getText().toString().replaceAll("\\s",""),etVerification.getText().toString().replaceAll("\\s",""),etInvitationCode.getText().toString().replaceAll("\\s",""));
                }
                break;
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.tv_agree:
                UIHelper.startCardUserServiceAgreement(this);
                break;
            default:
                break;
        }
    }

    /**
     * The steps run from 1 to i − 1, and the label shows 60 minus the step. With i = 60 it counts
     * 59, 58 … 1, one per second, and then completes.
     */
    private void countDown(int i) {
        // The button switches to a transparent, narrow style for the countdown, and onCompleted
        // puts back a filled style.
        ctp.setBackgroundResource(R.color.default_transparency);
        ctp.setTextColor(getResources().getColor(R.color.default_red));
        ViewGroup.LayoutParams layoutParams = ctp.getLayoutParams();
        layoutParams.width = CommonUtil.dip2px(this, 22);
        ctp.setLayoutParams(layoutParams);
        // Restarts the progress bar's own animation alongside the text countdown driven by the
        // loop below.
        ctp.reStart();
        // The loop sleeps on a new thread so the main thread never blocks, while the callbacks run
        // on the main thread where touching ctp is allowed. Binding until DESTROY unsubscribes
        // when the activity is destroyed.
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                // Checking isUnsubscribed each step is what lets the lifecycle binding actually
                // stop the loop, at most one second after the activity is destroyed.
                for (int j = 1; j < i && !subscriber.isUnsubscribed(); j++) {
                    subscriber.onNext(j);
                    try {
                        // An interrupt ends the countdown without completing it.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }

                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        //倒计时结束
                        isReceived = false;

                        // Completion flips the button into its fallback mode: wider, filled,
                        // labelled as not received, and clickable. The next tap on it takes the
                        // options-sheet branch of onClick.
                        ViewGroup.LayoutParams layoutParams = ctp.getLayoutParams();
                        layoutParams.width = CommonUtil.dip2px(PhoneQuickLoginActivity.this, 64);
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
                        // Each value from 1 up is shown as 60 minus that value, so the label ends
                        // at 1.
                        ctp.setText(String.valueOf(60 - integer));
                    }
                });
    }

    /**
     * Runs when an AccountChangeEvent is posted to the event bus this activity is registered with.
     */
    @Subscribe
    public void accountChange(AccountChangeEvent accountChangeEvent) {
        // The dialog is dismissed for every status, so a non-login event still clears a pending
        // spinner.
        if(showLayerDialog!=null){
            showLayerDialog.dismiss();
        }
        switch (accountChangeEvent.getStatus()) {
            case AccountChangeEvent.LOGIN:
                //清空抽奖记录次数
                accountManager.saveChickenMarioAddNum(0);
                // Resets the stored counter to 0 before logging and reporting the new user's id
                // with the sign-in type.
                Logger.e("登陆用户:"+accountChangeEvent.getUserBean().getUserId());
                StatisticsUtil.appAccountStatistic(thirdPartyType,accountChangeEvent.getUserBean().getUserId());
                // Routing depends on the stripped phone number. When isShowLabel is false, a first
                // login opens the label screen and any other login opens the main screen. When it
                // is true, only a tourist account goes to the main screen.
                if(!accountManager.isShowLabel(petPhone.getText().toString().replaceAll("\\s",""))){
                    if(accountChangeEvent.getUserBean().isFirstLogin()){
                        UIHelper.startLabel(this);
                    }else {
                        UIHelper.startMain(this);
                    }
                }else {
                    if(accountManager.isTourist()){
                        UIHelper.startMain(this);
                    }
                }

                // The screen finishes on every login event, whether or not a new screen was
                // started.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void isCheck(boolean check) {
        showLayerDialog.dismiss();
    }

    /**
     * On failure only the spinner is hidden. The entered phone and code stay in place so the user
     * can retry.
     */
    @Override
    public void loadFail() {
        if(showLayerDialog!=null){
            showLayerDialog.dismiss();
        }
    }
}
