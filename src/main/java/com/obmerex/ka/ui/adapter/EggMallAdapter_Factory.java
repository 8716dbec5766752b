/*
 * Builds EggMallAdapter instances for Dagger from a Provider of the Fragment-level Context and a
 * MembersInjector applied after construction.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EggMallAdapter_Factory implements Factory<EggMallAdapter> {
    private final MembersInjector<EggMallAdapter> membersInjector;
    private final Provider<Context> contextProvider;

    public EggMallAdapter_Factory(
            MembersInjector<EggMallAdapter> membersInjector,
            Provider<Context> contextProvider) {
        // Only enforced when Java assertions are enabled; otherwise a null argument is stored and
        // surfaces later inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public EggMallAdapter get() {
        // Each call returns a new adapter, which starts with no click interface set.
        EggMallAdapter instance = new EggMallAdapter(contextProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<EggMallAdapter> create(
            MembersInjector<EggMallAdapter> membersInjector,
            Provider<Context> contextProvider) {
        return new EggMallAdapter_Factory(membersInjector, contextProvider);
    }
}
