/*
 * Fills the injectable fields of a VerifyCodeActivity for Dagger. The base-class injector runs
 * first, then the activity's own presenter and account manager are taken from their providers. The
 * three collaborators are fixed when the object is built, normally through create. Each
 * injectMembers call asks the providers again, so the providers, not this class, decide whether
 * activities share an instance.
 */
package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.AddAccreditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyCodeActivity_MembersInjector
    implements MembersInjector<VerifyCodeActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<AddAccreditPresenter> accreditPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public VerifyCodeActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AddAccreditPresenter> accreditPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // assert runs only when assertions are enabled. Without them a null argument is stored and
    // shows up as a NullPointerException when injectMembers first uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accreditPresenterProvider != null;
    this.accreditPresenterProvider = accreditPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(VerifyCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.accreditPresenter = accreditPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<VerifyCodeActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<AddAccreditPresenter> accreditPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {    return new VerifyCodeActivity_MembersInjector(supertypeInjector, accreditPresenterProvider, accountManagerProvider);
  }
}
