/*
 * Shows a four-page swipe guide. initView inflates one layout per page, hands the pages to a
 * ViewPagerAdapter and takes the dot row from the children of ll_point. Page swipes and dot taps
 * both end in setCurDot, which compares against and then updates currentIndex to recolour the
 * dots. On the last page the dots hide and the experience button appears; its click opens the main
 * screen and closes the guide.
 */
package com.obmerex.ka.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.adapter.ViewPagerAdapter;
import com.obmerex.ka.ui.base.BaseActivity;
import com.obmerex.ka.util.AndroidBug5497Workaround;

import java.util.ArrayList;

import javax.inject.Inject;

public class GuideActivity extends BaseActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener {
    @Inject
    AccountManager accountManager;

    private ViewPager viewPager;
    private ViewPagerAdapter vpAdapter;
    private ArrayList<View> views;
    // 底部小点图片
    private ImageView[] points;

    private ImageView ivPoint1, ivPoint2, ivPoint3, ivPoint4;
    private ImageView ivExperienceImmediately;
    // 记录当前选中位置
    private int currentIndex;

    private View view1, view2, view3, view4;

    @Override
    public int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection runs before any views are built, so accountManager is set for the rest of
        // init.
        initInjector(this).inject(this);
        AndroidBug5497Workaround.assistActivity(this);
        adaptStatusBar(null);

        initView();
    }

    /**
     * 初始化组件
     */
    private void initView() {
        LayoutInflater mLi = LayoutInflater.from(this);
        view1 = mLi.inflate(R.layout.guide_page1, null);
        view2 = mLi.inflate(R.layout.guide_page2, null);
        view3 = mLi.inflate(R.layout.guide_page3, null);
        view4 = mLi.inflate(R.layout.guide_page4, null);

        // Looked up on the activity layout rather than on a page view, so the button sits outside
        // the pager pages.
        ivExperienceImmediately = (ImageView) this.findViewById(R.id.iv_experience_immediately);
        ivPoint1 = (ImageView) view1.findViewById(R.id.iv_point1);
        ivPoint2 = (ImageView) view2.findViewById(R.id.iv_point2);
        ivPoint3 = (ImageView) view3.findViewById(R.id.iv_point3);
        ivPoint4 = (ImageView) view4.findViewById(R.id.iv_point4);

        ivExperienceImmediately.setOnClickListener(this);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // 初始化引导图片列表
        views = new ArrayList<View>();
        views.add(view1);
        views.add(view2);
        views.add(view3);
        views.add(view4);

        // 初始化Adapter
        vpAdapter = new ViewPagerAdapter(views);
        viewPager.setOnPageChangeListener(this);
        viewPager.setAdapter(vpAdapter);
        // 初始化底部小点
        initPoint(views.size());
    }

    /**
     * 初始化底部小点
     */
    private void initPoint(int viewSize) {
        // ll_point must hold at least viewSize ImageView children. A missing child comes back as
        // null from getChildAt and makes the drawable call below throw.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_point);
        points = new ImageView[viewSize];
        // 循环取得小点图片
        for (int i = 0; i < viewSize; i++) {
            // 得到一个LinearLayout下面的每一个子元素
            points[i] = (ImageView) linearLayout.getChildAt(i);
            // 默认都设为未选中样式
            points[i].setImageDrawable(getResources().getDrawable(R.drawable.guide_point_blue_gradient));
            points[i].setOnClickListener(this);
            // The tag stores the dot's index, and the default branch of onClick reads it back to
            // move the pager to that page.
            points[i].setTag(Integer.valueOf(i));
        }
        // 设置当前为第一页
        currentIndex = 0;
        // Page 0 starts with the solid blue dot while the other dots keep the gradient style.
        points[currentIndex].setImageDrawable(getResources().getDrawable(R.drawable.guide_point_blue));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Both swipes and setCurrentItem calls from setCurView arrive here.
        setCurDot(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 点击立即体验进入首页
            case R.id.iv_experience_immediately:
                UIHelper.startMain(this);
                // Build.VERSION.SDK is a string, so it is parsed to compare against API level 5
                // before the fade transition is applied.
                if (Integer.valueOf(android.os.Build.VERSION.SDK) >= 5) {
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                // Finishing takes the guide off the back stack, so Back from the main screen does
                // not return here.
                finish();
                break;
            default:
                // Any other clicked view is a dot, and its Integer tag gives the page index.
                setCurView((Integer) v.getTag());
                break;
        }
    }

    /**
     * 设置当前页面的位置
     */
    private void setCurView(int position) {
        // Only indices 0 to 3 match the four pages; any other index is ignored.
        if (position < 0 || position >= 4) {
            return;
        }
        viewPager.setCurrentItem(position);
    }

    /**
     * 当前引导小点的选中
     */
    private void setCurDot(int positon) {
        // Out-of-range positions and repeats of the current page are skipped, so the work below
        // runs only on a real page change.
        if (positon < 0 || positon > 3 || currentIndex == positon) {
            return;
        }

        // The last page swaps the dot row for the experience button, while pages 0 to 2 show the
        // dots and hide the button.
        if (positon == 3) {
            ivExperienceImmediately.setVisibility(View.VISIBLE);
            points[0].setVisibility(View.GONE);
            points[1].setVisibility(View.GONE);
            points[2].setVisibility(View.GONE);
            points[3].setVisibility(View.GONE);
        } else {
            ivExperienceImmediately.setVisibility(View.GONE);
            points[0].setVisibility(View.VISIBLE);
            points[1].setVisibility(View.VISIBLE);
            points[2].setVisibility(View.VISIBLE);
            points[3].setVisibility(View.VISIBLE);
        }

        // Each of pages 0 to 2 has its own colour: all four dots take that colour's outline style,
        // then the selected dot takes the solid style. For example, page 1 gives three red_stoke
        // dots and one red dot at index 1. Page 3 changes no drawables, because its dots are
        // hidden.
        if (positon == 0) {
            for (int i = 0; i < 4; i++) {
                points[i].setImageDrawable(getResources().getDrawable(R.drawable.guide_point_blue_gradient));
            }
            points[positon].setImageDrawable(getResources().getDrawable(R.drawable.guide_point_blue));
        } else if (positon == 1) {
            for (int i = 0; i < 4; i++) {
                points[i].setImageDrawable(getResources().getDrawable(R.drawable.guide_point_red_stoke));
            }
            points[positon].setImageDrawable(getResources().getDrawable(R.drawable.guide_point_red));
        } else if (positon == 2) {
            for (int i = 0; i < 4; i++) {
                points[i].setImageDrawable(getResources().getDrawable(R.drawable.guide_point_yellow_stoke));
            }
            points[positon].setImageDrawable(getResources().getDrawable(R.drawable.guide_point_yellow));
        }
        // Stored only after the update, so the next call can detect a repeat of this page.
        currentIndex = positon;
    }
}
