/*
 * Fills the injectable fields of an AddRefuelCardActivity. injectMembers first runs the
 * BaseEventActivity injector for the inherited fields, then takes an AccountManager and a
 * RefuleCardPresenter from their providers. create builds the same object as the constructor.
 */
package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.RefuleCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRefuelCardActivity_MembersInjector implements MembersInjector<AddRefuelCardActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<RefuleCardPresenter> refuleCardPresenterProvider;

  public AddRefuelCardActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<RefuleCardPresenter> refuleCardPresenterProvider) {
    // These checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert refuleCardPresenterProvider != null;
    this.refuleCardPresenterProvider = refuleCardPresenterProvider;
  }

  @Override
  public void injectMembers(AddRefuelCardActivity instance) {
    // A null instance throws before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before this class's own two fields.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again; whether the same instance comes back depends on the
    // provider's binding.
    instance.accountManager = accountManagerProvider.get();
    instance.refuleCardPresenter = refuleCardPresenterProvider.get();
  }

  public static MembersInjector<AddRefuelCardActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<RefuleCardPresenter> refuleCardPresenterProvider) {
    return new AddRefuelCardActivity_MembersInjector(
        supertypeInjector, accountManagerProvider, refuleCardPresenterProvider);
  }
}
