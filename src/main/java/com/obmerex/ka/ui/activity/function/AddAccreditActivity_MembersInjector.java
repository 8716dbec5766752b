package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.vp.presenter.my.AddAccreditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAccreditActivity_MembersInjector implements MembersInjector<AddAccreditActivity> {
  private final MembersInjector<BaseRecyclerActivity> supertypeInjector;

  private final Provider<AddAccreditPresenter> accreditPresenterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AddAccreditActivity_MembersInjector(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<AddAccreditPresenter> accreditPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accreditPresenterProvider != null;
    this.accreditPresenterProvider = accreditPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(AddAccreditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.accreditPresenter = accreditPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<AddAccreditActivity> create(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<AddAccreditPresenter> accreditPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AddAccreditActivity_MembersInjector(
        supertypeInjector, accreditPresenterProvider, accountManagerProvider);
  }
}
