/*
 * Dagger component that performs field injection for the app's fragments, with one overloaded
 * inject method per concrete fragment class. It combines FragmentModule with the two provision
 * methods of ApplicationComponent, so building it requires an ApplicationComponent instance. A
 * fragment calls inject with itself before reading any injected member. Dagger verifies at compile
 * time that each listed fragment's members can be supplied.
 */
package com.obmerex.ka.helper.di.component;

import com.obmerex.ka.helper.di.modules.FragmentModule;
import com.obmerex.ka.helper.di.scope.FragmentScope;
import com.obmerex.ka.ui.fragment.AccountManageFragment;
import com.obmerex.ka.ui.fragment.ChickPlanetFragment;
import com.obmerex.ka.ui.fragment.EventFragment;
import com.obmerex.ka.ui.fragment.HomeFragment;
import com.obmerex.ka.ui.fragment.MyFragment;
import com.obmerex.ka.ui.fragment.RechargeFragment;
import com.obmerex.ka.ui.fragment.WelfareFragment;
import com.obmerex.ka.ui.fragment.cashCard.GameCardTransferFragment;
import com.obmerex.ka.ui.fragment.cashCard.PhoneCardTransferFragment;
import com.obmerex.ka.ui.fragment.event.EventBeginFragment;
import com.obmerex.ka.ui.fragment.event.EventEndFragment;
import com.obmerex.ka.ui.fragment.event.EventOngoingFragment;
import com.obmerex.ka.ui.fragment.order.CardTransferOrderFragment;
import com.obmerex.ka.ui.fragment.order.GameOrderFragment;
import com.obmerex.ka.ui.fragment.payPassword.OverPayPwdFragment;
import com.obmerex.ka.ui.fragment.payPassword.UpdatePayPwdByOldFragment;
import com.obmerex.ka.ui.fragment.payPassword.UpdatePayPwdByPhoneFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.GloryGameAndroidFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.GloryGameFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.GloryGameHistoryFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.GloryGameListFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.GlorySkinFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.LimitHotGameFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.RechargeGameListFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.SearchGameListFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.SearchHistoryFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.SearchResultListFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.UserSearchHistoryFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.XBoxDetailFragment;
import com.obmerex.ka.ui.fragment.rechargeGame.XBoxFragment;
import com.obmerex.ka.ui.fragment.rechargePhone.RechargePhoneCostFragment;
import com.obmerex.ka.ui.fragment.rechargePhone.RechargePhoneFlowFragment;
import com.obmerex.ka.ui.fragment.rechargeRefuelCard.RechargePetrifactionFragment;
import com.obmerex.ka.ui.fragment.rechargeRefuelCard.RechargePetroleumFragment;

import dagger.Component;

/**
 * FragmentScope bindings of FragmentModule live as long as one FragmentComponent instance. Because
 * this component depends only on ApplicationComponent, it cannot reach ActivityModule bindings or
 * the ActivityScope objects of any activity's component.
 */
@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    void inject(AccountManageFragment accountManageFragment);

    void inject(ChickPlanetFragment chickPlanetFragment);

    void inject(EventFragment eventFragment);

    void inject(HomeFragment homeFragment);

    void inject(MyFragment myFragment);

    void inject(RechargeFragment rechargeFragment);

    void inject(WelfareFragment welfareFragment);

    void inject(GameCardTransferFragment gameCardTransferFragment);

    void inject(PhoneCardTransferFragment phoneCardTransferFragment);

    void inject(EventBeginFragment eventBeginFragment);

    void inject(EventEndFragment eventEndFragment);

    void inject(EventOngoingFragment eventOngoingFragment);

    void inject(CardTransferOrderFragment cardTransferOrderFragment);

    void inject(GameOrderFragment gameOrderFragment);

    void inject(OverPayPwdFragment overPayPwdFragment);

    void inject(UpdatePayPwdByOldFragment updatePayPwdByOldFragment);

    void inject(UpdatePayPwdByPhoneFragment updatePayPwdByPhoneFragment);

    /**
     * Injecting the same fragment again reassigns every field. FragmentScope bindings return the
     * instance this component already holds, while unscoped ones return a new object.
     */
    void inject(GloryGameAndroidFragment gloryGameAndroidFragment);

    void inject(GloryGameFragment gloryGameFragment);

    void inject(GloryGameHistoryFragment gloryGameHistoryFragment);

    void inject(GloryGameListFragment gloryGameListFragment);

    void inject(GlorySkinFragment glorySkinFragment);

    void inject(LimitHotGameFragment limitHotGameFragment);

    void inject(RechargeGameListFragment rechargeGameListFragment);

    void inject(SearchGameListFragment searchGameListFragment);

    void inject(SearchHistoryFragment searchHistoryFragment);

    void inject(SearchResultListFragment searchResultListFragment);

    void inject(UserSearchHistoryFragment userSearchHistoryFragment);

    void inject(XBoxDetailFragment xBoxDetailFragment);

    void inject(XBoxFragment xBoxFragment);

    void inject(RechargePhoneCostFragment rechargePhoneCostFragment);

    void inject(RechargePhoneFlowFragment rechargePhoneFlowFragment);

    void inject(RechargePetrifactionFragment rechargePetrifactionFragment);

    void inject(RechargePetroleumFragment rechargePetroleumFragment);

}
