package com.obmerex.ka.ui.activity.account;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.SearchHistoryManager;
import com.obmerex.ka.ui.base.BaseActivity;
import com.obmerex.ka.vp.presenter.UserSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSearchActivity_MembersInjector implements MembersInjector<UserSearchActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SearchHistoryManager> searchHistoryManagerProvider;

  private final Provider<UserSearchPresenter> userSearchPresenterProvider;

  public UserSearchActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<SearchHistoryManager> searchHistoryManagerProvider,
      Provider<UserSearchPresenter> userSearchPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert searchHistoryManagerProvider != null;
    this.searchHistoryManagerProvider = searchHistoryManagerProvider;
    assert userSearchPresenterProvider != null;
    this.userSearchPresenterProvider = userSearchPresenterProvider;
  }

  @Override
  public void injectMembers(UserSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
    instance.searchHistoryManager = searchHistoryManagerProvider.get();
    instance.userSearchPresenter = userSearchPresenterProvider.get();
  }

  public static MembersInjector<UserSearchActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<SearchHistoryManager> searchHistoryManagerProvider,
      Provider<UserSearchPresenter> userSearchPresenterProvider) {
    return new UserSearchActivity_MembersInjector(
        supertypeInjector, accountManagerProvider, searchHistoryManagerProvider, userSearchPresenterProvider);
  }
}
