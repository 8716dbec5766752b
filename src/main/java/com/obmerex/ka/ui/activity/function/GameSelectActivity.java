/*
 * Shows a pull-to-refresh list of games for one catalog and hands back the one the user taps. init
 * injects the adapter and presenter, styles the toolbar, reads the NAME, "type" and "gameBean"
 * extras and calls loadData, which asks the presenter for the entries of the GAME_ID catalog; the
 * presenter answers through loadSearchBeanList. A tap either opens the add-account screen with the
 * filled gameBean (type 2) or returns the choice through the activity result, an EventBus event
 * and a statistics event, and then the screen closes.
 */
package com.obmerex.ka.ui.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.event.SelectGameEvent;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.GamePostBean;
import com.obmerex.ka.model.home.SearchBean;
import com.obmerex.ka.ui.adapter.GameSelectAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.vp.presenter.home.GameDetailPresenter;
import com.obmerex.ka.vp.view.home.function.rechargeGame.IGameSelectView;

import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 充值游戏填写—游戏选择
 */
public class GameSelectActivity extends BaseRecyclerActivity implements IGameSelectView {


    /**
     * Extra keys shared with the screens that start this one; GAME_POST is the result code passed
     * to setResult.
     */
    public static final String GAME_ID = "com.obmerex.ka.ui.activity.function.GamePostActivity.gameId";
    public static final String NAME = "com.obmerex.ka.ui.activity.function.GamePostActivity.name";
    public static final int GAME_POST = 2;
    public static final String GAME_POST_BEAN_LIST = "com.obmerex.ka.ui.activity.function.GamePostActivity.gamePostBeanList";
    @Inject
    GameSelectAdapter gameSelectAdapter;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @Inject
    GameDetailPresenter gameDetailPresenter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private List<GamePostBean> gamePostBeanList;
    private String name;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    private int type;
    private GameBean gameBean;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must come before setControllerView, because gameDetailPresenter is null until
        // inject runs.
        initInjector(this)
                .inject(this);
        gameDetailPresenter.setControllerView(this);
        adaptStatusBar(appBar);

        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this,R.mipmap.iv_return));


        // name chooses the toolbar title below and is also sent back with the result; a value
        // matching no case means this switch calls initToolBar not at all.
        name = getIntent().getStringExtra(NAME);
        // type is 0 when the extra is absent; only 2 takes the add-account branch in
        // loadSearchBeanList, and gameBean is read only in that branch.
        type = getIntent().getIntExtra("type",0);
        gameBean = getIntent().getParcelableExtra("gameBean");
        switch (name) {
            case "game_id":
                initToolBar("充值游戏");
                break;
            case "user_account":
                initToolBar("玩家账号");
                break;
            case "game_account":
                initToolBar("游戏账号");
                break;
            case "account_type":
                initToolBar("账号类型");
                break;
            case "recharge_type":
                initToolBar("充值类型");
                break;
            case "area_id":
                initToolBar("游戏大区");
                break;
            case "server_id":
                initToolBar("服务器");
                break;
            case "role_id":
                initToolBar("游戏角色");
                break;
            case "num":
                initToolBar("充值数量");
                break;
            case "template":
                initToolBar("充值游戏");
                break;
            case "faceValue":
                initToolBar("面值");
                break;


        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(mLayoutManager);

        // The adapter is attached before the first load, so resetItems in loadSearchBeanList fills
        // a list that is already on screen.
        rvList.setAdapter(gameSelectAdapter);
        initRefreshView(refreshLayout, rvList);
        // The wheel stays visible until loadSearchBeanList hides it.
        progressWheel.setVisibility(View.VISIBLE);
        loadData(false);

    }

    @Override
    public void loadData(boolean isRefresh) {
        gameDetailPresenter.getGameKeyWordsByCataLogID(getIntent().getIntExtra(GAME_ID, 0));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_game_post;
    }


    @OnClick(R.id.iv_menu_left)
    public void onClick() {
        finish();
    }

    @Override
    public void loadSearchBeanList(List<SearchBean> searchBeanList) {
        gameSelectAdapter.resetItems(searchBeanList);
        gameSelectAdapter.setOnItemClickListener((parent, view, position, id) -> {


            // With type 2 the gameBean from the intent gets the tapped game's name and image and
            // is passed on with its catalog and game ids, so the gameBean extra must be present in
            // this case.
            if(type ==2) {
                gameBean.setGameName(searchBeanList.get(position).getGameName());
                gameBean.setImgurl(searchBeanList.get(position).getAppImage());
                UIHelper.startAddAccount(this,
                        gameBean, searchBeanList.get(position)
                                .getGameCataLogID(),
                        searchBeanList.get(position)
                                .getGameID(),1);
            }else {

                // Otherwise the choice goes back three ways: result extras holding the tapped
                // position as "id", a GamePostBean with the game id as text and its name, and the
                // name key; a SelectGameEvent for subscribers; and a SelectGame statistics event.
                // For example, tapping the third row sends id 2.
                GamePostBean gamePostBean = new GamePostBean();
                gamePostBean.setId(String.valueOf(searchBeanList.get(position).getGameID()));
                gamePostBean.setName(searchBeanList.get(position).getGameName());
                setResult(GAME_POST, new Intent().putExtra("id", position).putExtra("gameProductsBean", gamePostBean)
                        .putExtra("name", name));
                EventBus.getDefault().post(new SelectGameEvent(searchBeanList.get(position)));



                // The game name goes into both a map and a Properties object because addEventProp
                // takes both.
                HashMap<String, String> map = new HashMap<>();
                map.put("gameName", searchBeanList.get(position).getGameName());
                Properties prop = new Properties();
                prop.setProperty("gameName", searchBeanList.get(position).getGameName());
                StatisticsUtil.addEventProp(this, "SelectGame", prop, map);

            }

            // Both branches close this screen after a tap.
            finish();


        });
        // Hides the wheel, shows the list and stops the refresh spinner whether or not the list is
        // empty.
        progressWheel.setVisibility(View.GONE);
        rvList.setVisibility(View.VISIBLE);

        refreshLayout.setRefreshing(false);
    }
}
