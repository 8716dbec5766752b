/*
 * Fills CouponInfoActivity's injected fields for Dagger. It first runs the BaseEventActivity
 * injector on the same instance, then sets couponInfoPresenter and accountManager from their
 * providers. Each injectMembers call asks the providers again.
 */
package com.obmerex.ka.ui.activity.my;

import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.my.CouponInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponInfoActivity_MembersInjector implements MembersInjector<CouponInfoActivity> {
    private final MembersInjector<BaseEventActivity> supertypeInjector;
    private final Provider<CouponInfoPresenter> couponInfoPresenterProvider;
    private final Provider<AccountManager> accountManagerProvider;

    /**
     * The asserts check only when assertions are enabled; otherwise null arguments pass and fail
     * later in injectMembers.
     */
    public CouponInfoActivity_MembersInjector(MembersInjector<BaseEventActivity> supertypeInjector, Provider<CouponInfoPresenter> couponInfoPresenterProvider, Provider<AccountManager> accountManagerProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert couponInfoPresenterProvider != null;
        this.couponInfoPresenterProvider = couponInfoPresenterProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public void injectMembers(CouponInfoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype's members are injected before this class's own two fields.
        supertypeInjector.injectMembers(instance);
        instance.couponInfoPresenter = couponInfoPresenterProvider.get();
        instance.accountManager = accountManagerProvider.get();
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static MembersInjector<CouponInfoActivity> create(MembersInjector<BaseEventActivity> supertypeInjector, Provider<CouponInfoPresenter> couponInfoPresenterProvider, Provider<AccountManager> accountManagerProvider) {
        return new CouponInfoActivity_MembersInjector(supertypeInjector, couponInfoPresenterProvider, accountManagerProvider);
    }
}
