/*
 * Fills the injectable fields of an OverPayPwdFragment. injectMembers first runs the BaseFragment
 * injector on the instance, then sets the presenter and the account manager from their providers.
 * The providers are stored when the injector is built and asked again on every injectMembers call,
 * so the providers decide whether instances are shared. create is a static factory that does the
 * same as the constructor.
 */
package com.obmerex.ka.ui.fragment.payPassword;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseFragment;
import com.obmerex.ka.vp.presenter.my.UpdatePayPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverPayPwdFragment_MembersInjector implements MembersInjector<OverPayPwdFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<UpdatePayPwdPresenter> updatePayPwdPresenterProvider;
    private final Provider<AccountManager> accountManagerProvider;

    public OverPayPwdFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<UpdatePayPwdPresenter> updatePayPwdPresenterProvider,
                                              Provider<AccountManager> accountManagerProvider) {
        // These asserts only run when Java assertions are enabled; otherwise a null provider is
        // stored and fails with a NullPointerException at its first get().
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert updatePayPwdPresenterProvider != null;
        this.updatePayPwdPresenterProvider = updatePayPwdPresenterProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public void injectMembers(OverPayPwdFragment instance) {
        // Rejects a null target at once, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype injector runs first, so the BaseFragment fields are set before the
        // subclass fields.
        supertypeInjector.injectMembers(instance);
        instance.updatePayPwdPresenter = updatePayPwdPresenterProvider.get();
        instance.accountManager = accountManagerProvider.get();
    }

    public static MembersInjector<OverPayPwdFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<UpdatePayPwdPresenter> updatePayPwdPresenterProvider,
                                                             Provider<AccountManager> accountManagerProvider) {
        return new OverPayPwdFragment_MembersInjector(supertypeInjector, updatePayPwdPresenterProvider, accountManagerProvider);
    }
}
