/*
 * Dagger component that performs field injection for the app's activities, with one overloaded
 * inject method per concrete activity class. Its graph combines the bindings of ActivityModule
 * with the provision methods of ApplicationComponent, so an instance can only be built after an
 * ApplicationComponent exists and is passed in as its dependency. Each activity obtains an
 * instance and calls inject with itself before reading any injected member. Dagger checks at
 * compile time that every such member of each listed class can be supplied.
 */
package com.obmerex.ka.helper.di.component;

import com.obmerex.ka.helper.di.modules.ActivityModule;
import com.obmerex.ka.helper.di.scope.ActivityScope;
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
import com.obmerex.ka.ui.activity.account.CodeRegisterActivity;
import com.obmerex.ka.ui.activity.account.LoginActivity;
import com.obmerex.ka.ui.activity.account.LoginRegisterActivity;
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
import com.obmerex.ka.ui.activity.function.cardRecharge.CardLiquidateActivity;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardQueryActivity;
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
import com.obmerex.ka.ui.activity.my.CropImgActivity;
import com.obmerex.ka.ui.activity.my.GrowthDetailActivity;
import com.obmerex.ka.ui.activity.my.IntegralTaskActivity;
import com.obmerex.ka.ui.activity.my.InviteGIftActivity;
import com.obmerex.ka.ui.activity.my.MemberRightsActivity;
import com.obmerex.ka.ui.activity.my.MemberSignActivity;
import com.obmerex.ka.ui.activity.my.MessageActivity;
import com.obmerex.ka.ui.activity.my.MessageSetActivity;
import com.obmerex.ka.ui.activity.my.MyCardPackageActivity;
import com.obmerex.ka.ui.activity.my.MyLabelActivity;
import com.obmerex.ka.ui.activity.my.NewPhoneActivity;
import com.obmerex.ka.ui.activity.my.OrderActivity;
import com.obmerex.ka.ui.activity.my.OrderDetailsActivity;
import com.obmerex.ka.ui.activity.my.PayResultActivity;
import com.obmerex.ka.ui.activity.my.PersonalInformationActivity;
import com.obmerex.ka.ui.activity.my.RealNameAuthenticationActivity;
import com.obmerex.ka.ui.activity.my.ReceiveCouponActivity;
import com.obmerex.ka.ui.activity.my.RedeemCodeActivity;
import com.obmerex.ka.ui.activity.my.RewardsGoldActivity;
import com.obmerex.ka.ui.activity.my.SetLoginPwdActivity;
import com.obmerex.ka.ui.activity.my.SystemSafetyActivity;
import com.obmerex.ka.ui.activity.my.ThirdCardOrderDetailsActivity;
import com.obmerex.ka.ui.activity.my.UpdateLoginPwdByOldActivity;
import com.obmerex.ka.ui.activity.my.WalletBalanceActivity;
import com.obmerex.ka.ui.activity.my.WalletRechargeActivity;
import com.obmerex.ka.ui.activity.my.information.BindPhoneActivity;
import com.obmerex.ka.ui.activity.my.information.EmailActivity;
import com.obmerex.ka.ui.activity.my.information.SelectAddressActivity;
import com.obmerex.ka.ui.activity.my.information.SetAddressActivity;
import com.obmerex.ka.ui.activity.my.information.SetUpNickNameActivity;
import com.obmerex.ka.ui.activity.pay.CardPayActivity;
import com.obmerex.ka.ui.activity.pay.CouponSelectActivity;
import com.obmerex.ka.ui.activity.pay.WalletPayActivity;

import dagger.Component;

/**
 * ActivityScope bindings from ActivityModule are created once per ActivityComponent instance, so
 * activities injected through one instance share them and activities using separate instances do
 * not. Dagger rejects a scoped component whose dependency has the same scope, so this scope must
 * stay distinct from the Singleton scope of ApplicationComponent.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(ClassifyActivity classifyActivity);

    void inject(GuideActivity guideActivity);

    void inject(ImageRollPagerActivity imageRollPagerActivity);

    /**
     * The compiler chooses an overload from the argument's declared type, so the call must use a
     * reference typed as the concrete activity. With a reference typed as a supertype, only an
     * overload for that supertype could match, and it would inject that supertype's members alone.
     */
    void inject(MainActivity mainActivity);

    void inject(NoticeActivity noticeActivity);

    void inject(SplashActivity splashActivity);

    void inject(WebActivity webActivity);

    void inject(AccountInfoAcitvity accountInfoAcitvity);

    void inject(AccountRecordActivity accountRecordActivity);

    void inject(ActAreaActivity actAreaActivity);

    void inject(CodeRegisterActivity codeRegisterActivity);

    /**
     * Calling inject again on the same activity reassigns every field. Unscoped bindings yield new
     * objects, while ActivityScope bindings return the instance this component already holds.
     */
    void inject(LoginActivity loginActivity);

    void inject(LoginRegisterActivity loginRegisterActivity);

    void inject(NewPwdActivity newPwdActivity);

    void inject(PhoneQuickLoginActivity phoneQuickLoginActivity);

    void inject(RegisterActivity registerActivity);

    void inject(ResetPwdActivity resetPwdActivity);

    void inject(SelectNumActivity selectNumActivity);

    void inject(SetRegisterPwdActivity setRegisterPwdActivity);

    void inject(StartLoginActivity startLoginActivity);

    void inject(SubscribeSetActivity subscribeSetActivity);

    void inject(ThirdPartyLoginBindPhoneActivity thirdPartyLoginBindPhoneActivity);

    void inject(TopicalEditorActivity topicalEditorActivity);

    void inject(UserSearchActivity userSearchActivity);

    void inject(VerificationCodeLoginActivity verificationCodeLoginActivity);

    /**
     * Dagger validates each overload separately. A missing binding for one activity's field fails
     * the build even when every other activity here is satisfied.
     */
    void inject(AddAccreditActivity addAccreditActivity);

    void inject(AddGameAccountActivity addGameAccountActivity);

    void inject(AddPhoneActivity addPhoneActivity);

    void inject(AddRefuelCardActivity addRefuelCardActivity);

    void inject(CashCardActivity cashCardActivity);

    void inject(FunctionPostActivity functionPostActivity);

    void inject(GamePostActivity gamePostActivity);

    void inject(GameSelectActivity gameSelectActivity);

    void inject(GloryGameActivity gloryGameActivity);

    void inject(GlorySkinActivity glorySkinActivity);

    void inject(LimitHotGameActivity limitHotGameActivity);

    void inject(MyRefuelCardActivity myRefuelCardActivity);

    void inject(NumberBoxManageActivity numberBoxManageActivity);

    void inject(OtherRechargeActivity otherRechargeActivity);

    void inject(RecharagePhoneOrderActivity recharagePhoneOrderActivity);

    void inject(RechargePhoneActivity rechargePhoneActivity);

    void inject(RechargeQActivity rechargeQActivity);

    void inject(RechargeRefueCardActivity rechargeRefueCardActivity);

    void inject(SelectAccountTypeActivity selectAccountTypeActivity);

    void inject(SelectRefuelCardActivity selectRefuelCardActivity);

    void inject(ShowNumBoxActivity showNumBoxActivity);

    void inject(VerifyCodeActivity verifyCodeActivity);

    void inject(XBoxActivity xBoxActivity);

    void inject(XBoxDetailActivity xBoxDetailActivity);

    /**
     * Dagger keys the generated injector on the parameter type, not on its package. Moving one of
     * these classes to another package only needs its import here updated.
     */
    void inject(CardBindPackageActivity cardBindPackageActivity);

    void inject(CardLiquidateActivity cardLiquidateActivity);

    void inject(CardQueryActivity cardQueryActivity);

    void inject(CardQueryResultsActivity cardQueryResultsActivity);

    void inject(CardUseActivity cardUseActivity);

    /**
     * Dagger requires each such method to take exactly one parameter and return void or that
     * parameter's type. Giving an overload any other return type makes Dagger reject the whole
     * component.
     */
    void inject(FaceValueMoreActivity faceValueMoreActivity);

    void inject(RechargeCardGameDetailActivity rechargeCardGameDetailActivity);

    void inject(RechargeGameActivity rechargeGameActivity);

    void inject(RechargeGameDetailActivity rechargeGameDetailActivity);

    void inject(RechargeLimitPhoneActivity rechargeLimitPhoneActivity);

    /**
     * Activities injected through the same component instance receive the same ActivityScope
     * objects. An activity that builds its own instance gets fresh ones, even if the graph is
     * otherwise identical.
     */
    void inject(AboutUsActivity aboutUsActivity);

    void inject(AccountSecurityActivity accountSecurityActivity);

    void inject(ChangePhoneActivity changePhoneActivity);

    void inject(CollectionActivity collectionActivity);

    void inject(CouponInfoActivity couponInfoActivity);

    void inject(CouponListActivity couponListActivity);

    void inject(CropImgActivity cropImgActivity);

    void inject(GrowthDetailActivity growthDetailActivity);

    void inject(IntegralTaskActivity integralTaskActivity);

    void inject(InviteGIftActivity inviteGIftActivity);

    void inject(MemberRightsActivity memberRightsActivity);

    void inject(MemberSignActivity memberSignActivity);

    void inject(MessageActivity messageActivity);

    void inject(MessageSetActivity messageSetActivity);

    void inject(MyCardPackageActivity myCardPackageActivity);

    void inject(MyLabelActivity myLabelActivity);

    void inject(NewPhoneActivity newPhoneActivity);

    void inject(OrderActivity orderActivity);

    void inject(OrderDetailsActivity orderDetailsActivity);

    void inject(PayResultActivity payResultActivity);

    void inject(PersonalInformationActivity personalInformationActivity);

    void inject(RealNameAuthenticationActivity realNameAuthenticationActivity);

    void inject(ReceiveCouponActivity receiveCouponActivity);

    void inject(RedeemCodeActivity redeemCodeActivity);

    void inject(RewardsGoldActivity rewardsGoldActivity);

    void inject(SetLoginPwdActivity setLoginPwdActivity);

    void inject(SystemSafetyActivity systemSafetyActivity);

    void inject(ThirdCardOrderDetailsActivity thirdCardOrderDetailsActivity);

    void inject(UpdateLoginPwdByOldActivity updateLoginPwdByOldActivity);

    void inject(WalletBalanceActivity walletBalanceActivity);

    void inject(WalletRechargeActivity walletRechargeActivity);

    /**
     * Removing any of these overloads breaks the activity's inject call at compile time, unless
     * another overload accepts a supertype. Injection is never skipped silently.
     */
    void inject(BindPhoneActivity bindPhoneActivity);

    void inject(EmailActivity emailActivity);

    void inject(SelectAddressActivity selectAddressActivity);

    void inject(SetAddressActivity setAddressActivity);

    void inject(SetUpNickNameActivity setUpNickNameActivity);

    /**
     * Fragments are injected through FragmentComponent instead. That component shares
     * ApplicationComponent's objects but not this component's ActivityScope objects.
     */
    void inject(CardPayActivity cardPayActivity);

    void inject(CouponSelectActivity couponSelectActivity);

    void inject(WalletPayActivity walletPayActivity);

}
