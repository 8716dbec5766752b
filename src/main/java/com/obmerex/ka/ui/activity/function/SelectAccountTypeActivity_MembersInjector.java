package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseActivity;
import com.obmerex.ka.vp.presenter.my.AddGameAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAccountTypeActivity_MembersInjector implements MembersInjector<SelectAccountTypeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<AddGameAccountPresenter> addGameAccountPresenterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public SelectAccountTypeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AddGameAccountPresenter> addGameAccountPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert addGameAccountPresenterProvider != null;
    this.addGameAccountPresenterProvider = addGameAccountPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(SelectAccountTypeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.addGameAccountPresenter = addGameAccountPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<SelectAccountTypeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AddGameAccountPresenter> addGameAccountPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new SelectAccountTypeActivity_MembersInjector(
        supertypeInjector, addGameAccountPresenterProvider, accountManagerProvider);
  }
}
