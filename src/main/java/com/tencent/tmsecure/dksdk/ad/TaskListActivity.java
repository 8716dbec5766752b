/*
 * Shows two swipeable task-list pages in a ViewPager, with two text tabs above them that highlight
 * the current page. The int extra "time" is read in onCreate and handed to both page fragments as
 * an argument. init must run after setContentView, because it looks up the tabs and pager in that
 * layout. Tab clicks and page swipes both keep the tab colors in sync: the selected tab is red and
 * the other is black.
 */
package com.tencent.tmsecure.dksdk.ad;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.tmsecure.dksdk.R;

import java.util.ArrayList;
import java.util.List;

public class TaskListActivity extends AppCompatActivity {

    /**
     * Tab titles, indexed by page position; the adapter reads mTitles[position], so it needs at
     * least as many entries as there are fragments.
     */
    String[] mTitles = {"未试玩列表","已试玩列表"};
    private TextView tx_btn1,tx_btn2;
    private ViewPager mViewPager;

    private int time = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        // A missing extra yields the default 0, which is then passed on unchanged.
        time = getIntent().getIntExtra("time",0);
        if (TextUtils.isEmpty(String.valueOf(time))){
            Toast.makeText(TaskListActivity.this,"请传入正确的值",Toast.LENGTH_SHORT).show();
            finish();
        }else {
            init();
        }
    }
    private void init(){
        tx_btn1 = (TextView) findViewById(R.id.tx_btn1);
        tx_btn2 = (TextView) findViewById(R.id.tx_btn2);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);

        // List order fixes the page index: Fragment1 is page 0 (tx_btn1) and Fragment2 is page 1
        // (tx_btn2).
        List<Fragment> fragments = new ArrayList<>();
        Fragment1 fragment1 = new Fragment1();
        // Each fragment gets its own Bundle holding the same time value under the key "time".
        Bundle bundle = new Bundle();
        bundle.putInt("time",time);
        fragment1.setArguments(bundle);
        fragments.add(fragment1);
        Fragment2 fragment2 = new Fragment2();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("time",time);
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        mViewPager.setAdapter(adapter);
        // The page listener is added only further down, so the first tab's red color is set by
        // hand here rather than through onPageSelected.
        mViewPager.setCurrentItem(0);
        tx_btn1.setTextColor(Color.RED);

        tx_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Colors are set directly because setCurrentItem to the page already shown does
                // not fire onPageSelected.
                mViewPager.setCurrentItem(0);
                tx_btn1.setTextColor(Color.RED);
                tx_btn2.setTextColor(Color.BLACK);
            }
        });
        tx_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx_btn1.setTextColor(Color.BLACK);
                tx_btn2.setTextColor(Color.RED);
                mViewPager.setCurrentItem(1);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only two pages exist, so any position other than 0 is treated as the second tab.
                if (position == 0 ){
                    tx_btn1.setTextColor(Color.RED);
                    tx_btn2.setTextColor(Color.BLACK);
                }else {
                    tx_btn1.setTextColor(Color.BLACK);
                    tx_btn2.setTextColor(Color.RED);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Serves the prebuilt fragment list; getItem returns the same instances from the list rather
     * than creating new ones.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        List<Fragment> mFragments;
        String[] mTitles;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.mFragments = fragments;
            this.mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are looked up by the same position as the fragments.
            return mTitles[position];
        }
    }
}
