/*
 * Shows a payment result screen with a fixed title and a right-hand text button that opens an
 * order's details. The order number comes from the intent extra "orderNo". The annotated view
 * fields are filled by the matching binder, and all three clickable views share one onClick that
 * switches on the view id.
 */
package com.obmerex.ka.ui.activity.pay;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.util.CommonUtil;

public class PayDetailsActivity extends BaseEventActivity {

    /**
     * Fields are package-visible because the binder in this package assigns them directly. Making
     * them private would break binding.
     */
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
    @BindView(R.id.iv_pay_status)
    ImageView ivPayStatus;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_pay_details)
    TextView tvPayDetails;
    @BindView(R.id.tv_over)
    TextView tvOver;
    private String orderNo;

    /**
     * Every line after super.init reads a bound field, so the views must already be bound when
     * this runs. orderNo becomes null if the extra is missing, and it is passed on unchanged.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("变现详情");
        tvMenuRight.setText("订单详情");
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        tvMenuRight.setTextColor(getResources().getColor(R.color.select_recharge));
        orderNo = getIntent().getStringExtra("orderNo");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_pay_details;
    }

    @OnClick({R.id.tv_menu_right, R.id.tv_over, R.id.iv_menu_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_menu_right:
                // Opens the order detail screen while this activity stays on the back stack.
                UIHelper.startThirdCardOrderDetails(this, orderNo);
                break;
            case R.id.tv_over:
                // The value 1 equals Activity.RESULT_FIRST_USER, a custom code for the caller's
                // onActivityResult. The back icon below finishes without calling setResult here.
                setResult(1);
                finish();
                break;
            case R.id.iv_menu_left:
                finish();
                break;
        }
    }
}
