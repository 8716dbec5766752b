/*
 * Shows the SDK's home screen: a three-column book grid whose inflated header holds a looping
 * banner and two tiles, plus a search box and tabs that open other screens. initViews checks the
 * SDK context, then wires the adapter, refresh layout and click handlers, and starts both loadData
 * and a login request. loadData merges four API streams through HomeDataCombiner and delivers the
 * result to HomeDataConsumer. The public static helpers give outside classes the item list, page
 * counter, refresh layout and adapter, and also replace items, set up the banner, stop the spinner
 * and trigger the daily-login report.
 */
package com.talmerel.novelsdk.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talmerel.novelsdk.R;
import com.talmerel.novelsdk.YSYSDK;
import com.talmerel.novelsdk.category.BannerConsumer;
import com.talmerel.novelsdk.category.NearbyBooksConsumer;
import com.talmerel.novelsdk.category.DailyLoginConsumer;
import com.talmerel.novelsdk.category.ItemClickListener;
import com.talmerel.novelsdk.category.ItemChildClickListener;
import com.talmerel.novelsdk.category.LoadMoreListener;
import com.talmerel.novelsdk.category.RefreshListener;
import com.talmerel.novelsdk.category.ScrollListener;
import com.talmerel.novelsdk.category.HomeDataConsumer;
import com.talmerel.novelsdk.category.HomeDataCombiner;
import com.talmerel.novelsdk.bean.BookCoverLeftBean;
import com.talmerel.novelsdk.bean.BookMallTitleBean;
import com.talmerel.novelsdk.bean.MultiItemEntity;
import com.talmerel.novelsdk.adapter.BannerPagerAdapter;
import com.talmerel.novelsdk.adapter.BookListAdapter;
import com.talmerel.novelsdk.animation.AlphaInAnimation;
import com.talmerel.novelsdk.animation.ScaleAnimatorCreator;
import com.talmerel.novelsdk.animation.SlideInBottomAnimation;
import com.talmerel.novelsdk.animation.SlideInLeftAnimation;
import com.talmerel.novelsdk.animation.SlideInRightAnimation;
import com.talmerel.novelsdk.decoration.GridSpacingItemDecoration;
import com.talmerel.novelsdk.network.ApiClient;
import com.talmerel.novelsdk.util.ConvertUtils;
import com.talmerel.novelsdk.util.LoadImageUtil;
import com.talmerel.novelsdk.util.SPUtils;
import com.talmerel.novelsdk.widget.MySwipeRefreshLayout;
import com.talmerel.novelsdk.widget.autoscrollviewpager.LoopViewPager;
import com.talmerel.novelsdk.widget.viewpagerindicator.CirclePageIndicator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class YSYMainActivity extends BaseActivity {
    public TextView categoryTab;
    public TextView shelfTab;
    public LinearLayout searchLayout;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public BookListAdapter adapter;
    public MySwipeRefreshLayout refreshLayout;
    public ArrayList<MultiItemEntity> items;
    public View headerView;
    /**
     * Page number used for paging. loadData resets it to 1, and nextPage hands out the current
     * value before advancing it.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ysy_main;
    }

    @Override
    public void initViews() {
        // Without an SDK context, nothing is initialised: the activity shows a toast and closes,
        // so none of the view fields below are set.
        if (YSYSDK.getManager().getContext() == null) {
            Toast.makeText(this, "请先初始化SDK", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            searchLayout = (LinearLayout) findViewById(R.id.bgSearchYsy);
            ImageView ivClearText = (ImageView) findViewById(R.id.ivClearTextYsy);
            backButton = (ImageView) findViewById(R.id.backYsy);
            categoryTab = (TextView) findViewById(R.id.tvCategoryYsy);
            shelfTab = (TextView) findViewById(R.id.tvShelfYsy);
            recyclerView = (RecyclerView) findViewById(R.id.rvYsy);
            refreshLayout = (MySwipeRefreshLayout) findViewById(R.id.srlYsy);

            items = new ArrayList<>();
            adapter = new BookListAdapter(items);

            // Enable the item load animation, fixed to type 3
            adapter.animationEnabled = true;
            adapter.customAnimation = null;
            switch (3) {
                case 1:
                    adapter.selectAnimation = new AlphaInAnimation();
                    break;
                case 2:
                    adapter.selectAnimation = new ScaleAnimatorCreator();
                    break;
                case 3:
                    adapter.selectAnimation = new SlideInBottomAnimation();
                    break;
                case 4:
                    adapter.selectAnimation = new SlideInLeftAnimation();
                    break;
                case 5:
                    adapter.selectAnimation = new SlideInRightAnimation();
                    break;
                default:
                    break;
            }
            // Stable ids let RecyclerView match rows by id across the full-list notifications used
            // throughout this class.
            adapter.setHasStableIds(true);
            adapter.firstOnlyAnimation = false;
            adapter.headerFooterAnimation = false;

            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            recyclerView.setHasFixedSize(true);
            // With no item animator, the notification in updateNearbyBooks redraws rows in
            // place instead of cross-fading them.
            recyclerView.setItemAnimator(null);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(ConvertUtils.dp2px(this, 15.0F), 2));
            adapter.bindToRecyclerView(recyclerView);
            adapter.onItemChildClickListener = new ItemClickListener(this);
            adapter.onItemClickListener = new ItemChildClickListener(this);
            adapter.requestLoadMoreListener = new LoadMoreListener(this);
            // The spinner is shown at once so the first load looks like a pull-to-refresh;
            // stopRefresh is what turns it off.
            refreshLayout.setRefreshing(true);
            refreshLayout.setColorSchemeResources(R.color.ysy_theme_color);
            refreshLayout.setOnRefreshListener(new RefreshListener(this));
            adapter.setScrollListener(new ScrollListener(this));

            // The header is inflated without a parent and added to the adapter, so its child views
            // are found through headerView, as setupBanner does, rather than through the activity.
            headerView = LayoutInflater.from(this).inflate(R.layout.item_main_header_ysy, null, false);
            adapter.addHeaderView(headerView);
            int cornerRadius = ConvertUtils.dp2px(this, 5.0F);
            headerView.findViewById(R.id.clRank).setBackground(LoadImageUtil.getRoundedDrawable(-8716035, cornerRadius));
            headerView.findViewById(R.id.clVIP).setBackground(LoadImageUtil.getRoundedDrawable(-248492, cornerRadius));

            searchLayout.setBackground(LoadImageUtil.getRoundedDrawableWithStroke(0xffffffff, 200, 0xffdedede, 2));
            categoryTab.setOnClickListener(this);
            searchLayout.setOnClickListener(this);
            shelfTab.setOnClickListener(this);
            backButton.setOnClickListener(this);
            headerView.findViewById(R.id.clVIP).setOnClickListener(this);
            headerView.findViewById(R.id.clRank).setOnClickListener(this);

            showLoading();
            loadData();
            // The login request runs alongside the home data load and delivers its result to
            // NearbyBooksConsumer, independent of loadData.
            ApiClient.getInstance().login().subscribe(new NearbyBooksConsumer(this));
        }
    }

    @Override
    public void onViewClick(View view) {
        // Dispatches on view id, and ids not listed here are ignored. The shelf tab and the VIP
        // tile both open WebBridgeActivity and differ only in the url path placed in the bundle.
        int viewId = view.getId();
        if (viewId == R.id.bgSearchYsy) {
            openActivity(YSYSearchActivity.class);
        } else if (viewId == R.id.tvCategoryYsy) {
            openActivity(CategoryActivityYsy.class);
        } else if (viewId == R.id.tvShelfYsy) {
            Bundle bundle = new Bundle();
            bundle.putString("url", "/bookshelf");
            openActivityWithExtras(WebBridgeActivity.class, bundle);
        } else if (viewId == R.id.clVIP) {
            Bundle bundle = new Bundle();
            bundle.putString("url", "/member");
            openActivityWithExtras(WebBridgeActivity.class, bundle);
        } else if (viewId == R.id.clRank) {
            openActivity(YSYRankActivity.class);
        } else if (viewId == R.id.backYsy) {
            finish();
        }
    }

    @Override
    public void loadData() {
        // A full reload starts paging over at 1 and resets lastAnimatedPosition to -1, so the
        // adapter treats every row as not yet animated.
        page = 1;
        adapter.lastAnimatedPosition = -1;
        // combineLatest emits only after all four requests have each produced a value, then passes
        // the latest of each to HomeDataCombiner. The requests run on the io scheduler, and the
        // result is delivered on the main thread.
        Observable.combineLatest(ApiClient.getInstance().getBanners("0"),
                ApiClient.getInstance().getHome(),
                ApiClient.getInstance().getGenderShow(),
                ApiClient.getInstance().getHotSearch(),
                new HomeDataCombiner(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeDataConsumer(this));
    }

    public void loadBanner() {
        ApiClient.getInstance().getHotSearch().subscribe(new BannerConsumer(this));
    }

    public final void reportDailyLogin() {
        // The value stored under ysy_last_login is read as epoch milliseconds, and its calendar
        // day is compared with today's in the default time zone.
        long lastLoginTime = SPUtils.getInstance().getLong("ysy_last_login");
        Date date = new Date(lastLoginTime);

        Calendar today = Calendar.getInstance();
        Calendar lastLoginDay = Calendar.getInstance();
        lastLoginDay.setTime(date);

        // Same calendar day as the last recorded login
        boolean isNotFirstLogin = today.get(Calendar.ERA) == lastLoginDay.get(Calendar.ERA)
                && today.get(Calendar.YEAR) == lastLoginDay.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == lastLoginDay.get(Calendar.DAY_OF_YEAR);

        // The same day sends "1" and any other day sends "2". For example, a stored time from
        // yesterday differs in DAY_OF_YEAR and yields "2", and a time exactly one year ago differs
        // in YEAR.
        String times = (isNotFirstLogin ? "1" : "2");
        ApiClient.getInstance().getUserLogs(times).subscribe(new DailyLoginConsumer(this));
    }

    // Replaces every item after the "周围的人都在看" section title with the given books
    public void updateNearbyBooks(List<BookCoverLeftBean> nearbyBooks) {
        // Only the first matching title counts. If none matches, fromIndex stays 0 and the whole
        // list is replaced by nearbyBooks.
        List<MultiItemEntity> data = adapter.data;
        int fromIndex = 0;
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity itemEntity = data.get(i);
            if (itemEntity instanceof BookMallTitleBean
                    && "周围的人都在看".equals(((BookMallTitleBean) itemEntity).getTitle())) {
                fromIndex = i + 1;
                break;
            }
        }
        // toIndex is a count, not an index: each removal at fromIndex shifts the later items down.
        // With 10 items and the title at index 6, fromIndex is 7 and 3 items are removed.
        int toIndex = data.size() - fromIndex;
        for (int i = 0; i < toIndex; i++) {
            data.remove(fromIndex);
        }
        data.addAll(fromIndex, nearbyBooks);
        // A full notification is used because the removed range and the added range can differ in
        // size.
        adapter.notifyDataSetChanged();
    }

    public static void replaceItems(YSYMainActivity activity, List list) {
        // Clears and refills items in place, keeping the same list object that was passed to the
        // BookListAdapter constructor, then redraws every row.
        activity.items.clear();
        activity.items.addAll(list);
        activity.adapter.notifyDataSetChanged();
    }

    /**
     * Returns the current page, then increments it: with page 1 the caller gets 1 and page becomes
     * 2.
     */
    public static int nextPage(YSYMainActivity activity) {
        return activity.page++;
    }

    public static void stopRefresh(YSYMainActivity activity) {
        // Hides both the loading view from showLoading and the pull-to-refresh spinner started in
        // initViews.
        activity.hideLoading();
        activity.refreshLayout.setRefreshing(false);
    }

    public static void triggerDailyLogin(YSYMainActivity activity) {
        activity.reportDailyLogin();
    }

    public static ArrayList getItems(YSYMainActivity activity) {
        return activity.items;
    }

    public static int getPage(YSYMainActivity activity) {
        return activity.page;
    }

    public static MySwipeRefreshLayout getRefreshLayout(YSYMainActivity activity) {
        return activity.refreshLayout;
    }

    public static BookListAdapter getAdapter(YSYMainActivity activity) {
        return activity.adapter;
    }

    public static void setupBanner(YSYMainActivity activity, List banners) {
        LoopViewPager bannerViewPager = (LoopViewPager) activity.headerView.findViewById(R.id.bannerYsy);
        CirclePageIndicator bannerIndicator = (CirclePageIndicator) activity.headerView.findViewById(R.id.indicatorYsy);
        // Auto-scroll is stopped before the adapter is swapped and restarted only after the
        // indicator is bound. An offscreen limit of size plus one keeps every banner page alive;
        // for 4 banners it is 5.
        bannerViewPager.stopAutoScroll();
        bannerViewPager.setOffscreenPageLimit(banners.size() + 1);
        bannerViewPager.setAdapter(new BannerPagerAdapter(banners));
        bannerIndicator.setViewPager(bannerViewPager);
        bannerViewPager.startAutoScroll();
    }
}
