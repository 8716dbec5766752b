package com.obmerex.ka.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.NoLoginDocBean;
import com.obmerex.ka.ui.activity.MainActivity;
import com.obmerex.ka.ui.activity.WebActivity;
import com.obmerex.ka.ui.activity.account.UserSearchActivity;
import com.obmerex.ka.ui.activity.function.RechargePhoneActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity;
import com.obmerex.ka.ui.view.HomeHeadViewNoLoginLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Search from the recharge home: hot words, results, history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    /** The recharge tab of the main screen, once its hot words have come. */
    static ViewGroup rechargeTab() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.tabViewPager);
        pager.setCurrentItem(1);
        ViewGroup tab = (ViewGroup) pager.getChildAt(1);
        AppRunner.waitFor(() -> AppRunner.visibleTexts(tab.findViewById(R.id.tv_search_home)).contains("王者荣耀"), 20000);
        Home.forgetStarted();
        return tab;
    }

    @Test
    public void searchShowsHotWordsResultsAndKeepsHistory() throws Exception {
        LoginSupport.codeLogin("13900071002");
        rechargeTab().findViewById(R.id.app_bar).performClick();
        Activity search = Home.follow(15000);
        assertTrue("" + search, search instanceof UserSearchActivity);
        View root = search.getWindow().getDecorView();
        assertTrue(AppRunner.visibleTexts(root).contains("Q币直充"));

        ((EditText) search.findViewById(R.id.et_search)).setText("和平");
        Home.row(search.findViewById(R.id.rv_recharge_list), "和平精英").findViewById(R.id.rl_game).performClick();
        assertTrue(Home.follow(20000) instanceof RechargeGameDetailActivity);

        ((EditText) search.findViewById(R.id.et_search)).setText("");
        Home.child(search.findViewById(R.id.flowLayout), "点券直充").performClick();
        assertTrue(Home.follow(20000) instanceof RechargeGameDetailActivity);
        assertEquals("点券直充", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
        ((EditText) search.findViewById(R.id.et_search)).setText("");
        Home.row(search.findViewById(R.id.rv_histroy_list), "点券直充");
        // the running events' words open their page and their screen
        Home.child(search.findViewById(R.id.flowLayout), "充值节").performClick();
        Intent web = Home.nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        Home.assertServed(web.getStringExtra("com.obmerex.ka.ui.activity.WebActivity.url"));
        Home.child(search.findViewById(R.id.flowLayout), "满减").performClick();
        assertEquals(RechargePhoneActivity.class.getName(), Home.nextStarted().getComponent().getClassName());
        search.findViewById(R.id.tv_clear_history).performClick();
        AppRunner.waitFor(() -> false, 300);
        assertFalse(search.findViewById(R.id.search_history_ll).isShown());
    }

    @Test
    public void searchIconOfTheLoggedOutHeaderOpensTheSearch() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeHeadViewNoLoginLayout<NoLoginDocBean> head = new HomeHeadViewNoLoginLayout<>(host);
        ArrayList<GameBean> games = new ArrayList<>();
        games.add(new GameBean());
        head.setSearchList(games, "王者荣耀");
        Home.forgetStarted();
        head.findViewById(R.id.iv_search2).performClick();
        Intent search = Home.nextStarted();
        assertEquals(UserSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("王者荣耀", search.getStringExtra("defaultLabelName"));
        assertEquals(1, search.getParcelableArrayListExtra("gameBeanList").size());
    }
}
