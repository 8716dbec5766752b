/*
 * Dagger member injector for GloryGameListFragment. injectMembers lets the
 * BaseEventRecyclerFragment injector fill the inherited fields, then assigns gloryGameAdapter from
 * the provider. The static create factory simply wraps the constructor.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import com.obmerex.ka.ui.adapter.GloryGameAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GloryGameListFragment_MembersInjector
    implements MembersInjector<GloryGameListFragment> {
  private final MembersInjector<BaseEventRecyclerFragment> supertypeInjector;
  private final Provider<GloryGameAdapter> gloryGameAdapterProvider;

  public GloryGameListFragment_MembersInjector(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<GloryGameAdapter> gloryGameAdapterProvider) {
    // These checks run only when assertions are enabled; otherwise a null is stored and fails
    // later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert gloryGameAdapterProvider != null;
    this.gloryGameAdapterProvider = gloryGameAdapterProvider;
  }

  @Override
  public void injectMembers(GloryGameListFragment instance) {
    // A null fragment is rejected with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before the subclass adapter field.
    supertypeInjector.injectMembers(instance);
    // The provider is consulted once per injected fragment.
    instance.gloryGameAdapter = gloryGameAdapterProvider.get();
  }

  public static MembersInjector<GloryGameListFragment> create(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<GloryGameAdapter> gloryGameAdapterProvider) {
    return new GloryGameListFragment_MembersInjector(
        supertypeInjector, gloryGameAdapterProvider);
  }
}
