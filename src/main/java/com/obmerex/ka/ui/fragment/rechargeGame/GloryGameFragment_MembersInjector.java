/*
 * Dagger member injector for GloryGameFragment. injectMembers lets the BaseEventRecyclerFragment
 * injector fill the inherited fields, then writes a provider-supplied GloryGameAdapter into the
 * fragment's gloryGameAdapter field. create is a static factory over the constructor.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import com.obmerex.ka.ui.adapter.GloryGameAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GloryGameFragment_MembersInjector
    implements MembersInjector<GloryGameFragment> {
  private final MembersInjector<BaseEventRecyclerFragment> supertypeInjector;
  private final Provider<GloryGameAdapter> gloryGameAdapterProvider;

  public GloryGameFragment_MembersInjector(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<GloryGameAdapter> gloryGameAdapterProvider) {
    // Only checked when assertions are enabled; a null otherwise fails on first use in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert gloryGameAdapterProvider != null;
    this.gloryGameAdapterProvider = gloryGameAdapterProvider;
  }

  @Override
  public void injectMembers(GloryGameFragment instance) {
    // Null is refused up front with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass adapter field.
    supertypeInjector.injectMembers(instance);
    // One provider lookup per injected fragment.
    instance.gloryGameAdapter = gloryGameAdapterProvider.get();
  }

  public static MembersInjector<GloryGameFragment> create(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<GloryGameAdapter> gloryGameAdapterProvider) {
    return new GloryGameFragment_MembersInjector(supertypeInjector, gloryGameAdapterProvider);
  }
}
