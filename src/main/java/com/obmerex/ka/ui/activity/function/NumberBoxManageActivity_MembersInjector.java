/*
 * Sets the three injected fields of NumberBoxManageActivity from providers, after first running
 * the injector for BaseRecyclerActivity so inherited members are filled too. The constructor, also
 * reachable through create, stores the four collaborators. Each injectMembers call asks every
 * provider again, so whether instances are shared depends on how each provider is scoped.
 */
package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.NumberBoxAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.vp.presenter.my.NumberBoxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NumberBoxManageActivity_MembersInjector
    implements MembersInjector<NumberBoxManageActivity> {
  private final MembersInjector<BaseRecyclerActivity> supertypeInjector;
  private final Provider<NumberBoxPresenter> numberBoxPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<NumberBoxAdapter> numberBoxAdapterProvider;

  public NumberBoxManageActivity_MembersInjector(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<NumberBoxPresenter> numberBoxPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<NumberBoxAdapter> numberBoxAdapterProvider) {
    // These checks run only when assertions are enabled; otherwise a null argument is stored and
    // fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert numberBoxPresenterProvider != null;
    this.numberBoxPresenterProvider = numberBoxPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert numberBoxAdapterProvider != null;
    this.numberBoxAdapterProvider = numberBoxAdapterProvider;
  }

  @Override
  public void injectMembers(NumberBoxManageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first so base class members are set before this subclass's. The
    // activity's init reads numberBoxPresenter and accountManager right after its inject call.
    supertypeInjector.injectMembers(instance);
    instance.numberBoxPresenter = numberBoxPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.numberBoxAdapter = numberBoxAdapterProvider.get();
  }

  public static MembersInjector<NumberBoxManageActivity> create(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<NumberBoxPresenter> numberBoxPresenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<NumberBoxAdapter> numberBoxAdapterProvider) {
    return new NumberBoxManageActivity_MembersInjector(
        supertypeInjector, numberBoxPresenterProvider, accountManagerProvider, numberBoxAdapterProvider);
  }
}
