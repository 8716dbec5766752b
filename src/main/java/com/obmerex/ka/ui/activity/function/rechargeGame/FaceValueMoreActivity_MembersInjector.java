/*
 * Injects a FaceValueMoreActivity. It runs the BaseRecyclerActivity injector on the activity, then
 * sets faceValueMoreAdapter from a Provider.
 */
package com.obmerex.ka.ui.activity.function.rechargeGame;

import com.obmerex.ka.ui.adapter.FaceValueMoreAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceValueMoreActivity_MembersInjector implements MembersInjector<FaceValueMoreActivity> {
  private final MembersInjector<BaseRecyclerActivity> supertypeInjector;
  private final Provider<FaceValueMoreAdapter> faceValueMoreAdapterProvider;

  public FaceValueMoreActivity_MembersInjector(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<FaceValueMoreAdapter> faceValueMoreAdapterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert faceValueMoreAdapterProvider != null;
    this.faceValueMoreAdapterProvider = faceValueMoreAdapterProvider;
  }

  @Override
  public void injectMembers(FaceValueMoreActivity instance) {
    // A null activity is rejected with an explicit message before any injector or provider is
    // consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The adapter is pulled from the provider on each injection. Whether that returns a fresh
    // instance depends on how the provider is bound.
    instance.faceValueMoreAdapter = faceValueMoreAdapterProvider.get();
  }

  public static MembersInjector<FaceValueMoreActivity> create(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<FaceValueMoreAdapter> faceValueMoreAdapterProvider) {
    return new FaceValueMoreActivity_MembersInjector(supertypeInjector, faceValueMoreAdapterProvider);
  }
}
