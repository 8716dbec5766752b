/*
 * Fills the injectable fields of a WebPresenter that is already constructed. The supertype
 * injector handles the fields declared on BasePresenter<IWebView> first, then accountManager is
 * set from its provider.
 */
package com.obmerex.ka.vp.presenter;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.vp.presenter.base.BasePresenter;
import com.obmerex.ka.vp.view.IWebView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebPresenter_MembersInjector implements MembersInjector<WebPresenter> {
    private final MembersInjector<BasePresenter<IWebView>> supertypeInjector;

    private final Provider<AccountManager> accountManagerProvider;

    public WebPresenter_MembersInjector(MembersInjector<BasePresenter<IWebView>> supertypeInjector, Provider<AccountManager> accountManagerProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public void injectMembers(WebPresenter instance) {
        // A null instance is rejected with a NullPointerException before any provider is
        // consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are injected before the subclass field, keeping a base-to-derived
        // order.
        supertypeInjector.injectMembers(instance);
        // get() is called once per injection; the provider decides whether that yields a shared
        // AccountManager.
        instance.accountManager = accountManagerProvider.get();
    }

    public static MembersInjector<WebPresenter> create(MembersInjector<BasePresenter<IWebView>> supertypeInjector, Provider<AccountManager> accountManagerProvider) {
        return new WebPresenter_MembersInjector(supertypeInjector, accountManagerProvider);
    }
}
