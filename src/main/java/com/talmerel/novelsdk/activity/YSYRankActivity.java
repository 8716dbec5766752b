/*
 * Shows ranked book lists: a two-tab strip picks gender, a side menu of four rank types picks the
 * list, and a content list shows paged results. initViews fills the menu, marks the first entry,
 * selects tab 0 and issues the first loadRankList. Each request reads the current tab index and
 * the selected menu type, and passes the response to RankDataConsumer, with RankRequestTerminator
 * attached to run after it terminates. showRanks hands a page to the adapter and advances page,
 * and enableLoadMore installs the load-more listener only while page is 1.
 */
package com.talmerel.novelsdk.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmerel.novelsdk.R;
import com.talmerel.novelsdk.category.TabSelectedListener;
import com.talmerel.novelsdk.category.RankItemClickListener;
import com.talmerel.novelsdk.category.MenuItemClickListener;
import com.talmerel.novelsdk.category.RankDataConsumer;
import com.talmerel.novelsdk.category.RankRequestTerminator;
import com.talmerel.novelsdk.category.RankLoadMoreListener;
import com.talmerel.novelsdk.bean.BookCoverLeftBean;
import com.talmerel.novelsdk.bean.RankMenuBean;
import com.talmerel.novelsdk.adapter.BaseQuickAdapter2;
import com.talmerel.novelsdk.adapter.BaseViewHolder2;
import com.talmerel.novelsdk.network.ApiClient;
import com.talmerel.novelsdk.util.LoadImageUtil;
import com.talmerel.novelsdk.widget.NavigationTabStrip;

import java.util.ArrayList;
import java.util.List;

public class YSYRankActivity extends BaseActivity {
    public NavigationTabStrip tabStrip;
    public RecyclerView menuRecycler;
    public RecyclerView contentRecycler;

    public RankBookAdapter bookAdapter;
    public RankMenuAdapter menuAdapter;

    public List<BookCoverLeftBean> rankBooks;
    public List<RankMenuBean> menuItems;

    /**
     * The page to request next. It starts at 1 and is advanced by showRanks after each page is
     * shown.
     */
    public int page;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ysy_rank;
    }

    @Override
    public void initViews() {
        tabStrip = (NavigationTabStrip) findViewById(R.id.tabLayoutYsy);
        menuRecycler = (RecyclerView) findViewById(R.id.rvMenuYsy);
        contentRecycler = (RecyclerView) findViewById(R.id.rvContentYsy);

        page = 1;
        rankBooks = new ArrayList<>();
        menuItems = new ArrayList<>();

        bookAdapter = new RankBookAdapter(R.layout.item_rank_ysy, rankBooks);
        menuAdapter = new RankMenuAdapter(R.layout.item_rank_menu_ysy, menuItems);

        contentRecycler.setLayoutManager(new LinearLayoutManager(this));
        bookAdapter.setHasStableIds(true);
        menuAdapter.setHasStableIds(true);
        bookAdapter.bindToRecyclerView(contentRecycler);
        menuAdapter.bindToRecyclerView(menuRecycler);

        menuRecycler.setLayoutManager(new LinearLayoutManager(this));
        bookAdapter.onItemClickListener = new RankItemClickListener(this);
        // The two arrays are parallel: entry i of titleArray is shown, and entry i of typeArray is
        // sent as the rank type. The loop runs over titleArray's length, so typeArray must be at
        // least as long.
        final String[] titleArray = new String[]{"人气榜", "畅销榜", "新书榜", "完结榜"};
        final String[] typeArray = new String[]{"popular", "hotsell", "newbook", "finished"};
        for (int i = 0; i < titleArray.length; i++) {
            RankMenuBean bean = new RankMenuBean();
            bean.setTitle(titleArray[i]);
            bean.setType(typeArray[i]);
            menuItems.add(bean);
        }
        // Marks the first menu entry as selected, which agrees with selectedIndex starting at the
        // int default of 0.
        menuItems.get(0).setSelect(true);
        menuAdapter.onItemClickListener = new MenuItemClickListener(this);

        tabStrip.setVisibility(View.VISIBLE);
        tabStrip.setTitles(new String[]{"男生", "女生"});
        tabStrip.setOnTabStripSelectedIndexListener(new TabSelectedListener(this));
        // Starting on tab 0 means the first request is sent with gender 0, the 男生 tab.
        tabStrip.setTabIndex(0);
        loadRankList();
    }

    public final void loadRankList() {
        final int gender = tabStrip.getTabIndex();
        final String type = menuItems.get(menuAdapter.selectedIndex).getType();
        // Only the first page swaps in the loading view as the empty view; later pages keep the
        // current books visible while they load.
        if (page == 1) {
            bookAdapter.setEmptyView(bookAdapter.loadingLayoutId, (ViewGroup) bookAdapter.recyclerView.getParent());
        }
        // Every parameter is sent as a string: gender 1, type hotsell and page 2 become "1",
        // "hotsell" and "2".
        ApiClient.getInstance().getRank("" + gender, "" + type, "" + page)
                .doAfterTerminate(new RankRequestTerminator(this))
                .subscribe(new RankDataConsumer(this));
    }

    private class RankBookAdapter extends BaseQuickAdapter2 {
        public RankBookAdapter(int layoutResId, List<BookCoverLeftBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder2 helper, Object entry) {
            BookCoverLeftBean item = (BookCoverLeftBean) entry;
            final int pos = helper.getLayoutPosition();
            final TextView rankTv = (TextView) helper.getView(R.id.tvRankYsy);
            final ImageView coverIv = (ImageView) helper.getView(R.id.ivCoverYsy);
            // The badge colour follows the row's layout position: rows 0 to 2 each get their own
            // colour, and every later row shares one. The text shows position plus one, so row 0
            // reads 1.
            if (pos == 0) {
                rankTv.setBackground(LoadImageUtil.getRoundedDrawable(-155383, 50));
            } else if (pos == 1) {
                rankTv.setBackground(LoadImageUtil.getRoundedDrawable(-3880231, 50));
            } else if (pos == 2) {
                rankTv.setBackground(LoadImageUtil.getRoundedDrawable(-2840688, 50));
            } else {
                rankTv.setBackground(LoadImageUtil.getRoundedDrawable(-3158065, 50));
            }
            rankTv.setText((pos + 1) + "");
            LoadImageUtil.loadBookImage(coverIv, item.getBook_url());
            helper.setText(R.id.tvTitleYsy, item.getBook_name());
            helper.setText(R.id.tvDescYsy, item.getDescription());
            helper.setText(R.id.tvAuthorYsy, item.getAuthor() + " / " + item.getTags());
        }
    }

    public class RankMenuAdapter extends BaseQuickAdapter2 {
        public int selectedIndex;

        public RankMenuAdapter(int layoutResId, List<RankMenuBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder2 helper, Object entry) {
            RankMenuBean item = (RankMenuBean) entry;
            helper.setText(R.id.tvTitleYsy, item.getTitle());
            // The selected entry gets a white background and a distinct text colour; every other
            // entry gets a grey background and dark text.
            if (item.isSelect()) {
                helper.setTextColor(R.id.tvTitleYsy, -7334914);
                helper.itemView.setBackgroundColor(-1);
            } else {
                helper.itemView.setBackgroundColor(0xfff7f7f7);
                helper.setTextColor(R.id.tvTitleYsy, 0xff333333);
            }
        }
    }

    public void showRanks(List<BookCoverLeftBean> newData) {
        if (page == 1) {
            // A first page scrolls the list back to the top before its data is set.
            contentRecycler.smoothScrollToPosition(0);
        }
        bookAdapter.setPageData(newData, contentRecycler, page, false);
        page++;
    }

    public void enableLoadMore() {
        // 当前是在第一页的时候才需要为 RecyclerView 设置 LoadMoreListener
        if (page == 1) {
            bookAdapter.requestLoadMoreListener = new RankLoadMoreListener(this);
            bookAdapter.openLoadMore();
        }
    }

    public static RankMenuAdapter getMenuAdapter(YSYRankActivity activity) {
        return activity.menuAdapter;
    }

    public static void triggerLoad(YSYRankActivity activity) {
        activity.loadRankList();
    }
}
