/*
 * Shows a selectable list of GamePostBean rows passed in through Intent extras and reports the
 * chosen row back to the caller with result code GAME_POST. init injects dependencies, binds the
 * presenter, styles the toolbar, reads the extras, sets up the RecyclerView and calls loadData,
 * which fills the adapter and installs the click handler. On a click with type 2, it asks
 * GameDetailPresenter for the game's servers and leaves closing to loadServer. Otherwise it
 * finishes at once, first posting a ServerEvent when the name is "server_id".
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
import com.obmerex.ka.event.ServerEvent;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.GamePostBean;
import com.obmerex.ka.model.home.rechargeGame.AreaBean;
import com.obmerex.ka.ui.adapter.GamePostAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.home.GameDetailPresenter;
import com.obmerex.ka.vp.view.home.function.rechargeGame.IGamePostView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class GamePostActivity extends BaseRecyclerActivity implements
    IGamePostView {


  /**
   * Intent extra keys. NAME picks the toolbar title and the server branch; TYPE and PRODUCT steer
   * click handling; GAME_ID goes to the server lookup; GAME_POST_BEAN_LIST carries the rows.
   */
  public static final String NAME =
      "com.ezz.chickpay.ui.activity.function.GamePostActivity.name";
  public static final String TYPE =
      "com.ezz.chickpay.ui.activity.function.GamePostActivity.type";
  public static final String GAME_ID =
      "com.ezz.chickpay.ui.activity.function.GamePostActivity.gameId";
  public static final String PRODUCT =
      "com.ezz.chickpay.ui.activity.function.GamePostActivity.procudtID";
  public static final String GAME_POST_BEAN_LIST =
      "com.ezz.chickpay.ui.activity.function.GamePostActivity.gamePostBeanList";
  /**
   * Result code passed to setResult when a row is picked.
   */
  public static final int GAME_POST = 2;
  @BindView(R.id.app_bar)
  AppBarLayout appBar;
  @BindView(R.id.iv_menu_left)
  ImageView ivMenuLeft;
  @BindView(R.id.rv_list)
  RecyclerView rvList;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.line_toolbar)
  View lineToolbar;
  @BindView(R.id.progress_wheel)
  ProgressWheel progressWheel;
  @BindView(R.id.refresh_layout)
  PullRefreshLayout refreshLayout;
  @BindView(R.id.iv_menu)
  ImageView ivMenu;

  @Inject
  GamePostAdapter gamePostAdapter;

  @Override
  public int getLayout() {
    return R.layout.activity_game_post;
  }
  /**
   * All read from the launching Intent in init; int extras default to 0 when absent.
   */
  private int gameId;
  private String name;
  private int type;
  private List<GamePostBean> gamePostBeanList;
  /**
   * Returned to the caller under the "id" extra; the click handler derives it.
   */
  private int index;
  private int productId;
  @Override
  public void init(Bundle savedInstanceState) {
    super.init(savedInstanceState);
    // Injection must come before the presenter call below, since gameDetailPresenter and
    // gamePostAdapter are null until then.
    initInjector(this).inject(this);
    gameDetailPresenter.setControllerView(this);
    adaptStatusBar(appBar);
    appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
    tvTitle.setTextColor(getResources().getColor(R.color.default_black));
    ivMenuLeft
        .setImageDrawable(CommonUtil.toDrawable(GamePostActivity.this, R.mipmap.iv_return));
    // The NAME extra must be present, because switching on a null String throws
    // NullPointerException; a key not listed below skips initToolBar.
    name = getIntent().getStringExtra(NAME);
    type = getIntent().getIntExtra(TYPE, 0);
    gameId = getIntent().getIntExtra(GAME_ID,0);
    productId = getIntent().getIntExtra(PRODUCT,0);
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
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    rvList.setVerticalScrollBarEnabled(false);
    rvList.setHorizontalScrollBarEnabled(false);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvList.setLayoutManager(layoutManager);
    rvList.setAdapter(gamePostAdapter);
    initRefreshView(refreshLayout, rvList);
    progressWheel.setVisibility(View.VISIBLE);
    // The wheel shown here is hidden again by loadData once the rows are set.
    loadData(false);

  }

  @Inject
  GameDetailPresenter gameDetailPresenter;
  @Override
  public void loadData(boolean isRefresh) {
    // isRefresh is unused: the first load and a pull-to-refresh both reread the same extra, so
    // refreshing only redraws the rows given at launch.
    gamePostBeanList = getIntent().getParcelableArrayListExtra(GAME_POST_BEAN_LIST);
    gamePostAdapter.resetItems(gamePostBeanList);
    progressWheel.setVisibility(View.GONE);
    rvList.setVisibility(View.VISIBLE);
    refreshLayout.setRefreshing(false);
    // The listener is replaced on each call and reads gamePostBeanList, which each loadData call
    // reassigns.
    gamePostAdapter.setOnItemClickListener((parent, view, position, id) -> {
      // With a product id, rows with id "3" or "4" map to index 0 and all others to 1; for
      // example, position 2 holding id "4" gives 0. Without a product id, the index is the row
      // position itself.
      if(productId!=0) {
        String postId = gamePostBeanList.get(position).getId();
        if ("3".equals(postId) || "4".equals(postId))
          index = 0;
        else
          index = 1;
      }else {
        index = position;
      }
      // The result is set before branching, so the caller receives it even when this screen stays
      // open waiting for loadServer.
      setResult(GAME_POST, new Intent()
          .putExtra("id", index)
          .putExtra("gameProductsBean", gamePostBeanList.get(position))
          .putExtra("name",name));
      // Type 2 fetches servers for the chosen row, sending the product id as text when it is
      // non-zero and an empty string otherwise; this screen closes later, in loadServer.
      if(type==2) {
        if(productId!=0) {
          gameDetailPresenter
              .getGameServer(Integer.valueOf(gameId), gamePostBeanList.get(position).getId(),productId+"");
        }else {
          gameDetailPresenter
              .getGameServer(Integer.valueOf(gameId), gamePostBeanList.get(position).getId(),"");
        }
      } else {
        // A server pick is also broadcast on the default EventBus before closing.
        if(name.equals("server_id")) {
          EventBus.getDefault().post(new ServerEvent(gamePostBeanList.get(position)));
          finish();
        }else {
          finish();
        }
      }
    });
  }

  @OnClick(R.id.iv_menu_left)
  public void onClick() {
    finish();
  }

  /**
   * IGamePostView method receiving the server list for the chosen row; each AreaBean keeps only
   * its id and name in the new GamePostBean.
   */
  @Override
  public void loadServer(List<AreaBean> serverBeanList) {
    ArrayList<GamePostBean> gamePostBeanList = new ArrayList<>();
    for(AreaBean areaBean: serverBeanList) {
      GamePostBean gamePostBean = new GamePostBean();
      gamePostBean.setId(areaBean.getId());
      gamePostBean.setName(areaBean.getName());
      gamePostBeanList.add(gamePostBean);
    }
    // Opens a fresh list of the servers under the "server_id" name, then closes this screen, whose
    // result was already set in the click handler.
    UIHelper.startGamePost(GamePostActivity.this,gamePostBeanList,"server_id",1,gameId,0);
    finish();
  }
}
