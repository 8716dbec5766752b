/*
 * Fills the injected fields of SelectAddressActivity. injectMembers first runs the injector for
 * BaseRecyclerActivity so inherited fields are set, then assigns the adapter taken from its
 * provider. create is a static factory that builds the same injector from the two dependencies.
 */
package com.obmerex.ka.ui.activity.my.information;

import com.obmerex.ka.ui.adapter.SelectAddressAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressActivity_MembersInjector implements MembersInjector<SelectAddressActivity> {
  private final MembersInjector<BaseRecyclerActivity> supertypeInjector;
  private final Provider<SelectAddressAdapter> selectAddressAdapterProvider;

  public SelectAddressActivity_MembersInjector(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<SelectAddressAdapter> selectAddressAdapterProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider is
    // stored and fails at its first use in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert selectAddressAdapterProvider != null;
    this.selectAddressAdapterProvider = selectAddressAdapterProvider;
  }

  @Override
  public void injectMembers(SelectAddressActivity instance) {
    // A null activity is rejected before the supertype injector runs, so no field is partly
    // filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.selectAddressAdapter = selectAddressAdapterProvider.get();
  }

  public static MembersInjector<SelectAddressActivity> create(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<SelectAddressAdapter> selectAddressAdapterProvider) {
    return new SelectAddressActivity_MembersInjector(supertypeInjector, selectAddressAdapterProvider);
  }
}
