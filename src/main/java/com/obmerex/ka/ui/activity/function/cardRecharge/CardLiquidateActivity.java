/*
 * Shows a prepaid card's number, face value and balance, and asks the presenter for the service
 * fee and the amount actually credited. On the pay button it asks the presenter to move the card's
 * value into the wallet. The card data arrives as intent extras under the CARD_* keys, and whether
 * a password extra was passed picks one of two flows in both init and onClick. The presenter
 * answers through loadCardLiquidateInfo and loadStatus. On success the activity finishes with
 * RESULT_CODE.
 */
package com.obmerex.ka.ui.activity.function.cardRecharge;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.home.cardRecharge.CardLiquidateInfoBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.widget.CardNumEditText;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.LocalTextUtil;
import com.obmerex.ka.vp.presenter.home.CardRechargePresenter;
import com.obmerex.ka.vp.view.home.function.ICardLiquidateView;

import javax.inject.Inject;

public class CardLiquidateActivity extends BaseEventActivity implements ICardLiquidateView {
    public static final int RESULT_CODE = 2000; // 卡转钱包成功时的返回码

    /**
     * These are intent extra keys. The caller must put the number and password as strings, the
     * face value as an int and the balance as a double, matching the getters used in init.
     */
    public static final String CARD_NUM = "com.obmerex.ka.ui.activity.function.cardRecharge.CardLiquidateActivity.cardNum";
    public static final String CARD_PWD = "com.obmerex.ka.ui.activity.function.cardRecharge.CardLiquidateActivity.cardPwd";
    public static final String CARD_WORTH = "com.obmerex.ka.ui.activity.function.cardRecharge.CardLiquidateActivity.cardWorth";
    public static final String CARD_BALANCE = "com.obmerex.ka.ui.activity.function.cardRecharge.CardLiquidateActivity.cardBalance";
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
    @BindView(R.id.cnet_card_num)
    CardNumEditText cnetCardNum;
    @BindView(R.id.tv_to_account_money)
    TextView tvToAccountMoney;
    @BindView(R.id.tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.tv_immediately_pay)
    TextView tvImmediatelyPay;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.tv_card_face_value)
    TextView tvCardFaceValue;
    @BindView(R.id.tv_card_balance)
    TextView tvCardBalance;

    @Inject
    CardRechargePresenter cardRechargePresenter;
    @Inject
    AccountManager accountManager;

    private String cardNum;
    /**
     * Null when the caller passed no password extra; that selects the password-less flow in both
     * init and onClick.
     */
    private String cardPwd;
    private int cardWorth;       // 卡面值
    private double cardBalance;  // 卡余额

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come before setControllerView, because the presenter field is only
        // assigned by inject. Handing this view to the presenter gives it a target for its
        // callbacks.
        initInjector(this).inject(this);
        cardRechargePresenter.setControllerView(this);

        adaptStatusBar(appBar);
        initToolBar(getString(R.string.card_liquidate));
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));

        cardNum  = getIntent().getStringExtra(CARD_NUM);
        cardPwd = getIntent().getStringExtra(CARD_PWD);
        // Missing extras fall back to 0 and 0.00. For example, a caller that omits CARD_WORTH sees
        // 0元; with 50 the label reads 50元.
        cardWorth = getIntent().getIntExtra(CARD_WORTH, 0);
        cardBalance = getIntent().getDoubleExtra(CARD_BALANCE, 0.00);

        cnetCardNum.setText(cardNum);
        tvCardFaceValue.setText(cardWorth + "元");
        tvCardBalance.setText(LocalTextUtil.keepTwoDecimalPlaces(cardBalance) + "元");

        // Both requests hash the password the same way the pay step in onClick does, with MD5
        // applied to the MD5, so the calls stay consistent.
        if (cardPwd == null) {
            // 没有密码，按卡号获取卡转钱包信息
            cardRechargePresenter.getCardPackageToWalletInfo(cardNum);
        } else {
            // 有密码，请求结算手续费
            cardRechargePresenter.getCardLiquidateInfo(cardNum, CommonUtil.getMD5Str(CommonUtil.getMD5Str(cardPwd)));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_card_liquidate;
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_immediately_pay})
    public void onClick(View view) {
        // Only the two ids wired by the view binder reach this switch; any other id falls through
        // and does nothing.
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.tv_immediately_pay:
                // 卡转钱包，无密码时以 "1" 代替密码
                if (cardPwd == null) {
                    cardRechargePresenter.getCardPrepaidWallet(cardNum, "1");
                } else {
                    // 密码经两次 MD5 后提交
                    cardRechargePresenter.getCardPrepaidWallet(cardNum, CommonUtil.getMD5Str(CommonUtil.getMD5Str(cardPwd)));
                }
                break;
        }
    }

    /**
     * 加载手续费和实际到账信息
     *
     * @param cardLiquidateInfo
     */
    @Override
    public void loadCardLiquidateInfo(CardLiquidateInfoBean cardLiquidateInfo) {
        // Fee and credited amount are shown exactly as the bean returns them, with only text added
        // around them. For example, a fee of 2 reads 手续费2元.
        tvServiceFee.setText("手续费" + cardLiquidateInfo.getFee() + "元");
        tvToAccountMoney.setText(cardLiquidateInfo.getActualmoney() + "元");
    }

    /**
     * 卡转钱包结果处理
     * @param status
     * @param message
     */
    @Override
    public void loadStatus(String status, String message) {
        // Only the exact status string "1" counts as success. Any other value leaves the activity
        // open, so the user can tap pay again.
        if (status.equals("1")) {
            Toast.makeText(CardLiquidateActivity.this, "卡转钱包成功", Toast.LENGTH_SHORT).show();
            // The result is set before finish, so the caller receives RESULT_CODE.
            setResult(RESULT_CODE);
            finish();
        } else {
            // A null or empty message falls back to a fixed failure text.
            if (TextUtils.isEmpty(message)) {
                Toast.makeText(CardLiquidateActivity.this, "充值失败：32卡扣款失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(CardLiquidateActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
