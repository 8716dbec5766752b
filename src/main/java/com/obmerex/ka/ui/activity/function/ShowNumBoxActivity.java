package com.obmerex.ka.ui.activity.function;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.ui.base.BaseActivity;
import com.obmerex.ka.util.CommonUtil;

/**
 * Introduces the number box (saved phone numbers with balance reminders) and leads to its manage
 * screen.
 */
public class ShowNumBoxActivity extends BaseActivity {

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_open)
    TextView tvOpen;

    @Override
    public int getLayout() {
        return R.layout.activity_show_num_box;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initInjector(this).inject(this);
        adaptStatusBar(appBar);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar("号码盒");
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_open})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_open) {
            UIHelper.startNumberBox(this);
        }
        finish();
    }
}
