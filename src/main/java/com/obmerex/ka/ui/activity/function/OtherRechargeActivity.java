package com.obmerex.ka.ui.activity.function;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.GameFeaturesBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.ui.adapter.OtherRechargeAdapter;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.OtherRechargePresenter;
import com.obmerex.ka.vp.view.my.IOtherRechargeView;

import java.util.List;

import javax.inject.Inject;

/**
 * Product grid of one custom list type (extra "type", title in "title"). A tap loads the products
 * of the catalog and opens the card screen (recharge way "10") or the game detail with its
 * template.
 */
public class OtherRechargeActivity extends BaseRecyclerActivity implements IOtherRechargeView {

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;

    @Inject
    AccountManager accoountManager;
    @Inject
    OtherRechargeAdapter rechargeAdapter;
    @Inject
    OtherRechargePresenter rechargePresenter;

    private String type;
    private GameBean gameBean;
    private List<ProductsGameBean> productList;

    @Override
    public int getLayout() {
        return R.layout.activity_other_recharge;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        adaptStatusBar(appBar);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar(getIntent().getStringExtra("title"));
        type = getIntent().getStringExtra("type");
        rechargePresenter.setControllerView(this);
        rvList.setLayoutManager(new GridLayoutManager(this, 3));
        rvList.setAdapter(rechargeAdapter);
        rechargeAdapter.setOnItemClickListener((parent, view, position, id) -> {
            GameFeaturesBean item = rechargeAdapter.getItems().get(position);
            gameBean = new GameBean();
            gameBean.setGameID(item.getCatalogID());
            gameBean.setGameName(item.getCatalogName());
            gameBean.setImgurl(item.getAppImage());
            gameBean.setActivityImage(item.getAppImage());
            progressWheel.setVisibility(View.VISIBLE);
            rechargePresenter.getProducts(item.getCatalogID());
        });
        loadData(true);
    }

    @Override
    public void loadData(boolean isRefresh) {
        rechargePresenter.getClassifyList(type, "");
    }

    @Override
    public void loadClassifyList(List<GameFeaturesBean> data) {
        rechargeAdapter.resetItems(data);
    }

    @Override
    public void loadProductList(List<ProductsGameBean> data) {
        productList = data;
        if ("10".equals(data.get(0).getRechargeWay())) {
            progressWheel.setVisibility(View.GONE);
            if (data.get(0).getList().size() == 0) {
                Toast.makeText(this, "很抱歉，该商品暂时无法充值，请稍候再试。", Toast.LENGTH_SHORT).show();
            } else {
                UIHelper.startCardGameDetail(this, gameBean, data.get(0));
            }
        }
    }

    @Override
    public void loadTemplate(TemplateBean data) {
        progressWheel.setVisibility(View.GONE);
        UIHelper.startGameDetail(this, gameBean, data, productList.get(0), 0);
    }

    @Override
    public void addFail(String title, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadSuccess() {
        finish();
    }

    @OnClick(R.id.iv_menu_left)
    public void onClick(View view) {
        finish();
    }
}
