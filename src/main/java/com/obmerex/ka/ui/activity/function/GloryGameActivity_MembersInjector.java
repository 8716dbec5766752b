/*
 * Fills the injected presenter field of a GloryGameActivity. injectMembers first rejects a null
 * instance, then lets the BaseEventActivity injector fill the inherited members, and only then
 * takes a GloryGamePresenter from its provider and stores it in the activity's gloryGamePresenter
 * field. The static create method builds the injector from those two dependencies.
 */
package com.obmerex.ka.ui.activity.function;

import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.GloryGamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GloryGameActivity_MembersInjector
    implements MembersInjector<GloryGameActivity> {
  private final MembersInjector<BaseEventActivity> supertypeInjector;
  private final Provider<GloryGamePresenter> gloryGamePresenterProvider;

  public GloryGameActivity_MembersInjector(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<GloryGamePresenter> gloryGamePresenterProvider) {
    // These are Java asserts, so the null checks run only when the JVM has assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert gloryGamePresenterProvider != null;
    this.gloryGamePresenterProvider = gloryGamePresenterProvider;
  }

  @Override
  public void injectMembers(GloryGameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own field, so whatever the base injector
    // sets is already in place when the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, and the provider's binding decides whether the presenter
    // is new or shared.
    instance.gloryGamePresenter = gloryGamePresenterProvider.get();
  }

  public static MembersInjector<GloryGameActivity> create(
      MembersInjector<BaseEventActivity> supertypeInjector,
      Provider<GloryGamePresenter> gloryGamePresenterProvider) {
    return new GloryGameActivity_MembersInjector(supertypeInjector, gloryGamePresenterProvider);
  }
}
