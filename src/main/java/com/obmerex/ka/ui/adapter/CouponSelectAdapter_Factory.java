/*
 * Builds CouponSelectAdapter instances for Dagger by combining a Provider of the Activity-level
 * Context with a MembersInjector run on each new instance.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponSelectAdapter_Factory implements Factory<CouponSelectAdapter> {
    private final MembersInjector<CouponSelectAdapter> membersInjector;
    private final Provider<Context> contextProvider;

    public CouponSelectAdapter_Factory(
            MembersInjector<CouponSelectAdapter> membersInjector,
            Provider<Context> contextProvider) {
        // These checks only run when Java assertions are enabled; otherwise a null argument is
        // kept and only fails once get() is called.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public CouponSelectAdapter get() {
        // Creates a new adapter on every call, so its selection state (isSelected, selectId,
        // activity) is never shared between instances.
        CouponSelectAdapter instance = new CouponSelectAdapter(contextProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CouponSelectAdapter> create(
            MembersInjector<CouponSelectAdapter> membersInjector,
            Provider<Context> contextProvider) {
        return new CouponSelectAdapter_Factory(membersInjector, contextProvider);
    }
}
