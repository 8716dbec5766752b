package com.obmerex.ka.ui.fragment.rechargeRefuelCard;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.RefuelZSYHistoryManager;
import com.obmerex.ka.ui.adapter.RechargePetroleumAdapter;
import com.obmerex.ka.ui.adapter.RefuelHistoryAdapter;
import com.obmerex.ka.ui.adapter.WelfareAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.vp.presenter.home.RechargePetrifactionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargePetroleumFragment_MembersInjector implements MembersInjector<RechargePetroleumFragment> {
  private final MembersInjector<BaseEventRecyclerFragment> supertypeInjector;

  private final Provider<WelfareAdapter> welfareAdapterProvider;

  private final Provider<RechargePetrifactionPresenter> petrifactionPresenterProvider;

  private final Provider<RechargePetroleumAdapter> petroleumAdapterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<RefuelHistoryAdapter> refuelHistoryAdapterProvider;

  private final Provider<RefuelZSYHistoryManager> refuelManagerProvider;

  public RechargePetroleumFragment_MembersInjector(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<WelfareAdapter> welfareAdapterProvider,
      Provider<RechargePetrifactionPresenter> petrifactionPresenterProvider,
      Provider<RechargePetroleumAdapter> petroleumAdapterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RefuelHistoryAdapter> refuelHistoryAdapterProvider,
      Provider<RefuelZSYHistoryManager> refuelManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert welfareAdapterProvider != null;
    this.welfareAdapterProvider = welfareAdapterProvider;
    assert petrifactionPresenterProvider != null;
    this.petrifactionPresenterProvider = petrifactionPresenterProvider;
    assert petroleumAdapterProvider != null;
    this.petroleumAdapterProvider = petroleumAdapterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert refuelHistoryAdapterProvider != null;
    this.refuelHistoryAdapterProvider = refuelHistoryAdapterProvider;
    assert refuelManagerProvider != null;
    this.refuelManagerProvider = refuelManagerProvider;
  }

  @Override
  public void injectMembers(RechargePetroleumFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.welfareAdapter = welfareAdapterProvider.get();
    instance.petrifactionPresenter = petrifactionPresenterProvider.get();
    instance.petroleumAdapter = petroleumAdapterProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.refuelHistoryAdapter = refuelHistoryAdapterProvider.get();
    instance.refuelManager = refuelManagerProvider.get();
  }

  public static MembersInjector<RechargePetroleumFragment> create(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<WelfareAdapter> welfareAdapterProvider,
      Provider<RechargePetrifactionPresenter> petrifactionPresenterProvider,
      Provider<RechargePetroleumAdapter> petroleumAdapterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RefuelHistoryAdapter> refuelHistoryAdapterProvider,
      Provider<RefuelZSYHistoryManager> refuelManagerProvider) {
    return new RechargePetroleumFragment_MembersInjector(
        supertypeInjector, welfareAdapterProvider, petrifactionPresenterProvider, petroleumAdapterProvider, accountManagerProvider, refuelHistoryAdapterProvider, refuelManagerProvider);
  }
}
