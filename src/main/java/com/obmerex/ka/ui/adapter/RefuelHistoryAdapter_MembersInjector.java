/*
 * Fills the injected fields of a RefuelHistoryAdapter that has already been constructed.
 * injectMembers first runs the injector for the BaseRecyclerAdapter<String> supertype, then sets
 * the adapter's accountManager field from its provider. The static create method only wraps the
 * constructor, so both dependencies have to be supplied up front.
 */
package com.obmerex.ka.ui.adapter;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefuelHistoryAdapter_MembersInjector
    implements MembersInjector<RefuelHistoryAdapter> {
  private final MembersInjector<BaseRecyclerAdapter<String>> supertypeInjector;
  private final Provider<AccountManager> accountManagerProvider;

  public RefuelHistoryAdapter_MembersInjector(
      MembersInjector<BaseRecyclerAdapter<String>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(RefuelHistoryAdapter instance) {
    // A null adapter is rejected before either dependency is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<RefuelHistoryAdapter> create(
      MembersInjector<BaseRecyclerAdapter<String>> supertypeInjector,
      Provider<AccountManager> accountManagerProvider) {
    return new RefuelHistoryAdapter_MembersInjector(supertypeInjector, accountManagerProvider);
  }
}
