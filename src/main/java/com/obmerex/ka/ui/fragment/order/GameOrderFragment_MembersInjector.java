/*
 * Dagger members injector for GameOrderFragment's presenter, adapter and account manager fields.
 * create builds it from the BaseEventRecyclerFragment injector and one provider per field.
 * injectMembers runs the supertype injector first, then assigns each field from its provider's
 * get, calling every provider again on each injection.
 */
package com.obmerex.ka.ui.fragment.order;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.GameOrderAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.vp.presenter.order.GameOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameOrderFragment_MembersInjector implements MembersInjector<GameOrderFragment> {
  private final MembersInjector<BaseEventRecyclerFragment> supertypeInjector;
  private final Provider<GameOrderPresenter> gameOrderPresenterProvider;
  private final Provider<GameOrderAdapter> gameOrderAdapterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  /**
   * The asserts check the arguments only when JVM assertions are enabled; the references are
   * stored as given.
   */
  public GameOrderFragment_MembersInjector(MembersInjector<BaseEventRecyclerFragment> supertypeInjector, Provider<GameOrderPresenter> gameOrderPresenterProvider, Provider<GameOrderAdapter> gameOrderAdapterProvider, Provider<AccountManager> accountManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert gameOrderPresenterProvider != null;
    this.gameOrderPresenterProvider = gameOrderPresenterProvider;
    assert gameOrderAdapterProvider != null;
    this.gameOrderAdapterProvider = gameOrderAdapterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(GameOrderFragment instance) {
    // The explicit check gives a descriptive NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members come first, then this class's three fields.
    supertypeInjector.injectMembers(instance);
    instance.gameOrderPresenter = gameOrderPresenterProvider.get();
    instance.gameOrderAdapter = gameOrderAdapterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  /**
   * Static factory that forwards to the constructor.
   */
  public static MembersInjector<GameOrderFragment> create(MembersInjector<BaseEventRecyclerFragment> supertypeInjector, Provider<GameOrderPresenter> gameOrderPresenterProvider, Provider<GameOrderAdapter> gameOrderAdapterProvider, Provider<AccountManager> accountManagerProvider) {  
      return new GameOrderFragment_MembersInjector(supertypeInjector, gameOrderPresenterProvider, gameOrderAdapterProvider, accountManagerProvider);
  }
}
