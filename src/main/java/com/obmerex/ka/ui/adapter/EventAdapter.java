/*
 * Binds campaign entries into list rows and, when a row is tapped, logs a statistics event and
 * then acts on the entry's jump type. Depending on that code it opens a web page, a recharge or
 * wallet screen, the default browser, posts an event-bus message, or starts a game lookup. Each
 * bind registers the adapter as the view of the injected EventPresenter, so the presenter's
 * callbacks land in the load methods below. The game lookup chains through shared fields:
 * clickItem asks for game directory info, loadGameBean stores the game and requests products, and
 * loadProductList stores the product list. loadTemplate then reads both stored values.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.obmerex.ka.R;
import com.obmerex.ka.event.ToMainLocationEvent;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.EventBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.ui.widget.DynamicHeightImageView;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.LocalTextUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.vp.presenter.EventPresenter;
import com.obmerex.ka.vp.view.IEventView;

import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 活动列表数组适配器
 */
public class EventAdapter extends BaseRecyclerAdapter<EventBean.EventDetailsBean> implements IEventView {

    /**
     * Set by EventAdapter_MembersInjector after the constructor returns, so it is still null
     * inside the constructor and is usable only from the first bind onward.
     */
    @Inject
    EventPresenter eventPresenter;
    /**
     * Game from the latest loadGameBean call; loadProductList and loadTemplate pass it on to the
     * detail screens.
     */
    private GameBean gameBean;
    /**
     * 充值面板请求数据
     */
    private List<ProductsGameBean> productsGameBeanList;
    /**
     * Shared by every row rather than stored per item. It starts at 0, which matches ONGOING,
     * until setStatus is called.
     */
    private int status;

    /**
     * Matched by the switch in onBindViewHolder. Any other value leaves the countdown view as the
     * holder last had it.
     */
    public static final int ONGOING = 0;
    public static final int BEGIN = 1;
    public static final int END = 2;

    /**
     * 设置活动的三种状态
     *
     * @param status 分别为进行中，即将开始，已结束
     */
    public void setStatus(int status) {
        // Nothing is refreshed here, so only rows bound after this call use the new status.
        this.status = status;
    }


    /**
     * The fragment-level context goes to the base adapter, whose context field is used below for
     * resources, toasts and screen starts.
     */
    @Inject
    public EventAdapter(@ContextLevel("Fragment") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.event_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final EventBean.EventDetailsBean data, int itemPosition, int dataPosition) {

        // Both branches are needed because recycled holders keep the visibility from the row they
        // showed before.
        if (itemPosition == 0) {
            holder.getView(R.id.vLine).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.vLine).setVisibility(View.GONE);
        }

        // 都要进行数据加载，这里进行初始化
        eventPresenter.setControllerView(this);

        DynamicHeightImageView dynamicHeightImageView = (DynamicHeightImageView) holder.get(R.id.dhiv);
        dynamicHeightImageView.setHeightRatio(0.4676f);
        DisplayUtil.displayImageWithCorner(dynamicHeightImageView, data.getCampaignImage(), 4, 0);

        holder.getTextView(R.id.tv_game_name).setText(data.getCampaignName());

        holder.getTextView(R.id.tv_time).setText("时间:  " +
                LocalTextUtil.getMidlineFormatTime(data.getBeginTime()));

        holder.getTextView(R.id.tv_participant_num).setText("参与:  "+data.getShowNum() + "人");
        // The row layout and the image both call clickItem, so a tap on either logs the same event
        // and opens the same destination.
        holder.getLinearLayout(R.id.ll_event).setOnClickListener(v -> clickItem(data));
        dynamicHeightImageView.setOnClickListener(v -> clickItem(data));
        UIHelper.clickImage(dynamicHeightImageView);

        // ONGOING and BEGIN restyle the countdown only when timeLeft is non-empty, while END
        // always does. The participant count is hidden only for BEGIN.
        switch (status) {
            case ONGOING: // 进行中
                if (!TextUtils.isEmpty(data.getTimeLeft())) {
                    holder.getTextView(R.id.tv_participant_num).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.tv_countdown).setTextColor(context.getResources().getColor(R.color.default_red));
                    holder.getTextView(R.id.tv_countdown).setBackgroundResource(R.drawable.radius_stroke_color_red);
                    holder.getTextView(R.id.tv_countdown).setCompoundDrawables(CommonUtil.toDrawable(context, R.mipmap.ico_event_time),
                            null, null, null);
                    holder.getTextView(R.id.tv_countdown).setText("剩余" + LocalTextUtil.getEventTime(data.getTimeLeft()));
                }
                break;

            case BEGIN: // 即将开始
                if (!TextUtils.isEmpty(data.getTimeLeft())) {
                    holder.getTextView(R.id.tv_participant_num).setVisibility(View.GONE);
                    holder.getTextView(R.id.tv_countdown).setTextColor(context.getResources().getColor(R.color.default_red));
                    holder.getTextView(R.id.tv_countdown).setBackgroundResource(R.drawable.radius_stroke_color_red);
                    holder.getTextView(R.id.tv_countdown).setCompoundDrawables(CommonUtil.toDrawable(context, R.mipmap.ico_event_time),
                            null, null, null);
                    holder.getTextView(R.id.tv_countdown).setText(
                            LocalTextUtil.getEventTime(data.getTimeLeft()) + "后开始");
                }

                break;

            case END: // 已结束
                holder.getTextView(R.id.tv_participant_num).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_countdown).setTextColor(context.getResources().getColor(R.color.default_gray_h));
                holder.getTextView(R.id.tv_countdown).setCompoundDrawables(CommonUtil.toDrawable(context, R.mipmap.ico_event_time_over),
                        null, null, null);
                holder.getTextView(R.id.tv_countdown).setText("已结束");
                break;
        }


    }

    /**
     * 点击item进行分发 埋点统计信息
     */
    private void clickItem(EventBean.EventDetailsBean data) {
        // The click is reported to the presenter by base ID before the statistics event, which
        // carries the campaign name in both a Properties object and a map. A switch on a String
        // throws NullPointerException when getJumpType() returns null. A code that matches no case
        // does nothing beyond the logging.
        eventPresenter.campaignClick(data.getBaseID());
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("name", data.getCampaignName());

        Properties prop = new Properties();
        prop.setProperty("name", data.getCampaignName());

        StatisticsUtil.addEventProp(context, "OpenCampaign", prop, eventMap);
        switch (data.getJumpType()) {  // 跳转类型
            case "01"://H5页面
                // The suffix starts with '&', so the detail URL must already have a query string.
                // For example, "…/page?id=7" becomes "…/page?id=7&phoneType=1".
                UIHelper.startWeb(context, data.getDetailUrl() + "&phoneType=1", null);
                break;
            case "02"://H5页面，带活动名称作标题
                UIHelper.startWeb(context, data.getDetailUrl() + "&phoneType=1", data.getCampaignName());
                break;
            case "03": // 网游
                UIHelper.startWeb(context, "https://act.market.example/point/game/market.do?phoneType=1&color=ffcb6b&AppVersion=5", null);
                break;
            case "04": // 单机
                // This starts the async chain. The presenter's result comes back through
                // loadGameBean.
                eventPresenter.getGameDirInfo(data.getGameID());
                break;
            case "05"://电子券
                UIHelper.startChargeQ(context);
                break;
            case "06"://手机话费
                // Codes 06 and 07 open the same screen with the same argument.
                UIHelper.startRechargePhone(context, 0);
                break;
            case "07"://流量
                UIHelper.startRechargePhone(context, 0);
                break;
            case "08"://现金卡
                UIHelper.startCashCard(context, 0);
                break;
            case "09":
                // "跳转抢元宝"
                UIHelper.startWalletBalance(context);
                break;

            case "10":
                // "跳转元宝充值"
                UIHelper.startWalletRecharge(context);
                break;

            case "11":
                // "跳转桌面优惠券界面"
                EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toMy));
                break;

            case "12":
                // "跳转系统默认浏览器"
                UIHelper.startDefaultBrowser(context, data.getDetailUrl());
                break;
        }
    }

    /**
     * IEventView requires this callback, but the adapter ignores it.
     */
    @Override
    public void loadData(EventBean eventBean) {

    }

    @Override
    public void loadUnReadNum(int unReadNum) {

    }

    /**
     *获取gameDir数据，进行模板数据加载
     */
    @Override
    public void loadGameBean(GameBean gameBean) {
        // The game is stored before products are requested so that the later callbacks can hand it
        // to the detail screens.
        this.gameBean = gameBean;
        // 获取充值面版请求
        eventPresenter.getProducts(gameBean.getGameID());
    }

    /**
     * 当Template游戏列表不包含默认GID时,
     * 提示模板无此数据
     */
    @Override
    public void loadTemplate(TemplateBean templateBean) {

        // A default GID of 0 skips the check and opens the detail screen directly. Otherwise the
        // template's game list is scanned, parsing each game_id as an int. For example, default 5
        // with ids "3","5" matches and opens the screen, while ids "3","4" shows the toast. A
        // non-numeric game_id makes Integer.valueOf throw NumberFormatException.
        boolean isHave = false;

        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            // The fully qualified name is required because the imported GameBean is a different
            // type.
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : templateBean.getGame_list()) {
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(gameBean.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                UIHelper.startGameDetail(context, gameBean, templateBean, productsGameBeanList.get(0), 0);
            } else {
                Toast.makeText(context, "模版无此数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            UIHelper.startGameDetail(context, gameBean, templateBean, productsGameBeanList.get(0), 0);
        }
    }

    /**
     * productsGameBeanList.get(0) 进行充值数据获取 ，显示充值面板
     */
    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {

//            处理进入充值面板之前的数据描述
        this.productsGameBeanList = productsGameBeanList;
        // Only recharge way "10" is handled here; for any other way this method just stores the
        // list. Only the first product entry is inspected.
        if (productsGameBeanList.get(0).getRechargeWay().equals("10")) {
            if (productsGameBeanList.get((0)).getList().size() == 0) {
                Toast.makeText(context, "无法充值", Toast.LENGTH_SHORT).show();
            } else {
                UIHelper.startCardGameDetail(context, gameBean, productsGameBeanList.get(0));
            }
        }
    }
}
