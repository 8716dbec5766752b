/*
 * Fills the presenter, account manager and adapter fields of a MemberRightsActivity, after the
 * BaseEventActivity injector has filled the inherited members. create and the constructor take the
 * same four arguments. Each injectMembers call asks every provider again, so a provider that
 * returns new objects gives a fresh set on every call.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.MemberCenterAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.MemberCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberRightsActivity_MembersInjector
    implements MembersInjector<MemberRightsActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<MemberCenterPresenter> memberCenterPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<MemberCenterAdapter> memberCenterAdapterProvider;

  public MemberRightsActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<MemberCenterPresenter> memberCenterPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<MemberCenterAdapter> memberCenterAdapterProvider) {
    // These null checks take effect only when JVM assertions are enabled; otherwise a null
    // provider shows up as an exception when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert memberCenterPresenterProvider != null;
    this.memberCenterPresenterProvider = memberCenterPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert memberCenterAdapterProvider != null;
    this.memberCenterAdapterProvider = memberCenterAdapterProvider;
  }

  @Override
  public void injectMembers(MemberRightsActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so base-class members are in place before this class's three
    // fields are set.
    supertypeInjector.injectMembers(instance);
    // The fields are assigned directly from this class, so MemberRightsActivity must keep them
    // non-private.
    instance.memberCenterPresenter = memberCenterPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.memberCenterAdapter = memberCenterAdapterProvider.get();
  }

  public static MembersInjector<MemberRightsActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<MemberCenterPresenter> memberCenterPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<MemberCenterAdapter> memberCenterAdapterProvider) {
    return new MemberRightsActivity_MembersInjector(
        supertypeInjector,
        memberCenterPresenterProvider,
        accountManagerProvider,
        memberCenterAdapterProvider);
  }
}
