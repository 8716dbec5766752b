/*
 * Fills the injectable fields of an already built MemberCenterPresenter. The fields declared on
 * BasePresenter are set first through the supertype injector, then accountManager is set from its
 * provider.
 */
package com.obmerex.ka.vp.presenter.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.my.IMemberCenterView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCenterPresenter_MembersInjector
    implements MembersInjector<MemberCenterPresenter> {
  private final MembersInjector<BasePresenter<IMemberCenterView>> supertypeInjector;

  private final Provider<AccountManager> accountManagerProvider;

  public MemberCenterPresenter_MembersInjector(
      MembersInjector<BasePresenter<IMemberCenterView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(MemberCenterPresenter instance) {
    // A null instance fails fast with a clear message instead of failing later inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass field, in the same order as constructor
    // chaining.
    supertypeInjector.injectMembers(instance);
    // Assigns the package-private field directly from the same package, which is why
    // accountManager cannot be made private without changing this line.
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<MemberCenterPresenter> create(
      MembersInjector<BasePresenter<IMemberCenterView>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new MemberCenterPresenter_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
