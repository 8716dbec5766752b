/*
 * Shows a hero's skins in a swipeable pager, with one GlorySkinFragment per skin and a tab strip
 * above it. init reads the skin list and an optional exchange-process JSON array from the
 * launching Intent. If the list is missing or empty, init asks SkinPresenter to fetch it by skin
 * id or else by hero id, and the presenter later calls loadSkinInfo back. Both paths end in
 * loadData, which builds the fragments, then the adapter, then the MagicIndicator tabs, all driven
 * by the shared skinList field. The activity closes on its back icon or when a PayDetailsEvent
 * with OVER status is posted.
 */
package com.obmerex.ka.ui.activity.function;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.R;
import com.obmerex.ka.event.PayDetailsEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.home.ExchangeProcessBean;
import com.obmerex.ka.model.my.GlorySkinBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.fragment.rechargeGame.GlorySkinFragment;
import com.obmerex.ka.ui.widget.ColorFlipPagerTitleView;
import com.obmerex.ka.ui.widget.CustomViewPager;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.SkinPresenter;
import com.obmerex.ka.vp.view.my.ISkinView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;

public class GlorySkinActivity extends BaseEventActivity implements ISkinView {

    /**
     * Intent extra keys: SKIN_LIST carries a serializable list of GlorySkinBean, and EXCHANGE_LIST
     * carries a JSON array string of ExchangeProcessBean.
     */
    public static final String SKIN_LIST = "com.obmerex.ka.ui.activity.function.GlorySkinActivity.skinList";
    public static final String EXCHANGE_LIST = "com.obmerex.ka.ui.activity.function.GlorySkinActivity.exchangeList";

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @Inject
    AccountManager accountManager;
    @Inject
    SkinPresenter skinPresenter;
    private List<Fragment> fragments;
    private MyAdapter myAdapter;
    /**
     * Backs both the pager titles and the tab count; loadSkinInfo replaces it as a whole.
     */
    private List<GlorySkinBean> skinList;
    /**
     * Stays null when no exchange JSON was passed, and each fragment receives it as is.
     */
    private List<ExchangeProcessBean> processList;
    private UserBean userBean;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come before the presenter and accountManager are used below; otherwise
        // those fields would still be null.
        initInjector(this).inject(this);
        skinPresenter.setControllerView(this);
        ivMenu.setImageResource(R.mipmap.ico_kefu);
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        // Unchecked cast of the extra to a List of GlorySkinBean; it is null when the extra is
        // absent.
        skinList = (List<GlorySkinBean>) getIntent().getSerializableExtra(SKIN_LIST);
        String exchange = getIntent().getStringExtra(EXCHANGE_LIST);
        // Parsing only when the string is non-empty leaves processList null for a missing or empty
        // extra.
        if (!TextUtils.isEmpty(exchange)) {
            processList = JSONObject.parseArray(exchange, ExchangeProcessBean.class);
        }
        adaptStatusBar(appBar);
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        userBean = accountManager.getUser();
        String catalogId = getIntent().getStringExtra("catalogId");
        String heroId = getIntent().getStringExtra("heroId");
        String skinId = getIntent().getStringExtra("skinId");
        String actEntry=getIntent().getStringExtra("actEntry");
        // The entry code defaults to "3" when the caller passes none or an empty string, and only
        // the skin-id request uses it.
        if(TextUtils.isEmpty(actEntry)){
            actEntry="3";
        }
        // Skin id takes priority over hero id, and with neither nothing is requested and the pager
        // stays empty. catalogId and the chosen id must be numeric strings, for example "12"
        // becomes 12, or Integer.valueOf throws.
        if (skinList == null || skinList.size() == 0) {
            if (!TextUtils.isEmpty(skinId)) {
                skinPresenter.getGlorySkinInfo(Integer.valueOf(catalogId), Integer.valueOf(skinId),actEntry);
            } else if (!TextUtils.isEmpty(heroId)) {
                skinPresenter.getGlorySkinInfoByHeroId(Integer.valueOf(catalogId), Integer.valueOf(heroId));
            }
        } else {
            loadData();
        }
    }


    /**
     * Requires a non-null, non-empty skinList because the toolbar title comes from its first
     * entry; both callers check this. Every fragment shares the same processList.
     */
    private void loadData() {
        initToolBar(skinList.get(0).getHeroName());
        fragments = new ArrayList<>();
        for (int i = 0; i < skinList.size(); i++) {
            GlorySkinFragment skinFragment = GlorySkinFragment.getInstance();
            skinFragment.setGlorySkin(skinList.get(i));
            skinFragment.setProcessList(processList);
            fragments.add(skinFragment);
        }
        myAdapter = new MyAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(myAdapter);
        // The offscreen limit equals the skin count, so with 5 skins every fragment stays alive
        // instead of being torn down while swiping.
        viewPager.setOffscreenPageLimit(skinList.size());
        viewPager.setIsCanScroll(true);
        viewPager.setCurrentItem(0);
        // The tabs are built after the adapter is set, since ViewPagerHelper.bind attaches them to
        // this viewPager.
        initMagicIndicator();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_glory_skin;
    }

    /**
     * Serves the prebuilt fragments by position, but takes titles from the outer skinList. The two
     * lists must therefore match in order and length, which loadData ensures by building one
     * fragment per skin.
     */
    class MyAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragmentList;

        public MyAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        /**
         * 此方法可用来显示tab上的名字
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return skinList.get(position).getGameName();
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

    }

    @OnClick({R.id.iv_menu_left, R.id.iv_menu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                // The right menu icon opens a fixed web page through UIHelper.
                UIHelper.startWeb(this, "https://act2.vendor.example//appHelper/index.html?AppVersion=4", null);
                break;
            case R.id.iv_menu_left:
                finish();
                break;
        }
    }

    /**
     * Builds a scrolling tab strip whose titles mirror skinList. Tapping a title jumps the pager
     * to that index, and ViewPagerHelper.bind keeps the selected tab in step with swipes.
     */
    private void initMagicIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Places the selected tab at about 65% of the strip width when the strip scrolls.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 tabs while skinList is null.
                return skinList == null ? 0 : skinList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(skinList.get(index).getGameName());
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.default_gray_h));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.default_black));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline width follows the title text rather than the full tab width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#ffa800"));
                return indicator;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // A divider sits between each pair of titles. The ColorDrawable has no colour set, so it
        // draws nothing, and only its 45dp intrinsic width matters, giving a fixed gap.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(GlorySkinActivity.this, 45);
            }
        });
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Subscribe
    public void PayDetailsEvent(PayDetailsEvent event) {
        switch (event.getStatus()) {
            case PayDetailsEvent.OVER:
                finish();
                break;
        }
    }

    @Override
    public void loadSkinInfo(List<GlorySkinBean> glorySkinList, List<ExchangeProcessBean> processList) {
        skinList = glorySkinList;
        this.processList = processList;
        if (skinList != null && skinList.size() != 0) {
            loadData();
        }
    }
}
