package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.AddGameAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGameAccountActivity_MembersInjector implements MembersInjector<AddGameAccountActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;

  private final Provider<AddGameAccountPresenter> accountPresenterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AddGameAccountActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AddGameAccountPresenter> accountPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountPresenterProvider != null;
    this.accountPresenterProvider = accountPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(AddGameAccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.accountPresenter = accountPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<AddGameAccountActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AddGameAccountPresenter> accountPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AddGameAccountActivity_MembersInjector(
        supertypeInjector, accountPresenterProvider, accountManagerProvider);
  }
}
