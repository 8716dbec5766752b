/*
 * Fills the injectable fields of an UpdatePayPwdByPhoneFragment. injectMembers runs the
 * BaseFragment injector first, then sets the presenter and the account manager from their
 * providers. initView in the fragment calls the component's inject, which fills these fields
 * before the fragment uses them, so this must happen before setControllerView or getUser.
 */
package com.obmerex.ka.ui.fragment.payPassword;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseFragment;
import com.obmerex.ka.vp.presenter.my.UpdatePayPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePayPwdByPhoneFragment_MembersInjector implements MembersInjector<UpdatePayPwdByPhoneFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<UpdatePayPwdPresenter> updatePayPwdPresenterProvider;
    private final Provider<AccountManager> accountManagerProvider;

    public UpdatePayPwdByPhoneFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<UpdatePayPwdPresenter> updatePayPwdPresenterProvider,
                                                       Provider<AccountManager> accountManagerProvider) {
        // The non-null checks only apply with assertions enabled; otherwise a null provider shows
        // up as a NullPointerException inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert updatePayPwdPresenterProvider != null;
        this.updatePayPwdPresenterProvider = updatePayPwdPresenterProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public void injectMembers(UpdatePayPwdByPhoneFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class is injected first, then the two fields the fragment reads in initView.
        supertypeInjector.injectMembers(instance);
        instance.updatePayPwdPresenter = updatePayPwdPresenterProvider.get();
        instance.accountManager = accountManagerProvider.get();
    }

    /**
     * A static factory that is the same as calling the constructor with the three arguments.
     */
    public static MembersInjector<UpdatePayPwdByPhoneFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<UpdatePayPwdPresenter> updatePayPwdPresenterProvider,
                                                                      Provider<AccountManager> accountManagerProvider) {
        return new UpdatePayPwdByPhoneFragment_MembersInjector(supertypeInjector, updatePayPwdPresenterProvider, accountManagerProvider);
    }
}
