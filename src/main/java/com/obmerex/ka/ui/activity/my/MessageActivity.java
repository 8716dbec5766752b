/*
 * Shows a pull-to-refresh, paged list of messages and opens a game or product page when a
 * message's product link is tapped. init binds the toolbar, injects the presenter and adapter,
 * connects the presenter to this view, and starts the first load. The presenter answers through
 * loadMessageList, loadDelete, loadGameBean, loadProductList and loadTemplate. The product path
 * runs getGameDirInfo, then loadGameBean, then either a skin game page or JumpPageUtil, whose
 * callback calls getProducts and so reaches loadProductList. loadTemplate reads
 * productsGameBeanList, which is filled by loadProductList.
 */
package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baoyz.widget.PullRefreshLayout;
import com.obmerex.ka.R;
import com.obmerex.ka.event.ClearMsgEvent;
import com.obmerex.ka.event.GetRewardEvent;
import com.obmerex.ka.event.PrepaidPasswordEvent;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.message.MessageInfoBean;
import com.obmerex.ka.ui.adapter.MessageAdapter;
import com.obmerex.ka.ui.base.BaseEventRecyclerActivity;
import com.obmerex.ka.ui.view.SwipeMenuView;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.JumpPageUtil;
import com.obmerex.ka.util.edit.JumPageInterface;
import com.obmerex.ka.vp.presenter.my.MessagePresenter;
import com.obmerex.ka.vp.view.my.IMessageView;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 消息中心
 */
public class MessageActivity extends BaseEventRecyclerActivity implements IMessageView {

    public static final int FINISH = 121;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu_right)
    TextView tvMenuRight;
    @BindView(R.id.line_toolbar)
    View lineToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.tv_no_list)
    TextView tvNoList;
    @BindView(R.id.ll_no_list)
    LinearLayout llNoList;
    /**
     * swipview and position are set by the adapter's delete listener and read by loadDelete when
     * the presenter reports back.
     */
    private SwipeMenuView swipview;
    private int position;
    /**
     * Filled by loadProductList; loadTemplate only reads element 0.
     */
    private List<ProductsGameBean> productsGameBeanList;
    private GameBean gameBean;
    @Inject
    MessagePresenter messagePresenter;
    @Inject
    MessageAdapter messageAdapter;
    /**
     * skinID and catalogId come from the adapter's product callback or from the intent extra, and
     * loadGameBean passes them to the skin game page.
     */
    private String skinID;
    private int catalogId;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("消息中心");
        tvMenuRight.setText("消息设置");
        tvMenuRight.setTextColor(getResources().getColor(R.color.text_blue));
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        // Injection must come before the presenter and adapter are used below, because both fields
        // are null until then.
        initInjector(this).inject(this);
        messagePresenter.setControllerView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(messageAdapter);
        initRefreshView(refreshLayout, rvList);
        initLoadMoreView(rvList);
        // The wheel stays visible until loadMessageList hides it.
        progressWheel.setVisibility(View.VISIBLE);
        // true asks for the first page, and the reply replaces any items instead of appending
        // them.
        loadData(true);
        // A push to a game (AppConfig) brings its id: the game is looked up as for a message's product.
        catalogId = getIntent().getIntExtra("catalogId", 0);
        // 0 is the default when the extra is absent, so no game lookup is made.
        if (catalogId != 0) {
            messagePresenter.getGameDirInfo(catalogId);
        }
        // Clears the launcher icon's badge count.
        ShortcutBadger.removeCount(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // isRefresh travels through the presenter and comes back to loadMessageList, which uses it
        // to choose between replacing and appending.
        messagePresenter.getMessageList(isRefresh);
    }

    @Override
    public void loadMessageList(boolean isRefresh, List<MessageInfoBean> messageInfoBeanList) {
        Logger.e(JSON.toJSONString(messageInfoBeanList));
        // Posted on every reply; clearMsgEvent does nothing for a false event.
        EventBus.getDefault().post(new ClearMsgEvent(false));
        // An empty page ends paging. On a refresh it also clears the adapter and shows the empty
        // view; on a load-more page it keeps the items. For example, page one with 0 items shows
        // the empty view, while a later page with 0 items leaves the list and stops loading more.
        if (messageInfoBeanList.size() == 0) {
            if (isRefresh) {
                messageAdapter.resetItems(messageInfoBeanList);
                llNoList.setVisibility(View.VISIBLE);
                tvNoList.setText("列表暂时为空");
            } else {
                llNoList.setVisibility(View.GONE);
            }
            notLoadMore = true;
        } else {
            llNoList.setVisibility(View.GONE);
            if (isRefresh) {
                messageAdapter.resetItems(messageInfoBeanList);
            } else {
                messageAdapter.autoInsertItems(messageInfoBeanList);
            }
            notLoadMore = false;
        }
        progressWheel.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        // Loading more stays enabled only while the last page was non-empty.
        aginate.setHasMoreDataToLoad(!notLoadMore);
        // The listeners are set again on every reply. The delete lambda stores the row view and
        // position before calling delete, so that loadDelete removes that same row.
        messageAdapter.setOnDelListener((messageBean, swipview1, position1) -> {
            swipview = swipview1;
            position = position1;
            messagePresenter.delete(messageBean.getId());
        });
        messageAdapter.setGoProductInterface((catalogId1, skinID1) -> {
            catalogId = catalogId1;
            skinID = skinID1;
            messagePresenter.getGameDirInfo(catalogId);
        });
    }

    @Override
    public void loadDelete(boolean isDelete) {
        // For example, removing position 2 of 5 leaves 4 items, so 4 − 2 = 2 rows from position 2
        // on are rebound to their new positions. Removing position 4 leaves size 4, which equals
        // position, so that step is skipped.
        messageAdapter.getItems().remove(position);
        messageAdapter.notifyItemRemoved(position);
        if (position != messageAdapter.getItems().size()) { // 如果移除的是最后一个，忽略
            messageAdapter.notifyItemRangeChanged(position, messageAdapter.getItems().size() - position);
        }
        // Closes the swipe menu of the removed row, which was stored by the delete lambda.
        swipview.quickClose();
        aginate.setHasMoreDataToLoad(!notLoadMore);
    }

    @Override
    public void loadEmpty(boolean isEmpty) {

    }

    @Override
    public void loadGameBean(GameBean gameBean){
        this.gameBean = gameBean;
        // Jump type "101" opens the skin game page directly with the stored skinID and catalogId.
        // Any other type goes to JumpPageUtil, whose callback ignores its argument and asks for
        // products by game id.
        if ("101".equals(gameBean.getJumpType())) {
            UIHelper.startGlorySkinGame(this, "", skinID, catalogId + "", "3");
        } else {
            JumpPageUtil.jump(this, gameBean.getJumpType(), gameBean.getGameID() + "", new JumPageInterface() {
                @Override
                public void jump(String catalogId) {
                    messagePresenter.getProducts(gameBean.getGameID());
                }
            });
        }
    }

    @Override
    public void loadTemplate(TemplateBean templateBean) {
        progressWheel.setVisibility(View.GONE);
        // A nonzero default game id opens the detail page only if the template's game list holds a
        // game whose id, parsed as an int, matches it; otherwise a toast is shown. With 0, the
        // page opens at once. A non-numeric game_id makes Integer.valueOf throw
        // NumberFormatException.
        if (productsGameBeanList.get(0).getDefaultGID()!= 0) {
            List<com.obmerex.ka.model.home.rechargeGame.GameBean> gameList = templateBean.getGame_list();
            boolean isHave = false;
            for (com.obmerex.ka.model.home.rechargeGame.GameBean game : gameList) {
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(game.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                UIHelper.startGameDetail2(MessageActivity.this, gameBean, templateBean, productsGameBeanList.get(0), 0, "", "3");
            } else {
                Toast.makeText(this, "很抱歉，此服务暂未开通，敬请期待。", Toast.LENGTH_SHORT).show();
            }
        }else {
            UIHelper.startGameDetail2(MessageActivity.this, gameBean, templateBean, productsGameBeanList.get(0), 0, "", "3");
        }
    }

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeans) {
        this.productsGameBeanList = productsGameBeans;
        // Only the first product is checked, and only recharge way "10" is handled. With an empty
        // inner list a toast is shown; otherwise the card game page opens.
        if (productsGameBeans.get(0).getRechargeWay().equals("10")) {
            if (productsGameBeans.get(0).getList().size() == 0) {
                Toast.makeText(this, "很抱歉，该商品暂时无法充值，请稍候再试。", Toast.LENGTH_SHORT).show();
                progressWheel.setVisibility(View.GONE);
            } else {
                UIHelper.startCardGameDetail(this, gameBean, productsGameBeans.get(0));
                progressWheel.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_menu_right, R.id.ll_no_list})
    public void onClick(View view) {
        // Back finishes the screen, the right-hand text opens message settings, and a tap on the
        // empty view does nothing.
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.tv_menu_right:
                UIHelper.startMessageSet(this);
                break;
            case R.id.ll_no_list:
                break;
        }
    }

    @Subscribe
    public void prepaidPwssword(PrepaidPasswordEvent prepaidPasswordEvent) {
        // The screen closes when the event reports true.
        if (prepaidPasswordEvent.getStatus()) {
            finish();
        }
    }

    @Subscribe
    public void getRewardEvent(GetRewardEvent event) {
        // The screen closes only when the event carries no reward bean.
        if (event.getRewardBean() == null) {
            finish();
        }
    }

    @Subscribe
    public void clearMsgEvent(ClearMsgEvent event) {
        // A true event, posted by MessageSetActivity after it clears the messages, only shows the
        // empty view and its text.
        if (event.isEmpty()) {
            llNoList.setVisibility(View.VISIBLE);
            tvNoList.setText("列表暂时为空");
        }
    }

}
