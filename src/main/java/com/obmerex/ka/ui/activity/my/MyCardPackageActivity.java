/*
 * Shows the user's card package. init injects the presenter, adapter and account manager, styles
 * the toolbar, sets up a vertical list with one header slot and starts a load. loadData asks the
 * presenter for package info using the session id. Results arrive as two lists in
 * loadMyCardPackageList, which fills the count, header card and list and hides the loading
 * indicators. Account events reload on login or only stop the indicators on logout, and onResume
 * reloads on every resume.
 */
package com.obmerex.ka.ui.activity.my;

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

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.my.MyCardPackageBean;
import com.obmerex.ka.ui.adapter.MyCardPackageAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.widget.DynamicHeightImageView;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.MyCardPackageAPresenter;
import com.obmerex.ka.vp.view.my.IMyCardPackageView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MyCardPackageActivity extends BaseEventRecyclerActivity implements IMyCardPackageView {
    @BindView(R.id.dhiv)
    DynamicHeightImageView dhiv;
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
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_add_card)
    TextView tvAddCard;
    @BindView(R.id.tv_use_card)
    TextView tvUseCard;
    @BindView(R.id.tv_query_card)
    TextView tvQueryCard;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_list)
    TextView tvNoList;
    @BindView(R.id.ll_no_list)
    LinearLayout llNoList;
    @BindView(R.id.ll_promt)
    LinearLayout llPromt;
    /**
     * These three fields are set by the members injector inside init; they are null before that
     * call.
     */
    @Inject
    MyCardPackageAPresenter myCardPackageAPresenter;
    @Inject
    MyCardPackageAdapter myCardPackageAdapter;
    @Inject
    AccountManager accountManager;
    /**
     * Supplies the session id for each load. It is taken from the account manager in init and
     * replaced on a login event.
     */
    private UserBean userBean;
    private List<MyCardPackageBean> myCardPackageBeanListOver;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come before setControllerView and any other use of the presenter, adapter
        // or account manager.
        initInjector(this).inject(this);
        myCardPackageAPresenter.setControllerView(this);
        adaptStatusBar(null);
        initToolBar(getString(R.string.my_card_package));
        tvMenuRight.setText("说明");
        appBar.setBackgroundColor(getResources().getColor(R.color.default_transparency));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        tvMenuRight.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        // One header slot is reserved at the start; loadMyCardPackageList later sets it to 0 or 1
        // depending on whether any cards came back.
        myCardPackageAdapter.setHeaderCount(1);
        rvList.setAdapter(myCardPackageAdapter);
        initRefreshView(refreshLayout, rvList);
        progressWheel.setVisibility(View.VISIBLE);
        userBean = accountManager.getUser();
        // Starts the first fetch. The progress wheel shown above stays visible until
        // loadMyCardPackageList or a logout event hides it.
        loadData(false);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_my_card_package;
    }


    @Override
    public void loadData(boolean isRefresh) {
        // isRefresh is not used; every call makes the same request with the current session id.
        myCardPackageAPresenter.getCardPackageInfo(userBean.getSessionId());
    }

    @Override
    public void loadMyCardPackageList(List<MyCardPackageBean> myCardPackageBeanListUse, List<MyCardPackageBean> myCardPackageBeanListOver) {
        this.myCardPackageBeanListOver = myCardPackageBeanListOver;
        // The count shown is the size of the first list before its first element is removed below.
        // For example, three cards show 3: one goes to the header and two go to the list.
        tvCard.setText(String.valueOf(myCardPackageBeanListUse.size()));
        if (myCardPackageBeanListUse.size() == 0) {
            llNoList.setVisibility(View.VISIBLE);
            tvNoList.setText("列表暂时为空");
            // With no cards, the header slot is dropped and the adapter gets the empty list, while
            // the empty-state view is shown.
            myCardPackageAdapter.setHeaderCount(0);
            myCardPackageAdapter.setItems(myCardPackageBeanListUse);
        } else {
            llNoList.setVisibility(View.GONE);
            myCardPackageAdapter.setHeaderCount(1);
            // the first card goes to the header, the rest fill the list
            myCardPackageAdapter.setMyCardPackageBeanFirst(myCardPackageBeanListUse.get(0));
            // remove(0) changes the list that was passed in, so the header card is not repeated
            // among the items.
            myCardPackageBeanListUse.remove(0);
            myCardPackageAdapter.setItems(myCardPackageBeanListUse);
        }
        // Both indicators are cleared on either branch. This ends the initial spinner and any
        // pull-to-refresh.
        progressWheel.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
    }

    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        // On LOGIN, the new user replaces userBean before the reload, so the request uses the new
        // session id. On LOGOUT, no request is made and only the indicators stop.
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN:
                userBean = event.getUserBean();
                loadData(false);
                break;
            case AccountChangeEvent.LOGOUT:
                progressWheel.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_menu_right,R.id.ll_promt,R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left://返回
                finish();
                break;
            case R.id.tv_menu_right://说明
                UIHelper.startWeb(this, "https://op1.cardshop.example//comm/goCpIllustration.do?AppVersion=3", "说明");
                break;
            case R.id.ll_promt://弹层
                // The dialog's single button dismisses it.
                new PromptDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("因32卡业务调整，小鸡充值APP将不再接受32卡的新增绑定操作，原已绑定过的32卡可继续在小鸡充值上充值消费，为保障您的权益，建议您在2019年6月1日前将卡内的余额消耗完毕。")
                        .setNegative("我知道了", (dialog, which) -> dialog.dismiss())
                        .create().show();
                break;
            case R.id.iv_close://关闭弹层
                // Hides the notice strip on this instance; nothing here stores that choice.
                llPromt.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this activity fetches the data again.
        loadData(false);
    }
}
