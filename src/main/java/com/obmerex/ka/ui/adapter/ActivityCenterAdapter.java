/*
 * Binds each campaign entry to a list row. On a tap it records a statistics event, then routes by
 * jump type to a web page, a browser, a recharge or wallet screen, an event-bus tab switch, or a
 * presenter lookup. For the lookup path the adapter also acts as the presenter's view.
 * loadGameBean stores the game and requests its products, loadProductList stores the products and
 * may open the card detail screen, and loadTemplate reads both stored values to open the game
 * detail screen. The two fields carry state between these callbacks, so each must be set before a
 * callback that reads it.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.obmerex.ka.R;
import com.obmerex.ka.event.ToMainLocationEvent;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.SearchGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.LocalTextUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.vp.presenter.SearchResultPresenter;
import com.obmerex.ka.vp.view.my.ISearchResultView;

import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ActivityCenterAdapter extends BaseRecyclerAdapter<SearchGameBean> implements ISearchResultView{
    /**
     * Set by loadGameBean and passed to the detail screens opened from loadProductList and
     * loadTemplate.
     */
    private GameBean gameBean;
    /**
     * Set by loadProductList; only its first element is ever read, and loadTemplate reads it
     * without a null check.
     */
    private List<ProductsGameBean> productsGameBeanList;
    @Inject
    SearchResultPresenter searchResultPresenter;
    @Inject
    public ActivityCenterAdapter(@ContextLevel("Fragment") Context context){
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.activity_center_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchGameBean data, int itemPosition, int dataPosition) {
        // Registers this adapter as the presenter's view on every bind, so presenter callbacks
        // started from a tapped row come back to the load methods below.
        searchResultPresenter.setControllerView(this);
        if (data.getCampaignImage() != null){

            DisplayUtil.displayImage(holder.getImageView(R.id.iv_activity_Img),data.getCampaignImage());
        }
        holder.getTextView(R.id.tv_activity_title).setText(data.getCampaignName());
        holder.getTextView(R.id.tv_activity_startTime).setText("时间："+ DateUtil.formatDateTime(data.getBeginTime(),"yyyy-MM-dd"));
        holder.getTextView(R.id.tv_activity_time).setText("剩余"+LocalTextUtil.getEventTime(data.getTimeLeft()));
        // The lambda captures this row's bean, so a recycled holder gets a listener for its new
        // data on each bind.
        holder.getRelativeLayout(R.id.rl_activities).setOnClickListener((View v)->{clickItem(data);});
    }
    private void clickItem(SearchGameBean data)
    {
        // The campaign name is sent twice, as a map entry and as a Properties entry, matching the
        // two arguments addEventProp takes.
        HashMap<String, String> map = new HashMap<>();
        map.put("name", data.getCampaignName());
        Properties prop = new Properties();
        prop.setProperty("name", data.getCampaignName());
        StatisticsUtil.addEventProp(context, "OpenCampaign", prop, map);
        // Codes not listed here do nothing beyond the statistics event above.
        switch (data.getJumpType())
        {
            case "01":
                // Appending with "&" assumes the detail URL already carries a query string; cases
                // 01 and 02 differ only in passing the campaign name instead of null as the third
                // argument.
                UIHelper.startWeb(context,data.getDetailUrl()+"&phoneType=1",null);
                break;
            case "02":
                UIHelper.startWeb(context,data.getDetailUrl()+"&phoneType=1",data.getCampaignName());
                break;
            case "03"://商店打开
                UIHelper.startWeb(context,"https://act2.shop.example/point/game/market.do?phoneType=1&color=ffcb6b&AppVersion=5",null);
                break;
            case "04"://根据GameID跳转商品列表
                // This path opens nothing directly; any screen comes from the presenter calling
                // back into loadGameBean, loadProductList or loadTemplate.
                searchResultPresenter.getGameDirInfo(data.getGameID());
                break;
            case "05":
                UIHelper.startChargeQ(context);
                break;
            case "06":
                UIHelper.startRechargePhone(context,0);
                break;
            case "07"://话费充值
                UIHelper.startRechargePhone(context,0);
                break;
            case "08"://卡券充值
                UIHelper.startCashCard(context,0);
                break;
            case "09"://账户
                UIHelper.startWalletBalance(context);
                break;
            case "10"://钱包充值
                UIHelper.startWalletRecharge(context);
                break;
            case "11":
                // Posts an event rather than starting an activity, leaving the main screen to
                // switch to its "my" location.
                EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toMy));
                break;
            case "12"://默认浏览器
                UIHelper.startDefaultBrowser(context,data.getDetailUrl());
                break;
        }

    }

    /**
     * This adapter handles only the game, product and template callbacks, so the search-result and
     * error callbacks are empty.
     */
    @Override
    public void loadSearchResultList(List<SearchGameBean> searchGameBeanList, List<SearchGameBean> activitiesBeanList, List<SearchGameBean> pointProBeanList) {

    }

    @Override
    public void loadThrowable() {

    }

    /**
     * Opens the game detail screen for the first stored product. A non-zero default game ID must
     * appear in the template's game list, otherwise a toast is shown; a zero ID skips the check.
     * Example: default ID 12 with template IDs "7" and "12" opens the screen, while with only "7"
     * it toasts.
     */
    @Override
    public void loadTemplate(TemplateBean templateBean) {
        boolean isHave = false;
        if (productsGameBeanList.get(0).getDefaultGID() != 0)
        {
            // The loop variable is the recharge-game GameBean and shadows the field only inside
            // the loop; the gameBean passed to startGameDetail below is the field again.
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : templateBean.getGame_list())
            {
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(gameBean.getGame_id()))
                {
                    isHave = true;
                    break;
                }
            }
            if (isHave)
            {
                UIHelper.startGameDetail(context, gameBean, templateBean, productsGameBeanList.get(0),0);
            } else
            {
                Toast.makeText(context, "模版无此数据", Toast.LENGTH_SHORT).show();
            }
            // The return limits the unchecked call below to products whose default ID is zero.
            return;
        }
        UIHelper.startGameDetail(context, gameBean, templateBean, productsGameBeanList.get(0),0);
    }

    /**
     * Stores the list for loadTemplate, then acts only when the first entry's recharge way is
     * "10". An empty product list there shows a toast; otherwise the card game detail opens with
     * the stored game bean. The list must hold at least one entry, since get(0) is unguarded.
     */
    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
        this.productsGameBeanList = productsGameBeanList;
        if (productsGameBeanList.get(0).getRechargeWay().equals("10"))
        {
            if (productsGameBeanList.get(0).getList().size() == 0)
            {
                Toast.makeText(context, "无法充值", Toast.LENGTH_SHORT).show();
            } else
            {
                UIHelper.startCardGameDetail(context, gameBean,
                        productsGameBeanList.get(0));
            }
        }
    }

    /**
     * Keeps the game for later detail screens before requesting its products by game ID, so the
     * field is already set when a product result arrives.
     */
    @Override
    public void loadGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        searchResultPresenter.getProducts(gameBean.getGameID());
    }


}
