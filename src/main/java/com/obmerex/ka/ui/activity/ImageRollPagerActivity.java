package com.obmerex.ka.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.R;
import com.obmerex.ka.ui.base.BaseActivity;
import com.obmerex.ka.util.DisplayUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Full-screen image pager. Extra DATA holds the image addresses, as a JSON array or separated by
 * commas; a tap on an image closes the screen.
 */
public class ImageRollPagerActivity extends BaseActivity {

    public static final String DATA = "com.obmerex.ka.ui.activity.ImageRollPagerActivity.DATA";

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_index)
    TextView tvIndex;

    private List<String> images;

    @Override
    public int getLayout() {
        return R.layout.activity_image_roll_pager;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        String data = getIntent().getStringExtra(DATA);
        if (data == null) {
            data = "";
        }
        images = data.trim().startsWith("[") ? JSON.parseArray(data, String.class) : Arrays.asList(data.split(","));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImageRollPagerActivity.this);
                DisplayUtil.displayImage(imageView, images.get(position).trim());
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        showIndex(0);
    }

    private void showIndex(int position) {
        tvIndex.setText((position + 1) + "/" + images.size());
    }

    @OnClick(R.id.tv_index)
    public void onClick(View view) {
        finish();
    }
}
