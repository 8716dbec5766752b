package com.obmerex.ka.ui.activity.function;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.PhoneDataInfoBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.ui.adapter.SelectRefuelCardAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.SelectRefuelCardPresenter;
import com.obmerex.ka.vp.view.my.ISelectRefuelView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Lists the fuel card kinds (one catalog each, with its first product's ids); a tap opens the
 * add-account screen for that card kind (refuelType 2).
 */
public class SelectRefuelCardActivity extends BaseEventActivity implements ISelectRefuelView {

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @Inject
    SelectRefuelCardAdapter selectRefuelCardAdapter;
    @Inject
    SelectRefuelCardPresenter selectRefuelCardPresenter;

    /** The first product of each card kind, by its operator: the saved card's product and default ids. */
    private final Map<String, ProductsGameBean> products = new HashMap<>();

    @Override
    public int getLayout() {
        return R.layout.activity_select_refuel_card;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        adaptStatusBar(appBar);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar("选择油卡");
        selectRefuelCardPresenter.setControllerView(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(selectRefuelCardAdapter);
        selectRefuelCardAdapter.setOnItemClickListener((parent, view, position, id) -> {
            UIHelper.startAddAccount(this, selectRefuelCardAdapter.getItems().get(position), 2);
            finish();
        });
        selectRefuelCardPresenter.getPhoneDataInfo();
    }

    @Override
    public void loadDataInfoBeanList(List<PhoneDataInfoBean> dataInfoBeanList) {
        for (PhoneDataInfoBean bean : dataInfoBeanList) {
            selectRefuelCardPresenter.getProducts(Integer.valueOf(bean.getCatalogID()), Integer.valueOf(bean.getCatalogID()), bean.getOperator());
        }
    }

    @Override
    public void loadGameBean(GameBean gameInfo, String operator) {
        gameInfo.setCpID(String.valueOf(products.get(operator).getCpID()));
        selectRefuelCardAdapter.addItem(gameInfo);
    }

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList, int catalogId, String operator) {
        if (productsGameBeanList == null || productsGameBeanList.isEmpty()) return;
        products.put(operator, productsGameBeanList.get(0));
        selectRefuelCardPresenter.getGameDirInfo(catalogId, operator, productsGameBeanList.get(0).getDefaultGID());
    }

    @OnClick(R.id.iv_menu_left)
    public void onClick(View view) {
        finish();
    }
}
