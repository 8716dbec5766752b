/*
 * Dagger factory: get() builds a RechargePhoneFlowAdapter from the Context supplied by
 * contextProvider, then runs membersInjector on it before returning it.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePhoneFlowAdapter_Factory implements Factory<RechargePhoneFlowAdapter> {
    private final MembersInjector<RechargePhoneFlowAdapter> membersInjector;
    private final Provider<Context> contextProvider;

    public RechargePhoneFlowAdapter_Factory(MembersInjector<RechargePhoneFlowAdapter> membersInjector, Provider<Context> contextProvider) {
        // The null checks are asserts, so they only run when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public RechargePhoneFlowAdapter get() {
        RechargePhoneFlowAdapter instance = new RechargePhoneFlowAdapter(contextProvider.get());
        // Field injection has to come after construction because it writes into the instance that
        // was just built.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<RechargePhoneFlowAdapter> create(MembersInjector<RechargePhoneFlowAdapter> membersInjector, Provider<Context> contextProvider) {
        return new RechargePhoneFlowAdapter_Factory(membersInjector, contextProvider);
    }
}
