/*
 * Fills the three injectable fields of an InviteGIftActivity from providers held since
 * construction, after first letting the BaseRecyclerActivity injector fill the inherited members.
 * The static create method and the constructor take the same four arguments in the same order.
 * injectMembers may be called any number of times, and each call asks every provider again.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.InvitedPersonAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.vp.presenter.my.InviteGiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteGIftActivity_MembersInjector
    implements MembersInjector<InviteGIftActivity> {
  private final MembersInjector<BaseRecyclerActivity> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<InviteGiftPresenter> inviteGiftPresenterProvider;
  private final Provider<InvitedPersonAdapter> invitedPersonAdapterProvider;

  public InviteGIftActivity_MembersInjector(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<InviteGiftPresenter> inviteGiftPresenterProvider,
      Provider<InvitedPersonAdapter> invitedPersonAdapterProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null argument is stored
    // here and fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert inviteGiftPresenterProvider != null;
    this.inviteGiftPresenterProvider = inviteGiftPresenterProvider;
    assert invitedPersonAdapterProvider != null;
    this.invitedPersonAdapterProvider = invitedPersonAdapterProvider;
  }

  @Override
  public void injectMembers(InviteGIftActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own fields, so whatever the base class
    // receives is already set when these three are assigned.
    supertypeInjector.injectMembers(instance);
    // Each get() result is written straight into a field of the activity, so those fields cannot
    // be private.
    instance.accountManager = accountManagerProvider.get();
    instance.inviteGiftPresenter = inviteGiftPresenterProvider.get();
    instance.invitedPersonAdapter = invitedPersonAdapterProvider.get();
  }

  public static MembersInjector<InviteGIftActivity> create(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<InviteGiftPresenter> inviteGiftPresenterProvider,
      Provider<InvitedPersonAdapter> invitedPersonAdapterProvider) {
    return new InviteGIftActivity_MembersInjector(
        supertypeInjector,
        accountManagerProvider,
        inviteGiftPresenterProvider,
        invitedPersonAdapterProvider);
  }
}
