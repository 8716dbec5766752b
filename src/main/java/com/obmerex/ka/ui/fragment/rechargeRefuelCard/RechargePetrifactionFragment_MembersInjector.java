package com.obmerex.ka.ui.fragment.rechargeRefuelCard;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.RefuelHistoryManager;
import com.obmerex.ka.ui.adapter.RechargePetrifactionAdapter;
import com.obmerex.ka.ui.adapter.RefuelHistoryAdapter;
import com.obmerex.ka.ui.adapter.WelfareAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.vp.presenter.home.RechargePetrifactionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargePetrifactionFragment_MembersInjector implements MembersInjector<RechargePetrifactionFragment> {
  private final MembersInjector<BaseEventRecyclerFragment> supertypeInjector;

  private final Provider<WelfareAdapter> welfareAdapterProvider;

  private final Provider<RechargePetrifactionPresenter> petrifactionPresenterProvider;

  private final Provider<RechargePetrifactionAdapter> petrifactionAdapterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<RefuelHistoryAdapter> refuelHistoryAdapterProvider;

  private final Provider<RefuelHistoryManager> refuelHistoryManagerProvider;

  public RechargePetrifactionFragment_MembersInjector(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<WelfareAdapter> welfareAdapterProvider,
      Provider<RechargePetrifactionPresenter> petrifactionPresenterProvider,
      Provider<RechargePetrifactionAdapter> petrifactionAdapterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RefuelHistoryAdapter> refuelHistoryAdapterProvider,
      Provider<RefuelHistoryManager> refuelHistoryManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert welfareAdapterProvider != null;
    this.welfareAdapterProvider = welfareAdapterProvider;
    assert petrifactionPresenterProvider != null;
    this.petrifactionPresenterProvider = petrifactionPresenterProvider;
    assert petrifactionAdapterProvider != null;
    this.petrifactionAdapterProvider = petrifactionAdapterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert refuelHistoryAdapterProvider != null;
    this.refuelHistoryAdapterProvider = refuelHistoryAdapterProvider;
    assert refuelHistoryManagerProvider != null;
    this.refuelHistoryManagerProvider = refuelHistoryManagerProvider;
  }

  @Override
  public void injectMembers(RechargePetrifactionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.welfareAdapter = welfareAdapterProvider.get();
    instance.petrifactionPresenter = petrifactionPresenterProvider.get();
    instance.petrifactionAdapter = petrifactionAdapterProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.refuelHistoryAdapter = refuelHistoryAdapterProvider.get();
    instance.refuelHistoryManager = refuelHistoryManagerProvider.get();
  }

  public static MembersInjector<RechargePetrifactionFragment> create(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<WelfareAdapter> welfareAdapterProvider,
      Provider<RechargePetrifactionPresenter> petrifactionPresenterProvider,
      Provider<RechargePetrifactionAdapter> petrifactionAdapterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<RefuelHistoryAdapter> refuelHistoryAdapterProvider,
      Provider<RefuelHistoryManager> refuelHistoryManagerProvider) {
    return new RechargePetrifactionFragment_MembersInjector(
        supertypeInjector, welfareAdapterProvider, petrifactionPresenterProvider, petrifactionAdapterProvider, accountManagerProvider, refuelHistoryAdapterProvider, refuelHistoryManagerProvider);
  }
}
