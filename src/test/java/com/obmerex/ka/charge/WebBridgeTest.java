package com.obmerex.ka.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.WebChromeClient.FileChooserParams;
import android.webkit.WebView;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.activity.WebActivity;
import com.obmerex.ka.ui.activity.account.StartLoginActivity;
import com.obmerex.ka.ui.activity.function.RechargePhoneActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity;
import com.obmerex.ka.ui.activity.pay.WalletPayActivity;
import com.obmerex.ka.util.WebViewJSCommand;
import com.tbruyelle.rxpermissions.RxPermissions;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;

/** Web pages: the page's script calls the app through the "comm" bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    private static WebActivity web;

    /** Opens the web screen and answers the bridge its page script calls as "comm". */
    private static WebViewJSCommand bridge() throws Exception {
        web = Charge.open(host -> UIHelper.startWeb(host, "file:///android_asset/act.html", "活动"));
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.wv)).getChildAt(0);
        return (WebViewJSCommand) shadowOf(page).getJavascriptInterface("comm");
    }

    @Test
    public void pageSetsItsTitleAndOpensPhoneTopUpWithItsFaceValue() throws Exception {
        WebViewJSCommand comm = bridge();
        comm.setHead("{\"title\":{\"text\":\"话费特惠\"},\"left\":{},\"right\":{\"action\":\"0\"}}");
        assertTrue(Charge.shows(web.findViewById(R.id.tvDeal), "话费特惠", 3000));

        comm.gameRechange("{\"catalogId\":\"301\",\"jumpType\":\"3\",\"faceValue\":\"50\",\"selfOnly\":\"0\"}");
        Activity next = AppRunner.follow(8000);
        assertTrue("" + next, next instanceof RechargePhoneActivity);
        assertEquals("50", next.getIntent().getStringExtra(RechargePhoneActivity.D_ORDER_AMOUNT));
        assertEquals("1", next.getIntent().getStringExtra("actEntry"));
    }

    @Test
    public void failedShopPageShowsTheBundledErrorPage() throws Exception {
        bridge();
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.wv)).getChildAt(0);
        shadowOf(page).getWebViewClient().onReceivedError(page, -2, "offline", "https://act.shop.example/act.html");
        assertEquals("file:///android_asset/netWorkError.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream in = web.getAssets().open("netWorkError.html")) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("页面加载失败"));
        }
    }

    @Test
    public void linkToAnotherSiteOpensInTheBrowser() throws Exception {
        web = Charge.open(host -> UIHelper.startWeb(host, "https://act.shop.example/act.html", "活动"));
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.wv)).getChildAt(0);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://act.shop.example/rule.html");
        assertEquals("https://act.shop.example/rule.html", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://news.example/today.html");
        assertEquals("https://act.shop.example/rule.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("https://news.example/today.html", shadowOf(web).getNextStartedActivity().getDataString());
    }

    @Test
    public void fileInputOfNoImageTypeIsAnsweredEmpty() throws Exception {
        bridge();
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.wv)).getChildAt(0);
        boolean[] answered = {false};
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, files -> answered[0] = files == null, new FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{""}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        });
        assertTrue(answered[0]);
    }

    @Test
    public void deniedCameraTakesNoPhoto() throws Exception {
        bridge();
        web.showDialog("IMG.jpg");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        ((RxPermissions.PermissionFragment) web.getFragmentManager().findFragmentByTag("RxPermissions"))
                .onRequestPermissionsResult(42, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        for (Intent started; (started = shadowOf(web).getNextStartedActivity()) != null; )
            assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
    }

    @Test
    public void pageOrderOfAPhoneTopUpGoesToPay() throws Exception {
        LoginSupport.codeLogin("13800042050");
        bridge().payOrder("{\"catalogType\":\"3\",\"attribution\":\"广东\",\"operator\":\"中国移动\",\"gameId\":\"301\","
                + "\"payInfo\":{\"userPrice\":49.75,\"cardPrice\":50},\"gameInfo\":{\"phone\":{\"value\":\"13800042050\"},"
                + "\"rechargeAmount\":{\"value\":\"50\",\"text\":\"50元\"},\"rechargeType\":{\"value\":\"1\"}}}");
        Activity pay = AppRunner.follow(8000);
        assertTrue("" + pay, pay instanceof WalletPayActivity);
        String order = String.valueOf(pay.getIntent().getExtras().get("gameDetail"));
        assertTrue(order, order.contains("运营商：广东|手机号码：13800042050|充值类型：话费充值|充值面值：50元"));
    }

    @Test
    public void pageOrderOfAGameWithoutGameIdGoesToPay() throws Exception {
        LoginSupport.codeLogin("13800042052");
        bridge().payOrder("{\"catalogType\":\"1\",\"gameId\":\"102\",\"payInfo\":{\"userPrice\":30,\"cardPrice\":30},"
                + "\"gameInfo\":{\"product_id\":{\"value\":\"1021\"},\"user_account\":{\"value\":\"player1\",\"text\":\"player1\"}}}");
        Activity pay = AppRunner.follow(8000);
        assertTrue("" + pay, pay instanceof WalletPayActivity);
        assertTrue(pay.getIntent().getStringExtra("gameDetail").contains("玩家账号：player1"));
    }

    @Test
    public void pageCouponOfAGameOpensTheGame() throws Exception {
        LoginSupport.codeLogin("13800042051");
        bridge().useCoupon("{\"couponType\":\"14\",\"catalogID\":\"102\",\"startTime\":\"2020-01-01 00:00:00\"}");
        Activity game = AppRunner.follow(8000);
        assertTrue("" + game, game instanceof RechargeGameDetailActivity);
    }

    @Test
    public void pageAsksALoggedOutUserToLogIn() throws Exception {
        bridge().userLogin();
        Activity login = AppRunner.follow(8000);
        assertTrue("" + login, login instanceof StartLoginActivity);
    }
}
