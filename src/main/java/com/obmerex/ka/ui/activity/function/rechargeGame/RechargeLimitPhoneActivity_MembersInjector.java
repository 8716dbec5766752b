/*
 * Fills the presenter, account manager, phone adapter and phone-history manager fields of a
 * RechargeLimitPhoneActivity. First the BaseEventActivity injector sets the inherited fields, then
 * each provider supplies one field. Build it once with create or the constructor, then reuse it
 * for any number of activity instances.
 */
package com.obmerex.ka.ui.activity.function.rechargeGame;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.PhoneHistoryManager;
import com.obmerex.ka.ui.adapter.PhoneAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.LimitPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeLimitPhoneActivity_MembersInjector implements MembersInjector<RechargeLimitPhoneActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  /**
   * Each provider maps to exactly one field of the same name without the Provider suffix; the
   * constructor takes them in the order declared here.
   */
  private final Provider<LimitPhonePresenter> phonePresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<PhoneAdapter> phoneAdapterProvider;
  private final Provider<PhoneHistoryManager> phoneHistoryManagerProvider;

  public RechargeLimitPhoneActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<LimitPhonePresenter> phonePresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PhoneAdapter> phoneAdapterProvider,
      Provider<PhoneHistoryManager> phoneHistoryManagerProvider) {
    // Null checks happen only with assertions enabled, so passing null here is a caller error that
    // may only surface on the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert phonePresenterProvider != null;
    this.phonePresenterProvider = phonePresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert phoneAdapterProvider != null;
    this.phoneAdapterProvider = phoneAdapterProvider;
    assert phoneHistoryManagerProvider != null;
    this.phoneHistoryManagerProvider = phoneHistoryManagerProvider;
  }

  @Override
  public void injectMembers(RechargeLimitPhoneActivity instance) {
    // Rejects a null activity before any provider is touched, so no provider's get() runs for a
    // bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so inherited fields are ready before this activity's own fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.phonePresenter = phonePresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.phoneAdapter = phoneAdapterProvider.get();
    instance.phoneHistoryManager = phoneHistoryManagerProvider.get();
  }

  /**
   * Same argument order as the constructor; mixing up the two AccountManager-free providers would
   * not compile, since each has a distinct generic type.
   */
  public static MembersInjector<RechargeLimitPhoneActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<LimitPhonePresenter> phonePresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PhoneAdapter> phoneAdapterProvider,
      Provider<PhoneHistoryManager> phoneHistoryManagerProvider) {
    return new RechargeLimitPhoneActivity_MembersInjector(supertypeInjector, phonePresenterProvider,
        accountManagerProvider, phoneAdapterProvider, phoneHistoryManagerProvider);
  }
}
