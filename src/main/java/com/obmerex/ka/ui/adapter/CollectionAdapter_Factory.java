/*
 * Builds CollectionAdapter instances for Dagger. The constructor keeps a Provider for the
 * Activity-level Context and a MembersInjector, and get() combines them.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionAdapter_Factory implements Factory<CollectionAdapter> {
    private final MembersInjector<CollectionAdapter> membersInjector;
    private final Provider<Context> contextProvider;

    public CollectionAdapter_Factory(
            MembersInjector<CollectionAdapter> membersInjector,
            Provider<Context> contextProvider) {
        // These asserts only run when Java assertions are enabled; otherwise a null argument is
        // stored and fails later inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public CollectionAdapter get() {
        // Each call creates a new adapter with nothing cached, and member injection runs only
        // after the constructor has finished.
        CollectionAdapter instance = new CollectionAdapter(contextProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CollectionAdapter> create(
            MembersInjector<CollectionAdapter> membersInjector,
            Provider<Context> contextProvider) {
        return new CollectionAdapter_Factory(membersInjector, contextProvider);
    }
}
