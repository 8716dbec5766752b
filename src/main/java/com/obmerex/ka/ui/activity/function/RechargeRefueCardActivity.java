/*
 * Shows a two-tab recharge screen with one fragment page per fuel operator, and chooses which tab
 * opens from the caller's request and each operator's open status. init injects the presenter and
 * account manager, builds one or two pages, then reads a cached status list. If the list is
 * present, init sets the ZSH and ZSY flags and picks the tab; otherwise it asks the presenter, and
 * loadRefuelStatus repeats the same selection. The flags then gate tab taps, and changeTabStyle
 * moves the pager and restyles both tabs. Results from the card picker are reposted on EventBus.
 */
package com.obmerex.ka.ui.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.R;
import com.obmerex.ka.event.PayDetailsEvent;
import com.obmerex.ka.event.RefuelCardSelectEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.PhoneDataInfoBean;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.ui.adapter.PageAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.base.BaseFragment;
import com.obmerex.ka.ui.fragment.rechargeRefuelCard.RechargePetrifactionFragment;
import com.obmerex.ka.ui.fragment.rechargeRefuelCard.RechargePetroleumFragment;
import com.obmerex.ka.ui.widget.TabViewPager;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.RefuelCardPresenter;
import com.obmerex.ka.vp.view.IRefuelCardView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RechargeRefueCardActivity extends BaseEventActivity implements IRefuelCardView {
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rl_petroleum)
    RelativeLayout rl_petroleum;
    @BindView(R.id.rl_petrifaction)
    RelativeLayout rl_petrifaction;
    @BindView(R.id.tabViewPager)
    TabViewPager tabViewPager;
    @BindView(R.id.tv_petrifaction)
    TextView tvPetrifaction;
    @BindView(R.id.tv_petroleum)
    TextView tvPetroleum;
    @BindView(R.id.v_petrifaction)
    View vPetrifaction;
    @BindView(R.id.v_petroleum)
    View vPetroleum;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    private PageAdapter pagerAdapter;
    public static final String TYPE = "com.obmerex.ka.ui.activity.function.RechargeRefueCardActivity.type";
    public static final String RE_RECHARGE_INFO_BEAN = "com.obmerex.ka.ui.activity.function.RechargeRefueCardActivity.reRechargeInfoBean";

    /**
     * These are page positions and changeTabStyle cases: 0 is the petrifaction page and 1 the
     * petroleum page when both fragments are added.
     */
    public static final int PETRIFACTION = 0;//石化
    public static final int PETROLEUM = 1;//石油
    /**
     * type is the tab the caller asked for through the TYPE extra; index is the tab actually shown
     * after the open-status checks.
     */
    private int type;
    private int index = 0;
    private String actEntry;
    /**
     * Both flags start false and turn true only for an entry with status "1"; a false flag makes
     * that tab's tap show a toast instead of switching.
     */
    private boolean ZSHIsOpen;
    private boolean ZSYIsOpen;

    @Inject
    RefuelCardPresenter refuelCardPresenter;
    @Inject
    AccountManager accountManager;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come before setControllerView and getRefuelCardStatus below, which use
        // the injected fields.
        initInjector(this).inject(this);

        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar("加油卡");
        ivMenu.setImageResource(R.mipmap.ico_kefu);
        appBar.setBackgroundColor(getResources().getColor(R.color.newsdefault_white));

        refuelCardPresenter.setControllerView(this);
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        adaptStatusBar(appBar);
        // Paging is disabled on the TabViewPager, so pages change through tab taps, which onClick
        // gates on the open flags; a limit of 2 keeps both pages' fragments alive.
        tabViewPager.setPagingEnable(false);
        tabViewPager.setOffscreenPageLimit(2);
        type = getIntent().getIntExtra(TYPE, PETRIFACTION);
        actEntry = getIntent().getStringExtra("actEntry");
        // index starts from the same TYPE extra as type, defaulting to 0 when the extra is absent.
        index = getIntent().getIntExtra(TYPE, PETRIFACTION);
        List<BaseFragment> fragments = new ArrayList<>();
        // Entry "7" builds a single page holding only the requested operator's fragment; any other
        // entry, including none, builds both in position order.
        if ("7".equals(actEntry)) {
            if (index == PETRIFACTION) {
                fragments.add(RechargePetrifactionFragment.getInstance());
            } else {
                fragments.add(RechargePetroleumFragment.getInstance());
            }
        } else {
            fragments.add(RechargePetrifactionFragment.getInstance());
            fragments.add(RechargePetroleumFragment.getInstance());
        }

        pagerAdapter = new PageAdapter(getSupportFragmentManager(), fragments);
        tabViewPager.setAdapter(pagerAdapter);
        String refuelCardStr = accountManager.getRefuelCardStatus();
        // A null or empty cache skips to the presenter request; a non-empty one is parsed as a
        // JSON array of PhoneDataInfoBean.
        if (refuelCardStr != null && !"".equals(refuelCardStr)) {
            List<PhoneDataInfoBean> phoneDataInfoBeenList = JSON.parseArray(refuelCardStr, PhoneDataInfoBean.class);
            for (PhoneDataInfoBean dataInfo : phoneDataInfoBeenList) {
                // For ZSH, status "0" closes it and points index at PETROLEUM, and "1" opens it
                // and points index at PETRIFACTION; any other status leaves both unchanged, and
                // later entries override earlier ones.
                if ("ZSH".equals(dataInfo.getOperator())) {
                    if ("0".equals(dataInfo.getStatus())) {
                        ZSHIsOpen = false;
                        index = PETROLEUM;
                    } else if ("1".equals(dataInfo.getStatus())) {
                        index = PETRIFACTION;
                        ZSHIsOpen = true;
                    }
                }
                if ("ZSY".equals(dataInfo.getOperator())) {
                    if ("0".equals(dataInfo.getStatus())) {
                        ZSYIsOpen = false;
                    } else if ("1".equals(dataInfo.getStatus())) {
                        ZSYIsOpen = true;
                    }
                }
            }
        // Example: ZSH "1" and ZSY "0" give ZSHIsOpen true and ZSYIsOpen false, so index becomes
        // 0; with both open the requested type is used; with both closed, index stays as the loop
        // left it, which is 1 if a ZSH "0" entry was seen.
        if (ZSHIsOpen) {
            if (ZSYIsOpen) {
                index = type;//该用户的所有加油卡服务都开通
            } else {
                index = PETRIFACTION;//石化优化
            }
        } else {
            if (ZSYIsOpen) {
                index = PETROLEUM;//石油优化
            }
        }
        // Only this branch styles a tab; with no cache, no tab is styled until loadRefuelStatus
        // runs.
        changeTabStyle(index);
        } else {
         //无缓存状态时从服务端获取

            refuelCardPresenter.getConfigure();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_recharge_refuel_card;
    }

    @OnClick({R.id.iv_menu_left, R.id.iv_menu, R.id.rl_petroleum, R.id.rl_petrifaction})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left: {
                finish();
            }
            break;
            case R.id.iv_menu: {
                UIHelper.startWeb(this, "https://help.app.example//appHelper/index.html?AppVersion=4", null);

            }
            break;
            // Tapping a closed operator's tab shows a short toast and leaves the current page as
            // it is; an open one calls changeTabStyle with the fixed position 0 or 1.
            case R.id.rl_petrifaction:
                if (ZSHIsOpen) {
                    changeTabStyle(0);
                } else {
                    Toast.makeText(this, "很抱歉，此服务暂未开通，敬请期待。", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.rl_petroleum:

                if (ZSYIsOpen) {
                    changeTabStyle(1);
                } else {
                    Toast.makeText(this, "很抱歉，此服务暂未开通，敬请期待。", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
        }
    }


    /**
     * Moves the pager without animation and restyles both tab labels: the chosen one gets the
     * selected colour, fake bold and size 16, and the other gets the unselected colour, normal
     * weight and size 14. The chosen indicator view is made visible and the other gone, and
     * llSelect gets that tab's background. Values other than 0 and 1 change nothing.
     */
    private void changeTabStyle(int type) {
        // Entry "7" holds only the requested page, so the requested tab stays selected.
        if ("7".equals(actEntry)) type = this.type;
        switch (type) {
            case 0:
                tabViewPager.setCurrentItem(0, false);
                vPetrifaction.setVisibility(View.VISIBLE);
                vPetroleum.setVisibility(View.GONE);
                tvPetrifaction.setTextColor(getResources().getColor(R.color.cz_tab_text_colorxz));
                tvPetrifaction.getPaint().setFakeBoldText(true);
                tvPetrifaction.setTextSize(16);
                tvPetroleum.setTextColor(getResources().getColor(R.color.cz_tab_text_colorwxz));
                tvPetroleum.getPaint().setFakeBoldText(false);
                tvPetroleum.setTextSize(14);
                llSelect.setBackgroundResource(R.mipmap.ic_cz_tab_bg);
                break;
            case 1:
                tabViewPager.setCurrentItem(1, false);
                vPetrifaction.setVisibility(View.GONE);
                vPetroleum.setVisibility(View.VISIBLE);
                tvPetroleum.setTextColor(getResources().getColor(R.color.cz_tab_text_colorxz));
                tvPetroleum.getPaint().setFakeBoldText(true);
                tvPetroleum.setTextSize(16);
                tvPetrifaction.setTextColor(getResources().getColor(R.color.cz_tab_text_colorwxz));
                tvPetrifaction.getPaint().setFakeBoldText(false);
                tvPetrifaction.setTextSize(14);
                llSelect.setBackgroundResource(R.mipmap.ic_cz_tabll_bg);
                break;
            default:
        }
    }

    @Subscribe
    public void PayDetailsEvent(PayDetailsEvent event) {
        switch (event.getStatus()) {
            case PayDetailsEvent.OVER: {
                finish();
            }
            break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from request 1005 that come back with SELECT_REFUEL_CARD are handled; the
        // chosen card, its type flag and the card list are wrapped in a RefuelCardSelectEvent and
        // posted on the default EventBus for its subscribers.
        if (requestCode == 1005 && resultCode == MyRefuelCardActivity.SELECT_REFUEL_CARD) {
            boolean refuelType = data.getBooleanExtra("refuelType", false);
            // This is an unchecked cast, so the extra must have been put as a serializable list of
            // NumberBoxBean.
            List<NumberBoxBean> refuelList = (List<NumberBoxBean>) data.getSerializableExtra("refuelList");
            RefuelCardSelectEvent selectEvent = new RefuelCardSelectEvent(refuelType, data.getStringExtra("refuelCard"), refuelList);
            EventBus.getDefault().post(selectEvent);
        }
    }


    @Override
    public void loadRefuelStatus(String fuelCardList) {
        List<PhoneDataInfoBean> phoneDataInfoBeenList = JSON.parseArray(fuelCardList, PhoneDataInfoBean.class);
        for (PhoneDataInfoBean dataInfo : phoneDataInfoBeenList) {
            if ("ZSH".equals(dataInfo.getOperator())) {
                if ("0".equals(dataInfo.getStatus())) {
                    ZSHIsOpen = false;
                    index = PETROLEUM;
                } else if ("1".equals(dataInfo.getStatus())) {
                    index = PETRIFACTION;
                    ZSHIsOpen = true;
                }
            }
            if ("ZSY".equals(dataInfo.getOperator())) {
                if ("0".equals(dataInfo.getStatus())) {
                    ZSYIsOpen = false;

                } else if ("1".equals(dataInfo.getStatus())) {
                    ZSYIsOpen = true;
                }
            }
        }
        if (ZSHIsOpen) {
            if (ZSYIsOpen) {
                index = type;//该用户的所有加油卡服务都开通
            } else {
                index = PETRIFACTION;//石化优化
            }
        } else {
            if (ZSYIsOpen) {
                index = PETROLEUM;//石油优化
            }
        }
        changeTabStyle(index);
    }
}
