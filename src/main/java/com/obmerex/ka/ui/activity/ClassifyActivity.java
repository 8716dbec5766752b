package com.obmerex.ka.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.EventBean;
import com.obmerex.ka.model.home.BannerBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.ClassifyTypeBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.JumpPageUtil;
import com.obmerex.ka.vp.presenter.ClassifyPresenter;
import com.obmerex.ka.vp.view.my.IClassifyView;

import java.util.List;

import javax.inject.Inject;

/**
 * Game categories: the category names on the left, the games of the selected one on the right.
 * Extras (UIHelper.startClassify): "classifyId" (category to open first), "gameBeanList",
 * "defaultLabelName" and "onGoingActList", which are handed on to the search screen.
 */
public class ClassifyActivity extends BaseEventActivity implements IClassifyView {

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.rv_game)
    RecyclerView rvGame;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;

    @Inject
    ClassifyPresenter classifyPresenter;

    private Integer classifyId;
    private GameBean gameBean;
    private List<ProductsGameBean> productsGameBeanList;
    private BaseRecyclerAdapter<ClassifyTypeBean> classifyAdapter;
    private BaseRecyclerAdapter<GameBean> gameAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_classify;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        adaptStatusBar(appBar);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar("游戏分类");
        classifyPresenter.setControllerView(this);
        classifyId = (Integer) getIntent().getSerializableExtra("classifyId");
        classifyAdapter = new BaseRecyclerAdapter<ClassifyTypeBean>(this) {
            @Override
            public void onBindViewHolder(ViewHolder holder, ClassifyTypeBean data, int viewType, int position) {
                TextView tv = holder.getTextView(R.id.tv_name);
                tv.setText(data.getClassifyName());
                tv.setSelected(classifyId != null && classifyId == data.getClassifyID());
            }

            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.item_classify;
            }
        };
        classifyAdapter.setOnItemClickListener((parent, view, position, id) -> selectClassify(classifyAdapter.getItems().get(position).getClassifyID()));
        gameAdapter = new BaseRecyclerAdapter<GameBean>(this) {
            @Override
            public void onBindViewHolder(ViewHolder holder, GameBean data, int viewType, int position) {
                DisplayUtil.displayImage(holder.getImageView(R.id.iv_ico), data.getImgurl());
                holder.getTextView(R.id.tv_show_name).setText(data.getGameName());
            }

            @Override
            public int onCreateViewLayoutID(int viewType) {
                return R.layout.item_other_recharge;
            }
        };
        gameAdapter.setOnItemClickListener((parent, view, position, id) -> {
            GameBean game = gameAdapter.getItems().get(position);
            JumpPageUtil.jump(this, game.getJumpType(), game.getGameID() + "", miniappId -> {
                gameBean = game;
                progressWheel.setVisibility(View.VISIBLE);
                classifyPresenter.getProducts(game.getGameID());
            });
        });
        rvClassify.setLayoutManager(new LinearLayoutManager(this));
        rvClassify.setAdapter(classifyAdapter);
        rvGame.setLayoutManager(new GridLayoutManager(this, 3));
        rvGame.setAdapter(gameAdapter);
        classifyPresenter.getClassifyList();
    }

    private void selectClassify(int id) {
        classifyId = id;
        classifyAdapter.notifyDataSetChanged();
        progressWheel.setVisibility(View.VISIBLE);
        classifyPresenter.getClassifyGameList(id);
    }

    @Override
    public void loadClassiftList(List<ClassifyTypeBean> classifyTypeBeanList) {
        classifyAdapter.resetItems(classifyTypeBeanList);
        if (classifyTypeBeanList.size() > 0) {
            selectClassify(classifyId == null || classifyId == 0 ? classifyTypeBeanList.get(0).getClassifyID() : classifyId);
        }
    }

    @Override
    public void loadGameList(List<GameBean> gameBeanList, List<BannerBean> bannerBeanList, List<GameBean> hotGameBeanList, int pagecount) {
        progressWheel.setVisibility(View.GONE);
        gameAdapter.resetItems(gameBeanList);
    }

    @Override
    public void loadGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        classifyPresenter.getProducts(gameBean.getGameID());
    }

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
        this.productsGameBeanList = productsGameBeanList;
        if ("10".equals(productsGameBeanList.get(0).getRechargeWay())) {
            progressWheel.setVisibility(View.GONE);
            if (productsGameBeanList.get(0).getList().size() == 0) {
                Toast.makeText(this, "很抱歉，该商品暂时无法充值，请稍候再试。", Toast.LENGTH_SHORT).show();
            } else {
                UIHelper.startCardGameDetail(this, gameBean, productsGameBeanList.get(0));
            }
        }
    }

    @Override
    public void loadTemplate(TemplateBean templateBean) {
        progressWheel.setVisibility(View.GONE);
        UIHelper.startGameDetail(this, gameBean, templateBean, productsGameBeanList.get(0), 0);
    }

    @Override
    public void loadThrowable(Object data, Object throwable, String errorCode, String errorMessage) {
        progressWheel.setVisibility(View.GONE);
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings("unchecked")
    @OnClick({R.id.iv_menu_left, R.id.iv_menu})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_menu) {
            UIHelper.startSearch(this, getIntent().getParcelableArrayListExtra("gameBeanList"),
                    getIntent().getStringExtra("defaultLabelName"),
                    (List<EventBean.EventDetailsBean>) getIntent().getSerializableExtra("onGoingActList"));
        } else {
            finish();
        }
    }
}
