package com.obmerex.ka.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obmerex.ka.AppRunner;
import com.talmerel.novelsdk.R;
import com.talmerel.novelsdk.YSYSDK;
import com.talmerel.novelsdk.activity.CategoryActivityYsy;
import com.talmerel.novelsdk.activity.WebBridgeActivity;
import com.talmerel.novelsdk.activity.YSYMainActivity;
import com.talmerel.novelsdk.activity.YSYRankActivity;
import com.talmerel.novelsdk.activity.YSYSearchActivity;
import com.talmerel.novelsdk.adapter.BaseQuickAdapter2;
import com.talmerel.novelsdk.bean.BookCoverLeftBean;
import com.talmerel.novelsdk.bean.CategoryBookBean;
import com.talmerel.novelsdk.callback.PermissionCallback;
import com.talmerel.novelsdk.category.CategoryDetailFragment;
import com.talmerel.novelsdk.category.PermissionRequestFragment;
import com.talmerel.novelsdk.network.ApiClient;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The novel module: book mall, categories, ranks, search, the web page's JS bridge, permissions. */
@RunWith(RobolectricTestRunner.class)
public class NovelTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        YSYSDK.getManager().init(RuntimeEnvironment.getApplication(), "key", "secret");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lays the list out at its end, so the footer binds and asks for the next page. */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
    }

    private static BaseQuickAdapter2 adapter(RecyclerView list) {
        return (BaseQuickAdapter2) list.getAdapter();
    }

    private static void clickRow(RecyclerView list, int position) {
        scrollToEnd(list);
        list.scrollToPosition(position);
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Runs the block with the module pointed at a closed port. */
    private static void offline(Runnable block) {
        ApiClient online = ApiClient.instance;
        ApiClient.instance = new ApiClient("http://127.0.0.1:1/");
        try {
            block.run();
        } finally {
            ApiClient.instance = online;
        }
    }

    private static String shown(Activity activity) {
        return AppRunner.visibleTexts(activity.findViewById(android.R.id.content));
    }

    @Test
    public void bookMallShowsBannerSectionsAndNearbyBooksThenPagesToTheEnd() throws Exception {
        YSYMainActivity main = open(YSYMainActivity.class, null);
        assertTrue(AppRunner.waitFor(() -> main.items.size() > 20 && !main.refreshLayout.isRefreshing(), 10000));
        // the nearby books (page 1: the first 10 of 13) fill in after the home list, under its last title
        assertTrue(AppRunner.waitFor(() -> main.items.get(main.items.size() - 1) instanceof BookCoverLeftBean, 5000));
        assertEquals(2, main.page);
        String text = shown(main);
        assertTrue(text, text.contains("玄幻") && text.contains("青云问道") && text.contains("排行榜"));
        View banner = main.headerView.findViewById(R.id.bannerYsy);
        assertEquals(2, ((android.support.v4.view.ViewPager) banner).getAdapter().getCount());

        // the next page brings the last 3 and ends paging
        int before = main.items.size();
        scrollToEnd(main.recyclerView);
        assertTrue(AppRunner.waitFor(() -> main.adapter.loadMoreView.loadState == BaseQuickAdapter2.STATUS_END, 5000));
        assertEquals(before + 3, main.items.size());
        assertEquals(3, main.page);

        main.headerView.findViewById(R.id.clRank).performClick();
        assertTrue(AppRunner.follow(3000) instanceof YSYRankActivity);
        main.findViewById(R.id.tvShelfYsy).performClick();
        WebBridgeActivity shelf = (WebBridgeActivity) AppRunner.follow(3000);
        assertEquals(System.getProperty("novelsdk.url.Official") + "bookshelf", shadowOf(shelf.webView).getLastLoadedUrl());
    }

    @Test
    public void bookMallThatCannotReachTheServerStopsRefreshingAndSaysSo() {
        offline(() -> {
            YSYMainActivity main = open(YSYMainActivity.class, null);
            assertTrue(AppRunner.waitFor(() -> !main.refreshLayout.isRefreshing(), 20000));
            assertEquals("服务器连接失败", ShadowToast.getTextOfLatestToast());
            assertTrue(main.items.isEmpty());
        });
    }

    @Test
    public void categoryFiltersByTagAndLoadsMorePages() throws Exception {
        CategoryActivityYsy category = open(CategoryActivityYsy.class, null);
        CategoryDetailFragment boys = null;
        for (Fragment f : category.getSupportFragmentManager().getFragments()) {
            if (f instanceof CategoryDetailFragment && f.getArguments().getInt("sex") == 0) boys = (CategoryDetailFragment) f;
        }
        CategoryDetailFragment list = boys;
        assertTrue(AppRunner.waitFor(() -> list.books.size() == 9, 10000));
        assertEquals(BaseQuickAdapter2.STATUS_DEFAULT, adapter(list.recyclerView).loadMoreView.loadState);
        scrollToEnd(list.recyclerView);
        assertTrue(AppRunner.waitFor(() -> list.books.size() == 11, 5000));
        assertEquals(BaseQuickAdapter2.STATUS_END, adapter(list.recyclerView).loadMoreView.loadState);

        // a tag restarts at page 1 with its books only; a status also shows in the top bar
        list.tagGroup.findViewWithTag("都市").performClick();
        assertTrue(AppRunner.waitFor(() -> list.books.size() == 5, 5000));
        list.statusGroup.findViewById(R.id.rbStatusEndYsy).performClick();
        assertTrue(AppRunner.waitFor(() -> list.books.size() == 2, 5000));
        assertEquals("完结", list.statusText.getText().toString());
        for (CategoryBookBean book : list.books) {
            assertTrue(book.getBook_name(), book.getBook_name().equals("逆袭人生") || book.getBook_name().equals("兵王归来"));
        }

        // a filter changed while the last one's reply is on its way shows only its own books, from page 1
        list.statusGroup.findViewById(R.id.rbStatusSerialYsy).performClick();
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) Thread.sleep(10);
        list.tagGroup.findViewWithTag("玄幻").performClick();
        assertTrue(AppRunner.waitFor(() -> list.books.stream().anyMatch(b -> "龙城少年".equals(b.getBook_name())), 5000));
        assertEquals(3, list.books.size());
        assertEquals(2, list.page);
    }

    @Test
    public void ranksFollowTypeAndGenderAndAFailedFirstPageOffersRetry() throws Exception {
        YSYRankActivity rank = open(YSYRankActivity.class, null);
        assertTrue(AppRunner.waitFor(() -> rank.rankBooks.size() == 10, 10000));
        assertEquals("青云问道", rank.rankBooks.get(0).getBook_name());
        // the next page comes in below the rows read, and the list stays where it was
        scrollToEnd(rank.contentRecycler);
        assertTrue(AppRunner.waitFor(() -> rank.rankBooks.size() == 11, 5000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((LinearLayoutManager) rank.contentRecycler.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        clickRow(rank.menuRecycler, 1);
        assertTrue("hotsell ranks by sales", AppRunner.waitFor(() -> !rank.rankBooks.isEmpty() && "星河剑主".equals(rank.rankBooks.get(0).getBook_name()), 5000));
        clickRow(rank.menuRecycler, 3);
        assertTrue(AppRunner.waitFor(() -> rank.rankBooks.size() == 5, 5000));
        rank.tabStrip.setTabIndex(1);
        assertTrue(AppRunner.waitFor(() -> rank.rankBooks.size() == 1, 5000));
        assertEquals("春风十里不如你", rank.rankBooks.get(0).getBook_name());

        offline(() -> {
            clickRow(rank.menuRecycler, 0);
            assertTrue(AppRunner.waitFor(() -> adapter(rank.contentRecycler).shownEmptyLayoutId == adapter(rank.contentRecycler).errorLayoutId, 10000));
        });
        adapter(rank.contentRecycler).emptyLayout.getChildAt(0).performClick();
        assertTrue(AppRunner.waitFor(() -> rank.rankBooks.size() == 2, 5000));
    }

    @Test
    public void searchShowsTagsMatchesAndResultsAndRetriesAfterAFailure() throws Exception {
        YSYSearchActivity search = open(YSYSearchActivity.class, null);
        assertTrue(AppRunner.waitFor(() -> search.tagLayout.getChildCount() == 4, 10000));
        search.searchEdit.setText("都市");
        assertTrue(AppRunner.waitFor(() -> search.linkRecycler.getVisibility() == View.VISIBLE, 5000));
        assertFalse(search.links.isEmpty());
        search.findViewById(R.id.tvSearchYsy).performClick();
        assertTrue(AppRunner.waitFor(() -> search.results.size() == 3, 5000));
        assertEquals(BaseQuickAdapter2.STATUS_END, search.resultAdapter.loadMoreView.loadState);

        // a new word's matches show in place of the results; a match reply for the text searched since leaves its results
        search.searchEdit.setText("星");
        assertTrue(AppRunner.waitFor(() -> search.linkRecycler.getVisibility() == View.VISIBLE && search.links.size() == 2, 5000));
        assertEquals(View.GONE, search.resultRecycler.getVisibility());
        search.searchEdit.setText("星河");
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) Thread.sleep(10);
        search.findViewById(R.id.tvSearchYsy).performClick();
        assertTrue(AppRunner.waitFor(() -> search.results.size() == 1, 5000));
        assertEquals(View.GONE, search.linkRecycler.getVisibility());

        search.searchEdit.setText("");
        assertEquals(View.VISIBLE, search.tagPanel.getVisibility());
        search.tagLayout.getChildAt(0).performClick();
        assertTrue(AppRunner.waitFor(() -> search.results.size() == 1 && "修仙".equals(search.query), 5000));
        clickRow(search.resultRecycler, 0);
        Activity book = AppRunner.follow(3000);
        assertTrue(shadowOf(((WebBridgeActivity) book).webView).getLastLoadedUrl().endsWith("/bookinfo?bid=1"));

        offline(() -> {
            search.search("星河");
            assertTrue(AppRunner.waitFor(() -> search.resultAdapter.shownEmptyLayoutId == search.resultAdapter.errorLayoutId, 10000));
        });
        search.resultAdapter.emptyLayout.getChildAt(0).performClick();
        assertTrue(AppRunner.waitFor(() -> search.results.size() == 1, 5000));
        assertEquals("星河剑主", ((BookCoverLeftBean) search.results.get(0)).getBook_name());

        // the late failure of a search made offline leaves the results of the word searched since
        offline(() -> search.search("修仙"));
        search.search("都市");
        assertTrue(AppRunner.waitFor(() -> search.results.size() == 3, 5000));
        assertFalse(AppRunner.waitFor(() -> search.resultAdapter.loadMoreView.loadState != BaseQuickAdapter2.STATUS_END, 6000));
    }

    @Test
    public void bookPageCallsTheApiThroughTheJsBridge() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBridgeActivity.class).putExtra("url", "/bookinfo?bid=2");
        WebBridgeActivity web = open(WebBridgeActivity.class, intent);
        assertEquals(System.getProperty("novelsdk.url.Official") + "bookinfo?bid=2", shadowOf(web.webView).getLastLoadedUrl());
        // a link to another site opens in the browser; one to the module's own pages stays in the page
        assertTrue(shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, "https://other.example/"));
        assertEquals("https://other.example/", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertFalse(shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, System.getProperty("novelsdk.url.Official") + "bookinfo?bid=1"));
        web.new JsApi().request("/search", "{\"keywords\":\"星河\"}", "c1");
        assertTrue(AppRunner.waitFor(() -> String.valueOf(shadowOf(web.webView).getLastEvaluatedJavascript()).contains("星河剑主"), 5000));
        assertTrue(shadowOf(web.webView).getLastEvaluatedJavascript().startsWith("window.ysyCallback && window.ysyCallback(\"c1\",{\"code\":\"1\""));
        web.new JsApi().request("/bookinfo", "{\"bid\":\"2\"}", "c3");
        assertTrue(AppRunner.waitFor(() -> String.valueOf(shadowOf(web.webView).getLastEvaluatedJavascript()).contains("第二章 剑鸣"), 5000));
        assertTrue(shadowOf(web.webView).getLastEvaluatedJavascript().contains("北辰"));
        web.new JsApi().request("/getcontent", "{\"bid\":\"2\",\"cid\":\"2\"}", "c4");
        assertTrue(AppRunner.waitFor(() -> String.valueOf(shadowOf(web.webView).getLastEvaluatedJavascript()).contains("系统已绑定"), 5000));

        offline(() -> {
            web.new JsApi().request("/search", "{\"keywords\":\"星河\"}", "c2");
            assertTrue(AppRunner.waitFor(() -> String.valueOf(shadowOf(web.webView).getLastEvaluatedJavascript()).contains("\"c2\""), 10000));
        });
        String js = shadowOf(web.webView).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("\"code\":\"1002\"") && js.contains("服务器连接失败"));
    }

    @Test
    public void permissionRequestReportsGrantOrDenialAndRemovesItself() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] granted = {false, false};
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        fragment.callback = new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                granted[0] = true;
            }

            @Override
            public void onPermissionDenied() {
                granted[1] = true;
            }
        };
        host.getFragmentManager().beginTransaction().add(fragment, "permission").commitNow();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        fragment.onRequestPermissionsResult(1, PermissionRequestFragment.REQUIRED_PERMISSIONS, new int[]{0});
        assertTrue("denied is told even when the result array says granted", granted[1] && !granted[0]);
        assertTrue(host.getFragmentManager().findFragmentByTag("permission") == null);

        PermissionRequestFragment again = new PermissionRequestFragment();
        again.callback = fragment.callback;
        host.getFragmentManager().beginTransaction().add(again, "permission").commitNow();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        again.onRequestPermissionsResult(1, PermissionRequestFragment.REQUIRED_PERMISSIONS, new int[]{-1});
        assertTrue(granted[0]);
    }
}
