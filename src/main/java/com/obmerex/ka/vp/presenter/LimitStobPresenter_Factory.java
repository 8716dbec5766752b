/*
 * Dagger factory for LimitStobPresenter: get() pulls a Context and the three APIs from their
 * providers, calls the constructor in the order context, CommApi, CacheApi, GameApi, then applies
 * the members injector to the finished object. Because the providers are asked on every get(),
 * each call yields a fresh presenter.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitStobPresenter_Factory implements Factory<LimitStobPresenter> {
    private final MembersInjector<LimitStobPresenter> membersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<CommApi> commApiProvider;

    private final Provider<CacheApi> cacheApiProvider;

    private final Provider<GameApi> gameApiProvider;

    public LimitStobPresenter_Factory(
            MembersInjector<LimitStobPresenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<CommApi> commApiProvider,
            Provider<CacheApi> cacheApiProvider,
            Provider<GameApi> gameApiProvider) {
        // These checks only fire when assertions are enabled at runtime; otherwise a null provider
        // fails later, inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert commApiProvider != null;
        this.commApiProvider = commApiProvider;
        assert cacheApiProvider != null;
        this.cacheApiProvider = cacheApiProvider;
        assert gameApiProvider != null;
        this.gameApiProvider = gameApiProvider;
    }

    @Override
    public LimitStobPresenter get() {
        LimitStobPresenter instance =
                new LimitStobPresenter(
                        contextProvider.get(),
                        commApiProvider.get(),
                        cacheApiProvider.get(),
                        gameApiProvider.get());
        // Member injection runs after construction, so anything the base class or fields receive
        // by injection is not yet set inside the constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static helper that passes the five arguments straight to the constructor.
     */
    public static Factory<LimitStobPresenter> create(
            MembersInjector<LimitStobPresenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<CommApi> commApiProvider,
            Provider<CacheApi> cacheApiProvider,
            Provider<GameApi> gameApiProvider) {
        return new LimitStobPresenter_Factory(
                membersInjector, contextProvider, commApiProvider, cacheApiProvider, gameApiProvider);
    }
}
