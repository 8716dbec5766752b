package com.obmerex.ka.ui.activity.function;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.home.PhoneDataInfoBean;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.RefuleCardPresenter;
import com.obmerex.ka.vp.view.my.IRefuleCardView;

import java.util.List;

import javax.inject.Inject;

/**
 * Adds (enterType "2") or edits (enterType "1", with "card" and "name" filled in) a fuel card of
 * kind "type". On success the result code REQUEST_CODE (1000) tells MyRefuelCardActivity to
 * reload its list.
 */
public class AddRefuelCardActivity extends BaseEventActivity implements IRefuleCardView {

    public static final int REQUEST_CODE = 1000;

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Inject
    AccountManager accountManager;
    @Inject
    RefuleCardPresenter refuleCardPresenter;

    @Override
    public int getLayout() {
        return R.layout.activity_add_refuel_card;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        adaptStatusBar(appBar);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar("1".equals(getIntent().getStringExtra("enterType")) ? "编辑油卡" : "添加油卡");
        refuleCardPresenter.setControllerView(this);
        etCard.setText(getIntent().getStringExtra("card"));
        etName.setText(getIntent().getStringExtra("name"));
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_save})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_menu_left) {
            finish();
            return;
        }
        String card = etCard.getText().toString().replace(" ", "");
        if (TextUtils.isEmpty(card)) {
            Toast.makeText(this, "请输入油卡卡号", Toast.LENGTH_SHORT).show();
            return;
        }
        // kind "1" (Sinopec) is kept as case type "3", the type its lists ask for; "2" (PetroChina) stays "2"
        String type = getIntent().getStringExtra("type");
        // A new Sinopec card number has 19 digits, a PetroChina one 16; edits skip the length check
        if (!"1".equals(getIntent().getStringExtra("enterType")) && card.length() != ("1".equals(type) ? 19 : 16)) {
            Toast.makeText(this, "请输入正确的加油卡卡号", Toast.LENGTH_SHORT).show();
            return;
        }
        refuleCardPresenter.getAddUserCase(accountManager.getUser().getSessionId(), "1".equals(type) ? "3" : type,
                card, etName.getText().toString().trim(), "", 0, getIntent().getIntExtra("productID", 0),
                getIntent().getIntExtra("gameID", 0), getIntent().getIntExtra("catalogID", 0));
    }

    @Override
    public void addSuccess() {
        setResult(REQUEST_CODE);
        finish();
    }

    @Override
    public void loadRefuelList(List<NumberBoxBean> numberBoxBeanList) {
    }

    @Override
    public void loadDataInfoBeanList(List<PhoneDataInfoBean> dataInfoBeanList) {
    }

    @Override
    public void loadDelete(boolean isSuccess) {
    }
}
