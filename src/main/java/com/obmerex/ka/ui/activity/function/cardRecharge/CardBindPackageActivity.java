/*
 * Screen where the user enters between one and five prepaid cards, each with a number and a
 * password, can look up each card's balance and face value, and then binds all the visible cards
 * to the account through CardRechargePresenter. init attaches a listener to each row's fields that
 * records readiness in two boolean arrays. isRecharge combines the first num entries of those
 * arrays into canRecharge, and canRecharge decides whether a bind request is sent. The presenter
 * reports back through loadCardInfo, loadBindCardInfoBeanList and vCode. A VCodeEvent starts a
 * verification-code flow: its dialog resends the last queried row together with the code the user
 * typed. The fields num, index, canRecharge and the dialog flags carry state between these paths.
 */
package com.obmerex.ka.ui.activity.function.cardRecharge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.VCodeEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.home.cardRecharge.BindCardInfoBean;
import com.obmerex.ka.model.home.cardRecharge.CardInfoBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.dialog.VCodeDialog;
import com.obmerex.ka.ui.widget.CardNumEditText;
import com.obmerex.ka.ui.widget.CardPwdEditText;
import com.obmerex.ka.util.AndroidBug5497Workaround;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.vp.presenter.home.CardRechargePresenter;
import com.obmerex.ka.vp.view.home.function.ICardBindPackageView;

import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * @description 类描述：添加卡-----绑卡
 */

public class CardBindPackageActivity extends BaseEventActivity implements ICardBindPackageView {

    /**
     * Filled by the inject call in init; no other method here may run before that call.
     */
    @Inject
    CardRechargePresenter cardRechargePresenter;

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

    @BindView(R.id.iv_buy_subtract)
    ImageView ivBuySubtract;
    @BindView(R.id.iv_buy_add)
    ImageView ivBuyAdd;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.rl_buy_num)
    RelativeLayout rlBuyNum;

    @BindView(R.id.cnet_card_num_1)
    CardNumEditText cnetCardNum1;
    @BindView(R.id.tv_card_pwd_1)
    TextView tvCardPwd1;
    @BindView(R.id.cpet_card_pwd_1)
    CardPwdEditText cpetCardPwd1;
    @BindView(R.id.tv_query_card_1)
    TextView tvQueryCard1;
    @BindView(R.id.ll_card_1)
    LinearLayout llCard1;

    @BindView(R.id.cnet_card_num_2)
    CardNumEditText cnetCardNum2;
    @BindView(R.id.tv_card_pwd_2)
    TextView tvCardPwd2;
    @BindView(R.id.cpet_card_pwd_2)
    CardPwdEditText cpetCardPwd2;
    @BindView(R.id.tv_query_card_2)
    TextView tvQueryCard2;
    @BindView(R.id.ll_card_2)
    LinearLayout llCard2;

    @BindView(R.id.cnet_card_num_3)
    CardNumEditText cnetCardNum3;
    @BindView(R.id.tv_card_pwd_3)
    TextView tvCardPwd3;
    @BindView(R.id.cpet_card_pwd_3)
    CardPwdEditText cpetCardPwd3;
    @BindView(R.id.tv_query_card_3)
    TextView tvQueryCard3;
    @BindView(R.id.ll_card_3)
    LinearLayout llCard3;

    @BindView(R.id.cnet_card_num_4)
    CardNumEditText cnetCardNum4;
    @BindView(R.id.tv_card_pwd_4)
    TextView tvCardPwd4;
    @BindView(R.id.cpet_card_pwd_4)
    CardPwdEditText cpetCardPwd4;
    @BindView(R.id.tv_query_card_4)
    TextView tvQueryCard4;
    @BindView(R.id.ll_card_4)
    LinearLayout llCard4;

    @BindView(R.id.cnet_card_num_5)
    CardNumEditText cnetCardNum5;
    @BindView(R.id.tv_card_pwd_5)
    TextView tvCardPwd5;
    @BindView(R.id.cpet_card_pwd_5)
    CardPwdEditText cpetCardPwd5;
    @BindView(R.id.tv_query_card_5)
    TextView tvQueryCard5;
    @BindView(R.id.ll_card_5)
    LinearLayout llCard5;
    @BindView(R.id.bt_prepaid_immediately)
    Button btPrepaidImmediately;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * These lists hold the same views as the single fields above, ordered by row; index 0 is row
     * 1.
     */
    @BindViews({R.id.ll_card_1, R.id.ll_card_2, R.id.ll_card_3, R.id.ll_card_4, R.id.ll_card_5})
    List<LinearLayout> llCards;
    @BindViews({R.id.cnet_card_num_1, R.id.cnet_card_num_2, R.id.cnet_card_num_3, R.id.cnet_card_num_4, R.id.cnet_card_num_5})
    List<CardNumEditText> cnetCardNums;
    @BindViews({R.id.cpet_card_pwd_1, R.id.cpet_card_pwd_2, R.id.cpet_card_pwd_3, R.id.cpet_card_pwd_4, R.id.cpet_card_pwd_5})
    List<CardPwdEditText> cpetCardPwds;
    @BindViews({R.id.ll_query_card_1, R.id.ll_query_card_2, R.id.ll_query_card_3, R.id.ll_query_card_4, R.id.ll_query_card_5})
    List<LinearLayout> llQueryCards;
    @BindViews({R.id.tv_balance_1, R.id.tv_balance_2, R.id.tv_balance_3, R.id.tv_balance_4, R.id.tv_balance_5})
    List<TextView> tvBalances;
    @BindViews({R.id.tv_face_value_1, R.id.tv_face_value_2, R.id.tv_face_value_3, R.id.tv_face_value_4, R.id.tv_face_value_5})
    List<TextView> tvFaceValues;

    /**
     * Sets the direction for cardNum: ADD (true) adds a row, SUB (false) removes one.
     */
    private boolean addOrSub;
    /**
     * MIN_NUM and MAX_NUM are the bounds on num. MAX_NUM also sets the size of the two readiness
     * arrays, one slot for each of the five rows.
     */
    private final int MIN_NUM = 1;
    private final int MAX_NUM = 5;
    private final boolean ADD = true;
    private final boolean SUB = false;
    /**
     * Number of visible card rows, starting at 1 and kept between MIN_NUM and MAX_NUM by cardNum.
     */
    private int num;
    @Inject
    AccountManager accountManager;
    private String sessionId;

    /**
     * Slot i becomes true when row i's number field reports enough input (canRechargeNums) or its
     * password field does (canRechargePwds). canRecharge is recomputed from these slots by
     * isRecharge.
     */
    private boolean[] canRechargeNums;
    private boolean[] canRechargePwds;
    private boolean canRecharge;

    /**
     * Rebuilt on every tap of the bind button. Each entry is written per visible row and then sent
     * to the presenter.
     */
    private StringBuffer cardNumPwd;
    private StringBuffer cardNumPwdRecharge;

    private StringBuffer cardNum;
    private StringBuffer cardPwd;
    /**
     * The dialog builder is kept so that later code images can replace the picture in an open
     * dialog; isShowCode set to true forces a new dialog instead.
     */
    private VCodeDialog.Builder builder;
    private boolean isShowCode;
    /**
     * Row of the last card query; the verification-code dialog resends the request for this row.
     */
    private int index;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
        // Injection must come before setControllerView, which uses the injected presenter.
        initInjector(this).inject(this);
        cardRechargePresenter.setControllerView(this);
        adaptStatusBar(appBar);
        initToolBar("添加卡");
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));

        num = 1;
        tvBuyNum.setText(String.valueOf(num));

        // The session id is read once here and reused for every bind request.
        sessionId = accountManager.getUser().getSessionId();
        canRechargeNums = new boolean[MAX_NUM];
        canRechargePwds = new boolean[MAX_NUM];
        // finalI copies the loop counter because a lambda can capture only effectively final
        // locals. Each callback updates only its own slot and then re-checks the rows that are
        // currently visible, so hidden rows never block a bind.
        for (int i = 0; i < MAX_NUM; i++) {
            int finalI = i;
            cnetCardNums.get(i).setCardNumInterface(isEnough -> {
                canRechargeNums[finalI] = isEnough;
                isRecharge(num);
            });

            cpetCardPwds.get(i).setCardPwdInterface(isEnough -> {
                canRechargePwds[finalI] = isEnough;
                isRecharge(num);
            });
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_card_bind_package;
    }

    @OnClick({R.id.bt_prepaid_immediately, R.id.iv_buy_add, R.id.iv_buy_subtract, R.id.iv_menu_left, R.id.tv_query_card_1, R.id.tv_query_card_2, R.id.tv_query_card_3, R.id.tv_query_card_4, R.id.tv_query_card_5})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_prepaid_immediately:
                Properties prop = new Properties();
                StatisticsUtil.addEventProp(this, "BindCards", prop, null);
                cardNumPwd = new StringBuffer();
                cardNumPwdRecharge= new StringBuffer();
                cardNum = new StringBuffer();
                cardPwd = new StringBuffer();
                // Any visible field with text sets its slot to true. This loop never sets a slot
                // to false, so a slot already true from an earlier callback stays true.
                for (int i = 0; i < num; i++) {
                    if (cnetCardNums.get(i).getText().toString().length() > 0) {
                        canRechargeNums[i] = true;
                    }
                    if (cpetCardPwds.get(i).getText().toString().length() > 0) {
                        canRechargePwds[i] = true;
                    }
                    isRecharge(num);
                }
                // Example with two rows, numbers "1234 5678" and "8765 4321": cardNumPwd becomes
                // "12345678#H1@87654321#H2@", where H1 and H2 are the doubly hashed passwords. The
                // substring below removes the last "@". num is at least 1, so the buffer is never
                // empty at that point.
                if (canRecharge) {
                    // entries are "cardNo#md5(md5(pwd))" joined by "@"
                    for(int i = 0; i < num; i++){
                        cardNumPwd.append(cnetCardNums.get(i).getText().toString().replaceAll("\\s", "").trim());
                        cardNumPwd.append("#");
                        cardNumPwd.append(CommonUtil.getMD5Str(CommonUtil.getMD5Str(cpetCardPwds.get(i).getText().toString().replaceAll("\\s", "").trim())));
                        cardNumPwd.append("@");
                    }
                    cardRechargePresenter.cardsBound(cardNumPwd.substring(0, cardNumPwd.length() - 1).toString(), sessionId);
                } else {
                    Toast.makeText(this, "请输入完整信息", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_buy_add:
                addOrSub = ADD;
                // The soft keyboard is hidden before rows are added or removed.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                cardNum();
                break;
            case R.id.iv_buy_subtract:
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                addOrSub = SUB;
                cardNum();
                break;
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.tv_query_card_1:
                queryCard(0);
                break;
            case R.id.tv_query_card_2:
                queryCard(1);
                break;
            case R.id.tv_query_card_3:
                queryCard(2);
                break;
            case R.id.tv_query_card_4:
                queryCard(3);
                break;
            case R.id.tv_query_card_5:
                queryCard(4);
                break;
            default:
                break;
        }
    }

    /**
     * Checks three cases in order: an empty number, a number shorter than 14 characters after
     * whitespace is removed, and an empty password. If all pass, the method records the row in
     * index and requests card info with a null verification code. The row index is passed along so
     * that loadCardInfo updates the correct row.
     */
    private void queryCard(int i) {
        if (cnetCardNums.get(i).getText().toString().replaceAll("\\s", "").trim().length() == 0) {
            Toast.makeText(CardBindPackageActivity.this, "请填写32卡卡号", Toast.LENGTH_SHORT).show();
        } else if (cnetCardNums.get(i).getText().toString().replaceAll("\\s", "").trim().length() < 14) {
            Toast.makeText(CardBindPackageActivity.this, "请最少输入14为卡号", Toast.LENGTH_SHORT).show();
        } else if (cpetCardPwds.get(i).getText().length() == 0) {
            Toast.makeText(CardBindPackageActivity.this, "请填写32密码", Toast.LENGTH_SHORT).show();
        } else {
            index = i;
            cardRechargePresenter.getCardInfo(cnetCardNums.get(i).getText().toString().replaceAll("\\s", "").trim(), CommonUtil.getMD5Str(CommonUtil.getMD5Str(cpetCardPwds.get(i).getText().toString().replaceAll("\\s", "").trim())), null, i);
        }
    }

    /**
     * Because the list is 0-based, llCards.get(num) before an increment is the next hidden row.
     * Example: num=1 with ADD shows row 2 (index 1) and sets num to 2. num=5 with SUB sets num to
     * 4 and hides index 4, which is row 5. SUB at MIN_NUM and ADD at MAX_NUM do nothing, so num
     * stays between 1 and 5.
     */
    private void cardNum() {
        switch (num) {
            case MIN_NUM:
                if (addOrSub) {
                    llCards.get(num).setVisibility(View.VISIBLE);
                    num++;
                    tvBuyNum.setText(String.valueOf(num));
                    isRecharge(num);
                }
                break;
            case MAX_NUM:
                if (!addOrSub) {
                    num--;
                    llCards.get(num).setVisibility(View.GONE);
                    tvBuyNum.setText(String.valueOf(num));
                    isRecharge(num);
                }
                break;
            default:
                if (addOrSub) {
                    llCards.get(num).setVisibility(View.VISIBLE);
                    num++;
                    tvBuyNum.setText(String.valueOf(num));
                } else {
                    num--;
                    llCards.get(num).setVisibility(View.GONE);
                    tvBuyNum.setText(String.valueOf(num));
                }
                isRecharge(num);
                break;
        }
    }

    /**
     * The parameter hides the num field. The loop stops at the first row whose number or password
     * is not ready and sets canRecharge to false; canRecharge is true only if every row from 0 to
     * num-1 passes. If num is 0, the loop does not run and canRecharge keeps its previous value.
     */
    private void isRecharge(int num) {
        for (int i = 0; i < num; i++) {
            if (!canRechargeNums[i] || !canRechargePwds[i]) {
                canRecharge = false;
                break;
            } else {
                canRecharge = true;
            }
        }
    }

    /**
     * Shows the result area of the queried row and fills in that card's balance and face value.
     */
    @Override
    public void loadCardInfo(CardInfoBean cardInfoBean, int index) {
        llQueryCards.get(index).setVisibility(View.VISIBLE);
        tvBalances.get(index).setText(String.valueOf(cardInfoBean.getBalance()));
        tvFaceValues.get(index).setText(String.valueOf(cardInfoBean.getCardWorth()));
    }

    /**
     * Every entry with status "0" shows its own error toast. The screen closes only when no entry
     * failed, and an empty list counts as a success.
     */
    @Override
    public void loadBindCardInfoBeanList(List<BindCardInfoBean> bindCardInfoBeanList) {
        boolean isSuccess = true;

        for (BindCardInfoBean bindCardInfoBean : bindCardInfoBeanList) {
            if (bindCardInfoBean.getStatus().equals("0")) {
                isSuccess = false;
                Toast.makeText(this, bindCardInfoBean.getErrorMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        if (isSuccess) {
            Toast.makeText(CardBindPackageActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * A new dialog is built when none exists yet or when vCodeEvent has set isShowCode. Otherwise
     * the open dialog's image is replaced and its confirm action is set again. Tapping the image
     * clears isShowCode and requests a new image; that image comes back through this method and
     * takes the else branch. Confirming resends the query for row index with the typed code.
     */
    @Override
    public void vCode(Bitmap bitmap) {
        if(builder == null || isShowCode){
            builder = new VCodeDialog.Builder(CardBindPackageActivity.this);
            builder.setBtpmap(bitmap)
                    .setNegative("确定", (dialog, vCode) -> {
                        cardRechargePresenter.getCardInfo(cnetCardNums.get(index).getText().toString().replaceAll("\\s", "").trim(), CommonUtil.getMD5Str(CommonUtil.getMD5Str(cpetCardPwds.get(index).getText().toString().replaceAll("\\s", "").trim())), vCode, index);
                        dialog.dismiss();
                    })
                    .create().show();
            builder.ivCode.setOnClickListener(v -> {
                isShowCode = false;
                cardRechargePresenter.vCode("https://op1.vcode.example/vcoder?version=2.0");
            });
        } else {
            builder.ivCode.setImageBitmap(bitmap);
            builder.setNegative("确定", (dialog, vCode) -> {
                cardRechargePresenter.getCardInfo(cnetCardNums.get(index).getText().toString().replaceAll("\\s", "").trim(), CommonUtil.getMD5Str(CommonUtil.getMD5Str(cpetCardPwds.get(index).getText().toString().replaceAll("\\s", "").trim())), vCode, index);
                dialog.dismiss();
            });
        }
    }

    /**
     * When the event reports that a code is needed, sets isShowCode so that the next image opens a
     * new dialog, then requests that image.
     */
    @Subscribe
    public void vCodeEvent(VCodeEvent event){
        if(event.getStatus() == VCodeEvent.NEED){
            isShowCode = true;
            cardRechargePresenter.vCode("https://op1.vcode.example/vcoder?version=2.0");
        }
    }
}
