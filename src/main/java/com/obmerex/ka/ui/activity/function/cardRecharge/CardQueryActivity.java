/*
 * Shows a form for a card number and password, asks a presenter for the card's details, and opens
 * a results screen when they arrive. The binder routes clicks into onClick, which validates the
 * input and calls getCardInfo with the whitespace-stripped number and a twice MD5-hashed password.
 * When an event reports that a verification code is needed, the activity asks the presenter for a
 * code image. The presenter answers through vCode, which shows or updates a dialog whose confirm
 * button repeats the request with the typed code. The builder field and the isShowCode flag,
 * shared by these callbacks, decide whether a new dialog is built.
 */
package com.obmerex.ka.ui.activity.function.cardRecharge;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.VCodeEvent;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.cardRecharge.CardInfoBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.dialog.VCodeDialog;
import com.obmerex.ka.ui.widget.CardNumEditText;
import com.obmerex.ka.ui.widget.CardPwdEditText;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.vp.presenter.home.CardRechargePresenter;
import com.obmerex.ka.vp.view.home.function.ICardQueryView;

import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Describe:卡详情
 */

public class CardQueryActivity extends BaseEventActivity implements ICardQueryView {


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
    @BindView(R.id.cnet_card_num)
    CardNumEditText cnetCardNum;
    @BindView(R.id.cpet_card_pwd)
    CardPwdEditText cpetCardPwd;
    @BindView(R.id.tv_immediately_query)
    TextView tvImmediatelyQuery;


    /**
     * Set by the injector inside init; it is null until then, so no click or event may use it
     * earlier.
     */
    @Inject
    CardRechargePresenter cardRechargePresenter;
    /**
     * Reused across vCode calls so a refreshed image can go into the dialog that is already
     * showing.
     */
    private VCodeDialog.Builder builder;
    /**
     * True after an event demands a code, false after the user taps the image to refresh it; vCode
     * reads it to choose between building a new dialog and updating the current one.
     */
    private boolean isShowCode = false;


    @Override
    public int getLayout() {
        return R.layout.activity_card_query;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection has to come before setControllerView, because the presenter field is empty
        // until this call.
        initInjector(this).inject(this);
        // Registers this activity as the presenter's view, so results come back through vCode and
        // loadCardInfo.
        cardRechargePresenter.setControllerView(this);
        adaptStatusBar(appBar);
        initToolBar(getString(R.string.card_query));
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));

    }

    @OnClick({R.id.iv_menu_left, R.id.tv_immediately_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.tv_immediately_query:
                // Whitespace is stripped before measuring, so "1234 5678" counts as 8 characters
                // and input made only of spaces counts as empty.
                if (cnetCardNum.getText().toString().replaceAll("\\s", "").trim().length() == 0) {
                    Toast.makeText(this, "请输入卡号", Toast.LENGTH_SHORT).show();
                } else if (cnetCardNum.getText().toString().replaceAll("\\s", "").trim().length() < 14) {

                    // After stripping, numbers of 1 to 13 characters, for example 13, stop here;
                    // 14 or more go on to the password check.
                    Toast.makeText(this, "卡号最低为14位", Toast.LENGTH_SHORT).show();
                } else if (cpetCardPwd.getText().toString().replaceAll("\\s", "").trim().length() == 0) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else {
                    // The code argument is null on this first attempt, and the presenter receives
                    // only the MD5 hash of the MD5 hash of the stripped password.
                    cardRechargePresenter.getCardInfo(cnetCardNum.getText().toString().replaceAll("\\s", "").trim()
                            , CommonUtil.getMD5Str(CommonUtil.getMD5Str(cpetCardPwd.getText().toString().replaceAll("\\s", "").trim())), null, 0);
                }
                // The statistics event is recorded on every tap of the query button, including
                // taps that failed validation, with an empty property set.
                Properties prop = new Properties();
                StatisticsUtil.addEventProp(this, "CardQuery", prop, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void vCode(Bitmap bitmap) {
        // Update path: a dialog already exists and no new demand is pending, so only the image and
        // the confirm action are replaced.
        if (builder != null && !isShowCode) {
            builder.ivCode.setImageBitmap(bitmap);
            // The confirm action rereads both fields, so edits made while the dialog is open are
            // sent along with the typed code.
            builder.setNegative("确定", (dialog, vCode) -> {
                cardRechargePresenter.getCardInfo(cnetCardNum.getText().toString().replaceAll("\\s", "").trim()
                        , CommonUtil.getMD5Str(CommonUtil.getMD5Str(cpetCardPwd.getText().toString().replaceAll("\\s", "").trim())), vCode, 0);
                dialog.dismiss();
            });

        } else {
            // Build path: runs for the first image and whenever an event has set isShowCode,
            // replacing any previous builder.
            builder = new VCodeDialog.Builder(this);
            builder.setBtpmap(bitmap)
                    .setNegative("确定", (dialog, vCode) -> {
                        cardRechargePresenter.getCardInfo(cnetCardNum.getText().toString().replaceAll("\\s", "").trim()
                                , CommonUtil.getMD5Str(CommonUtil.getMD5Str(cpetCardPwd.getText().toString().replaceAll("\\s", "").trim())), vCode, 0);
                        dialog.dismiss();
                    }).create().show();
            // Tapping the image requests a fresh one; clearing isShowCode first sends the reply
            // down the update path into this same dialog.
            builder.ivCode.setOnClickListener(v -> {
                isShowCode = false;
                cardRechargePresenter.vCode("https://op1.vendor.example/vcoder?version=2.0");
            });
        }
    }

    @Override
    public void loadCardInfo(CardInfoBean cardInfoBean) {
        // The results screen receives the stripped number and the stripped plain password, not the
        // hash sent to the presenter.
        UIHelper.startCardQueryResults(this, cardInfoBean, cnetCardNum.getText().toString().replaceAll("\\s", "").trim()
                , cpetCardPwd.getText().toString().replaceAll("\\s", "").trim());
    }

    @Subscribe
    public void vCodeEvent(VCodeEvent event) {
        // Events with any other status are ignored.
        if (event.getStatus() == VCodeEvent.NEED) {
            // Setting the flag before the request makes the coming vCode reply build a new dialog.
            isShowCode = true;
            cardRechargePresenter.vCode("https://op1.vendor.example/vcoder?version=2.0");
        }
    }
}
