package com.obmerex.ka.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.event.SysErrorEvent;
import com.obmerex.ka.model.account.MonthConsumBean;
import com.obmerex.ka.model.my.HomeOrderBean;
import com.obmerex.ka.model.my.MergeSubOrderBean;
import com.obmerex.ka.ui.activity.my.AboutUsActivity;
import com.obmerex.ka.ui.adapter.OrderListAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The order list as OrderActivity builds it: a merged order's second sub order goes to the views found by name, rows of one month share a header that shows the month. */
@RunWith(RobolectricTestRunner.class)
public class OrderRowsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    private static MergeSubOrderBean sub(String amount, String status) {
        MergeSubOrderBean sub = new MergeSubOrderBean();
        sub.setPpType("1");
        sub.setPlayerAccount("p" + amount);
        sub.setPayAmount(amount);
        sub.setOrderStatus(status);
        return sub;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The order list on a screen of its own, with the adapter OrderActivity gives it. */
    private static RecyclerView orderList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new OrderListAdapter(R.layout.item_order));
        activity.setContentView(list);
        return list;
    }

    @Test
    public void mergedOrderFillsBothSubOrderRowsAndTheMonthHeader() {
        RecyclerView list = orderList();
        OrderListAdapter adapter = (OrderListAdapter) list.getAdapter();
        list.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));

        HomeOrderBean order = new HomeOrderBean();
        order.setIfMerge("1");
        order.setOrderStage("3");
        order.setAddTime(DateUtil.getDate("2024-03-05 10:00:00"));
        order.setSubOrders(Arrays.asList(sub("30.0", "1"), sub("12.5", "2")));
        MonthConsumBean month = new MonthConsumBean();
        month.setMonthID("2024-03");
        month.setTotalConsume("42.5");
        month.setTotalSave("1");
        adapter.setMonthConsum(Arrays.asList(month));
        HomeOrderBean sameMonth = new HomeOrderBean();
        sameMonth.setAddTime(DateUtil.getDate("2024-03-28 09:00:00"));
        HomeOrderBean earlier = new HomeOrderBean();
        earlier.setAddTime(DateUtil.getDate("2024-02-28 09:00:00"));
        adapter.setNewData(new ArrayList<>(Arrays.asList(order, sameMonth, earlier)));
        shadowOf(Looper.getMainLooper()).idle();

        View row = list.getChildAt(0);
        assertEquals("30.0", text(row, R.id.tv_pay_money));
        assertEquals("交易成功", text(row, R.id.tv_status));
        assertEquals("p12.5", text(row, R.id.tv_account2));
        assertEquals("12.5", text(row, R.id.tv_pay_money2));
        assertEquals("交易关闭", text(row, R.id.tv_status2));

        assertEquals("one month, one header", adapter.getHeaderId(0), adapter.getHeaderId(1));
        assertNotEquals(adapter.getHeaderId(1), adapter.getHeaderId(2));
        BaseViewHolder header = adapter.onCreateHeaderViewHolder(list);
        adapter.onBindHeaderViewHolder(header, 0);
        assertEquals("2024-03", text(header.itemView, R.id.tv_date));
        assertEquals("支出￥42.5  省钱￥1", text(header.itemView, R.id.tv_total));
    }

    @Test
    public void unpaidOrdersWithoutExpireTimeReadAsClosed() {
        RecyclerView list = orderList();
        OrderListAdapter adapter = (OrderListAdapter) list.getAdapter();

        HomeOrderBean merged = new HomeOrderBean();
        merged.setIfMerge("1");
        merged.setOrderStage("0");
        merged.setAddTime(DateUtil.getDate("2024-03-05 10:00:00"));
        merged.setSubOrders(Arrays.asList(sub("30.0", "0"), sub("12.5", "0")));
        HomeOrderBean promotion = new HomeOrderBean();
        promotion.setIfMerge("2");
        promotion.setOrderStage("0");
        promotion.setAddTime(DateUtil.getDate("2024-03-04 10:00:00"));
        promotion.setSubOrders(Arrays.asList(sub("20.0", "0"), sub("0", "0")));
        adapter.setNewData(new ArrayList<>(Arrays.asList(merged, promotion)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("交易关闭", text(list.getChildAt(0), R.id.tv_status));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ll_down).getVisibility());
        assertEquals("交易关闭", text(list.getChildAt(1), R.id.tv_pay_status));
    }

    /** BaseEventActivity: a lapsed login (code 1010) is the first error a screen gets. */
    @Test
    public void firstLapsedLoginErrorShowsTheReLoginPrompt() {
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        screen.commSysError(new SysErrorEvent(System.currentTimeMillis(), "1010", "登录已失效", screen));
        Dialog prompt = AppRunner.latestDialog();
        assertTrue(prompt != null && prompt.isShowing());
    }
}
