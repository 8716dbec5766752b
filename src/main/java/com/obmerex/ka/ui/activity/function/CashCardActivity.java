package com.obmerex.ka.ui.activity.function;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.CashCardEvent;
import com.obmerex.ka.model.home.CardInformationBean;
import com.obmerex.ka.ui.adapter.PageAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.base.BaseFragment;
import com.obmerex.ka.ui.fragment.cashCard.GameCardTransferFragment;
import com.obmerex.ka.ui.fragment.cashCard.PhoneCardTransferFragment;
import com.obmerex.ka.ui.widget.TabViewPager;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.home.HomeFunctionPresenter;
import com.obmerex.ka.vp.view.home.function.ICashCardView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Card transfer: page 0 sells phone cards, page 1 game cards (extra "type" picks the page). The
 * card kinds are requested once and handed to both pages as a CashCardEvent.
 */
public class CashCardActivity extends BaseEventActivity implements ICashCardView {

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_phone_card)
    TextView tvPhoneCard;
    @BindView(R.id.tv_game_card)
    TextView tvGameCard;
    @BindView(R.id.tabViewPager)
    TabViewPager tabViewPager;

    @Inject
    HomeFunctionPresenter homeFunctionPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_cash_card;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        adaptStatusBar(appBar);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar("卡券转让");
        homeFunctionPresenter.setControllerView(this);
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(PhoneCardTransferFragment.getInstance());
        fragments.add(GameCardTransferFragment.getInstance());
        tabViewPager.setPagingEnable(false);
        tabViewPager.setOffscreenPageLimit(2);
        tabViewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), fragments));
        changeTab(getIntent().getIntExtra("type", 0) == 1 ? 1 : 0);
        // the pages take the card kinds from a CashCardEvent: ask once the pager has laid them out
        tabViewPager.post(homeFunctionPresenter::getThirdCardInformation);
    }

    private void changeTab(int index) {
        tabViewPager.setCurrentItem(index);
        tvPhoneCard.setSelected(index == 0);
        tvGameCard.setSelected(index == 1);
    }

    @Override
    public void loadCardInformation(List<CardInformationBean> list, List<CardInformationBean> listBeans) {
        EventBus.getDefault().post(new CashCardEvent(list, listBeans));
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_phone_card, R.id.tv_game_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.tv_phone_card:
                changeTab(0);
                break;
            case R.id.tv_game_card:
                changeTab(1);
                break;
        }
    }
}
