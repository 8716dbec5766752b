/*
 * Dagger member injector for GloryGameHistoryFragment. injectMembers fills the inherited
 * BaseEventRecyclerFragment members through the supertype injector, then sets the fragment's
 * gloryGameAdapter from the provider. This is the path that populates the adapter when the
 * fragment calls inject in initView.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import com.obmerex.ka.ui.adapter.GloryGameAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GloryGameHistoryFragment_MembersInjector
    implements MembersInjector<GloryGameHistoryFragment> {
  private final MembersInjector<BaseEventRecyclerFragment> supertypeInjector;
  private final Provider<GloryGameAdapter> gloryGameAdapterProvider;

  public GloryGameHistoryFragment_MembersInjector(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<GloryGameAdapter> gloryGameAdapterProvider) {
    // Effective only with assertions enabled; otherwise nulls are stored and fail later, when
    // injectMembers uses them.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert gloryGameAdapterProvider != null;
    this.gloryGameAdapterProvider = gloryGameAdapterProvider;
  }

  @Override
  public void injectMembers(GloryGameHistoryFragment instance) {
    // Guards against a null fragment before any injection work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters: inherited fields are filled before the subclass field.
    supertypeInjector.injectMembers(instance);
    // A provider call on every injection; sharing of the adapter depends on the binding's scope.
    instance.gloryGameAdapter = gloryGameAdapterProvider.get();
  }

  public static MembersInjector<GloryGameHistoryFragment> create(
      MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
      Provider<GloryGameAdapter> gloryGameAdapterProvider) {
    return new GloryGameHistoryFragment_MembersInjector(
        supertypeInjector, gloryGameAdapterProvider);
  }
}
