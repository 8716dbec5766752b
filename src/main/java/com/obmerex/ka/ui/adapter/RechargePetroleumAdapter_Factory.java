/*
 * Dagger factory: get() builds a RechargePetroleumAdapter from the Context supplied by
 * contextProvider, then runs membersInjector on it before returning it.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePetroleumAdapter_Factory implements Factory<RechargePetroleumAdapter> {
    private final MembersInjector<RechargePetroleumAdapter> membersInjector;
    private final Provider<Context> contextProvider;

    public RechargePetroleumAdapter_Factory(MembersInjector<RechargePetroleumAdapter> membersInjector, Provider<Context> contextProvider) {
        // The null checks are asserts, so they only run when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public RechargePetroleumAdapter get() {
        RechargePetroleumAdapter instance = new RechargePetroleumAdapter(contextProvider.get());
        // Field injection has to come after construction because it writes into the instance that
        // was just built.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<RechargePetroleumAdapter> create(MembersInjector<RechargePetroleumAdapter> membersInjector, Provider<Context> contextProvider) {
        return new RechargePetroleumAdapter_Factory(membersInjector, contextProvider);
    }
}
