/*
 * Supplies a ChangePhoneActivity with its AccountManager and ChangePhonePresenter, after the
 * BaseEventActivity injector sets the inherited fields. The activity triggers this from init and
 * expects both fields to be non-null afterwards.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.ChangePhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<ChangePhonePresenter> mPresenterProvider;

  public ChangePhoneActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<ChangePhonePresenter> mPresenterProvider) {
    // These checks are active only with assertions enabled; otherwise a null provider is stored
    // and fails inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first, so the two subclass fields are assigned after all inherited
    // ones.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
    // The activity calls setControllerView on this presenter right after injection, so a null
    // result from the provider would fail there.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<ChangePhoneActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<ChangePhonePresenter> mPresenterProvider) {
    return new ChangePhoneActivity_MembersInjector(supertypeInjector, accountManagerProvider,
        mPresenterProvider);
  }
}
