/*
 * Shows a list of game offers for one timed sale session, with a countdown bar, and handles each
 * row's purchase and reminder taps. The list must be supplied through setList before initView
 * runs, because initView wires the injected adapter and presenter and then calls loadData once.
 * loadData fills the adapter and installs two row callbacks that call the presenter, and the
 * ILimitStobView methods below receive the results. hotGameBean, position, gameBean and
 * discountPrice carry the tapped row from the request to its result. isClick and the progress
 * wheel block repeat purchase taps while a product request is pending.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.R;
import com.obmerex.ka.event.UpdateHomeLimitEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.PhoneAttributionBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.HotGamBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.ui.adapter.LimitHotGameAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerFragment;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.widget.CountDownView;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.JumpPageUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.edit.JumPageInterface;
import com.obmerex.ka.vp.presenter.LimitStobPresenter;
import com.obmerex.ka.vp.view.my.ILimitStobView;
import com.orhanobut.logger.Logger;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LimitHotGameFragment extends BaseRecyclerFragment implements ILimitStobView {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_no_list)
    LinearLayout llNoList;
    @BindView(R.id.tv_discripe)
    TextView tvDiscripe;
    @BindView(R.id.cdv)
    CountDownView cdv;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.ll_down)
    LinearLayout llDown;
    @BindView(R.id.vLine)
    View vLine;
    @Inject
    LimitHotGameAdapter limitHotGameAdapter;
    @Inject
    LimitStobPresenter limitPresenter;
    private LinearLayoutManager layoutManager;
    private long currentTime;
    /**
     * Supplied by setList. Only the first item's begin and end times are read for the session
     * countdown.
     */
    private List<HotGamBean> list;
    @Inject
    AccountManager accountManager;
    /**
     * Row from the most recent tap in either callback; loadAttribution reads it when the
     * attribution reply arrives.
     */
    private HotGamBean hotGameBean;
    /**
     * Adapter index of the row whose reminder was last tapped; setSuccess writes the new status
     * into that row.
     */
    private int position;
    /**
     * Saved in-app push preference, loaded in initView and set true once enabling push succeeds;
     * while false, a reminder tap only offers to enable push.
     */
    private boolean notifyStatus;

    public void setList(List<HotGamBean> list) {
        this.list = list;
    }

    /**
     * gameBean and discountPrice hold the tapped row's details until loadProductList or
     * loadTemplate opens a detail page with them.
     */
    private GameBean gameBean;
    private String faceValue;
    private String discountPrice;
    private List<ProductsGameBean> productsGameBeanList;
    /**
     * True from a purchase tap until a product, template or error reply resets it; while true,
     * further purchase taps are ignored.
     */
    private boolean isClick;

    public static LimitHotGameFragment getInstance() {
        return new LimitHotGameFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection has to come first, because the adapter, presenter and account manager used
        // below are unset before it.
        initInjector(this).inject(this);

        limitPresenter.setControllerView(this);
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(limitHotGameAdapter);
        gameBean = new GameBean();
        // Captured once, so setTimeDown picks the session phase from this snapshot rather than
        // from the time of each call.
        currentTime = DateUtil.getCurrentTime();
        notifyStatus = accountManager.getNoticeStatus();

        loadData(false);
    }

    @Override
    public void loadData(boolean isRefresh) {
        Logger.e(JSON.toJSONString(list));
        // A null or empty list hides the countdown bar and divider and shows the empty-state
        // layout instead; no callbacks are installed then.
        if (list != null && list.size() > 0) {
            llDown.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
            llNoList.setVisibility(View.GONE);
            limitHotGameAdapter.resetItems(list);
            // setTimeDown reads list.get(0), which this branch guarantees exists.
            setTimeDown();

            // Purchase tap. For jump types "3" and "6", the user's phone number goes to
            // attribution with warn "2", so loadAttribution treats the reply as a purchase.
            // Otherwise JumpPageUtil handles the row and may call jump to load its products.
            limitHotGameAdapter.setStobInterface((data) -> {
                hotGameBean = data;
                if ("3".equals(data.getJumpType()) || "6".equals(data.getJumpType())) {
                    limitPresenter.getPhoneAttribution(accountManager.getUser().getMobilephone(), "2");
                } else {
                    JumpPageUtil.limitJump(getActivity(), data, new JumPageInterface() {
                        @Override
                        public void jump(String catalogId) {
                            // Taps are dropped while a product request is outstanding; the wheel
                            // stays visible until a reply handler hides it.
                            if (!isClick) {
                                progressWheel.setVisibility(View.VISIBLE);
                                // 先把商品信息设置上
                                gameBean.setGameID(data.getCatalogID());
                                gameBean.setImgurl(data.getCatalogIcon());
                                gameBean.setGameName(data.getCatalogName());
                                gameBean.setGame_id(data.getCatalogID());

                                faceValue = data.getFaceValue() + "";
                                discountPrice = data.getPrice() + "";
                                // The result arrives in loadProductList, or in loadThrowable on
                                // failure.
                                limitPresenter.getProducts(data.getCatalogID());

                                isClick = true;
                            }
                        }
                    });
                }
                // The analytics event is recorded on every purchase tap, whichever branch above
                // ran.
                HashMap<String, String> map = new HashMap<>();
                map.put("catalogName", data.getCatalogName());
                Properties prop = new Properties();
                prop.setProperty("catalogName", data.getCatalogName());
                StatisticsUtil.addEventProp(getActivity(), "LimitGameRecharge", prop, map);
            });
            // Reminder tap. With system notifications off, the dialog's confirm button opens
            // settings. With them on but the saved push preference off, confirming enables push
            // and stores the preference, but the reminder itself is not toggled on that tap.
            limitHotGameAdapter.setWarnInterface((data, position) -> {
                this.position = position;
                hotGameBean = data;
                if (CommonUtil.isNotificationEnable(getActivity())) {
                    if (!notifyStatus) {
                        final PushAgent mPushAgent = PushAgent.getInstance(getActivity());
                        new PromptDialog.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage("是否开启消息推送")
                                .setNegative("确定", (dialog, which) -> {
                                    // Only onSuccess updates the preference; on failure
                                    // notifyStatus stays false, so the next reminder tap shows the
                                    // dialog again.
                                    mPushAgent.enable(new IUmengCallback() {
                                        @Override
                                        public void onSuccess() {
                                            notifyStatus = true;
                                            accountManager.saveNoticeStatus(notifyStatus);
                                        }

                                        @Override
                                        public void onFailure(String s, String s1) {

                                        }
                                    });
                                    dialog.dismiss();
                                })
                                .setPositive("取消", (dialog, which) -> dialog.dismiss())
                                .create()
                                .show();
                    } else {
                        // Jump types "3" and "6" go through phone attribution with warn "1", so
                        // loadAttribution toggles the reminder only after its operator check.
                        if ("3".equals(data.getJumpType()) || "6".equals(data.getJumpType())) {
                            limitPresenter.getPhoneAttribution(accountManager.getUser().getMobilephone(), "1");
                        } else {
                            // An empty or "0" warn status sends "1" and any other status sends
                            // "0". For example, a row whose status is "1" sends "0".
                            if (TextUtils.isEmpty(data.getWarnStatus()) || "0".equals(data.getWarnStatus())) {
                                limitPresenter.getLimitHotWarn(data.getId(), "1");
                            } else {
                                limitPresenter.getLimitHotWarn(data.getId(), "0");
                            }
                        }
                    }
                } else {
                    new PromptDialog.Builder(getActivity())
                            .setTitle("提示")
                            .setMessage("是否开启消息推送")
                            .setNegative("确定", (dialog, which) -> {
                                CommonUtil.toSetting(getActivity());
                                dialog.dismiss();
                            })
                            .setPositive("取消", (dialog, which) -> dialog.dismiss())
                            .create()
                            .show();


                }
            });
        } else {
            llDown.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
            llNoList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSuccess(String warnStatus) {
        // The returned warnStatus lands on the row saved in position by the reminder tap; the
        // whole list is then redrawn.
        limitHotGameAdapter.getItems().get(position).setWarnStatus(warnStatus);
        limitHotGameAdapter.notifyDataSetChanged();
        // 若当前时间在10点以前把首页的数据也更新了
        int hour = Integer.valueOf(DateUtil.transferLongToDate(DateUtil.getCurrentTime()).substring(0, 2));
        if (hour < 10) {
            EventBus.getDefault().post(new UpdateHomeLimitEvent(true));
        }
    }

    /**
     * Compares the currentTime snapshot with the first item's begin and end. Before begin, it
     * counts down to begin with adapter status 1. Within begin to end inclusive, it counts down to
     * end with status 2. After end, it hides the countdown and sets status 3. For example, begin
     * 1000, end 2000 and now 1500 give status 2 with the countdown aimed at 2000.
     */
    private void setTimeDown() {
        long beginTime = DateUtil.getDate(list.get(0).getBeginTime().toString()).getTime();
        long endTime = DateUtil.getDate(list.get(0).getEndTime().toString()).getTime();
        if (currentTime < beginTime) {
            cdv.setVisibility(View.VISIBLE);
            limitHotGameAdapter.setStobStatus(1);
            tvDiscripe.setText("距离本场开始还有");
            cdv.setStopTime(beginTime);
        } else if (currentTime >= beginTime && currentTime <= endTime) {
            cdv.setVisibility(View.VISIBLE);
            tvDiscripe.setText("距离本场结束还有");
            limitHotGameAdapter.setStobStatus(2);
            cdv.setStopTime(endTime);
        } else if (currentTime > endTime) {
            cdv.setVisibility(View.GONE);
            limitHotGameAdapter.setStobStatus(3);
            tvDiscripe.setText("本场已结束");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_limit_hot_game;
    }

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
        // Kept because loadTemplate later reads its first element's default game id.
        this.productsGameBeanList = productsGameBeanList;
        // Zero products shows an out-of-stock toast and re-enables taps. When the first product's
        // recharge way is "10", an empty inner list shows an unavailable toast; otherwise the card
        // detail page opens with gameBean, that product and discountPrice.
        if (productsGameBeanList.size() == 0) {
            Toast.makeText(getContext(), "充值商品正在备货，敬请期待", Toast.LENGTH_SHORT).show();
            progressWheel.setVisibility(View.GONE);
            isClick = false;
        } else {
            if (productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                if (productsGameBeanList.get(0).getList().size() == 0) {
                    Toast.makeText(getContext(), "很抱歉，该商品暂时无法充值，请稍候再试。", Toast.LENGTH_SHORT).show();
                    progressWheel.setVisibility(View.GONE);
                    isClick = false;
                } else {
                    UIHelper.startCardGameDetail2(getContext(), gameBean, productsGameBeanList.get(0), discountPrice, "2");
                    progressWheel.setVisibility(View.GONE);
                    isClick = false;
                }
            }
        }
    }

    @Override
    public void loadThrowable(String retcode, String retMsg) {
        progressWheel.setVisibility(View.GONE);
        isClick = false;
        if (!TextUtils.isEmpty(retMsg)) {
            Toast.makeText(getContext(), retMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadTemplate(TemplateBean templateBean) {
        // Relies on loadProductList having stored a non-empty list. A non-zero default game id
        // must match some template entry's game_id before the detail page opens, and a zero id
        // opens the page without that check. Every path hides the wheel and clears isClick.
        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            boolean isHave = false;
            List<com.obmerex.ka.model.home.rechargeGame.GameBean> gameList = templateBean.getGame_list();
            for (com.obmerex.ka.model.home.rechargeGame.GameBean bean : gameList) {
                // Integer.valueOf throws on a non-numeric game_id; the boxed result is unboxed for
                // the int comparison.
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(bean.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                UIHelper.startGameDetail2(getContext(), gameBean, templateBean, productsGameBeanList.get(0), 0, discountPrice, "2");
                progressWheel.setVisibility(View.GONE);
                isClick = false;
            } else {
                Toast.makeText(getContext(), "很抱歉，此服务暂未开通，敬请期待。", Toast.LENGTH_SHORT).show();
                progressWheel.setVisibility(View.GONE);
                isClick = false;
            }

        } else {
            UIHelper.startGameDetail2(getContext(), gameBean, templateBean, productsGameBeanList.get(0), 0, discountPrice, "2");
            progressWheel.setVisibility(View.GONE);
            isClick = false;
        }
    }

    @Override
    public void loadAttribution(PhoneAttributionBean phoneAttributionBean, String warn) {
        // Warn "1" comes from the reminder tap and toggles the reminder; other values, such as the
        // "2" sent by the purchase tap, open the phone recharge page. When selfOnly is "1", both
        // paths need a non-null attribution whose operatorEn equals the row's operator; a mismatch
        // shows a toast, and a null reply does nothing.
        if ("1".equals(hotGameBean.getSelfOnly())) {
            if (phoneAttributionBean != null) {
                if ("1".equals(warn)) {
                    if (!hotGameBean.getOperator().equals(phoneAttributionBean.getOperatorEn())) {
                        Toast.makeText(getActivity(), "很抱歉，您注册的手机号运营商与活动运营商不符", Toast.LENGTH_SHORT).show();
                    } else {
                        if (TextUtils.isEmpty(hotGameBean.getWarnStatus()) || "0".equals(hotGameBean.getWarnStatus())) {
                            limitPresenter.getLimitHotWarn(hotGameBean.getId(), "1");
                        } else {
                            limitPresenter.getLimitHotWarn(hotGameBean.getId(), "0");
                        }
                    }
                } else {
                    if (!hotGameBean.getOperator().equals(phoneAttributionBean.getOperatorEn())) {
                        Toast.makeText(getActivity(), "很抱歉，您注册的手机号运营商与活动运营商不符", Toast.LENGTH_SHORT).show();
                    } else {
                        UIHelper.startLimitPhoneActivity(getActivity(), hotGameBean, phoneAttributionBean.getOperatorEn());
                    }
                }
            }
        } else {
            if ("1".equals(warn)) {
                if (TextUtils.isEmpty(hotGameBean.getWarnStatus()) || "0".equals(hotGameBean.getWarnStatus())) {
                    limitPresenter.getLimitHotWarn(hotGameBean.getId(), "1");
                } else {
                    limitPresenter.getLimitHotWarn(hotGameBean.getId(), "0");
                }
            } else {
                // Without the selfOnly restriction, a null attribution still opens the page,
                // passing a null operator.
                UIHelper.startLimitPhoneActivity(getActivity(), hotGameBean,
                        phoneAttributionBean != null ? phoneAttributionBean.getOperatorEn() : null);
            }
        }
    }


}
