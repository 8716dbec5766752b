/*
 * Injects an UpdatePayPwdByOldFragment. It delegates to the BaseFragment injector, then assigns
 * only the presenter, which is taken from its provider on each call.
 */
package com.obmerex.ka.ui.fragment.payPassword;

import com.obmerex.ka.ui.base.BaseFragment;
import com.obmerex.ka.vp.presenter.my.UpdatePayPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePayPwdByOldFragment_MembersInjector implements MembersInjector<UpdatePayPwdByOldFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<UpdatePayPwdPresenter> updatePayPwdPresenterProvider;

    public UpdatePayPwdByOldFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<UpdatePayPwdPresenter> updatePayPwdPresenterProvider) {
        // These checks depend on assertions being enabled; when they are off, a null argument is
        // kept and only fails when injectMembers uses it.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert updatePayPwdPresenterProvider != null;
        this.updatePayPwdPresenterProvider = updatePayPwdPresenterProvider;
    }

    @Override
    public void injectMembers(UpdatePayPwdByOldFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass fields are filled before the presenter, which keeps the same order as the
        // other injectors.
        supertypeInjector.injectMembers(instance);
        instance.updatePayPwdPresenter = updatePayPwdPresenterProvider.get();
    }

    public static MembersInjector<UpdatePayPwdByOldFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<UpdatePayPwdPresenter> updatePayPwdPresenterProvider) {
        return new UpdatePayPwdByOldFragment_MembersInjector(supertypeInjector, updatePayPwdPresenterProvider);
    }
}
