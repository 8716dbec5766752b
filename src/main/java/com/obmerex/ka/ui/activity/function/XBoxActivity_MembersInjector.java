/*
 * Fills the injectable fields of an XBoxActivity. The BaseRecyclerActivity injector handles the
 * inherited fields, then the adapter and presenter are taken from their providers and written
 * straight into the activity's fields. An instance holds only its three collaborators, so one
 * injector can serve any number of activities.
 */
package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.ui.adapter.XBoxAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.vp.presenter.my.XBoxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XBoxActivity_MembersInjector
    implements MembersInjector<XBoxActivity> {
  private final MembersInjector<BaseRecyclerActivity> supertypeInjector;
  private final Provider<XBoxAdapter> xBoxAdapterProvider;
  private final Provider<XBoxPresenter> xBoxPresenterProvider;

  public XBoxActivity_MembersInjector(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<XBoxAdapter> xBoxAdapterProvider,
      Provider<XBoxPresenter> xBoxPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert xBoxAdapterProvider != null;
    this.xBoxAdapterProvider = xBoxAdapterProvider;
    assert xBoxPresenterProvider != null;
    this.xBoxPresenterProvider = xBoxPresenterProvider;
  }

  @Override
  public void injectMembers(XBoxActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before the activity's own, so whatever the base class needs is
    // in place first. A null instance has already been rejected above and is never passed on.
    supertypeInjector.injectMembers(instance);
    instance.xBoxAdapter = xBoxAdapterProvider.get();
    instance.xBoxPresenter = xBoxPresenterProvider.get();
  }

  public static MembersInjector<XBoxActivity> create(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<XBoxAdapter> xBoxAdapterProvider,
      Provider<XBoxPresenter> xBoxPresenterProvider) {    return new XBoxActivity_MembersInjector(supertypeInjector, xBoxAdapterProvider, xBoxPresenterProvider);
  }
}
