/*
 * Builds WelfarePresenter instances. get() takes the context, order, game and cache dependencies
 * from their providers in the constructor's parameter order and constructs the presenter. It then
 * runs the members injector on the presenter before returning it. create() is a static shortcut to
 * the constructor.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.GameApi;
import com.obmerex.ka.api.OrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelfarePresenter_Factory implements Factory<WelfarePresenter> {
    private final MembersInjector<WelfarePresenter> membersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<OrderApi> orderApiProvider;

    private final Provider<GameApi> gameApiProvider;

    private final Provider<CacheApi> cacheApiProvider;

    public WelfarePresenter_Factory(
            MembersInjector<WelfarePresenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<OrderApi> orderApiProvider,
            Provider<GameApi> gameApiProvider,
            Provider<CacheApi> cacheApiProvider) {
        // The asserts fire only with Java assertions enabled; otherwise a null provider is stored
        // and fails at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert orderApiProvider != null;
        this.orderApiProvider = orderApiProvider;
        assert gameApiProvider != null;
        this.gameApiProvider = gameApiProvider;
        assert cacheApiProvider != null;
        this.cacheApiProvider = cacheApiProvider;
    }

    @Override
    public WelfarePresenter get() {
        // Each call builds a new presenter, so every instance starts with its own coupon page
        // counter at 0.
        WelfarePresenter instance = new WelfarePresenter(contextProvider.get(), orderApiProvider.get(), gameApiProvider.get(), cacheApiProvider.get());
        // Member injection runs after construction, so anything it sets is not yet available
        // inside the WelfarePresenter constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<WelfarePresenter> create(
            MembersInjector<WelfarePresenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<OrderApi> orderApiProvider,
            Provider<GameApi> gameApiProvider,
            Provider<CacheApi> cacheApiProvider) {
        return new WelfarePresenter_Factory(membersInjector, contextProvider, orderApiProvider, gameApiProvider, cacheApiProvider);
    }
}
