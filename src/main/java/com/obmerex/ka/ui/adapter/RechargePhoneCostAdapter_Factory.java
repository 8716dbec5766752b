/*
 * Dagger factory: get() builds a RechargePhoneCostAdapter from the Context supplied by
 * contextProvider, then runs membersInjector on it before returning it.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePhoneCostAdapter_Factory implements Factory<RechargePhoneCostAdapter> {
    private final MembersInjector<RechargePhoneCostAdapter> membersInjector;
    private final Provider<Context> contextProvider;

    public RechargePhoneCostAdapter_Factory(MembersInjector<RechargePhoneCostAdapter> membersInjector, Provider<Context> contextProvider) {
        // The null checks are asserts, so they only run when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public RechargePhoneCostAdapter get() {
        RechargePhoneCostAdapter instance = new RechargePhoneCostAdapter(contextProvider.get());
        // Field injection has to come after construction because it writes into the instance that
        // was just built.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<RechargePhoneCostAdapter> create(MembersInjector<RechargePhoneCostAdapter> membersInjector, Provider<Context> contextProvider) {
        return new RechargePhoneCostAdapter_Factory(membersInjector, contextProvider);
    }
}
