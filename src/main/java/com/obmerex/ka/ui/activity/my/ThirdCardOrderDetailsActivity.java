/*
 * Shows one third-party card exchange order. init injects the presenter and account manager,
 * styles the toolbar, reads the session id and then asks OrderDetailsPresenter for the order whose
 * number came in the intent extra ORDER_NO. The result arrives through
 * loadThirdCardOrderDetailsBean, the IThirdCardOrderDetailsView callback. That method derives the
 * credited and service amounts from the face value and rate, fills the snapshot rows, enables
 * copying of the order number and picks the status text and icon. The left toolbar icon closes the
 * screen and the right one opens a web page.
 */
package com.obmerex.ka.ui.activity.my;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.ClipboardManager;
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
import com.obmerex.ka.model.order.ThirdCardOrderDetailsBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.widget.SnapshotView;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.LocalTextUtil;
import com.obmerex.ka.vp.presenter.order.OrderDetailsPresenter;
import com.obmerex.ka.vp.view.my.IThirdCardOrderDetailsView;

import javax.inject.Inject;

/**
 * 第三方订单详情
 */

public class ThirdCardOrderDetailsActivity extends BaseEventActivity implements IThirdCardOrderDetailsView {

    /**
     * Intent extra key for the order number; if the launching intent lacks it, getStringExtra
     * returns null and loadData sends null.
     */
    public static final String ORDER_NO = "com.obmerex.ka.ui.activity.my.ThirdCardOrderDetailsActivity.orderNo";
    private String sessionId;
    private String appConfigure;
    private static final int REQUEST_CODE_ASK_CALL_PHONE = 11;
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
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_promt)
    TextView tvStatusPromt;
    @BindView(R.id.sv_money)
    SnapshotView svMoney;
    @BindView(R.id.sv_server_money)
    SnapshotView svServerMoney;
    @BindView(R.id.sv_orderNo)
    SnapshotView svOrderNo;
    @BindView(R.id.sv_payment)
    SnapshotView svPayment;
    @BindView(R.id.sv_ordertime)
    SnapshotView svOrdertime;
    @BindView(R.id.iv_status)
    ImageView ivStatus;

    @Inject
    OrderDetailsPresenter orderDetailsPresenter;

    @Inject
    AccountManager accountManager;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come before setControllerView, because orderDetailsPresenter and
        // accountManager stay null until inject runs.
        initInjector(this).inject(this);
        orderDetailsPresenter.setControllerView(this);

        adaptStatusBar(appBar);
        initToolBar("订单详情");
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));

        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        ivMenu.setImageResource(R.mipmap.ico_kefu);
        // sessionId is read before loadData because the request passes it along with the order
        // number.
        sessionId = accountManager.getUser().getSessionId();
        appConfigure = accountManager.getAppConfigure();
        loadData();
    }

    private void loadData() {
        // The order number is read from the launching intent at request time and passed unchanged
        // to the presenter.
        orderDetailsPresenter.thirdCardOrderInfo(getIntent().getStringExtra(ORDER_NO), sessionId);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_third_card_order_detials;
    }

    @OnClick({R.id.iv_menu_left, R.id.iv_menu})
    public void onClick(View view) {
        // Only the two ids listed in @OnClick reach here; any other id falls through the switch
        // and does nothing.
        switch (view.getId()) {
            case R.id.iv_menu_left://返回
                finish();
                break;
            case R.id.iv_menu:
                UIHelper.startWeb(this, "https://act2.shop.example//appHelper/index.html?AppVersion=4", null);
                break;
        }
    }

    @Override
    public void loadThirdCardOrderDetailsBean(ThirdCardOrderDetailsBean thirdCardOrderDetailsBean) {
        thirdCardOrderDetailsBean.getExchangeAmount();
        double exchange = thirdCardOrderDetailsBean.getExchange();//费率
        // Double.valueOf parses the face value string. A value that is not a number throws
        // NumberFormatException before any row below is filled.
        double faceValue = Double.valueOf(thirdCardOrderDetailsBean.getFaceValue());//面值

        //计算费率  到账金额
        double arrivalAmount = faceValue * exchange;
        // Worked example: face value "100" with rate 0.75 gives an arrival amount of 75, shown in
        // svMoney, and a service amount of 100 − 75 = 25, shown in svServerMoney. Only the service
        // row gets the 元 suffix.
        svMoney.setSnapshot(LocalTextUtil.keepTwoDecimalPlaces(arrivalAmount));
        svServerMoney.setSnapshot(LocalTextUtil.keepTwoDecimalPlaces(faceValue - arrivalAmount) + "元");
        // The payment time is fixed text, not a value read from the bean.
        svPayment.setSnapshot("2分钟以内");
        svOrdertime.setSnapshot(thirdCardOrderDetailsBean.getAddTime());

        // Without an order number, svOrderNo is left as it was and no copy callback is set.
        if (!TextUtils.isEmpty(thirdCardOrderDetailsBean.getOrderNo())) {
            svOrderNo.setSnapshot(thirdCardOrderDetailsBean.getOrderNo());

            svOrderNo.setCopyInterface(() -> {
                // The callback reads the order number from the bean when the copy fires, puts it
                // on the clipboard through android.text.ClipboardManager and confirms with a short
                // toast.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(thirdCardOrderDetailsBean.getOrderNo());
                Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
            });
        }
        // Because the literal is the receiver of equals, any status other than "1" or "2", null
        // included, falls through to the waiting branch.
        String status = thirdCardOrderDetailsBean.getOStatus();
        tvStatusPromt.setText(thirdCardOrderDetailsBean.getReturnmsg());
//        1:变现成功，2：变现失败，其他：等待到账
        if ("1".equals(status)) {
            tvStatus.setText("变现成功");
            ivStatus.setImageResource(R.mipmap.iv_card_status_success);
        } else if ("2".equals(status)) {
            tvStatus.setText("变现失败");
            ivStatus.setImageResource(R.mipmap.iv_card_status_fail);
        } else {
            tvStatus.setText("等待到账");
            ivStatus.setImageResource(R.mipmap.iv_card_status_exchange);
        }
    }
}
