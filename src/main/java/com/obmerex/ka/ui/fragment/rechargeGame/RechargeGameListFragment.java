/*
 * Shows a vertical list of games indexed by first letter. When an item is tapped, the fragment
 * fetches that game's products and template to choose which detail, add-account or game-select
 * screen to open. initView injects the adapter and presenter, registers this fragment as the
 * presenter's view, reads the entry type from the activity intent and starts loading. For type 2
 * it asks for the game list directly. For any other type it loads hot games first, and that
 * callback requests the full list, which loadRechargeGameList then receives with the hot games put
 * in front. The later callbacks share gameBean, gameID, productsGameBeanList and isClick, all set
 * when an item is tapped.
 */
package com.obmerex.ka.ui.fragment.rechargeGame;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.GamePostBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.ui.adapter.RechargeGameAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerFragment;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.ui.widget.SlideBar;
import com.obmerex.ka.util.JumpPageUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.edit.JumPageInterface;
import com.obmerex.ka.vp.presenter.home.RechargeGamePresenter;
import com.obmerex.ka.vp.view.home.function.rechargeGame.IRechargeGameListView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

public class RechargeGameListFragment extends BaseRecyclerFragment implements IRechargeGameListView {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.sb)
    SlideBar sb;
    @Inject
    RechargeGameAdapter rechargeGameAdapter;
    @Inject
    RechargeGamePresenter rechargeGamePresenter;
    /**
     * Read from the intent extra and 0 when absent. The value 2 switches the list request, the
     * tracked event name and the screens opened after a tap.
     */
    private int type;
    /**
     * Set true when a tap starts a product request, so further taps are ignored until a callback
     * sets it back to false.
     */
    private boolean isClick;
    private int fisrtAddHot = 0;
    private LinearLayoutManager layoutManager;
    private int gameID;
    /**
     * Stays null until loadHotGameList gets a non-null list. Every copied item has its first
     * letter rewritten to "hot".
     */
    private List<GameBean> hotGamenListList;
    /**
     * Kept from loadProductList because loadTemplate reads element 0 of it. That means a non-empty
     * product list must have arrived first.
     */
    private List<ProductsGameBean> productsGameBeanList;
    private GameBean gameBean;

    public static RechargeGameListFragment getInstance() {
        return new RechargeGameListFragment();
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (type == 2) {
            rechargeGamePresenter.getGameList("20");
        } else {
            rechargeGamePresenter.getHotGameList();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must come first, because the adapter and presenter fields are null until it
        // runs.
        initInjector(this).inject(this);
        rechargeGamePresenter.setControllerView(this);
        type=getActivity().getIntent().getIntExtra("com.obmerex.ka.ui.activity.function.RechargeGameActivity.ADDACCOUNT",0);
        rechargeGameAdapter.setEnterType(type);
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(rechargeGameAdapter);
        // The adapter is also passed as the source of the sticky section headers.
        rvList.addItemDecoration(new StickyRecyclerHeadersDecoration(rechargeGameAdapter));
        initRefreshView(refreshLayout, rvList);
        // The wheel stays visible until the list arrives or loadThrowable hides it.
        progressWheel.setVisibility(View.VISIBLE);
        loadData(false);
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_recharge_game_list;
    }

    @Override
    public void loadRechargeGameList(List<GameBean> gameBeanListList) {
        if(type!=2){
            rechargeGameAdapter.setGameHotList(hotGamenListList);
            if (hotGamenListList != null) {
                gameBeanListList.addAll(0,hotGamenListList);
            }
        }
        rechargeGameAdapter.setGamenBeanList(gameBeanListList);
        rechargeGameAdapter.resetItems(gameBeanListList);
        progressWheel.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        // Registered again on each load so that it closes over the current list. It scrolls to the
        // first item whose first letter equals the callback value's string form, so "hot" goes to
        // position 0 when hot games were added. If no item matches, it does not scroll.
        sb.setOnTouchLetterChangeListenner((ev, sb) -> {
            for (int j = 0; j < gameBeanListList.size(); j++) {
                if (gameBeanListList.get(j).getFirstLetter().equals(sb.toString())) {
                    layoutManager.scrollToPosition(j);
                    break;
                }
            }
        });

        // JumpPageUtil receives the item's jump type and game id. The interface passed here does
        // the product fetch when JumpPageUtil calls jump.
        rechargeGameAdapter.setItemClickInterface(position ->
                JumpPageUtil.jump(getActivity(), gameBeanListList.get(position).getJumpType(), "" + gameBeanListList.get(position).getGameID(),
                        new JumPageInterface() {
                            @Override
                            public void jump(String content) {
                                if (!isClick) {
                                    isClick = true;
                                    // The tapped game is saved so that loadProductList and
                                    // loadTemplate can open screens for it after the asynchronous
                                    // reply.
                                    gameID = gameBeanListList.get(position).getGameID();
                                    rechargeGamePresenter.getProducts(gameBeanListList.get(position).getGameID());
                                    gameBean = gameBeanListList.get(position);
                                    progressWheel.setVisibility(View.VISIBLE);
                                    // The same catalog name goes into both a map and a Properties
                                    // object for the statistics call. The event name depends on
                                    // type.
                                    HashMap<String, String> gaMap = new HashMap<>();
                                    gaMap.put("catalogName", gameBean.getGameName());
                                    Properties properties = new Properties();
                                    properties.setProperty("catalogName", gameBean.getGameName());
                                    if (type == 2) {
                                        StatisticsUtil.addEventProp(getActivity(), "SelectAccountBoxGame", properties, gaMap);
                                    } else {
                                        StatisticsUtil.addEventProp(getActivity(), "SelectCatalogGame", properties, gaMap);
                                    }
                                }
                            }
                        })
        );
    }

    @Override
    public void loadHotGameList(List<GameBean> hotGameList) {
        if(hotGameList!=null) {
            int i;
            hotGamenListList = new ArrayList<>();
            for (i = 0; i < hotGameList.size(); i++) {
                hotGameList.get(i).setFirstLetter("hot");
                hotGamenListList.add(hotGameList.get(i));
            }
        }
        // This call takes no argument, unlike the type-2 request in loadData.
        rechargeGamePresenter.getGameList();
    }

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
        this.productsGameBeanList = productsGameBeanList;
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
        boolean isHave = false;
        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            // This GameBean is the template model type, written with its full name because a
            // different GameBean is imported.
            for (com.obmerex.ka.model.home.rechargeGame.GameBean one : templateBean.getGame_list()) {
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(one.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                if (type == 2) {
                    UIHelper.startAddAccount(getContext(), gameBean, gameID, 1);
                } else {
                    UIHelper.startGameDetail(getContext(), gameBean, templateBean, productsGameBeanList.get(0), 0);
                }
                progressWheel.setVisibility(View.GONE);
                isClick = false;
            } else {
                progressWheel.setVisibility(View.GONE);
                Toast.makeText(getContext(), "很抱歉，此服务暂未开通，敬请期待。", Toast.LENGTH_SHORT).show();
                isClick = false;
            }
        } else {
            // Default id 0 with type 2 builds an id/name pair for every template game and opens
            // the selection screen tagged "template". It then finishes the hosting activity.
            if (type == 2) {
                ArrayList<GamePostBean> gamePostBeanList = new ArrayList<>();
                for (com.obmerex.ka.model.home.rechargeGame.GameBean one : templateBean.getGame_list()) {
                    GamePostBean gamePostBean = new GamePostBean();
                    gamePostBean.setId(one.getGame_id());
                    gamePostBean.setName(one.getName());
                    gamePostBeanList.add(gamePostBean);
                }
                UIHelper.startGameSelect(getContext(), gamePostBeanList, "template", 0, gameBean.getGameID(), gameBean, type);
                getActivity().finish();
            } else {
                UIHelper.startGameDetail(getContext(), gameBean, templateBean, productsGameBeanList.get(0), 0);
            }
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
