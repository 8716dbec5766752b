/*
 * Fills the injectable fields of an AddPhoneActivity. injectMembers first lets the
 * BaseRecyclerActivity injector set the inherited fields, then takes an AccountManager and an
 * AddPhonePresenter from their providers. create builds the same object as the constructor.
 */
package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.vp.presenter.my.AddPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPhoneActivity_MembersInjector implements MembersInjector<AddPhoneActivity> {
  private final MembersInjector<BaseRecyclerActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<AddPhonePresenter> addPhonePresenterProvider;

  public AddPhoneActivity_MembersInjector(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<AddPhonePresenter> addPhonePresenterProvider) {
    // These checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert addPhonePresenterProvider != null;
    this.addPhonePresenterProvider = addPhonePresenterProvider;
  }

  @Override
  public void injectMembers(AddPhoneActivity instance) {
    // A null instance throws before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before this class's own two fields.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again; whether the same instance comes back depends on the
    // provider's binding.
    instance.accountManager = accountManagerProvider.get();
    instance.addPhonePresenter = addPhonePresenterProvider.get();
  }

  public static MembersInjector<AddPhoneActivity> create(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<AddPhonePresenter> addPhonePresenterProvider) {
    return new AddPhoneActivity_MembersInjector(
        supertypeInjector, accountManagerProvider, addPhonePresenterProvider);
  }
}
