package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.LabelBean;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.ui.adapter.MyLabelAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.vp.presenter.LabelPresenter;
import com.obmerex.ka.vp.view.my.ILabelView;

import java.util.List;

import javax.inject.Inject;

/**
 * desc : 首次登录选择兴趣标签，提交或跳过后进入主界面
 */
public class MyLabelActivity extends BaseEventActivity implements ILabelView {

    @BindView(R.id.rv_label)
    RecyclerView rvLabel;

    @Inject
    MyLabelAdapter myLabelAdapter;
    @Inject
    LabelPresenter labelPresenter;
    @Inject
    AccountManager accountManager;

    @Override
    public int getLayout() {
        return R.layout.activity_my_label;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        labelPresenter.setControllerView(this);
        rvLabel.setLayoutManager(new GridLayoutManager(this, 3));
        rvLabel.setAdapter(myLabelAdapter);
        myLabelAdapter.setOnItemClickListener((parent, view, position, id) -> {
            LabelBean bean = myLabelAdapter.getItemByPosition(position);
            bean.setSelect(!bean.isSelect());
            myLabelAdapter.notifyDataSetChanged();
        });
        labelPresenter.getLabelList();
    }

    @OnClick({R.id.tv_skip, R.id.tv_confirm})
    public void onClick(View view) {
        StringBuilder ids = new StringBuilder();
        for (LabelBean bean : myLabelAdapter.getItems()) {
            if (bean.isSelect()) {
                ids.append(ids.length() == 0 ? "" : ",").append(bean.getLabelID());
            }
        }
        if (view.getId() == R.id.tv_confirm && ids.length() > 0) {
            labelPresenter.addLabelList(accountManager.getUser().getSessionId(), ids.toString());
        } else {
            addSuccess();
        }
    }

    @Override
    public void loadLabelList(List<LabelBean> labelBeanList) {
        myLabelAdapter.resetItems(labelBeanList);
    }

    @Override
    public void addSuccess() {
        UserBean user = accountManager.getUser();
        if (user != null) {
            accountManager.setShowLabel(user.getUserId(), true);
        }
        UIHelper.startMain(this);
        finish();
    }
}
