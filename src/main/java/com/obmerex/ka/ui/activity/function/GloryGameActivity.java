/*
 * Shows the skins for one game catalog as a two-page pager, iOS on page 0 and Android on page 1,
 * with a tab strip above it. init injects the presenter, styles the toolbar and requests the lists
 * for the catalogId and actEntry extras. The presenter then calls loadGlortGameList, which gives
 * the hot, hero and exchange-image data to the two fragments, builds the pager, picks the start
 * page and whether swiping is allowed, and links the tabs through initMagicIndicator. A
 * PayDetailsEvent with status OVER closes the screen.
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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.PayDetailsEvent;
import com.obmerex.ka.model.my.GloryHeroBean;
import com.obmerex.ka.model.my.GlorySkinBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.fragment.rechargeGame.GloryGameAndroidFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.GloryGameFragment;
import com.obmerex.ka.ui.widget.CustomViewPager;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.GloryGamePresenter;
import com.obmerex.ka.vp.view.my.IGloryGameView;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;

/**
 * @description   王者荣耀 商品
 */
public class GloryGameActivity extends BaseEventActivity implements IGloryGameView{


    @BindView(R.id.iv_menu_left)
     ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Inject
    GloryGamePresenter gloryGamePresenter;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    private List<Fragment> fragments;
    private GloryGameFragment gloryGameFragment;
    private GloryGameAndroidFragment gameAndroidFragment;
    /**
     * Tab titles by page index; the pager's fragment order must match, with iOS first.
     */
    private String[] titles = {"IOS", "安卓"};
    private MyAdapter myAdapter;
    private String catalogId;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    /**
     * Kept so tab clicks can tell whether the Android page has anything to show.
     */
    private List<GloryHeroBean> androidList;


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        gloryGamePresenter.setControllerView(this);
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this,R.mipmap.iv_return));
        initToolBar("王者荣耀皮肤");
        adaptStatusBar(appBar);
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));

        // catalogId goes through Integer.valueOf in the request below, so it must be present and
        // numeric or init throws.
        catalogId = getIntent().getStringExtra("catalogId");
        String actEntry = getIntent().getStringExtra("actEntry");

        progressWheel.setVisibility(View.VISIBLE);

        // Both fragments exist before the request is sent, so loadGlortGameList only has to fill
        // them.
        gloryGameFragment = GloryGameFragment.getInstance();
        gameAndroidFragment  = GloryGameAndroidFragment.getInstance();

        gloryGamePresenter.getGlortGameList(Integer.valueOf(catalogId),actEntry);
    }

    @Override
    public void loadGlortGameList(List<GlorySkinBean> androidHotList,
                                  List<GloryHeroBean> androidList,
                                  List<GlorySkinBean> iosHotList, List<GloryHeroBean> iosList,
                                  String exchangeImageList) {

        progressWheel.setVisibility(View.GONE);

        // The fragments receive their lists before the pager is given them.
        gloryGameFragment.setIosHotList(iosHotList);
        gloryGameFragment.setIosHeroList(iosList);
        gloryGameFragment.setExchangeProcess(exchangeImageList);

        gameAndroidFragment.setHotList(androidHotList);
        gameAndroidFragment.setHeroList(androidList);
        gameAndroidFragment.setExchangeProcess(exchangeImageList);
        fragments = new ArrayList<>();

        fragments.add(gloryGameFragment);
        fragments.add(gameAndroidFragment);

        this.androidList = androidList;

        // A new fragment list and adapter are built on each call.
        myAdapter = new MyAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(myAdapter);

        // Picks the start page and swipe rule: both lists non-empty gives page 0 with swiping;
        // only iOS gives page 0 locked; only Android gives page 1 locked, so swiping never leads
        // to an empty platform. If both are null or empty neither branch runs and the pager keeps
        // its current page and swipe setting.
        if(iosList != null && iosList.size() != 0){
            if(androidList != null && androidList.size() != 0){
                viewPager.setCurrentItem(0);
                viewPager.setIsCanScroll(true);
            }else {
                viewPager.setCurrentItem(0);
                viewPager.setIsCanScroll(false);
            }
        }else if(androidList != null && androidList.size() != 0){
            viewPager.setCurrentItem(1);
            viewPager.setIsCanScroll(false);
        }

        // A limit equal to the page count (2) keeps both pages alive while the other one is shown.
        viewPager.setOffscreenPageLimit(titles.length);
        // Built after the adapter is set, since ViewPagerHelper.bind inside links the tabs to this
        // pager.
        initMagicIndicator();

    }

    @Override
    public int getLayout() {
        return R.layout.activity_glory_skin;
    }


    @OnClick(R.id.iv_menu_left)
    public void onClick(View view) {
        // Only the back arrow is bound to this handler; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Pages come from the given list but titles from titles, so the list must not hold more
     * entries than titles.
     */
    class MyAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;

        public MyAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Keeps FragmentPagerAdapter's default, which detaches the page's fragment rather than
            // removing it.
            super.destroyItem(container, position, object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }



    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // 0.65 sets the point across the strip that the selected tab is scrolled toward.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                // The title fades between the normal gray and the selected black as the pager
                // scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setGravity(Gravity.CENTER_VERTICAL);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.default_gray_h));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.default_black));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // With no Android data, tapping the Android tab (index 1) only shows a
                        // toast and tapping the iOS tab does nothing; with Android data, a tap
                        // moves the pager to that tab.
                        if(androidList == null || androidList.size() ==0){
                            if(index ==1){
                                Toast.makeText(GloryGameActivity.this, "很抱歉，暂不支持安卓系统购买。", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            viewPager.setCurrentItem(index);

                        }


                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title text instead of the whole
                // tab.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(Color.parseColor("#48b8ff"));

                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // A divider only between titles spaces the two tabs apart; the ColorDrawable only supplies
        // a 45 dp width and keeps its default transparent color.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(GloryGameActivity.this, 45);
            }
        });



        // Feeds page-scroll callbacks to the indicator so the underline and title colors follow
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    @Subscribe
    public void PayDetailsEvent(PayDetailsEvent event) {
        switch (event.getStatus()){
            case PayDetailsEvent.OVER:
                finish();
                break;
            default:
                break;
        }

    }
}
