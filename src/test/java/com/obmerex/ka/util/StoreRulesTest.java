package com.obmerex.ka.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.HistoryManager;
import com.obmerex.ka.helper.local.RefuelHistoryManager;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.home.SearchBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Set;

/** What the local stores keep: the API cache's lifetime, the logged-in user and the game search history. */
@RunWith(RobolectricTestRunner.class)
public class StoreRulesTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cacheAnswersUntilItsLifetimeEnds() throws Exception {
        ACache cache = ACache.get(context);
        cache.put("game.gamelist{hot}", "[1]", 1800);
        cache.put("short", "x", 0);
        cache.put("kept", "y");
        Thread.sleep(20);
        assertEquals("[1]", cache.getAsString("game.gamelist{hot}"));
        assertNull("an expired entry is a miss", cache.getAsString("short"));
        assertEquals("y", cache.getAsString("kept"));
        cache.clear();
        assertNull(cache.getAsString("kept"));
    }

    @Test
    public void loginSurvivesARestartAndLogoutKeepsOnlyThePhone() {
        UserBean user = new UserBean();
        user.setSessionId("s-1");
        user.setMobilephone("13900007701");
        new AccountManager(context).saveUser(user);
        AccountManager restarted = new AccountManager(context);
        assertTrue(restarted.isLogin());
        assertEquals("13900007701", restarted.getUser().getMobilephone());

        restarted.clearUser();
        AccountManager after = new AccountManager(context);
        assertFalse(after.isLogin());
        assertEquals("13900007701", after.getUser().getUserId());
    }

    @Test
    public void searchHistoryKeepsTheTenNewestWithoutRepeats() {
        HistoryManager history = new HistoryManager(context);
        history.clearHistory();
        for (int id = 1; id <= 11; id++) {
            SearchBean game = new SearchBean();
            game.setGameID(id);
            history.saveHistory(game);
        }
        SearchBean again = new SearchBean();
        again.setGameID(5);
        history.saveHistory(again);
        List<SearchBean> list = new HistoryManager(context).getHistory().getSearchBeanList();
        assertEquals(10, list.size());
        assertEquals(11, list.get(0).getGameID());
        assertEquals("the oldest is dropped", 2, list.get(9).getGameID());
    }

    @Test
    public void fuelCardHistoryKeepsTheCardJustSavedWhenFull() {
        RefuelHistoryManager history = new RefuelHistoryManager(context);
        history.clearHistory();
        for (int last = 1; last <= 4; last++) {
            history.saveHistory("100011330000000" + last);
        }
        history.saveHistory("1000113300000009");
        Set<String> kept = new RefuelHistoryManager(context).getHistory();
        assertEquals(4, kept.size());
        assertTrue(kept.contains("1000113300000009"));
    }
}
