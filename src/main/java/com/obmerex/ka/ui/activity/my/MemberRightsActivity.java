/*
 * Shows a member-centre screen made of three parts: the user's growth points as a progress bar
 * with captions, a pager of membership card images, and a three-column grid of the benefits for
 * the card on screen. init injects dependencies, registers this activity as the presenter's view
 * and reads the session id. loadData then starts a chain of presenter callbacks: getUserInfo leads
 * to loadUserInfo, which fills the points section and requests the rights list, and that list
 * arrives in loadVipList. The progress wheel shown by loadData is hidden only in loadVipList.
 */
package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.my.VipCenterListBean;
import com.obmerex.ka.ui.adapter.MemberCenterAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.widget.AnimateHorizontalProgressBar;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.GridDivider;
import com.obmerex.ka.vp.presenter.my.MemberCenterPresenter;
import com.obmerex.ka.vp.view.my.IMemberCenterView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * description: 会员中心
 */
public class MemberRightsActivity extends BaseEventActivity implements IMemberCenterView {

    @Inject
    AccountManager accountManager;
    @Inject
    MemberCenterPresenter memberCenterPresenter;
    @Inject
    MemberCenterAdapter memberCenterAdapter;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_vip_detail)
    LinearLayout llVip;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ahpb_integral)
    AnimateHorizontalProgressBar ahpbIntegral;
    @BindView(R.id.tv_integral_need)
    TextView tvIntegralNeed;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_promt)
    TextView tvPromt;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;

    /**
     * Read once in init from the stored user and passed to both presenter requests; the login
     * handler does not refresh it.
     */
    private String sessionId;
    private UserBean userBean;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come before the lines below, since accountManager, the presenter and the
        // adapter are all null until it runs.
        initInjector(this).inject(this);
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar("会员中心");
        adaptStatusBar(appBar);
        // The view is attached before loadData so the presenter's callbacks can reach loadUserInfo
        // and loadVipList.
        memberCenterPresenter.setControllerView(this);
        userBean = accountManager.getUser();
        sessionId = userBean.getSessionId();
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        // Three spans per row; the null padding in loadVipList rounds each benefits list up to a
        // multiple of this count.
        rvList.setLayoutManager(new GridLayoutManager(this, 3));
        rvList.addItemDecoration(new GridDivider(CommonUtil.dip2px(this, 1.0F), CommonUtil.dip2px(this, 1.0F)));
        rvList.setAdapter(memberCenterAdapter);
        loadData();
    }

    private void loadData() {
        progressWheel.setVisibility(View.VISIBLE);
        memberCenterPresenter.getUserInfo(sessionId);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_member_rights;
    }

    @OnClick({R.id.iv_menu_left, R.id.rl_integral})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.rl_integral:
                // The growth-detail screen receives the total points as text, taken from whichever
                // userBean is current when the click happens.
                UIHelper.startGrowthDetail(this,String.valueOf(userBean.getTotalPoint()));
                break;
        }
    }

    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        // Only LOGIN swaps the user; every other status leaves this screen's userBean unchanged.
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN:
                userBean = event.getUserBean();
                break;
            default:
                break;
        }
    }

    /**
     * Pages the card images. Each position gets a new ImageView that is itself the page key, which
     * is why isViewFromObject compares by identity and destroyItem removes the object as a view.
     */
    public class VpAdapter extends PagerAdapter {

        private List<String> bannerBeanList;

        public VpAdapter(List<String> bannerBeanList) {
            this.bannerBeanList = bannerBeanList;
        }

        @Override
        public int getCount() {
            return bannerBeanList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(MemberRightsActivity.this);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            // An empty or null URL leaves the page as a blank image and starts no load.
            if (!TextUtils.isEmpty(bannerBeanList.get(position))) {
                DisplayUtil.displayImageWithCorner(image, bannerBeanList.get(position), 4, 0);
            }
            ((ViewPager) container).addView(image);
            return image;
        }
    }

    @Override
    public void loadUserInfo(UserBean userBean) {
        this.userBean = userBean;
        memberCenterAdapter.setLevel(userBean.getUserLevel());
        // A level-up amount of zero is treated as the top level: the bar's max and progress are
        // both the total points, so the bar shows full and the hint below it is hidden.
        if (userBean.getLevelUpPoint() == 0) {
            tvIntegralNeed.setText("恭喜您成为我们最尊贵的会员！");
            ahpbIntegral.setMax(userBean.getTotalPoint());
            ahpbIntegral.setProgressWithAnim(userBean.getTotalPoint());
            tvIntegral.setText(userBean.getTotalPoint() + "成长值");
            tvPromt.setVisibility(View.GONE);
        } else {
            // Below the top level the bar shows points earned toward the next level; for example,
            // a level-up amount of 500 with 120 still needed gives max 500, progress 380 and the
            // caption 380/500.
            ahpbIntegral.setMax(userBean.getLevelUpPoint());
            tvIntegralNeed.setText("再积累" + userBean.getNextLevelPoint() + "成长值，升级" + userBean.getNextLevelName());
            ahpbIntegral.setProgressWithAnim(userBean.getLevelUpPoint() - userBean.getNextLevelPoint());
            tvIntegral.setText((userBean.getLevelUpPoint() - userBean.getNextLevelPoint()) + "/" + userBean.getLevelUpPoint() + "成长值");
        }
        // The rights list is requested only after user info arrives, so userBean is already set
        // when loadVipList compares levels against it.
        memberCenterPresenter.getMemberRightsList(sessionId);
    }

    @Override
    public void loadVipList(List<VipCenterListBean> vipCenterBeans) {
        progressWheel.setVisibility(View.GONE);
        llVip.setVisibility(View.VISIBLE);
        List<String> imgUrlList = new ArrayList<>();
        for (int i = 0; i < vipCenterBeans.size(); i++) {
            imgUrlList.add(vipCenterBeans.get(i).getCardImage());
        }
        // Pages follow the order of the response list, so page index i and vipCenterBeans.get(i)
        // stay aligned in both the listener and the loop below.
        viewPager.setAdapter(new VpAdapter(imgUrlList));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                List<VipCenterListBean.VipCenterBean> vipCenterBeanList = vipCenterBeans.get(position)
                        .getUserBenefitsList();
                // Pads the page's benefits with nulls up to a whole grid row; for example, 7 items
                // leave remainder 1 and get two nulls, making 9. The list is changed in place, so
                // a later visit finds a multiple of three and adds nothing, and the adapter must
                // accept null items.
                int remainder = vipCenterBeanList.size() % 3;
                if (remainder == 1) {
                    vipCenterBeanList.add(null);
                    vipCenterBeanList.add(null);
                } else if (remainder == 2) {
                    vipCenterBeanList.add(null);
                }
                // The adapter gets the same list object that was just padded, and
                // notifyDataSetChanged redraws the grid.
                memberCenterAdapter.resetItems(vipCenterBeans.get(position).getUserBenefitsList());
                memberCenterAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Logs the whole response as JSON at error level.
        Logger.e(JSON.toJSONString(vipCenterBeans));
        // Finds the card whose benefits include the user's level, shows that card's padded
        // benefits and moves the pager to it. The break leaves only the inner loop, so later cards
        // are still scanned.
        for (int i = 0; i < vipCenterBeans.size(); i++) {
            for (VipCenterListBean.VipCenterBean vipCenterBean : vipCenterBeans.get(i).getUserBenefitsList()) {
                if (userBean.getUserLevel() == vipCenterBean.getLevelOrdinal()) {
                    List<VipCenterListBean.VipCenterBean> vipCenterBeanList = vipCenterBeans.get(i)
                            .getUserBenefitsList();
                    int remainder = vipCenterBeanList.size() % 3;
                    if (remainder == 1) {
                        vipCenterBeanList.add(null);
                        vipCenterBeanList.add(null);
                    } else if (remainder == 2) {
                        vipCenterBeanList.add(null);
                    }
                    memberCenterAdapter.resetItems(vipCenterBeanList);
                    viewPager.setCurrentItem(i);
                    // the list was just padded, so it must not be iterated any further
                    break;
                }
            }
        }
    }
}
