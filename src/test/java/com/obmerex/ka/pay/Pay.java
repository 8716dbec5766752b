package com.obmerex.ka.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.activity.pay.WalletPayActivity;
import com.obmerex.ka.ui.fragment.MyFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

/** Test support of the pay tests: a host screen to start screens from, what the screens show. */
final class Pay {
    private Pay() {
    }

    /** Starts a screen the way the app does (a UIHelper call from a running screen) and brings it up. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Consumer<Activity> start) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        start.accept(host);
        return (T) AppRunner.follow(8000);
    }

    /** The My tab as MainActivity shows it (page 4 of its pager), here on a bare host screen. */
    static FragmentActivity myTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyFragment.getInstance()).commitNow();
        return host;
    }

    static String texts(Activity screen) {
        return AppRunner.visibleTexts(screen.getWindow().getDecorView());
    }

    static boolean shows(Activity screen, String text, long ms) {
        return AppRunner.waitFor(() -> texts(screen).contains(text), ms);
    }

    static boolean toast(String text, long ms) {
        return AppRunner.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains(text), ms);
    }

    /** The row of a list that shows the text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRunner.visibleTexts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in\n" + AppRunner.visibleTexts(list));
    }

    static void click(Activity screen, int id) {
        View v = screen.findViewById(id);
        if (v == null) throw new AssertionError("no view " + screen.getResources().getResourceEntryName(id));
        LoginSupport.tap(v);
    }

    /** Opens the pay screen for a 王者荣耀 order and waits for its pay types. */
    static WalletPayActivity openPay(int face, String price) throws Exception {
        WalletPayActivity pay = open(host -> payGame(host, face, price));
        if (!AppRunner.payTypesLoaded(pay, 8000)) throw new AssertionError(texts(pay));
        return pay;
    }

    /** Pays a 6 yuan order from the wallet with the pay password; returns the pay result screen. */
    static Activity payFromWallet() throws Exception {
        WalletPayActivity pay = openPay(6, "5.88");
        click(pay, R.id.tv_pay);
        ((EditText) AppRunner.latestDialog().findViewById(R.id.passwordInputView)).setText("123456");
        return AppRunner.follow(10000);
    }

    /** Places a 6 yuan order for Alipay, which leaves it unpaid. */
    static void placeUnpaid() throws Exception {
        WalletPayActivity pay = openPay(6, "5.88");
        row(pay.findViewById(R.id.rv_pay), "支付宝").findViewById(R.id.rl_pay).performClick();
        click(pay, R.id.tv_pay);
        if (!toast("用户取消了支付", 10000)) throw new AssertionError("not handed to the payer");
    }

    /** Starts the pay screen with the order a game page hands it: 王者荣耀 points of the face value, at the price (cards pay the face value). */
    static void payGame(Activity host, int face, String price) {
        JSONObject order = new JSONObject();
        order.put("product_id", "1001");
        order.put("game_id", "101");
        order.put("recharge_amout", String.valueOf(face));
        order.put("user_account", "qq2024");
        order.put("snapshot", "游戏账号：qq2024|充值面值：" + face);
        order.put("faceValueText", face + "元");
        UIHelper.startWalletPay(host, order, "王者荣耀", price, String.valueOf(face), "5", 0, "qq2024", price, "", "101", 101, 0, 0, "0");
    }
}
