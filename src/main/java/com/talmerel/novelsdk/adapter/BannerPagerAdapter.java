/*
 * Supplies ViewPager pages for a list of banners, one stretched ImageView per banner.
 * instantiateItem creates the view, adds it to the container, loads the banner image and attaches
 * a BannerClickListener for that banner. destroyItem removes the same view again, and
 * isViewFromObject matches by identity because the view itself serves as the page key.
 */
package com.talmerel.novelsdk.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talmerel.novelsdk.bean.BannerBean;
import com.talmerel.novelsdk.util.ArrayUtils;
import com.talmerel.novelsdk.util.LoadImageUtil;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    public List<BannerBean> banners;

    public BannerPagerAdapter(List<BannerBean> banners) {
        this.banners = banners;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(((View) object));
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero pages, so the pager has no positions to request.
        return ArrayUtils.isEmpty(banners) ? 0 : banners.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (ArrayUtils.isEmpty(banners)) return null;
        BannerBean bean = banners.get(position);
        ImageView imageView = new ImageView(container.getContext());
        // FIT_XY stretches the image to fill the page in both directions, so its aspect ratio is
        // not kept.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(imageView);
        // set数据
        LoadImageUtil.loadBanner(imageView, bean.getImg());
        imageView.setOnClickListener(new BannerClickListener( this,bean));
        // Returning the view itself as the key is what lets isViewFromObject compare with == and
        // destroyItem cast it back to a View.
        return imageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
