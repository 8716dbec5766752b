/*
 * Lists the catalog entries of one category, video memberships for type 3 or a second service for
 * type 5, and reacts when an entry is tapped. init reads the type and enterType extras, injects
 * dependencies, registers itself with the presenter and starts loadData; the presenter then calls
 * back loadGameFeaturesList, loadProductList, loadTemplate or loadSuccess. With enterType 2 a tap
 * opens the add-account screen directly; otherwise it requests products, and the product or
 * template callbacks open a detail screen and reset isClick. EventBus subscribers close the screen
 * when a payment finishes or an account is added.
 */
package com.obmerex.ka.ui.activity.function;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AddAccountEvent;
import com.obmerex.ka.event.PayDetailsEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.GameFeaturesBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.ui.adapter.FunctionPostAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.vp.presenter.home.HomeFunctionPresenter;
import com.obmerex.ka.vp.view.home.function.IFunctionPostView;

import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FunctionPostActivity extends BaseEventRecyclerActivity implements IFunctionPostView {

    /**
     * Intent extra key for the category type read in init.
     */
    public static final String TYPE = "com.ezz.chickpay.ui.activity.function.FunctionPostActivity.type";


    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @Inject
    FunctionPostAdapter functionPostAdapter;
    @Inject
    HomeFunctionPresenter homeFunctionPresenter;
    @Inject
    AccountManager accountManager;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_menu)
    ImageView ivMenu;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.line_toolbar)
    View lineToolbar;
    /**
     * Category read from the TYPE extra, 0 when absent; for 0 or any value other than 3 and 5, no
     * title is set and loadData requests nothing.
     */
    private int type;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;

    private EditText etAccount;
    private List<ProductsGameBean> productsGameBeanList;
    private Dialog dialog;
    private String playerAccount;
    private JSONObject gameDetail;
    private int catalogId;
    /**
     * Set while a product request started by a tap is in flight, so further taps are ignored until
     * loadProductList (for rechargeWay "10" only) or loadTemplate clears it.
     */
    private boolean isClick;
    private boolean isAllCardPwd;
    private int templateBeanListSize;
    private GameBean gameBean;
    /**
     * Value of the enterType extra, 0 when absent; 2 selects the account-adding path in loadData,
     * in the tap handler and in loadTemplate.
     */
    private int enterType;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
         type = getIntent().getIntExtra(TYPE, 0);
        switch (type) {
            case 3:
                initToolBar(getString(R.string.video_vip));
                break;

            case 5:
                initToolBar(getString(R.string.tencent_service));
                break;
            default:
                break;
        }
        adaptStatusBar(appBar);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));

        // Injection has to come before setControllerView and setAdapter, because the presenter and
        // adapter fields stay null until this call.
        initInjector(this).inject(this);
        homeFunctionPresenter.setControllerView(this);

        // One GameBean is reused for every tap; each tap overwrites its id, name and image before
        // passing it on.
        gameBean = new GameBean();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(functionPostAdapter);

        initRefreshView(refreshLayout, rvList);

        initLoadMoreView(rvList);

        progressWheel.setVisibility(View.VISIBLE);


        enterType = getIntent().getIntExtra("enterType", 0);

        gameDetail = new JSONObject();

        // The progress wheel made visible above covers this first load until loadGameFeaturesList
        // hides it.
        loadData(false);
    }

    /**
     * isRefresh is ignored, so a refresh sends the same request again. The second argument is "1"
     * only when enterType is 2; for example, type 5 with enterType 2 requests ("13", "1"). Other
     * types match no case and send no request.
     */
    @Override
    public void loadData(boolean isRefresh) {
        switch (type) {
            case 3:
                if (enterType == 2){
                    homeFunctionPresenter.getGameFeaturesList("14", "1");
                }else {
                    homeFunctionPresenter.getGameFeaturesList("14","");
                }
              break;
            case 5:
                if (enterType == 2){
                    homeFunctionPresenter.getGameFeaturesList("13", "1");
                }else {
                    homeFunctionPresenter.getGameFeaturesList("13","");
                }
                break;
        }
    }

    @OnClick(R.id.iv_menu_left)
    public void onClick() {
        finish();
    }


    @Override
    public int getLayout() {
        return R.layout.activity_function_post;
    }


    /**
     * Replaces the adapter items with the whole list and ends both the first-load spinner and any
     * pull refresh. A new click listener is installed on every load and captures this call's list
     * and gameSort, so tapped positions index the list currently shown.
     */
    @Override
    public void loadGameFeaturesList(List<GameFeaturesBean> gameFeaturesBeanList, String gameSort) {
        functionPostAdapter.setItems(gameFeaturesBeanList);
        progressWheel.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        // Whether more pages exist comes from the inherited notLoadMore flag, not from the size of
        // this list.
        aginate.setHasMoreDataToLoad(!notLoadMore);
        functionPostAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // The enterType 2 path never sets isClick, so the flag only blocks repeat taps on the
            // product-request path.
            if (!isClick) {
                gameBean.setGameID(gameFeaturesBeanList.get(position).getCatalogID());
                gameBean.setGameName(gameFeaturesBeanList.get(position).getCatalogName());
                gameBean.setImgurl(gameFeaturesBeanList.get(position).getAppImage());
                if (enterType == 2){
                    catalogId = gameFeaturesBeanList.get(position).getCatalogID();
                    UIHelper.startAddAccount(this, gameBean, catalogId, 1);
                }else {
                    homeFunctionPresenter.getProducts(gameFeaturesBeanList.get(position).getCatalogID());
                    progressWheel.setVisibility(View.VISIBLE);
                    isClick = true;
                    HashMap<String, String> map = new HashMap<>();
                    Properties prop = new Properties();
                    // gameSort picks the statistics event, with "14" for video selections and "13"
                    // for service selections. Name values go into the map even when null, but into
                    // Properties only when non-null, because Properties rejects null values.
                    if (gameSort.equals("14")) {
                        if (enterType == 2){
                            map.put("catalogName", gameFeaturesBeanList.get(position).getCatalogName());
                            if (gameFeaturesBeanList.get(position).getCatalogName() != null)
                                prop.setProperty("catalogName", gameFeaturesBeanList.get(position).getCatalogName());
                            StatisticsUtil.addEventProp(this,"SelectAccountBoxVideo", prop ,map);
                        }else {
                            map.put("videoName", gameFeaturesBeanList.get(position).getCatalogName());
                            if (gameFeaturesBeanList.get(position).getCatalogName() != null)
                                prop.setProperty("videoName", gameFeaturesBeanList.get(position).getCatalogName());
                            StatisticsUtil.addEventProp(this,"SelectVideo", prop ,map);
                        }
                    } else if (gameSort.equals("13")) {
                        if (enterType == 2){
                            map.put("catalogName", gameFeaturesBeanList.get(position).getCatalogName());
                            if (gameFeaturesBeanList.get(position).getCatalogName() != null)
                                prop.setProperty("catalogName", gameFeaturesBeanList.get(position).getCatalogName());
                            StatisticsUtil.addEventProp(this,"SelectAccountBoxServer", prop ,map);
                        }else {
                            map.put("serverName", gameFeaturesBeanList.get(position).getCatalogName());
                            if (gameFeaturesBeanList.get(position).getCatalogName() != null)
                                prop.setProperty("serverName", gameFeaturesBeanList.get(position).getCatalogName());
                            StatisticsUtil.addEventProp(this,"SelectQQServer", prop ,map);
                        }
                    }
                }
            }
        });
    }

    /**
     * Reached after a product request; unless enterType is 2 it opens the game detail screen with
     * the first product stored by loadProductList, so that list must already be set and non-empty.
     */
    @Override
    public void loadTemplate(TemplateBean templateBean) {
        if (enterType != 2){
            UIHelper.startGameDetail(this, gameBean, templateBean, productsGameBeanList.get(0), type);
        }
        progressWheel.setVisibility(View.GONE);
        isClick = false;
    }


    /**
     * Posts a successful AddAccountEvent carrying playerAccount, then closes the screen.
     */
    @Override
    public void loadSuccess() {
        dialog.dismiss();
        EventBus.getDefault().post(new AddAccountEvent(true, playerAccount));
        finish();
    }

    /**
     * Stores the products for loadTemplate and checks only the first one's rechargeWay. "10" opens
     * the card detail screen and ends the tap here; for any other value the spinner and isClick
     * stay set until another callback resets them. An empty list throws on get(0).
     */
    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
        this.productsGameBeanList = productsGameBeanList;
        isAllCardPwd = true;
            if (productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                UIHelper.startCardGameDetail(this, gameBean, productsGameBeanList.get(0));
                progressWheel.setVisibility(View.GONE);
                isClick = false;
            }

    }

    /**
     * Closes the screen only for the OVER status; any other status is ignored.
     */
    @Subscribe
    public void PayDetailsEvent(PayDetailsEvent bean) {
        switch (bean.getStatus()) {
            case PayDetailsEvent.OVER:
                finish();
                break;
        }
    }

    /**
     * Any successful account addition closes the screen, including the one posted by loadSuccess.
     */
    @Subscribe
    public void AddAccountEvent(AddAccountEvent event) {
        if (event.isSuccess()) {
            finish();
        }
    }

}
