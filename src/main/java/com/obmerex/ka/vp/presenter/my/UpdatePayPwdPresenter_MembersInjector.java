/*
 * Fills the injected fields of an UpdatePayPwdPresenter that already exists: first those of
 * BasePresenter through the supertype injector, then the accountManager field from its provider.
 */
package com.obmerex.ka.vp.presenter.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.base.IBaseUpdatePayPwdView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePayPwdPresenter_MembersInjector implements MembersInjector<UpdatePayPwdPresenter> {
  private final MembersInjector<BasePresenter<IBaseUpdatePayPwdView>> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;

  public UpdatePayPwdPresenter_MembersInjector(MembersInjector<BasePresenter<IBaseUpdatePayPwdView>> supertypeInjector, Provider<AccountManager> accountManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(UpdatePayPwdPresenter instance) {  
    // Rejects null with an explicit NullPointerException before any injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, so inherited state is in place before the subclass field
    // is set.
    supertypeInjector.injectMembers(instance);
    // Calls get() on each injection, so whether presenters share one AccountManager depends on how
    // that provider is scoped.
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<UpdatePayPwdPresenter> create(MembersInjector<BasePresenter<IBaseUpdatePayPwdView>> supertypeInjector, Provider<AccountManager> accountManagerProvider) {  
    return new UpdatePayPwdPresenter_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
