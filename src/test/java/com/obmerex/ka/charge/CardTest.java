package com.obmerex.ka.charge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obmerex.ka.AppRunner;
import com.obmerex.ka.R;
import com.obmerex.ka.acct.LoginSupport;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.activity.MainActivity;
import com.obmerex.ka.ui.activity.function.CashCardActivity;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardBindPackageActivity;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardLiquidateActivity;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardQueryActivity;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardQueryResultsActivity;

import com.obmerex.ka.ui.activity.my.RechargeOrderActivity;
import com.obmerex.ka.ui.activity.pay.PayDetailsActivity;
import com.obmerex.ka.ui.fragment.cashCard.PhoneCardTransferFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Gift cards: query a card, cash it into the wallet, bind cards to the card package, offer a phone card for transfer. */
@RunWith(RobolectricTestRunner.class)
public class CardTest {

    @BeforeClass
    public static void server() throws Exception {
        AppRunner.startServer();
    }

    @After
    public void closeScreens() {
        AppRunner.closeScreens();
    }

    private static CardQueryActivity query(String number, String password) throws Exception {
        CardQueryActivity screen = Charge.open(UIHelper::startCardQuery);
        ((EditText) screen.findViewById(R.id.cnet_card_num)).setText(number);
        ((EditText) screen.findViewById(R.id.cpet_card_pwd)).setText(password);
        LoginSupport.tap(screen.findViewById(R.id.tv_immediately_query));
        return screen;
    }

    @Test
    public void queriedCardIsCashedIntoTheWallet() throws Exception {
        LoginSupport.codeLogin("13900042001");
        query("8800 0000 0000 0002", "222222");
        Activity result = AppRunner.follow(10000);
        assertTrue("" + result, result instanceof CardQueryResultsActivity);
        String shown = Charge.texts(result.getWindow().getDecorView());
        assertTrue(shown, shown.contains("余额50元") && shown.contains("面值: 50元") && shown.contains("8800000000000002"));

        LoginSupport.tap(result.findViewById(R.id.rl_card));
        Activity cash = AppRunner.follow(10000);
        assertTrue("" + cash, cash instanceof CardLiquidateActivity);
        assertTrue(Charge.texts(cash.getWindow().getDecorView()), Charge.shows(cash.getWindow().getDecorView(), "手续费0.0元", 8000));
        LoginSupport.tap(cash.findViewById(R.id.tv_immediately_pay));
        assertTrue(Charge.toast("卡转钱包成功", 8000));
        assertTrue(cash.isFinishing());

        query("8800000000000002", "222222");
        Activity again = AppRunner.follow(10000);
        assertTrue("the cashed card is empty now", Charge.texts(again.getWindow().getDecorView()).contains("余额0元"));
    }

    @Test
    public void queryChecksTheNumberAndRefusesAWrongPassword() throws Exception {
        LoginSupport.codeLogin("13900042002");
        query("", "1");
        assertTrue(Charge.toast("请输入卡号", 3000));
        query("8800 0000 0000", "1");
        assertTrue(Charge.toast("卡号最低为14位", 3000));
        query("8800000000000001", "");
        assertTrue(Charge.toast("请输入密码", 3000));
        query("8800000000000001", "999999");
        assertTrue(Charge.toast("卡号或卡密错误", 8000));
    }

    @Test
    public void boundCardLandsInTheCardPackage() throws Exception {
        LoginSupport.codeLogin("13900042003");
        CardBindPackageActivity bind = Charge.open(UIHelper::startCardBindPackage);
        ((EditText) bind.findViewById(R.id.cnet_card_num_1)).setText("8800000000000003");
        ((EditText) bind.findViewById(R.id.cpet_card_pwd_1)).setText("333334");
        LoginSupport.tap(bind.findViewById(R.id.bt_prepaid_immediately));
        assertTrue("a wrong password binds nothing", Charge.toast("卡号或卡密错误", 8000));
        assertTrue(!bind.isFinishing());
        ((EditText) bind.findViewById(R.id.cpet_card_pwd_1)).setText("333333");
        LoginSupport.tap(bind.findViewById(R.id.bt_prepaid_immediately));
        assertTrue(Charge.toast("绑定成功", 8000));
        Activity pack = Charge.open(UIHelper::startMyCardPackage);
        String cards = Charge.rows(pack.findViewById(R.id.rv_list));
        assertTrue(cards, cards.contains("8800000000000003"));
    }

    /** Opens the picker of the row (again while its choices have not arrived) and picks a choice. */
    private static void pick(View page, int row, int choice) {
        RecyclerView[] list = new RecyclerView[1];
        AppRunner.waitFor(() -> {
            LoginSupport.tap(page.findViewById(row));
            list[0] = AppRunner.latestDialog().findViewById(R.id.rv_list);
            return list[0].getAdapter().getItemCount() > 0;
        }, 10000);
        Charge.rows(list[0]);
        list[0].getChildAt(choice).performClick();
    }

    @Test
    public void phoneCardIsOfferedForTransferAtItsRate() throws Exception {
        LoginSupport.codeLogin("13900042040");
        CashCardActivity screen = Charge.open(host -> UIHelper.startCashCard(host, 0));
        View page = Charge.page(screen, PhoneCardTransferFragment.class);
        pick(page, R.id.ll_type, 0);
        pick(page, R.id.ll_face_value, 1);
        assertTrue(Charge.texts(page), Charge.texts(page).contains("移动充值卡") && Charge.texts(page).contains("100元(到账95.0元|服务费5.0元)"));
        ((EditText) page.findViewById(R.id.et_card_num)).setText("1234567");
        ((EditText) page.findViewById(R.id.et_card_pwd)).setText("87654321");
        LoginSupport.tap(page.findViewById(R.id.tv_immediately_transfer));
        assertTrue(Charge.toast("卡号不能低于8位", 3000));
        ((EditText) page.findViewById(R.id.et_card_num)).setText("12345678901");
        LoginSupport.tap(page.findViewById(R.id.tv_immediately_transfer));
        AppRunner.latestDialog().findViewById(R.id.tv_negative).performClick();
        Activity details = AppRunner.follow(10000);
        assertTrue("" + details, details instanceof PayDetailsActivity);
        assertTrue(details.getIntent().getStringExtra("orderNo") != null);
        LoginSupport.tap(details.findViewById(R.id.tv_menu_right));
        View order = AppRunner.follow(8000).getWindow().getDecorView();
        assertTrue(Charge.texts(order), Charge.shows(order, "等待到账", 8000) && Charge.texts(order).contains("95.00"));
        View cardOrders = Charge.open(host -> UIHelper.startRechargeOrder(host, RechargeOrderActivity.CARD_TRANSFER_ORDER)).getWindow().getDecorView();
        assertTrue(Charge.texts(cardOrders), Charge.shows(cardOrders, "转让中", 8000));
        View gameOrders = Charge.open(host -> UIHelper.startRechargeOrder(host, RechargeOrderActivity.GAME_ORDER)).getWindow().getDecorView();
        assertTrue(Charge.texts(gameOrders), AppRunner.waitFor(() -> AppRunner.screenTexts(gameOrders).contains("暂无订单"), 8000));
    }

    /** The row of the laid-out list that shows the text. */
    private static View row(RecyclerView list, String text) {
        Charge.rows(list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (Charge.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    @Test
    public void gameCardsBoughtWithACardHandTheirPasswordsOver() throws Exception {
        LoginSupport.codeLogin("13900042042");
        Activity security = Charge.open(UIHelper::startAccountSecurity);
        LoginSupport.tap(security.findViewById(R.id.rl_pay_pwd));
        Activity set = AppRunner.follow(5000);
        ((EditText) set.findViewById(R.id.et_password)).setText("135790");
        ((EditText) set.findViewById(R.id.et_confirm_password)).setText("135790");
        LoginSupport.tap(set.findViewById(R.id.tv_complete));
        assertTrue("a pay password", AppRunner.waitFor(set::isFinishing, 10000));
        ViewPager tabs = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.tabViewPager);
        tabs.setCurrentItem(1);
        RecyclerView entries = ((ViewGroup) tabs.getChildAt(1)).findViewById(R.id.rv_hqr);
        AppRunner.waitFor(() -> Charge.rows(entries).contains("网易一卡通"), 20000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row(entries, "网易一卡通").findViewById(R.id.ll_recharge).performClick();
        Activity card = AppRunner.follow(20000);
        assertTrue(Charge.shows(card.findViewById(R.id.mtv_money), "48.00", 15000));
        LoginSupport.tap(card.findViewById(R.id.tv_next));
        Activity pay = AppRunner.follow(10000);
        assertTrue(AppRunner.payTypesLoaded(pay, 8000));
        LoginSupport.tap(pay.findViewById(R.id.ll_unfold));
        row(pay.findViewById(R.id.rv_pay), "卡密支付").findViewById(R.id.rl_pay).performClick();
        LoginSupport.tap(pay.findViewById(R.id.tv_pay));
        Activity cards = AppRunner.follow(10000);
        ((EditText) cards.findViewById(R.id.cnet_card_num_1)).setText("8800000000000001");
        ((EditText) cards.findViewById(R.id.cpet_card_pwd_1)).setText("123456");
        LoginSupport.tap(cards.findViewById(R.id.bt_prepaid_immediately));
        Activity result = AppRunner.follow(10000);
        assertTrue(Charge.shows(result.getWindow().getDecorView(), "前往订单详情页提取卡密", 10000));
        LoginSupport.tap(result.findViewById(R.id.tv_menu_right));
        Activity details = AppRunner.follow(10000);
        View bought = details.findViewById(R.id.ll_card);
        assertTrue("the bought card, its password hidden", Charge.shows(bought, "卡号1", 8000) && Charge.texts(bought).contains("查看"));
        LoginSupport.tap(bought.findViewById(R.id.tv_copy));
        ((EditText) AppRunner.latestDialog().findViewById(R.id.passwordInputView)).setText("135790");
        assertTrue("the pay password shows the password", Charge.shows(bought, "复制", 8000));
    }
}
