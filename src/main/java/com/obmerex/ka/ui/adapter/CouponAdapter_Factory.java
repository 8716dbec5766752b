/*
 * Builds CouponAdapter instances for Dagger from a Provider of the Activity-level Context and a
 * MembersInjector that fills injected members afterwards.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponAdapter_Factory implements Factory<CouponAdapter> {
    private final MembersInjector<CouponAdapter> membersInjector;
    private final Provider<Context> contextProvider;

    public CouponAdapter_Factory(
            MembersInjector<CouponAdapter> membersInjector,
            Provider<Context> contextProvider) {
        // Only checked when Java assertions are enabled; otherwise a null argument is stored and
        // fails later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public CouponAdapter get() {
        // A fresh adapter per call, so each one reads its own currentTime at construction.
        CouponAdapter instance = new CouponAdapter(contextProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CouponAdapter> create(
            MembersInjector<CouponAdapter> membersInjector,
            Provider<Context> contextProvider) {
        return new CouponAdapter_Factory(membersInjector, contextProvider);
    }
}
