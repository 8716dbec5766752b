/*
 * Builds the fragment-level dependency graph and fills the injectable members of each screen
 * fragment. The Builder collects a FragmentModule and an ApplicationComponent, and build() checks
 * that both are set before handing itself to the private constructor. The constructor runs
 * initialize() once. initialize() creates every provider and members injector in dependency order.
 * It takes the account manager and the application context from the application component, and the
 * fragment context and lifecycle provider from the module. Each inject method then passes its
 * fragment to the matching members injector, so all graph state lives in fields set during
 * construction and only read afterwards.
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
import com.obmerex.ka.api.PhoneApi;
import com.obmerex.ka.api.PhoneApi_Factory;
import com.obmerex.ka.api.PhoneApi_MembersInjector;
import com.obmerex.ka.helper.di.modules.FragmentModule;
import com.obmerex.ka.helper.di.modules.FragmentModule_GetContextFactory;
import com.obmerex.ka.helper.di.modules.FragmentModule_GetFragmentLifecycleProviderFactory;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.HistoryManager;
import com.obmerex.ka.helper.local.HistoryManager_Factory;
import com.obmerex.ka.helper.local.PhoneHistoryManager;
import com.obmerex.ka.helper.local.PhoneHistoryManager_Factory;
import com.obmerex.ka.helper.local.RefuelHistoryManager;
import com.obmerex.ka.helper.local.RefuelHistoryManager_Factory;
import com.obmerex.ka.helper.local.RefuelZSYHistoryManager;
import com.obmerex.ka.helper.local.RefuelZSYHistoryManager_Factory;
import com.obmerex.ka.helper.local.SearchHistoryManager;
import com.obmerex.ka.helper.local.SearchHistoryManager_Factory;
import com.obmerex.ka.ui.adapter.AccountManageAdapter;
import com.obmerex.ka.ui.adapter.AccountManageAdapter_Factory;
import com.obmerex.ka.ui.adapter.ActivityCenterAdapter;
import com.obmerex.ka.ui.adapter.ActivityCenterAdapter_Factory;
import com.obmerex.ka.ui.adapter.ActivityCenterAdapter_MembersInjector;
import com.obmerex.ka.ui.adapter.CardTransferOrderAdapter;
import com.obmerex.ka.ui.adapter.CardTransferOrderAdapter_Factory;
import com.obmerex.ka.ui.adapter.EggMallAdapter;
import com.obmerex.ka.ui.adapter.EggMallAdapter_Factory;
import com.obmerex.ka.ui.adapter.EventAdapter;
import com.obmerex.ka.ui.adapter.EventAdapter_Factory;
import com.obmerex.ka.ui.adapter.EventAdapter_MembersInjector;
import com.obmerex.ka.ui.adapter.GameOrderAdapter;
import com.obmerex.ka.ui.adapter.GameOrderAdapter_Factory;
import com.obmerex.ka.ui.adapter.GloryGameAdapter;
import com.obmerex.ka.ui.adapter.GloryGameAdapter_Factory;
import com.obmerex.ka.ui.adapter.GloryGameAdapter_MembersInjector;
import com.obmerex.ka.ui.adapter.HotGlorySkinAdapter;
import com.obmerex.ka.ui.adapter.HotGlorySkinAdapter_Factory;
import com.obmerex.ka.ui.adapter.LimitHotGameAdapter;
import com.obmerex.ka.ui.adapter.LimitHotGameAdapter_Factory;
import com.obmerex.ka.ui.adapter.PhoneHistoryAdapter;
import com.obmerex.ka.ui.adapter.PhoneHistoryAdapter_Factory;
import com.obmerex.ka.ui.adapter.PhoneHistoryAdapter_MembersInjector;
import com.obmerex.ka.ui.adapter.QuickRechargeAdapter;
import com.obmerex.ka.ui.adapter.QuickRechargeAdapter_Factory;
import com.obmerex.ka.ui.adapter.QuickRechargeAdapter_MembersInjector;
import com.obmerex.ka.ui.adapter.RechargeGameAdapter;
import com.obmerex.ka.ui.adapter.RechargeGameAdapter_Factory;
import com.obmerex.ka.ui.adapter.RechargeGameAdapter_MembersInjector;
import com.obmerex.ka.ui.adapter.RechargeHotGameAdapter;
import com.obmerex.ka.ui.adapter.RechargeHotGameAdapter_Factory;
import com.obmerex.ka.ui.adapter.RechargePetrifactionAdapter;
import com.obmerex.ka.ui.adapter.RechargePetrifactionAdapter_Factory;
import com.obmerex.ka.ui.adapter.RechargePetrifactionAdapter_MembersInjector;
import com.obmerex.ka.ui.adapter.RechargePetroleumAdapter;
import com.obmerex.ka.ui.adapter.RechargePetroleumAdapter_Factory;
import com.obmerex.ka.ui.adapter.RechargePetroleumAdapter_MembersInjector;
import com.obmerex.ka.ui.adapter.RechargePhoneCostAdapter;
import com.obmerex.ka.ui.adapter.RechargePhoneCostAdapter_Factory;
import com.obmerex.ka.ui.adapter.RechargePhoneCostAdapter_MembersInjector;
import com.obmerex.ka.ui.adapter.RechargePhoneFlowAdapter;
import com.obmerex.ka.ui.adapter.RechargePhoneFlowAdapter_Factory;
import com.obmerex.ka.ui.adapter.RechargeServiceAdapter;
import com.obmerex.ka.ui.adapter.RechargeServiceAdapter_Factory;
import com.obmerex.ka.ui.adapter.RecommendAdapter;
import com.obmerex.ka.ui.adapter.RecommendAdapter_Factory;
import com.obmerex.ka.ui.adapter.RefuelHistoryAdapter;
import com.obmerex.ka.ui.adapter.RefuelHistoryAdapter_Factory;
import com.obmerex.ka.ui.adapter.RefuelHistoryAdapter_MembersInjector;
import com.obmerex.ka.ui.adapter.SearchGameListAdapter;
import com.obmerex.ka.ui.adapter.SearchGameListAdapter_Factory;
import com.obmerex.ka.ui.adapter.SearchHistoryAdapter;
import com.obmerex.ka.ui.adapter.SearchHistoryAdapter_Factory;
import com.obmerex.ka.ui.adapter.UserSearchHistoryAdapter;
import com.obmerex.ka.ui.adapter.UserSearchHistoryAdapter_Factory;
import com.obmerex.ka.ui.adapter.WelfareAdapter;
import com.obmerex.ka.ui.adapter.WelfareAdapter_Factory;
import com.obmerex.ka.ui.fragment.AccountManageFragment;
import com.obmerex.ka.ui.fragment.AccountManageFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.ChickPlanetFragment;
import com.obmerex.ka.ui.fragment.ChickPlanetFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.EventFragment;
import com.obmerex.ka.ui.fragment.EventFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.HomeFragment;
import com.obmerex.ka.ui.fragment.HomeFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.MyFragment;
import com.obmerex.ka.ui.fragment.MyFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.RechargeFragment;
import com.obmerex.ka.ui.fragment.RechargeFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.WelfareFragment;
import com.obmerex.ka.ui.fragment.WelfareFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.cashCard.GameCardTransferFragment;
import com.obmerex.ka.ui.fragment.cashCard.GameCardTransferFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.cashCard.PhoneCardTransferFragment;
import com.obmerex.ka.ui.fragment.cashCard.PhoneCardTransferFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.event.EventBeginFragment;
import com.obmerex.ka.ui.fragment.event.EventBeginFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.event.EventEndFragment;
import com.obmerex.ka.ui.fragment.event.EventEndFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.event.EventOngoingFragment;
import com.obmerex.ka.ui.fragment.event.EventOngoingFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.order.CardTransferOrderFragment;
import com.obmerex.ka.ui.fragment.order.CardTransferOrderFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.order.GameOrderFragment;
import com.obmerex.ka.ui.fragment.order.GameOrderFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.payPassword.OverPayPwdFragment;
import com.obmerex.ka.ui.fragment.payPassword.OverPayPwdFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.payPassword.UpdatePayPwdByOldFragment;
import com.obmerex.ka.ui.fragment.payPassword.UpdatePayPwdByOldFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.payPassword.UpdatePayPwdByPhoneFragment;
import com.obmerex.ka.ui.fragment.payPassword.UpdatePayPwdByPhoneFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.rechargeGame.GloryGameAndroidFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.GloryGameAndroidFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.rechargeGame.GloryGameFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.GloryGameFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.rechargeGame.GloryGameHistoryFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.GloryGameHistoryFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.rechargeGame.GloryGameListFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.GloryGameListFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.rechargeGame.GlorySkinFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.GlorySkinFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.rechargeGame.LimitHotGameFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.LimitHotGameFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.rechargeGame.RechargeGameListFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.RechargeGameListFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.rechargeGame.SearchGameListFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.SearchGameListFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.rechargeGame.SearchHistoryFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.SearchHistoryFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.rechargeGame.SearchResultListFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.SearchResultListFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.rechargeGame.UserSearchHistoryFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.UserSearchHistoryFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.rechargeGame.XBoxDetailFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.XBoxFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.XBoxFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.rechargePhone.RechargePhoneCostFragment;
import com.obmerex.ka.ui.fragment.rechargePhone.RechargePhoneCostFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.rechargePhone.RechargePhoneFlowFragment;
import com.obmerex.ka.ui.fragment.rechargePhone.RechargePhoneFlowFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.rechargeRefuelCard.RechargePetrifactionFragment;
import com.obmerex.ka.ui.fragment.rechargeRefuelCard.RechargePetrifactionFragment_MembersInjector;
import com.obmerex.ka.ui.fragment.rechargeRefuelCard.RechargePetroleumFragment;
import com.obmerex.ka.ui.fragment.rechargeRefuelCard.RechargePetroleumFragment_MembersInjector;
import com.obmerex.ka.vp.presenter.EventPresenter;
import com.obmerex.ka.vp.presenter.EventPresenter_Factory;
import com.obmerex.ka.vp.presenter.IntegralMallPresenter;
import com.obmerex.ka.vp.presenter.IntegralMallPresenter_Factory;
import com.obmerex.ka.vp.presenter.IntegralMallPresenter_MembersInjector;
import com.obmerex.ka.vp.presenter.LimitStobPresenter;
import com.obmerex.ka.vp.presenter.LimitStobPresenter_Factory;
import com.obmerex.ka.vp.presenter.SearchPresenter;
import com.obmerex.ka.vp.presenter.SearchPresenter_Factory;
import com.obmerex.ka.vp.presenter.SearchResultPresenter;
import com.obmerex.ka.vp.presenter.SearchResultPresenter_Factory;
import com.obmerex.ka.vp.presenter.home.CashCardPresenter;
import com.obmerex.ka.vp.presenter.home.CashCardPresenter_Factory;
import com.obmerex.ka.vp.presenter.home.HomePresenter;
import com.obmerex.ka.vp.presenter.home.HomePresenter_Factory;
import com.obmerex.ka.vp.presenter.home.HomePresenter_MembersInjector;
import com.obmerex.ka.vp.presenter.home.RechargeGamePresenter;
import com.obmerex.ka.vp.presenter.home.RechargeGamePresenter_Factory;
import com.obmerex.ka.vp.presenter.home.RechargePetrifactionPresenter;
import com.obmerex.ka.vp.presenter.home.RechargePetrifactionPresenter_Factory;
import com.obmerex.ka.vp.presenter.home.RechargePhonePresenter;
import com.obmerex.ka.vp.presenter.home.RechargePhonePresenter_Factory;
import com.obmerex.ka.vp.presenter.my.GlorySkinPresenter;
import com.obmerex.ka.vp.presenter.my.GlorySkinPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.MyPresenter;
import com.obmerex.ka.vp.presenter.my.MyPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.MyPresenter_MembersInjector;
import com.obmerex.ka.vp.presenter.my.UpdatePayPwdPresenter;
import com.obmerex.ka.vp.presenter.my.UpdatePayPwdPresenter_Factory;
import com.obmerex.ka.vp.presenter.my.UpdatePayPwdPresenter_MembersInjector;
import com.obmerex.ka.vp.presenter.my.XBoxDetailPresenter;
import com.obmerex.ka.vp.presenter.my.XBoxDetailPresenter_Factory;
import com.obmerex.ka.vp.presenter.order.AccountManagePresenter;
import com.obmerex.ka.vp.presenter.order.AccountManagePresenter_Factory;
import com.obmerex.ka.vp.presenter.order.CardTransferOrderPresenter;
import com.obmerex.ka.vp.presenter.order.CardTransferOrderPresenter_Factory;
import com.obmerex.ka.vp.presenter.order.GameOrderPresenter;
import com.obmerex.ka.vp.presenter.order.GameOrderPresenter_Factory;
import com.obmerex.ka.vp.presenter.order.OrderPresenter2;
import com.obmerex.ka.vp.presenter.order.OrderPresenter2_Factory;
import com.trello.rxlifecycle.FragmentLifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements FragmentComponent with one inject method per fragment type. Instances exist only
 * through Builder, because the constructor is private. The fields below are assigned once, in
 * initialize(), and are only read after that.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Reads the account manager from the application component on each get(). All seven API members
   * injectors take it, and so do most fragment, presenter and adapter injectors.
   */
  private Provider<AccountManager> getAccountManagerProvider;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  private MembersInjector<HomePresenter> homePresenterMembersInjector;
  private MembersInjector<CommApi> commApiMembersInjector;
  private Provider<CommApi> commApiProvider;
  /**
   * Fragment-side context. It is wrapped in ScopedProvider, so the first get() reaches the module
   * and later calls reuse that Context for this component instance. The adapters and presenters
   * built here take this provider, not the application one.
   */
  private Provider<Context> getContextProvider;
  private MembersInjector<GameApi> gameApiMembersInjector;
  /**
   * Application context read from the application component on each get(). GameApi, AccountApi and
   * the five local history managers take this provider instead of the fragment context.
   */
  private Provider<Context> applicationContextProvider;
  private Provider<GameApi> gameApiProvider;
  private MembersInjector<AccountApi> accountApiMembersInjector;
  private Provider<AccountApi> accountApiProvider;
  private MembersInjector<AppMegApi> appMegApiMembersInjector;
  private Provider<AppMegApi> appMegApiProvider;
  private MembersInjector<CacheApi> cacheApiMembersInjector;
  private Provider<CacheApi> cacheApiProvider;
  /**
   * Lifecycle source from FragmentModule, cached by ScopedProvider. Only HomePresenter and
   * EventPresenter take it.
   */
  private Provider<FragmentLifecycleProvider> getFragmentLifecycleProvider;
  private Provider<HomePresenter> homePresenterProvider;
  private MembersInjector<QuickRechargeAdapter> quickRechargeAdapterMembersInjector;
  private Provider<QuickRechargeAdapter> quickRechargeAdapterProvider;
  private Provider<RecommendAdapter> recommendAdapterProvider;
  private MembersInjector<RechargeFragment> rechargeFragmentMembersInjector;
  private MembersInjector<OrderApi> orderApiMembersInjector;
  /**
   * One provider object feeds four presenters: game order, card transfer order, cash card and
   * OrderPresenter2.
   */
  private Provider<OrderApi> orderApiProvider;
  private Provider<GameOrderPresenter> gameOrderPresenterProvider;
  private Provider<GameOrderAdapter> gameOrderAdapterProvider;
  private MembersInjector<GameOrderFragment> gameOrderFragmentMembersInjector;
  private Provider<CardTransferOrderPresenter> cardTransferOrderPresenterProvider;
  private Provider<CardTransferOrderAdapter> cardTransferOrderAdapterProvider;
  private MembersInjector<CardTransferOrderFragment> cardTransferOrderFragmentMembersInjector;
  private MembersInjector<MyPresenter> myPresenterMembersInjector;
  private Provider<MyPresenter> myPresenterProvider;
  private MembersInjector<MyFragment> myFragmentMembersInjector;
  private MembersInjector<IntegralMallPresenter> integralMallPresenterMembersInjector;
  private Provider<IntegralMallPresenter> integralMallPresenterProvider;
  private MembersInjector<ChickPlanetFragment> chickPlanetFragmentMembersInjector;
  private Provider<CashCardPresenter> cashCardPresenterProvider;
  private MembersInjector<GameCardTransferFragment> gameCardTransferFragmentMembersInjector;
  private MembersInjector<PhoneCardTransferFragment> phoneCardTransferFragmentMembersInjector;
  private Provider<RechargeHotGameAdapter> rechargeHotGameAdapterProvider;
  private MembersInjector<RechargeGameAdapter> rechargeGameAdapterMembersInjector;
  private Provider<RechargeGameAdapter> rechargeGameAdapterProvider;
  /**
   * Shared by RechargeGameListFragment, SearchGameListFragment and SearchHistoryFragment.
   */
  private Provider<RechargeGamePresenter> rechargeGamePresenterProvider;
  private MembersInjector<RechargeGameListFragment> rechargeGameListFragmentMembersInjector;
  private Provider<SearchGameListAdapter> searchGameListAdapterProvider;
  private Provider<HistoryManager> historyManagerProvider;
  private MembersInjector<SearchGameListFragment> searchGameListFragmentMembersInjector;
  private Provider<SearchHistoryAdapter> searchHistoryAdapterProvider;
  private MembersInjector<SearchHistoryFragment> searchHistoryFragmentMembersInjector;
  private MembersInjector<PhoneApi> phoneApiMembersInjector;
  private Provider<PhoneApi> phoneApiProvider;
  /**
   * Shared by the phone cost and phone flow fragments. Those two fragments also share the phone
   * history manager, the phone history adapter and the welfare adapter providers.
   */
  private Provider<RechargePhonePresenter> rechargePhonePresenterProvider;
  private MembersInjector<RechargePhoneCostAdapter> rechargePhoneCostAdapterMembersInjector;
  private Provider<RechargePhoneCostAdapter> rechargePhoneCostAdapterProvider;
  private Provider<PhoneHistoryManager> phoneHistoryManagerProvider;
  private MembersInjector<PhoneHistoryAdapter> phoneHistoryAdapterMembersInjector;
  private Provider<PhoneHistoryAdapter> phoneHistoryAdapterProvider;
  /**
   * The most widely shared adapter provider. It goes to the phone cost, phone flow, petrifaction,
   * petroleum, XBox, glory skin and welfare fragments.
   */
  private Provider<WelfareAdapter> welfareAdapterProvider;
  private MembersInjector<RechargePhoneCostFragment> rechargePhoneCostFragmentMembersInjector;
  private Provider<RechargePhoneFlowAdapter> rechargePhoneFlowAdapterProvider;
  private MembersInjector<RechargePhoneFlowFragment> rechargePhoneFlowFragmentMembersInjector;
  /**
   * Feeds EventAdapter's members injector as well as the three event fragments, so it has to be
   * created before the adapter.
   */
  private Provider<EventPresenter> eventPresenterProvider;
  private MembersInjector<EventAdapter> eventAdapterMembersInjector;
  private Provider<EventAdapter> eventAdapterProvider;
  private MembersInjector<EventOngoingFragment> eventOngoingFragmentMembersInjector;
  private MembersInjector<EventBeginFragment> eventBeginFragmentMembersInjector;
  private MembersInjector<EventEndFragment> eventEndFragmentMembersInjector;
  private MembersInjector<UpdatePayPwdPresenter> updatePayPwdPresenterMembersInjector;
  /**
   * Shared by the three pay-password fragments: update by old password, over-pay, and update by
   * phone.
   */
  private Provider<UpdatePayPwdPresenter> updatePayPwdPresenterProvider;
  private MembersInjector<UpdatePayPwdByOldFragment> updatePayPwdByOldFragmentMembersInjector;
  private MembersInjector<OverPayPwdFragment> overPayPwdFragmentMembersInjector;
  private MembersInjector<UpdatePayPwdByPhoneFragment> updatePayPwdByPhoneFragmentMembersInjector;
  /**
   * Read by both UserSearchHistoryFragment and SearchResultListFragment.
   */
  private Provider<SearchHistoryManager> searchHistoryManagerProvider;
  private Provider<SearchPresenter> searchPresenterProvider;
  private Provider<UserSearchHistoryAdapter> userSearchHistoryAdapterProvider;
  private MembersInjector<UserSearchHistoryFragment> userSearchHistoryFragmentMembersInjector;
  /**
   * Goes into ActivityCenterAdapter's members and into SearchResultListFragment.
   */
  private Provider<SearchResultPresenter> searchResultPresenterProvider;
  private Provider<RechargeServiceAdapter> rechargeServiceAdapterProvider;
  private Provider<EggMallAdapter> eggMallAdapterProvider;
  private MembersInjector<ActivityCenterAdapter> activityCenterAdapterMembersInjector;
  private Provider<ActivityCenterAdapter> activityCenterAdapterProvider;
  private MembersInjector<SearchResultListFragment> searchResultListFragmentMembersInjector;
  private Provider<LimitHotGameAdapter> limitHotGameAdapterProvider;
  private Provider<LimitStobPresenter> limitStobPresenterProvider;
  private MembersInjector<LimitHotGameFragment> limitHotGameFragmentMembersInjector;
  /**
   * Both refuel-card fragments, petrifaction and petroleum, take this same presenter provider.
   */
  private Provider<RechargePetrifactionPresenter> rechargePetrifactionPresenterProvider;
  private MembersInjector<RechargePetrifactionAdapter> rechargePetrifactionAdapterMembersInjector;
  private Provider<RechargePetrifactionAdapter> rechargePetrifactionAdapterProvider;
  private MembersInjector<RefuelHistoryAdapter> refuelHistoryAdapterMembersInjector;
  /**
   * Shared by both refuel-card fragments. Their history managers differ: one uses
   * RefuelHistoryManager and the other RefuelZSYHistoryManager.
   */
  private Provider<RefuelHistoryAdapter> refuelHistoryAdapterProvider;
  private Provider<RefuelHistoryManager> refuelHistoryManagerProvider;
  private MembersInjector<RechargePetrifactionFragment> rechargePetrifactionFragmentMembersInjector;
  private MembersInjector<RechargePetroleumAdapter> rechargePetroleumAdapterMembersInjector;
  private Provider<RechargePetroleumAdapter> rechargePetroleumAdapterProvider;
  private Provider<RefuelZSYHistoryManager> refuelZSYHistoryManagerProvider;
  private MembersInjector<RechargePetroleumFragment> rechargePetroleumFragmentMembersInjector;
  private Provider<HotGlorySkinAdapter> hotGlorySkinAdapterProvider;
  private MembersInjector<GloryGameAdapter> gloryGameAdapterMembersInjector;
  /**
   * The only dependency of the four glory game fragments.
   */
  private Provider<GloryGameAdapter> gloryGameAdapterProvider;
  private MembersInjector<GloryGameFragment> gloryGameFragmentMembersInjector;
  private MembersInjector<GloryGameAndroidFragment> gloryGameAndroidFragmentMembersInjector;
  private MembersInjector<GloryGameHistoryFragment> gloryGameHistoryFragmentMembersInjector;
  private MembersInjector<GloryGameListFragment> gloryGameListFragmentMembersInjector;
  private Provider<AccountManageAdapter> accountManageAdapterProvider;
  private Provider<AccountManagePresenter> accountManagePresenterProvider;
  private MembersInjector<AccountManageFragment> accountManageFragmentMembersInjector;
  /**
   * Consumed by XBoxFragment's injector. XBoxDetailFragment has no injector field of its own.
   */
  private Provider<XBoxDetailPresenter> xBoxDetailPresenterProvider;
  private MembersInjector<XBoxFragment> xBoxFragmentMembersInjector;
  private Provider<GlorySkinPresenter> glorySkinPresenterProvider;
  private MembersInjector<GlorySkinFragment> glorySkinFragmentMembersInjector;
  private MembersInjector<WelfareFragment> welfareFragmentMembersInjector;
  /**
   * Used only by EventFragment's members injector.
   */
  private Provider<OrderPresenter2> orderPresenter2Provider;
  private MembersInjector<EventFragment> eventFragmentMembersInjector;

  /**
   * Reached only from build(), which passes a non-null builder after its own checks. The assert
   * fires only when the runtime has assertions enabled.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Usage: builder().applicationComponent(app).fragmentModule(module).build(). Leaving out either
   * setter makes build() throw IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each create call receives the value its provider fields hold
   * at that moment, so a provider must be assigned above every factory or injector that names it.
   * For example, moving orderApiProvider below gameOrderPresenterProvider would hand that factory
   * null. The raw MembersInjector casts let the generic no-op injector fit each typed
   * supertype-injector parameter, and that is why unchecked warnings are suppressed here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Nothing is cached at this level. A null from getAccountManager() becomes a
    // NullPointerException when a consumer calls get() during injection, not when build() runs.
    this.getAccountManagerProvider = new Factory<AccountManager>() {
      @Override
      public AccountManager get() {
        // builder.applicationComponent is read at call time, not captured at construction. Calling
        // the same builder's setter with another component after build() therefore changes what
        // this provider returns.
        AccountManager provided = builder.applicationComponent.getAccountManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // HomeFragment receives only the account manager. The no-op first argument stands for the
    // superclass members, which need nothing here.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getAccountManagerProvider);
    // Must come before homePresenterProvider, whose factory takes this injector to fill the
    // presenter's account manager after construction.
    this.homePresenterMembersInjector =
        HomePresenter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getAccountManagerProvider);
    // The module's getContext is reached on the first get() only; later calls return the cached
    // value.
    this.getContextProvider =
        ScopedProvider.create(
            FragmentModule_GetContextFactory.create(builder.fragmentModule));
    // Each API type follows the same two steps: a members injector carrying the account manager,
    // then a factory that applies it. CommApi, AppMegApi, CacheApi, OrderApi and PhoneApi
    // factories need nothing else.
    this.commApiMembersInjector = CommApi_MembersInjector.create(getAccountManagerProvider);
    this.commApiProvider = CommApi_Factory.create(commApiMembersInjector);
    this.gameApiMembersInjector = GameApi_MembersInjector.create(getAccountManagerProvider);
    // Same null check as the account manager factory. A null application context surfaces as a
    // NullPointerException at the first get().
    this.applicationContextProvider = new Factory<Context>() {
      @Override
      public Context get() {
        Context provided = builder.applicationComponent.getContext();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // GameApi and AccountApi also need the application context, so they come after
    // applicationContextProvider is set.
    this.gameApiProvider = GameApi_Factory.create(gameApiMembersInjector, applicationContextProvider);
    this.accountApiMembersInjector = AccountApi_MembersInjector.create(getAccountManagerProvider);
    this.accountApiProvider =
        AccountApi_Factory.create(accountApiMembersInjector, applicationContextProvider);
    this.appMegApiMembersInjector = AppMegApi_MembersInjector.create(getAccountManagerProvider);
    this.appMegApiProvider = AppMegApi_Factory.create(appMegApiMembersInjector);
    this.cacheApiMembersInjector = CacheApi_MembersInjector.create(getAccountManagerProvider);
    this.cacheApiProvider = CacheApi_Factory.create(cacheApiMembersInjector);
    // Scoped like the context, so HomePresenter and EventPresenter see the same lifecycle provider
    // object within this component.
    this.getFragmentLifecycleProvider =
        ScopedProvider.create(
            FragmentModule_GetFragmentLifecycleProviderFactory.create(builder.fragmentModule));
    // Takes eight inputs: its members injector, the fragment context, five API providers (comm,
    // game, account, app message, cache), a DownLoadApi factory created inline and not stored, and
    // the lifecycle provider. Every stored provider named here is assigned above.
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            homePresenterMembersInjector,
            getContextProvider,
            commApiProvider,
            gameApiProvider,
            accountApiProvider,
            appMegApiProvider,
            cacheApiProvider,
            DownLoadApi_Factory.create(),
            getFragmentLifecycleProvider);
    // QuickRechargeAdapter needs an account manager injected after construction. RecommendAdapter
    // just below needs only the context, so it gets the no-op injector.
    this.quickRechargeAdapterMembersInjector =
        QuickRechargeAdapter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getAccountManagerProvider);
    this.quickRechargeAdapterProvider =
        QuickRechargeAdapter_Factory.create(
            quickRechargeAdapterMembersInjector, getContextProvider);
    this.recommendAdapterProvider =
        RecommendAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), getContextProvider);
    // RechargeFragment receives HomePresenter plus two adapters and the account manager. Arguments
    // are positional, so they must match the order of create's parameters.
    this.rechargeFragmentMembersInjector =
        RechargeFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            homePresenterProvider,
            quickRechargeAdapterProvider,
            getAccountManagerProvider,
            recommendAdapterProvider);
    // OrderApi needs no context. It feeds the four order-related presenters set up below.
    this.orderApiMembersInjector = OrderApi_MembersInjector.create(getAccountManagerProvider);
    this.orderApiProvider = OrderApi_Factory.create(orderApiMembersInjector);
    // Built from the fragment context and the order API only. It has no post-construction members.
    this.gameOrderPresenterProvider =
        GameOrderPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getContextProvider, orderApiProvider);
    this.gameOrderAdapterProvider =
        GameOrderAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getContextProvider);
    // GameOrderFragment takes presenter, adapter, then account manager. CardTransferOrderFragment
    // below lists the account manager first, because each create has its own parameter order.
    this.gameOrderFragmentMembersInjector =
        GameOrderFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            gameOrderPresenterProvider,
            gameOrderAdapterProvider,
            getAccountManagerProvider);
    // Mirrors the game order wiring: the same context and OrderApi providers feed a different
    // presenter type.
    this.cardTransferOrderPresenterProvider =
        CardTransferOrderPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getContextProvider, orderApiProvider);
    this.cardTransferOrderAdapterProvider =
        CardTransferOrderAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getContextProvider);
    // Unlike GameOrderFragment, the account manager is the first provider here. The positions
    // follow this injector's create signature.
    this.cardTransferOrderFragmentMembersInjector =
        CardTransferOrderFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            getAccountManagerProvider,
            cardTransferOrderPresenterProvider,
            cardTransferOrderAdapterProvider);
    // MyPresenter's injector fills the account manager. Its factory, next, takes the context and
    // four APIs: account, app message, comm and game.
    this.myPresenterMembersInjector =
        MyPresenter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getAccountManagerProvider);
    this.myPresenterProvider =
        MyPresenter_Factory.create(
            myPresenterMembersInjector,
            getContextProvider,
            accountApiProvider,
            appMegApiProvider,
            commApiProvider,
            gameApiProvider);
    // MyFragment receives the account manager and MyPresenter.
    this.myFragmentMembersInjector =
        MyFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getAccountManagerProvider, myPresenterProvider);
    // IntegralMallPresenter also has an account manager member. Its factory builds a second,
    // separate DownLoadApi factory inline.
    this.integralMallPresenterMembersInjector =
        IntegralMallPresenter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getAccountManagerProvider);
    this.integralMallPresenterProvider =
        IntegralMallPresenter_Factory.create(
            integralMallPresenterMembersInjector,
            getContextProvider,
            appMegApiProvider,
            DownLoadApi_Factory.create(),
            cacheApiProvider,
            gameApiProvider,
            accountApiProvider);
    // ChickPlanetFragment takes IntegralMallPresenter, so that presenter's provider must be set
    // first.
    this.chickPlanetFragmentMembersInjector =
        ChickPlanetFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            getAccountManagerProvider,
            integralMallPresenterProvider);
    // One provider serves both card transfer fragments. Each of them also receives the account
    // manager.
    this.cashCardPresenterProvider =
        CashCardPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getContextProvider, orderApiProvider);
    this.gameCardTransferFragmentMembersInjector =
        GameCardTransferFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            cashCardPresenterProvider,
            getAccountManagerProvider);
    this.phoneCardTransferFragmentMembersInjector =
        PhoneCardTransferFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            cashCardPresenterProvider,
            getAccountManagerProvider);
    // This adapter is not given to any fragment. It is injected into RechargeGameAdapter's
    // members, so it must exist before that injector.
    this.rechargeHotGameAdapterProvider =
        RechargeHotGameAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getContextProvider);
    this.rechargeGameAdapterMembersInjector =
        RechargeGameAdapter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), rechargeHotGameAdapterProvider);
    // RechargeGameAdapter is built with the fragment context, and then its hot-game adapter member
    // is filled.
    this.rechargeGameAdapterProvider =
        RechargeGameAdapter_Factory.create(rechargeGameAdapterMembersInjector, getContextProvider);
    // Uses the game and cache APIs. Three game list and search fragments below share this
    // provider.
    this.rechargeGamePresenterProvider =
        RechargeGamePresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getContextProvider,
            gameApiProvider,
            cacheApiProvider);
    this.rechargeGameListFragmentMembersInjector =
        RechargeGameListFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            rechargeGameAdapterProvider,
            rechargeGamePresenterProvider);
    this.searchGameListAdapterProvider =
        SearchGameListAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getContextProvider);
    // Takes the application context. SearchGameListFragment and SearchHistoryFragment both receive
    // it along with the shared game presenter.
    this.historyManagerProvider = HistoryManager_Factory.create(applicationContextProvider);
    this.searchGameListFragmentMembersInjector =
        SearchGameListFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            rechargeGamePresenterProvider,
            searchGameListAdapterProvider,
            historyManagerProvider);
    this.searchHistoryAdapterProvider =
        SearchHistoryAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getContextProvider);
    // Same three dependency types as SearchGameListFragment, but with a different adapter and in a
    // different argument order.
    this.searchHistoryFragmentMembersInjector =
        SearchHistoryFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            searchHistoryAdapterProvider,
            historyManagerProvider,
            rechargeGamePresenterProvider);
    // PhoneApi follows the same injector-then-factory pattern and needs only the account manager.
    this.phoneApiMembersInjector = PhoneApi_MembersInjector.create(getAccountManagerProvider);
    this.phoneApiProvider = PhoneApi_Factory.create(phoneApiMembersInjector);
    // Combines the phone API with comm, cache, game and account APIs. All five are assigned above.
    this.rechargePhonePresenterProvider =
        RechargePhonePresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getContextProvider,
            phoneApiProvider,
            commApiProvider,
            cacheApiProvider,
            gameApiProvider,
            accountApiProvider);
    // The phone cost adapter and the phone history adapter each have an account manager member.
    // The plain flow adapter further down has none.
    this.rechargePhoneCostAdapterMembersInjector =
        RechargePhoneCostAdapter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getAccountManagerProvider);
    this.rechargePhoneCostAdapterProvider =
        RechargePhoneCostAdapter_Factory.create(
            rechargePhoneCostAdapterMembersInjector, getContextProvider);
    // Stores phone history through the application context, not the fragment context.
    this.phoneHistoryManagerProvider = PhoneHistoryManager_Factory.create(applicationContextProvider);
    this.phoneHistoryAdapterMembersInjector =
        PhoneHistoryAdapter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getAccountManagerProvider);
    this.phoneHistoryAdapterProvider =
        PhoneHistoryAdapter_Factory.create(phoneHistoryAdapterMembersInjector, getContextProvider);
    this.welfareAdapterProvider =
        WelfareAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), getContextProvider);
    // The phone cost fragment takes six providers. The phone flow fragment takes the same ones
    // except that its second adapter is the flow adapter.
    this.rechargePhoneCostFragmentMembersInjector =
        RechargePhoneCostFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            rechargePhonePresenterProvider,
            rechargePhoneCostAdapterProvider,
            getAccountManagerProvider,
            phoneHistoryManagerProvider,
            phoneHistoryAdapterProvider,
            welfareAdapterProvider);
    this.rechargePhoneFlowAdapterProvider =
        RechargePhoneFlowAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getContextProvider);
    this.rechargePhoneFlowFragmentMembersInjector =
        RechargePhoneFlowFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            rechargePhonePresenterProvider,
            rechargePhoneFlowAdapterProvider,
            getAccountManagerProvider,
            phoneHistoryManagerProvider,
            phoneHistoryAdapterProvider,
            welfareAdapterProvider);
    // One of two presenters here that take the lifecycle provider, next to game, app message and
    // cache APIs.
    this.eventPresenterProvider =
        EventPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getContextProvider,
            gameApiProvider,
            appMegApiProvider,
            cacheApiProvider,
            getFragmentLifecycleProvider);
    // EventAdapter holds an EventPresenter member, so the presenter provider must already be
    // assigned here.
    this.eventAdapterMembersInjector =
        EventAdapter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), eventPresenterProvider);
    this.eventAdapterProvider =
        EventAdapter_Factory.create(eventAdapterMembersInjector, getContextProvider);
    // The ongoing, begin and end event fragments share identical wiring: the same adapter and
    // presenter providers.
    this.eventOngoingFragmentMembersInjector =
        EventOngoingFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), eventAdapterProvider, eventPresenterProvider);
    this.eventBeginFragmentMembersInjector =
        EventBeginFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), eventAdapterProvider, eventPresenterProvider);
    this.eventEndFragmentMembersInjector =
        EventEndFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), eventAdapterProvider, eventPresenterProvider);
    this.updatePayPwdPresenterMembersInjector =
        UpdatePayPwdPresenter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getAccountManagerProvider);
    // The factory takes the account API. The injector just above adds the account manager after
    // construction.
    this.updatePayPwdPresenterProvider =
        UpdatePayPwdPresenter_Factory.create(
            updatePayPwdPresenterMembersInjector, getContextProvider, accountApiProvider);
    this.updatePayPwdByOldFragmentMembersInjector =
        UpdatePayPwdByOldFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), updatePayPwdPresenterProvider);
    // The over-pay and update-by-phone fragments also receive the account manager. The
    // update-by-old fragment receives only the presenter.
    this.overPayPwdFragmentMembersInjector =
        OverPayPwdFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            updatePayPwdPresenterProvider,
            getAccountManagerProvider);
    this.updatePayPwdByPhoneFragmentMembersInjector =
        UpdatePayPwdByPhoneFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            updatePayPwdPresenterProvider,
            getAccountManagerProvider);
    // Needs the application context. The user search history and search result fragments both take
    // it.
    this.searchHistoryManagerProvider =
        SearchHistoryManager_Factory.create(applicationContextProvider);
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getContextProvider,
            accountApiProvider,
            gameApiProvider,
            cacheApiProvider);
    this.userSearchHistoryAdapterProvider =
        UserSearchHistoryAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getContextProvider);
    // Receives the history manager, the search presenter, its adapter and the account manager, in
    // this positional order.
    this.userSearchHistoryFragmentMembersInjector =
        UserSearchHistoryFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            searchHistoryManagerProvider,
            searchPresenterProvider,
            userSearchHistoryAdapterProvider,
            getAccountManagerProvider);
    // Built from the game and cache APIs. ActivityCenterAdapter's injector takes it, so it comes
    // first.
    this.searchResultPresenterProvider =
        SearchResultPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getContextProvider,
            gameApiProvider,
            cacheApiProvider);
    this.rechargeServiceAdapterProvider =
        RechargeServiceAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getContextProvider);
    this.eggMallAdapterProvider =
        EggMallAdapter_Factory.create((MembersInjector) MembersInjectors.noOp(), getContextProvider);
    this.activityCenterAdapterMembersInjector =
        ActivityCenterAdapter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), searchResultPresenterProvider);
    this.activityCenterAdapterProvider =
        ActivityCenterAdapter_Factory.create(
            activityCenterAdapterMembersInjector, getContextProvider);
    // Takes six providers, including two adapters with no post-construction members and the
    // activity center adapter, which has its presenter injected.
    this.searchResultListFragmentMembersInjector =
        SearchResultListFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            getAccountManagerProvider,
            searchResultPresenterProvider,
            rechargeServiceAdapterProvider,
            eggMallAdapterProvider,
            searchHistoryManagerProvider,
            activityCenterAdapterProvider);
    this.limitHotGameAdapterProvider =
        LimitHotGameAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getContextProvider);
    // Uses comm, cache and game APIs. Only LimitHotGameFragment consumes it.
    this.limitStobPresenterProvider =
        LimitStobPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getContextProvider,
            commApiProvider,
            cacheApiProvider,
            gameApiProvider);
    this.limitHotGameFragmentMembersInjector =
        LimitHotGameFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            limitHotGameAdapterProvider,
            limitStobPresenterProvider,
            getAccountManagerProvider);
    // Shared by both refuel-card fragments. It takes comm, game, cache and account APIs.
    this.rechargePetrifactionPresenterProvider =
        RechargePetrifactionPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getContextProvider,
            commApiProvider,
            gameApiProvider,
            cacheApiProvider,
            accountApiProvider);
    this.rechargePetrifactionAdapterMembersInjector =
        RechargePetrifactionAdapter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getAccountManagerProvider);
    this.rechargePetrifactionAdapterProvider =
        RechargePetrifactionAdapter_Factory.create(
            rechargePetrifactionAdapterMembersInjector, getContextProvider);
    // RefuelHistoryAdapter gets an account manager member. The same adapter provider serves both
    // refuel fragments.
    this.refuelHistoryAdapterMembersInjector =
        RefuelHistoryAdapter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getAccountManagerProvider);
    this.refuelHistoryAdapterProvider =
        RefuelHistoryAdapter_Factory.create(
            refuelHistoryAdapterMembersInjector, getContextProvider);
    // Each refuel fragment gets its own history manager type. This one goes to the petrifaction
    // fragment.
    this.refuelHistoryManagerProvider = RefuelHistoryManager_Factory.create(applicationContextProvider);
    this.rechargePetrifactionFragmentMembersInjector =
        RechargePetrifactionFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            welfareAdapterProvider,
            rechargePetrifactionPresenterProvider,
            rechargePetrifactionAdapterProvider,
            getAccountManagerProvider,
            refuelHistoryAdapterProvider,
            refuelHistoryManagerProvider);
    this.rechargePetroleumAdapterMembersInjector =
        RechargePetroleumAdapter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), getAccountManagerProvider);
    this.rechargePetroleumAdapterProvider =
        RechargePetroleumAdapter_Factory.create(
            rechargePetroleumAdapterMembersInjector, getContextProvider);
    // The counterpart manager used only by the petroleum fragment.
    this.refuelZSYHistoryManagerProvider =
        RefuelZSYHistoryManager_Factory.create(applicationContextProvider);
    // Same shape as the petrifaction fragment, and it reuses that presenter. It differs only in
    // its adapter and its history manager.
    this.rechargePetroleumFragmentMembersInjector =
        RechargePetroleumFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            welfareAdapterProvider,
            rechargePetrifactionPresenterProvider,
            rechargePetroleumAdapterProvider,
            getAccountManagerProvider,
            refuelHistoryAdapterProvider,
            refuelZSYHistoryManagerProvider);
    // Used only as a member of GloryGameAdapter, and so it is assigned just before that injector.
    this.hotGlorySkinAdapterProvider =
        HotGlorySkinAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getContextProvider);
    this.gloryGameAdapterMembersInjector =
        GloryGameAdapter_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), hotGlorySkinAdapterProvider);
    this.gloryGameAdapterProvider =
        GloryGameAdapter_Factory.create(gloryGameAdapterMembersInjector, getContextProvider);
    // The four glory game fragments each receive only the glory game adapter provider.
    this.gloryGameFragmentMembersInjector =
        GloryGameFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), gloryGameAdapterProvider);
    this.gloryGameAndroidFragmentMembersInjector =
        GloryGameAndroidFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), gloryGameAdapterProvider);
    this.gloryGameHistoryFragmentMembersInjector =
        GloryGameHistoryFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), gloryGameAdapterProvider);
    this.gloryGameListFragmentMembersInjector =
        GloryGameListFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), gloryGameAdapterProvider);
    this.accountManageAdapterProvider =
        AccountManageAdapter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(), getContextProvider);
    // Uses the cache and account APIs. Only AccountManageFragment takes it.
    this.accountManagePresenterProvider =
        AccountManagePresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getContextProvider,
            cacheApiProvider,
            accountApiProvider);
    this.accountManageFragmentMembersInjector =
        AccountManageFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            accountManageAdapterProvider,
            accountManagePresenterProvider,
            getAccountManagerProvider);
    // Takes only the context and game API. It is injected into XBoxFragment, next to the welfare
    // adapter and the account manager.
    this.xBoxDetailPresenterProvider =
        XBoxDetailPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getContextProvider,
            gameApiProvider);
    this.xBoxFragmentMembersInjector =
        XBoxFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            welfareAdapterProvider,
            getAccountManagerProvider,
            xBoxDetailPresenterProvider);
    // Feeds GlorySkinFragment together with the shared welfare adapter and the account manager.
    this.glorySkinPresenterProvider =
        GlorySkinPresenter_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getContextProvider,
            gameApiProvider,
            cacheApiProvider);
    this.glorySkinFragmentMembersInjector =
        GlorySkinFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            welfareAdapterProvider,
            glorySkinPresenterProvider,
            getAccountManagerProvider);
    // WelfareFragment needs only the shared welfare adapter and the account manager.
    this.welfareFragmentMembersInjector =
        WelfareFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            welfareAdapterProvider,
            getAccountManagerProvider);
    // Combines the order, cache and account APIs. EventFragment is its only consumer.
    this.orderPresenter2Provider =
        OrderPresenter2_Factory.create(
            (MembersInjector) MembersInjectors.noOp(),
            getContextProvider,
            orderApiProvider,
            cacheApiProvider,
            accountApiProvider);
    // Last assignment. Every provider it names is already set, so all injectors are ready before
    // construction finishes.
    this.eventFragmentMembersInjector =
        EventFragment_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), orderPresenter2Provider, getAccountManagerProvider);
  }

  /**
   * HomeFragment gets just its account manager, filled by the injector prepared in initialize().
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  /**
   * Fills HomePresenter, both adapters and the account manager. The presenter and adapters come
   * from factories, not the scoped cache.
   */
  @Override
  public void inject(RechargeFragment rechargeFragment) {
    rechargeFragmentMembersInjector.injectMembers(rechargeFragment);
  }

  @Override
  public void inject(GameOrderFragment gameOrderFragment) {
    gameOrderFragmentMembersInjector.injectMembers(gameOrderFragment);
  }

  @Override
  public void inject(CardTransferOrderFragment cardTransferOrderFragment) {
    cardTransferOrderFragmentMembersInjector.injectMembers(cardTransferOrderFragment);
  }

  @Override
  public void inject(MyFragment myFragment) {
    myFragmentMembersInjector.injectMembers(myFragment);
  }

  /**
   * ChickPlanetFragment gets IntegralMallPresenter and the account manager.
   */
  @Override
  public void inject(ChickPlanetFragment chickPlanetFragment) {
    chickPlanetFragmentMembersInjector.injectMembers(chickPlanetFragment);
  }

  @Override
  public void inject(GameCardTransferFragment gameCardTransferFragment) {
    gameCardTransferFragmentMembersInjector.injectMembers(gameCardTransferFragment);
  }

  @Override
  public void inject(PhoneCardTransferFragment phoneCardTransferFragment) {
    phoneCardTransferFragmentMembersInjector.injectMembers(phoneCardTransferFragment);
  }

  @Override
  public void inject(RechargeGameListFragment rechargeGameListFragment) {
    rechargeGameListFragmentMembersInjector.injectMembers(rechargeGameListFragment);
  }

  @Override
  public void inject(SearchGameListFragment searchGameListFragment) {
    searchGameListFragmentMembersInjector.injectMembers(searchGameListFragment);
  }

  @Override
  public void inject(SearchHistoryFragment searchHistoryFragment) {
    searchHistoryFragmentMembersInjector.injectMembers(searchHistoryFragment);
  }

  @Override
  public void inject(RechargePhoneCostFragment rechargePhoneCostFragment) {
    rechargePhoneCostFragmentMembersInjector.injectMembers(rechargePhoneCostFragment);
  }

  @Override
  public void inject(RechargePhoneFlowFragment rechargePhoneFlowFragment) {
    rechargePhoneFlowFragmentMembersInjector.injectMembers(rechargePhoneFlowFragment);
  }

  /**
   * The three event fragments are filled from the same adapter and presenter providers.
   */
  @Override
  public void inject(EventOngoingFragment eventOngoingFragment) {
    eventOngoingFragmentMembersInjector.injectMembers(eventOngoingFragment);
  }

  @Override
  public void inject(EventBeginFragment eventBeginFragment) {
    eventBeginFragmentMembersInjector.injectMembers(eventBeginFragment);
  }

  @Override
  public void inject(EventEndFragment eventEndFragment) {
    eventEndFragmentMembersInjector.injectMembers(eventEndFragment);
  }

  @Override
  public void inject(UpdatePayPwdByOldFragment updatePayPwdByOldFragment) {
    updatePayPwdByOldFragmentMembersInjector.injectMembers(updatePayPwdByOldFragment);
  }

  @Override
  public void inject(OverPayPwdFragment overPayPwdFragment) {
    overPayPwdFragmentMembersInjector.injectMembers(overPayPwdFragment);
  }

  @Override
  public void inject(UpdatePayPwdByPhoneFragment updatePayPwdByPhoneFragment) {
    updatePayPwdByPhoneFragmentMembersInjector.injectMembers(updatePayPwdByPhoneFragment);
  }

  @Override
  public void inject(UserSearchHistoryFragment userSearchHistoryFragment) {
    userSearchHistoryFragmentMembersInjector.injectMembers(userSearchHistoryFragment);
  }

  @Override
  public void inject(SearchResultListFragment searchResultListFragment) {
    searchResultListFragmentMembersInjector.injectMembers(searchResultListFragment);
  }

  @Override
  public void inject(LimitHotGameFragment limitHotGameFragment) {
    limitHotGameFragmentMembersInjector.injectMembers(limitHotGameFragment);
  }

  /**
   * Fills the petrifaction fragment's welfare adapter, presenter, adapters, account manager and
   * RefuelHistoryManager.
   */
  @Override
  public void inject(RechargePetrifactionFragment rechargePetrifactionFragment) {
    rechargePetrifactionFragmentMembersInjector.injectMembers(rechargePetrifactionFragment);
  }

  /**
   * Like the petrifaction case, but with the petroleum adapter and RefuelZSYHistoryManager.
   */
  @Override
  public void inject(RechargePetroleumFragment rechargePetroleumFragment) {
    rechargePetroleumFragmentMembersInjector.injectMembers(rechargePetroleumFragment);
  }

  @Override
  public void inject(GloryGameFragment gloryGameFragment) {
    gloryGameFragmentMembersInjector.injectMembers(gloryGameFragment);
  }

  @Override
  public void inject(GloryGameAndroidFragment gameAndroidFragment) {
    gloryGameAndroidFragmentMembersInjector.injectMembers(gameAndroidFragment);
  }

  @Override
  public void inject(GloryGameHistoryFragment gloryGameHistoryFragment) {
    gloryGameHistoryFragmentMembersInjector.injectMembers(gloryGameHistoryFragment);
  }

  @Override
  public void inject(GloryGameListFragment gloryGameListFragment) {
    gloryGameListFragmentMembersInjector.injectMembers(gloryGameListFragment);
  }

  @Override
  public void inject(AccountManageFragment accountManageFragment) {
    accountManageFragmentMembersInjector.injectMembers(accountManageFragment);
  }

  /**
   * Unlike the other inject methods, this uses the library's no-op injector directly, so the
   * fragment's members are left as they are.
   */
  @Override
  public void inject(XBoxDetailFragment xBoxDetailFragment) {
    MembersInjectors.noOp().injectMembers(xBoxDetailFragment);
  }

  @Override
  public void inject(XBoxFragment xBoxFragment) {
    xBoxFragmentMembersInjector.injectMembers(xBoxFragment);
  }

  @Override
  public void inject(GlorySkinFragment glorySkinFragment) {
    glorySkinFragmentMembersInjector.injectMembers(glorySkinFragment);
  }

  @Override
  public void inject(WelfareFragment welfareFragment) {
    welfareFragmentMembersInjector.injectMembers(welfareFragment);
  }

  /**
   * EventFragment receives OrderPresenter2 and the account manager.
   */
  @Override
  public void inject(EventFragment eventFragment) {
    eventFragmentMembersInjector.injectMembers(eventFragment);
  }

  /**
   * Holds the two required inputs. They stay null until their setters are called, and build()
   * checks that both have been set.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are required. Omitting fragmentModule throws IllegalStateException with
     * "fragmentModule must be set" before applicationComponent is checked.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Rejects null right away with a NullPointerException. A second call replaces the earlier
     * module, and the setter returns this for chaining.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    /**
     * Same contract as the module setter. The providers read this field on each get(), so setting
     * it again after build() affects the component already built.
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
