package com.obmerex.ka.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.my.InvitedPersonBean;
import com.obmerex.ka.stub.server.ApiServer;
import com.obmerex.ka.ui.activity.my.InviteGIftActivity;
import com.obmerex.ka.ui.activity.my.PersonalInformationActivity;
import com.obmerex.ka.ui.activity.pay.WalletPayActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Member jobs: daily sign-in, tasks, growth, rewards gold, member rights, inviting, collections, customer service. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void dailySignInGivesPointsOncePerDay() throws Exception {
        LoginSupport.codeLogin("13900077004");
        Activity sign = Pay.open(UIHelper::startMemberSign);
        assertTrue(Pay.texts(sign), Pay.shows(sign, "当前未签到", 8000));
        Pay.click(sign, R.id.tv_send_yes);
        assertTrue(Pay.toast("恭喜您签到成功，+5积分", 8000));
        assertTrue(Pay.texts(sign), Pay.shows(sign, "已签到", 8000));
        assertTrue(Pay.texts(sign).contains("已连续签到1天"));
        assertTrue("a second sign-in the same day is not offered", !sign.findViewById(R.id.tv_send_yes).isEnabled());
    }

    @Test
    public void memberPagesShowTheUsersLevelGrowthRewardsInvitesAndCollections() throws Exception {
        LoginSupport.codeLogin("13900077005");
        Activity rights = Pay.open(UIHelper::startVipCenter);
        assertTrue(Pay.texts(rights), Pay.shows(rights, "升级白银会员", 8000));
        assertTrue("the rights of the user's level", Pay.shows(rights, "签到积分", 8000) && !Pay.texts(rights).contains("专属优惠券"));
        Activity growth = Pay.open(host -> UIHelper.startGrowthDetail(host, "0"));
        assertTrue(Pay.texts(growth), Pay.shows(growth, "我的成长值", 8000));
        Activity gold = Pay.open(UIHelper::startRewards);
        assertTrue(Pay.texts(gold), Pay.shows(gold, "鼓励金", 8000));
        Activity invite = Pay.open(UIHelper::startInvitedActivity);
        assertTrue(Pay.texts(invite), Pay.shows(invite, "邀请有礼", 8000));
        AppRunner.waitFor(() -> false, 1000);
        Pay.click(invite, R.id.ll_erweima);
        assertTrue("a running invite shows its QR code", AppRunner.waitFor(() -> AppRunner.latestDialog() != null
                && ((android.widget.ImageView) AppRunner.latestDialog().findViewById(R.id.iv_barcode)).getDrawable() != null, 8000));
        Activity collection = Pay.open(UIHelper::startCollection);
        assertTrue(Pay.texts(collection), Pay.shows(collection, "我的收藏", 8000));
    }

    @Test
    public void paidOrdersGrowTheMemberLevelAndLogTheirGrowth() throws Exception {
        LoginSupport.codeLogin("13900077006");
        Pay.placeUnpaid();
        WalletPayActivity pay = Pay.openPay(6, "5.88");
        Pay.click(pay, R.id.ll_unfold);
        Pay.row(pay.findViewById(R.id.rv_pay), "卡密支付").findViewById(R.id.rl_pay).performClick();
        Pay.click(pay, R.id.tv_pay);
        Activity cards = AppRunner.follow(8000);
        ((EditText) cards.findViewById(R.id.cnet_card_num_1)).setText("8800000000000002");
        ((EditText) cards.findViewById(R.id.cpet_card_pwd_1)).setText("222222");
        Pay.click(cards, R.id.bt_prepaid_immediately);
        assertTrue(Pay.shows(AppRunner.follow(10000), "充值成功", 10000));

        Activity rights = Pay.open(UIHelper::startVipCenter);
        assertTrue("the paid order's points (5.88元), none of the unpaid one: " + Pay.texts(rights), Pay.shows(rights, "5/1000成长值", 8000));
        assertTrue(Pay.texts(rights).contains("再积累995成长值，升级白银会员"));
        Pay.click(rights, R.id.rl_integral);
        Activity growth = AppRunner.follow(8000);
        RecyclerView log = growth.findViewById(R.id.rv_list);
        assertTrue(Pay.texts(growth), AppRunner.waitFor(() -> log.getChildCount() == 1, 8000));
        assertEquals("5", ((TextView) growth.findViewById(R.id.tv_growth)).getText().toString());
        assertTrue(AppRunner.visibleTexts(log), AppRunner.visibleTexts(log).matches("充值王者荣耀\n.*\n\\+5\n"));
        assertTrue("我的 shows the same level", Pay.shows(Pay.myTab(), "V1\n青铜会员", 8000));
    }

    @Test
    public void aDoneTaskGivesItsRewardOnceAndAnOpenTaskLeadsToItsScreen() throws Exception {
        LoginSupport.loginReadyUser();
        Pay.payFromWallet();
        Activity tasks = Pay.open(UIHelper::startIntegralTask);
        RecyclerView list = tasks.findViewById(R.id.rv_list);
        assertTrue(Pay.texts(tasks), AppRunner.waitFor(() -> list.getChildCount() > 1, 8000));
        Pay.row(list, "首次充值").findViewById(R.id.tv_integral_task_status).performClick();
        assertTrue(Pay.toast("获得50积分", 8000));
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(Pay.row(list, "首次充值")).contains("已完成"), 8000));

        Pay.row(list, "完善个人资料").findViewById(R.id.rl_integral_task).performClick();
        assertTrue(AppRunner.follow(8000) instanceof PersonalInformationActivity);
    }

    @Test
    public void invitePageOpenedOfflineSaysTheNetworkIsDownForItsCountAndItsList() throws Exception {
        LoginSupport.codeLogin("13900077008");
        AppRunner.waitFor(() -> false, 1000);
        String base = System.getProperty("api.base.url");
        ApiServer.stop();
        try {
            int shown = ShadowToast.shownToastCount();
            Pay.open(UIHelper::startInvitedActivity);
            assertTrue(AppRunner.waitFor(() -> ShadowToast.shownToastCount() == shown + 2, 8000));
            assertTrue(Pay.toast("网络不给力哦", 1000));
        } finally {
            ApiServer.start(Integer.parseInt(base.substring(base.lastIndexOf(':') + 1)));
        }
    }

    @Test
    public void inviteListWhoseNextPageFailsEndsItsLoadingRow() throws Exception {
        LoginSupport.codeLogin("13900077009");
        InviteGIftActivity invite = Pay.open(UIHelper::startInvitedActivity);
        assertTrue(Pay.shows(invite, "邀请有礼", 8000));
        AppRunner.waitFor(() -> false, 1000);
        RecyclerView list = invite.findViewById(R.id.rv_list);
        String base = System.getProperty("api.base.url");
        ApiServer.stop();
        try {
            // a first page with one invitee; the next page is asked for offline
            invite.loadInvitedPersonList(true, JSON.parseArray("[{\"mobiePhone\":\"13900077010\"}]", InvitedPersonBean.class));
            assertTrue(Pay.toast("网络不给力哦", 8000));
            assertTrue("no loading row", AppRunner.waitFor(() -> list.getAdapter().getItemCount() == 1, 2000));
        } finally {
            ApiServer.start(Integer.parseInt(base.substring(base.lastIndexOf(':') + 1)));
        }
    }

    @Test
    public void customerServiceTappedOfflineSaysTheNetworkIsDown() throws Exception {
        LoginSupport.codeLogin("13900077007");
        Activity my = Pay.myTab();
        assertTrue(Pay.texts(my), Pay.shows(my, "V1\n青铜会员", 8000));
        AppRunner.waitFor(() -> false, 1000);
        String base = System.getProperty("api.base.url");
        ApiServer.stop();
        try {
            Pay.click(my, R.id.rl_customer_service);
            assertTrue(Pay.toast("网络不给力哦", 8000));
        } finally {
            ApiServer.start(Integer.parseInt(base.substring(base.lastIndexOf(':') + 1)));
        }
    }
}
