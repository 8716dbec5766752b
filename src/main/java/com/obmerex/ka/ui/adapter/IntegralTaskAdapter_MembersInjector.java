/*
 * Performs field injection for IntegralTaskAdapter. It first runs the injector for
 * BaseRecyclerAdapter<IntegralTaskBean> so inherited fields are filled, then sets
 * integralTaskPresenter from its provider. The factory calls injectMembers right after the
 * constructor, so the provider is asked once for each adapter.
 */
package com.obmerex.ka.ui.adapter;

import com.obmerex.ka.model.my.IntegralTaskBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.vp.presenter.my.IntegralTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralTaskAdapter_MembersInjector
    implements MembersInjector<IntegralTaskAdapter> {
  private final MembersInjector<BaseRecyclerAdapter<IntegralTaskBean>> supertypeInjector;

  private final Provider<IntegralTaskPresenter> integralTaskPresenterProvider;

  public IntegralTaskAdapter_MembersInjector(
      MembersInjector<BaseRecyclerAdapter<IntegralTaskBean>> supertypeInjector,
      Provider<IntegralTaskPresenter> integralTaskPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert integralTaskPresenterProvider != null;
    this.integralTaskPresenterProvider = integralTaskPresenterProvider;
  }

  @Override
  public void injectMembers(IntegralTaskAdapter instance) {
    // A null instance fails at once with a NullPointerException, before either injector touches
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so the base adapter's fields are set before the
    // subclass field, in the same order constructors run.
    supertypeInjector.injectMembers(instance);
    instance.integralTaskPresenter = integralTaskPresenterProvider.get();
  }

  public static MembersInjector<IntegralTaskAdapter> create(
      MembersInjector<BaseRecyclerAdapter<IntegralTaskBean>> supertypeInjector,
      Provider<IntegralTaskPresenter> integralTaskPresenterProvider) {
    return new IntegralTaskAdapter_MembersInjector(
        supertypeInjector, integralTaskPresenterProvider);
  }
}
