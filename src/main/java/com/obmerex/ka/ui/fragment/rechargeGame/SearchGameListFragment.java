/*
 * Shows game search results for a keyword received over the event bus and, when a result is
 * tapped, fetches its products and template to open the next screen. A SearchEvent sets KeyWord
 * and calls loadData, which asks RechargeGamePresenter for a search list, and the presenter
 * answers through the ISearchGameListView callbacks. loadSearchBeanList fills the adapter and
 * wires item taps, and a tap records history and requests products. loadProductList handles the
 * card-style case, and loadTemplate chooses between the game detail, add-account and game-select
 * screens. The isClick flag and progressWheel span this chain: both are set at the tap and reset
 * by the branches that finish it and by loadThrowable.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.event.SearchEvent;
import com.obmerex.ka.helper.local.HistoryManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.GamePostBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.SearchBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.ui.adapter.SearchGameListAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.JumpPageUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.edit.JumPageInterface;
import com.obmerex.ka.vp.presenter.home.RechargeGamePresenter;
import com.obmerex.ka.vp.view.home.function.rechargeGame.ISearchGameListView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class SearchGameListFragment extends BaseEventRecyclerFragment implements ISearchGameListView {

    @Inject
    RechargeGamePresenter rechargeGamePresenter;
    @Inject
    SearchGameListAdapter searchGameListAdapter;
    @Inject
    HistoryManager historyManager;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    /**
     * Set only by SearchEvent. loadData builds the query from it and the empty-result panel quotes
     * it.
     */
    private String KeyWord;
    /**
     * Products from the latest loadProductList; loadTemplate reads only element 0.
     */
    private List<ProductsGameBean> productsGameBeanList;
    /**
     * Catalog id of the tapped result, passed on to the add-account screen.
     */
    private int gameID;
    /**
     * Built from the tapped SearchBean and passed to whichever screen the product or template
     * callback opens.
     */
    private GameBean gameBean;
    /**
     * Set true on a tap and set back to false when the product, template or error callback ends
     * the flow, so taps in between are ignored.
     */
    private boolean isClick; //防止重复点击
    /**
     * Read from the activity intent in initView, defaulting to 0 when the extra is absent.
     */
    private int type; // 2 为添加账号

    /**
     * SearchGameListFragment 创建
     */
    public static SearchGameListFragment getInstance() {

        SearchGameListFragment searchGameListFragment = new SearchGameListFragment();

        return searchGameListFragment;
    }


    @Override
    public void loadData(boolean reset) {
        // An empty keyword sends no request. Every space is removed, so " a b " becomes "ab".
        // Add-account mode passes "1" as the second argument and other modes pass "".
        if (KeyWord.length() > 0) {
            if (type == 2) { // 添加账号时只搜索充值游戏
                rechargeGamePresenter.getGameSearchList(KeyWord.replace(" ","").trim(), "1");
            } else {
                rechargeGamePresenter.getGameSearchList(KeyWord.replace(" ","").trim(), "");
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must come first, because the presenter and adapter are null until then, and
        // the presenter needs this view before it can deliver any answer.
        initInjector(this).inject(this);
        rechargeGamePresenter.setControllerView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(searchGameListAdapter);
        initRefreshView(refreshLayout, rvList);
        // The spinner stays visible until the first result list or an error arrives.
        progressWheel.setVisibility(View.VISIBLE);
        type = getActivity().getIntent().getIntExtra("com.obmerex.ka.ui.activity.function.RechargeGameActivity.ADDACCOUNT", 0);
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_search_game_list;
    }

    @Subscribe
    public void SearchEvent(SearchEvent searchEvent) {
        KeyWord = searchEvent.getSearch();
        loadData(true);
    }


    @Override
    public void loadSearchBeanList(final List<SearchBean> searchBeanList) {
        Logger.e(JSON.toJSONString(searchBeanList));
        progressWheel.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
        // An empty result shows the no-result panel with the keyword in quotes, so the keyword abc
        // is shown as "abc".
        if (searchBeanList.size() == 0) {
            llSearch.setVisibility(View.VISIBLE);
            tvSearch.setText("\"" + KeyWord + "\"");
        } else {
            llSearch.setVisibility(View.GONE);
        }
        searchGameListAdapter.resetItems(searchBeanList);
        // The listener is replaced on every result, and its closure captures that result's list,
        // so each tapped position indexes the list just given to the adapter.
        searchGameListAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // The entry's jump type and game id go to JumpPageUtil, and the recharge flow below
            // runs only if it calls back jump().
            JumpPageUtil.jump(getActivity(), searchBeanList.get(position).getJumpType(), searchBeanList.get(position).getGameID() + "", new JumPageInterface() {
                @Override
                public void jump(String miniappId) {
                    if (!isClick) {
                        isClick = true;
                        // History is saved first. gameID and gameBean are filled now because
                        // loadProductList and loadTemplate read them after the product request
                        // answers.
                        historyManager.saveHistory(searchBeanList.get(position));
                        gameID = searchBeanList.get(position).getGameCataLogID();
                        rechargeGamePresenter.getProducts(searchBeanList.get(position).getGameCataLogID());
                        SearchBean searchBean = searchBeanList.get(position);
                        gameBean = new GameBean();
                        gameBean.setGame_id(searchBean.getGameID());
                        gameBean.setGameID(searchBean.getGameCataLogID());
                        gameBean.setGameName(searchBean.getGameName());
                        gameBean.setImgurl(searchBean.getAppImage());
                        progressWheel.setVisibility(View.VISIBLE);
                        // The game name is reported twice under the event SelectGame, once as a
                        // map and once as Properties.
                        HashMap<String,String> map = new HashMap<>();
                        map.put("gameName",searchBean.getGameName());
                        Properties prop = new Properties();
                        prop.setProperty("gameName",searchBean.getGameName());
                        StatisticsUtil.addEventProp(getActivity(),"SelectGame", prop, map);
                    }
                }
            });
        });
    }

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
        // Kept for loadTemplate, which reads its first element.
        this.productsGameBeanList = productsGameBeanList;
        // An empty list shows a toast, hides the spinner and accepts taps again.
        if (productsGameBeanList.size() == 0) {
            Toast.makeText(getContext(), "充值商品正在备货，敬请期待", Toast.LENGTH_SHORT).show();
            progressWheel.setVisibility(View.GONE);
            isClick = false;
        } else if (productsGameBeanList.get(0).getRechargeWay().equals("10")) {
            if (productsGameBeanList.get(0).getList().size() == 0) {
                Toast.makeText(getContext(), "很抱歉，该商品暂时无法充值，请稍候再试。", Toast.LENGTH_SHORT).show();
                progressWheel.setVisibility(View.GONE);
                isClick = false;
            } else {
                UIHelper.startCardGameDetail(getContext(), gameBean, productsGameBeanList.get(0));
                progressWheel.setVisibility(View.GONE);
                isClick = false;
            }
        }
    }

    @Override
    public void loadTemplate(TemplateBean templateBean) {
        // A nonzero default game id of the first product must appear in the template's game list.
        // Ids there are strings parsed with Integer.valueOf, so a default of 5 matches "5".
        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            boolean isHave = false;
            // The loop variable is a different GameBean class that shadows the field, which is why
            // the screens below use this.gameBean.
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : templateBean.getGame_list()) {
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(gameBean.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                // Add-account mode opens the add-account screen with the catalog id and 1. Any
                // other mode opens game detail with the template and the first product.
                if (type == 2) { //添加账号
                    UIHelper.startAddAccount(getContext(), this.gameBean, gameID, 1);
                } else {
                    UIHelper.startGameDetail(getContext(), this.gameBean, templateBean, productsGameBeanList.get(0), 0);
                }
                progressWheel.setVisibility(View.GONE);
                isClick = false;
            } else {
                // When no template game matches, a toast is shown and taps are accepted again.
                Toast.makeText(getContext(), "很抱歉，此服务暂未开通，敬请期待。", Toast.LENGTH_SHORT).show();
                progressWheel.setVisibility(View.GONE);
                isClick = false;
            }


        } else {
            // With a default id of 0, add-account mode turns every template game into an id/name
            // GamePostBean for the game-select screen and finishes the hosting activity. Other
            // modes open game detail directly.
            if (type == 2) { //添加账号
                ArrayList<GamePostBean> gamePostBeanList = new ArrayList<>();
                for (com.obmerex.ka.model.home.rechargeGame.GameBean bean : templateBean.getGame_list()) {
                    GamePostBean gamePostBean = new GamePostBean();
                    gamePostBean.setId(bean.getGame_id());
                    gamePostBean.setName(bean.getName());
                    gamePostBeanList.add(gamePostBean);
                }
                UIHelper.startGameSelect(getContext(), gamePostBeanList, "template", 0, this.gameBean.getGameID(), this.gameBean, type);
                getActivity().finish();
            } else {
                UIHelper.startGameDetail(getContext(), this.gameBean, templateBean, productsGameBeanList.get(0), 0);
            }
            progressWheel.setVisibility(View.GONE);
            isClick = false;
        }
    }

    @Override
    public void loadThrowable() {
        // The error path only hides the spinner and releases the tap lock, and the adapter keeps
        // its current items.
        progressWheel.setVisibility(View.GONE);
        isClick = false;
    }
}
