/*
 * Fills the injected fields of UserSearchHistoryFragment through Dagger. The constructor keeps one
 * provider for each field plus an injector for the BaseEventRecyclerFragment supertype.
 * injectMembers runs the supertype injector first, then takes one instance from each provider into
 * searchHistoryManager, searchPresenter, searchHistoryAdapter and accountManager. create is a
 * static factory with the same arguments as the constructor.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.SearchHistoryManager;
import com.obmerex.ka.ui.adapter.UserSearchHistoryAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.vp.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSearchHistoryFragment_MembersInjector implements MembersInjector<UserSearchHistoryFragment> {
    private final MembersInjector<BaseEventRecyclerFragment> supertypeInjector;
    private final Provider<SearchHistoryManager> searchHistoryManagerProvider;
    private final Provider<SearchPresenter> searchPresenterProvider;
    private final Provider<UserSearchHistoryAdapter> searchHistoryAdapterProvider;
    private final Provider<AccountManager> accountManagerProvider;

    public UserSearchHistoryFragment_MembersInjector(
            MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
            Provider<SearchHistoryManager> searchHistoryManagerProvider,
            Provider<SearchPresenter> searchPresenterProvider,
            Provider<UserSearchHistoryAdapter> searchHistoryAdapterProvider,
            Provider<AccountManager> accountManagerProvider) {
        // These asserts run only with assertions enabled; otherwise a null argument is stored and
        // fails later in injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert searchHistoryManagerProvider != null;
        this.searchHistoryManagerProvider = searchHistoryManagerProvider;
        assert searchPresenterProvider != null;
        this.searchPresenterProvider = searchPresenterProvider;
        assert searchHistoryAdapterProvider != null;
        this.searchHistoryAdapterProvider = searchHistoryAdapterProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public void injectMembers(UserSearchHistoryFragment instance) {
        // A null fragment is rejected up front with a NullPointerException that says why.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        // Superclass fields are filled before this class's own, so base-class injection has
        // finished when these four fields are set.
        supertypeInjector.injectMembers(instance);
        // Each call asks the provider again; whether that gives a new or a shared instance depends
        // on the provider's binding scope.
        instance.searchHistoryManager = searchHistoryManagerProvider.get();
        instance.searchPresenter = searchPresenterProvider.get();
        instance.searchHistoryAdapter = searchHistoryAdapterProvider.get();
        instance.accountManager = accountManagerProvider.get();
    }

    /**
     * Returns a new injector built from the same five arguments; it does nothing beyond the
     * constructor.
     */
    public static MembersInjector<UserSearchHistoryFragment> create(
            MembersInjector<BaseEventRecyclerFragment> supertypeInjector,
            Provider<SearchHistoryManager> searchHistoryManagerProvider,
            Provider<SearchPresenter> searchPresenterProvider,
            Provider<UserSearchHistoryAdapter> searchHistoryAdapterProvider,
            Provider<AccountManager> accountManagerProvider) {
        return new UserSearchHistoryFragment_MembersInjector(supertypeInjector,
                searchHistoryManagerProvider, searchPresenterProvider,
                searchHistoryAdapterProvider, accountManagerProvider);
    }

}
