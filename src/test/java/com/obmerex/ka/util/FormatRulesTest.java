package com.obmerex.ka.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obmerex.ka.model.my.HomeOrderBean;
import com.obmerex.ka.model.my.MergeSubOrderBean;
import com.obmerex.ka.ui.adapter.OrderListAdapter;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * Rules the screens build on without Android: phone checks before a code is sent, the password hash
 * sent at login, the money shown at checkout, the dates that group orders and gate coupons, the
 * double-click guard of the pay buttons and the state of merged orders in the order list.
 */
public class FormatRulesTest {

    @Test
    public void phoneMoneyAndPasswordHash() {
        assertTrue(CommonUtil.checkPhoneNumber("13800000000"));
        assertFalse(CommonUtil.checkPhoneNumber("23800000000"));
        assertFalse(CommonUtil.checkPhoneNumber("1380000000"));
        assertFalse(CommonUtil.checkPhoneNumber("138 0000 0000"));
        assertEquals("e10adc3949ba59abbe56e057f20f883e", CommonUtil.getMD5Str("123456"));
        assertEquals("1.01", CommonUtil.formatTwoDecimals(1.005));
        assertEquals("100.00", CommonUtil.formatTwoDecimals(100));
        assertEquals("0.30", CommonUtil.formatTwoDecimals(0.1 + 0.2));
        assertEquals("9.90", StringUtil.initMoney("9.899"));
    }

    @Test
    public void datesParseByTheirDigitsAndReadRelatively() {
        Date d = DateUtil.getDate("2024-03-05 14:07:09");
        assertEquals("2024-03-05 14:07:09", DateUtil.formatDateTime(d.getTime()));
        assertEquals("2024-03-01 00:00:00", DateUtil.formatDateTime(DateUtil.getDate("2024年03月").getTime()));
        assertEquals("2024-03", DateUtil.formatYearMonth("2024/03/31 23:59"));
        assertEquals("星期二", DateUtil.getWeek("2024-03-05"));
        assertNull(DateUtil.getDate("soon"));
        assertEquals("1小时1分5秒", DateUtil.secondToTime(3665_000L));
        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateUtil.getTimeFormatText(new Date(now - 5_000), 1));
        assertEquals("5分钟前", DateUtil.getTimeFormatText(new Date(now - 5 * 60_000), 1));
        Calendar day = Calendar.getInstance();
        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH) - 1, 0, 0, 0);
        day.set(Calendar.MILLISECOND, 0);
        assertEquals("昨天", DateUtil.getTimeFormatText(day.getTime(), 1));
        day.add(Calendar.MILLISECOND, -1);
        assertEquals("the day before yesterday, under 48 hours ago", DateUtil.formatDateTime(day.getTime(), "MM-dd"),
                DateUtil.getTimeFormatText(day.getTime(), 1));
    }

    @Test
    public void priceTextsShowPlainDigitsAndEmptyTextsPass() {
        assertEquals("12345678.9", StringUtil.initMoney4("12345678.9"));
        assertEquals("可用10000000星钻抵扣1.0元", StringUtil.initStarText("1.0", "1.0E7"));
        assertFalse(StringUtil.isStr_yuan(""));
        assertEquals("", StringUtil.trimFirstAndLastChar("\"\"", "\""));
    }

    @Test
    public void secondClickOnTheSameButtonWithinTheIntervalIsRefused() {
        assertFalse(ClickUtil.isFastDoubleClick(1, 1500));
        assertTrue(ClickUtil.isFastDoubleClick(1, 1500));
        assertFalse("another button is not a double click", ClickUtil.isFastDoubleClick(2, 1500));
    }

    @Test
    public void mergedOrderStatesFollowPayTypeStageAndSubOrder() {
        HomeOrderBean order = new HomeOrderBean();
        MergeSubOrderBean sub = new MergeSubOrderBean();
        order.setSubOrders(Arrays.asList(sub));
        sub.setPpType("2");
        order.setOrderStage("3");
        assertEquals("unpaid while not paid by the platform", "0", OrderListAdapter.getMergeSubOrderState(order, 0));
        sub.setPpType("1");
        order.setOrderStage("c");
        assertEquals("4", OrderListAdapter.getMergeSubOrderState(order, 0));
        order.setOrderStage("3");
        assertEquals("3", OrderListAdapter.getMergeSubOrderState(order, 0));

        order.setOrderStage("5");
        assertEquals("1", OrderListAdapter.getMergeSendOrderState(order));
        order.setOrderStage("4");
        sub.setOrderStatus("2");
        assertEquals("2", OrderListAdapter.getMergeSendOrderState(order));
        order.setOrderStage("1");
        assertEquals("3", OrderListAdapter.getMergeSendOrderState(order));
    }
}
