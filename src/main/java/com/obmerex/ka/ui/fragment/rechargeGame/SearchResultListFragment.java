/*
 * Shows search results in three sections (recharge services, activities and egg-mall products) and
 * sends item taps on to detail pages. A SearchEvent stores the keyword and calls loadData, which
 * asks SearchResultPresenter for results. The presenter answers through loadSearchResultList,
 * which trims each section for display and shows or hides the "more" links. Tapping a recharge
 * item saves it to history when logged in, then jumps through JumpPageUtil, which may request
 * products. The products answer in loadProductList and loadTemplate, which open a detail page. The
 * isClick flag blocks repeat taps while a request is open, and onResume, loadThrowable and the
 * product and template callbacks reset it.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.R;
import com.obmerex.ka.event.SearchEvent;
import com.obmerex.ka.event.SearchResultEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.SearchHistoryManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.SearchGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.ui.activity.account.UserSearchActivity;
import com.obmerex.ka.ui.adapter.ActivityCenterAdapter;
import com.obmerex.ka.ui.adapter.EggMallAdapter;
import com.obmerex.ka.ui.adapter.RechargeServiceAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.JumpPageUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.edit.JumPageInterface;
import com.obmerex.ka.vp.presenter.SearchResultPresenter;
import com.obmerex.ka.vp.view.my.ISearchResultView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索结果页面
 */

public class SearchResultListFragment extends BaseEventRecyclerFragment implements ISearchResultView {
    /**
     * Takes no arguments; the keyword arrives later through a SearchEvent, not through the
     * fragment's arguments.
     */
    public static SearchResultListFragment getInstance() {
        return new SearchResultListFragment();
    }

    @Inject
    SearchResultPresenter searchResultPresenter;
    @Inject
    RechargeServiceAdapter rechargeServiceAdapter;
    @Inject
    ActivityCenterAdapter activityCenterAdapter;
    @Inject
    EggMallAdapter eggMallAdapter;
    @Inject
    SearchHistoryManager searchHistoryManager;
    @Inject
    AccountManager accountManager;
    @BindView(R.id.rv_recharge_list)
    RecyclerView rvRechargeList;
    @BindView(R.id.rv_center_list)
    RecyclerView rvActivities;
    @BindView(R.id.rv_eggMall_list)
    RecyclerView rvEggMall;
    @BindView(R.id.ll_recharge)
    LinearLayout llRecharge;
    @BindView(R.id.ll_center)
    LinearLayout llCenter;
    @BindView(R.id.ll_eggMall)
    LinearLayout llEggMall;
    @BindView(R.id.tv_recharge_more)
    TextView tvRechargeMore;      //充值更多
    @BindView(R.id.tv_center_more)
    TextView tvCenterMore;        //活动更多
    @BindView(R.id.tv_egg_more)
    TextView tvEggMore;          //蛋柜更多
    @BindView(R.id.sc_search)
    ScrollView scSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_noResult)
    TextView tvNoResult;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;

    /**
     * Written only by SearchEvent; loadData reads it.
     */
    private String keyWord;
    /**
     * The host activity's search box. Its current text is quoted in the no-result message, and its
     * window token is used to hide the keyboard.
     */
    private EditText etSearch;
    /**
     * Last product list from the presenter. loadProductList and loadTemplate only use its first
     * element.
     */
    List<ProductsGameBean> productsGameBeanList;
    /**
     * Full recharge result, kept so the recharge "more" link can show every item.
     */
    private List<SearchGameBean> searchGameBeanList;
    /**
     * Display slices of the full lists. They are reused across searches and cleared at the start
     * of each result.
     */
    private List<SearchGameBean> searchGameList;
    private List<SearchGameBean> activitiesList;
    private List<SearchGameBean> pointProList;
    private List<SearchGameBean> activitiesBeanList;
    private List<SearchGameBean> pointProBeanList;
    /**
     * Statistics parameters. A new map is made on every getMoreResult call and filled when an item
     * is tapped.
     */
    private HashMap<String, String> map;
    /**
     * Built in the jump callback from the tapped search item, then passed to the detail page that
     * loadProductList or loadTemplate opens.
     */
    private GameBean gameBean;
    /**
     * Set in initView and updated by SearchResultEvent. Click handlers read it when the tap
     * happens, not when they are installed.
     */
    private boolean isLogin;
    /**
     * Tap guard: true from an item tap until a callback or onResume clears it.
     */
    private boolean isClick;
    private String content;

    @Override
    public void loadData(boolean isPullToRefresh) {
        // Removes every space, not just the ends; for example " a b c " becomes "abc". A keyword
        // that is empty after this sends no request.
        String searchKey = keyWord.replace(" ", "").trim();
        if (searchKey.length() > 0) {
            searchResultPresenter.getSearchResultList(searchKey);
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must run first, because the presenter, adapters and account manager used below
        // are all injected.
        initInjector(this).inject(this);

        // Registers this fragment as the presenter's view, so results come back through the load*
        // methods.
        searchResultPresenter.setControllerView(this);
        isLogin = accountManager.isLogin();
        // 充值服务
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvRechargeList.setVerticalScrollBarEnabled(false);
        rvRechargeList.setHorizontalScrollBarEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRechargeList.setLayoutManager(linearLayoutManager);
        rvRechargeList.setAdapter(rechargeServiceAdapter);

        // 活动中心
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        rvActivities.setVerticalScrollBarEnabled(false);
        rvActivities.setHorizontalScrollBarEnabled(false);

        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvActivities.setLayoutManager(linearLayoutManager1);
        rvActivities.setAdapter(activityCenterAdapter);

        // 蛋柜商城
        rvEggMall.setVerticalScrollBarEnabled(false);
        rvEggMall.setHorizontalScrollBarEnabled(false);
        // Egg-mall items are laid out three per row, which matches the three-item slice
        // loadSearchResultList shows.
        rvEggMall.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvEggMall.setAdapter(eggMallAdapter);

        // Created here because loadSearchResultList clears them before refilling, so they must
        // exist before the first result arrives.
        searchGameList = new ArrayList<>();
        activitiesList = new ArrayList<>();
        pointProList = new ArrayList<>();

        // The host must be a UserSearchActivity, or this cast fails.
        etSearch = ((UserSearchActivity) getActivity()).getEtSearch();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_user_search_result;
    }

    @Subscribe
    public void SearchEvent(SearchEvent searchEvent) {
        keyWord = searchEvent.getSearch();
        // The presenter's answer reaches the screen asynchronously through loadSearchResultList.
        loadData(true);
    }

    @OnClick({R.id.tv_recharge_more, R.id.tv_center_more, R.id.tv_egg_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recharge_more:  //充值更多
                // Replaces the eight-item slice with the full list. The other sections are then
                // hidden, so only recharge results stay on screen.
                rechargeServiceAdapter.resetItems(searchGameBeanList);
                rechargeServiceAdapter.notifyDataSetChanged();
                // The tap handler is installed again over the full list, so a tapped position
                // indexes the list the adapter now shows.
                getMoreResult(searchGameBeanList, 1);
                tvRechargeMore.setVisibility(View.GONE);
                llCenter.setVisibility(View.GONE);
                llEggMall.setVisibility(View.GONE);
                break;
            case R.id.tv_center_more:  //活动更多
                UIHelper.startActArea(getActivity());
                break;
            case R.id.tv_egg_more:     //蛋柜更多
                UIHelper.startWeb(getActivity(),
                        "https://act2.shop.example/point/game/market.do?phoneType=1&color=ffcb6b&AppVersion=5", null);
                break;
        }
    }

    @Override
    public void loadProductList(List<ProductsGameBean> datas) {
        productsGameBeanList = datas;
        if (productsGameBeanList.size() == 0) {
            Toast.makeText(getActivity(), "充值商品正在备货，敬请期待", Toast.LENGTH_SHORT).show();
            progressWheel.setVisibility(View.GONE);
            isClick = false;
        } else {
            if (productsGameBeanList.get(0).getRechargeWay().equals("10")) {
                if (productsGameBeanList.get(0).getList().size() == 0) {
                    Toast.makeText(getActivity(), "很抱歉，该商品暂时无法充值，请稍候再试。", Toast.LENGTH_SHORT).show();
                    progressWheel.setVisibility(View.GONE);
                    isClick = false;
                } else {
                    // gameBean is the one the jump callback built for the tapped search item.
                    UIHelper.startCardGameDetail(getActivity(), gameBean, productsGameBeanList.get(0));
                    progressWheel.setVisibility(View.GONE);
                    isClick = false;
                }
            }
        }
    }

    @Subscribe
    public void SearchResultEvent(SearchResultEvent searchResultEvent) {
        // Keeps the login state current for later taps on recharge and egg-mall items.
        isLogin = searchResultEvent.isLogin();
    }

    @Override
    public void loadGameBean(GameBean datas) {
        // 加油卡
        if ("ZSH".equals(datas.getOperator())) {
            UIHelper.startRefuelingCard(getActivity(), 0);
        } else if("ZSY".equals(datas.getOperator())) {
            UIHelper.startRefuelingCard(getActivity(), 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from a detail page makes items tappable again, even if no callback cleared
        // the guard.
        isClick = false;
    }

    @Override
    public void loadSearchResultList(final List<SearchGameBean> searchGameBeanList, List<SearchGameBean> activitiesBeanList, List<SearchGameBean> pointProBeanList) {
        // Clearing first keeps items from an earlier search out of the new slices.
        searchGameList.clear();
        activitiesList.clear();
        pointProList.clear();
        this.searchGameBeanList = searchGameBeanList;
        this.activitiesBeanList = activitiesBeanList;
        this.pointProBeanList = pointProBeanList;
        progressWheel.setVisibility(View.GONE);
        // Only when all three lists are empty does the no-result panel replace the scroll view. It
        // quotes the search box's current text, not the trimmed keyword.
        if (searchGameBeanList.size() == 0 && activitiesBeanList.size() == 0 && pointProBeanList.size() == 0) {
            llSearch.setVisibility(View.VISIBLE);
            tvNoResult.setText("\"" + etSearch.getText().toString() + "\"");
            scSearch.setVisibility(View.GONE);
        } else {
            llSearch.setVisibility(View.GONE);
            scSearch.setVisibility(View.VISIBLE);
        }

        // When recharge is the only section with results, every item is shown with no "more" link,
        // and the handler is bound to the full list (type 1).
        if (searchGameBeanList.size() != 0 && activitiesBeanList.size() == 0 && pointProBeanList.size() == 0) {
            tvRechargeMore.setVisibility(View.GONE);
            llRecharge.setVisibility(View.VISIBLE);
            llEggMall.setVisibility(View.GONE);
            llCenter.setVisibility(View.GONE);
            rechargeServiceAdapter.resetItems(searchGameBeanList);
            rechargeServiceAdapter.notifyDataSetChanged();
            getMoreResult(searchGameBeanList, 1);
        } else {
            if (searchGameBeanList.size() != 0) {
                llRecharge.setVisibility(View.VISIBLE);
                for (int i = 0; i < searchGameBeanList.size(); i++) {
                    // Keeps the first 8 items; for example, a 12-item list gives positions 0 to 7.
                    if (i < 8) {
                        searchGameList.add(searchGameBeanList.get(i));
                    }
                }
                // The "more" link appears only when something was cut off, meaning 9 or more
                // items.
                if (searchGameBeanList.size() > 8) {
                    tvRechargeMore.setVisibility(View.VISIBLE);
                } else {
                    tvRechargeMore.setVisibility(View.GONE);
                }
                // The handler is bound to the same slice the adapter shows, so a tapped position
                // picks the right item.
                rechargeServiceAdapter.resetItems(searchGameList);
                getMoreResult(searchGameList, 0);
            } else {
                llRecharge.setVisibility(View.GONE);
            }
            if (activitiesBeanList.size() != 0) {
                llCenter.setVisibility(View.VISIBLE);
                for (int i = 0; i < activitiesBeanList.size(); i++) {
                    // Activities show at most 2 items and have no in-page expansion; their "more"
                    // link opens a separate page.
                    if (i < 2) {
                        activitiesList.add(activitiesBeanList.get(i));
                    }
                }
                activityCenterAdapter.resetItems(activitiesList);
            } else {
                llCenter.setVisibility(View.GONE);
            }
            if (pointProBeanList.size() != 0) {
                llEggMall.setVisibility(View.VISIBLE);
                for (int i = 0; i < pointProBeanList.size(); i++) {
                    // Egg-mall shows at most 3 items, one grid row.
                    if (i < 3) {
                        pointProList.add(pointProBeanList.get(i));
                    }
                }
                eggMallAdapter.resetItems(pointProList);
                // Login is checked at tap time. Logged-in users get the item's web page; others
                // are sent to login.
                eggMallAdapter.setEggMallClickInterface((position, uppUrl) -> {
                    if (isLogin) {
                        // Rewrites an AppVersion=4 parameter in the item URL to AppVersion=5
                        // before opening it.
                        String eggUrl = uppUrl.replace("AppVersion=4", "AppVersion=5");
                        UIHelper.startWeb(getActivity(), eggUrl, null);
                    } else {
                        // 关闭键盘
                        InputMethodManager imm = (InputMethodManager) getActivity()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the keyboard before leaving for the login screen.
                        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);

                        // 跳转至登录
                        UIHelper.startLoginRegister(getActivity(), 1);
                    }
                });
            } else {
                llEggMall.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Installs the recharge adapter's tap handler over the given list, so positions index that
     * list. The type 0 branch (trimmed slice) and the other branch (full list) behave the same,
     * except that type 0 also logs the tapped item as JSON.
     */
    private void getMoreResult(final List<SearchGameBean> searchGameList, int type) {
        map = new HashMap<>();
        if (type == 0) {
            rechargeServiceAdapter.setItemClickInterface(position -> {
                // Only the first tap passes until isClick is cleared by a product or template
                // callback, loadThrowable, or onResume.
                if (!isClick) {//防止快速点击
                    isClick = true;
                    //搜索记录
                    if (isLogin) {
                        Logger.e(JSON.toJSONString(searchGameList.get(position)));
                        // History is saved only for logged-in users and before the jump, so a
                        // failed jump still records the item.
                        searchHistoryManager.saveHistory(searchGameList.get(position));
                    }
                    switch (searchGameList.get(position).getCataLogType()) {
                        case "0":
                            break;
                        case "1":
                            break;
                        case "2":
                            break;
                    }
                    //跳转游戏详情
                    JumpPageUtil.jump(getActivity(), searchGameList.get(position).getJumpType(), searchGameList.get(position).getGameCataLogID() + "", new JumPageInterface() {
                        @Override
                        public void jump(String gameId) {
                            // The products answer returns through loadProductList, or
                            // loadTemplate, and both read gameBean.
                            searchResultPresenter.getProducts(searchGameList.get(position).getGameCataLogID());
                            SearchGameBean searchGameBean = searchGameList.get(position);
                            gameBean = new GameBean();
                            gameBean.setGame_id(searchGameBean.getGameID());
                            gameBean.setGameID(searchGameBean.getGameCataLogID());
                            gameBean.setGameName(searchGameBean.getGameName());
                            gameBean.setImgurl(searchGameBean.getAppImage());
                            // The wheel stays visible until loadProductList, loadTemplate or
                            // loadThrowable hides it.
                            progressWheel.setVisibility(View.VISIBLE);
                        }
                    });
                    //统计
                    map.put("catalogID", searchGameList.get(position).getGameCataLogID() + "");
                    map.put("catalogName", searchGameList.get(position).getShowName());
                    Properties pro = new Properties();
                    pro.setProperty("catalogName", searchGameList.get(position).getShowName());
                    pro.setProperty("catalogID", searchGameList.get(position).getGameCataLogID() + "");
                    StatisticsUtil.addEventProp(getActivity(), "SearchKeyWork", pro, map);
                }
            });
        } else {
            // Same flow as the type 0 handler, used over the full list after "more" is tapped or
            // when recharge is the only section.
            rechargeServiceAdapter.setItemClickInterface(position -> {
                if (!isClick) {//防止快速点击
                    isClick = true;
                    //搜索记录
                    if (isLogin) {
                        searchHistoryManager.saveHistory(searchGameList.get(position));
                    }
                    switch (searchGameList.get(position).getCataLogType()) {
                        case "0":
                            break;
                        case "1":
                            break;
                        case "2":
                            break;
                    }
                    //跳转游戏详情
                    JumpPageUtil.jump(getActivity(), searchGameList.get(position).getJumpType(), searchGameList.get(position).getGameCataLogID() + "", new JumPageInterface() {
                        @Override
                        public void jump(String s) {
                            searchResultPresenter.getProducts(searchGameList.get(position).getGameCataLogID());
                            SearchGameBean searchGameBean = searchGameList.get(position);
                            gameBean = new GameBean();
                            gameBean.setGame_id(searchGameBean.getGameID());
                            gameBean.setGameID(searchGameBean.getGameCataLogID());
                            gameBean.setGameName(searchGameBean.getGameName());
                            gameBean.setImgurl(searchGameBean.getAppImage());
                            progressWheel.setVisibility(View.VISIBLE);
                        }
                    });
                    //统计
                    map.put("catalogID", searchGameList.get(position).getGameCataLogID() + "");
                    map.put("catalogName", searchGameList.get(position).getShowName());
                    Properties pro = new Properties();
                    pro.setProperty("catalogName", searchGameList.get(position).getShowName());
                    pro.setProperty("catalogID", searchGameList.get(position).getGameCataLogID() + "");
                    StatisticsUtil.addEventProp(getActivity(), "SearchKeyWork", pro, map);
                }
            });
        }
    }

    @Override
    public void loadTemplate(TemplateBean datas) {
        boolean isHave = false;
        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            // The loop variable is a different GameBean type that hides the field of the same name
            // inside the loop. After the loop, gameBean again means the field built in the jump
            // callback.
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : datas.getGame_list()) {
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(gameBean.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                UIHelper.startGameDetail(getActivity(), gameBean, datas, productsGameBeanList.get(0), 0);
                progressWheel.setVisibility(View.GONE);
                isClick = false;
            } else {
                Toast.makeText(getActivity(), "模版无此数据", Toast.LENGTH_SHORT).show();
                progressWheel.setVisibility(View.GONE);
                isClick = false;
            }
        } else {
            UIHelper.startGameDetail(getActivity(), gameBean, datas, productsGameBeanList.get(0), 0);
            progressWheel.setVisibility(View.GONE);
            isClick = false;
        }
    }

    @Override
    public void loadThrowable() {
        progressWheel.setVisibility(View.GONE);
        isClick = false;
    }
}
