/*
 * Shows a welfare screen with a coupon list inside a pull-to-refresh ScrollView, a horizontal
 * strip whose edge arrows follow its scroll position, and a rewards button. initView injects the
 * adapter and AccountManager, caches login state and session id, and wires the views.
 * setUserVisibleHint then loads data when logged in, or opens login/register and finishes the
 * activity. The cached login state changes again only through a LOGIN AccountChangeEvent delivered
 * to accountChange.
 */
package com.obmerex.ka.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.NewcomerBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.ui.adapter.WelfareAdapter;
import com.obmerex.ka.ui.base.BaseEventScrollViewFragment;
import com.obmerex.ka.ui.widget.AppHorizontalScrollView;
import com.obmerex.ka.ui.widget.CustomeMenuType;
import com.obmerex.ka.ui.widget.ProgressWheel;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * @describe 福利界面
 * @project ka
 */

public class WelfareFragment extends BaseEventScrollViewFragment {

    @BindView(R.id.hsv)
    AppHorizontalScrollView hsv;
    @BindView(R.id.ll_newcomer)
    LinearLayout llNewcomer;
    @BindView(R.id.cmt_coupon)
    CustomeMenuType cmtCoupon;
    @BindView(R.id.rvCoupon)
    RecyclerView rvCoupon;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_welfare)
    LinearLayout llWelfare;
    @Inject
    WelfareAdapter welfareAdapter;

    private LinearLayoutManager layoutManager;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @Inject
    AccountManager accountManager;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    private List<ProductsGameBean> productsGameBeanList;
    private NewcomerBean newcomer;
    private GameBean gameBean;
    private int position;


    private boolean isLogin;
    private UserBean userBean;
    private String sessionId;
    private String actEntry;
    private static final int SHOW_REWARD = 0x01;


    @Override
    protected int getLayout() {
        return R.layout.fragment_welfare;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to come first, because the next lines read accountManager and the coupon
        // list is given welfareAdapter.
        initInjector(this).inject(this);
        isLogin = accountManager.isLogin();
        userBean = accountManager.getUser();
        sessionId = userBean.getSessionId();
        // With vertical scrolling disabled on the list, vertical drags are left to the enclosing
        // ScrollView, so the coupons scroll together with the rest of the page.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //优惠券
        rvCoupon.setLayoutManager(layoutManager);
        rvCoupon.setAdapter(welfareAdapter);


        initRefreshView(refreshLayout, scrollView);

        // Show the left/right arrows depending on the horizontal scroll position
        hsv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The right edge of the last child marks the end of the content. right - scrollX -
                // width is zero only when the strip is scrolled fully right: for example, right
                // 1200, scrollX 800 and width 400 give 0, so only the left arrow shows.
                View childAt = hsv.getChildAt(hsv.getChildCount() - 1);
                int right = childAt.getRight();
                int scrollX = hsv.getScrollX();
                if ((right - scrollX - hsv.getWidth()) == 0) {
                    ivRight.setVisibility(View.GONE);
                    ivLeft.setVisibility(View.VISIBLE);
                } else if (scrollX == 0) {
                    ivRight.setVisibility(View.VISIBLE);
                    ivLeft.setVisibility(View.GONE);
                } else {
                    ivRight.setVisibility(View.VISIBLE);
                    ivLeft.setVisibility(View.VISIBLE);
                }
                // Returning false leaves the touch unconsumed, so the strip still scrolls
                // normally.
                return false;

            }
        });
        // A visibility hint delivered before initView found accountManager still null and was
        // skipped, so it is replayed here once injection has happened.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // accountManager is null until initView injects it; this guard ignores hints that arrive
        // before the views and state exist.
        if (isVisibleToUser && accountManager != null) {
            if (isLogin) {
                loadData(true);
            } else {
                UIHelper.startLoginRegister(getActivity());
                // Finishing the host activity after starting login means the user comes back
                // through login rather than to this screen.
                getActivity().finish();
            }
        }
    }

    @OnClick({R.id.iv_rewards})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_rewards:
                UIHelper.startRewards(getActivity());

                break;

        }
    }


    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        // Only LOGIN updates the cached state; any other status leaves isLogin, userBean and
        // sessionId unchanged.
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN:
                isLogin = true;
                userBean = event.getUserBean();
                sessionId = userBean.getSessionId();
                break;
        }
    }
}
