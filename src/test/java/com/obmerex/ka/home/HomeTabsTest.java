package com.obmerex.ka.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.HotGamBean;
import com.obmerex.ka.ui.activity.ClassifyActivity;
import com.obmerex.ka.ui.activity.MainActivity;
import com.obmerex.ka.ui.activity.WebActivity;
import com.obmerex.ka.ui.activity.function.FunctionPostActivity;
import com.obmerex.ka.ui.activity.function.GloryGameActivity;
import com.obmerex.ka.ui.activity.function.RechargePhoneActivity;
import com.obmerex.ka.ui.activity.function.XBoxActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeCardGameDetailActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity;
import com.obmerex.ka.util.WebViewJSCommand;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;


/** The home tabs: the recharge home and its game classes, the mall page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    @Test
    public void rechargeHomeLeadsThroughClassesToATopUp() throws Exception {
        LoginSupport.codeLogin("13900071003");
        ViewGroup tab = SearchTest.rechargeTab();
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(tab).contains("手机话费"), 20000));
        Home.row(tab.findViewById(R.id.rv_bottom), "热门游戏").findViewById(R.id.tv_recommend_more).performClick();
        Activity classes = Home.follow(15000);
        assertTrue("" + classes, classes instanceof ClassifyActivity);
        RecyclerView games = classes.findViewById(R.id.rv_game);
        assertTrue(AppRunner.waitFor(() -> games.getAdapter().getItemCount() == 3, 15000));
        Home.row(classes.findViewById(R.id.rv_classify), "生活").performClick();
        assertTrue(AppRunner.waitFor(() -> games.getAdapter().getItemCount() > 3, 15000));
        Home.row(games, "腾讯Q币");
        assertFalse(AppRunner.visibleTexts(games).contains("和平精英"));
        Home.row(classes.findViewById(R.id.rv_classify), "游戏").performClick();
        AppRunner.waitFor(() -> games.getAdapter().getItemCount() == 3, 15000);
        Home.row(games, "和平精英").performClick();
        assertTrue(Home.follow(20000) instanceof RechargeGameDetailActivity);
    }

    @Test
    public void homeEntriesOpenTheirOwnScreens() throws Exception {
        LoginSupport.codeLogin("13900071008");
        ViewGroup tab = SearchTest.rechargeTab();
        RecyclerView entries = tab.findViewById(R.id.rv_hqr);
        Object[][] screens = {{"手机话费", RechargePhoneActivity.class}, {"王者荣耀", RechargeGameDetailActivity.class},
                {"王者荣耀皮肤", GloryGameActivity.class}, {"XBox礼品卡", XBoxActivity.class}, {"腾讯视频VIP", FunctionPostActivity.class},
                {"腾讯Q币", RechargeGameDetailActivity.class}, {"网易一卡通", RechargeCardGameDetailActivity.class}};
        for (Object[] screen : screens) {
            Home.row(entries, (String) screen[0]).findViewById(R.id.ll_recharge).performClick();
            Intent[] next = new Intent[1];
            assertTrue(screen[0] + " opens", AppRunner.waitFor(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000));
            assertEquals(screen[0] + "", ((Class<?>) screen[1]).getName(), next[0].getComponent().getClassName());
            Home.forgetStarted();
        }
    }

    @Test
    public void homeShowsLimitedOffersEventsAndGivesTheNewUserGift() throws Exception {
        LoginSupport.codeLogin("13900071310");
        ViewGroup tab = SearchTest.rechargeTab();
        boolean shown = AppRunner.waitFor(() -> tab.findViewById(R.id.ll_limit).isShown() && tab.findViewById(R.id.ll_act).isShown()
                && AppRunner.visibleTexts(tab).contains("和平精英 30元") && AppRunner.visibleTexts(tab).contains("领券中心"), 20000);
        assertTrue(AppRunner.visibleTexts(tab), shown);
        assertTrue("the gift dialog", AppRunner.waitFor(() -> AppRunner.latestDialog() != null
                && AppRunner.latestDialog().findViewById(R.id.iv_bg) != null, 10000));
        ImageView gift = AppRunner.latestDialog().findViewById(R.id.iv_bg), icon = tab.findViewById(R.id.iv_float);
        // the served gift_before.png and gift_icon.png, not the placeholder
        assertTrue("the gift's image and its floating icon", AppRunner.waitFor(() -> colour(gift) == 0xFFE5484D && colour(icon) == 0xFFFF7A00, 10000));
        gift.performClick();
        assertTrue("the taken gift's image (gift_after.png)", AppRunner.waitFor(() -> colour(gift) == 0xFFF5B041, 5000));
        gift.performClick();
        assertTrue("the gift leads to its game", Home.follow(20000) instanceof RechargeGameDetailActivity);
        LoginSupport.tap(tab.findViewById(R.id.rl_act_reward));
        Intent events = Home.nextStarted();
        assertEquals("the events card opens the events page", WebActivity.class.getName(), events.getComponent().getClassName());
        Home.assertServed(events.getStringExtra("com.obmerex.ka.ui.activity.WebActivity.url"));
    }

    /** The colour of the image's first pixel, 0 while none is shown. */
    private static int colour(ImageView image) {
        return image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) : 0;
    }

    @Test
    public void eventListOpensTheEventsPageAndScreen() throws Exception {
        LoginSupport.codeLogin("13900071012");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Home.forgetStarted();
        UIHelper.startActArea(host);
        Activity events = Home.follow(20000);
        RecyclerView list = events.findViewById(R.id.rv_list);
        Home.row(list, "王者荣耀充值节").findViewById(R.id.ll_event).performClick();
        Intent web = Home.nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("王者荣耀充值节", web.getStringExtra("com.obmerex.ka.ui.activity.WebActivity.title"));
        Home.assertServed(web.getStringExtra("com.obmerex.ka.ui.activity.WebActivity.url"));
        Home.row(list, "话费满减周").findViewById(R.id.ll_event).performClick();
        assertEquals(RechargePhoneActivity.class.getName(), Home.nextStarted().getComponent().getClassName());
    }

    @Test
    public void cardGamePageSellsSeveralCards() throws Exception {
        LoginSupport.codeLogin("13900071009");
        ViewGroup tab = SearchTest.rechargeTab();
        Home.row(tab.findViewById(R.id.rv_hqr), "网易一卡通").findViewById(R.id.ll_recharge).performClick();
        Activity card = Home.follow(20000);
        assertTrue("" + card, card instanceof RechargeCardGameDetailActivity);
        // the first price answer comes before the tap, as answers to two price requests can come in either order
        assertTrue("one card of 50 costs 48.0", AppRunner.waitFor(() -> AppRunner.visibleTexts(card.findViewById(R.id.mtv_money)).contains("48.0"), 20000));
        assertEquals("in stock", "立即充值", AppRunner.visibleTexts(card.findViewById(R.id.tv_next)).trim());
        assertTrue("the tiles show the card prices", AppRunner.visibleTexts(card.findViewById(R.id.gfvl)).contains("48.00"));
        card.findViewById(R.id.iv_buy_add).performClick();
        assertTrue("two cards of 50 cost 96.0", AppRunner.waitFor(() -> AppRunner.visibleTexts(card.findViewById(R.id.mtv_money)).contains("96.0")
                && AppRunner.visibleTexts(card.findViewById(R.id.tv_buy_num)).contains("2"), 20000));
    }

    @Test
    public void mallPageOpensTheGameItNames() throws Exception {
        LoginSupport.codeLogin("13900071006");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView page = ((ViewPager) main.findViewById(R.id.tabViewPager)).getChildAt(0).findViewById(R.id.wv);
        assertTrue(AppRunner.waitFor(() -> Shadows.shadowOf(page).getJavascriptInterface("comm") != null, 15000));
        // the page asks to log its shares; a share then reports itself by the "userShare" broadcast
        ((WebViewJSCommand) Shadows.shadowOf(page).getJavascriptInterface("comm")).share();
        AppRunner.waitFor(() -> false, 200);
        main.sendBroadcast(new Intent("userShare").putExtra("shareChannel", "1"));
        AppRunner.waitFor(() -> false, 200);
        Home.forgetStarted();
        ((WebViewJSCommand) Shadows.shadowOf(page).getJavascriptInterface("comm")).gameId("102");
        Activity detail = Home.follow(20000);
        assertTrue("" + detail, detail instanceof RechargeGameDetailActivity);
        assertTrue(AppRunner.waitFor(() -> AppRunner.visibleTexts(detail.findViewById(R.id.tv_game_name)).contains("和平精英"), 15000));

        // the page's customer service link opens the chat the server names (type 1)
        ((WebViewJSCommand) Shadows.shadowOf(page).getJavascriptInterface("comm")).showCustomer();
        assertEquals(MQConversationActivity.class.getName(), Home.nextStarted().getComponent().getClassName());
    }

    @Test
    public void clearedNumberOfALimitedPhoneOfferIsNotPaidFor() throws Exception {
        LoginSupport.codeLogin("13900071311");
        HotGamBean offer = new HotGamBean();
        offer.setCatalogName("手机话费");
        offer.setFaceValue(30);
        offer.setOperator("YD");
        offer.setJumpType("3");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Home.forgetStarted();
        UIHelper.startLimitPhoneActivity(host, offer, "YD");
        Activity phone = Home.follow(20000);
        assertTrue("the own number is priced", AppRunner.waitFor(() -> phone.findViewById(R.id.tv_price).isShown(), 20000));
        phone.findViewById(R.id.iv_remove).performClick();
        AppRunner.waitFor(() -> false, 300);
        phone.findViewById(R.id.tv_next).performClick();
        assertTrue("nothing is bought for the cleared number", AppRunner.latestDialog() == null
                && Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
    }

    @Test
    public void limitedOfferOpensAfterTheFloatingIconIsDragged() throws Exception {
        LoginSupport.codeLogin("13900071312");
        ViewGroup tab = SearchTest.rechargeTab();
        View icon = tab.findViewById(R.id.iv_float);
        long t = SystemClock.uptimeMillis();
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 80, 0));
        AppRunner.waitFor(() -> false, 300);
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 10, 80, 0));
        Home.row(tab.findViewById(R.id.rv_limit), "和平精英 30元").findViewById(R.id.rl_limit).performClick();
        assertTrue(Home.follow(20000) instanceof RechargeGameDetailActivity);
    }

    @Test
    public void boxAccountTappedTwiceOpensOneTopUp() throws Exception {
        LoginSupport.codeLogin("13900071314");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GameBean qCoin = new GameBean();
        qCoin.setGameID(1002);
        UIHelper.startSelectNum(host, 4, 10001, 20001, qCoin);
        Activity select = AppRunner.follow(5000);
        AppRunner.waitFor(() -> select.findViewById(R.id.ll_no_list).getVisibility() == View.VISIBLE, 10000);
        LoginSupport.tap(select.findViewById(R.id.tv_add));
        ((EditText) AppRunner.latestDialog().findViewById(R.id.et_account)).setText("10010");
        LoginSupport.tap(AppRunner.latestDialog().findViewById(R.id.tv_bind));
        assertTrue(AppRunner.waitFor(() -> ((RecyclerView) select.findViewById(R.id.rv_list)).getAdapter().getItemCount() == 1, 10000));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.tabViewPager)).setCurrentItem(2);
        RecyclerView box = ((ViewPager) main.findViewById(R.id.tabViewPager)).getChildAt(2).findViewById(R.id.rv_list);
        View recharge = Home.row(box, "10010").findViewById(R.id.tv_recharge);
        Home.forgetStarted();
        recharge.performClick();
        recharge.performClick();
        assertTrue(Home.follow(20000) instanceof RechargeGameDetailActivity);
        AppRunner.waitFor(() -> false, 2000);
        assertEquals("one top-up page", null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
