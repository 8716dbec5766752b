/*
 * Lists the cards passed in through the MY_CARD_PACKAGE_BEAN_LIST_OVER Intent extra. init injects
 * the adapter and the account manager, sets up the toolbar and a vertical list, and tells
 * MyCardPackageAdapter it has one header row before calling loadData. loadData gives the first
 * card to the adapter as the header and the rest as the list items. If the extra is missing or
 * empty, it shows the empty-state view instead.
 */
package com.obmerex.ka.ui.activity.function.cardRecharge;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.my.MyCardPackageBean;
import com.obmerex.ka.ui.adapter.MyCardPackageAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description:已使用
 */
public class CardUseActivity extends BaseRecyclerActivity {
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
    @BindView(R.id.tv_no_list)
    TextView tvNoList;
    @BindView(R.id.ll_no_list)
    LinearLayout llNoList;

    /**
     * Holds a copy of the Intent list after its first element has been removed for the header.
     */
    private List<MyCardPackageBean> myCardPackageBeanListOver;

    /**
     * Callers must put a Parcelable ArrayList under this key.
     */
    public static final String MY_CARD_PACKAGE_BEAN_LIST_OVER = "com.obmerex.ka.ui.activity.function.cardRecharge.CardUseActivity.CardPackageBeanListOver";

    @Inject
    MyCardPackageAdapter myCardPackageAdapter;
    @Inject
    AccountManager accountManager;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        initInjector(this).inject(this);
        adaptStatusBar(appBar);
        initToolBar("已使用");
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        // The single header row matches loadData, which moves the first card into the header.
        myCardPackageAdapter.setHeaderCount(1);
        myCardPackageAdapter.setIsUse(true);
        rvList.setAdapter(myCardPackageAdapter);

        progressWheel.setVisibility(View.VISIBLE);
        loadData(false);
    }

    @Override
    public void loadData(boolean isRefresh) {
        myCardPackageBeanListOver = getIntent().getParcelableArrayListExtra(MY_CARD_PACKAGE_BEAN_LIST_OVER);
        // A null list and an empty list both show the empty-state message, and the adapter then
        // gets no header and no items.
        if (myCardPackageBeanListOver == null || myCardPackageBeanListOver.size() == 0) {
            llNoList.setVisibility(View.VISIBLE);
            tvNoList.setText("列表暂时为空");
        } else {
            if (myCardPackageBeanListOver.size() > 0) {
                llNoList.setVisibility(View.GONE);
                // Example: an extra of three cards sends card 0 to the header and cards 1 and 2 to
                // setItems.
                myCardPackageAdapter.setMyCardPackageBeanFirst(myCardPackageBeanListOver.get(0));
                myCardPackageBeanListOver = new ArrayList<>(myCardPackageBeanListOver);
                myCardPackageBeanListOver.remove(0);
                myCardPackageAdapter.setItems(myCardPackageBeanListOver);
            }
        }
        // Runs on both branches, so the wheel shown in init is always hidden once loadData
        // returns.
        progressWheel.setVisibility(View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_use_card;
    }

    @OnClick(R.id.iv_menu_left)
    public void onClick() {
        finish();
    }
}
