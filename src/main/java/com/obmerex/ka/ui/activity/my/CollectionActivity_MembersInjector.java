/*
 * Gives a CollectionActivity its inherited BaseRecyclerActivity fields and then a
 * CollectionAdapter. It follows the same construct-then-injectMembers pattern as the other
 * injectors, with a BaseRecyclerActivity parent injector in place of a BaseEventActivity one.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.ui.adapter.CollectionAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionActivity_MembersInjector implements MembersInjector<CollectionActivity> {
  /**
   * Typed to BaseRecyclerActivity, so the recycler base class's own injected fields are handled
   * there, not here.
   */
  private final MembersInjector<BaseRecyclerActivity> supertypeInjector;
  private final Provider<CollectionAdapter> collectionAdapterProvider;

  public CollectionActivity_MembersInjector(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<CollectionAdapter> collectionAdapterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert collectionAdapterProvider != null;
    this.collectionAdapterProvider = collectionAdapterProvider;
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent injection comes first, then one adapter is taken from the provider per injectMembers
    // call.
    supertypeInjector.injectMembers(instance);
    instance.collectionAdapter = collectionAdapterProvider.get();
  }

  public static MembersInjector<CollectionActivity> create(
      MembersInjector<BaseRecyclerActivity> supertypeInjector,
      Provider<CollectionAdapter> collectionAdapterProvider) {
    return new CollectionActivity_MembersInjector(supertypeInjector, collectionAdapterProvider);
  }
}
