/*
 * Shows up to eight quick-recharge shortcut slots and turns a tap on one into a screen launch or a
 * notice. The constructor chain inflates home_quick_recharge into this frame and binds its views,
 * so the view lists are filled before any other method runs. setData stores the list and lays it
 * onto the slots by index, and onClick later reads that stored list: slot i+1 uses item i, or a
 * fixed fallback type when no list is set. jumpTo maps a type string to a UIHelper launch, with a
 * notice for any other type.
 */
package com.obmerex.ka.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.FastRechargeBean;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.StatisticsUtil;

import java.util.List;
import java.util.Properties;

public class HomeQuickRechargeLayout<T extends List<FastRechargeBean>> extends FrameLayout {
    @BindView(R.id.ll_hqrl)
    LinearLayout llHqrl;
    /**
     * Index i in each of these three lists belongs to slot i+1 and matches item i of the data
     * list.
     */
    @BindViews({R.id.iv_recharge_1, R.id.iv_recharge_2, R.id.iv_recharge_3, R.id.iv_recharge_4, R.id.iv_recharge_5, R.id.iv_recharge_6, R.id.iv_recharge_7, R.id.iv_recharge_8})
    List<ImageView> ivRecharges;
    @BindViews({R.id.tv_recharge_title_1, R.id.tv_recharge_title_2, R.id.tv_recharge_title_3, R.id.tv_recharge_title_4, R.id.tv_recharge_title_5, R.id.tv_recharge_title_6, R.id.tv_recharge_title_7, R.id.tv_recharge_title_8})
    List<TextView> tvRechargeTitles;
    @BindViews({R.id.ll_recharge_1, R.id.ll_recharge_2, R.id.ll_recharge_3, R.id.ll_recharge_4, R.id.ll_recharge_5, R.id.ll_recharge_6, R.id.ll_recharge_7, R.id.ll_recharge_8})
    List<LinearLayout> llRecharges;
    /**
     * Context given to the constructor, used for toasts, statistics events and UIHelper
     * navigation.
     */
    private Context context;
    /**
     * Last list passed to setData, possibly null; onClick reads it at tap time, so a later setData
     * changes what taps do.
     */
    private T rechargeList;

    public HomeQuickRechargeLayout(Context context) {
        this(context, null);
    }

    public HomeQuickRechargeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeQuickRechargeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // init runs after super so the frame exists as the parent for inflation.
        init();
    }

    private void init() {
        // attachToRoot true adds the inflated views directly under this frame and returns this
        // frame, so ButterKnife searches this layout for the ids.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.home_quick_recharge, this, true);
        ButterKnife.bind(this, rootView);
    }

    /**
     * A null or empty list leaves all visibility untouched, so the slots keep whatever an earlier
     * call showed; with data, slots are reset and then filled. Example: a list of 3 makes slots 1
     * to 3 visible with their icon and title, and slots 4 to 8 invisible while still holding their
     * space.
     */
    public void setData(T list) {
        rechargeList = list;
        if (list != null && list.size() != 0) {
            llHqrl.setVisibility(VISIBLE);
            // hide every slot first so slots without data do not keep stale content
            for (int i = 0; i < llRecharges.size(); i++) {
                llRecharges.get(i).setVisibility(INVISIBLE);
            }
        }
        if (list != null && list.size() != 0) {
            llHqrl.setVisibility(VISIBLE);
            // The loop bound is the data size, not the slot count; item i fills the container,
            // image and title at index i.
            for (int i = 0; i < list.size(); i++) {
                llRecharges.get(i).setVisibility(VISIBLE);
                DisplayUtil.displayImage(ivRecharges.get(i), list.get(i).getIcon());
                tvRechargeTitles.get(i).setText(list.get(i).getTitle());
            }
        }
    }


    /**
     * Each case repeats one rule for its slot: with no data, jump to a fixed type; with data, an
     * openState of "0" shows the item's stateDescribe, or a default notice when that is empty,
     * while any other state jumps to the item's type. Slots 1 to 7 then log a statistics event
     * whether or not navigation happened; slot 8 logs none.
     */
    @OnClick({R.id.ll_recharge_1, R.id.ll_recharge_2, R.id.ll_recharge_3, R.id.ll_recharge_4, R.id.ll_recharge_5, R.id.ll_recharge_6, R.id.ll_recharge_7, R.id.ll_recharge_8})
    public void onClick(View view) {
        // Passed to every statistics event without any entries.
        Properties prop = new Properties();
        switch (view.getId()) {
            case R.id.ll_recharge_1:
                if (rechargeList == null || rechargeList.size() == 0) {
                    // Fallback types do not follow slot order: slot 2 uses "4", slot 3 uses "2"
                    // and slot 4 uses "3", while the other slots use their own number.
                    jumpTo("1");
                } else {
                    // Comparing from the literal keeps a null openState from throwing; a null
                    // state counts as open and goes to jumpTo.
                    if ("0".equals(rechargeList.get(0).getOpenState())) {
                        if (TextUtils.isEmpty(rechargeList.get(0).getStateDescribe())) {
                            // Default notice when the item gives no reason of its own.
                            Toast.makeText(context, "此功能服务升级中，敬请期待！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, rechargeList.get(0).getStateDescribe(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        jumpTo(rechargeList.get(0).getType());
                    }
                }
                // Logged after either branch, so taps on closed items are counted too.
                StatisticsUtil.addEventProp(context, "GameRecharge", prop, null);
                break;
            case R.id.ll_recharge_2:
                if (rechargeList == null || rechargeList.size() == 0) {
                    jumpTo("4");
                } else {
                    if ("0".equals(rechargeList.get(1).getOpenState())) {
                        if (TextUtils.isEmpty(rechargeList.get(1).getStateDescribe())) {
                            Toast.makeText(context, "此功能服务升级中，敬请期待！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, rechargeList.get(1).getStateDescribe(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        jumpTo(rechargeList.get(1).getType());
                    }
                }
                StatisticsUtil.addEventProp(context, "QBiRecharge", prop, null);
                break;
            case R.id.ll_recharge_3:
                if (rechargeList == null || rechargeList.size() == 0) {
                    jumpTo("2");
                } else {
                    if ("0".equals(rechargeList.get(2).getOpenState())) {
                        if (TextUtils.isEmpty(rechargeList.get(2).getStateDescribe())) {
                            Toast.makeText(context, "此功能服务升级中，敬请期待！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, rechargeList.get(2).getStateDescribe(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        jumpTo(rechargeList.get(2).getType());
                    }
                }
                StatisticsUtil.addEventProp(context, "ToPhoneRecharge", prop, null);
                break;
            case R.id.ll_recharge_4:
                if (rechargeList == null || rechargeList.size() == 0) {
                    jumpTo("3");
                } else {
                    if ("0".equals(rechargeList.get(3).getOpenState())) {
                        if (TextUtils.isEmpty(rechargeList.get(3).getStateDescribe())) {
                            Toast.makeText(context, "此功能服务升级中，敬请期待！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, rechargeList.get(3).getStateDescribe(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        jumpTo(rechargeList.get(3).getType());
                    }
                }
                StatisticsUtil.addEventProp(context, "QQServerRecharge", prop, null);
                break;
            case R.id.ll_recharge_5:
                if (rechargeList == null || rechargeList.size() == 0) {
                    jumpTo("5");
                } else {
                    if ("0".equals(rechargeList.get(4).getOpenState())) {
                        if (TextUtils.isEmpty(rechargeList.get(4).getStateDescribe())) {
                            Toast.makeText(context, "此功能服务升级中，敬请期待！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, rechargeList.get(4).getStateDescribe(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        jumpTo(rechargeList.get(4).getType());
                    }
                }
                StatisticsUtil.addEventProp(context, "VideoRecharge", prop, null);
                break;
            case R.id.ll_recharge_6:
                if (rechargeList == null || rechargeList.size() == 0) {
                    jumpTo("6");
                } else {
                    if ("0".equals(rechargeList.get(5).getOpenState())) {
                        if (TextUtils.isEmpty(rechargeList.get(5).getStateDescribe())) {
                            Toast.makeText(context, "此功能服务升级中，敬请期待！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, rechargeList.get(5).getStateDescribe(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        jumpTo(rechargeList.get(5).getType());
                    }
                }
                StatisticsUtil.addEventProp(context, "ToCardExchange", prop, null);
                break;
            case R.id.ll_recharge_7:
                if (rechargeList == null || rechargeList.size() == 0) {
                    jumpTo("7");
                } else {
                    if ("0".equals(rechargeList.get(6).getOpenState())) {
                        if (TextUtils.isEmpty(rechargeList.get(6).getStateDescribe())) {
                            Toast.makeText(context, "此功能服务升级中，敬请期待！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, rechargeList.get(6).getStateDescribe(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        jumpTo(rechargeList.get(6).getType());
                    }
                }
                StatisticsUtil.addEventProp(context, "OpenFuelCardRecharge", prop, null);
                break;
            case R.id.ll_recharge_8:
                if (rechargeList == null || rechargeList.size() == 0) {
                    // Type "8" has no case in jumpTo, so with no data this slot only shows
                    // jumpTo's default notice.
                    jumpTo("8");
                } else {
                    if ("0".equals(rechargeList.get(7).getOpenState())) {
                        if (TextUtils.isEmpty(rechargeList.get(7).getStateDescribe())) {
                            Toast.makeText(context, "此功能服务升级中，敬请期待！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, rechargeList.get(7).getStateDescribe(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        jumpTo(rechargeList.get(7).getType());
                    }
                }
                // No statistics event is logged for this slot.
                break;
            default:
                break;
        }
    }

    /**
     * Matches the type from the data list or the fallback against seven known values; "3" and "5"
     * both open startFunctionPost with different numbers, and any other value, such as "8", shows
     * a fixed notice instead of navigating.
     */
    private void jumpTo(String type) {
        switch (type) {
            case "1":
                UIHelper.startRechargeGame(context);
                break;
            case "2":
                UIHelper.startRechargePhone(context, 0);
                break;
            case "3":
                UIHelper.startFunctionPost(context, 5);
                break;
            case "4":
                UIHelper.startChargeQ(context);
                break;
            case "5":
                UIHelper.startFunctionPost(context, 3);
                break;
            case "6":
                UIHelper.startCashCard(context, 0);
                break;
            case "7":
                UIHelper.startRefuelingCard(context, 0);
                break;
            default:
                Toast.makeText(context, "新功能即将亮相，敬请期待！", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
