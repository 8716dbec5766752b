package com.obmerex.ka.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.FastRechargeBean;
import com.obmerex.ka.ui.activity.ClassifyActivity;
import com.obmerex.ka.ui.activity.MainActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The recharge home tab, its game classes and the editor of its shortcuts ("我的充值"). */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @Test
    public void rechargeHomeLeadsThroughClassesToATopUp() throws Exception {
        LoginSupport.codeLogin("13900071003");
        ViewGroup tab = SearchTest.rechargeTab();
        assertTrue(AppRunner.visibleTexts(tab).contains("手机话费"));
        Home.row(tab.findViewById(R.id.rv_bottom), "热门游戏").findViewById(R.id.tv_recommend_more).performClick();
        Activity classes = Home.follow(15000);
        assertTrue("" + classes, classes instanceof ClassifyActivity);
        RecyclerView games = classes.findViewById(R.id.rv_game);
        assertTrue(AppRunner.waitFor(() -> games.getAdapter().getItemCount() == 2, 15000));
        Home.row(classes.findViewById(R.id.rv_classify), "生活").performClick();
        assertTrue(AppRunner.waitFor(() -> games.getAdapter().getItemCount() > 2, 15000));
        Home.row(games, "腾讯Q币");
        assertFalse(AppRunner.visibleTexts(games).contains("和平精英"));
        Home.row(classes.findViewById(R.id.rv_classify), "游戏").performClick();
        AppRunner.waitFor(() -> games.getAdapter().getItemCount() == 2, 15000);
        Home.row(games, "和平精英").performClick();
        assertTrue(Home.follow(20000) instanceof RechargeGameDetailActivity);
    }

    @Test
    public void shortcutEditorSavesTheChosenColumns() throws Exception {
        LoginSupport.codeLogin("13900071004");
        List<FastRechargeBean> all = JSON.parseArray("[{\"columnTypeID\":\"101\",\"title\":\"王者荣耀\"},"
                + "{\"columnTypeID\":\"102\",\"title\":\"和平精英\"},{\"columnTypeID\":\"1002\",\"title\":\"腾讯Q币\"}]", FastRechargeBean.class);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UIHelper.startTopicalEditor(main, new java.util.ArrayList<>(all.subList(0, 2)), all, null);
        Activity editor = Home.follow(15000);
        Home.row(editor.findViewById(R.id.rv_my), "王者荣耀").performClick();
        Home.row(editor.findViewById(R.id.rv_all), "腾讯Q币").performClick();
        Home.row(editor.findViewById(R.id.rv_all), "和平精英").performClick();
        assertEquals("和平精英\n腾讯Q币\n", shown(editor.findViewById(R.id.rv_my), "腾讯Q币"));
        editor.findViewById(R.id.tv_save).performClick();
        assertTrue(AppRunner.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 15000));
        RecyclerView shortcuts = SearchTest.rechargeTab().findViewById(R.id.rv_hqr);
        assertEquals("和平精英\n腾讯Q币\n", shown(shortcuts, "腾讯Q币"));
    }

    /** The texts of a list once it shows the given one. */
    private static String shown(RecyclerView list, String text) {
        Home.row(list, text);
        return AppRunner.visibleTexts(list);
    }
}
