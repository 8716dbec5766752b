package com.obmerex.ka.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Game top-up: pick a game, its area, server and account, a face value and coupon, place the order. */
@RunWith(RobolectricTestRunner.class)
public class GameTopUpTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @Test
    public void topUpPicksGameAreaServerAccountAndFaceValue() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        LoginSupport.loginReadyUser();
        Activity list = Robolectric.buildActivity(RechargeGameActivity.class).setup().get();
        Home.row(list.findViewById(R.id.tabViewPager).findViewById(R.id.rv_list), "和平精英").findViewById(R.id.rl_game).performClick();
        Activity detail = AppRunner.follow(8000);
        assertTrue("" + detail, detail instanceof RechargeGameDetailActivity);
        ViewGroup fields = detail.findViewById(R.id.ll_area_type);
        AppRunner.waitFor(() -> false, 3000);
        System.out.println("DETAIL:\n" + AppRunner.visibleTexts(detail.getWindow().getDecorView()) + "\nTOAST " + ShadowToast.getTextOfLatestToast());
        Home.child(fields, "区服").performClick();
        Activity area = AppRunner.follow(8000);
        Home.row(area.findViewById(R.id.rv_list), "QQ区").performClick();
        shadowOf(detail).receiveResult(area.getIntent(), shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        Activity server = AppRunner.follow(8000);
        Home.row(server.findViewById(R.id.rv_list), "QQ服").performClick();
        ((EditText) ((ViewGroup) detail.findViewById(R.id.ll_players_account)).getChildAt(0).findViewById(R.id.et_value)).setText("game-4711");
        RecyclerView faces = detail.findViewById(R.id.rv_list);
        Home.row(faces, "30").performClick();
        AppRunner.waitFor(() -> false, 2000);
        System.out.println("DETAIL2:\n" + AppRunner.visibleTexts(detail.getWindow().getDecorView()) + "\nTOAST " + ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.tv_next).performClick();
        Activity pay = AppRunner.follow(8000);
        System.out.println("PAY " + pay + "\n" + (pay == null ? "" : AppRunner.visibleTexts(pay.getWindow().getDecorView())) + "\nTOAST " + ShadowToast.getTextOfLatestToast());
    }
}
