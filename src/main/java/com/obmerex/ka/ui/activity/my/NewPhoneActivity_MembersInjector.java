/*
 * Fills the @Inject fields of a NewPhoneActivity for Dagger. injectMembers first runs the
 * BaseEventActivity injector, then takes a ChangePhonePresenter and an AccountManager from their
 * providers. Every call to injectMembers calls get() again, and whether that returns a new or
 * shared instance depends on how each provider is scoped. create is a static factory that passes
 * its arguments straight to the constructor.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.ChangePhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneActivity_MembersInjector implements MembersInjector<NewPhoneActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<ChangePhonePresenter> mPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public NewPhoneActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<ChangePhonePresenter> mPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts run only when assertions are enabled. Without them a null provider is accepted
    // here and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(NewPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, so both levels are set before the activity's init reads
    // mPresenter.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<NewPhoneActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<ChangePhonePresenter> mPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new NewPhoneActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, accountManagerProvider);
  }
}
