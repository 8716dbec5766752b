package com.obmerex.ka.ui.fragment.rechargePhone;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.PhoneHistoryManager;
import com.obmerex.ka.ui.adapter.PhoneHistoryAdapter;
import com.obmerex.ka.ui.adapter.RechargePhoneFlowAdapter;
import com.obmerex.ka.ui.adapter.WelfareAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.vp.presenter.home.RechargePhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargePhoneFlowFragment_MembersInjector implements MembersInjector<RechargePhoneFlowFragment> {
  private final MembersInjector<BaseEventRecyclerFragment> supertypeInjector;

  private final Provider<RechargePhonePresenter> rechargePhonePresenterProvider;

  private final Provider<RechargePhoneFlowAdapter> rechargePhoneFlowAdapterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<PhoneHistoryManager> phoneHistoryManagerProvider;

  private final Provider<PhoneHistoryAdapter> phoneHistoryAdapterProvider;

  private final Provider<WelfareAdapter> welfareAdapterProvider;

  public RechargePhoneFlowFragment_MembersInjector(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<RechargePhonePresenter> rechargePhonePresenterProvider,
      Provider<RechargePhoneFlowAdapter> rechargePhoneFlowAdapterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PhoneHistoryManager> phoneHistoryManagerProvider,
      Provider<PhoneHistoryAdapter> phoneHistoryAdapterProvider,
      Provider<WelfareAdapter> welfareAdapterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert rechargePhonePresenterProvider != null;
    this.rechargePhonePresenterProvider = rechargePhonePresenterProvider;
    assert rechargePhoneFlowAdapterProvider != null;
    this.rechargePhoneFlowAdapterProvider = rechargePhoneFlowAdapterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert phoneHistoryManagerProvider != null;
    this.phoneHistoryManagerProvider = phoneHistoryManagerProvider;
    assert phoneHistoryAdapterProvider != null;
    this.phoneHistoryAdapterProvider = phoneHistoryAdapterProvider;
    assert welfareAdapterProvider != null;
    this.welfareAdapterProvider = welfareAdapterProvider;
  }

  @Override
  public void injectMembers(RechargePhoneFlowFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.rechargePhonePresenter = rechargePhonePresenterProvider.get();
    instance.rechargePhoneFlowAdapter = rechargePhoneFlowAdapterProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.phoneHistoryManager = phoneHistoryManagerProvider.get();
    instance.phoneHistoryAdapter = phoneHistoryAdapterProvider.get();
    instance.welfareAdapter = welfareAdapterProvider.get();
  }

  public static MembersInjector<RechargePhoneFlowFragment> create(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<RechargePhonePresenter> rechargePhonePresenterProvider,
      Provider<RechargePhoneFlowAdapter> rechargePhoneFlowAdapterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PhoneHistoryManager> phoneHistoryManagerProvider,
      Provider<PhoneHistoryAdapter> phoneHistoryAdapterProvider,
      Provider<WelfareAdapter> welfareAdapterProvider) {
    return new RechargePhoneFlowFragment_MembersInjector(
        supertypeInjector, rechargePhonePresenterProvider, rechargePhoneFlowAdapterProvider, accountManagerProvider, phoneHistoryManagerProvider, phoneHistoryAdapterProvider, welfareAdapterProvider);
  }
}
