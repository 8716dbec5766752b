/*
 * Fills the injectable fields of an adapter that already exists. injectMembers rejects null with a
 * NullPointerException, then runs the BaseRecyclerAdapter injector first so inherited fields are
 * set. Only after that does it assign hotGameAdapter from its provider. The provider is asked once
 * per injectMembers call, and both collaborators must be non-null when built through create or the
 * constructor.
 */
package com.obmerex.ka.ui.adapter;

import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeGameAdapter_MembersInjector
    implements MembersInjector<RechargeGameAdapter> {
  private final MembersInjector<BaseRecyclerAdapter<GameBean>> supertypeInjector;
  private final Provider<RechargeHotGameAdapter> hotGameAdapterProvider;

  public RechargeGameAdapter_MembersInjector(
      MembersInjector<BaseRecyclerAdapter<GameBean>> supertypeInjector,
      Provider<RechargeHotGameAdapter> hotGameAdapterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert hotGameAdapterProvider != null;
    this.hotGameAdapterProvider = hotGameAdapterProvider;
  }

  @Override
  public void injectMembers(RechargeGameAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.hotGameAdapter = hotGameAdapterProvider.get();
  }

  public static MembersInjector<RechargeGameAdapter> create(
      MembersInjector<BaseRecyclerAdapter<GameBean>> supertypeInjector,
      Provider<RechargeHotGameAdapter> hotGameAdapterProvider) {
    return new RechargeGameAdapter_MembersInjector(supertypeInjector, hotGameAdapterProvider);
  }
}
