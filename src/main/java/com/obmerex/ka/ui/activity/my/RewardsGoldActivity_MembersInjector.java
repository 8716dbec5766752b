/*
 * Fills the three injected fields of a RewardsGoldActivity. injectMembers first applies the
 * BaseEventActivity injector to the same instance. It then assigns rewardsAdapter, mPresenter and
 * accountManager from their providers, with one get call each per injection. A null instance is
 * rejected with NullPointerException before anything is set. create is a static factory that takes
 * the same four arguments as the constructor.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.adapter.RewardsAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.RewardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsGoldActivity_MembersInjector implements MembersInjector<RewardsGoldActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<RewardsAdapter> rewardsAdapterProvider;
  private final Provider<RewardPresenter> mPresenterProvider;
  private final Provider<AccountManager> accountManagerProvider;

  /**
   * The asserts reject null providers only when Java assertions are enabled; otherwise a null
   * provider shows up at the first injectMembers call.
   */
  public RewardsGoldActivity_MembersInjector(MembersInjector<BaseEventActivity> supertypeInjector, Provider<RewardsAdapter> rewardsAdapterProvider, Provider<RewardPresenter> mPresenterProvider, Provider<AccountManager> accountManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert rewardsAdapterProvider != null;
    this.rewardsAdapterProvider = rewardsAdapterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(RewardsGoldActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class injection runs first, so any base fields are ready before this class's own fields
    // are set.
    supertypeInjector.injectMembers(instance);
    instance.rewardsAdapter = rewardsAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<RewardsGoldActivity> create(MembersInjector<BaseEventActivity> supertypeInjector, Provider<RewardsAdapter> rewardsAdapterProvider, Provider<RewardPresenter> mPresenterProvider, Provider<AccountManager> accountManagerProvider) {  
      return new RewardsGoldActivity_MembersInjector(supertypeInjector, rewardsAdapterProvider, mPresenterProvider, accountManagerProvider);
  }
}
