/*
 * Screen for topping up the wallet: the user enters an amount, picks one of two payment methods
 * and confirms, and the result is handed to a payment helper. init injects the presenter and
 * account manager, then asks the presenter for the available pay types; loadPayTypeList stores the
 * bean for each known method and highlights it. A confirm tap validates the amount and requests a
 * recharge, whose answer arrives in getPayResultBean or loadThrowable. The chosen method is held
 * in type, which the click handler and the result callback share, and a SUCCESS PayEvent closes
 * the screen.
 */
package com.obmerex.ka.ui.activity.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.R;
import com.obmerex.ka.event.PayEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.PayResultBean;
import com.obmerex.ka.model.my.PayTypeBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.AliPayH5Util;
import com.obmerex.ka.util.ClickUtil;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.PayUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.vp.presenter.my.WalletRechargePresenter;
import com.obmerex.ka.vp.view.my.IWalletRechargeView;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 钱包充值
 */
public class WalletRechargeActivity extends BaseEventActivity implements IWalletRechargeView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.et_recharge_amount)
    EditText etRechargeAmount;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAliPay;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.iv_ali)
    ImageView ivAli;
    @BindView(R.id.rl_ali_pay)
    RelativeLayout rlAliPay;
    @BindView(R.id.iv_we_chat_pay)
    ImageView ivWeChatPay;
    @BindView(R.id.iv_we_chat)
    ImageView ivWeChat;
    @BindView(R.id.rl_we_chat_pay)
    RelativeLayout rlWeChatPay;
    @Inject
    WalletRechargePresenter walletRechargePresenter;
    @BindView(R.id.tv_immediately_pay)
    TextView tvImmediatelyPay;
    @BindView(R.id.tv_immediately_transfer)
    TextView tvImmediatelyTransfer;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.wvPay)
    WebView wvPay;
    /**
     * Index of the chosen method: 0 for the ALI_PAY bean and 1 for the WE_CHAT_PAY bean, matching
     * the positions in ivTypes. It is 0 until something is selected.
     */
    private int type;
    /**
     * Set from the pay type list; it stays null when that list has no ALI_PAY entry, and onClick
     * then ignores that method.
     */
    private PayTypeBean aliPayTypeBean;
    @BindViews({R.id.iv_ali, R.id.iv_we_chat}) List<ImageView> ivTypes; // 选择支付方式
    /**
     * Icon resources indexed like ivTypes; select reads entry i for view i, so both arrays need at
     * least as many entries as ivTypes.
     */
    private int[] brightRes = {R.mipmap.ico_bright_pay, R.mipmap.ico_bright_pay};
    private int[] darkRes = {R.mipmap.ico_dark_pay, R.mipmap.ico_dark_pay};
    /**
     * Pay type codes that are compared with PayTypeBean.getPayType and sent as the recharge type.
     */
    private final String ALI_PAY = "7";
    private final String WE_CHAT_PAY = "8";

    private PayTypeBean weChartPayTypeBean;
    @Inject
    AccountManager accountManager;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));

        initToolBar("钱包充值");
        // Injection must come before the next two lines, because walletRechargePresenter and
        // accountManager are null until it runs.
        initInjector(this).inject(this);
        walletRechargePresenter.setControllerView(this);
        // Starts the pay type request, whose answer comes back through loadPayTypeList. Until then
        // both beans are null and taps on a method do nothing.
        walletRechargePresenter.getAppPayType(accountManager.getUser().getSessionId());
    }

    /**
     * Darkens every icon, lights the one at index and records it in type; with two views, index
     * must be 0 or 1.
     */
    private void select(int index) {
        for (int i = 0; i < ivTypes.size(); i++) {
            ivTypes.get(i).setImageResource(darkRes[i]);
        }
        ivTypes.get(index).setImageResource(brightRes[index]);// 点亮
        type = index;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_wallet_recharge;
    }

    /**
     * Returns -1 for anything Integer.parseInt rejects, such as an empty string, "12.5" or " 100"
     * with a space. Callers then treat the input as out of range instead of crashing.
     */
    private int parseAmount(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }


    @OnClick({R.id.iv_menu_left, R.id.rl_ali_pay,R.id.rl_we_chat_pay,R.id.tv_immediately_pay,
            R.id.tv_immediately_transfer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.rl_ali_pay:
                // With no bean loaded the tap is ignored; an openState of "0" shows the bean's
                // state description and keeps the current selection.
                if(aliPayTypeBean != null){
                    if("0".equals(aliPayTypeBean.getOpenState())){
                        Toast.makeText(this,aliPayTypeBean.getStateDescribe(),Toast.LENGTH_SHORT).show();
                        return;
                    }
                    select(0);
                }
                break;
            case R.id.rl_we_chat_pay:
                if(weChartPayTypeBean != null){
                    if("0".equals(weChartPayTypeBean.getOpenState())){
                        Toast.makeText(this,weChartPayTypeBean.getStateDescribe(),Toast.LENGTH_SHORT).show();
                        return;
                    }
                    select(1);
                }
                break;
            case R.id.tv_immediately_pay:
                Properties prop = new Properties();
                HashMap<String,String> map = new HashMap<>();
                // Parsed before the emptiness check; an empty field parses to -1 but gets the
                // empty-input message first.
                int amount = parseAmount(etRechargeAmount.getText().toString());
                if(etRechargeAmount.getText().toString().trim().length() == 0 ){
                    Toast.makeText(this,"输入金额不应为空",Toast.LENGTH_SHORT).show();
                } else if(amount <= 0 || amount > 20000 ){
                    Toast.makeText(this,"输入金额应当在 1 ~ 20000 元之间",Toast.LENGTH_SHORT).show();
                } else {
                    // A tap that ClickUtil reports as a fast repeat (1500 ms given here) returns
                    // before any request and also skips the statistics below.
                    if(ClickUtil.isFastDoubleClick(0, 1500L)){
                        return;
                    }
                    // type starts at 0, so if no ALI_PAY bean arrived and the user never chose the
                    // other method, this stops the request.
                    if ((type == 0 ? aliPayTypeBean : weChartPayTypeBean) == null) {
                        Toast.makeText(this,"请选择正确的支付方式",Toast.LENGTH_SHORT).show();
                        return;
                    }

                    switch (type){
                        case 0:
                            map.put("type","支付宝支付");
                            prop.setProperty("type","支付宝支付");
                            // The raw field text, not the parsed int, is sent as the amount.
                            walletRechargePresenter.getWalletRecharge(ALI_PAY,etRechargeAmount.getText().toString(),
                                    CommonUtil.getChannel(this),aliPayTypeBean.getKeyStoreID());
                            break;
                        case 1:
                            map.put("type","微信支付");
                            prop.setProperty("type","微信支付");
                            walletRechargePresenter.getWalletRecharge(WE_CHAT_PAY,etRechargeAmount.getText().toString(),
                                    CommonUtil.getChannel(this),weChartPayTypeBean.getKeyStoreID());
                            break;
                    }
                }
                // Reached for empty, out-of-range and accepted input alike, so the WalletRecharge
                // event is logged on every tap that gets past the early returns.
                map.put("amount",etRechargeAmount.getText().toString().trim());
                prop.setProperty("amount",etRechargeAmount.getText().toString().trim());
                StatisticsUtil.addEventProp(this,"WalletRecharge",prop,map);
                break;
            case R.id.tv_immediately_transfer:
                UIHelper.startCashCard(this, 0);
                break;
        }
    }

    @Override
    public void getPayResultBean(PayResultBean payResultBean) {
        HashMap<String,String> map = new HashMap<>();
        Properties pro = new Properties();
        pro.setProperty("state","1");
        map.put("state","1");
        StatisticsUtil.addEventProp(this,"PayPwdInputCheck",pro,map);
        // Branches on the type in effect when the result arrives, not when the request was made.
        if(type == 0){
            // processType "0" passes the pay string to PayUtil, "1" opens it as a URI in another
            // activity and closes this one, and "3" loads it into wvPay through AliPayH5Util. Any
            // other value does nothing.
            if("0".equals(payResultBean.getProcessType())) {
                PayUtil payUtil = new PayUtil();
                payUtil.AliPay(this, payResultBean.getPayString().toString());
            }else if("1".equals(payResultBean.getProcessType())){
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(payResultBean.getPayString());
                intent.setData(content_url);
                startActivity(intent);
                finish();
            }else if("3".equals(payResultBean.getProcessType())){
                AliPayH5Util aliPayH5Util = new AliPayH5Util(this);
                aliPayH5Util.aliPay(wvPay,payResultBean.getPayString());
            }
        }else if(type == 1){
            PayUtil payUtil = new PayUtil();
            payUtil.WxPay(this,payResultBean.getPayString().toString());
        }
    }

    @Override
    public void loadThrowable(String retMsg,String retcode) {
        // Hides the progress wheel and shows retMsg for every failure. Only retcode 500 or 501
        // also logs PayPwdInputCheck with state 2, the counterpart of state 1 in getPayResultBean.
        progressWheel.setVisibility(View.GONE);
        if("500".equals(retcode) || "501".equals(retcode)) {
            HashMap<String, String> map = new HashMap<>();
            Properties prop = new Properties();
            prop.setProperty("state", "2");
            map.put("state", "2");
            StatisticsUtil.addEventProp(this, "PayPwdInputCheck", prop, map);
        }
        Toast.makeText(this,retMsg,Toast.LENGTH_SHORT).show();
    }
    @Override
    public void loadPayTypeList(List<PayTypeBean> payTypeList) {
        Logger.e(JSON.toJSONString(payTypeList));
        // A null or empty list leaves both beans null.
        if(payTypeList != null && payTypeList.size()  != 0){

            for (PayTypeBean payTypeBean : payTypeList) {
                // Whatever getPayTypeDefault returns, a matching entry is stored and selected. The
                // last known entry in list order therefore decides the lit icon and type: for
                // example, [ALI_PAY, WE_CHAT_PAY] leaves type at 1.
                if ("0".equals(payTypeBean.getPayTypeDefault())) {
                    if(ALI_PAY.equals(payTypeBean.getPayType())){
                        aliPayTypeBean = payTypeBean;
                        select(0);
                    }else if(WE_CHAT_PAY.equals(payTypeBean.getPayType())){
                        select(1);
                        weChartPayTypeBean = payTypeBean;

                    }
                }else {
                    if(ALI_PAY.equals(payTypeBean.getPayType())){
                        aliPayTypeBean = payTypeBean;
                        select(0);
                    }else if(WE_CHAT_PAY.equals(payTypeBean.getPayType())){
                        select(1);
                        weChartPayTypeBean = payTypeBean;

                    }
                }
            }
        }
    }

    /**
     * Receives PayEvent through an EventBus subscription. Only SUCCESS is handled, by logging the
     * result and closing the screen; other statuses are ignored.
     */
    @Subscribe
    public void PayEvent(PayEvent event){
        switch (event.getStatus()){
            case PayEvent.SUCCESS:
                HashMap<String,String> map = new HashMap<>();
                map.put("state","成功");
                Properties prop = new Properties();
                prop.setProperty("state","成功");
                StatisticsUtil.addEventProp(this,"WalletRechargeResult",prop,map);
                finish();
                break;

        }
    }
}
