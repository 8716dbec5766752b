/*
 * Fills MemberSignActivity's injected fields. injectMembers first runs the base-class injector,
 * then takes the presenter and account manager from their providers, so the inherited fields are
 * set before this class's own. create is a static factory that builds the same injector from the
 * three dependencies.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.vp.presenter.my.MySignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MemberSignActivity_MembersInjector implements MembersInjector<MemberSignActivity> {
  private final MembersInjector<BaseEventRecyclerActivity> supertypeInjector;
  private final Provider<MySignPresenter> mySignPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public MemberSignActivity_MembersInjector(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<MySignPresenter> mySignPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mySignPresenterProvider != null;
    this.mySignPresenterProvider = mySignPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(MemberSignActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get again, so whether instances are shared between activities depends
    // on the providers.
    instance.mySignPresenter = mySignPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<MemberSignActivity> create(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<MySignPresenter> mySignPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new MemberSignActivity_MembersInjector(
        supertypeInjector, mySignPresenterProvider, accountManagerProvider);
  }
}
