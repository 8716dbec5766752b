package com.obmerex.ka.ui.activity.account;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.home.FastRechargeBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.ui.base.BaseActivity;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.vp.presenter.my.TopicalEditPresenter;
import com.obmerex.ka.vp.view.my.ITopicalEditView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * desc : 编辑首页"我的充值"：点"我的充值"中的项移除，点"充值中心"中的项加入，保存后提交栏目ID
 */
public class TopicalEditorActivity extends BaseActivity implements ITopicalEditView {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rv_my)
    RecyclerView rvMy;
    @BindView(R.id.rv_all)
    RecyclerView rvAll;

    @Inject
    TopicalEditPresenter topicalEditPresenter;
    @Inject
    AccountManager accountManager;

    private List<FastRechargeBean> myList;
    private BaseQuickAdapter<FastRechargeBean, BaseViewHolder> myAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_topical_editor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("编辑我的充值");
        initInjector(this).inject(this);
        topicalEditPresenter.setControllerView(this);
        List<FastRechargeBean> home = (List<FastRechargeBean>) getIntent().getSerializableExtra("myRecharge");
        List<FastRechargeBean> all = (List<FastRechargeBean>) getIntent().getSerializableExtra("rechargeCenter");
        myList = home == null ? new ArrayList<>() : new ArrayList<>(home);
        myAdapter = adapter(myList, true);
        rvMy.setLayoutManager(new GridLayoutManager(this, 4));
        rvMy.setAdapter(myAdapter);
        rvAll.setLayoutManager(new GridLayoutManager(this, 4));
        rvAll.setAdapter(adapter(all == null ? new ArrayList<>() : all, false));
    }

    private BaseQuickAdapter<FastRechargeBean, BaseViewHolder> adapter(List<FastRechargeBean> list, boolean mine) {
        return new BaseQuickAdapter<FastRechargeBean, BaseViewHolder>(R.layout.item_topical_editor, list) {
            @Override
            protected void convert(BaseViewHolder helper, FastRechargeBean item) {
                helper.setText(R.id.tv_name, item.getTitle());
                DisplayUtil.displayImage((ImageView) helper.getView(R.id.iv_icon), item.getIcon());
                helper.itemView.setOnClickListener(v -> {
                    if (mine) {
                        myList.remove(item);
                    } else if (!containsColumn(item)) {
                        myList.add(item);
                    }
                    myAdapter.notifyDataSetChanged();
                });
            }
        };
    }

    private boolean containsColumn(FastRechargeBean bean) {
        for (FastRechargeBean b : myList) {
            if (b.getColumnTypeID() != null && b.getColumnTypeID().equals(bean.getColumnTypeID())) {
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_save})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_menu_left) {
            finish();
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (FastRechargeBean bean : myList) {
            ids.append(ids.length() == 0 ? "" : ",").append(bean.getColumnTypeID());
        }
        topicalEditPresenter.getSaveEdit(ids.toString(), accountManager.getUser().getSessionId());
    }

    @Override
    public void saveSuccess() {
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void loadThrowable(String msg, String screenNameFour, boolean errorType) {
        Toast.makeText(this, screenNameFour, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
    }

    @Override
    public void loadGameBean(GameBean gameBean) {
    }

    @Override
    public void loadTemplate(TemplateBean templateBean) {
    }

    @Override
    public void saveRecentSuccess() {
    }
}
