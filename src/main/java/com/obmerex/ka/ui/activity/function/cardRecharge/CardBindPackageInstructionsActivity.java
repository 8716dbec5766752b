package com.obmerex.ka.ui.activity.function.cardRecharge;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.base.BaseActivity;
import com.obmerex.ka.util.CommonUtil;

/**
 * Fixed instructions page of the card tools; the text is R.string.card_bind_package_instructions.
 */
public class CardBindPackageInstructionsActivity extends BaseActivity {

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public int getLayout() {
        return R.layout.activity_card_instructions;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar("绑卡说明");
        tvContent.setText(R.string.card_bind_package_instructions);
    }

    @OnClick(R.id.iv_menu_left)
    public void onClick(View view) {
        finish();
    }
}
