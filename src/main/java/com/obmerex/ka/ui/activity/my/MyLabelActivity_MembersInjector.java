/*
 * Fills the injectable fields of a MyLabelActivity. The supertype injector for BaseEventActivity
 * runs first. Then myLabelAdapter, labelPresenter and accountManager are set from their providers,
 * in that order. create forwards its four arguments to the constructor.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.MyLabelAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.LabelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLabelActivity_MembersInjector implements MembersInjector<MyLabelActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<MyLabelAdapter> myLabelAdapterProvider;
  private final Provider<LabelPresenter> labelPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public MyLabelActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<MyLabelAdapter> myLabelAdapterProvider,
      Provider<LabelPresenter> labelPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    // Each assert guards one constructor argument, but all of them are skipped when assertions are
    // disabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert myLabelAdapterProvider != null;
    this.myLabelAdapterProvider = myLabelAdapterProvider;
    assert labelPresenterProvider != null;
    this.labelPresenterProvider = labelPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(MyLabelActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base type here is BaseEventActivity, not the recycler variant used by the other
    // activities, so this step fills only that type's fields.
    supertypeInjector.injectMembers(instance);
    // Fields are assigned directly on the instance, so they must be visible from this package and
    // cannot be private in MyLabelActivity.
    instance.myLabelAdapter = myLabelAdapterProvider.get();
    instance.labelPresenter = labelPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<MyLabelActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<MyLabelAdapter> myLabelAdapterProvider,
      Provider<LabelPresenter> labelPresenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new MyLabelActivity_MembersInjector(
        supertypeInjector, myLabelAdapterProvider, labelPresenterProvider, accountManagerProvider);
  }
}
