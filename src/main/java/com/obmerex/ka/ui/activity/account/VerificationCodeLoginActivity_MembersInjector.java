package com.obmerex.ka.ui.activity.account;

import com.obmerex.ka.ui.base.BaseActivity;
import com.obmerex.ka.vp.presenter.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCodeLoginActivity_MembersInjector implements MembersInjector<VerificationCodeLoginActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<AccountPresenter> accountPresenterProvider;

  public VerificationCodeLoginActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> accountPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountPresenterProvider != null;
    this.accountPresenterProvider = accountPresenterProvider;
  }

  @Override
  public void injectMembers(VerificationCodeLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.accountPresenter = accountPresenterProvider.get();
  }

  public static MembersInjector<VerificationCodeLoginActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountPresenter> accountPresenterProvider) {
    return new VerificationCodeLoginActivity_MembersInjector(
        supertypeInjector, accountPresenterProvider);
  }
}
