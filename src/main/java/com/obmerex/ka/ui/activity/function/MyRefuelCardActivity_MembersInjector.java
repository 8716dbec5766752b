/*
 * Fills the activity's injected fields. The constructor stores the supertype injector and two
 * providers. injectMembers first runs the BaseRecyclerActivity injector, then sets the presenter
 * and the account manager from their providers.
 */
package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.vp.presenter.my.RefuleCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRefuelCardActivity_MembersInjector implements MembersInjector<MyRefuelCardActivity> {
  private final MembersInjector<BaseRecyclerActivity> supertypeInjector;
  private final Provider<RefuleCardPresenter> refuleCardPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public MyRefuelCardActivity_MembersInjector(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<RefuleCardPresenter> refuleCardPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert refuleCardPresenterProvider != null;
    this.refuleCardPresenterProvider = refuleCardPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(MyRefuelCardActivity instance) {
    // A null instance fails fast here with a clear message instead of inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own fields, so they are already set when
    // the presenter and account manager are assigned.
    supertypeInjector.injectMembers(instance);
    instance.refuleCardPresenter = refuleCardPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Static factory that builds the injector exactly as the constructor does.
   */
  public static MembersInjector<MyRefuelCardActivity> create(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<RefuleCardPresenter> refuleCardPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new MyRefuelCardActivity_MembersInjector(
        supertypeInjector, refuleCardPresenterProvider, accountManagerProvider);
  }
}
