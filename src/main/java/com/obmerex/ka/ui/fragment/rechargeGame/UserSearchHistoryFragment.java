/*
 * Shows the search screen's idle state: a flow of hot-search labels and, for logged-in users, a
 * list of past searches. initView injects dependencies, reads the hot games and ongoing campaigns
 * from the host activity's intent, builds the labels and loads the stored history. A
 * SearchHistoryChangeEvent reloads the list. Tapping a label or history item either asks the
 * presenter for catalog info (catalog type "10") or goes through JumpPageUtil, whose callback
 * requests products and stores a GameBean in the gameBean field. The ISearchView methods
 * loadGameBean, loadProductList, loadTemplate and loadThrowable consume the presenter's results:
 * they open a detail page or show a toast, and they hide the progress wheel.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.R;
import com.obmerex.ka.event.SearchHistoryChangeEvent;
import com.obmerex.ka.event.ToMainLocationEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.local.SearchHistoryManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.EventBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.SearchGameBean;
import com.obmerex.ka.model.home.SearchResultListBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.ui.activity.account.UserSearchActivity;
import com.obmerex.ka.ui.adapter.UserSearchHistoryAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerFragment;
import com.obmerex.ka.ui.widget.FlowLayout;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.ClickUtil;
import com.obmerex.ka.util.JumpPageUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.edit.JumPageInterface;
import com.obmerex.ka.vp.presenter.SearchPresenter;
import com.obmerex.ka.vp.view.my.ISearchView;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserSearchHistoryFragment extends BaseEventRecyclerFragment implements ISearchView {
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    @BindView(R.id.tv_clear_history)
    TextView tvClearHistory;
    @BindView(R.id.rv_histroy_list)
    RecyclerView rvHistoryList;
    @BindView(R.id.search_history_ll)
    LinearLayout llSearchHistory;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.vhot)
    View vhot;

    @Inject
    SearchHistoryManager searchHistoryManager;
    @Inject
    SearchPresenter searchPresenter;
    @Inject
    UserSearchHistoryAdapter searchHistoryAdapter;
    @Inject
    AccountManager accountManager;

    /**
     * Hot games taken from the activity intent under "gameBeanList"; a null value hides the whole
     * hot-search block.
     */
    private List<GameBean> gameBeanList;
    /**
     * Ongoing campaigns from the intent; when the list is non-empty they are shown ahead of the
     * hot games as highlighted labels.
     */
    private List<EventBean.EventDetailsBean> onGoingActList;
    /**
     * Latest history snapshot; initView and each SearchHistoryChangeEvent replace it before
     * calling loadData.
     */
    private SearchResultListBean searchResultListBean;
    private LayoutInflater mInflater;
    /**
     * Backs the history adapter; the item click handler indexes into this field, so it must stay
     * in step with the adapter's items.
     */
    private List<SearchGameBean> searchGameBeanList;
    private boolean isClick;
    /**
     * Products from the last loadProductList call; loadTemplate reads its first element, so it
     * needs an earlier non-empty result.
     */
    private List<ProductsGameBean> productsGameBeanList;
    /**
     * Game that the detail pages open for; loadGameBean or a JumpPageUtil callback sets it before
     * the products arrive.
     */
    private GameBean gameBean;
    /**
     * Search box of the host UserSearchActivity, fetched at the end of initView; label clicks
     * write the label text into it.
     */
    private EditText etSearch;
    private boolean refuelTo;
    /**
     * Login state read once in initView; it decides whether history is shown and whether label
     * clicks are saved.
     */
    private boolean isLogin;
    /**
     * One map shared by every hot-game label click, so its "labelName" entry holds the most
     * recently tapped label.
     */
    private HashMap<String, String> map;

    public static UserSearchHistoryFragment getInstance() {
        return new UserSearchHistoryFragment();
    }

    /**
     * Redraws the history section from searchResultListBean; isRefresh is not read. When the user
     * is logged out or the history list is null, the section is hidden. A non-empty list shows the
     * section, resets the adapter and installs the item click handler. An empty list leaves the
     * visibility as it was. The progress wheel is hidden in every case.
     */
    @Override
    public void loadData(boolean isRefresh) {
        if (!isLogin) {
            //如果未登录，则不显示历史搜索
            llSearchHistory.setVisibility(View.GONE);
        } else {
            if (searchResultListBean.getSearchGameBeanList() == null) {
                //历史记录为空时不显示历史搜索
                llSearchHistory.setVisibility(View.GONE);
            } else {
                if (searchResultListBean.getSearchGameBeanList().size() > 0) {
                    llSearchHistory.setVisibility(View.VISIBLE);
                    searchGameBeanList = searchResultListBean.getSearchGameBeanList();
                    searchHistoryAdapter.resetItems(searchGameBeanList);
                    // The handler is installed again on every non-empty reload and reads
                    // searchGameBeanList at click time, so positions index the latest list.
                    searchHistoryAdapter.setOnItemClickListener((parent, view, position, id) -> {
                        // Fast repeat taps are ignored, so one item cannot start two lookups.
                        if (!ClickUtil.isFastDoubleClick()) {
                            switch (searchGameBeanList.get(position).getCataLogType()) {
                                // Catalog type "10" entries are resolved through the presenter by
                                // catalog ID, and the game info comes back through loadGameBean.
                                case "10":
                                    refuelTo = true;
                                    searchPresenter.getGameDirInfo(searchGameBeanList.get(position).getGameCataLogID());
                                    break;
                                default:
                                    // Other types pass the jump type and catalog ID (as a string)
                                    // to JumpPageUtil. When it calls back, the fragment requests
                                    // products and stores a GameBean rebuilt from the history
                                    // entry for the detail page.
                                    JumpPageUtil.jump(getActivity(), searchGameBeanList.get(position).getJumpType(), searchGameBeanList.get(position).getGameCataLogID() + "", new JumPageInterface() {
                                        @Override
                                        public void jump(String catalogId) {
                                            searchPresenter.getProducts(searchGameBeanList.get(position).getGameCataLogID());
                                            SearchGameBean searchBean = searchGameBeanList.get(position);
                                            gameBean = new GameBean();
                                            gameBean.setGame_id(searchBean.getGameID());
                                            gameBean.setGameID(searchBean.getGameCataLogID());
                                            gameBean.setGameName(searchBean.getGameName());
                                            gameBean.setImgurl(searchBean.getAppImage());
                                        }
                                    });
                                    break;
                            }
                        }
                    });
                }
            }
        }

        progressWheel.setVisibility(View.GONE);
    }

    /**
     * Clearing only asks the history manager; this method does not touch the list or its
     * visibility itself.
     */
    @OnClick({R.id.tv_clear_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear_history:
                searchHistoryManager.clearHistory();
                break;
        }
    }

    /**
     * 保存的历史数据发生改变
     */
    @Subscribe
    public void SearchHistoryChangeEvent(SearchHistoryChangeEvent event) {
        // The event carries the new snapshot, so the history is redrawn without reading storage
        // again.
        searchResultListBean = event.getSearchBeanListBean();
        loadData(true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must run first, because accountManager, the adapter, the presenter and the
        // history manager used below are null until it does.
        initInjector(this).inject(this);
        // Registers this fragment as the presenter's view so that its results arrive through the
        // ISearchView methods.
        searchPresenter.setControllerView(this);
        // getExtras() must be non-null here; a missing "gameBeanList" entry only yields null,
        // which showHotTags treats as having no hot block.
        gameBeanList = getActivity().getIntent().getExtras().getParcelableArrayList("gameBeanList");
        onGoingActList = (List<EventBean.EventDetailsBean>) getActivity().getIntent().getSerializableExtra("onGoingActList");
        isLogin = accountManager.isLogin();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvHistoryList.setVerticalScrollBarEnabled(false);
        rvHistoryList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHistoryList.setLayoutManager(layoutManager);
        rvHistoryList.setAdapter(searchHistoryAdapter);
        // The wheel stays visible until loadData, called below, hides it.
        progressWheel.setVisibility(View.VISIBLE);
        map = new HashMap<>();
        // Labels are built before history loads. Their click handlers read etSearch, which is
        // assigned at the end of this method, before any tap can happen.
        showHotTags();
        searchResultListBean = searchHistoryManager.getHistory();
        // Logs the loaded history as JSON at error level.
        Logger.e(JSON.toJSONString(searchResultListBean));
        loadData(false);
        // The cast requires UserSearchActivity as the host; any other host throws
        // ClassCastException.
        etSearch = ((UserSearchActivity) getActivity()).getEtSearch();
    }


    /**
     * 设置搜索框下方的热门搜索
     **/
    private void showHotTags() {
        // Labels are only appended to flowLayout; this method never clears it.
        mInflater = LayoutInflater.from(getActivity());
        // A null hot list hides the title, the divider and the flow layout together.
        if (gameBeanList != null){
            tvHot.setVisibility(View.VISIBLE);
            vhot.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.VISIBLE);
            // With no campaigns, each label follows gameBeanList order and shares one click flow.
            if (onGoingActList == null || onGoingActList.size() == 0) {
                for (int i = 0; i < gameBeanList.size(); i++) {

                    // Inflated with flowLayout as parent only for layout parameters and not
                    // attached; the TextView is added by addView below.
                    View view = mInflater.inflate(R.layout.search_label_tv, flowLayout,
                            false);
                    TextView tv = (TextView) view.findViewById(R.id.tv_display);

                    tv.setText(gameBeanList.get(i).getDisplayInfo());
                    // The label text is captured once, so the click handler writes the same string
                    // to the search box and to both analytics events.
                    String inputName = tv.getText().toString();

                    // Local captured by the click lambda; it shadows the gameBean field, which the
                    // jump callback sets through UserSearchHistoryFragment.this.
                    GameBean gameBean = gameBeanList.get(i);
                    tv.setOnClickListener(v -> {
                        // Puts the label text in the search box with the cursor at its end; a
                        // label "abc" gives selection 3.
                        etSearch.setText(inputName);
                        etSearch.setSelection(inputName.length());

                        // Records a SelectHotProduct event with the label both as a Properties
                        // entry and in the shared map.
                        map.put("labelName", inputName);
                        Properties prop = new Properties();
                        prop.setProperty("labelName", inputName);
                        StatisticsUtil.addEventProp(getActivity(), "SelectHotProduct", prop, map);

                        // A second event, SearchKeyWork, carries source "2" and the label as key,
                        // built in a fresh local map.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("source", "2");
                        map.put("key", inputName);
                        Properties pro = new Properties();
                        pro.setProperty("key", inputName);
                        pro.setProperty("source", "2");
                        StatisticsUtil.addEventProp(getActivity(), "SearchKeyWork", pro, map);

                        // The tapped game is saved to history only for logged-in users, which
                        // matches loadData showing history only when logged in.
                        if (isLogin) {
                            SearchGameBean searchGameBean = new SearchGameBean();
                            // Catalog ID comes from getGameID and game ID from getGame_id, so a
                            // history entry replayed in loadData rebuilds both IDs.
                            searchGameBean.setGameCataLogID(gameBean.getGameID());
                            searchGameBean.setGameID(gameBean.getGame_id());
                            searchGameBean.setGameName(gameBean.getGameName());
                            searchGameBean.setAppImage(gameBean.getImgurl());
                            searchGameBean.setCataLogType(gameBean.getCatalogtype());
                            searchGameBean.setShowName(gameBean.getDisplayInfo());
                            searchGameBean.setJumpType(gameBean.getJumpType());
                            searchHistoryManager.saveHistory(searchGameBean);
                        }
                        // Same catalog-type dispatch as the history items: "10" fetches game info,
                        // and any other type goes through JumpPageUtil.
                        switch (gameBean.getCatalogtype()) {
                            case "10":
                                refuelTo = true;
                                searchPresenter.getGameDirInfo(gameBean.getGameID());
                                break;
                            default:
                                // The jump callback requests products, then rebuilds the gameBean
                                // field from the tapped hot game so that loadProductList and
                                // loadTemplate open its detail page.
                                JumpPageUtil.jump(getActivity(), gameBean.getJumpType(), gameBean.getGameID() + "", new JumPageInterface() {
                                    @Override
                                    public void jump(String catalogId) {
                                        searchPresenter.getProducts(gameBean.getGameID());
                                        UserSearchHistoryFragment.this.gameBean = new GameBean();
                                        UserSearchHistoryFragment.this.gameBean.setGame_id(gameBean.getGame_id());
                                        UserSearchHistoryFragment.this.gameBean.setGameID(gameBean.getGameID());
                                        UserSearchHistoryFragment.this.gameBean.setGameName(gameBean.getGameName());
                                        UserSearchHistoryFragment.this.gameBean.setImgurl(gameBean.getImgurl());
                                    }
                                });
                                break;
                        }
                    });
                    //父布局FlowView添加显示的数据
                    flowLayout.addView(tv);

                }
            } else {
                // Campaigns come first, then games. With 2 campaigns and 3 games, i runs from 0 to
                // 4: i 0 and 1 show campaigns, and i 2 to 4 show games 0 to 2.
                for (int i = 0; i < gameBeanList.size() + onGoingActList.size(); i++) {

                    View view = mInflater.inflate(R.layout.search_label_tv, flowLayout,
                            false);
                    TextView tv = (TextView) view.findViewById(R.id.tv_display);
                    //将中奖活动插入到列表中
                    if (i < onGoingActList.size()) {
                        EventBean.EventDetailsBean event = onGoingActList.get(i);
                        tv.setText(event.getHotTitleName());

                        // Campaign labels get a yellow background and the select_recharge text
                        // color, which sets them apart from the gray game labels.
                        tv.setBackgroundResource(R.drawable.bg_white_yellow_radius);
                        tv.setTextColor(getResources().getColor(R.color.select_recharge));

                        tv.setOnClickListener(view1 -> {
                            // Every campaign tap is reported to the presenter before the jump,
                            // whatever the jump type.
                            searchPresenter.campaignClick(event.getBaseID());
                            // Jump types "01" to "12" each pick a destination. Any other value
                            // opens nothing, but the tap is still reported and logged.
                            switch (event.getJumpType()) {
                                case "01":
                                    // "&phoneType=1" is appended directly, so the detail URL must
                                    // already contain a query string.
                                    UIHelper.startWeb(getActivity(), event.getDetailUrl() + "&phoneType=1", null);
                                    break;
                                case "02":
                                    // Same as "01", but the campaign name is also passed to
                                    // startWeb.
                                    UIHelper.startWeb(getActivity(), event.getDetailUrl() + "&phoneType=1", event.getCampaignName());
                                    break;
                                case "03":
                                    // Jump type "03" opens a fixed web page rather than the
                                    // campaign's own URL.
                                    UIHelper.startWeb(getActivity(), "https://act.shop.example/point/game/market.do?phoneType=1&color=ffcb6b&AppVersion=5", null);
                                    break;
                                case "04":
                                    // Unlike catalog type "10" on game labels, this path sets
                                    // refuelTo to false before fetching game info by the
                                    // campaign's game ID.
                                    refuelTo = false;
                                    searchPresenter.getGameDirInfo(event.getGameID());
                                    break;
                                case "05":
                                    UIHelper.startChargeQ(getActivity());
                                    break;
                                case "06": //话费充值
                                    UIHelper.startRechargePhone(getActivity(), 0);
                                    break;
                                case "07":
                                    UIHelper.startRechargePhone(getActivity(), 0);
                                    break;
                                case "08":
                                    UIHelper.startCashCard(getActivity(), 0);
                                    break;
                                case "09": //钱包余额
                                    UIHelper.startWalletBalance(getActivity());
                                    break;
                                case "10": //钱包充值
                                    UIHelper.startWalletRecharge(getActivity());
                                    break;
                                case "11":
                                    // Jump type "11" posts an event over the default EventBus
                                    // instead of starting a page directly.
                                    EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toMy));
                                    break;
                                case "12": //默认浏览器
                                    UIHelper.startDefaultBrowser(getActivity(), event.getDetailUrl());
                                    break;
                            }
                            // Campaign clicks write into a fresh map, not the shared map field.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("source", "2");
                            map.put("key", event.getHotTitleName());
                            Properties pro = new Properties();
                            pro.setProperty("key", event.getHotTitleName());
                            pro.setProperty("source", "2");
                            StatisticsUtil.addEventProp(getActivity(), "SearchKeyWork", pro, map);
                        });
                    } else {
                        // Offsets i past the campaigns to index the hot games; with 2 campaigns, i
                        // = 2 reads game 0.
                        int index = i - onGoingActList.size();
                        tv.setText(gameBeanList.get(index).getDisplayInfo());
                        tv.setBackgroundResource(R.drawable.bg_hot_gray);
                        tv.setTextColor(getResources().getColor(R.color.default_black));
                        String inputName = tv.getText().toString();
                        GameBean gameBean = gameBeanList.get(index);
                        // Same click flow as the branch without campaigns: fill the search box,
                        // log both events, save history when logged in, then dispatch by catalog
                        // type.
                        tv.setOnClickListener(v -> {
                            etSearch.setText(inputName);
                            etSearch.setSelection(inputName.length());

                            map.put("labelName", inputName);
                            Properties prop = new Properties();
                            prop.setProperty("labelName", inputName);
                            StatisticsUtil.addEventProp(getActivity(), "SelectHotProduct", prop, map);

                            HashMap<String, String> map = new HashMap<>();
                            map.put("source", "2");
                            map.put("key", inputName);
                            Properties pro = new Properties();
                            pro.setProperty("key", inputName);
                            pro.setProperty("source", "2");
                            StatisticsUtil.addEventProp(getActivity(), "SearchKeyWork", pro, map);

                            if (isLogin) {
                                SearchGameBean searchGameBean = new SearchGameBean();
                                searchGameBean.setGameCataLogID(gameBean.getGameID());
                                searchGameBean.setGameID(gameBean.getGame_id());
                                searchGameBean.setGameName(gameBean.getGameName());
                                searchGameBean.setAppImage(gameBean.getImgurl());
                                searchGameBean.setCataLogType(gameBean.getCatalogtype());
                                searchGameBean.setShowName(gameBean.getDisplayInfo());
                                searchGameBean.setJumpType(gameBean.getJumpType());
                                searchHistoryManager.saveHistory(searchGameBean);
                            }
                            switch (gameBean.getCatalogtype()) {
                                case "10":
                                    refuelTo = true;
                                    searchPresenter.getGameDirInfo(gameBean.getGameID());
                                    break;
                                default:
                                    JumpPageUtil.jump(getActivity(), gameBean.getJumpType(), gameBean.getGameID() + "", new JumPageInterface() {
                                        @Override
                                        public void jump(String catalogId) {
                                            searchPresenter.getProducts(gameBean.getGameID());
                                            UserSearchHistoryFragment.this.gameBean = new GameBean();
                                            UserSearchHistoryFragment.this.gameBean.setGame_id(gameBean.getGame_id());
                                            UserSearchHistoryFragment.this.gameBean.setGameID(gameBean.getGameID());
                                            UserSearchHistoryFragment.this.gameBean.setGameName(gameBean.getGameName());
                                            UserSearchHistoryFragment.this.gameBean.setImgurl(gameBean.getImgurl());
                                        }
                                    });
                                    break;
                            }
                        });
                    }
                    //父布局FlowView添加显示的数据
                    flowLayout.addView(tv);

                }
            }
        } else {
            tvHot.setVisibility(View.GONE);
            vhot.setVisibility(View.GONE);
            flowLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_user_search;
    }

    /**
     * Handles the products for the game in the gameBean field. An empty list shows a toast.
     * Otherwise only recharge way "10" on the first product is handled here: the card detail page
     * opens when that product's inner list is non-empty, and a toast shows when it is empty. Each
     * handled branch hides the wheel and clears isClick.
     */
    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBean) {
        // Stored before any check so that loadTemplate can read the first product later.
        productsGameBeanList = productsGameBean;
        if (productsGameBean.size() == 0) {
            Toast.makeText(getActivity(), "充值商品正在备货，敬请期待", Toast.LENGTH_SHORT)
                    .show();
            progressWheel.setVisibility(View.GONE);
            isClick = false;
        } else {
            if (productsGameBean.get(0).getRechargeWay().equals("10")) {
                if (productsGameBean.get(0).getList().size() == 0) {
                    Toast.makeText(getActivity(), "很抱歉，该商品暂时无法充值，请稍候再试。", Toast
                            .LENGTH_SHORT).show();
                    progressWheel.setVisibility(View.GONE);
                    isClick = false;
                } else {
                    UIHelper.startCardGameDetail(getActivity(), gameBean, productsGameBean.get
                            (0));
                    progressWheel.setVisibility(View.GONE);
                    isClick = false;
                }
            }
        }
    }

    /**
     * Opens the game detail page unless the first product names a default game that the template
     * lacks. A defaultGID of 0 skips the check. Otherwise each template game_id is parsed as an
     * int: defaultGID 57 with ids "12" and "57" matches on the second and opens the page, while
     * "12" and "30" give the not-available toast.
     */
    @Override
    public void loadTemplate(TemplateBean templateBean) {

        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            boolean isHave = false;
            // A GameBean class from a different package than the one imported; the loop variable
            // shadows the field only inside the loop, so the calls below still pass the field.
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : templateBean
                    .getGame_list()) {
                // Integer.valueOf throws NumberFormatException on a non-numeric game_id.
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(gameBean.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                UIHelper.startGameDetail(getActivity(), gameBean, templateBean, productsGameBeanList.get(0), 0);
                progressWheel.setVisibility(View.GONE);
                isClick = false;
            } else {
                Toast.makeText(getActivity(), "很抱歉，此服务暂未开通，敬请期待。", Toast.LENGTH_SHORT)
                        .show();
                progressWheel.setVisibility(View.GONE);
                isClick = false;
            }
        } else {
            UIHelper.startGameDetail(getActivity(), gameBean, templateBean, productsGameBeanList.get(0), 0);
            progressWheel.setVisibility(View.GONE);
            isClick = false;
        }
    }

    /**
     * Failure path: resets the wheel and isClick only, and shows no message.
     */
    @Override
    public void loadThrowable() {
        progressWheel.setVisibility(View.GONE);
        isClick = false;
    }

    /**
     * Stores the resolved game for the detail pages, then requests its products by catalog ID.
     */
    @Override
    public void loadGameBean(GameBean gameInfoBean) {
        gameBean = gameInfoBean;
        searchPresenter.getProducts(gameBean.getGameID());
    }
}
