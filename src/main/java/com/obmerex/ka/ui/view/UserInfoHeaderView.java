/*
 * A header view for the account screen with two panels: rlLogin for a signed-in user and rlNoLogin
 * for a visitor. Construction inflates the layout into this FrameLayout and binds its children
 * with ButterKnife. setAccountManager or setNoLoginDocBean then chooses the visible panel and sets
 * isLogin. onClick reads isLogin to open a feature screen or, for a visitor, the login/register
 * screen with a code. setUserFinanceBean fills in the four counters.
 */
package com.obmerex.ka.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.account.UserFinanceBean;
import com.obmerex.ka.model.home.NoLoginDocBean;
import com.obmerex.ka.ui.activity.MainActivity;
import com.obmerex.ka.ui.widget.CircleImageView;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.StatisticsUtil;

import java.util.Properties;

public class UserInfoHeaderView extends FrameLayout {
    @BindView(R.id.iv_my_bg)
    ImageView ivMyBg;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_lv)
    TextView tvLv;
    @BindView(R.id.rl_nick_name)
    LinearLayout rlNickName;
    @BindView(R.id.tv_personal_information)
    TextView tvPersonalInformation;
    @BindView(R.id.iv_wallet)
    ImageView ivWallet;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_wallet_num)
    TextView tvWalletNum;
    @BindView(R.id.iv_egg)
    ImageView ivEgg;
    @BindView(R.id.tv_egg)
    TextView tvEgg;
    @BindView(R.id.tv_egg_num)
    TextView tvEggNum;
    @BindView(R.id.iv_card_package)
    ImageView ivCardPackage;
    @BindView(R.id.tv_card_package)
    TextView tvCardPackage;
    @BindView(R.id.tv_personal)
    TextView tv_personal;
    @BindView(R.id.tv_card_package_num)
    TextView tvCardPackageNum;
    @BindView(R.id.rl_wallet)
    RelativeLayout rlWallet;
    @BindView(R.id.rl_egg)
    RelativeLayout rlEgg;
    @BindView(R.id.rl_card_package)
    RelativeLayout rlCardPackage;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.civ_avatar_no)
    CircleImageView civAvatarNo;
    @BindView(R.id.tv_document_up)
    TextView tvDocumentUp;
    @BindView(R.id.tv_document_down)
    TextView tvDocumentDown;
    @BindView(R.id.rl_nick_name_no)
    LinearLayout rlNickNameNo;
    @BindView(R.id.rl_no_login)
    RelativeLayout rlNoLogin;
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;

    /**
     * Kept for the UIHelper and StatisticsUtil calls; it is the same context passed to super,
     * which getContext() also returns.
     */
    private Context context;
    /**
     * Defaults to false, so until a setter runs every guarded click goes to login/register.
     */
    private boolean isLogin;

    /**
     * Both shorter constructors chain to the three-argument one, so init runs exactly once
     * whichever one is used.
     */
    public UserInfoHeaderView(Context context) {
        this(context, null);
    }

    public UserInfoHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // With attachToRoot true, inflate returns this view itself, so the bind below targets this
        // header.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.user_header_view, this, true);
        // Must finish before any setter or click, because they all use the bound fields.
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tv_document_up, R.id.tv_nickname, R.id.tv_lv, R.id.tv_personal_information, R.id.tv_personal,
            R.id.rl_wallet, R.id.rl_egg, R.id.rl_card_package, R.id.civ_avatar, R.id.rl_coupon})
    public void onClick(View view) {
        // The id picks the branch; an id with no case does nothing.
        switch (view.getId()) {
            case R.id.rl_coupon:
                if (isLogin) {
                    UIHelper.startCoupon(context);
                } else {
                    UIHelper.startLoginRegister(context, MainActivity.MY_COUPON);
                }
                break;
            case R.id.civ_avatar:
                if (isLogin) {
                    UIHelper.startVipCenter(context);
                    UIHelper.clickImage(civAvatar);
                } else {
                    UIHelper.startLoginRegister(context, MainActivity.LV);
                }
                break;
            case R.id.tv_nickname:
                if (isLogin) {
                    UIHelper.startNickName(context);
                } else {
                    // This branch alone passes no code to the login/register screen.
                    UIHelper.startLoginRegister(context);
                }
                break;
            case R.id.tv_lv:
                if (isLogin) {
                    UIHelper.startVipCenter(context);
                } else {
                    UIHelper.startLoginRegister(context, MainActivity.LV);
                }
                break;
            case R.id.rl_wallet:
                if (isLogin) {
                    UIHelper.startWalletBalance(context);
                } else {
                    UIHelper.startLoginRegister(context, MainActivity.WALLET);
                }
                // 钱包中心 事件统计 用户点击「钱包中心」
                Properties properties = new Properties();
                StatisticsUtil.addEventProp(context, "OpenWalletCenter", properties, null);
                break;
            case R.id.rl_egg:
                // This branch records its event before the login check, unlike the wallet branch.
                Properties properties1 = new Properties();
                StatisticsUtil.addEventProp(context, "OpenPointRecord", properties1, null);
                if (isLogin) {
                    String url = "https://act.points.example/point/user/pointRecord.do?back=1&color=48b8ff&AppVersion=5";
                    UIHelper.startWeb(getContext(), url, null);
                } else {
                    UIHelper.startLoginRegister(context, MainActivity.EGG);
                }
                break;
            case R.id.rl_card_package:
                if (isLogin) {
                    UIHelper.startMyCardPackage(context);
                } else {
                    UIHelper.startLoginRegister(context, MainActivity.CARD_PACKAGE);
                }
                break;

            case R.id.tv_document_up:

                // Goes to login/register without checking isLogin.
                UIHelper.startLoginRegister(context, MainActivity.PERSONAL_INFORMATION);

                break;

            case R.id.tv_personal:
                if (isLogin) {
                    UIHelper.startPersonalInformation(context);
                } else {
                    UIHelper.startLoginRegister(context, MainActivity.PERSONAL_INFORMATION);
                }
                break;
        }
    }

    public void setAccountManager(UserBean userBean) {
        // Set first so a click arriving while the fields are being filled already takes the
        // signed-in path.
        isLogin = true;
        DisplayUtil.displayAvatar(civAvatar, userBean.getFaceimgurl());
        // TextUtils.isEmpty is true for null as well as "", so both fall back to the mobile
        // number.
        if (!TextUtils.isEmpty(userBean.getNickname())) {
            tvNickname.setText(userBean.getNickname());
        } else {
            tvNickname.setText(userBean.getMobilephone());
        }
        // The level is prefixed with "V"; for example, level 3 shows as "V3".
        tvLv.setText("V" + userBean.getUserLevel());
        tvPersonalInformation.setText(userBean.getLevelName());
        rlLogin.setVisibility(View.VISIBLE);
        rlNoLogin.setVisibility(View.GONE);
    }

    public void setNoLoginDocBean(NoLoginDocBean noLoginDocBean) {
        isLogin = false;
        DisplayUtil.displayAvatar(civAvatarNo, noLoginDocBean.getDefaultHeadImg());
        // This listener is set directly, not through ButterKnife, so unbind does not remove it. A
        // repeat call replaces it, and it always passes code 1001.
        civAvatarNo.setOnClickListener(view -> {
            UIHelper.startLoginRegister(context, 1001);
        });

        UIHelper.clickImage(civAvatarNo);

        if (!TextUtils.isEmpty(noLoginDocBean.getDocumentUp())) {
            // Keeps only the text before the first carriage return, so "Sign in\rnow" shows "Sign
            // in". If the value is null or empty, the earlier text stays.
            if (noLoginDocBean.getDocumentUp().indexOf("\r") != -1) {
                tvDocumentUp.setText(noLoginDocBean.getDocumentUp().substring(0, noLoginDocBean.getDocumentUp().indexOf("\r")));
            } else {
                tvDocumentUp.setText(noLoginDocBean.getDocumentUp());
            }
        }
        // Set without an empty check, unlike the upper line.
        tvDocumentDown.setText(noLoginDocBean.getDocumentDown());

        rlLogin.setVisibility(GONE);
        rlNoLogin.setVisibility(VISIBLE);
        // Reset to zero so a visitor never sees counts left over from an earlier signed-in user.
        tvEggNum.setText("0");
        tvCouponNum.setText("0");
        tvWalletNum.setText("0.00");
        tvCardPackageNum.setText("0");
    }

    /**
     * Does not check isLogin, and overwrites whatever counter values were shown before.
     */
    public void setUserFinanceBean(UserFinanceBean userFinanceBean) {
        tvEggNum.setText(userFinanceBean.getIntegral());
        tvWalletNum.setText(userFinanceBean.getMoney());
        tvCouponNum.setText(userFinanceBean.getCouponCount());
        tvCardPackageNum.setText(userFinanceBean.getCardnum());
    }
}
