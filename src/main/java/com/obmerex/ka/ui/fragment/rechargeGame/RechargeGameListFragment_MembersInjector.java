/*
 * Fills the fragment's injected adapter and presenter fields. The create factory stores a
 * supertype injector and two providers. injectMembers first lets the supertype injector fill the
 * base-class fields, then assigns a fresh get() result from each provider.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import com.obmerex.ka.ui.adapter.RechargeGameAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerFragment;
import com.obmerex.ka.vp.presenter.home.RechargeGamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeGameListFragment_MembersInjector implements MembersInjector<RechargeGameListFragment> {
    public RechargeGameListFragment_MembersInjector(MembersInjector<BaseRecyclerFragment> supertypeInjector, Provider<RechargeGameAdapter> rechargeGameAdapterProvider, Provider<RechargeGamePresenter> rechargeGamePresenterProvider) {
        // These assert checks run only when assertions are enabled; without them a null argument
        // is stored as is.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert rechargeGameAdapterProvider != null;
        this.rechargeGameAdapterProvider = rechargeGameAdapterProvider;
        assert rechargeGamePresenterProvider != null;
        this.rechargeGamePresenterProvider = rechargeGamePresenterProvider;
    }

    @Override
    public void injectMembers(RechargeGameListFragment instance) {
        // A null instance fails at once with NullPointerException before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base class is injected before the subclass fields, so base members are set by
            // the time the adapter and presenter are assigned.
            supertypeInjector.injectMembers(instance);
            instance.rechargeGameAdapter = rechargeGameAdapterProvider.get();
            instance.rechargeGamePresenter = rechargeGamePresenterProvider.get();
        }
    }

    private final MembersInjector<BaseRecyclerFragment> supertypeInjector;
    private final Provider<RechargeGameAdapter> rechargeGameAdapterProvider;
    private final Provider<RechargeGamePresenter> rechargeGamePresenterProvider;

    public static MembersInjector<RechargeGameListFragment> create(MembersInjector<BaseRecyclerFragment> supertypeInjector, Provider<RechargeGameAdapter> rechargeGameAdapterProvider, Provider<RechargeGamePresenter> rechargeGamePresenterProvider) {
        return new RechargeGameListFragment_MembersInjector(supertypeInjector, rechargeGameAdapterProvider, rechargeGamePresenterProvider);
    }
}
