/*
 * Launches the app's screens through static helpers, and adds a press effect for images. Most
 * helpers build an explicit Intent for one activity class, attach extras under string keys and
 * start it. The receiving activity must read the same literal key with the same value type, so
 * these keys are the contract between caller and screen. Helpers that take a request code, or cast
 * the context to Activity, need an Activity context; a request code sends the outcome to that
 * activity's onActivityResult. Helpers that add FLAG_ACTIVITY_NEW_TASK can be called from any
 * Context. The class holds no state; it also writes a tourist flag through AccountManager and
 * turns price strings into a PayInfo before opening wallet payment.
 */
package com.obmerex.ka.helper.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.EventBean;
import com.obmerex.ka.model.home.AccountManageBean;
import com.obmerex.ka.model.home.FastRechargeBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.GameFeaturesBean;
import com.obmerex.ka.model.home.GamePostBean;
import com.obmerex.ka.model.home.HotGamBean;
import com.obmerex.ka.model.home.NewcomerBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.PromotionGiftCheckBean;
import com.obmerex.ka.model.home.cardRecharge.CardInfoBean;
import com.obmerex.ka.model.home.rechargeGame.DataBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.CityInfoBean;
import com.obmerex.ka.model.my.CouponBean;
import com.obmerex.ka.model.my.GlorySkinBean;
import com.obmerex.ka.model.my.MyCardPackageBean;
import com.obmerex.ka.model.order.AccountRechargeBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.model.web.MergePayOrderBean;
import com.obmerex.ka.model.web.PayInfo;
import com.obmerex.ka.ui.activity.ClassifyActivity;
import com.obmerex.ka.ui.activity.GuideActivity;
import com.obmerex.ka.ui.activity.ImageRollPagerActivity;
import com.obmerex.ka.ui.activity.MainActivity;
import com.obmerex.ka.ui.activity.NoticeActivity;
import com.obmerex.ka.ui.activity.SplashActivity;
import com.obmerex.ka.ui.activity.WebActivity;
import com.obmerex.ka.ui.activity.account.AccountInfoAcitvity;
import com.obmerex.ka.ui.activity.account.AccountRecordActivity;
import com.obmerex.ka.ui.activity.account.ActAreaActivity;
import com.obmerex.ka.ui.activity.account.CardUserServiceAgreementActivity;
import com.obmerex.ka.ui.activity.account.CodeRegisterActivity;
import com.obmerex.ka.ui.activity.account.LoginActivity;
import com.obmerex.ka.ui.activity.account.NewPwdActivity;
import com.obmerex.ka.ui.activity.account.PhoneQuickLoginActivity;
import com.obmerex.ka.ui.activity.account.RegisterActivity;
import com.obmerex.ka.ui.activity.account.ResetPwdActivity;
import com.obmerex.ka.ui.activity.account.SelectNumActivity;
import com.obmerex.ka.ui.activity.account.SetRegisterPwdActivity;
import com.obmerex.ka.ui.activity.account.StartLoginActivity;
import com.obmerex.ka.ui.activity.account.SubscribeSetActivity;
import com.obmerex.ka.ui.activity.account.ThirdPartyLoginBindPhoneActivity;
import com.obmerex.ka.ui.activity.account.TopicalEditorActivity;
import com.obmerex.ka.ui.activity.account.UserSearchActivity;
import com.obmerex.ka.ui.activity.account.VerificationCodeLoginActivity;
import com.obmerex.ka.ui.activity.function.AddAccreditActivity;
import com.obmerex.ka.ui.activity.function.AddGameAccountActivity;
import com.obmerex.ka.ui.activity.function.AddPhoneActivity;
import com.obmerex.ka.ui.activity.function.AddRefuelCardActivity;
import com.obmerex.ka.ui.activity.function.CardSpecificationsActivity;
import com.obmerex.ka.ui.activity.function.CardTransferAgreementActivity;
import com.obmerex.ka.ui.activity.function.CashCardActivity;
import com.obmerex.ka.ui.activity.function.FunctionPostActivity;
import com.obmerex.ka.ui.activity.function.GamePostActivity;
import com.obmerex.ka.ui.activity.function.GameSelectActivity;
import com.obmerex.ka.ui.activity.function.GloryGameActivity;
import com.obmerex.ka.ui.activity.function.GlorySkinActivity;
import com.obmerex.ka.ui.activity.function.LimitHotGameActivity;
import com.obmerex.ka.ui.activity.function.MyRefuelCardActivity;
import com.obmerex.ka.ui.activity.function.NumberBoxManageActivity;
import com.obmerex.ka.ui.activity.function.OtherRechargeActivity;
import com.obmerex.ka.ui.activity.function.RecharagePhoneOrderActivity;
import com.obmerex.ka.ui.activity.function.RechargePhoneActivity;
import com.obmerex.ka.ui.activity.function.RechargeQActivity;
import com.obmerex.ka.ui.activity.function.RechargeRefueCardActivity;
import com.obmerex.ka.ui.activity.function.SelectAccountTypeActivity;
import com.obmerex.ka.ui.activity.function.SelectRefuelCardActivity;
import com.obmerex.ka.ui.activity.function.ShowNumBoxActivity;
import com.obmerex.ka.ui.activity.function.VerifyCodeActivity;
import com.obmerex.ka.ui.activity.function.XBoxActivity;
import com.obmerex.ka.ui.activity.function.XBoxDetailActivity;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardBindPackageActivity;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardBindPackageInstructionsActivity;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardLiquidateActivity;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardLiquidateInstructionsActivity;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardQueryActivity;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardQueryInstructionsActivity;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardQueryResultsActivity;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardUseActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.FaceValueMoreActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeCardGameDetailActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeLimitPhoneActivity;
import com.obmerex.ka.ui.activity.my.AboutUsActivity;
import com.obmerex.ka.ui.activity.my.AccountSecurityActivity;
import com.obmerex.ka.ui.activity.my.ChangePhoneActivity;
import com.obmerex.ka.ui.activity.my.CollectionActivity;
import com.obmerex.ka.ui.activity.my.CouponInfoActivity;
import com.obmerex.ka.ui.activity.my.CouponListActivity;
import com.obmerex.ka.ui.activity.my.GrowthDetailActivity;
import com.obmerex.ka.ui.activity.my.IntegralTaskActivity;
import com.obmerex.ka.ui.activity.my.InviteGIftActivity;
import com.obmerex.ka.ui.activity.my.MemberRightsActivity;
import com.obmerex.ka.ui.activity.my.MemberSignActivity;
import com.obmerex.ka.ui.activity.my.MessageActivity;
import com.obmerex.ka.ui.activity.my.MessageSetActivity;
import com.obmerex.ka.ui.activity.my.MobilePhoneDeatilActivity;
import com.obmerex.ka.ui.activity.my.MyCardPackageActivity;
import com.obmerex.ka.ui.activity.my.MyLabelActivity;
import com.obmerex.ka.ui.activity.my.NewPhoneActivity;
import com.obmerex.ka.ui.activity.my.OrderActivity;
import com.obmerex.ka.ui.activity.my.OrderDetailsActivity;
import com.obmerex.ka.ui.activity.my.PayResultActivity;
import com.obmerex.ka.ui.activity.my.PersonalInformationActivity;
import com.obmerex.ka.ui.activity.my.RealNameAuthenticationActivity;
import com.obmerex.ka.ui.activity.my.RechargeOrderActivity;
import com.obmerex.ka.ui.activity.my.RedeemCodeActivity;
import com.obmerex.ka.ui.activity.my.RewardsGoldActivity;
import com.obmerex.ka.ui.activity.my.SetLoginPwdActivity;
import com.obmerex.ka.ui.activity.my.SystemSafetyActivity;
import com.obmerex.ka.ui.activity.my.ThirdCardOrderDetailsActivity;
import com.obmerex.ka.ui.activity.my.UpdateLoginPwdByOldActivity;
import com.obmerex.ka.ui.activity.my.UpdatePayPwdActivity;
import com.obmerex.ka.ui.activity.my.WalletBalanceActivity;
import com.obmerex.ka.ui.activity.my.WalletRechargeActivity;
import com.obmerex.ka.ui.activity.my.information.BindPhoneActivity;
import com.obmerex.ka.ui.activity.my.information.EmailActivity;
import com.obmerex.ka.ui.activity.my.information.SelectAddressActivity;
import com.obmerex.ka.ui.activity.my.information.SetAddressActivity;
import com.obmerex.ka.ui.activity.my.information.SetUpNickNameActivity;
import com.obmerex.ka.ui.activity.pay.CardPayActivity;
import com.obmerex.ka.ui.activity.pay.CouponSelectActivity;
import com.obmerex.ka.ui.activity.pay.PayDetailsActivity;
import com.obmerex.ka.ui.activity.pay.WalletPayActivity;
import com.obmerex.ka.util.edit.ToastUtil;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has only static methods and no fields, so callers never create an instance. Each launcher
 * returns once its Intent has been handed to the platform. The target screen is created later, so
 * nothing from that screen is available when the helper returns.
 */
public class UIHelper {

    /**
     * 给图片ImageView设置一个按下时变暗的点击效果
     * 调用方法:
     * clickImage(imageView);
     * @param imageView
     */
    public static void clickImage(final ImageView imageView) {
        // The listener returns false, so the touch is not consumed and the view's own click and
        // long-click handling still run; the tint is only a visual overlay on top of normal
        // clicks. A view keeps a single OnTouchListener, so setting another touch listener on the
        // same ImageView later removes this effect.
        imageView.setOnTouchListener((v,event)->{
                //设置颜色过滤器
                switch (event.getAction()) {
                    // 按下事件
                    case MotionEvent.ACTION_DOWN:
                        // MULTIPLY blending multiplies each pixel channel by the filter color.
                        // Color.GRAY is 0x88 per channel, about 53 percent, so a white pixel
                        // becomes mid-gray and colored pixels darken by the same factor without
                        // changing hue.
                        imageView.setColorFilter(imageView.getContext().getResources().getColor(R.color.filter_shadow), PorterDuff.Mode.MULTIPLY);
                        imageView.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                        break;
                    // 抬起和取消事件
                    case MotionEvent.ACTION_UP:
                    // UP and CANCEL both clear the filter. Without CANCEL, a gesture taken over by
                    // a parent, such as a scrolling list, would leave the image stuck in its
                    // darkened state.
                    case MotionEvent.ACTION_CANCEL:
                        imageView.clearColorFilter();
                        break;
                }
                return false;
            });

    }


    /**
     * 跳转到主界面
     *
     * @param context
     */
    public static void startMain(final Context context) {
        // No Intent flags are added, so whether an existing MainActivity is reused or a new one is
        // stacked depends only on how that activity is declared in the manifest.
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }


    public static void startLoginRegister(final Context context) {
        Intent intent = new Intent(context, StartLoginActivity.class);
        context.startActivity(intent);
        // The tourist flag is written right after the launch request. startActivity only queues
        // the new screen on the main thread, so the flag is already stored by the time
        // StartLoginActivity is created.
        new AccountManager(context).saveIsTourist(true);
    }

    /**
     * Unlike the one-argument overload, this one needs an Activity context because of the cast and
     * returns the login outcome to that activity's onActivityResult under requestCode. It also
     * stores the tourist flag as false instead of true.
     */
    public static void startLoginRegister(final Context context, int requestCode) {
        Intent intent = new Intent(context, StartLoginActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
        new AccountManager(context).saveIsTourist(false);
    }

    public static void startRechargeGame(final Context context) {
        Intent intent = new Intent(context, RechargeGameActivity.class);
        context.startActivity(intent);
    }

    /**
     * The int goes under the ADDACCOUNT key. The String overload further down writes a separate
     * DATA key, so a launch through one overload never carries the other's extra.
     */
    public static void startRechargeGame(final Context context, int type) {
        Intent intent = new Intent(context, RechargeGameActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.function.RechargeGameActivity.ADDACCOUNT", type);
        context.startActivity(intent);
    }

    /**
     * RechargePhoneActivity reads its mode from this fully qualified type key. The welfare,
     * order-amount and re-recharge variants below reuse the exact same key string and only add
     * extras, and startToPhone sends 0 through it.
     */
    public static void startRechargePhone(final Context context, int type) {
        Intent intent = new Intent(context, RechargePhoneActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.function.RechargePhoneActivity.type", type);
        context.startActivity(intent);
    }

    /**
     * putExtra with a NewcomerBean compiles only because the bean is Parcelable or Serializable. A
     * null bean is stored as a null extra, and the activity reads it back as null.
     */
    public static void startRechargeByWelfare(final Context context, int type, NewcomerBean newcomer, String actEntry) {
        Intent intent = new Intent(context, RechargePhoneActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.function.RechargePhoneActivity.type", type);
        intent.putExtra("actEntry", actEntry);
        intent.putExtra("newcomer", newcomer);
        context.startActivity(intent);
    }

    /**
     * orderAmount stays a String under the qualified orderAmount key, while selfOnly and actEntry
     * use short keys. Nothing is parsed or checked before launch, so the receiving screen gets the
     * text exactly as passed.
     */
    public static void startRechargePhoneByOrderAmount(final Context context, int type, String selfOnly, String orderAmount, String actEntry) {
        Intent intent = new Intent(context, RechargePhoneActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.function.RechargePhoneActivity.type", type);
        intent.putExtra("actEntry", actEntry);
        intent.putExtra("selfOnly", selfOnly);
        intent.putExtra("com.obmerex.ka.ui.activity.function.RechargePhoneActivity.orderAmount", orderAmount);
        context.startActivity(intent);
    }

    public static void startRechargePhone(final Context context, int type, ReRechargeInfoBean
            reRechargeInfoBean) {
        // The bean goes under a key scoped to RechargePhoneActivity. The Q-coin and refuel-card
        // re-recharge launchers use their own class-qualified keys, so the key string must match
        // the target screen.
        Intent intent = new Intent(context, RechargePhoneActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.function.RechargePhoneActivity.type", type);
        intent.putExtra("com.obmerex.ka.ui.activity.function.RechargePhoneActivity.reRechargeInfoBean", reRechargeInfoBean);
        context.startActivity(intent);
    }

    public static void startChargeQ(final Context context) {
        Intent intent = new Intent(context, RechargeQActivity.class);
        // The charge.qb flag is set to true here and in the overload below. startQRechargeDetail
        // opens the same activity without it, so a getBooleanExtra read there returns its default
        // instead.
        intent.putExtra("charge.qb", true);
        context.startActivity(intent);
    }

    public static void startChargeQ(final Context context, ReRechargeInfoBean
            reRechargeInfoBean) {
        Intent intent = new Intent(context, RechargeQActivity.class);
        intent.putExtra("charge.qb", true);
        // Same flag as the plain overload, plus the re-recharge bean under a key scoped to
        // RechargeQActivity.
        intent.putExtra("com.obmerex.ka.ui.activity.function.RechargeQActivity.reRechargeInfoBean", reRechargeInfoBean);
        context.startActivity(intent);
    }

    public static void startFunctionPost(final Context context, int type) {
        Intent intent = new Intent(context, FunctionPostActivity.class);
        // The type key string, prefix included, must match exactly what FunctionPostActivity
        // reads. Changing the literal on only one side silently loses the value.
        intent.putExtra("com.ezz.chickpay.ui.activity.function.FunctionPostActivity.type", type);
        context.startActivity(intent);
    }

    /**
     * enterType is a separate int under a short key. Launches through the two-argument overload
     * carry no enterType, so the activity gets the default it passes to getIntExtra.
     */
    public static void startFunctionPost(final Context context, int type, int enterType) {
        Intent intent = new Intent(context, FunctionPostActivity.class);
        intent.putExtra("com.ezz.chickpay.ui.activity.function.FunctionPostActivity.type", type);
        intent.putExtra("enterType", enterType);
        context.startActivity(intent);
    }

    public static void startCashCard(final Context context, int type) {
        Intent intent = new Intent(context, CashCardActivity.class);
        // CashCardActivity gets its mode under the bare key type, not a class-qualified key like
        // most launchers here.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startCardSpecifications(final Context context, int type) {
        Intent intent = new Intent(context, CardSpecificationsActivity.class);
        intent.putExtra("com.ezz.chickpay.ui.activity.function.CardSpecificationsActivity.type", type);
        context.startActivity(intent);
    }

    public static void startCardTransferAgreement(final Context context) {
        Intent intent = new Intent(context, CardTransferAgreementActivity.class);
        context.startActivity(intent);
    }

    public static void startCardQuery(final Context context) {
        Intent intent = new Intent(context, CardQueryActivity.class);
        context.startActivity(intent);
    }

    public static void startCardQueryInstructions(final Context context) {
        Intent intent = new Intent(context, CardQueryInstructionsActivity.class);
        context.startActivity(intent);
    }

    public static void startCardLiquidate(final Context context, String cardNum, String cardPwd, int cardWorth,
                                          double cardBalance, int requestCode) {
        // The four card values have mixed types (String, String, int, double), and the receiver
        // must use matching getters. getIntExtra on the double cardBalance would return its
        // default, for example, not the balance. Because of the cast this needs an Activity
        // context, and the liquidation result returns under requestCode.
        Intent intent = new Intent(context, CardLiquidateActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.function.cardRecharge.CardLiquidateActivity.cardNum", cardNum);
        intent.putExtra("com.obmerex.ka.ui.activity.function.cardRecharge.CardLiquidateActivity.cardPwd", cardPwd);
        intent.putExtra("com.obmerex.ka.ui.activity.function.cardRecharge.CardLiquidateActivity.cardWorth", cardWorth);
        intent.putExtra("com.obmerex.ka.ui.activity.function.cardRecharge.CardLiquidateActivity.cardBalance", cardBalance);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void startCardLiquidateInstructions(final Context context) {
        Intent intent = new Intent(context, CardLiquidateInstructionsActivity.class);
        context.startActivity(intent);
    }

    public static void startCardBindPackage(final Context context) {
        Intent intent = new Intent(context, CardBindPackageActivity.class);
        context.startActivity(intent);
    }

    public static void startCardUse(final Context context, ArrayList<MyCardPackageBean> myCardPackageBeanListOver) {
        Intent intent = new Intent(context, CardUseActivity.class);
        // putParcelableArrayListExtra requires an ArrayList of a Parcelable type. The whole list
        // is marshalled into the Intent, so a very large list counts against the binder
        // transaction size limit and can make the launch fail.
        intent.putParcelableArrayListExtra("com.obmerex.ka.ui.activity.function.cardRecharge.CardUseActivity.CardPackageBeanListOver", myCardPackageBeanListOver);
        context.startActivity(intent);
    }

    public static void startCardBindPackageInstructions(final Context context) {
        Intent intent = new Intent(context, CardBindPackageInstructionsActivity.class);
        context.startActivity(intent);
    }

    public static void startMyCardPackage(final Context context) {
        Intent intent = new Intent(context, MyCardPackageActivity.class);
        context.startActivity(intent);
    }

    public static void startMyOrder(final Context context) {
        Intent intent = new Intent(context, OrderActivity.class);
        context.startActivity(intent);
    }

    public static void startRechargeOrder(final Context context, int type) {
        Intent intent = new Intent(context, RechargeOrderActivity.class);
        // The int type is stored under a key scoped to RechargeOrderActivity, which the order
        // screen must read with getIntExtra.
        intent.putExtra("com.obmerex.ka.ui.activity.my.RechargeOrderActivity.type", type);
        context.startActivity(intent);
    }

    public static void startRechargePhoneOrder(final Context context) {
        Intent intent = new Intent(context, RecharagePhoneOrderActivity.class);
        context.startActivity(intent);
    }

    public static void startSystemSafety(final Context context) {

        Intent intent = new Intent(context, SystemSafetyActivity.class);
        context.startActivity(intent);
    }

    public static void startCustomerService(final Context context, String mobilephone, HashMap<String, String> clientInfo) {
        /*通过配置客户信息初始化 MQIntentBuilder 并传入参数，build 即可获取 Intent 启动美洽 Activity
        setClientInfo(clientInfo) 初始化参数。如客服绑定会员功能。键值应该为美洽后台客服绑定会员功能的信息属性名，值为具体会员信息。
        setCustomizedId(customizedId) 传入自定义用户 ID，方便美洽后台跟踪用户。
        MQIntentBuilder(context) 传入上下文对象实例*/
        context.startActivity(new Intent(new MQIntentBuilder(context)
                .setCustomizedId(mobilephone)
                .setClientInfo(clientInfo)
                .build()));
    }

    public static void startMessage(final Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    public static void startMessageSet(final Context context) {
        Intent intent = new Intent(context, MessageSetActivity.class);
        context.startActivity(intent);
    }

    /**
     * 钱包支付
     */
    public static void startWalletPay(Context context, JSONObject gameDetail, String orderName, String
            userPrice, String cardPrice, String pointValue, int type, String userAccount,
                                      String originalPrice, String imgUrl,String gameCatalogID, int gameId, double saveMoney,double activityPrice, String fromH5) {
        // Each price string is parsed as soon as the method runs, so a null or non-numeric
        // originalPrice or cardPrice throws before any screen opens. pointValue becomes an
        // Integer, so "20" works but "20.0" throws NumberFormatException. Example: originalPrice
        // "30", cardPrice "28.5", pointValue "5" give a PayInfo holding 30.0, 28.5 and 5.
        PayInfo payInfo = new PayInfo();
        payInfo.setUserPrice(new Double(originalPrice));//订单原始价格
        payInfo.setActivityPrice(activityPrice);//VIP价格
        payInfo.setSaveMoney(new Double(saveMoney));//赠送现金券
        payInfo.setPointValue(new Integer(pointValue));//赠送积分
        payInfo.setCardPrice(new Double(cardPrice));//实际支付价格
        // Delegates with a null promotion bean, so the wallet screen receives a null PromotionInfo
        // extra on this path.
        startWalletPay(context, gameDetail, orderName, type, userAccount, imgUrl,gameCatalogID, gameId, fromH5, payInfo, null);
    }

    /**
     * 钱包支付(QB)
     */
    public static void startWalletPay(Context context, JSONObject gameDetail, String orderName, String
            userPrice, String cardPrice, String pointValue, int type, String userAccount,
                                      String originalPrice, String imgUrl,String gameCatalogID, int gameId, double saveMoney, double activityPrice, String fromH5,double csdUnitValue,double csdUnitPrice,int csdUnitCount) {
        PayInfo payInfo = new PayInfo();
        payInfo.setUserPrice(new Double(originalPrice));//订单原始价格
        payInfo.setActivityPrice(activityPrice);//VIP价格
        payInfo.setSaveMoney(new Double(saveMoney));//赠送现金券
        payInfo.setPointValue(new Integer(pointValue));//赠送积分
        payInfo.setCardPrice(new Double(cardPrice));//实际支付价格
        // After the same five price fields as the plain overload, the unit value, unit price and
        // unit count are added. These three are set only on this path, so a PayInfo built through
        // the other overloads keeps whatever defaults its class gives them.
        payInfo.setCsdValue(csdUnitValue);
        payInfo.setCsdPrice(csdUnitPrice);
        payInfo.setCsdCount(csdUnitCount);
        startWalletPay(context, gameDetail, orderName, type, userAccount, imgUrl,gameCatalogID, gameId, fromH5, payInfo, null);
    }

    /**
     * 钱包支付
     */
    public static void startWalletPay(int paytype, Context context, JSONObject gameDetail, String orderName, String
            userPrice, String cardPrice, String pointValue, int type, String userAccount,
                                      String originalPrice, String imgUrl,String gameCatalogID, int gameId, double saveMoney,double activityPrice, String fromH5) {
        PayInfo payInfo = new PayInfo();
        payInfo.setUserPrice(new Double(originalPrice));//订单原始价格
        payInfo.setActivityPrice(activityPrice);//VIP价格
        payInfo.setSaveMoney(new Double(saveMoney));//赠送现金券
        payInfo.setPointValue(new Integer(pointValue));//赠送积分
        payInfo.setCardPrice(new Double(cardPrice));//实际支付价格
        // Price parsing and its failure cases match the first overload. The only difference is
        // that paytype is forwarded to the overload that writes it under TYPE_PAY.
        startWalletPay(paytype, context, gameDetail, orderName, type, userAccount, imgUrl,gameCatalogID, gameId, fromH5, payInfo, null);
    }


    /**
     * 钱包支付信息
     */
    public static void startWalletPay(Context context, JSONObject gameDetail, String orderName, int type, String
            userAccount, String imgUrl,String gameCatalogID, int gameId, String fromH5, PayInfo payInfo, PromotionGiftCheckBean
                                               promotionGiftCheckBean) {
        // Every extra uses a short key. gameDetail is flattened to JSON text with toString, so a
        // null gameDetail throws NullPointerException here, and the receiver must parse the string
        // back. type is stored as rechargeType and fromH5 as fromWhere, so the keys differ from
        // the parameter names.
        Intent intent = new Intent(context, WalletPayActivity.class);
        intent.putExtra("gameDetail", gameDetail.toString());
        intent.putExtra("orderName", orderName);
        intent.putExtra("rechargeType", type);
        intent.putExtra("userAccount", userAccount);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("gameCatalogID", gameCatalogID);
        intent.putExtra("gameId", gameId);
        intent.putExtra("fromWhere", fromH5);
        intent.putExtra("PromotionInfo", promotionGiftCheckBean);
        intent.putExtra("PayInfo", payInfo);
        context.startActivity(intent);
    }


 /**
     * 钱包支付信息（带支付方式）
     */
    public static void startWalletPay(int paytype,Context context, JSONObject gameDetail, String orderName, int type, String
            userAccount, String imgUrl,String gameCatalogID, int gameId, String fromH5, PayInfo payInfo, PromotionGiftCheckBean
                                              promotionGiftCheckBean) {
        // Writes the same extras as the overload without paytype, plus TYPE_PAY. Launches through
        // the other overload carry no TYPE_PAY, so the wallet screen reads its default for them.
        Intent intent = new Intent(context, WalletPayActivity.class);
        intent.putExtra("gameDetail", gameDetail.toString());
        intent.putExtra("orderName", orderName);
        intent.putExtra("rechargeType", type);
        intent.putExtra("userAccount", userAccount);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("gameCatalogID", gameCatalogID);
        intent.putExtra("gameId", gameId);
        intent.putExtra("TYPE_PAY", paytype);
        intent.putExtra("fromWhere", fromH5);
        intent.putExtra("PromotionInfo", promotionGiftCheckBean);
        intent.putExtra("PayInfo", payInfo);
        context.startActivity(intent);
    }
    /**
     * Merged-order entry: only MergeInfo and PayInfo are set. gameDetail, orderName and the other
     * single-order extras are absent and read back as null or defaults.
     */
    public static void startWalletPay(Context context, PayInfo payInfo, MergePayOrderBean mergePayOrderBean) {
        Intent intent = new Intent(context, WalletPayActivity.class);
        intent.putExtra("MergeInfo", mergePayOrderBean);
        intent.putExtra("PayInfo", payInfo);
        context.startActivity(intent);
    }

    /**
     * Unlike the wallet launchers, the prices stay unparsed strings under CardPayActivity-scoped
     * keys. WalletPayActivity.FINISH serves as the request code, so the calling Activity must
     * match that constant in onActivityResult. A non-Activity context fails the cast.
     */
    public static void startCardPay(Context context, JSONObject gameDetail, String orderName, String
            userPrice, String cardPrice, String pointValue, int type, String fromWhere) {
        Intent intent = new Intent(context, CardPayActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.pay.CardPayActivity.gameDetail", gameDetail.toString());
        intent.putExtra("com.obmerex.ka.ui.activity.pay.CardPayActivity.orderName", orderName);
        intent.putExtra("com.obmerex.ka.ui.activity.pay.CardPayActivity.userPrice", userPrice);
        intent.putExtra("com.obmerex.ka.ui.activity.pay.CardPayActivity.cardPrice", cardPrice);
        intent.putExtra("com.obmerex.ka.ui.activity.pay.CardPayActivity.pointValue", pointValue);
        intent.putExtra("com.obmerex.ka.ui.activity.pay.CardPayActivity.rechargeType", type);
        intent.putExtra("fromWhere", fromWhere);
        ((Activity) context).startActivityForResult(intent, WalletPayActivity.FINISH);
    }

    public static void startGameDetail(final Context context, GameBean gameBean, TemplateBean templateBean, ProductsGameBean
            productsGameBean, int type) {
        // Every game-detail launcher below targets RechargeGameDetailActivity with the short keys
        // gameBean, TemplateBean, ProductsGameBean and type. They differ only in which optional
        // extras they add (faceValue, actEntry, glorySkin or reRechargeInfoBean); the omitted ones
        // read back as null.
        Intent intent = new Intent(context, RechargeGameDetailActivity.class);
        intent.putExtra("gameBean", gameBean);
        intent.putExtra("TemplateBean", templateBean);
        intent.putExtra("ProductsGameBean", productsGameBean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    public static void startGameDetailByWeb(final Context context, GameBean gameBean, TemplateBean templateBean, ProductsGameBean
            productsGameBean, int type, String faceValue, String actEntry) {
        // Writes the same extras as startGameDetail2. Bundle keys are unordered, so the different
        // order of the put calls has no effect on what the screen receives.
        Intent intent = new Intent(context, RechargeGameDetailActivity.class);
        intent.putExtra("gameBean", gameBean);
        intent.putExtra("TemplateBean", templateBean);
        intent.putExtra("ProductsGameBean", productsGameBean);
        intent.putExtra("type", type);
        intent.putExtra("faceValue", faceValue);
        intent.putExtra("actEntry", actEntry);

        context.startActivity(intent);
    }

    public static void startGameDetail2(final Context context, GameBean gameBean, TemplateBean templateBean, ProductsGameBean
            productsGameBean, int type, String faceValue, String actEntry) {
        Intent intent = new Intent(context, RechargeGameDetailActivity.class);
        intent.putExtra("gameBean", gameBean);
        intent.putExtra("TemplateBean", templateBean);
        intent.putExtra("ProductsGameBean", productsGameBean);
        intent.putExtra("type", type);
        intent.putExtra("actEntry", actEntry);
        intent.putExtra("faceValue", faceValue);

        context.startActivity(intent);
    }

    public static void startGameDetail2NewTask(final Context context, GameBean gameBean, TemplateBean templateBean, ProductsGameBean
            productsGameBean, int type, String faceValue, String actEntry) {
        Intent intent = new Intent(context, RechargeGameDetailActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this be called from an application or service Context, where
        // a plain startActivity would throw. With an Activity context the flag can put the screen
        // in a different task, depending on its declared affinity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("gameBean", gameBean);
        intent.putExtra("TemplateBean", templateBean);
        intent.putExtra("ProductsGameBean", productsGameBean);
        intent.putExtra("type", type);
        intent.putExtra("actEntry", actEntry);
        intent.putExtra("faceValue", faceValue);

        context.startActivity(intent);
    }

    public static void startGameDetail(final Context context, GameBean gameBean, TemplateBean templateBean, ProductsGameBean
            productsGameBean, int type, ReRechargeInfoBean reRechargeInfoBean) {
        Intent intent = new Intent(context, RechargeGameDetailActivity.class);
        intent.putExtra("gameBean", gameBean);
        intent.putExtra("TemplateBean", templateBean);
        intent.putExtra("ProductsGameBean", productsGameBean);
        intent.putExtra("type", type);
        intent.putExtra("reRechargeInfoBean", reRechargeInfoBean);
        context.startActivity(intent);
    }

    public static void startGloryGameDetail(final Context context, GameBean gameBean, TemplateBean templateBean, ProductsGameBean
            productsGameBean, int type, GlorySkinBean glorySkinBean, String actEntry) {
        Intent intent = new Intent(context, RechargeGameDetailActivity.class);
        intent.putExtra("gameBean", gameBean);
        intent.putExtra("TemplateBean", templateBean);
        intent.putExtra("ProductsGameBean", productsGameBean);
        intent.putExtra("type", type);
        // glorySkin carries the GlorySkinBean. startGloryGameDetail2 writes exactly the same set
        // of extras, so the receiving screen sees no difference between the two.
        intent.putExtra("glorySkin", glorySkinBean);
        intent.putExtra("actEntry", actEntry);
        context.startActivity(intent);
    }


    public static void startGloryGameDetail2(final Context context, GameBean gameBean, TemplateBean templateBean, ProductsGameBean
            productsGameBean, int type, GlorySkinBean glorySkinBean, String actEntry) {
        Intent intent = new Intent(context, RechargeGameDetailActivity.class);
        intent.putExtra("gameBean", gameBean);
        intent.putExtra("TemplateBean", templateBean);
        intent.putExtra("ProductsGameBean", productsGameBean);
        intent.putExtra("type", type);
        intent.putExtra("glorySkin", glorySkinBean);
        intent.putExtra("actEntry", actEntry);
        context.startActivity(intent);
    }


    public static void startCardGameDetail(final Context context, GameBean gameBean,
                                           ProductsGameBean
                                                   productsGameBean) {
        // The card-game launchers target RechargeCardGameDetailActivity but write keys that start
        // with RechargeGameDetailActivity's qualified name. The receiver must read these literal
        // strings; they are separate from the short keys of the game-detail launchers above.
        Intent intent = new Intent(context, RechargeCardGameDetailActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.gameBean", gameBean);
        intent.putExtra("com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.ProductsGameBean", productsGameBean);
        context.startActivity(intent);
    }

    public static void startCardGameDetailNewTask(final Context context, GameBean gameBean, ProductsGameBean
            productsGameBean) {
        Intent intent = new Intent(context, RechargeCardGameDetailActivity.class);
        // Same two extras as startCardGameDetail, with NEW_TASK added so a non-Activity context
        // can start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.gameBean", gameBean);
        intent.putExtra("com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.ProductsGameBean", productsGameBean);
        context.startActivity(intent);
    }

    public static void startCardGameDetail2(final Context context, GameBean gameBean,
                                            ProductsGameBean
                                                    productsGameBean,String faceValue,String actEntry) {
        Intent intent = new Intent(context, RechargeCardGameDetailActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.gameBean", gameBean);
        intent.putExtra("com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.ProductsGameBean", productsGameBean);
        intent.putExtra("com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.actEntry", actEntry);
        // faceValue uses the bare key here, while the six-argument startCardGameDetail writes the
        // face value under the qualified DfaceValue key. A receiver reading one key does not see
        // values sent under the other.
        intent.putExtra("faceValue", faceValue);

        context.startActivity(intent);
    }

    public static void startCardGameDetail(final Context context, GameBean gameBean,
                                           ProductsGameBean
                                                   productsGameBean,  String payAmount,  String faceValue,String actEntry) {
        Intent intent = new Intent(context, RechargeCardGameDetailActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.gameBean", gameBean);
        intent.putExtra("com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.ProductsGameBean", productsGameBean);
        // payAmount and faceValue travel as Strings under the DpayAmount and DfaceValue keys. No
        // parsing happens here, so a malformed amount reaches the screen unchanged.
        intent.putExtra("com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.DpayAmount", payAmount);
        intent.putExtra("com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.DfaceValue", faceValue);
        intent.putExtra("com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.actEntry", actEntry);
        context.startActivity(intent);
    }



    /**
     * Q币充值
     * @param context
     * @param payAmount
     * @param faceValue
     * @param activityEntry
     */
    public static void startQRechargeDetail(final Context context,  String payAmount,  String faceValue,String activityEntry) {
        Intent intent = new Intent(context, RechargeQActivity.class);
        // Uses the RechargeQActivity-scoped keys dPayAmount, dFaceValue and actentry, spelled as
        // shown, and does not set charge.qb. This launch therefore differs from startChargeQ in
        // both its keys and its flag.
        intent.putExtra("com.obmerex.ka.ui.activity.function.RechargeQActivity.dPayAmount", payAmount);
        intent.putExtra("com.obmerex.ka.ui.activity.function.RechargeQActivity.dFaceValue", faceValue);
        intent.putExtra("com.obmerex.ka.ui.activity.function.RechargeQActivity.actentry", activityEntry);
        context.startActivity(intent);
    }

    public static void startCardGameDetail(final Context context, GameBean gameBean, ProductsGameBean
            productsGameBean, ReRechargeInfoBean reRechargeInfoBean) {
        Intent intent = new Intent(context, RechargeCardGameDetailActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.gameBean", gameBean);
        intent.putExtra("com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.ProductsGameBean", productsGameBean);
        intent.putExtra("com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.reRechargeInfoBean", reRechargeInfoBean);
        context.startActivity(intent);
    }

    public static void startGameCardDetail(final Context context, GameBean gameBean, ProductsGameBean
            productsGameBean, ReRechargeInfoBean reRechargeInfoBean) {
        // Writes the same three extras as the four-argument startCardGameDetail, so either method
        // leaves the screen with identical input.
        Intent intent = new Intent(context, RechargeCardGameDetailActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.gameBean", gameBean);
        intent.putExtra("com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.ProductsGameBean", productsGameBean);
        intent.putExtra("com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity.reRechargeInfoBean", reRechargeInfoBean);
        context.startActivity(intent);
    }

    public static void startGamePost(Context context, ArrayList<GamePostBean> gamePostBeanArrayList,
                                     String name, int type, int gameId, int requestCode) {
        // Needs an Activity context; the chosen post comes back to onActivityResult under
        // requestCode. The list, name, type and gameId use GamePostActivity-qualified keys with
        // the literal prefix shown, which the receiver must match.
        Intent intent = new Intent(context, GamePostActivity.class);
        intent.putParcelableArrayListExtra("com.ezz.chickpay.ui.activity.function.GamePostActivity.gamePostBeanList", gamePostBeanArrayList);
        intent.putExtra("com.ezz.chickpay.ui.activity.function.GamePostActivity.name", name);
        intent.putExtra("com.ezz.chickpay.ui.activity.function.GamePostActivity.type", type);
        intent.putExtra("com.ezz.chickpay.ui.activity.function.GamePostActivity.gameId", gameId);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void startGamePost(Context context, int product, ArrayList<GamePostBean> gamePostBeanArrayList,
                                     String name, int type, int gameId, int requestCode) {
        Intent intent = new Intent(context, GamePostActivity.class);
        intent.putParcelableArrayListExtra("com.ezz.chickpay.ui.activity.function.GamePostActivity.gamePostBeanList", gamePostBeanArrayList);
        intent.putExtra("com.ezz.chickpay.ui.activity.function.GamePostActivity.name", name);
        // Adds the product id under the literal key procudtID; the receiver must read that exact
        // string.
        intent.putExtra("com.ezz.chickpay.ui.activity.function.GamePostActivity.procudtID", product);
        intent.putExtra("com.ezz.chickpay.ui.activity.function.GamePostActivity.type", type);
        intent.putExtra("com.ezz.chickpay.ui.activity.function.GamePostActivity.gameId", gameId);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void startGameSelect(Context context, ArrayList<GamePostBean> gamePostBeanArrayList,
                                       String name, int requestCode, int gameId) {
        // GameSelectActivity is given keys containing GamePostActivity's name, not its own.
        // Renaming either activity therefore does not change the strings the two sides must share.
        Intent intent = new Intent(context, GameSelectActivity.class);
        intent.putParcelableArrayListExtra("com.obmerex.ka.ui.activity.function.GamePostActivity.gamePostBeanList", gamePostBeanArrayList);
        intent.putExtra("com.obmerex.ka.ui.activity.function.GamePostActivity.name", name);
        intent.putExtra("com.obmerex.ka.ui.activity.function.GamePostActivity.gameId", gameId);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void startGameSelect(Context context, ArrayList<GamePostBean> gamePostBeanArrayList,
                                       String name, int requestCode, int gameId,GameBean gameBean,int type) {
        Intent intent = new Intent(context, GameSelectActivity.class);
        intent.putParcelableArrayListExtra("com.obmerex.ka.ui.activity.function.GamePostActivity.gamePostBeanList", gamePostBeanArrayList);
        intent.putExtra("com.obmerex.ka.ui.activity.function.GamePostActivity.name", name);
        intent.putExtra("com.obmerex.ka.ui.activity.function.GamePostActivity.gameId", gameId);
        intent.putExtra("type", type);
        intent.putExtra("gameBean",  gameBean);
        ((Activity) context).startActivity(intent);
    }

    public static void startWeb(Context context, String url, String title) {
        // Any Exception from building or starting the Intent, such as ActivityNotFoundException,
        // is caught and shown as a short toast. String concatenation turns a null message into the
        // text "null", so the toast always gets a non-null string. NEW_TASK allows a non-Activity
        // context.
        try {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("com.obmerex.ka.ui.activity.WebActivity.url", url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("com.obmerex.ka.ui.activity.WebActivity.title", title);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showShort(context,e.getMessage()+"");
        }
    }

    /**
     * Same extras and flag as the three-argument version plus a text extra, but without the
     * try-catch, so a launch failure propagates to the caller.
     */
    public static void startWeb(Context context, String url, String title, String text) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.WebActivity.url", url);
        intent.putExtra("com.obmerex.ka.ui.activity.WebActivity.text", text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.obmerex.ka.ui.activity.WebActivity.title", title);
        context.startActivity(intent);
    }

    public static void startNoticeWeb(Context context, String url, String title) {
        Intent intent = new Intent(context, NoticeActivity.class);
        // NoticeActivity must read the URL from the key "1" and the title from "2"; those literal
        // strings are the whole contract.
        intent.putExtra("1", url);
        intent.putExtra("2", title);
        context.startActivity(intent);
    }

    public static void startDefaultBrowser(Context context, String url) {
        // The implicit ACTION_VIEW intent lets the system pick any app that handles the URI's
        // scheme, and startActivity throws ActivityNotFoundException if none is installed.
        // Uri.parse does not validate, so a malformed url is passed on unchanged.
        context.startActivity(new Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(url)));


    }

    public static void startPersonalInformation(Context context) {
        Intent intent = new Intent(context, PersonalInformationActivity.class);
        context.startActivity(intent);
    }

    public static void startPersonalInformation(Context context, int requestCode) {
        // The request-code overloads for personal information, nickname, email and real-name
        // screens all need an Activity context for the cast, and each returns its outcome to
        // onActivityResult.
        Intent intent = new Intent(context, PersonalInformationActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void startWalletBalance(Context context) {
        Intent intent = new Intent(context, WalletBalanceActivity.class);
        context.startActivity(intent);
    }

    public static void startCardUserServiceAgreement(Context context) {
        Intent intent = new Intent(context, CardUserServiceAgreementActivity.class);
        context.startActivity(intent);
    }

    public static void startResetPwd(Context context, String title) {
        Intent intent = new Intent(context, ResetPwdActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.account.ResetPwdActivity.title", title);
        context.startActivity(intent);
    }


    public static void startNewPWd(Context context, String phone, String code) {
        Intent intent = new Intent(context, NewPwdActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }


    public static void startPhoneQuickLogin(Context context, String phone, int type) {
        // Opens VerificationCodeLoginActivity, passing phone as a String and type as an int under
        // short keys.
        Intent intent = new Intent(context, VerificationCodeLoginActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startAboutUs(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    public static void startAccountSecurity(Context context) {
        Intent intent = new Intent(context, AccountSecurityActivity.class);
        // NEW_TASK lets this screen, the VIP center, the first coupon list and the first
        // order-details launcher be opened from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startRealNameAuthentication(Context context, int status) {
        Intent intent = new Intent(context, RealNameAuthenticationActivity.class);
        // status is stored under the type key scoped to RealNameAuthenticationActivity. The
        // no-argument overload omits it, so that launch reads the receiver's default.
        intent.putExtra("com.obmerex.ka.ui.activity.my.RealNameAuthenticationActivity.type", status);
        context.startActivity(intent);
    }

    public static void startRealNameAuthentication(Context context) {
        Intent intent = new Intent(context, RealNameAuthenticationActivity.class);
        context.startActivity(intent);
    }

    public static void startRealNameAuthentication(Context context, int status, int requestCode) {
        Intent intent = new Intent(context, RealNameAuthenticationActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.my.RealNameAuthenticationActivity.type", status);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void startPayDetails(Context context, String orderNo) {
        Intent intent = new Intent(context, PayDetailsActivity.class);
        intent.putExtra("orderNo", orderNo);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    public static void startUpdateLoginPwdByOld(Context context) {
        Intent intent = new Intent(context, UpdateLoginPwdByOldActivity.class);
        context.startActivity(intent);
    }

    public static void startUpdatePayPwdByOld(Context context, int type) {
        Intent intent = new Intent(context, UpdatePayPwdActivity.class);
        // The key names UpdatePayPwdByOldActivity while the target class is UpdatePayPwdActivity.
        // The receiver must read that literal key string.
        intent.putExtra("com.obmerex.ka.ui.activity.my.UpdatePayPwdByOldActivity.type", type);
        context.startActivity(intent);
    }


    public static void startWalletRecharge(Context context) {
        Intent intent = new Intent(context, WalletRechargeActivity.class);
        context.startActivity(intent);
    }


    public static void startNickName(Context context) {
        Intent intent = new Intent(context, SetUpNickNameActivity.class);
        context.startActivity(intent);
    }

    public static void startNickName(Context context, int requestCode) {
        Intent intent = new Intent(context, SetUpNickNameActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }


    public static void startEmail(Context context) {
        Intent intent = new Intent(context, EmailActivity.class);
        context.startActivity(intent);
    }

    public static void startEmail(Context context, int requestCode) {
        Intent intent = new Intent(context, EmailActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void setLoginPwd(Context context, int requestCode, int type) {
        Intent intent = new Intent(context, SetLoginPwdActivity.class);
        // type is stored under a key qualified by IntegralTaskActivity even though
        // SetLoginPwdActivity opens. startSetLoginPwd opens the same screen with a boolean exit
        // extra instead, and asks for no result.
        intent.putExtra("com.obmerex.ka.ui.activity.my.IntegralTaskActivity.type", type);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void startBindPhone(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens PhoneQuickLoginActivity with the third-party openId, userToken and platform type.
     * startThirdLoginBindPhone uses the same three keys plus a String type but opens
     * ThirdPartyLoginBindPhoneActivity.
     */
    @Deprecated
    public static void startThidrBindPhone(Context context, String openId, String userToken, String thirdPartyType) {
        Intent intent = new Intent(context, PhoneQuickLoginActivity.class);//第三方登录绑定手机号
        intent.putExtra("openId", openId);
        intent.putExtra("userToken", userToken);
        intent.putExtra("thirdPartyType", thirdPartyType);
        context.startActivity(intent);
    }


    public static void startThirdLoginBindPhone(Context context, String openId, String userToken, String thirdPartyType, String type) {
        Intent intent = new Intent(context, ThirdPartyLoginBindPhoneActivity.class);//第三方登录绑定手机号
        intent.putExtra("openId", openId);
        intent.putExtra("userToken", userToken);
        intent.putExtra("thirdPartyType", thirdPartyType);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startSetAddress(Context context, String address) {
        Intent intent = new Intent(context, SetAddressActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.my.information.SetAddressActivity.address", address);
        context.startActivity(intent);
    }

    public static void startSelectAddress(Context context, ArrayList<CityInfoBean> cityInfoBeanList, int requestCode) {
        Intent intent = new Intent(context, SelectAddressActivity.class);
        // requestCode is sent twice: as the result code and as an extra, so the selection screen
        // can also read it. The city list must be an ArrayList of a Parcelable CityInfoBean.
        intent.putParcelableArrayListExtra("com.ezz.chickpay.ui.activity.function.GamePostActivity.cityInfoBeanList", cityInfoBeanList);
        intent.putExtra("com.ezz.chickpay.ui.activity.function.GamePostActivity.requestCode", requestCode);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void startCollection(Context context) {
        Intent intent = new Intent(context, CollectionActivity.class);
        context.startActivity(intent);
    }

    public static void startCardQueryResults(Context context, CardInfoBean cardInfoBean, String
            cardNum, String cardPwd) {
        Intent intent = new Intent(context, CardQueryResultsActivity.class);
        // Card number and password go as plain String extras alongside the CardInfoBean, all under
        // CardQueryResultsActivity-scoped keys.
        intent.putExtra("com.obmerex.ka.ui.activity.function.cardRecharge.CardQueryResultsActivity.cardInfoBean", cardInfoBean);
        intent.putExtra("com.obmerex.ka.ui.activity.function.cardRecharge.CardQueryResultsActivity.cardNum", cardNum);
        intent.putExtra("com.obmerex.ka.ui.activity.function.cardRecharge.CardQueryResultsActivity.cardPwd", cardPwd);
        context.startActivity(intent);
    }

    public static void startFaceValueMore(Context context, ArrayList<DataBean> faceValueList, int requestCode) {
        Intent intent = new Intent(context, FaceValueMoreActivity.class);
        // Returns the selection through onActivityResult under requestCode. startSelectFaceValue
        // opens the same screen with the same list key plus a selectFace int, but through plain
        // startActivity, so nothing comes back to its caller.
        intent.putParcelableArrayListExtra("com.ezz.chickpay.ui.activity.function.rechargeGame.BaseRecyclerActivity.FaceValueList", faceValueList);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void startSelectFaceValue(Context context, ArrayList<DataBean> faceValueList, int selectFace) {
        Intent intent = new Intent(context, FaceValueMoreActivity.class);
        intent.putParcelableArrayListExtra("com.ezz.chickpay.ui.activity.function.rechargeGame.BaseRecyclerActivity.FaceValueList", faceValueList);
        intent.putExtra("selectFace", selectFace);
        ((Activity) context).startActivity(intent);
    }

    public static void startOrderDetails(Context context, String orderNo) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        // This is the only order-details overload that adds NEW_TASK. The enterType and isDialog
        // overloads call startActivity without it, so they expect an Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.obmerex.ka.ui.activity.my.OrderDetailsActivity.orderNo", orderNo);
        context.startActivity(intent);
    }
    public static void startOrderDetails(Context context, String orderNo,int enterType) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.my.OrderDetailsActivity.orderNo", orderNo);
        intent.putExtra("enterType", enterType);
        context.startActivity(intent);
    }

    public static void startOrderDetails(Context context, String orderNo,int enterType,boolean isDialog) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.my.OrderDetailsActivity.orderNo", orderNo);
        intent.putExtra("enterType", enterType);
        intent.putExtra("isDialog", isDialog);
        context.startActivity(intent);
    }

    public static void startThirdCardOrderDetails(Context context, String orderNo) {
        Intent intent = new Intent(context, ThirdCardOrderDetailsActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.my.ThirdCardOrderDetailsActivity.orderNo", orderNo);
        context.startActivity(intent);
    }

    public static void startSetLoginPwd(Context context, boolean exit) {
        Intent intent = new Intent(context, SetLoginPwdActivity.class);
        intent.putExtra("exit", exit);
        context.startActivity(intent);
    }

    public static void startGuide(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    public static void startIntegralTask(Context context) {
        Intent intent = new Intent(context, IntegralTaskActivity.class);
        context.startActivity(intent);
    }

    public static void startMemberSign(Context context) {
        Intent intent = new Intent(context, MemberSignActivity.class);
        context.startActivity(intent);
    }

    public static void startCoupon(Context context) {
        Intent intent = new Intent(context, CouponListActivity.class);
        // The flagged overload sends no extras. The fromGiftPack overload sends an int but no
        // flag, so it expects an Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startCoupon(Context context, int fromGiftPack) {
        Intent intent = new Intent(context, CouponListActivity.class);
        intent.putExtra("fromGiftPack", fromGiftPack);
        context.startActivity(intent);
    }

    public static void startCouponInfo(Context context, CouponBean couponBean) {
        Intent intent = new Intent(context, CouponInfoActivity.class);
        // The coupon is turned into JSON text with fastjson's toJSON before sending, so CouponBean
        // need not be Parcelable. The receiver must parse the string back into a bean.
        intent.putExtra("com.obmerex.ka.ui.activity.CouponInfoActivity.BASEINFO", JSONObject.toJSON(couponBean).toString());
        context.startActivity(intent);
    }

    public static void startToPhone(Context context) {
        Intent intent = new Intent(context, RechargePhoneActivity.class);
        // Same screen and key as startRechargePhone, with type fixed to 0.
        intent.putExtra("com.obmerex.ka.ui.activity.function.RechargePhoneActivity.type", 0);
        context.startActivity(intent);
    }

    public static void startCouponSelect(Context context, String catalogID, int gameId, String payAmount, String selectId, String userAccount) {
        Intent intent = new Intent(context, CouponSelectActivity.class);
        // gameId is the only int. The catalog id, pay amount, selected coupon id and account stay
        // Strings under CouponSelectActivity-scoped keys.
        intent.putExtra("com.obmerex.ka.ui.activity.pay.CouponSelectActivity.catalogID", catalogID);
        intent.putExtra("com.obmerex.ka.ui.activity.pay.CouponSelectActivity.gameID", gameId);
        intent.putExtra("com.obmerex.ka.ui.activity.pay.CouponSelectActivity.payAmount", payAmount);
        intent.putExtra("com.obmerex.ka.ui.activity.pay.CouponSelectActivity.selectId", selectId);
        intent.putExtra("com.obmerex.ka.ui.activity.pay.CouponSelectActivity.userAccount", userAccount);
        context.startActivity(intent);
    }

    public static void startImageRollPager(Context context, String data) {
        Intent intent = new Intent(context, ImageRollPagerActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.ImageRollPagerActivity.DATA", data);
        context.startActivity(intent);
    }

    public static void startRechargeGame(Context context, String data) {
        Intent intent = new Intent(context, RechargeGameActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.function.RechargeGameActivity.DATA", data);
        context.startActivity(intent);
    }

    public static void startNumberBox(Context context) {
        Intent intent = new Intent(context, NumberBoxManageActivity.class);
        context.startActivity(intent);
    }

    public static void startAddPhone(Context context, int type, String nickName, String account, String token, int remindDate) {
        // All five values use short keys. remindDate is an int and must be read with getIntExtra,
        // while the token and names are Strings.
        Intent intent = new Intent(context, AddPhoneActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("nickName", nickName);
        intent.putExtra("account", account);
        intent.putExtra("token", token);
        intent.putExtra("remindDate", remindDate);
        context.startActivity(intent);
    }

    public static void startAddAccredit(Context context, String operator, String phone, int remindData) {
        // The two AddAccredit overloads write different key sets: this one sends remindData as an
        // int, the other sends nickName and enterType as Strings. The receiver sees only the keys
        // of the overload that was used.
        Intent intent = new Intent(context, AddAccreditActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("operator", operator);
        intent.putExtra("remindData", remindData);
        context.startActivity(intent);
    }


    public static void startAddAccredit(Context context, String operator, String phone, String nickName, String enterType) {
        Intent intent = new Intent(context, AddAccreditActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("operator", operator);
        intent.putExtra("enterType", enterType);
        intent.putExtra("nickName", nickName);
        context.startActivity(intent);
    }


    public static void startVertifyCode(Context context, String phone, String nickName, String numCode, int remindData) {
        // Phone, nickname and code are Strings, while remindData is an int, read under the same
        // key name as in startAddAccredit.
        Intent intent = new Intent(context, VerifyCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("nickName", nickName);
        intent.putExtra("numCode", numCode);
        intent.putExtra("remindData", remindData);
        context.startActivity(intent);
    }

    /**
     * 游戏话费、游戏点卡页面的搜索
     *
     * @param context
     */
    public static void startSearch(Context context, List<GameBean> gameBeanList, String defaultLabelName, List<EventBean.EventDetailsBean> onGoingActList) {
        // putParcelableArrayList needs gameBeanList to actually be an ArrayList; any other List
        // implementation fails the cast with ClassCastException. The activity list is sent as
        // Serializable, so its runtime list class and EventDetailsBean must be serializable, or
        // the cast or the marshalling fails at launch.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("gameBeanList", (ArrayList<? extends Parcelable>) gameBeanList);
        // putExtras copies the bundle's entries into the Intent before the two further extras are
        // added, so all three keys are at the same level for the receiver.
        Intent intent = new Intent(context, UserSearchActivity.class).putExtras(bundle);
        intent.putExtra("defaultLabelName", defaultLabelName);
        intent.putExtra("onGoingActList", (Serializable) onGoingActList);
        context.startActivity(intent);
    }

    public static void startInvitedActivity(Context context) {
        Intent intent = new Intent(context, InviteGIftActivity.class);
        context.startActivity(intent);
    }

    public static void startActArea(Context context) {
        Intent intent = new Intent(context, ActAreaActivity.class);
        context.startActivity(intent);
    }

    public static void startLimitActivity(Context context) {
        Intent intent = new Intent(context, LimitHotGameActivity.class);
        context.startActivity(intent);
    }

    public static void startLogin(Context context){
        Intent intent=new Intent(context,LoginActivity.class);
        // overridePendingTransition has to come straight after startActivity to replace the
        // default animation for this launch. The cast requires an Activity context.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.login_anim, R.anim.login_stay);
    }
    public static void startRegister(Context context){
        Intent intent=new Intent(context,RegisterActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.login_anim, R.anim.login_stay);
    }
    /**
     * This overload uses no custom transition and no cast, passing phone and a String type.
     */
    public static void startRegister(Context context,String phone,String type){
        Intent intent=new Intent(context,RegisterActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("phone",phone);
        context.startActivity(intent);
    }

    //适配新的注册校验手机号
    public static void startConfirmRegister(Context context,String invitedCode,String phone,String type){
        // Opens CodeRegisterActivity with phone, invitedCode and type as String extras under short
        // keys.
        Intent intent=new Intent(context,CodeRegisterActivity.class);
        intent.putExtra("phone",phone);
        intent.putExtra("invitedCode",invitedCode);
        intent.putExtra("type",type);


        context.startActivity(intent);
    }
    public static void startSetPwd(Context context,String phone,String code,String type,String sessionId){
        // sessionId goes along with phone, code and type, all Strings, to the password-setting
        // step.
        Intent intent=new Intent(context,SetRegisterPwdActivity.class);
        intent.putExtra("phone",phone);
        intent.putExtra("type",type);
        intent.putExtra("code",code);
        intent.putExtra("sessionId",sessionId);
        context.startActivity(intent);
    }
    public static void startAccountRecord(Context context, AccountRechargeBean accountRechargeBean, int productID, int gameID){
        // productID and gameID are ints; the AccountRechargeBean is sent as one extra.
        Intent intent=new Intent(context,AccountRecordActivity.class);
        intent.putExtra("productID",productID);
        intent.putExtra("gameID",gameID);
        intent.putExtra("accountRechargeBean",accountRechargeBean);
        context.startActivity(intent);
    }

    public static void startRefuelingCard(Context context,int type){
        Intent intent=new Intent(context,RechargeRefueCardActivity.class);
        // The refuel-card launchers share this RechargeRefueCardActivity-qualified type key.
        // payAmount and actEntry are set only by the order-amount variant and use short keys; the
        // re-recharge bean uses its own qualified key.
        intent.putExtra("com.obmerex.ka.ui.activity.function.RechargeRefueCardActivity.type",type);
        context.startActivity(intent);
    }


    public static void startRefuelingCardByOrderAmount(Context context,int type,String payAmount,String actEntry){
        Intent intent=new Intent(context,RechargeRefueCardActivity.class);
        intent.putExtra("payAmount",payAmount);
        intent.putExtra("actEntry",actEntry);
        intent.putExtra("com.obmerex.ka.ui.activity.function.RechargeRefueCardActivity.type",type);
        context.startActivity(intent);
    }
    public static void startRefuelCard(Context context,int type,ReRechargeInfoBean reRechargeInfoBean){
        Intent intent=new Intent(context,RechargeRefueCardActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.function.RechargeRefueCardActivity.type",type);
        intent.putExtra("com.obmerex.ka.ui.activity.function.RechargeRefueCardActivity.reRechargeInfoBean",reRechargeInfoBean);
        context.startActivity(intent);
    }

    public static void startAddAccount(Context context,GameBean gameBean,int catalogId,int type){
        // AddGameAccountActivity is reached from five launchers with different key sets. catalogId
        // is an int wherever set, gameId only in the five-argument overload, catalogType only in
        // the first startModifyAccount, and refuelType only in the refuel variants. Keys a
        // launcher leaves out read back as defaults.
        Intent intent=new Intent(context,AddGameAccountActivity.class);
        intent.putExtra("catalogId",catalogId);
        intent.putExtra("type",type);
        intent.putExtra("gameBean",gameBean);
        context.startActivity(intent);
    }
    public static void startAddAccount(Context context,GameBean gameBean,int catalogId,int gameId,int type){
        Intent intent=new Intent(context,AddGameAccountActivity.class);
        intent.putExtra("catalogId",catalogId);
        intent.putExtra("type",type);
        intent.putExtra("gameId",gameId);
        intent.putExtra("gameBean",gameBean);
        context.startActivity(intent);
    }
    public static void startModifyAccount(Context context,GameBean gameBean,int catalogId,String catalogType, AccountRechargeBean accountRechargeBean,int type){
        Intent intent=new Intent(context,AddGameAccountActivity.class);
        intent.putExtra("catalogId",catalogId);
        intent.putExtra("type",type);
        intent.putExtra("gameBean",gameBean);
        intent.putExtra("catalogType",catalogType);
        intent.putExtra("accountRechargeBean",accountRechargeBean);
        context.startActivity(intent);
    }

    public static void startMyRefuel(Context context,String appImage,int productID,int gameID,int
            catalogID,String refuelCardType,int requestCode){
        // Needs an Activity context; the chosen refuel card returns to onActivityResult under
        // requestCode. The ids are ints, while refuelCardType and appImage are Strings.
        Intent intent=new Intent(context,MyRefuelCardActivity.class);
        intent.putExtra("productID",productID);
        intent.putExtra("gameID",gameID);
        intent.putExtra("catalogID",catalogID);
        intent.putExtra("refuelCardType",refuelCardType);
        intent.putExtra("appImage",appImage);
        ((Activity) context).startActivityForResult(intent,requestCode);
    }

    public static void startAddRefuelCard(Context context,String enterType, String type,String
            card, String name,int productID,int gameID,int catalogID, int requestCode){
        // Both add-refuel-card launchers write productID, gameID, catalogID, type and card. Only
        // this one adds enterType and name and asks for a result; the six-argument version uses
        // plain startActivity.
        Intent intent = new Intent(context, AddRefuelCardActivity.class);
        intent.putExtra("productID",productID);
        intent.putExtra("gameID",gameID);
        intent.putExtra("catalogID",catalogID);
        intent.putExtra("type",type);
        intent.putExtra("card",card);
        intent.putExtra("enterType",enterType);
        intent.putExtra("name",name);
        ((Activity) context).startActivityForResult(intent,requestCode);

    }
    public static void startAddRefuelCard(Context context, String type, String
            card, int productID,int gameID,int catalogID){
        Intent intent = new Intent(context, AddRefuelCardActivity.class);
        intent.putExtra("productID",productID);
        intent.putExtra("gameID",gameID);
        intent.putExtra("catalogID",catalogID);
        intent.putExtra("type",type);
        intent.putExtra("card",card);
        context.startActivity(intent);

    }

    public static void startVipCenter(Context context) {
        Intent intent = new Intent(context, MemberRightsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startShowNumberBox(Context context) {
        Intent intent = new Intent(context, ShowNumBoxActivity.class);
        context.startActivity(intent);
    }


    public static void startGrowthDetail(Context context,String growth) {
        Intent intent = new Intent(context, GrowthDetailActivity.class);
        intent.putExtra("growth",growth);
        context.startActivity(intent);
    }

    public static void startSelectAcountType(Context context){
        Intent intent=new Intent(context,SelectAccountTypeActivity.class);
        context.startActivity(intent);
    }
    public static void startSelectRefuel(Context context){
        Intent intent=new Intent(context,SelectRefuelCardActivity.class);
        context.startActivity(intent);
    }
    public static void startAddAccount(Context context,GameBean gameBean,int refuelType){
        Intent intent=new Intent(context,AddGameAccountActivity.class);
        intent.putExtra("refuelType",refuelType);
        intent.putExtra("gameBean",gameBean);
        context.startActivity(intent);
    }
    public static void startModifyAccount(Context context,String enterType,GameBean gameBean,int
            catalogID, AccountRechargeBean accountRechargeBean,String
            refuelName,int refuelType){
        Intent intent=new Intent(context,AddGameAccountActivity.class);
        intent.putExtra("catalogId",catalogID);
        intent.putExtra("gameBean",gameBean);
        intent.putExtra("refuelName",refuelName);
        intent.putExtra("enterType",enterType);
        intent.putExtra("refuelType",refuelType);
        intent.putExtra("accountRechargeBean",accountRechargeBean);
        context.startActivity(intent);
    }

    public static void startRedeemCode(Context context){

        Intent intent=new Intent(context, RedeemCodeActivity.class);
        context.startActivity(intent);
    }


    public static void startTopicalEditor(Context context, List<FastRechargeBean> homeList,List<FastRechargeBean> allList,List<FastRechargeBean> usedList
    ){ Intent intent=new Intent(context, TopicalEditorActivity.class);
        // Each list is cast to Serializable, so its runtime class and FastRechargeBean must be
        // serializable. A list class that does not implement Serializable fails the cast with
        // ClassCastException before launch.
        intent.putExtra("myRecharge", (Serializable) homeList);
        intent.putExtra("rechargeCenter",(Serializable)allList);
        intent.putExtra("rechargeRecent",(Serializable)usedList);
        context.startActivity(intent);
    }

    public static void startXbox(Context context){
        Intent intent=new Intent(context, XBoxActivity.class);
        context.startActivity(intent);
    }

    public static void startOtherRecharge(Context context,String type,String title){
        Intent intent=new Intent(context, OtherRechargeActivity.class);
        // The two OtherRecharge overloads share the type and title keys; only the second adds
        // enterType, so launches through this one read it as null.
        intent.putExtra("type",type);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }
    public static void startOtherRecharge(Context context,String type,String title,String enterType){
        Intent intent=new Intent(context, OtherRechargeActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("enterType",enterType);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    public static void startGloryGame(Context context,String catalogId,String actEntry){
        Intent intent=new Intent(context, GloryGameActivity.class);
        intent.putExtra("catalogId",catalogId);
        intent.putExtra("actEntry",actEntry);
        context.startActivity(intent);
    }

    public static void startSelectNum(Context context,int type ,int productID,int gameID, GameBean  gameBean){
        // Delegates with subType null and fromJS "0", so every launch through this overload gives
        // the receiver a null subType and the string "0".
        startSelectNum(context,type,productID,gameID,gameBean,null,"0");


    }

    public static void startSelectNum(Context context,int type ,int productID,int gameID, GameBean  gameBean,String subType,String fromJS){
        // All six extras use SelectNumActivity-qualified keys. type, productId and gameId are
        // ints, so the receiver must read them with getIntExtra.
        Intent intent=new Intent(context, SelectNumActivity.class);
        intent.putExtra("com.obmerex.ka.ui.activity.account.SelectNumActivity.type",type);
        intent.putExtra("com.obmerex.ka.ui.activity.account.SelectNumActivity.productId",productID);
        intent.putExtra("com.obmerex.ka.ui.activity.account.SelectNumActivity.gameId",gameID);
        intent.putExtra("com.obmerex.ka.ui.activity.account.SelectNumActivity.gameBean",gameBean);
        intent.putExtra("com.obmerex.ka.ui.activity.account.SelectNumActivity.subType",subType);
        intent.putExtra("com.obmerex.ka.ui.activity.account.SelectNumActivity.fromJS",fromJS);
        context.startActivity(intent);
    }

    public static void startXboxDetail(Context context, GameFeaturesBean data,String catalogId,String actEntry){
        Intent intent=new Intent(context,XBoxDetailActivity.class);
        // The GameFeaturesBean is sent under XBoxDetail; catalogId and actEntry are Strings under
        // short keys.
        intent.putExtra("XBoxDetail",data);
        intent.putExtra("catalogId",catalogId);
        intent.putExtra("actEntry",actEntry);
        context.startActivity(intent);
    }
    public static void startLimitXboxDetail(Context context,String faceValue,String limit,String catalogId){
        Intent intent=new Intent(context,XBoxDetailActivity.class);
        // The limit argument goes under the actEntry key, the same key startXboxDetail uses for
        // its entry value, so the screen reads both through one key. faceValue is set only on this
        // path.
        intent.putExtra("actEntry",limit);
        intent.putExtra("catalogId",catalogId);
        intent.putExtra("faceValue",faceValue);
        context.startActivity(intent);
    }


    public static void startAccountInfo(Context context, AccountManageBean data){
        Intent intent=new Intent(context,AccountInfoAcitvity.class);
        // The AccountManageBean goes under a key qualified by AccountInfoAcitvity, spelled as the
        // receiver must read it.
        intent.putExtra("com.obmerex.ka.ui.activity.account.AccountInfoAcitvity.accountInfo",data);
        context.startActivity(intent);
    }

    public static void startGlorySkin(Context context, List<GlorySkinBean> hotSkinList, String process,String catalog,String actEntry){
        Intent intent=new Intent(context,GlorySkinActivity.class);
        // The skin list is cast to Serializable, with the same precondition on its runtime class.
        // The process string goes under the exchangeList key.
        intent.putExtra("com.obmerex.ka.ui.activity.function.GlorySkinActivity.skinList", (Serializable) hotSkinList);
        intent.putExtra("catalogId",catalog);
        intent.putExtra("actEntry",actEntry);
        intent.putExtra("com.obmerex.ka.ui.activity.function.GlorySkinActivity.exchangeList",process);

        context.startActivity(intent);
    }

    public static void startGlorySkinGame(Context context,  String heroId,String skinId,String catalog,String actEntry){
        Intent intent=new Intent(context,GlorySkinActivity.class);
        intent.putExtra("catalogId",catalog);
        intent.putExtra("heroId",heroId);
        intent.putExtra("actEntry",actEntry);
        intent.putExtra("skinId",skinId);

        context.startActivity(intent);
    }
    public static void startLimitGlorySkin(Context context,String faceValue,String limit,String catalog,String skinId){
        Intent intent=new Intent(context,GlorySkinActivity.class);
        // As in the limited Xbox launcher, limit is stored as actEntry. faceValue and skinId are
        // set here, while heroId is set only by startGlorySkinGame.
        intent.putExtra("catalogId",catalog);
        intent.putExtra("faceValue",faceValue);
        intent.putExtra("skinId",skinId);
        intent.putExtra("actEntry",limit);

        context.startActivity(intent);
    }

    public static void startLimitPhoneActivity(Context context, HotGamBean hotGamBean,String operator){
        Intent intent=new Intent(context, RechargeLimitPhoneActivity.class);
        // The HotGamBean and operator String go under short keys to the limited phone recharge
        // screen.
        intent.putExtra("hotGamBean",hotGamBean);
        intent.putExtra("operator",operator);
        context.startActivity(intent);
    }


    public static void startSplash(Context context,boolean backStage){
        Intent intent=new Intent(context, SplashActivity.class);
        intent.putExtra("backStage",backStage);
        // NEW_TASK allows the splash screen to be started from a non-Activity context. backStage
        // is passed as a boolean for the splash screen to read.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startPayResult(Context context,String orderNo,String point){
        Intent intent=new Intent(context, PayResultActivity.class);
        // orderNo and point are Strings under keys qualified by the my package, not by the
        // activity class.
        intent.putExtra("com.obmerex.ka.ui.activity.my.orderNo",orderNo);
        intent.putExtra("com.obmerex.ka.ui.activity.my.point",point);
        context.startActivity(intent);
    }

    public static void startSubscribeActivity(Context context,String boxID){
        Intent intent=new Intent(context, SubscribeSetActivity.class);
        // boxID is sent as a String under a short key.
        intent.putExtra("boxID",boxID);
        context.startActivity(intent);
    }

    public static void startMobilePhone(Context context,String phone){
        Intent intent=new Intent(context, MobilePhoneDeatilActivity.class);
        intent.putExtra("phone",phone);
        context.startActivity(intent);
    }

    public static void startChangePhone(Context context,String phone){
        Intent intent=new Intent(context, ChangePhoneActivity.class);
        intent.putExtra("phone",phone);
        context.startActivity(intent);
    }

    public static void startNewPhone(Context context){
        Intent intent=new Intent(context, NewPhoneActivity.class);
        context.startActivity(intent);
    }

    public static void startRewards(Context context){
        Intent intent=new Intent(context, RewardsGoldActivity.class);
        context.startActivity(intent);
    }

    public static void startLabel(Context context){
        Intent intent=new Intent(context, MyLabelActivity.class);
        context.startActivity(intent);
    }

    /**
     * 进入全部游戏分类界面
     * @param context
     */
    public static void startClassify(Context context, Integer classifyId, List<GameBean> gameBeanList,String defaultLabelName, List<EventBean.EventDetailsBean> onGoingActList) {
        // Unlike startSearch, every value here goes into the Bundle, with defaultLabelName and
        // classifyId stored through putSerializable. The receiver can still read them back with
        // getString or getInt, or with getSerializable. gameBeanList must be an actual ArrayList,
        // as in startSearch.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("gameBeanList", (ArrayList<? extends Parcelable>) gameBeanList);
        bundle.putSerializable("defaultLabelName", defaultLabelName);
        bundle.putSerializable("onGoingActList", (Serializable) onGoingActList);
        bundle.putSerializable("defaultLabelName", defaultLabelName);
        bundle.putSerializable("classifyId", classifyId);
        Intent intent = new Intent(context, ClassifyActivity.class).putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 跳转到第三方登录绑定界面
     * @param context
     */
    public static void startThirdBindPhone(Context context){
        // Opens ThirdPartyLoginBindPhoneActivity with no extras, so openId, userToken and the
        // other keys that startThirdLoginBindPhone sets are absent on this path.
        Intent intent = new Intent(context,ThirdPartyLoginBindPhoneActivity.class);
        context.startActivity(intent);
    }


}
