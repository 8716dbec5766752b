/*
 * Fills the injectable fields of GloryGameAdapter. injectMembers first runs the injector for
 * BaseRecyclerAdapter<GloryHeroBean> so that inherited fields are set, then assigns
 * hotGlorySkinAdapter from its Provider. A null instance is rejected with NullPointerException
 * before either step. The asserts in the constructor check both dependencies only when assertions
 * are enabled.
 */
package com.obmerex.ka.ui.adapter;

import com.obmerex.ka.model.my.GloryHeroBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GloryGameAdapter_MembersInjector
    implements MembersInjector<GloryGameAdapter> {
  private final MembersInjector<BaseRecyclerAdapter<GloryHeroBean>> supertypeInjector;

  private final Provider<HotGlorySkinAdapter> hotGlorySkinAdapterProvider;

  public GloryGameAdapter_MembersInjector(
      MembersInjector<BaseRecyclerAdapter<GloryHeroBean>> supertypeInjector,
      Provider<HotGlorySkinAdapter> hotGlorySkinAdapterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert hotGlorySkinAdapterProvider != null;
    this.hotGlorySkinAdapterProvider = hotGlorySkinAdapterProvider;
  }

  @Override
  public void injectMembers(GloryGameAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once for each injected instance, after the supertype step.
    instance.hotGlorySkinAdapter = hotGlorySkinAdapterProvider.get();
  }

  public static MembersInjector<GloryGameAdapter> create(
      MembersInjector<BaseRecyclerAdapter<GloryHeroBean>> supertypeInjector,
      Provider<HotGlorySkinAdapter> hotGlorySkinAdapterProvider) {
    return new GloryGameAdapter_MembersInjector(supertypeInjector, hotGlorySkinAdapterProvider);
  }
}
