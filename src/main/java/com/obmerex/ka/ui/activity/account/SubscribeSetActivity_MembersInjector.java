package com.obmerex.ka.ui.activity.account;

import com.obmerex.ka.ui.base.BaseActivity;
import com.obmerex.ka.vp.presenter.my.SubscribePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeSetActivity_MembersInjector implements MembersInjector<SubscribeSetActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<SubscribePresenter> subscribePresenterProvider;

  public SubscribeSetActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SubscribePresenter> subscribePresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert subscribePresenterProvider != null;
    this.subscribePresenterProvider = subscribePresenterProvider;
  }

  @Override
  public void injectMembers(SubscribeSetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.subscribePresenter = subscribePresenterProvider.get();
  }

  public static MembersInjector<SubscribeSetActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SubscribePresenter> subscribePresenterProvider) {
    return new SubscribeSetActivity_MembersInjector(
        supertypeInjector, subscribePresenterProvider);
  }
}
