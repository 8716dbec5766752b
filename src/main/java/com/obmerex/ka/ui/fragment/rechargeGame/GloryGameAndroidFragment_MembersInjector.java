/*
 * Fills the injected fields of a GloryGameAndroidFragment for Dagger. injectMembers first runs the
 * injector for BaseEventRecyclerFragment so the inherited fields are set, then stores a value from
 * the adapter provider in gloryGameAdapter. The constructor and create only keep the two
 * collaborators.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import com.obmerex.ka.ui.adapter.GloryGameAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GloryGameAndroidFragment_MembersInjector
    implements MembersInjector<GloryGameAndroidFragment> {
  private final MembersInjector<BaseEventRecyclerFragment> supertypeInjector;
  private final Provider<GloryGameAdapter> gloryGameAdapterProvider;

  public GloryGameAndroidFragment_MembersInjector(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<GloryGameAdapter> gloryGameAdapterProvider) {
    // These asserts only run with JVM assertions enabled; otherwise a null argument is stored and
    // fails later, when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert gloryGameAdapterProvider != null;
    this.gloryGameAdapterProvider = gloryGameAdapterProvider;
  }

  @Override
  public void injectMembers(GloryGameAndroidFragment instance) {
    // A null fragment is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, so base-class fields exist before the subclass field is set.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection; whether fragments share one adapter depends on how
    // the provider is bound.
    instance.gloryGameAdapter = gloryGameAdapterProvider.get();
  }

  public static MembersInjector<GloryGameAndroidFragment> create(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<GloryGameAdapter> gloryGameAdapterProvider) {
    return new GloryGameAndroidFragment_MembersInjector(
        supertypeInjector, gloryGameAdapterProvider);
  }
}
