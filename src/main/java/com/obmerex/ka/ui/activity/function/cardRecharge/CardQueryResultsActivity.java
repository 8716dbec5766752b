/*
 * Shows the result of a card lookup: one card's type, name, balance, face value and number, a
 * status label chosen from its flag, and a list of its records. init sets up injection, the
 * toolbar and a vertical RecyclerView backed by the injected CardDetailsAdapter, then calls
 * loadData. loadData reads the card bean, number and password from the launching Intent and fills
 * the views from them. When the card panel is enabled, a tap on it starts the card liquidate
 * screen with REQUEST_CODE, and if that screen returns CardLiquidateActivity.RESULT_CODE this
 * activity finishes too.
 */
package com.obmerex.ka.ui.activity.function.cardRecharge;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.cardRecharge.CardInfoBean;
import com.obmerex.ka.ui.adapter.CardDetailsAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description:卡查询结果
 */
public class CardQueryResultsActivity extends BaseRecyclerActivity {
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
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_balance)
    TextView tvCardBalance;
    @BindView(R.id.tv_card_use)
    TextView tvCardUse;
    @BindView(R.id.tv_card_to_wallet)
    TextView tvCardToWallet;
    @BindView(R.id.v_card)
    View vCard;
    @BindView(R.id.tv_card_face_value)
    TextView tvCardFaceValue;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;

    /**
     * Set from the Intent on each loadData call; the panel's click listener reads its worth and
     * balance when the panel is tapped.
     */
    private CardInfoBean cardInfoBean;
    /**
     * The number and password are only passed on to the liquidate screen; the number shown on
     * screen comes from the bean.
     */
    private String cardNum;
    private String cardPwd;

    /**
     * Intent extra keys: callers must put the bean as a Parcelable, and the number and password as
     * strings, under these names.
     */
    public static final String CARD_INFO_BEAN = "com.obmerex.ka.ui.activity.function.cardRecharge.CardQueryResultsActivity.cardInfoBean";
    public static final String CARD_NUM = "com.obmerex.ka.ui.activity.function.cardRecharge.CardQueryResultsActivity.cardNum";
    public static final String CARD_PWD = "com.obmerex.ka.ui.activity.function.cardRecharge.CardQueryResultsActivity.cardPwd";

    @Inject
    CardDetailsAdapter cardDetailsAdapter;

    /**
     * Checked in onActivityResult so that only a result from the liquidate screen started here can
     * close this activity.
     */
    private static final int REQUEST_CODE = 10000;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        // Injection must happen before the adapter is handed to the list below, since
        // cardDetailsAdapter is null until then.
        initInjector(this).inject(this);
        adaptStatusBar(appBar);
        initToolBar("查询结果");
        // Applies this screen's app bar background and dark title color after the base toolbar
        // setup.
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(cardDetailsAdapter);

        initRefreshView(refreshLayout, rvList);
        // The wheel stays visible until the end of loadData hides it.
        progressWheel.setVisibility(View.VISIBLE);
        loadData(false);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_card_query_results;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The extras are reread on every call, so a repeat call redraws the same card. The
        // CARD_INFO_BEAN extra must be present, or cardInfoBean is null and the switch below
        // throws.
        cardInfoBean = getIntent().getParcelableExtra(CARD_INFO_BEAN);
        cardNum = getIntent().getStringExtra(CARD_NUM);
        cardPwd = getIntent().getStringExtra(CARD_PWD);
        // The flag is compared as a string. Only "1" and "4" with a positive balance enable the
        // panel and show the to-wallet text; every other state handled here grays the name and
        // balance and disables the panel. A flag outside "0" to "5" matches no case and leaves
        // these views as the layout or an earlier call left them.
        switch (cardInfoBean.getIsFlag()) {
            case "0":
                tvCardUse.setText("未激活");
                tvCardUse.setVisibility(View.VISIBLE);
                tvCardToWallet.setVisibility(View.GONE);

                tvCardName.setTextColor(getResources().getColor(R.color.default_gray_h));
                tvCardBalance.setTextColor(getResources().getColor(R.color.default_gray_h));
                rlCard.setEnabled(false);
                rlCard.setClickable(false);
                break;
            case "1":
                // Example: flag "1" with balance 0 takes the else branch, which shows tvCardUse
                // without setting its text, so it keeps whatever text the layout or an earlier
                // call gave it.
                if (cardInfoBean.getBalance() > 0) {
                    tvCardUse.setVisibility(View.GONE);
                    tvCardToWallet.setVisibility(View.VISIBLE);

                    tvCardName.setTextColor(getResources().getColor(R.color.default_black));
                    tvCardBalance.setTextColor(getResources().getColor(R.color.default_black));
                    rlCard.setEnabled(true);
                    rlCard.setClickable(true);
                } else {
                    tvCardUse.setVisibility(View.VISIBLE);
                    tvCardToWallet.setVisibility(View.GONE);

                    tvCardName.setTextColor(getResources().getColor(R.color.default_gray_h));
                    tvCardBalance.setTextColor(getResources().getColor(R.color.default_gray_h));
                    rlCard.setEnabled(false);
                    rlCard.setClickable(false);

                }
                break;
            // Same label and gray, disabled state as "0".
            case "2":
                tvCardUse.setText("未激活");
                tvCardUse.setVisibility(View.VISIBLE);
                tvCardToWallet.setVisibility(View.GONE);

                tvCardName.setTextColor(getResources().getColor(R.color.default_gray_h));
                tvCardBalance.setTextColor(getResources().getColor(R.color.default_gray_h));
                rlCard.setEnabled(false);
                rlCard.setClickable(false);
                break;
            case "3":
                tvCardUse.setText("已冻结");
                tvCardUse.setVisibility(View.VISIBLE);
                tvCardToWallet.setVisibility(View.GONE);

                tvCardName.setTextColor(getResources().getColor(R.color.default_gray_h));
                tvCardBalance.setTextColor(getResources().getColor(R.color.default_gray_h));
                rlCard.setEnabled(false);
                rlCard.setClickable(false);
                break;
            // Same logic as "1": a positive balance enables the panel, otherwise it is grayed.
            case "4":
                if (cardInfoBean.getBalance() > 0) {
                    tvCardUse.setVisibility(View.GONE);
                    tvCardToWallet.setVisibility(View.VISIBLE);

                    tvCardName.setTextColor(getResources().getColor(R.color.default_black));
                    tvCardBalance.setTextColor(getResources().getColor(R.color.default_black));
                    rlCard.setEnabled(true);
                    rlCard.setClickable(true);
                } else {
                    tvCardUse.setVisibility(View.VISIBLE);
                    tvCardToWallet.setVisibility(View.GONE);

                    tvCardName.setTextColor(getResources().getColor(R.color.default_gray_h));
                    tvCardBalance.setTextColor(getResources().getColor(R.color.default_gray_h));
                    rlCard.setEnabled(false);
                    rlCard.setClickable(false);
                }
                break;
            case "5":
                tvCardUse.setText("已销毁");
                tvCardUse.setVisibility(View.VISIBLE);
                tvCardToWallet.setVisibility(View.GONE);

                tvCardName.setTextColor(getResources().getColor(R.color.default_gray_h));
                tvCardBalance.setTextColor(getResources().getColor(R.color.default_gray_h));
                rlCard.setEnabled(false);
                rlCard.setClickable(false);
                // Unlike the other states, this one also shows a short toast.
                Toast.makeText(this, "该卡未激活", Toast.LENGTH_SHORT).show();
                break;
        }
        // The card type is converted to its string form before the lookups, so LocalTextUtil is
        // keyed by that text.
        ivCard.setImageDrawable(LocalTextUtil.toCardDrawable(this, String.valueOf(cardInfoBean.getCardType())));
        tvCardName.setText(LocalTextUtil.toCardName(String.valueOf(cardInfoBean.getCardType())));
        // The balance is concatenated as-is between the two labels, so a balance of 20 reads
        // 余额20元; the face value line is built the same way.
        tvCardBalance.setText("余额" + cardInfoBean.getBalance() + "元");
        tvCardFaceValue.setText("面值: " + cardInfoBean.getCardWorth() + "元");
        tvCardNum.setText(cardInfoBean.getCardNum());
        // The listener is registered in every state; in the grayed states, the setEnabled(false)
        // call above is what keeps taps from reaching it.
        rlCard.setOnClickListener(v -> {
            UIHelper.startCardLiquidate(CardQueryResultsActivity.this, cardNum, cardPwd, cardInfoBean.getCardWorth(), cardInfoBean.getBalance(), REQUEST_CODE);
        });

        // Consumption records come first, then order records. A list that is null is skipped, so
        // when both are null the adapter gets an empty list.
        List<CardInfoBean.OrderlistBean> orderlistBeanList = new ArrayList<>();
        if (cardInfoBean.getConsumelist() != null) {
            orderlistBeanList.addAll(cardInfoBean.getConsumelist());
        }
        if (cardInfoBean.getOrderlist() != null) {
            orderlistBeanList.addAll(cardInfoBean.getOrderlist());
        }
        cardDetailsAdapter.setItems(orderlistBeanList);

        // Hides both the initial wheel and any pull-to-refresh spinner once the views are filled.
        progressWheel.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
    }

    /**
     * The ViewBinder wires this to the left toolbar icon through a debouncing listener.
     */
    @OnClick(R.id.iv_menu_left)
    public void onClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match; any other result leaves this
        // activity open.
        if (requestCode == REQUEST_CODE && resultCode == CardLiquidateActivity.RESULT_CODE) {
            finish();
        }
    }
}
