package com.obmerex.ka.pay;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.helper.ui.UIHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Member jobs: daily sign-in, tasks, growth, rewards gold, member rights, inviting, collections. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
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
        Activity growth = Pay.open(host -> UIHelper.startGrowthDetail(host, "0"));
        assertTrue(Pay.texts(growth), Pay.shows(growth, "我的成长值", 8000));
        Activity gold = Pay.open(UIHelper::startRewards);
        assertTrue(Pay.texts(gold), Pay.shows(gold, "鼓励金", 8000));
        Activity invite = Pay.open(UIHelper::startInvitedActivity);
        assertTrue(Pay.texts(invite), Pay.shows(invite, "邀请有礼", 8000));
        Activity collection = Pay.open(UIHelper::startCollection);
        assertTrue(Pay.texts(collection), Pay.shows(collection, "我的收藏", 8000));
        Activity tasks = Pay.open(UIHelper::startIntegralTask);
        assertTrue(Pay.texts(tasks), Pay.shows(tasks, "完善个人资料", 8000));
    }
}
