/*
 * Fills the injected fields of a RechargePetroleumAdapter. It rejects a null instance, lets the
 * supertype injector fill the BaseRecyclerAdapter part, and then sets accountManager from its
 * provider.
 */
package com.obmerex.ka.ui.adapter;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.home.OPtimizePriceBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargePetroleumAdapter_MembersInjector implements MembersInjector<RechargePetroleumAdapter> {
    private final MembersInjector<BaseRecyclerAdapter<OPtimizePriceBean>> supertypeInjector;
    private final Provider<AccountManager> accountManagerProvider;

    public RechargePetroleumAdapter_MembersInjector(MembersInjector<BaseRecyclerAdapter<OPtimizePriceBean>> supertypeInjector, Provider<AccountManager> accountManagerProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public void injectMembers(RechargePetroleumAdapter instance) {
        if (instance == null) {
            // Fails fast with a clear message instead of failing later inside the supertype
            // injector.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class fields are injected before the subclass field.
        supertypeInjector.injectMembers(instance);
        // The direct write works because accountManager is package-private and this class is in
        // the same package. Each call asks the provider again, so whether adapters share one
        // AccountManager depends on how that provider is scoped.
        instance.accountManager = accountManagerProvider.get();
    }

    /**
     * Static entry point that wraps the supertype injector and the AccountManager provider in a
     * new injector.
     */
    public static MembersInjector<RechargePetroleumAdapter> create(MembersInjector<BaseRecyclerAdapter<OPtimizePriceBean>> supertypeInjector, Provider<AccountManager> accountManagerProvider) {
        return new RechargePetroleumAdapter_MembersInjector(supertypeInjector, accountManagerProvider);
    }
}
