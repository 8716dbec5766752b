/*
 * Builds the dependency graph for one activity and fills the injectable fields of the app's
 * activities with presenters, list adapters, API clients and local history stores. Its inputs come
 * from two objects set on Builder: an ActivityModule, which supplies the activity's Context and
 * lifecycle provider, and an ApplicationComponent, which supplies the AccountManager and the
 * application Context. The constructor runs initialize, initialize1, initialize2 and initialize3
 * in sequence. Each step stores Provider and MembersInjector objects in fields that later steps
 * capture, so a field must be assigned before any step passes it on. Each inject method hands its
 * activity to one stored MembersInjector, which calls the providers; presenters and API clients
 * are therefore requested when inject runs, not when build() returns. Only the activity Context
 * and the lifecycle provider go through ScopedProvider; no other provider in the class is wrapped
 * that way.
 */
package com.obmerex.ka.helper.di.component;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.AccountApi_Factory;
import com.obmerex.ka.api.AccountApi_MembersInjector;
import com.obmerex.ka.api.AppMegApi;
import com.obmerex.ka.api.AppMegApi_Factory;
import com.obmerex.ka.api.AppMegApi_MembersInjector;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.CacheApi_Factory;
import com.obmerex.ka.api.CacheApi_MembersInjector;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.CommApi_Factory;
import com.obmerex.ka.api.CommApi_MembersInjector;
import com.obmerex.ka.api.DownLoadApi_Factory;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.api.GameApi_Factory;
import com.obmerex.ka.api.GameApi_MembersInjector;
import com.obmerex.ka.api.OrderApi;
import com.obmerex.ka.api.OrderApi_Factory;
import com.obmerex.ka.api.OrderApi_MembersInjector;
import com.obmerex.ka.helper.di.modules.ActivityModule;
import com.obmerex.ka.helper.di.modules.ActivityModule_GetActivityLifecycleProviderFactory;
import com.obmerex.ka.helper.di.modules.ActivityModule_GetContextFactory;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.PhoneHistoryManager;
import com.obmerex.ka.helper.local.PhoneHistoryManager_Factory;
import com.obmerex.ka.helper.local.RefuelHistoryManager;
import com.obmerex.ka.helper.local.RefuelHistoryManager_Factory;
import com.obmerex.ka.helper.local.RefuelZSYHistoryManager;
import com.obmerex.ka.helper.local.RefuelZSYHistoryManager_Factory;
import com.obmerex.ka.helper.local.SearchHistoryManager;
import com.obmerex.ka.helper.local.SearchHistoryManager_Factory;
import com.obmerex.ka.helper.local.SplashManager;
import com.obmerex.ka.helper.local.SplashManager_Factory;
import com.obmerex.ka.ui.activity.ClassifyActivity;
import com.obmerex.ka.ui.activity.ClassifyActivity_MembersInjector;
import com.obmerex.ka.ui.activity.GuideActivity;
import com.obmerex.ka.ui.activity.GuideActivity_MembersInjector;
import com.obmerex.ka.ui.activity.ImageRollPagerActivity;
import com.obmerex.ka.ui.activity.MainActivity;
import com.obmerex.ka.ui.activity.MainActivity_MembersInjector;
import com.obmerex.ka.ui.activity.NoticeActivity;
import com.obmerex.ka.ui.activity.SplashActivity;
import com.obmerex.ka.ui.activity.SplashActivity_MembersInjector;
import com.obmerex.ka.ui.activity.WebActivity;
import com.obmerex.ka.ui.activity.WebActivity_MembersInjector;
import com.obmerex.ka.ui.activity.account.AccountInfoAcitvity;
import com.obmerex.ka.ui.activity.account.AccountInfoAcitvity_MembersInjector;
import com.obmerex.ka.ui.activity.account.AccountRecordActivity;
import com.obmerex.ka.ui.activity.account.AccountRecordActivity_MembersInjector;
import com.obmerex.ka.ui.activity.account.ActAreaActivity;
import com.obmerex.ka.ui.activity.account.ActAreaActivity_MembersInjector;
import com.obmerex.ka.ui.activity.account.CodeRegisterActivity;
import com.obmerex.ka.ui.activity.account.CodeRegisterActivity_MembersInjector;
import com.obmerex.ka.ui.activity.account.LoginActivity;
import com.obmerex.ka.ui.activity.account.LoginActivity_MembersInjector;
import com.obmerex.ka.ui.activity.account.LoginRegisterActivity;
import com.obmerex.ka.ui.activity.account.LoginRegisterActivity_MembersInjector;
import com.obmerex.ka.ui.activity.account.NewPwdActivity;
import com.obmerex.ka.ui.activity.account.NewPwdActivity_MembersInjector;
import com.obmerex.ka.ui.activity.account.PhoneQuickLoginActivity;
import com.obmerex.ka.ui.activity.account.PhoneQuickLoginActivity_MembersInjector;
import com.obmerex.ka.ui.activity.account.RegisterActivity;
import com.obmerex.ka.ui.activity.account.RegisterActivity_MembersInjector;
import com.obmerex.ka.ui.activity.account.ResetPwdActivity;
import com.obmerex.ka.ui.activity.account.ResetPwdActivity_MembersInjector;
import com.obmerex.ka.ui.activity.account.SelectNumActivity;
import com.obmerex.ka.ui.activity.account.SelectNumActivity_MembersInjector;
import com.obmerex.ka.ui.activity.account.SetRegisterPwdActivity;
import com.obmerex.ka.ui.activity.account.SetRegisterPwdActivity_MembersInjector;
import com.obmerex.ka.ui.activity.account.StartLoginActivity;
import com.obmerex.ka.ui.activity.account.StartLoginActivity_MembersInjector;
import com.obmerex.ka.ui.activity.account.SubscribeSetActivity;
import com.obmerex.ka.ui.activity.account.SubscribeSetActivity_MembersInjector;
import com.obmerex.ka.ui.activity.account.ThirdPartyLoginBindPhoneActivity;
import com.obmerex.ka.ui.activity.account.ThirdPartyLoginBindPhoneActivity_MembersInjector;
import com.obmerex.ka.ui.activity.account.TopicalEditorActivity;
import com.obmerex.ka.ui.activity.account.TopicalEditorActivity_MembersInjector;
import com.obmerex.ka.ui.activity.account.UserSearchActivity;
import com.obmerex.ka.ui.activity.account.UserSearchActivity_MembersInjector;
import com.obmerex.ka.ui.activity.account.VerificationCodeLoginActivity;
import com.obmerex.ka.ui.activity.account.VerificationCodeLoginActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.AddAccreditActivity;
import com.obmerex.ka.ui.activity.function.AddAccreditActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.AddGameAccountActivity;
import com.obmerex.ka.ui.activity.function.AddGameAccountActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.AddPhoneActivity;
import com.obmerex.ka.ui.activity.function.AddPhoneActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.AddRefuelCardActivity;
import com.obmerex.ka.ui.activity.function.AddRefuelCardActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.CashCardActivity;
import com.obmerex.ka.ui.activity.function.CashCardActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.FunctionPostActivity;
import com.obmerex.ka.ui.activity.function.FunctionPostActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.GamePostActivity;
import com.obmerex.ka.ui.activity.function.GamePostActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.GameSelectActivity;
import com.obmerex.ka.ui.activity.function.GameSelectActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.GloryGameActivity;
import com.obmerex.ka.ui.activity.function.GloryGameActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.GlorySkinActivity;
import com.obmerex.ka.ui.activity.function.GlorySkinActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.LimitHotGameActivity;
import com.obmerex.ka.ui.activity.function.LimitHotGameActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.MyRefuelCardActivity;
import com.obmerex.ka.ui.activity.function.MyRefuelCardActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.NumberBoxManageActivity;
import com.obmerex.ka.ui.activity.function.NumberBoxManageActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.OtherRechargeActivity;
import com.obmerex.ka.ui.activity.function.OtherRechargeActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.RecharagePhoneOrderActivity;
import com.obmerex.ka.ui.activity.function.RecharagePhoneOrderActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.RechargePhoneActivity;
import com.obmerex.ka.ui.activity.function.RechargePhoneActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.RechargeQActivity;
import com.obmerex.ka.ui.activity.function.RechargeQActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.RechargeRefueCardActivity;
import com.obmerex.ka.ui.activity.function.RechargeRefueCardActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.SelectAccountTypeActivity;
import com.obmerex.ka.ui.activity.function.SelectAccountTypeActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.SelectRefuelCardActivity;
import com.obmerex.ka.ui.activity.function.SelectRefuelCardActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.ShowNumBoxActivity;
import com.obmerex.ka.ui.activity.function.VerifyCodeActivity;
import com.obmerex.ka.ui.activity.function.VerifyCodeActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.XBoxActivity;
import com.obmerex.ka.ui.activity.function.XBoxActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.XBoxDetailActivity;
import com.obmerex.ka.ui.activity.function.XBoxDetailActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardBindPackageActivity;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardBindPackageActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardLiquidateActivity;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardLiquidateActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardQueryActivity;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardQueryActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardQueryResultsActivity;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardQueryResultsActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardUseActivity;
import com.obmerex.ka.ui.activity.function.cardRecharge.CardUseActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.rechargeGame.FaceValueMoreActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.FaceValueMoreActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeCardGameDetailActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeCardGameDetailActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeGameDetailActivity_MembersInjector;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeLimitPhoneActivity;
import com.obmerex.ka.ui.activity.function.rechargeGame.RechargeLimitPhoneActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.AboutUsActivity;
import com.obmerex.ka.ui.activity.my.AboutUsActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.AccountSecurityActivity;
import com.obmerex.ka.ui.activity.my.AccountSecurityActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.ChangePhoneActivity;
import com.obmerex.ka.ui.activity.my.ChangePhoneActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.CollectionActivity;
import com.obmerex.ka.ui.activity.my.CollectionActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.CouponInfoActivity;
import com.obmerex.ka.ui.activity.my.CouponInfoActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.CouponListActivity;
import com.obmerex.ka.ui.activity.my.CouponListActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.CropImgActivity;
import com.obmerex.ka.ui.activity.my.GrowthDetailActivity;
import com.obmerex.ka.ui.activity.my.GrowthDetailActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.IntegralTaskActivity;
import com.obmerex.ka.ui.activity.my.IntegralTaskActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.InviteGIftActivity;
import com.obmerex.ka.ui.activity.my.InviteGIftActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.MemberRightsActivity;
import com.obmerex.ka.ui.activity.my.MemberRightsActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.MemberSignActivity;
import com.obmerex.ka.ui.activity.my.MemberSignActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.MessageActivity;
import com.obmerex.ka.ui.activity.my.MessageActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.MessageSetActivity;
import com.obmerex.ka.ui.activity.my.MessageSetActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.MyCardPackageActivity;
import com.obmerex.ka.ui.activity.my.MyCardPackageActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.MyLabelActivity;
import com.obmerex.ka.ui.activity.my.MyLabelActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.NewPhoneActivity;
import com.obmerex.ka.ui.activity.my.NewPhoneActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.OrderActivity;
import com.obmerex.ka.ui.activity.my.OrderActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.OrderDetailsActivity;
import com.obmerex.ka.ui.activity.my.OrderDetailsActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.PayResultActivity;
import com.obmerex.ka.ui.activity.my.PayResultActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.PersonalInformationActivity;
import com.obmerex.ka.ui.activity.my.PersonalInformationActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.RealNameAuthenticationActivity;
import com.obmerex.ka.ui.activity.my.RealNameAuthenticationActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.ReceiveCouponActivity;
import com.obmerex.ka.ui.activity.my.ReceiveCouponActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.RedeemCodeActivity;
import com.obmerex.ka.ui.activity.my.RedeemCodeActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.RewardsGoldActivity;
import com.obmerex.ka.ui.activity.my.RewardsGoldActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.SetLoginPwdActivity;
import com.obmerex.ka.ui.activity.my.SetLoginPwdActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.SystemSafetyActivity;
import com.obmerex.ka.ui.activity.my.SystemSafetyActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.ThirdCardOrderDetailsActivity;
import com.obmerex.ka.ui.activity.my.ThirdCardOrderDetailsActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.UpdateLoginPwdByOldActivity;
import com.obmerex.ka.ui.activity.my.UpdateLoginPwdByOldActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.WalletBalanceActivity;
import com.obmerex.ka.ui.activity.my.WalletBalanceActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.WalletRechargeActivity;
import com.obmerex.ka.ui.activity.my.WalletRechargeActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.information.BindPhoneActivity;
import com.obmerex.ka.ui.activity.my.information.BindPhoneActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.information.EmailActivity;
import com.obmerex.ka.ui.activity.my.information.EmailActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.information.SelectAddressActivity;
import com.obmerex.ka.ui.activity.my.information.SelectAddressActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.information.SetAddressActivity;
import com.obmerex.ka.ui.activity.my.information.SetAddressActivity_MembersInjector;
import com.obmerex.ka.ui.activity.my.information.SetUpNickNameActivity;
import com.obmerex.ka.ui.activity.my.information.SetUpNickNameActivity_MembersInjector;
import com.obmerex.ka.ui.activity.pay.CardPayActivity;
import com.obmerex.ka.ui.activity.pay.CardPayActivity_MembersInjector;
import com.obmerex.ka.ui.activity.pay.CouponSelectActivity;
import com.obmerex.ka.ui.activity.pay.CouponSelectActivity_MembersInjector;
import com.obmerex.ka.ui.activity.pay.WalletPayActivity;
import com.obmerex.ka.ui.activity.pay.WalletPayActivity_MembersInjector;
import com.obmerex.ka.ui.adapter.AccountOrderAdapter;
import com.obmerex.ka.ui.adapter.AccountOrderAdapter_Factory;
import com.obmerex.ka.ui.adapter.CardDetailsAdapter;
import com.obmerex.ka.ui.adapter.CardDetailsAdapter_Factory;
import com.obmerex.ka.ui.adapter.CollectionAdapter;
import com.obmerex.ka.ui.adapter.CollectionAdapter_Factory;
import com.obmerex.ka.ui.adapter.CouponAdapter;
import com.obmerex.ka.ui.adapter.CouponAdapter_Factory;
import com.obmerex.ka.ui.adapter.CouponSelectAdapter;
import com.obmerex.ka.ui.adapter.CouponSelectAdapter_Factory;
import com.obmerex.ka.ui.adapter.FaceValueMoreAdapter;
import com.obmerex.ka.ui.adapter.FaceValueMoreAdapter_Factory;
import com.obmerex.ka.ui.adapter.FunctionPostAdapter;
import com.obmerex.ka.ui.adapter.FunctionPostAdapter_Factory;
import com.obmerex.ka.ui.adapter.GamePostAdapter;
import com.obmerex.ka.ui.adapter.GamePostAdapter_Factory;
import com.obmerex.ka.ui.adapter.GameSelectAdapter;
import com.obmerex.ka.ui.adapter.GameSelectAdapter_Factory;
import com.obmerex.ka.ui.adapter.GrowthDetailAdapter;
import com.obmerex.ka.ui.adapter.GrowthDetailAdapter_Factory;
import com.obmerex.ka.ui.adapter.IntegralTaskAdapter;
import com.obmerex.ka.ui.adapter.IntegralTaskAdapter_Factory;
import com.obmerex.ka.ui.adapter.IntegralTaskAdapter_MembersInjector;
import com.obmerex.ka.ui.adapter.InvitedPersonAdapter;
import com.obmerex.ka.ui.adapter.InvitedPersonAdapter_Factory;
import com.obmerex.ka.ui.adapter.MemberCenterAdapter;
import com.obmerex.ka.ui.adapter.MemberCenterAdapter_Factory;
import com.obmerex.ka.ui.adapter.MessageAdapter;
import com.obmerex.ka.ui.adapter.MessageAdapter_Factory;
import com.obmerex.ka.ui.adapter.MessageAdapter_MembersInjector;
import com.obmerex.ka.ui.adapter.MyCardPackageAdapter;
import com.obmerex.ka.ui.adapter.MyCardPackageAdapter_Factory;
import com.obmerex.ka.ui.adapter.MyLabelAdapter;
import com.obmerex.ka.ui.adapter.MyLabelAdapter_Factory;
import com.obmerex.ka.ui.adapter.NumberBoxAdapter;
import com.obmerex.ka.ui.adapter.NumberBoxAdapter_Factory;
import com.obmerex.ka.ui.adapter.NumberBoxAdapter_MembersInjector;
import com.obmerex.ka.ui.adapter.OrderDetailsAdapter;
import com.obmerex.ka.ui.adapter.OrderDetailsAdapter_Factory;
import com.obmerex.ka.ui.adapter.OtherRechargeAdapter;
import com.obmerex.ka.ui.adapter.OtherRechargeAdapter_Factory;
import com.obmerex.ka.ui.adapter.PayTypeAdapter;
import com.obmerex.ka.ui.adapter.PayTypeAdapter_Factory;
import com.obmerex.ka.ui.adapter.PhoneAdapter;
import com.obmerex.ka.ui.adapter.PhoneAdapter_Factory;
import com.obmerex.ka.ui.adapter.PhoneAdapter_MembersInjector;
import com.obmerex.ka.ui.adapter.PhoneNmAdapter;
import com.obmerex.ka.ui.adapter.PhoneNmAdapter_Factory;
import com.obmerex.ka.ui.adapter.ReceiveCouponAdapter;
import com.obmerex.ka.ui.adapter.ReceiveCouponAdapter_Factory;
import com.obmerex.ka.ui.adapter.RechargeGfvAdapter;
import com.obmerex.ka.ui.adapter.RechargeGfvAdapter_Factory;
import com.obmerex.ka.ui.adapter.RechargePhoneOrderAdapter;
import com.obmerex.ka.ui.adapter.RechargePhoneOrderAdapter_Factory;
import com.obmerex.ka.ui.adapter.RechargeQAdapter;
import com.obmerex.ka.ui.adapter.RechargeQAdapter_Factory;
import com.obmerex.ka.ui.adapter.RechargeQAdapter_MembersInjector;
import com.obmerex.ka.ui.adapter.RewardsAdapter;
import com.obmerex.ka.ui.adapter.RewardsAdapter_Factory;
import com.obmerex.ka.ui.adapter.SelectAddressAdapter;
import com.obmerex.ka.ui.adapter.SelectAddressAdapter_Factory;
import com.obmerex.ka.ui.adapter.SelectNumAdapter;
import com.obmerex.ka.ui.adapter.SelectNumAdapter_Factory;
import com.obmerex.ka.ui.adapter.SelectRefuelCardAdapter;
import com.obmerex.ka.ui.adapter.SelectRefuelCardAdapter_Factory;
import com.obmerex.ka.ui.adapter.WalletDetailsAdapter;
import com.obmerex.ka.ui.adapter.WalletDetailsAdapter_Factory;
import com.obmerex.ka.ui.adapter.XBoxAdapter;
import com.obmerex.ka.ui.adapter.XBoxAdapter_Factory;
import com.obmerex.ka.vp.presenter.AccountPresenter;
import com.obmerex.ka.vp.presenter.AccountPresenter_Factory;
import com.obmerex.ka.vp.presenter.AccountPresenter_MembersInjector;
import com.obmerex.ka.vp.presenter.ClassifyPresenter;
import com.obmerex.ka.vp.presenter.ClassifyPresenter_Factory;
import com.obmerex.ka.vp.presenter.LabelPresenter;
import com.obmerex.ka.vp.presenter.LabelPresenter_Factory;
import com.obmerex.ka.vp.presenter.LimitHotPresenter;
import com.obmerex.ka.vp.presenter.LimitHotPresenter_Factory;
import com.obmerex.ka.vp.presenter.LoginRegisterPresenter;
import com.obmerex.ka.vp.presenter.LoginRegisterPresenter_Factory;
import com.obmerex.ka.vp.presenter.LoginRegisterPresenter_MembersInjector;
import com.obmerex.ka.vp.presenter.MainPresenter;
import com.obmerex.ka.vp.presenter.MainPresenter_Factory;
import com.obmerex.ka.vp.presenter.MainPresenter_MembersInjector;
import com.obmerex.ka.vp.presenter.PayPresenter;
import com.obmerex.ka.vp.presenter.PayPresenter_Factory;
import com.obmerex.ka.vp.presenter.PayResultPresenter;
import com.obmerex.ka.vp.presenter.PayResultPresenter_Factory;
import com.obmerex.ka.vp.presenter.RefuelCardPresenter;
import com.obmerex.ka.vp.presenter.RefuelCardPresenter_Factory;
import com.obmerex.ka.vp.presenter.RewardPresenter;
import com.obmerex.ka.vp.presenter.RewardPresenter_Factory;
import com.obmerex.ka.vp.presenter.SplashPresenter;
import com.obmerex.ka.vp.presenter.SplashPresenter_Factory;
import com.obmerex.ka.vp.presenter.SplashPresenter_MembersInjector;
import com.obmerex.ka.vp.presenter.ThirdLoginRegisterPresenter;
import com.obmerex.ka.vp.presenter.ThirdLoginRegisterPresenter_Factory;
import com.obmerex.ka.vp.presenter.ThirdLoginRegisterPresenter_MembersInjector;
import com.obmerex.ka.vp.presenter.UpdatePasswordPresenter;
import com.obmerex.ka.vp.presenter.UpdatePasswordPresenter_Factory;
import com.obmerex.ka.vp.presenter.UserSearchPresenter;
import com.obmerex.ka.vp.presenter.UserSearchPresenter_Factory;
import com.obmerex.ka.vp.presenter.WebPresenter;
import com.obmerex.ka.vp.presenter.WebPresenter_Factory;
import com.obmerex.ka.vp.presenter.WebPresenter_MembersInjector;
import com.obmerex.ka.vp.presenter.WelfarePresenter;
import com.obmerex.ka.vp.presenter.WelfarePresenter_Factory;
import com.obmerex.ka.vp.presenter.home.CardRechargePresenter;
import com.obmerex.ka.vp.presenter.home.CardRechargePresenter_Factory;
import com.obmerex.ka.vp.presenter.home.GameDetailPresenter;
import com.obmerex.ka.vp.presenter.home.GameDetailPresenter_Factory;
import com.obmerex.ka.vp.presenter.home.HomeFunctionPresenter;
import com.obmerex.ka.vp.presenter.home.HomeFunctionPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.AccountInfoPresenter;
import com.obmerex.ka.vp.presenter.my.AccountInfoPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.AddAccreditPresenter;
import com.obmerex.ka.vp.presenter.my.AddAccreditPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.AddGameAccountPresenter;
import com.obmerex.ka.vp.presenter.my.AddGameAccountPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.AddPhonePresenter;
import com.obmerex.ka.vp.presenter.my.AddPhonePresenter_Factory;
import com.obmerex.ka.vp.presenter.my.ChangePhonePresenter;
import com.obmerex.ka.vp.presenter.my.ChangePhonePresenter_Factory;
import com.obmerex.ka.vp.presenter.my.CouponInfoPresenter;
import com.obmerex.ka.vp.presenter.my.CouponInfoPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.CouponPresenter;
import com.obmerex.ka.vp.presenter.my.CouponPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.ExchangeCodePresenter;
import com.obmerex.ka.vp.presenter.my.ExchangeCodePresenter_Factory;
import com.obmerex.ka.vp.presenter.my.GloryGamePresenter;
import com.obmerex.ka.vp.presenter.my.GloryGamePresenter_Factory;
import com.obmerex.ka.vp.presenter.my.GrowthDetailPresenter;
import com.obmerex.ka.vp.presenter.my.GrowthDetailPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.IntegralTaskPresenter;
import com.obmerex.ka.vp.presenter.my.IntegralTaskPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.InviteGiftPresenter;
import com.obmerex.ka.vp.presenter.my.InviteGiftPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.LimitPhonePresenter;
import com.obmerex.ka.vp.presenter.my.LimitPhonePresenter_Factory;
import com.obmerex.ka.vp.presenter.my.MemberCenterPresenter;
import com.obmerex.ka.vp.presenter.my.MemberCenterPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.MemberCenterPresenter_MembersInjector;
import com.obmerex.ka.vp.presenter.my.MessagePresenter;
import com.obmerex.ka.vp.presenter.my.MessagePresenter_Factory;
import com.obmerex.ka.vp.presenter.my.MyCardPackageAPresenter;
import com.obmerex.ka.vp.presenter.my.MyCardPackageAPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.MySignPresenter;
import com.obmerex.ka.vp.presenter.my.MySignPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.NumberBoxPresenter;
import com.obmerex.ka.vp.presenter.my.NumberBoxPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.OtherRechargePresenter;
import com.obmerex.ka.vp.presenter.my.OtherRechargePresenter_Factory;
import com.obmerex.ka.vp.presenter.my.PersonalInformationPresenter;
import com.obmerex.ka.vp.presenter.my.PersonalInformationPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.PersonalInformationPresenter_MembersInjector;
import com.obmerex.ka.vp.presenter.my.RealNameAuthenticationPresenter;
import com.obmerex.ka.vp.presenter.my.RealNameAuthenticationPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.RealNameAuthenticationPresenter_MembersInjector;
import com.obmerex.ka.vp.presenter.my.RechargePhoneOrderPresenter;
import com.obmerex.ka.vp.presenter.my.RechargePhoneOrderPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.RefuleCardPresenter;
import com.obmerex.ka.vp.presenter.my.RefuleCardPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.SelectNumPresenter;
import com.obmerex.ka.vp.presenter.my.SelectNumPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.SelectRefuelCardPresenter;
import com.obmerex.ka.vp.presenter.my.SelectRefuelCardPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.SkinPresenter;
import com.obmerex.ka.vp.presenter.my.SkinPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.SubscribePresenter;
import com.obmerex.ka.vp.presenter.my.SubscribePresenter_Factory;
import com.obmerex.ka.vp.presenter.my.SystemSafetyPresenter;
import com.obmerex.ka.vp.presenter.my.SystemSafetyPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.TopicalEditPresenter;
import com.obmerex.ka.vp.presenter.my.TopicalEditPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.WalletBalancePresenter;
import com.obmerex.ka.vp.presenter.my.WalletBalancePresenter_Factory;
import com.obmerex.ka.vp.presenter.my.WalletRechargePresenter;
import com.obmerex.ka.vp.presenter.my.WalletRechargePresenter_Factory;
import com.obmerex.ka.vp.presenter.my.XBoxPresenter;
import com.obmerex.ka.vp.presenter.my.XBoxPresenter_Factory;
import com.obmerex.ka.vp.presenter.order.AccountOrderPresenter;
import com.obmerex.ka.vp.presenter.order.AccountOrderPresenter_Factory;
import com.obmerex.ka.vp.presenter.order.OrderDetailsPresenter;
import com.obmerex.ka.vp.presenter.order.OrderDetailsPresenter_Factory;
import com.obmerex.ka.vp.presenter.order.OrderPresenter;
import com.obmerex.ka.vp.presenter.order.OrderPresenter_Factory;
import com.trello.rxlifecycle.ActivityLifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Instances come only through Builder.build(), because the constructor is private. Each instance
 * keeps the Context and lifecycle provider of the ActivityModule it was built from, cached through
 * ScopedProvider for as long as the instance lives.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Set in initialize and read only by inject(SplashActivity). It hands the activity a
   * SplashPresenter, the AccountManager and a SplashManager, each obtained from its provider at
   * the moment of injection.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Applied to each new SplashPresenter to set its AccountManager after construction. It has to
   * exist before splashPresenterProvider, which captures it when that provider is created.
   */
  private MembersInjector<SplashPresenter> splashPresenterMembersInjector;

  /**
   * Builds SplashManager from getContextProvider1, the application Context, rather than from the
   * activity Context that the presenters use.
   */
  private Provider<SplashManager> splashManagerProvider;

  /**
   * Activity Context from the ActivityModule, wrapped in ScopedProvider so that every presenter
   * and adapter built by one component instance receives the same Context object. It is assigned
   * near the top of initialize because almost every presenter and adapter factory captures it.
   */
  private Provider<Context> getContextProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Combines the activity Context with game, account, comm, DownLoadApi, cache and app message API
   * providers. The AccountManager reaches the presenter through mainPresenterMembersInjector after
   * construction.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainPresenter> mainPresenterMembersInjector;

  /**
   * Forwards each get() to the ApplicationComponent held by the builder. The API clients, many
   * activity injectors and several adapters take it, so it is the very first field assigned in
   * initialize.
   */
  private Provider<AccountManager> getAccountManagerProvider;

  /**
   * One provider serves LoginActivity, RegisterActivity, CodeRegisterActivity and
   * SetRegisterPwdActivity. It is not wrapped in ScopedProvider, so nothing in this class makes
   * those activities share one presenter instance.
   */
  private Provider<LoginRegisterPresenter> loginRegisterPresenterProvider;

  private MembersInjector<LoginRegisterPresenter> loginRegisterPresenterMembersInjector;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private MembersInjector<CodeRegisterActivity> codeRegisterActivityMembersInjector;

  private MembersInjector<SetRegisterPwdActivity> setRegisterPwdActivityMembersInjector;

  private MembersInjector<SystemSafetyActivity> systemSafetyActivityMembersInjector;

  /**
   * Its factory gets MembersInjectors.noOp() in the injector slot, so unlike SplashPresenter or
   * MainPresenter, nothing is set on a SystemSafetyPresenter after its constructor. It receives
   * Context, CommApi, AccountApi and a DownLoadApi factory instead.
   */
  private Provider<SystemSafetyPresenter> systemSafetyPresenterProvider;

  private MembersInjector<RechargeQActivity> rechargeQActivityMembersInjector;

  /**
   * Shared by RechargeQActivity, FunctionPostActivity and CashCardActivity. It depends on
   * orderApiProvider, so OrderApi's injector and provider are assigned just before it.
   */
  private Provider<HomeFunctionPresenter> homeFunctionPresenterProvider;

  private MembersInjector<WalletPayActivity> walletPayActivityMembersInjector;

  private MembersInjector<FunctionPostActivity> functionPostActivityMembersInjector;

  private Provider<FunctionPostAdapter> functionPostAdapterProvider;

  private MembersInjector<WebActivity> webActivityMembersInjector;

  private Provider<WebPresenter> webPresenterProvider;

  private MembersInjector<WebPresenter> webPresenterMembersInjector;

  private MembersInjector<PersonalInformationActivity> personalInformationActivityMembersInjector;

  private MembersInjector<GamePostActivity> gamePostActivityMembersInjector;

  private Provider<GamePostAdapter> gamePostAdapterProvider;

  private MembersInjector<WalletBalanceActivity> walletBalanceActivityMembersInjector;

  private Provider<WalletBalancePresenter> walletBalancePresenterProvider;

  private Provider<WalletDetailsAdapter> walletDetailsAdapterProvider;

  private MembersInjector<CashCardActivity> cashCardActivityMembersInjector;

  private MembersInjector<CardQueryActivity> cardQueryActivityMembersInjector;

  /**
   * Assigned at the end of initialize and read at the start of initialize1 by
   * CardLiquidateActivity and CardBindPackageActivity, so initialize must finish before
   * initialize1 runs. CardQueryActivity is the third activity that uses it.
   */
  private Provider<CardRechargePresenter> cardRechargePresenterProvider;

  private MembersInjector<CardLiquidateActivity> cardLiquidateActivityMembersInjector;

  private MembersInjector<CardBindPackageActivity> cardBindPackageActivityMembersInjector;

  private MembersInjector<MyCardPackageActivity> myCardPackageActivityMembersInjector;

  private Provider<MyCardPackageAPresenter> myCardPackageAPresenterProvider;

  /**
   * Lifecycle source from the ActivityModule, cached through ScopedProvider. It is assigned in
   * initialize1 and feeds MyCardPackageAPresenter, RealNameAuthenticationPresenter,
   * IntegralTaskPresenter, MySignPresenter and TopicalEditPresenter, so any presenter that needs
   * it must be created after that assignment.
   */
  private Provider<ActivityLifecycleProvider> getActivityLifecycleProvider;

  private Provider<MyCardPackageAdapter> myCardPackageAdapterProvider;

  /**
   * Serves ResetPwdActivity, PhoneQuickLoginActivity, VerificationCodeLoginActivity,
   * NewPwdActivity and ThirdPartyLoginBindPhoneActivity. It is assigned in initialize1 and
   * captured again in initialize2 and initialize3.
   */
  private Provider<AccountPresenter> accountPresenterProvider;

  private MembersInjector<AccountPresenter> accountPresenterMembersInjector;

  /**
   * Builds AccountApi from its members injector, which sets the AccountManager, and from the
   * application Context. Many presenters in this class take it.
   */
  private Provider<AccountApi> accountApiProvider;

  private MembersInjector<AccountApi> accountApiMembersInjector;

  /**
   * CommApi takes no Context, and its injector sets only the AccountManager.
   * commApiMembersInjector is assigned before this provider so the factory captures a real
   * injector.
   */
  private Provider<CommApi> commApiProvider;

  private MembersInjector<CommApi> commApiMembersInjector;

  /**
   * Second Context source, read from the ApplicationComponent on every get() with a null check and
   * no caching here. AccountApi, GameApi, SplashManager, the phone and refuel history managers and
   * SearchHistoryManager are built from it.
   */
  private Provider<Context> getContextProvider1;

  private MembersInjector<ResetPwdActivity> resetPwdActivityMembersInjector;

  private MembersInjector<PhoneQuickLoginActivity> phoneQuickLoginActivityMembersInjector;

  private MembersInjector<CardPayActivity> cardPayActivityMembersInjector;

  /**
   * Assigned in initialize, used there by WalletPayActivity and by CardPayActivity in initialize1.
   * It combines OrderApi, AccountApi, GameApi and CacheApi with the activity Context.
   */
  private Provider<PayPresenter> payPresenterProvider;

  /**
   * OrderApi needs no Context. Its provider must be set before homeFunctionPresenterProvider,
   * payPresenterProvider and the other order-related presenters that capture it.
   */
  private Provider<OrderApi> orderApiProvider;

  private MembersInjector<OrderApi> orderApiMembersInjector;

  /**
   * GameApi, like AccountApi, is built with the application Context from getContextProvider1 and
   * has its AccountManager set by gameApiMembersInjector.
   */
  private Provider<GameApi> gameApiProvider;

  private MembersInjector<GameApi> gameApiMembersInjector;

  /**
   * CacheApi takes no Context; many presenters here pair it with the network API clients.
   */
  private Provider<CacheApi> cacheApiProvider;

  private MembersInjector<CacheApi> cacheApiMembersInjector;

  /**
   * Shared by WalletPayActivity, CardPayActivity and RechargeLimitPhoneActivity, and built from
   * the application Context.
   */
  private Provider<PhoneHistoryManager> phoneHistoryManagerProvider;

  /**
   * Consumed only by WalletPayActivity, together with refuelZSYHistoryManagerProvider; both are
   * built from the application Context.
   */
  private Provider<RefuelHistoryManager> refuelHistoryManagerProvider;

  private Provider<RefuelZSYHistoryManager> refuelZSYHistoryManagerProvider;

  private Provider<PayTypeAdapter> payTypeAdapterProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  private Provider<MessagePresenter> messagePresenterProvider;

  private Provider<MessageAdapter> messageAdapterProvider;

  /**
   * Sets the AccountManager on each new MessageAdapter. It is assigned before
   * messageAdapterProvider so that the factory does not capture a null field.
   */
  private MembersInjector<MessageAdapter> messageAdapterMembersInjector;

  /**
   * Feeds MainPresenter and MessagePresenter. AppMegApi takes no Context, only the AccountManager
   * through appMegApiMembersInjector.
   */
  private Provider<AppMegApi> appMegApiProvider;

  private MembersInjector<AppMegApi> appMegApiMembersInjector;

  private MembersInjector<MessageSetActivity> messageSetActivityMembersInjector;

  private MembersInjector<AccountSecurityActivity> accountSecurityActivityMembersInjector;

  private MembersInjector<WalletRechargeActivity> walletRechargeActivityMembersInjector;

  private Provider<WalletRechargePresenter> walletRechargePresenterProvider;

  private MembersInjector<SetUpNickNameActivity> setUpNickNameActivityMembersInjector;

  private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

  private MembersInjector<SelectAddressActivity> selectAddressActivityMembersInjector;

  private Provider<SelectAddressAdapter> selectAddressAdapterProvider;

  private MembersInjector<SetAddressActivity> setAddressActivityMembersInjector;

  /**
   * One provider backs PersonalInformationActivity, AccountSecurityActivity,
   * SetUpNickNameActivity, BindPhoneActivity, SetAddressActivity and EmailActivity. Its injector
   * adds the AccountManager after construction.
   */
  private Provider<PersonalInformationPresenter> personalInformationPresenterProvider;

  private MembersInjector<PersonalInformationPresenter> personalInformationPresenterMembersInjector;

  private MembersInjector<CollectionActivity> collectionActivityMembersInjector;

  private Provider<CollectionAdapter> collectionAdapterProvider;

  private MembersInjector<RechargeCardGameDetailActivity> rechargeCardGameDetailActivityMembersInjector;

  private MembersInjector<RechargeGameDetailActivity> rechargeGameDetailActivityMembersInjector;

  /**
   * Assigned in initialize for GamePostActivity and reused in initialize1 by
   * RechargeCardGameDetailActivity, RechargeGameDetailActivity and GameSelectActivity.
   */
  private Provider<GameDetailPresenter> gameDetailPresenterProvider;

  /**
   * Built in initialize for RechargeQActivity and reused by the two recharge game detail
   * activities in initialize1.
   */
  private Provider<ReceiveCouponAdapter> receiveCouponAdapterProvider;

  private Provider<RechargeGfvAdapter> rechargeGfvAdapterProvider;

  private MembersInjector<FaceValueMoreActivity> faceValueMoreActivityMembersInjector;

  private Provider<FaceValueMoreAdapter> faceValueMoreAdapterProvider;

  private MembersInjector<GameSelectActivity> gameSelectActivityMembersInjector;

  private Provider<GameSelectAdapter> gameSelectAdapterProvider;

  private MembersInjector<UpdateLoginPwdByOldActivity> updateLoginPwdByOldActivityMembersInjector;

  /**
   * UpdateLoginPwdByOldActivity and SetLoginPwdActivity both draw from this provider.
   */
  private Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider;

  private MembersInjector<RealNameAuthenticationActivity> realNameAuthenticationActivityMembersInjector;

  private Provider<RealNameAuthenticationPresenter> realNameAuthenticationPresenterProvider;

  private MembersInjector<RealNameAuthenticationPresenter> realNameAuthenticationPresenterMembersInjector;

  private MembersInjector<EmailActivity> emailActivityMembersInjector;

  private MembersInjector<CardUseActivity> cardUseActivityMembersInjector;

  private Provider<CardDetailsAdapter> cardDetailsAdapterProvider;

  private MembersInjector<CardQueryResultsActivity> cardQueryResultsActivityMembersInjector;

  private MembersInjector<OrderDetailsActivity> orderDetailsActivityMembersInjector;

  /**
   * Used by OrderDetailsActivity and ThirdCardOrderDetailsActivity; it combines OrderApi and
   * CacheApi.
   */
  private Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

  private Provider<OrderDetailsAdapter> orderDetailsAdapterProvider;

  private MembersInjector<ThirdCardOrderDetailsActivity> thirdCardOrderDetailsActivityMembersInjector;

  private MembersInjector<SetLoginPwdActivity> setLoginPwdActivityMembersInjector;

  private MembersInjector<GuideActivity> guideActivityMembersInjector;

  private MembersInjector<RechargePhoneActivity> rechargePhoneActivityMembersInjector;

  private Provider<PhoneNmAdapter> phoneNmAdapterProvider;

  private Provider<RechargeQAdapter> rechargeQAdapterProvider;

  /**
   * Sets the AccountManager on each RechargeQAdapter; the adapter itself is built with the
   * activity Context.
   */
  private MembersInjector<RechargeQAdapter> rechargeQAdapterMembersInjector;

  private MembersInjector<CouponListActivity> couponListActivityMembersInjector;

  /**
   * Used by CouponListActivity and CouponSelectActivity, each paired with a different adapter.
   */
  private Provider<CouponPresenter> couponPresenterProvider;

  private MembersInjector<CouponInfoActivity> couponInfoActivityMembersInjector;

  private Provider<CouponInfoPresenter> couponInfoPresenterProvider;

  private Provider<CouponAdapter> couponAdapterProvider;

  private MembersInjector<CouponSelectActivity> couponSelectActivityMembersInjector;

  private Provider<CouponSelectAdapter> couponSelectAdapterProvider;

  private MembersInjector<IntegralTaskActivity> integralTaskActivityMembersInjector;

  private Provider<IntegralTaskAdapter> integralTaskAdapterProvider;

  /**
   * Assigned as the last step of initialize1, because the first step of initialize2 passes it to
   * integralTaskAdapterMembersInjector. The adapter and IntegralTaskActivity each request a
   * presenter from it separately.
   */
  private Provider<IntegralTaskPresenter> integralTaskPresenterProvider;

  private MembersInjector<IntegralTaskAdapter> integralTaskAdapterMembersInjector;

  private MembersInjector<NumberBoxManageActivity> numberBoxManageActivityMembersInjector;

  private Provider<NumberBoxPresenter> numberBoxPresenterProvider;

  private Provider<NumberBoxAdapter> numberBoxAdapterProvider;

  private MembersInjector<NumberBoxAdapter> numberBoxAdapterMembersInjector;

  private MembersInjector<AddPhoneActivity> addPhoneActivityMembersInjector;

  private Provider<AddPhonePresenter> addPhonePresenterProvider;

  private MembersInjector<AddAccreditActivity> addAccreditActivityMembersInjector;

  /**
   * Shared by AddAccreditActivity and VerifyCodeActivity.
   */
  private Provider<AddAccreditPresenter> addAccreditPresenterProvider;

  private MembersInjector<MemberSignActivity> memberSignActivityMembersInjector;

  private Provider<MySignPresenter> mySignPresenterProvider;

  private MembersInjector<VerificationCodeLoginActivity> verificationCodeLoginActivityMembersInjector;

  private MembersInjector<NewPwdActivity> newPwdActivityMembersInjector;

  private MembersInjector<LoginRegisterActivity> loginRegisterActivityMembersInjector;

  /**
   * Used by LoginRegisterActivity, StartLoginActivity and ThirdPartyLoginBindPhoneActivity. It
   * takes AccountApi, CommApi and OrderApi, and gets its AccountManager through its members
   * injector.
   */
  private Provider<ThirdLoginRegisterPresenter> thirdLoginRegisterPresenterProvider;

  private MembersInjector<ThirdLoginRegisterPresenter> thirdLoginRegisterPresenterMembersInjector;

  private MembersInjector<StartLoginActivity> startLoginActivityMembersInjector;

  private MembersInjector<RecharagePhoneOrderActivity> recharagePhoneOrderActivityMembersInjector;

  private Provider<RechargePhoneOrderAdapter> rechargePhoneOrderAdapterProvider;

  private Provider<RechargePhoneOrderPresenter> rechargePhoneOrderPresenterProvider;

  private MembersInjector<VerifyCodeActivity> verifyCodeActivityMembersInjector;

  private MembersInjector<UserSearchActivity> userSearchActivityMembersInjector;

  /**
   * Built from the application Context and consumed only by UserSearchActivity.
   */
  private Provider<SearchHistoryManager> searchHistoryManagerProvider;

  private Provider<UserSearchPresenter> userSearchPresenterProvider;

  private MembersInjector<ActAreaActivity> actAreaActivityMembersInjector;

  private MembersInjector<LimitHotGameActivity> limitHotGameActivityMembersInjector;

  private Provider<LimitHotPresenter> limitHotPresenterProvider;

  private MembersInjector<InviteGIftActivity> inviteGIftActivityMembersInjector;

  private Provider<InviteGiftPresenter> inviteGiftPresenterProvider;

  private Provider<InvitedPersonAdapter> invitedPersonAdapterProvider;

  private MembersInjector<AccountRecordActivity> accountRecordActivityMembersInjector;

  private Provider<AccountOrderPresenter> accountOrderPresenterProvider;

  /**
   * Assigned in initialize2 for AccountRecordActivity and read again in initialize3 by
   * AccountInfoAcitvity, so initialize2 must run first.
   */
  private Provider<AccountOrderAdapter> accountOrderAdapterProvider;

  private MembersInjector<AddGameAccountActivity> addGameAccountActivityMembersInjector;

  /**
   * Shared by AddGameAccountActivity and SelectAccountTypeActivity.
   */
  private Provider<AddGameAccountPresenter> addGameAccountPresenterProvider;

  private MembersInjector<RechargeRefueCardActivity> rechargeRefueCardActivityMembersInjector;

  /**
   * RefuelCardPresenter, built from Context and CacheApi, reaches only RechargeRefueCardActivity.
   * It is a different type from the RefuleCardPresenter held in refuleCardPresenterProvider.
   */
  private Provider<RefuelCardPresenter> refuelCardPresenterProvider;

  private MembersInjector<MyRefuelCardActivity> myRefuelCardActivityMembersInjector;

  /**
   * RefuleCardPresenter, with AccountApi, CacheApi and CommApi, serves MyRefuelCardActivity and
   * AddRefuelCardActivity.
   */
  private Provider<RefuleCardPresenter> refuleCardPresenterProvider;

  private MembersInjector<AddRefuelCardActivity> addRefuelCardActivityMembersInjector;

  private MembersInjector<MemberRightsActivity> memberRightsActivityMembersInjector;

  private Provider<MemberCenterPresenter> memberCenterPresenterProvider;

  /**
   * Adds the AccountManager to each MemberCenterPresenter. It is assigned before
   * memberCenterPresenterProvider captures it.
   */
  private MembersInjector<MemberCenterPresenter> memberCenterPresenterMembersInjector;

  private Provider<MemberCenterAdapter> memberCenterAdapterProvider;

  private MembersInjector<GrowthDetailActivity> growthDetailActivityMembersInjector;

  private Provider<GrowthDetailAdapter> growthDetailAdapterProvider;

  private Provider<GrowthDetailPresenter> growthDetailPresenterProvider;

  private MembersInjector<SelectAccountTypeActivity> selectAccountTypeActivityMembersInjector;

  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  private MembersInjector<SelectRefuelCardActivity> selectRefuelCardActivityMembersInjector;

  private Provider<SelectRefuelCardAdapter> selectRefuelCardAdapterProvider;

  private Provider<SelectRefuelCardPresenter> selectRefuelCardPresenterProvider;

  private MembersInjector<RedeemCodeActivity> redeemCodeActivityMembersInjector;

  private Provider<ExchangeCodePresenter> exchangeCodePresenterProvider;

  private MembersInjector<TopicalEditorActivity> topicalEditorActivityMembersInjector;

  private Provider<TopicalEditPresenter> topicalEditPresenterProvider;

  private MembersInjector<XBoxActivity> xBoxActivityMembersInjector;

  private Provider<XBoxAdapter> xBoxAdapterProvider;

  private Provider<XBoxPresenter> xBoxPresenterProvider;

  private MembersInjector<OtherRechargeActivity> otherRechargeActivityMembersInjector;

  private Provider<OtherRechargeAdapter> otherRechargeAdapterProvider;

  private Provider<OtherRechargePresenter> otherRechargePresenterProvider;

  private MembersInjector<GloryGameActivity> gloryGameActivityMembersInjector;

  private Provider<GloryGamePresenter> gloryGamePresenterProvider;

  private MembersInjector<GlorySkinActivity> glorySkinActivityMembersInjector;

  private Provider<SkinPresenter> skinPresenterProvider;

  private MembersInjector<AccountInfoAcitvity> accountInfoAcitvityMembersInjector;

  private Provider<AccountInfoPresenter> accountInfoPresenterProvider;

  private MembersInjector<SelectNumActivity> selectNumActivityMembersInjector;

  private Provider<SelectNumAdapter> selectNumAdapterProvider;

  private Provider<SelectNumPresenter> selectNumPresenterProvider;

  private MembersInjector<XBoxDetailActivity> xBoxDetailActivityMembersInjector;

  private MembersInjector<RechargeLimitPhoneActivity> rechargeLimitPhoneActivityMembersInjector;

  private Provider<LimitPhonePresenter> limitPhonePresenterProvider;

  private Provider<PhoneAdapter> phoneAdapterProvider;

  /**
   * Adds the AccountManager to each PhoneAdapter built for RechargeLimitPhoneActivity.
   */
  private MembersInjector<PhoneAdapter> phoneAdapterMembersInjector;

  private MembersInjector<PayResultActivity> payResultActivityMembersInjector;

  private Provider<PayResultPresenter> payResultPresenterProvider;

  private MembersInjector<SubscribeSetActivity> subscribeSetActivityMembersInjector;

  private Provider<SubscribePresenter> subscribePresenterProvider;

  private MembersInjector<ChangePhoneActivity> changePhoneActivityMembersInjector;

  /**
   * Shared by ChangePhoneActivity and NewPhoneActivity.
   */
  private Provider<ChangePhonePresenter> changePhonePresenterProvider;

  private MembersInjector<NewPhoneActivity> newPhoneActivityMembersInjector;

  private MembersInjector<RewardsGoldActivity> rewardsGoldActivityMembersInjector;

  private Provider<RewardsAdapter> rewardsAdapterProvider;

  private Provider<RewardPresenter> rewardPresenterProvider;

  private MembersInjector<MyLabelActivity> myLabelActivityMembersInjector;

  private Provider<MyLabelAdapter> myLabelAdapterProvider;

  private Provider<LabelPresenter> labelPresenterProvider;

  private MembersInjector<ReceiveCouponActivity> receiveCouponActivityMembersInjector;

  private Provider<WelfarePresenter> welfarePresenterProvider;

  private MembersInjector<OrderActivity> orderActivityMembersInjector;

  private Provider<OrderPresenter> orderPresenterProvider;

  private MembersInjector<ClassifyActivity> classifyActivityMembersInjector;

  private Provider<ClassifyPresenter> classifyPresenterProvider;

  /**
   * Last field assigned in the constructor's chain. Its injector takes both
   * accountPresenterProvider and thirdLoginRegisterPresenterProvider.
   */
  private MembersInjector<ThirdPartyLoginBindPhoneActivity> thirdPartyLoginBindPhoneActivityMembersInjector;

  /**
   * Runs the four initialize steps strictly in order, since later steps pass on fields set by
   * earlier ones. The assert checks the builder only when assertions are enabled; build() has
   * already ensured both inputs are set.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
    initialize1(builder);
    initialize2(builder);
    initialize3(builder);
  }

  /**
   * Entry point for creating a component. Callers set activityModule and applicationComponent on
   * the returned Builder and then call build(), which rejects a missing input.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets up the AccountManager and both Context sources, then the API clients, then presenters,
   * adapters and activity injectors for splash, main, login, safety, recharge, pay, web, personal
   * info, game post, wallet and card query. Within this method each provider is created after the
   * fields it captures.
   */
  private void initialize(final Builder builder) {
    // Reads builder.applicationComponent at every get(), not once, so the value comes from
    // whatever component the builder holds when an injection runs. A null result throws
    // NullPointerException instead of being injected.
    this.getAccountManagerProvider = new Factory<AccountManager>(){
      @Override
      public AccountManager get() {
        AccountManager provided = builder.applicationComponent.getAccountManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    }
    ;
    // SplashPresenter's injector takes the AccountManager provider, which is why
    // getAccountManagerProvider has to be assigned first. MembersInjectors.noOp() is passed for
    // the supertype, so no superclass fields get filled.
    this.splashPresenterMembersInjector = SplashPresenter_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider);
    // Reads builder.activityModule once, here. ScopedProvider keeps the first Context it obtains
    // and returns that same Context on later calls.
    this.getContextProvider = ScopedProvider.create(ActivityModule_GetContextFactory.create(builder.activityModule));
    // CommApi's injector is created before its factory, which takes the injector as its only
    // argument.
    this.commApiMembersInjector = CommApi_MembersInjector.create(getAccountManagerProvider);
    this.commApiProvider = CommApi_Factory.create(commApiMembersInjector);
    this.accountApiMembersInjector = AccountApi_MembersInjector.create(getAccountManagerProvider);
    // Reads the application Context from the ApplicationComponent on each get(); a null result
    // throws NullPointerException.
    this.getContextProvider1 = new Factory<Context>(){
      @Override
      public Context get() {
        Context provided = builder.applicationComponent.getContext();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    }
    ;
    // Both arguments are assigned above. Moving this assignment above getContextProvider1 would
    // hand the factory null instead of a Context provider.
    this.accountApiProvider = AccountApi_Factory.create(accountApiMembersInjector, getContextProvider1);
    this.cacheApiMembersInjector = CacheApi_MembersInjector.create(getAccountManagerProvider);
    this.cacheApiProvider = CacheApi_Factory.create(cacheApiMembersInjector);
    this.gameApiMembersInjector = GameApi_MembersInjector.create(getAccountManagerProvider);
    this.gameApiProvider = GameApi_Factory.create(gameApiMembersInjector, getContextProvider1);
    // Mixes the cached activity Context with API clients that use the application Context. The
    // DownLoadApi factory is created inline at each use rather than stored in a field.
    this.splashPresenterProvider = SplashPresenter_Factory.create(splashPresenterMembersInjector, getContextProvider, commApiProvider, DownLoadApi_Factory.create(), accountApiProvider, cacheApiProvider, gameApiProvider);
    // Uses the application Context, like the other local managers.
    this.splashManagerProvider = SplashManager_Factory.create(getContextProvider1);
    // The presenter, AccountManager and SplashManager providers are all assigned above, so each is
    // captured non-null.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(MembersInjectors.noOp(), splashPresenterProvider, getAccountManagerProvider, splashManagerProvider);
    this.mainPresenterMembersInjector = MainPresenter_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider);
    this.appMegApiMembersInjector = AppMegApi_MembersInjector.create(getAccountManagerProvider);
    this.appMegApiProvider = AppMegApi_Factory.create(appMegApiMembersInjector);
    // MainPresenter needs AppMegApi, so that API's injector and provider are set just before. The
    // injector passed first sets the AccountManager after construction.
    this.mainPresenterProvider = MainPresenter_Factory.create(mainPresenterMembersInjector, getContextProvider, gameApiProvider, accountApiProvider, commApiProvider, DownLoadApi_Factory.create(), cacheApiProvider, appMegApiProvider);
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider, mainPresenterProvider);
    this.loginRegisterPresenterMembersInjector = LoginRegisterPresenter_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider);
    // LoginRegisterPresenter's factory takes only the activity Context and AccountApi; the
    // AccountManager comes through its injector.
    this.loginRegisterPresenterProvider = LoginRegisterPresenter_Factory.create(loginRegisterPresenterMembersInjector, getContextProvider, accountApiProvider);
    // The next four injectors share loginRegisterPresenterProvider. RegisterActivity's is the only
    // one of them without the AccountManager.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(MembersInjectors.noOp(), loginRegisterPresenterProvider, getAccountManagerProvider);
    this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(MembersInjectors.noOp(), loginRegisterPresenterProvider);
    this.codeRegisterActivityMembersInjector = CodeRegisterActivity_MembersInjector.create(MembersInjectors.noOp(), loginRegisterPresenterProvider, getAccountManagerProvider);
    this.setRegisterPwdActivityMembersInjector = SetRegisterPwdActivity_MembersInjector.create(MembersInjectors.noOp(), loginRegisterPresenterProvider, getAccountManagerProvider);
    // No members injector is applied to SystemSafetyPresenter; SystemSafetyActivity on the next
    // line pairs it with the AccountManager.
    this.systemSafetyPresenterProvider = SystemSafetyPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, commApiProvider, accountApiProvider, DownLoadApi_Factory.create());
    this.systemSafetyActivityMembersInjector = SystemSafetyActivity_MembersInjector.create(MembersInjectors.noOp(), systemSafetyPresenterProvider, getAccountManagerProvider);
    this.orderApiMembersInjector = OrderApi_MembersInjector.create(getAccountManagerProvider);
    this.orderApiProvider = OrderApi_Factory.create(orderApiMembersInjector);
    // HomeFunctionPresenter captures OrderApi, so OrderApi's injector and provider are created on
    // the two lines above.
    this.homeFunctionPresenterProvider = HomeFunctionPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, accountApiProvider, gameApiProvider, orderApiProvider, cacheApiProvider);
    this.rechargeQAdapterMembersInjector = RechargeQAdapter_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider);
    this.rechargeQAdapterProvider = RechargeQAdapter_Factory.create(rechargeQAdapterMembersInjector, getContextProvider);
    this.receiveCouponAdapterProvider = ReceiveCouponAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    // RechargeQActivity receives four providers: AccountManager, HomeFunctionPresenter,
    // RechargeQAdapter and ReceiveCouponAdapter, all assigned above.
    this.rechargeQActivityMembersInjector = RechargeQActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider, homeFunctionPresenterProvider, rechargeQAdapterProvider, receiveCouponAdapterProvider);
    // PayPresenter combines four API clients; no injector adds anything to it after construction.
    this.payPresenterProvider = PayPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, orderApiProvider, accountApiProvider, gameApiProvider, cacheApiProvider);
    // Three local history managers, each built from the application Context. WalletPayActivity
    // takes all three.
    this.phoneHistoryManagerProvider = PhoneHistoryManager_Factory.create(getContextProvider1);
    this.refuelHistoryManagerProvider = RefuelHistoryManager_Factory.create(getContextProvider1);
    this.refuelZSYHistoryManagerProvider = RefuelZSYHistoryManager_Factory.create(getContextProvider1);
    this.payTypeAdapterProvider = PayTypeAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    // WalletPayActivity has six dependencies: PayPresenter, AccountManager, the three history
    // managers and PayTypeAdapter.
    this.walletPayActivityMembersInjector = WalletPayActivity_MembersInjector.create(MembersInjectors.noOp(), payPresenterProvider, getAccountManagerProvider, phoneHistoryManagerProvider, refuelHistoryManagerProvider, refuelZSYHistoryManagerProvider, payTypeAdapterProvider);
    this.functionPostAdapterProvider = FunctionPostAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    // FunctionPostActivity shares homeFunctionPresenterProvider with RechargeQActivity; each
    // injection asks the provider again.
    this.functionPostActivityMembersInjector = FunctionPostActivity_MembersInjector.create(MembersInjectors.noOp(), functionPostAdapterProvider, getAccountManagerProvider, homeFunctionPresenterProvider);
    this.webPresenterMembersInjector = WebPresenter_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider);
    // WebPresenter takes AccountApi, GameApi, DownLoadApi, CacheApi and CommApi; its
    // AccountManager comes from webPresenterMembersInjector.
    this.webPresenterProvider = WebPresenter_Factory.create(webPresenterMembersInjector, getContextProvider, accountApiProvider, gameApiProvider, DownLoadApi_Factory.create(), cacheApiProvider, commApiProvider);
    this.webActivityMembersInjector = WebActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider, webPresenterProvider);
    this.personalInformationPresenterMembersInjector = PersonalInformationPresenter_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider);
    // PersonalInformationPresenter's factory needs only Context and AccountApi; the injector on
    // the line above supplies the AccountManager.
    this.personalInformationPresenterProvider = PersonalInformationPresenter_Factory.create(personalInformationPresenterMembersInjector, getContextProvider, accountApiProvider);
    this.personalInformationActivityMembersInjector = PersonalInformationActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider, personalInformationPresenterProvider);
    this.gamePostAdapterProvider = GamePostAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    // GameDetailPresenter is assigned here, ahead of GamePostActivity's injector on the next line,
    // and initialize1 reuses it for three more activities.
    this.gameDetailPresenterProvider = GameDetailPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, gameApiProvider, orderApiProvider, accountApiProvider, cacheApiProvider);
    this.gamePostActivityMembersInjector = GamePostActivity_MembersInjector.create(MembersInjectors.noOp(), gamePostAdapterProvider, gameDetailPresenterProvider);
    // WalletBalancePresenter reads from AccountApi and OrderApi; WalletBalanceActivity pairs it
    // with WalletDetailsAdapter.
    this.walletBalancePresenterProvider = WalletBalancePresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, accountApiProvider, orderApiProvider);
    this.walletDetailsAdapterProvider = WalletDetailsAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    this.walletBalanceActivityMembersInjector = WalletBalanceActivity_MembersInjector.create(MembersInjectors.noOp(), walletBalancePresenterProvider, getAccountManagerProvider, walletDetailsAdapterProvider);
    // CashCardActivity receives only the shared HomeFunctionPresenter provider.
    this.cashCardActivityMembersInjector = CashCardActivity_MembersInjector.create(MembersInjectors.noOp(), homeFunctionPresenterProvider);
    // CardRechargePresenter takes AccountApi and OrderApi. initialize1 reads this field, so it has
    // to be assigned in initialize or earlier.
    this.cardRechargePresenterProvider = CardRechargePresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, accountApiProvider, orderApiProvider);
    this.cardQueryActivityMembersInjector = CardQueryActivity_MembersInjector.create(MembersInjectors.noOp(), cardRechargePresenterProvider);
  }

  /**
   * Continues with card, account, message, wallet, profile, game detail, password, order detail
   * and coupon wiring. It reads cardRechargePresenterProvider, payPresenterProvider,
   * phoneHistoryManagerProvider, personalInformationPresenterProvider, gameDetailPresenterProvider
   * and receiveCouponAdapterProvider from initialize.
   */
  private void initialize1(final Builder builder) {
    this.cardLiquidateActivityMembersInjector = CardLiquidateActivity_MembersInjector.create(MembersInjectors.noOp(), cardRechargePresenterProvider, getAccountManagerProvider);
    this.cardBindPackageActivityMembersInjector = CardBindPackageActivity_MembersInjector.create(MembersInjectors.noOp(), cardRechargePresenterProvider, getAccountManagerProvider);
    // Reads builder.activityModule once, here, and keeps the first lifecycle provider it obtains.
    // It must precede myCardPackageAPresenterProvider on the next line.
    this.getActivityLifecycleProvider = ScopedProvider.create(ActivityModule_GetActivityLifecycleProviderFactory.create(builder.activityModule));
    // MyCardPackageAPresenter is the first presenter to take the lifecycle provider, alongside
    // Context and AccountApi.
    this.myCardPackageAPresenterProvider = MyCardPackageAPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, accountApiProvider, getActivityLifecycleProvider);
    this.myCardPackageAdapterProvider = MyCardPackageAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    // MyCardPackageActivity gets the AccountManager, presenter and adapter providers, in that
    // order.
    this.myCardPackageActivityMembersInjector = MyCardPackageActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider, myCardPackageAPresenterProvider, myCardPackageAdapterProvider);
    this.accountPresenterMembersInjector = AccountPresenter_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider);
    // AccountPresenter's factory takes Context and AccountApi; its injector on the line above adds
    // the AccountManager.
    this.accountPresenterProvider = AccountPresenter_Factory.create(accountPresenterMembersInjector, getContextProvider, accountApiProvider);
    this.resetPwdActivityMembersInjector = ResetPwdActivity_MembersInjector.create(MembersInjectors.noOp(), accountPresenterProvider, getAccountManagerProvider);
    this.phoneQuickLoginActivityMembersInjector = PhoneQuickLoginActivity_MembersInjector.create(MembersInjectors.noOp(), accountPresenterProvider, getAccountManagerProvider);
    // CardPayActivity reuses payPresenterProvider and phoneHistoryManagerProvider from initialize.
    // Unlike WalletPayActivity, it takes no refuel managers and no pay type adapter.
    this.cardPayActivityMembersInjector = CardPayActivity_MembersInjector.create(MembersInjectors.noOp(), payPresenterProvider, getAccountManagerProvider, phoneHistoryManagerProvider);
    // MessagePresenter uses AppMegApi and CacheApi; MessageActivity and MessageSetActivity both
    // draw from it.
    this.messagePresenterProvider = MessagePresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, appMegApiProvider, cacheApiProvider);
    this.messageAdapterMembersInjector = MessageAdapter_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider);
    // MessageAdapter is built with the activity Context, and its injector then sets the
    // AccountManager.
    this.messageAdapterProvider = MessageAdapter_Factory.create(messageAdapterMembersInjector, getContextProvider);
    this.messageActivityMembersInjector = MessageActivity_MembersInjector.create(MembersInjectors.noOp(), messagePresenterProvider, messageAdapterProvider);
    this.messageSetActivityMembersInjector = MessageSetActivity_MembersInjector.create(MembersInjectors.noOp(), messagePresenterProvider, getAccountManagerProvider);
    // AccountSecurityActivity reuses personalInformationPresenterProvider rather than a presenter
    // of its own.
    this.accountSecurityActivityMembersInjector = AccountSecurityActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider, personalInformationPresenterProvider);
    this.walletRechargePresenterProvider = WalletRechargePresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, orderApiProvider, cacheApiProvider);
    // WalletRechargeActivity receives WalletRechargePresenter, built from OrderApi and CacheApi,
    // plus the AccountManager.
    this.walletRechargeActivityMembersInjector = WalletRechargeActivity_MembersInjector.create(MembersInjectors.noOp(), walletRechargePresenterProvider, getAccountManagerProvider);
    this.setUpNickNameActivityMembersInjector = SetUpNickNameActivity_MembersInjector.create(MembersInjectors.noOp(), personalInformationPresenterProvider, getAccountManagerProvider);
    // BindPhoneActivity, like SetAddressActivity below, receives only the personal information
    // presenter, without the AccountManager.
    this.bindPhoneActivityMembersInjector = BindPhoneActivity_MembersInjector.create(MembersInjectors.noOp(), personalInformationPresenterProvider);
    this.selectAddressAdapterProvider = SelectAddressAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    this.selectAddressActivityMembersInjector = SelectAddressActivity_MembersInjector.create(MembersInjectors.noOp(), selectAddressAdapterProvider);
    this.setAddressActivityMembersInjector = SetAddressActivity_MembersInjector.create(MembersInjectors.noOp(), personalInformationPresenterProvider);
    this.collectionAdapterProvider = CollectionAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    this.collectionActivityMembersInjector = CollectionActivity_MembersInjector.create(MembersInjectors.noOp(), collectionAdapterProvider);
    // RechargeCardGameDetailActivity reuses gameDetailPresenterProvider and
    // receiveCouponAdapterProvider from initialize.
    this.rechargeCardGameDetailActivityMembersInjector = RechargeCardGameDetailActivity_MembersInjector.create(MembersInjectors.noOp(), gameDetailPresenterProvider, getAccountManagerProvider, receiveCouponAdapterProvider);
    this.rechargeGfvAdapterProvider = RechargeGfvAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    // RechargeGameDetailActivity takes four providers: ReceiveCouponAdapter, RechargeGfvAdapter,
    // GameDetailPresenter and AccountManager.
    this.rechargeGameDetailActivityMembersInjector = RechargeGameDetailActivity_MembersInjector.create(MembersInjectors.noOp(), receiveCouponAdapterProvider, rechargeGfvAdapterProvider, gameDetailPresenterProvider, getAccountManagerProvider);
    this.faceValueMoreAdapterProvider = FaceValueMoreAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    this.faceValueMoreActivityMembersInjector = FaceValueMoreActivity_MembersInjector.create(MembersInjectors.noOp(), faceValueMoreAdapterProvider);
    this.gameSelectAdapterProvider = GameSelectAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    // GameSelectActivity pairs its own adapter with the shared GameDetailPresenter provider.
    this.gameSelectActivityMembersInjector = GameSelectActivity_MembersInjector.create(MembersInjectors.noOp(), gameSelectAdapterProvider, gameDetailPresenterProvider);
    this.updatePasswordPresenterProvider = UpdatePasswordPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, accountApiProvider);
    // UpdatePasswordPresenter takes Context and AccountApi; the activity also gets the
    // AccountManager.
    this.updateLoginPwdByOldActivityMembersInjector = UpdateLoginPwdByOldActivity_MembersInjector.create(MembersInjectors.noOp(), updatePasswordPresenterProvider, getAccountManagerProvider);
    this.realNameAuthenticationPresenterMembersInjector = RealNameAuthenticationPresenter_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider);
    // RealNameAuthenticationPresenter needs getActivityLifecycleProvider, assigned earlier in this
    // method, and gets the AccountManager through its injector on the previous line.
    this.realNameAuthenticationPresenterProvider = RealNameAuthenticationPresenter_Factory.create(realNameAuthenticationPresenterMembersInjector, getContextProvider, accountApiProvider, getActivityLifecycleProvider);
    this.realNameAuthenticationActivityMembersInjector = RealNameAuthenticationActivity_MembersInjector.create(MembersInjectors.noOp(), realNameAuthenticationPresenterProvider, getAccountManagerProvider);
    this.emailActivityMembersInjector = EmailActivity_MembersInjector.create(MembersInjectors.noOp(), personalInformationPresenterProvider, getAccountManagerProvider);
    // CardUseActivity reuses myCardPackageAdapterProvider, so it depends on the assignment made
    // near the top of this method.
    this.cardUseActivityMembersInjector = CardUseActivity_MembersInjector.create(MembersInjectors.noOp(), myCardPackageAdapterProvider, getAccountManagerProvider);
    this.cardDetailsAdapterProvider = CardDetailsAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    this.cardQueryResultsActivityMembersInjector = CardQueryResultsActivity_MembersInjector.create(MembersInjectors.noOp(), cardDetailsAdapterProvider);
    // OrderDetailsPresenter is built from OrderApi and CacheApi and shared by the two order detail
    // activities below.
    this.orderDetailsPresenterProvider = OrderDetailsPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, orderApiProvider, cacheApiProvider);
    this.orderDetailsAdapterProvider = OrderDetailsAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    this.orderDetailsActivityMembersInjector = OrderDetailsActivity_MembersInjector.create(MembersInjectors.noOp(), orderDetailsPresenterProvider, getAccountManagerProvider, orderDetailsAdapterProvider);
    this.thirdCardOrderDetailsActivityMembersInjector = ThirdCardOrderDetailsActivity_MembersInjector.create(MembersInjectors.noOp(), orderDetailsPresenterProvider, getAccountManagerProvider);
    // SetLoginPwdActivity shares updatePasswordPresenterProvider with UpdateLoginPwdByOldActivity.
    this.setLoginPwdActivityMembersInjector = SetLoginPwdActivity_MembersInjector.create(MembersInjectors.noOp(), updatePasswordPresenterProvider, getAccountManagerProvider);
    // GuideActivity receives only the AccountManager.
    this.guideActivityMembersInjector = GuideActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider);
    this.phoneNmAdapterProvider = PhoneNmAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    this.rechargePhoneActivityMembersInjector = RechargePhoneActivity_MembersInjector.create(MembersInjectors.noOp(), phoneNmAdapterProvider, getAccountManagerProvider);
    // CouponPresenter draws on AccountApi, GameApi and CacheApi. CouponListActivity pairs it with
    // CouponAdapter, and CouponSelectActivity pairs it with CouponSelectAdapter.
    this.couponPresenterProvider = CouponPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, accountApiProvider, gameApiProvider, cacheApiProvider);
    this.couponAdapterProvider = CouponAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    this.couponListActivityMembersInjector = CouponListActivity_MembersInjector.create(MembersInjectors.noOp(), couponPresenterProvider, couponAdapterProvider, getAccountManagerProvider);
    // CouponInfoPresenter uses GameApi and CacheApi, without AccountApi.
    this.couponInfoPresenterProvider = CouponInfoPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, gameApiProvider, cacheApiProvider);
    this.couponInfoActivityMembersInjector = CouponInfoActivity_MembersInjector.create(MembersInjectors.noOp(), couponInfoPresenterProvider, getAccountManagerProvider);
    this.couponSelectAdapterProvider = CouponSelectAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    this.couponSelectActivityMembersInjector = CouponSelectActivity_MembersInjector.create(MembersInjectors.noOp(), couponPresenterProvider, couponSelectAdapterProvider, getAccountManagerProvider);
    // Assigned last in initialize1 because initialize2 begins by passing it to the
    // IntegralTaskAdapter injector; it needs the lifecycle provider.
    this.integralTaskPresenterProvider = IntegralTaskPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, accountApiProvider, getActivityLifecycleProvider);
  }

  /**
   * Wires integral task, number box, phone, accredit, sign-in, login variants, phone orders,
   * search, hot games, invites, account records, game accounts, refuel cards, member center,
   * growth detail and refuel card selection. It relies on integralTaskPresenterProvider and
   * accountPresenterProvider from initialize1.
   */
  private void initialize2(final Builder builder) {
    // IntegralTaskAdapter receives a presenter provider through its injector, so each adapter
    // built asks integralTaskPresenterProvider for its own presenter, apart from the one
    // IntegralTaskActivity gets.
    this.integralTaskAdapterMembersInjector = IntegralTaskAdapter_MembersInjector.create(MembersInjectors.noOp(), integralTaskPresenterProvider);
    this.integralTaskAdapterProvider = IntegralTaskAdapter_Factory.create(integralTaskAdapterMembersInjector, getContextProvider);
    // IntegralTaskActivity receives the AccountManager, the presenter and the adapter, whose own
    // injector was set up on the two lines above.
    this.integralTaskActivityMembersInjector = IntegralTaskActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider, integralTaskPresenterProvider, integralTaskAdapterProvider);
    this.numberBoxPresenterProvider = NumberBoxPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, accountApiProvider);
    // Adds the AccountManager to each NumberBoxAdapter. It is created before the adapter's factory
    // captures it.
    this.numberBoxAdapterMembersInjector = NumberBoxAdapter_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider);
    this.numberBoxAdapterProvider = NumberBoxAdapter_Factory.create(numberBoxAdapterMembersInjector, getContextProvider);
    this.numberBoxManageActivityMembersInjector = NumberBoxManageActivity_MembersInjector.create(MembersInjectors.noOp(), numberBoxPresenterProvider, getAccountManagerProvider, numberBoxAdapterProvider);
    // AddPhonePresenter uses AccountApi and CacheApi; AddPhoneActivity lists the AccountManager
    // before it.
    this.addPhonePresenterProvider = AddPhonePresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, accountApiProvider, cacheApiProvider);
    this.addPhoneActivityMembersInjector = AddPhoneActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider, addPhonePresenterProvider);
    this.addAccreditPresenterProvider = AddAccreditPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, accountApiProvider);
    this.addAccreditActivityMembersInjector = AddAccreditActivity_MembersInjector.create(MembersInjectors.noOp(), addAccreditPresenterProvider, getAccountManagerProvider);
    // MySignPresenter also needs the lifecycle provider from initialize1.
    this.mySignPresenterProvider = MySignPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, accountApiProvider, getActivityLifecycleProvider);
    this.memberSignActivityMembersInjector = MemberSignActivity_MembersInjector.create(MembersInjectors.noOp(), mySignPresenterProvider, getAccountManagerProvider);
    // VerificationCodeLoginActivity receives only accountPresenterProvider; NewPwdActivity on the
    // next line adds the AccountManager.
    this.verificationCodeLoginActivityMembersInjector = VerificationCodeLoginActivity_MembersInjector.create(MembersInjectors.noOp(), accountPresenterProvider);
    this.newPwdActivityMembersInjector = NewPwdActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider, accountPresenterProvider);
    this.thirdLoginRegisterPresenterMembersInjector = ThirdLoginRegisterPresenter_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider);
    // ThirdLoginRegisterPresenter combines AccountApi, CommApi and OrderApi. LoginRegisterActivity
    // and StartLoginActivity use it here, and ThirdPartyLoginBindPhoneActivity uses it in
    // initialize3.
    this.thirdLoginRegisterPresenterProvider = ThirdLoginRegisterPresenter_Factory.create(thirdLoginRegisterPresenterMembersInjector, getContextProvider, accountApiProvider, commApiProvider, orderApiProvider);
    this.loginRegisterActivityMembersInjector = LoginRegisterActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider, thirdLoginRegisterPresenterProvider);
    this.startLoginActivityMembersInjector = StartLoginActivity_MembersInjector.create(MembersInjectors.noOp(), thirdLoginRegisterPresenterProvider, getAccountManagerProvider);
    this.rechargePhoneOrderAdapterProvider = RechargePhoneOrderAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    this.rechargePhoneOrderPresenterProvider = RechargePhoneOrderPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, orderApiProvider);
    // RecharagePhoneOrderActivity receives the AccountManager, adapter and presenter providers in
    // that order.
    this.recharagePhoneOrderActivityMembersInjector = RecharagePhoneOrderActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider, rechargePhoneOrderAdapterProvider, rechargePhoneOrderPresenterProvider);
    // VerifyCodeActivity reuses addAccreditPresenterProvider, assigned earlier in this method.
    this.verifyCodeActivityMembersInjector = VerifyCodeActivity_MembersInjector.create(MembersInjectors.noOp(), addAccreditPresenterProvider, getAccountManagerProvider);
    // SearchHistoryManager is built from the application Context, like the other local managers.
    this.searchHistoryManagerProvider = SearchHistoryManager_Factory.create(getContextProvider1);
    this.userSearchPresenterProvider = UserSearchPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, gameApiProvider, cacheApiProvider);
    // UserSearchActivity combines the AccountManager, search history and a UserSearchPresenter
    // built from GameApi and CacheApi.
    this.userSearchActivityMembersInjector = UserSearchActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider, searchHistoryManagerProvider, userSearchPresenterProvider);
    // ActAreaActivity receives only the AccountManager.
    this.actAreaActivityMembersInjector = ActAreaActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider);
    this.limitHotPresenterProvider = LimitHotPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, gameApiProvider);
    // LimitHotPresenter uses GameApi only; the activity adds the AccountManager.
    this.limitHotGameActivityMembersInjector = LimitHotGameActivity_MembersInjector.create(MembersInjectors.noOp(), limitHotPresenterProvider, getAccountManagerProvider);
    this.inviteGiftPresenterProvider = InviteGiftPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, accountApiProvider);
    this.invitedPersonAdapterProvider = InvitedPersonAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    // InviteGIftActivity receives the AccountManager, InviteGiftPresenter and
    // InvitedPersonAdapter.
    this.inviteGIftActivityMembersInjector = InviteGIftActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider, inviteGiftPresenterProvider, invitedPersonAdapterProvider);
    this.accountOrderPresenterProvider = AccountOrderPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, orderApiProvider);
    this.accountOrderAdapterProvider = AccountOrderAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    // AccountRecordActivity pairs AccountOrderPresenter with accountOrderAdapterProvider, which
    // initialize3 reuses.
    this.accountRecordActivityMembersInjector = AccountRecordActivity_MembersInjector.create(MembersInjectors.noOp(), accountOrderPresenterProvider, getAccountManagerProvider, accountOrderAdapterProvider);
    // AddGameAccountPresenter uses GameApi, AccountApi and CacheApi; SelectAccountTypeActivity,
    // further down, also draws from it.
    this.addGameAccountPresenterProvider = AddGameAccountPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, gameApiProvider, accountApiProvider, cacheApiProvider);
    this.addGameAccountActivityMembersInjector = AddGameAccountActivity_MembersInjector.create(MembersInjectors.noOp(), addGameAccountPresenterProvider, getAccountManagerProvider);
    // RefuelCardPresenter, with only Context and CacheApi, serves RechargeRefueCardActivity.
    this.refuelCardPresenterProvider = RefuelCardPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, cacheApiProvider);
    this.rechargeRefueCardActivityMembersInjector = RechargeRefueCardActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider, refuelCardPresenterProvider);
    // RefuleCardPresenter is a separate type, shared by MyRefuelCardActivity and
    // AddRefuelCardActivity.
    this.refuleCardPresenterProvider = RefuleCardPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, accountApiProvider, cacheApiProvider, commApiProvider);
    this.myRefuelCardActivityMembersInjector = MyRefuelCardActivity_MembersInjector.create(MembersInjectors.noOp(), refuleCardPresenterProvider, getAccountManagerProvider);
    this.addRefuelCardActivityMembersInjector = AddRefuelCardActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider, refuleCardPresenterProvider);
    this.memberCenterPresenterMembersInjector = MemberCenterPresenter_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider);
    // MemberCenterPresenter's factory gets Context and AccountApi; the AccountManager comes from
    // its injector on the line above.
    this.memberCenterPresenterProvider = MemberCenterPresenter_Factory.create(memberCenterPresenterMembersInjector, getContextProvider, accountApiProvider);
    this.memberCenterAdapterProvider = MemberCenterAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    this.memberRightsActivityMembersInjector = MemberRightsActivity_MembersInjector.create(MembersInjectors.noOp(), memberCenterPresenterProvider, getAccountManagerProvider, memberCenterAdapterProvider);
    this.growthDetailAdapterProvider = GrowthDetailAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    this.growthDetailPresenterProvider = GrowthDetailPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, accountApiProvider);
    // GrowthDetailActivity receives the adapter, presenter and AccountManager providers.
    this.growthDetailActivityMembersInjector = GrowthDetailActivity_MembersInjector.create(MembersInjectors.noOp(), growthDetailAdapterProvider, growthDetailPresenterProvider, getAccountManagerProvider);
    this.selectAccountTypeActivityMembersInjector = SelectAccountTypeActivity_MembersInjector.create(MembersInjectors.noOp(), addGameAccountPresenterProvider, getAccountManagerProvider);
    // AboutUsActivity receives only the AccountManager.
    this.aboutUsActivityMembersInjector = AboutUsActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider);
    this.selectRefuelCardAdapterProvider = SelectRefuelCardAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    // SelectRefuelCardPresenter uses CacheApi and GameApi; SelectRefuelCardActivity gets no
    // AccountManager.
    this.selectRefuelCardPresenterProvider = SelectRefuelCardPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, cacheApiProvider, gameApiProvider);
    this.selectRefuelCardActivityMembersInjector = SelectRefuelCardActivity_MembersInjector.create(MembersInjectors.noOp(), selectRefuelCardAdapterProvider, selectRefuelCardPresenterProvider);
  }

  /**
   * Finishes the wiring for redeem codes, topical editing, XBox screens, other recharge, glory
   * game and skin, account info, number selection, limit phone recharge, pay results,
   * subscriptions, phone change, rewards, labels, coupons, orders, classification and third-party
   * phone binding. It reads accountOrderAdapterProvider, phoneHistoryManagerProvider,
   * accountPresenterProvider and thirdLoginRegisterPresenterProvider from earlier steps.
   */
  private void initialize3(final Builder builder) {
    this.exchangeCodePresenterProvider = ExchangeCodePresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, accountApiProvider);
    // RedeemCodeActivity receives only ExchangeCodePresenter, built from Context and AccountApi.
    this.redeemCodeActivityMembersInjector = RedeemCodeActivity_MembersInjector.create(MembersInjectors.noOp(), exchangeCodePresenterProvider);
    // TopicalEditPresenter is the fifth presenter to take the cached lifecycle provider, alongside
    // CacheApi and AccountApi.
    this.topicalEditPresenterProvider = TopicalEditPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, cacheApiProvider, accountApiProvider, getActivityLifecycleProvider);
    this.topicalEditorActivityMembersInjector = TopicalEditorActivity_MembersInjector.create(MembersInjectors.noOp(), topicalEditPresenterProvider, getAccountManagerProvider);
    this.xBoxAdapterProvider = XBoxAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    this.xBoxPresenterProvider = XBoxPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, gameApiProvider);
    // XBoxActivity gets no AccountManager; XBoxDetailActivity, further down, gets only the
    // AccountManager.
    this.xBoxActivityMembersInjector = XBoxActivity_MembersInjector.create(MembersInjectors.noOp(), xBoxAdapterProvider, xBoxPresenterProvider);
    this.otherRechargeAdapterProvider = OtherRechargeAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    this.otherRechargePresenterProvider = OtherRechargePresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, gameApiProvider, cacheApiProvider, accountApiProvider);
    // OtherRechargeActivity receives the adapter, presenter and AccountManager; the presenter uses
    // GameApi, CacheApi and AccountApi.
    this.otherRechargeActivityMembersInjector = OtherRechargeActivity_MembersInjector.create(MembersInjectors.noOp(), otherRechargeAdapterProvider, otherRechargePresenterProvider, getAccountManagerProvider);
    this.gloryGamePresenterProvider = GloryGamePresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, cacheApiProvider);
    // GloryGameActivity receives only its presenter, which uses CacheApi.
    this.gloryGameActivityMembersInjector = GloryGameActivity_MembersInjector.create(MembersInjectors.noOp(), gloryGamePresenterProvider);
    this.skinPresenterProvider = SkinPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, gameApiProvider);
    // GlorySkinActivity gets the AccountManager and a SkinPresenter backed by GameApi.
    this.glorySkinActivityMembersInjector = GlorySkinActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider, skinPresenterProvider);
    this.accountInfoPresenterProvider = AccountInfoPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, accountApiProvider, orderApiProvider, cacheApiProvider);
    // AccountInfoAcitvity reuses accountOrderAdapterProvider from initialize2 instead of an
    // adapter of its own.
    this.accountInfoAcitvityMembersInjector = AccountInfoAcitvity_MembersInjector.create(MembersInjectors.noOp(), accountInfoPresenterProvider, getAccountManagerProvider, accountOrderAdapterProvider);
    this.selectNumAdapterProvider = SelectNumAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    this.selectNumPresenterProvider = SelectNumPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, accountApiProvider);
    // SelectNumActivity receives the adapter, a SelectNumPresenter built on AccountApi, and the
    // AccountManager.
    this.selectNumActivityMembersInjector = SelectNumActivity_MembersInjector.create(MembersInjectors.noOp(), selectNumAdapterProvider, selectNumPresenterProvider, getAccountManagerProvider);
    this.xBoxDetailActivityMembersInjector = XBoxDetailActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider);
    // LimitPhonePresenter combines GameApi and CommApi.
    this.limitPhonePresenterProvider = LimitPhonePresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, gameApiProvider, commApiProvider);
    this.phoneAdapterMembersInjector = PhoneAdapter_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider);
    // PhoneAdapter's injector, on the line above, adds the AccountManager to each adapter built
    // here.
    this.phoneAdapterProvider = PhoneAdapter_Factory.create(phoneAdapterMembersInjector, getContextProvider);
    // RechargeLimitPhoneActivity receives four providers: presenter, AccountManager, PhoneAdapter
    // and the phone history manager from initialize.
    this.rechargeLimitPhoneActivityMembersInjector = RechargeLimitPhoneActivity_MembersInjector.create(MembersInjectors.noOp(), limitPhonePresenterProvider, getAccountManagerProvider, phoneAdapterProvider, phoneHistoryManagerProvider);
    // PayResultPresenter reads from OrderApi and AccountApi.
    this.payResultPresenterProvider = PayResultPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, orderApiProvider, accountApiProvider);
    this.payResultActivityMembersInjector = PayResultActivity_MembersInjector.create(MembersInjectors.noOp(), payResultPresenterProvider, getAccountManagerProvider);
    this.subscribePresenterProvider = SubscribePresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, gameApiProvider);
    // SubscribeSetActivity receives only its presenter.
    this.subscribeSetActivityMembersInjector = SubscribeSetActivity_MembersInjector.create(MembersInjectors.noOp(), subscribePresenterProvider);
    this.changePhonePresenterProvider = ChangePhonePresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, accountApiProvider);
    // ChangePhoneActivity and NewPhoneActivity share changePhonePresenterProvider, though they
    // list the AccountManager and the presenter in opposite order.
    this.changePhoneActivityMembersInjector = ChangePhoneActivity_MembersInjector.create(MembersInjectors.noOp(), getAccountManagerProvider, changePhonePresenterProvider);
    this.newPhoneActivityMembersInjector = NewPhoneActivity_MembersInjector.create(MembersInjectors.noOp(), changePhonePresenterProvider, getAccountManagerProvider);
    this.rewardsAdapterProvider = RewardsAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    this.rewardPresenterProvider = RewardPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, orderApiProvider);
    // RewardsGoldActivity receives the adapter, a RewardPresenter built on OrderApi, and the
    // AccountManager.
    this.rewardsGoldActivityMembersInjector = RewardsGoldActivity_MembersInjector.create(MembersInjectors.noOp(), rewardsAdapterProvider, rewardPresenterProvider, getAccountManagerProvider);
    this.myLabelAdapterProvider = MyLabelAdapter_Factory.create(MembersInjectors.noOp(), getContextProvider);
    this.labelPresenterProvider = LabelPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, accountApiProvider);
    // MyLabelActivity pairs MyLabelAdapter with a LabelPresenter backed by AccountApi.
    this.myLabelActivityMembersInjector = MyLabelActivity_MembersInjector.create(MembersInjectors.noOp(), myLabelAdapterProvider, labelPresenterProvider, getAccountManagerProvider);
    // WelfarePresenter uses OrderApi, GameApi and CacheApi; ReceiveCouponActivity takes it rather
    // than receiveCouponAdapterProvider.
    this.welfarePresenterProvider = WelfarePresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, orderApiProvider, gameApiProvider, cacheApiProvider);
    this.receiveCouponActivityMembersInjector = ReceiveCouponActivity_MembersInjector.create(MembersInjectors.noOp(), welfarePresenterProvider, getAccountManagerProvider);
    this.orderPresenterProvider = OrderPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, orderApiProvider, cacheApiProvider, accountApiProvider);
    // OrderPresenter uses OrderApi, CacheApi and AccountApi; OrderActivity adds the
    // AccountManager.
    this.orderActivityMembersInjector = OrderActivity_MembersInjector.create(MembersInjectors.noOp(), orderPresenterProvider, getAccountManagerProvider);
    this.classifyPresenterProvider = ClassifyPresenter_Factory.create(MembersInjectors.noOp(), getContextProvider, cacheApiProvider, gameApiProvider);
    // ClassifyActivity receives only its presenter.
    this.classifyActivityMembersInjector = ClassifyActivity_MembersInjector.create(MembersInjectors.noOp(), classifyPresenterProvider);
    // Final assignment. This injector takes two presenter providers, AccountPresenter from
    // initialize1 and ThirdLoginRegisterPresenter from initialize2, plus the AccountManager.
    this.thirdPartyLoginBindPhoneActivityMembersInjector = ThirdPartyLoginBindPhoneActivity_MembersInjector.create(MembersInjectors.noOp(), accountPresenterProvider, thirdLoginRegisterPresenterProvider, getAccountManagerProvider);
  }

  /**
   * Each inject method passes its activity to one stored injector, which pulls every dependency
   * from its providers at that moment. For SplashActivity this builds a SplashPresenter, whose
   * factory in turn asks for CommApi, AccountApi, CacheApi and GameApi, each with the
   * AccountManager set by its injector.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    // Example: two calls for two SplashActivity objects on the same component give both the same
    // activity Context from the ScopedProvider, while SplashPresenter and the API clients are
    // requested anew each time.
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  /**
   * MainActivity receives the AccountManager and a MainPresenter built from the cached activity
   * Context and six API providers.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * LoginActivity gets a LoginRegisterPresenter from the same provider that RegisterActivity,
   * CodeRegisterActivity and SetRegisterPwdActivity use.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  /**
   * RegisterActivity is filled with the presenter alone; the AccountManager is not part of its
   * injector.
   */
  @Override
  public void inject(RegisterActivity registerActivity) {
    registerActivityMembersInjector.injectMembers(registerActivity);
  }

  /**
   * CodeRegisterActivity receives the shared login/register presenter and the AccountManager.
   */
  @Override
  public void inject(CodeRegisterActivity codeRegisterActivity) {
    codeRegisterActivityMembersInjector.injectMembers(codeRegisterActivity);
  }

  @Override
  public void inject(SetRegisterPwdActivity setRegisterPwdActivity) {
    setRegisterPwdActivityMembersInjector.injectMembers(setRegisterPwdActivity);
  }

  /**
   * SystemSafetyActivity gets a presenter that has no post-construction injector, plus the
   * AccountManager.
   */
  @Override
  public void inject(SystemSafetyActivity systemSafetyActivity) {
    systemSafetyActivityMembersInjector.injectMembers(systemSafetyActivity);
  }

  @Override
  public void inject(RechargeQActivity reChargeQActivity) {
    rechargeQActivityMembersInjector.injectMembers(reChargeQActivity);
  }

  /**
   * For WalletPayActivity, the injector asks six providers in turn, including all three local
   * history managers built from the application Context.
   */
  @Override
  public void inject(WalletPayActivity walletPayActivity) {
    walletPayActivityMembersInjector.injectMembers(walletPayActivity);
  }

  @Override
  public void inject(FunctionPostActivity functionPostActivity) {
    functionPostActivityMembersInjector.injectMembers(functionPostActivity);
  }

  /**
   * WebActivity receives the AccountManager and a WebPresenter whose own injector adds the
   * AccountManager again.
   */
  @Override
  public void inject(WebActivity webActivity) {
    webActivityMembersInjector.injectMembers(webActivity);
  }

  /**
   * PersonalInformationActivity gets the AccountManager and a presenter from the provider shared
   * with five other profile activities.
   */
  @Override
  public void inject(PersonalInformationActivity personalInformationActivity) {
    personalInformationActivityMembersInjector.injectMembers(personalInformationActivity);
  }

  /**
   * GamePostActivity receives its adapter and a GameDetailPresenter, with no AccountManager.
   */
  @Override
  public void inject(GamePostActivity gamePostActivity) {
    gamePostActivityMembersInjector.injectMembers(gamePostActivity);
  }

  /**
   * WalletBalanceActivity receives the presenter, AccountManager and WalletDetailsAdapter.
   */
  @Override
  public void inject(WalletBalanceActivity walletBalanceActivity) {
    walletBalanceActivityMembersInjector.injectMembers(walletBalanceActivity);
  }

  /**
   * CashCardActivity gets only a HomeFunctionPresenter.
   */
  @Override
  public void inject(CashCardActivity cashCardActivity) {
    cashCardActivityMembersInjector.injectMembers(cashCardActivity);
  }

  /**
   * CardQueryActivity receives only a CardRechargePresenter.
   */
  @Override
  public void inject(CardQueryActivity cardQueryActivity) {
    cardQueryActivityMembersInjector.injectMembers(cardQueryActivity);
  }

  @Override
  public void inject(CardLiquidateActivity cardLiquidateActivity) {
    cardLiquidateActivityMembersInjector.injectMembers(cardLiquidateActivity);
  }

  @Override
  public void inject(CardBindPackageActivity cardBindPackageActivity) {
    cardBindPackageActivityMembersInjector.injectMembers(cardBindPackageActivity);
  }

  /**
   * MyCardPackageActivity gets a presenter that uses the cached lifecycle provider from this
   * component's ActivityModule.
   */
  @Override
  public void inject(MyCardPackageActivity myCardPackageActivity) {
    myCardPackageActivityMembersInjector.injectMembers(myCardPackageActivity);
  }

  /**
   * RechargeGameActivity has no injector field; the no-op injector sets nothing on it, so this
   * component supplies none of its fields.
   */
  @Override
  public void inject(RechargeGameActivity rechargeGameActivity) {
    MembersInjectors.noOp().injectMembers(rechargeGameActivity);
  }

  @Override
  public void inject(ResetPwdActivity resetPwdActivity) {
    resetPwdActivityMembersInjector.injectMembers(resetPwdActivity);
  }

  @Override
  public void inject(PhoneQuickLoginActivity phoneQuickLoginActivity) {
    phoneQuickLoginActivityMembersInjector.injectMembers(phoneQuickLoginActivity);
  }

  @Override
  public void inject(CardPayActivity cardPayActivity) {
    cardPayActivityMembersInjector.injectMembers(cardPayActivity);
  }

  /**
   * MessageActivity receives MessagePresenter and MessageAdapter; the adapter's own injector sets
   * the AccountManager.
   */
  @Override
  public void inject(MessageActivity messageActivity) {
    messageActivityMembersInjector.injectMembers(messageActivity);
  }

  @Override
  public void inject(MessageSetActivity messageSetActivity) {
    messageSetActivityMembersInjector.injectMembers(messageSetActivity);
  }

  /**
   * AccountSecurityActivity is filled from personalInformationPresenterProvider plus the
   * AccountManager.
   */
  @Override
  public void inject(AccountSecurityActivity accountSecurityActivity) {
    accountSecurityActivityMembersInjector.injectMembers(accountSecurityActivity);
  }

  @Override
  public void inject(WalletRechargeActivity walletRechargeActivity) {
    walletRechargeActivityMembersInjector.injectMembers(walletRechargeActivity);
  }

  @Override
  public void inject(SetUpNickNameActivity setUpNickNameActivity) {
    setUpNickNameActivityMembersInjector.injectMembers(setUpNickNameActivity);
  }

  @Override
  public void inject(BindPhoneActivity bindPhoneActivity) {
    bindPhoneActivityMembersInjector.injectMembers(bindPhoneActivity);
  }

  @Override
  public void inject(SelectAddressActivity selectAddressActivity) {
    selectAddressActivityMembersInjector.injectMembers(selectAddressActivity);
  }

  /**
   * SetAddressActivity receives only the personal information presenter.
   */
  @Override
  public void inject(SetAddressActivity setAddressActivity) {
    setAddressActivityMembersInjector.injectMembers(setAddressActivity);
  }

  @Override
  public void inject(CollectionActivity collectionActivity) {
    collectionActivityMembersInjector.injectMembers(collectionActivity);
  }

  @Override
  public void inject(RechargeCardGameDetailActivity rechargeCardGameDetailActivity) {
    rechargeCardGameDetailActivityMembersInjector.injectMembers(rechargeCardGameDetailActivity);
  }

  /**
   * RechargeGameDetailActivity gets two adapters, the game detail presenter and the AccountManager
   * in one injection.
   */
  @Override
  public void inject(RechargeGameDetailActivity rechargeGameDetailActivity) {
    rechargeGameDetailActivityMembersInjector.injectMembers(rechargeGameDetailActivity);
  }

  @Override
  public void inject(FaceValueMoreActivity faceValueMoreActivity) {
    faceValueMoreActivityMembersInjector.injectMembers(faceValueMoreActivity);
  }

  @Override
  public void inject(GameSelectActivity gameSelectActivity) {
    gameSelectActivityMembersInjector.injectMembers(gameSelectActivity);
  }

  @Override
  public void inject(UpdateLoginPwdByOldActivity updateLoginPwdByOldActivity) {
    updateLoginPwdByOldActivityMembersInjector.injectMembers(updateLoginPwdByOldActivity);
  }

  /**
   * RealNameAuthenticationActivity's presenter carries the lifecycle provider and an
   * AccountManager set by its injector.
   */
  @Override
  public void inject(RealNameAuthenticationActivity realNameAuthenticationActivity) {
    realNameAuthenticationActivityMembersInjector.injectMembers(realNameAuthenticationActivity);
  }

  @Override
  public void inject(EmailActivity emailActivity) {
    emailActivityMembersInjector.injectMembers(emailActivity);
  }

  /**
   * CardUseActivity gets a MyCardPackageAdapter, the same adapter type MyCardPackageActivity uses,
   * plus the AccountManager.
   */
  @Override
  public void inject(CardUseActivity cardUseActivity) {
    cardUseActivityMembersInjector.injectMembers(cardUseActivity);
  }

  @Override
  public void inject(CardQueryResultsActivity cardQueryResultsActivity) {
    cardQueryResultsActivityMembersInjector.injectMembers(cardQueryResultsActivity);
  }

  /**
   * OrderDetailsActivity receives its presenter, the AccountManager and OrderDetailsAdapter.
   */
  @Override
  public void inject(OrderDetailsActivity orderDetailsActivity) {
    orderDetailsActivityMembersInjector.injectMembers(orderDetailsActivity);
  }

  @Override
  public void inject(ThirdCardOrderDetailsActivity thirdCardOrderDetailsActivity) {
    thirdCardOrderDetailsActivityMembersInjector.injectMembers(thirdCardOrderDetailsActivity);
  }

  @Override
  public void inject(SetLoginPwdActivity setLoginPwdActivity) {
    setLoginPwdActivityMembersInjector.injectMembers(setLoginPwdActivity);
  }

  @Override
  public void inject(GuideActivity guideActivity) {
    guideActivityMembersInjector.injectMembers(guideActivity);
  }

  @Override
  public void inject(RechargePhoneActivity rechargePhoneActivity) {
    rechargePhoneActivityMembersInjector.injectMembers(rechargePhoneActivity);
  }

  /**
   * CouponListActivity gets CouponPresenter, CouponAdapter and the AccountManager.
   */
  @Override
  public void inject(CouponListActivity couponListActivity) {
    couponListActivityMembersInjector.injectMembers(couponListActivity);
  }

  @Override
  public void inject(CouponInfoActivity couponInfoActivity) {
    couponInfoActivityMembersInjector.injectMembers(couponInfoActivity);
  }

  @Override
  public void inject(CouponSelectActivity couponSelectActivity) {
    couponSelectActivityMembersInjector.injectMembers(couponSelectActivity);
  }

  /**
   * As with RechargeGameActivity, the no-op injector sets nothing on ImageRollPagerActivity.
   */
  @Override
  public void inject(ImageRollPagerActivity imageRollPagerActivity) {
    MembersInjectors.noOp().injectMembers(imageRollPagerActivity);
  }

  /**
   * IntegralTaskActivity receives a presenter and an adapter that asks the same presenter provider
   * for its own presenter.
   */
  @Override
  public void inject(IntegralTaskActivity integralTaskActivity) {
    integralTaskActivityMembersInjector.injectMembers(integralTaskActivity);
  }

  /**
   * NumberBoxManageActivity receives the presenter, the AccountManager and a NumberBoxAdapter that
   * holds its own AccountManager.
   */
  @Override
  public void inject(NumberBoxManageActivity numberBoxManageActivity) {
    numberBoxManageActivityMembersInjector.injectMembers(numberBoxManageActivity);
  }

  @Override
  public void inject(AddPhoneActivity addPhoneActivity) {
    addPhoneActivityMembersInjector.injectMembers(addPhoneActivity);
  }

  @Override
  public void inject(AddAccreditActivity addAccreditActivity) {
    addAccreditActivityMembersInjector.injectMembers(addAccreditActivity);
  }

  @Override
  public void inject(MemberSignActivity memberSignActivity) {
    memberSignActivityMembersInjector.injectMembers(memberSignActivity);
  }

  @Override
  public void inject(VerificationCodeLoginActivity verificationCodeLoginActivity) {
    verificationCodeLoginActivityMembersInjector.injectMembers(verificationCodeLoginActivity);
  }

  @Override
  public void inject(NewPwdActivity newPwdActivity) {
    newPwdActivityMembersInjector.injectMembers(newPwdActivity);
  }

  /**
   * LoginRegisterActivity receives the AccountManager and a ThirdLoginRegisterPresenter.
   */
  @Override
  public void inject(LoginRegisterActivity loginRegisterActivity) {
    loginRegisterActivityMembersInjector.injectMembers(loginRegisterActivity);
  }

  /**
   * Routed to startLoginActivityMembersInjector, which supplies a ThirdLoginRegisterPresenter and
   * the AccountManager.
   */
  @Override
  public void inject(StartLoginActivity loginRegisterActivity) {
    startLoginActivityMembersInjector.injectMembers(loginRegisterActivity);
  }

  @Override
  public void inject(RecharagePhoneOrderActivity recharagePhoneOrderActivity) {
    recharagePhoneOrderActivityMembersInjector.injectMembers(recharagePhoneOrderActivity);
  }

  @Override
  public void inject(VerifyCodeActivity verifyCodeActivity) {
    verifyCodeActivityMembersInjector.injectMembers(verifyCodeActivity);
  }

  /**
   * UserSearchActivity receives the AccountManager, the search history manager and the presenter.
   */
  @Override
  public void inject(UserSearchActivity userSearchActivity) {
    userSearchActivityMembersInjector.injectMembers(userSearchActivity);
  }

  @Override
  public void inject(ActAreaActivity actAreaActivity) {
    actAreaActivityMembersInjector.injectMembers(actAreaActivity);
  }

  @Override
  public void inject(LimitHotGameActivity limitHotGameActivity) {
    limitHotGameActivityMembersInjector.injectMembers(limitHotGameActivity);
  }

  @Override
  public void inject(InviteGIftActivity inviteGIftActivity) {
    inviteGIftActivityMembersInjector.injectMembers(inviteGIftActivity);
  }

  @Override
  public void inject(AccountRecordActivity accountRecordActivity) {
    accountRecordActivityMembersInjector.injectMembers(accountRecordActivity);
  }

  @Override
  public void inject(AddGameAccountActivity addGameAccountActivity) {
    addGameAccountActivityMembersInjector.injectMembers(addGameAccountActivity);
  }

  /**
   * RechargeRefueCardActivity gets RefuelCardPresenter, not the RefuleCardPresenter used by the
   * two refuel card list activities.
   */
  @Override
  public void inject(RechargeRefueCardActivity rechargeRefueCardActivity) {
    rechargeRefueCardActivityMembersInjector.injectMembers(rechargeRefueCardActivity);
  }

  @Override
  public void inject(MyRefuelCardActivity myRefuelCardActivity) {
    myRefuelCardActivityMembersInjector.injectMembers(myRefuelCardActivity);
  }

  @Override
  public void inject(AddRefuelCardActivity addRefuelCardActivity) {
    addRefuelCardActivityMembersInjector.injectMembers(addRefuelCardActivity);
  }

  /**
   * MemberRightsActivity receives MemberCenterPresenter, the AccountManager and
   * MemberCenterAdapter.
   */
  @Override
  public void inject(MemberRightsActivity memberRightsActivity) {
    memberRightsActivityMembersInjector.injectMembers(memberRightsActivity);
  }

  @Override
  public void inject(GrowthDetailActivity growthDetailActivity) {
    growthDetailActivityMembersInjector.injectMembers(growthDetailActivity);
  }

  @Override
  public void inject(SelectAccountTypeActivity selectAccountTypeActivity) {
    selectAccountTypeActivityMembersInjector.injectMembers(selectAccountTypeActivity);
  }

  /**
   * ShowNumBoxActivity also passes through the no-op injector, so this component sets nothing on
   * it.
   */
  @Override
  public void inject(ShowNumBoxActivity showNumBoxActivity) {
    MembersInjectors.noOp().injectMembers(showNumBoxActivity);
  }

  @Override
  public void inject(AboutUsActivity aboutUsActivity) {
    aboutUsActivityMembersInjector.injectMembers(aboutUsActivity);
  }

  /**
   * SelectRefuelCardActivity receives its adapter and presenter only.
   */
  @Override
  public void inject(SelectRefuelCardActivity selectRefuelCardActivity) {
    selectRefuelCardActivityMembersInjector.injectMembers(selectRefuelCardActivity);
  }

  @Override
  public void inject(RedeemCodeActivity redeemCodeActivity) {
    redeemCodeActivityMembersInjector.injectMembers(redeemCodeActivity);
  }

  @Override
  public void inject(TopicalEditorActivity topicalEditorActivity) {
    topicalEditorActivityMembersInjector.injectMembers(topicalEditorActivity);
  }

  @Override
  public void inject(XBoxActivity xBoxActivity) {
    xBoxActivityMembersInjector.injectMembers(xBoxActivity);
  }

  @Override
  public void inject(OtherRechargeActivity otherRechargeActivity) {
    otherRechargeActivityMembersInjector.injectMembers(otherRechargeActivity);
  }

  @Override
  public void inject(GloryGameActivity gloryGameActivity) {
    gloryGameActivityMembersInjector.injectMembers(gloryGameActivity);
  }

  @Override
  public void inject(GlorySkinActivity glorySkinActivity) {
    glorySkinActivityMembersInjector.injectMembers(glorySkinActivity);
  }

  /**
   * AccountInfoAcitvity gets AccountInfoPresenter, the AccountManager and the AccountOrderAdapter
   * type shared with AccountRecordActivity.
   */
  @Override
  public void inject(AccountInfoAcitvity accountInfoAcitvity) {
    accountInfoAcitvityMembersInjector.injectMembers(accountInfoAcitvity);
  }

  @Override
  public void inject(SelectNumActivity selectNumActivity) {
    selectNumActivityMembersInjector.injectMembers(selectNumActivity);
  }

  @Override
  public void inject(XBoxDetailActivity xBoxDetailActivity) {
    xBoxDetailActivityMembersInjector.injectMembers(xBoxDetailActivity);
  }

  /**
   * NoticeActivity goes through the no-op injector; nothing is set on it here.
   */
  @Override
  public void inject(NoticeActivity noticeActivity) {
    MembersInjectors.noOp().injectMembers(noticeActivity);
  }

  /**
   * RechargeLimitPhoneActivity receives four dependencies, including the phone history manager
   * built from the application Context.
   */
  @Override
  public void inject(RechargeLimitPhoneActivity rechargeLimitPhoneActivity) {
    rechargeLimitPhoneActivityMembersInjector.injectMembers(rechargeLimitPhoneActivity);
  }

  @Override
  public void inject(PayResultActivity payResultActivity) {
    payResultActivityMembersInjector.injectMembers(payResultActivity);
  }

  @Override
  public void inject(SubscribeSetActivity subscribeSetActivity) {
    subscribeSetActivityMembersInjector.injectMembers(subscribeSetActivity);
  }

  @Override
  public void inject(ChangePhoneActivity changePhoneActivity) {
    changePhoneActivityMembersInjector.injectMembers(changePhoneActivity);
  }

  @Override
  public void inject(NewPhoneActivity newPhoneActivity) {
    newPhoneActivityMembersInjector.injectMembers(newPhoneActivity);
  }

  @Override
  public void inject(RewardsGoldActivity rewardsGoldActivity) {
    rewardsGoldActivityMembersInjector.injectMembers(rewardsGoldActivity);
  }

  @Override
  public void inject(MyLabelActivity myLabelActivity) {
    myLabelActivityMembersInjector.injectMembers(myLabelActivity);
  }

  @Override
  public void inject(ReceiveCouponActivity receiveCouponActivity) {
    receiveCouponActivityMembersInjector.injectMembers(receiveCouponActivity);
  }

  /**
   * OrderActivity receives OrderPresenter and the AccountManager.
   */
  @Override
  public void inject(OrderActivity orderActivity) {
    orderActivityMembersInjector.injectMembers(orderActivity);
  }

  @Override
  public void inject(ClassifyActivity classifyActivity) {
    classifyActivityMembersInjector.injectMembers(classifyActivity);
  }

  /**
   * CropImgActivity goes through the no-op injector; nothing is set on it here.
   */
  @Override
  public void inject(CropImgActivity cropImgActivity) {
    MembersInjectors.noOp().injectMembers(cropImgActivity);
  }

  /**
   * ThirdPartyLoginBindPhoneActivity receives both an AccountPresenter and a
   * ThirdLoginRegisterPresenter from separate providers.
   */
  @Override
  public void inject(ThirdPartyLoginBindPhoneActivity thirdPartyLoginBindPhoneActivity) {
    thirdPartyLoginBindPhoneActivityMembersInjector.injectMembers(thirdPartyLoginBindPhoneActivity);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once and returns the builder for
   * chaining, and build() refuses to proceed while either input is still unset.
   */
  public static final class Builder {
    /**
     * Read once during construction, when the Context and lifecycle factories are created.
     */
    private ActivityModule activityModule;

    /**
     * Read by the AccountManager and application Context factories on every get(), so the
     * component keeps referring to this builder after build().
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private so that instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Example: builder().activityModule(m).build() without applicationComponent throws
     * IllegalStateException with "applicationComponent must be set" and creates no component.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Both inputs are non-null here, so the constructor's initialize steps can read them.
      return new DaggerActivityComponent(this);
    }

    /**
     * Throws NullPointerException for null instead of storing it. Calling it again replaces the
     * stored module, which affects only components built afterwards, since construction reads the
     * module once.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Throws NullPointerException for null. The account and application Context factories read
     * this field on each get(), so replacing it after build() also changes what an existing
     * component injects.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
