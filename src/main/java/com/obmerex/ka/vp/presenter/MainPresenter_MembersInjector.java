package com.obmerex.ka.vp.presenter;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.IMainView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final MembersInjector<BasePresenter<IMainView>> supertypeInjector;

  private final Provider<AccountManager> accountManagerProvider;

  public MainPresenter_MembersInjector(
      MembersInjector<BasePresenter<IMainView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<MainPresenter> create(
      MembersInjector<BasePresenter<IMainView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new MainPresenter_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
