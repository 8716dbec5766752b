package com.obmerex.ka.ui.activity.account;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseActivity;
import com.obmerex.ka.vp.presenter.my.TopicalEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicalEditorActivity_MembersInjector implements MembersInjector<TopicalEditorActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<TopicalEditPresenter> topicalEditPresenterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public TopicalEditorActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<TopicalEditPresenter> topicalEditPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert topicalEditPresenterProvider != null;
    this.topicalEditPresenterProvider = topicalEditPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(TopicalEditorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.topicalEditPresenter = topicalEditPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<TopicalEditorActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<TopicalEditPresenter> topicalEditPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new TopicalEditorActivity_MembersInjector(
        supertypeInjector, topicalEditPresenterProvider, accountManagerProvider);
  }
}
