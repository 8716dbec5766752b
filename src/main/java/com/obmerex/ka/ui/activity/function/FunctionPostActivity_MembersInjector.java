/*
 * Dagger members injector that fills the @Inject fields of FunctionPostActivity. The injector for
 * BaseEventRecyclerActivity fills the inherited fields first. The adapter, account manager and
 * HomeFunctionPresenter then each come from their own Provider. The four collaborators are fixed
 * at construction, normally through create, and injectMembers can then be called on any number of
 * instances.
 */
package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.FunctionPostAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.vp.presenter.home.HomeFunctionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunctionPostActivity_MembersInjector implements MembersInjector<FunctionPostActivity> {
  /**
   * Handles every field declared on the base activity, so this class deals only with the three
   * fields FunctionPostActivity adds.
   */
  private final MembersInjector<BaseEventRecyclerActivity> supertypeInjector;
  private final Provider<FunctionPostAdapter> functionPostAdapterProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<HomeFunctionPresenter> homeFunctionPresenterProvider;

  public FunctionPostActivity_MembersInjector(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<FunctionPostAdapter> functionPostAdapterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<HomeFunctionPresenter> homeFunctionPresenterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert functionPostAdapterProvider != null;
    this.functionPostAdapterProvider = functionPostAdapterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert homeFunctionPresenterProvider != null;
    this.homeFunctionPresenterProvider = homeFunctionPresenterProvider;
  }

  @Override
  public void injectMembers(FunctionPostActivity instance) {
    // A null instance is rejected before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the subclass fields, so the superclass part of the object
    // is complete first.
    supertypeInjector.injectMembers(instance);
    instance.functionPostAdapter = functionPostAdapterProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.homeFunctionPresenter = homeFunctionPresenterProvider.get();
  }

  /**
   * Static factory taking the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<FunctionPostActivity> create(
      MembersInjector<BaseEventRecyclerActivity> supertypeInjector,
      Provider<FunctionPostAdapter> functionPostAdapterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<HomeFunctionPresenter> homeFunctionPresenterProvider) {
    return new FunctionPostActivity_MembersInjector(supertypeInjector, functionPostAdapterProvider, accountManagerProvider, homeFunctionPresenterProvider);
  }
}
