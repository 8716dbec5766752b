/*
 * Fills a WelfareFragment's injected fields. injectMembers first runs the injector for
 * BaseEventScrollViewFragment, then sets welfareAdapter and accountManager from their providers,
 * and create is a static factory over the constructor.
 */
package com.obmerex.ka.ui.fragment;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.WelfareAdapter;
import com.obmerex.ka.ui.base.BaseEventScrollViewFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelfareFragment_MembersInjector
    implements MembersInjector<WelfareFragment> {
  private final MembersInjector<BaseEventScrollViewFragment> supertypeInjector;
  private final Provider<WelfareAdapter> welfareAdapterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public WelfareFragment_MembersInjector(
      MembersInjector<BaseEventScrollViewFragment> supertypeInjector,
      Provider<WelfareAdapter> welfareAdapterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // These checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert welfareAdapterProvider != null;
    this.welfareAdapterProvider = welfareAdapterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(WelfareFragment instance) {
    // A null instance is rejected up front with an explicit message rather than failing inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the two fields of this class, and each get() call
    // supplies the value stored on the instance.
    supertypeInjector.injectMembers(instance);
    instance.welfareAdapter = welfareAdapterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<WelfareFragment> create(
      MembersInjector<BaseEventScrollViewFragment> supertypeInjector,
      Provider<WelfareAdapter> welfareAdapterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new WelfareFragment_MembersInjector(
        supertypeInjector, welfareAdapterProvider, accountManagerProvider);
  }
}
