/*
 * Fills the codePresenter field of a RedeemCodeActivity. injectMembers first runs the
 * BaseEventActivity injector on the same instance and then sets codePresenter from its provider. A
 * null instance is rejected with NullPointerException before anything is set. create is a static
 * factory that takes the same arguments as the constructor.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.ExchangeCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemCodeActivity_MembersInjector implements MembersInjector<RedeemCodeActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<ExchangeCodePresenter> codePresenterProvider;

  public RedeemCodeActivity_MembersInjector(MembersInjector<BaseEventActivity> supertypeInjector, Provider<ExchangeCodePresenter> codePresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert codePresenterProvider != null;
    this.codePresenterProvider = codePresenterProvider;
  }

  @Override
  public void injectMembers(RedeemCodeActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are set first, so base fields are ready before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.codePresenter = codePresenterProvider.get();
  }

  public static MembersInjector<RedeemCodeActivity> create(MembersInjector<BaseEventActivity> supertypeInjector, Provider<ExchangeCodePresenter> codePresenterProvider) {  
      return new RedeemCodeActivity_MembersInjector(supertypeInjector, codePresenterProvider);
  }
}
