package com.talmerel.novelsdk.category;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talmerel.novelsdk.activity.YSYMainActivity;
import com.talmerel.novelsdk.adapter.BookListAdapter;
import com.talmerel.novelsdk.bean.BannerBean;
import com.talmerel.novelsdk.bean.BookCoverLeftBean;
import com.talmerel.novelsdk.bean.BookCoverTopBean;
import com.talmerel.novelsdk.bean.BookMallTitleBean;
import com.talmerel.novelsdk.bean.MultiItemEntity;
import com.talmerel.novelsdk.util.FastJSONParser;
import com.talmerel.novelsdk.util.StringUtils;

import io.reactivex.functions.Function4;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the home list from the banner, home, gender and hot-search replies. Home and gender
 * replies are arrays of sections {"title", "style", "list"}: style 2 lists full-width book rows,
 * any other style grid covers. Hot searches become a "大家都在搜" grid, and the list ends with the
 * "周围的人都在看" title that the nearby books fill.
 */
public class HomeDataCombiner implements Function4<String, String, String, String, HomeDataCombiner.HomeData> {

    public static final String NEARBY_TITLE = "周围的人都在看";

    public static class HomeData {
        public List<BannerBean> banners;
        public List<MultiItemEntity> items;
    }

    public final YSYMainActivity activity;

    public HomeDataCombiner(YSYMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public HomeData apply(String banners, String home, String gender, String hotSearch) {
        HomeData data = new HomeData();
        data.banners = FastJSONParser.getBeanList(banners, BannerBean.class);
        data.items = new ArrayList<>();
        addSections(data.items, home);
        addSections(data.items, gender);
        List<BookCoverTopBean> hot = FastJSONParser.getBeanList(hotSearch, BookCoverTopBean.class);
        if (!hot.isEmpty()) {
            data.items.add(new BookMallTitleBean(BookListAdapter.TYPE_TITLE, "大家都在搜", BookMallTitleBean.TYPE_NONE));
            data.items.addAll(hot);
        }
        BookMallTitleBean nearby = new BookMallTitleBean(BookListAdapter.TYPE_TITLE, NEARBY_TITLE, BookMallTitleBean.TYPE_NONE);
        nearby.setShowSegment(false);
        data.items.add(nearby);
        return data;
    }

    private static void addSections(List<MultiItemEntity> items, String json) {
        if (StringUtils.isEmpty(json) || !json.trim().startsWith("[")) {
            return;
        }
        JSONArray sections = JSON.parseArray(json);
        for (int i = 0; i < sections.size(); i++) {
            JSONObject section = sections.getJSONObject(i);
            JSONArray list = section.getJSONArray("list");
            if (list == null || list.isEmpty()) {
                continue;
            }
            items.add(new BookMallTitleBean(BookListAdapter.TYPE_TITLE, section.getString("title"), BookMallTitleBean.TYPE_NONE));
            if (section.getIntValue("style") == 2) {
                items.addAll(list.toJavaList(BookCoverLeftBean.class));
            } else {
                items.addAll(list.toJavaList(BookCoverTopBean.class));
            }
        }
    }
}
