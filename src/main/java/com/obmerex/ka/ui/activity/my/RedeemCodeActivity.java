package com.obmerex.ka.ui.activity.my;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.VCodeEvent;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.dialog.NewVCoderDialog;
import com.obmerex.ka.vp.presenter.my.ExchangeCodePresenter;
import com.obmerex.ka.vp.view.my.IExchangeCodeView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * desc : 兑换码；服务器要求图形验证码(2003)时弹出验证码框后重新提交
 */
public class RedeemCodeActivity extends BaseEventActivity implements IExchangeCodeView {

    private static final String VCODE_URL = "https://op1.recharge-shop.example/vcoder?version=2.0";

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.et_code)
    EditText etCode;

    @Inject
    ExchangeCodePresenter codePresenter;

    private NewVCoderDialog.Builder vCoderBuilder;

    @Override
    public int getLayout() {
        return R.layout.activity_redeem_code;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar("兑换码");
        initInjector(this).inject(this);
        codePresenter.setControllerView(this);
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_exchange})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_menu_left) {
            finish();
        } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            Toast.makeText(this, "请输入兑换码", Toast.LENGTH_SHORT).show();
        } else {
            codePresenter.getExchangeCode(etCode.getText().toString().trim(), null);
        }
    }

    @Subscribe
    public void vCodeEvent(VCodeEvent event) {
        vCoderBuilder = new NewVCoderDialog.Builder(this);
        NewVCoderDialog dialog = vCoderBuilder.create();
        dialog.show();
        codePresenter.vCode(VCODE_URL);
        vCoderBuilder.ivCode.setOnClickListener(v -> codePresenter.vCode(VCODE_URL));
        vCoderBuilder.tvCancel.setOnClickListener(v -> dialog.dismiss());
        vCoderBuilder.tvConfim.setOnClickListener(v -> {
            codePresenter.getExchangeCode(etCode.getText().toString().trim(), vCoderBuilder.etCode.getText().toString().trim());
            dialog.dismiss();
        });
    }

    @Override
    public void loadThrowable() {
    }

    @Override
    public void vCode(Bitmap bitmap) {
        if (vCoderBuilder != null) {
            vCoderBuilder.ivCode.setImageBitmap(bitmap);
        }
    }

    @Override
    public void exchangeSuccess() {
        Toast.makeText(this, "兑换成功", Toast.LENGTH_SHORT).show();
        etCode.setText("");
    }
}
