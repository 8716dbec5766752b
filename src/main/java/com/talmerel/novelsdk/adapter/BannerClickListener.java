/*
 * Opens WebBridgeActivity when a banner is tapped, and what it passes depends on the banner's
 * type. Type "2" sends the banner's own URL as the "url" extra. Type "1" builds a relative
 * book-info path and sends it in a bundle together with the book id. Any other type, null
 * included, does nothing.
 */
package com.talmerel.novelsdk.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talmerel.novelsdk.activity.WebBridgeActivity;
import com.talmerel.novelsdk.bean.BannerBean;

public class BannerClickListener implements View.OnClickListener {

    public final BannerBean bannerBean;

    /**
     * The adapter argument is not stored; only the bean is kept.
     */
    public BannerClickListener(BannerPagerAdapter bannerPagerAdapter, BannerBean bean) {
        this.bannerBean = bean;
    }

    @Override
    public void onClick(View v) {

        //  1是app 2网页
        String bookUrl;
        final String book_id = bannerBean.getBook_id();
        Bundle bundle = new Bundle();
        bundle.putString("id", book_id);

        String type = bannerBean.getBanner_type();
        // Calling equals on the literal means a null banner type just falls through to no action
        // instead of throwing.
        if ("2".equals(type)) {
            String url = bannerBean.getUrl();


            // Only the "url" extra goes on this intent; the bundle holding the "id" is not
            // attached in this branch.
            Intent intent = new Intent(v.getContext(), WebBridgeActivity.class);

            intent.putExtra("url", url);
            v.getContext().startActivity(intent);


        } else if ("1".equals(type)) { // app内部 bookinfo bid
            // For book id "42" this yields "/bookinfo?bid=42"; a null id would produce
            // "/bookinfo?bid=null".
            bookUrl = "/bookinfo?bid=" + book_id;
            bundle.putString("url", bookUrl);


            Intent intent = new Intent(v.getContext(), WebBridgeActivity.class);
            intent.putExtras(bundle);
            v.getContext().startActivity(intent);
        }


    }
}
