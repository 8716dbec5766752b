package com.obmerex.ka.pay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Switch;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.activity.NoticeActivity;
import com.obmerex.ka.ui.activity.my.MessageActivity;
import com.obmerex.ka.ui.activity.my.MessageSetActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages: read them from the My tab, delete one, switch notices off and empty the box. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void messagesAreReadDeletedAndEmptied() throws Exception {
        AccountManager accounts = LoginSupport.codeLogin("13900077003");
        Activity main = Pay.myTab();
        main.findViewById(R.id.rl_message).performClick();
        Activity inbox = AppRunner.follow(8000);
        assertTrue("" + inbox, inbox instanceof MessageActivity);
        RecyclerView list = inbox.findViewById(R.id.rv_list);
        assertTrue(Pay.texts(inbox), Pay.shows(inbox, "欢迎使用", 8000));
        String welcome = AppRunner.visibleTexts(Pay.row(list, "欢迎使用"));
        assertTrue("a row shows its heading and body: " + welcome, welcome.contains("系统消息") && welcome.contains("注册成功，新人优惠券已放入卡包"));
        Pay.row(list, "服务公告").findViewById(R.id.ll_msg).performClick();
        Activity notice = AppRunner.follow(8000);
        assertTrue("a notice opens its page, got " + notice, notice instanceof NoticeActivity);
        Pay.row(list, "欢迎使用").findViewById(R.id.tv_delete).performClick();
        assertTrue(Pay.texts(inbox), AppRunner.waitFor(() -> !Pay.texts(inbox).contains("欢迎使用"), 8000));
        assertTrue(Pay.texts(inbox).contains("充值提醒"));

        Pay.click(inbox, R.id.tv_menu_right);
        Activity settings = AppRunner.follow(8000);
        assertTrue("" + settings, settings instanceof MessageSetActivity);
        Switch notices = settings.findViewById(R.id.s_message);
        notices.setChecked(!notices.isChecked());
        assertTrue(notices.isChecked() == accounts.getNoticeStatus());
        Pay.click(settings, R.id.tv_clear_meaasge);
        AppRunner.latestDialog().findViewById(R.id.tv_negative).performClick();
        assertTrue(Pay.texts(inbox), Pay.shows(inbox, "列表暂时为空", 8000));

        Activity again = Pay.open(com.obmerex.ka.helper.ui.UIHelper::startMessage);
        assertTrue(Pay.shows(again, "列表暂时为空", 8000));
        assertFalse(Pay.texts(again).contains("充值提醒"));
    }
}
