package com.talmerel.novelsdk.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.talmerel.novelsdk.R;
import com.talmerel.novelsdk.category.CategoryDetailFragment;
import com.talmerel.novelsdk.widget.NavigationTabStrip;

/**
 * Category screen: the boys' (sex 0) and girls' (sex 1) filtered book lists, switched by the tab
 * strip or by swiping.
 */
public class CategoryActivityYsy extends BaseActivity {

    public NavigationTabStrip tabStrip;
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ysy_category;
    }

    @Override
    public void initViews() {
        tabStrip = (NavigationTabStrip) findViewById(R.id.tabLayoutYsy);
        viewPager = (ViewPager) findViewById(R.id.vpYsy);
        findViewById(R.id.backYsy).setOnClickListener(this);
        tabStrip.setTitles(new String[]{"男生", "女生"});
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                CategoryDetailFragment fragment = new CategoryDetailFragment();
                Bundle args = new Bundle();
                args.putInt("sex", position);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        tabStrip.setOnTabStripSelectedIndexListener(new NavigationTabStrip.OnTabStripSelectedIndexListener() {
            @Override
            public void onTabSelectStart(String title, int index) {
                viewPager.setCurrentItem(index);
            }

            @Override
            public void onTabSelectEnd(String title, int index) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabStrip.setTabIndex(position);
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.backYsy) {
            finish();
        }
    }
}
