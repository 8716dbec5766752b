/*
 * Builds WebPresenter instances on request. get() takes one value from each of the six providers
 * and passes them to the constructor in a fixed order. It then hands the new object to the members
 * injector, so field injection runs after construction. The providers are kept from construction
 * and asked again on every get() call, so whether repeated calls share dependencies depends on
 * those providers. create() is a static entry point that only calls the constructor.
 */
package com.obmerex.ka.vp.presenter;

import android.content.Context;

import com.obmerex.ka.api.AccountApi;
import com.obmerex.ka.api.CacheApi;
import com.obmerex.ka.api.CommApi;
import com.obmerex.ka.api.DownLoadApi;
import com.obmerex.ka.api.GameApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
    private final MembersInjector<WebPresenter> membersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<AccountApi> accountApiProvider;

    private final Provider<GameApi> gameApiProvider;

    private final Provider<DownLoadApi> downLoadApiProvider;

    private final Provider<CacheApi> cacheApiProvider;

    private final Provider<CommApi> commApiProvider;

    public WebPresenter_Factory(
            MembersInjector<WebPresenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<AccountApi> accountApiProvider,
            Provider<GameApi> gameApiProvider,
            Provider<DownLoadApi> downLoadApiProvider,
            Provider<CacheApi> cacheApiProvider,
            Provider<CommApi> commApiProvider) {
        // These assert checks run only when Java assertions are enabled; otherwise a null provider
        // is stored as-is and fails only when get() dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert accountApiProvider != null;
        this.accountApiProvider = accountApiProvider;
        assert gameApiProvider != null;
        this.gameApiProvider = gameApiProvider;
        assert downLoadApiProvider != null;
        this.downLoadApiProvider = downLoadApiProvider;
        assert cacheApiProvider != null;
        this.cacheApiProvider = cacheApiProvider;
        assert commApiProvider != null;
        this.commApiProvider = commApiProvider;
    }

    @Override
    public WebPresenter get() {
        // Argument order must match the WebPresenter constructor: context, account, game,
        // download, cache, comm.
        WebPresenter instance = new WebPresenter(contextProvider.get(), accountApiProvider.get(), gameApiProvider.get(), downLoadApiProvider.get(), cacheApiProvider.get(), commApiProvider.get());
        // Field injection comes after the constructor returns, so injected fields such as
        // accountManager are not yet set while the constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<WebPresenter> create(
            MembersInjector<WebPresenter> membersInjector,
            Provider<Context> contextProvider,
            Provider<AccountApi> accountApiProvider,
            Provider<GameApi> gameApiProvider,
            Provider<DownLoadApi> downLoadApiProvider,
            Provider<CacheApi> cacheApiProvider,
            Provider<CommApi> commApiProvider) {
        return new WebPresenter_Factory(membersInjector, contextProvider, accountApiProvider, gameApiProvider, downLoadApiProvider, cacheApiProvider, commApiProvider);
    }
}
