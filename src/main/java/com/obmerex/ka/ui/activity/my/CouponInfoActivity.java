/*
 * Shows one coupon, passed in as JSON under the intent extra BASEINFO, together with a panel of up
 * to three recommended games fetched through CouponInfoPresenter. init injects dependencies,
 * registers the activity as the presenter's view, fills in the coupon fields and asks for
 * recommendations. The presenter answers through the ICouponGameView callbacks. Pressing the use
 * button checks the coupon's start time and then, by coupon type, either leaves for another screen
 * or asks the presenter for game data. loadGameBean and the recommended-game rows request
 * products, which arrive in loadProductList. The gameBean and productsGameBeanList fields carry
 * state from one callback to the next.
 */
package com.obmerex.ka.ui.activity.my;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.R;
import com.obmerex.ka.event.ToMainLocationEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.CouponBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.widget.CircleImageView;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DateUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.vp.presenter.my.CouponInfoPresenter;
import com.obmerex.ka.vp.view.my.ICouponGameView;

import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CouponInfoActivity extends BaseEventActivity implements ICouponGameView {

    /**
     * The extra must hold JSON that parses to a CouponBean with non-null start and end times,
     * because init reads them without checks.
     */
    public static final String BASEINFO = "com.obmerex.ka.ui.activity.CouponInfoActivity.BASEINFO";

    @Inject
    AccountManager accountManager;
    /**
     * Parsed once in init and read again by onClick for the reload and use actions.
     */
    CouponBean cb;
    @Inject
    CouponInfoPresenter couponInfoPresenter;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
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
    @BindView(R.id.tv_coupon_title)
    TextView tvCouponTitle;
    @BindView(R.id.tv_face_val)
    TextView tvFaceVal;
    @BindView(R.id.tv_used_dept)
    TextView tvUsedDept;
    @BindView(R.id.tv_used_when)
    TextView tvUsedWhen;
    @BindView(R.id.tv_coupon_used)
    TextView tvCouponUsed;
    @BindView(R.id.ll_game_list_for_you)
    LinearLayout llGameListForYou;
    @BindView(R.id.ll_reset_btn)
    LinearLayout ll_reset_btn;
    @BindView(R.id.ll_recommend_game_content)
    LinearLayout llRecommedGameContent;
    @BindView(R.id.coupon_content)
    LinearLayout coupon_content;
    @BindViews({R.id.civ_recharge_record_1, R.id.civ_recharge_record_2, R.id.civ_recharge_record_3})
    List<CircleImageView> civGameIco;
    @BindViews({R.id.civ_ring_1, R.id.civ_ring_2, R.id.civ_ring_3})
    List<CircleImageView> civRing;
    @BindViews({R.id.tv_recharge_record_1, R.id.tv_recharge_record_2, R.id.tv_recharge_record_3})
    List<TextView> tvGameName;
    @BindViews({R.id.ll_recharge_record_1, R.id.ll_recharge_record_2, R.id.ll_recharge_record_3})
    List<LinearLayout> llRechargeRecord;
    /**
     * Stored by loadProductList; loadTemplate reads its first element, so a non-empty list must be
     * stored before that callback runs.
     */
    private List<ProductsGameBean> productsGameBeanList;
    /**
     * The game that later product or template results belong to, set by loadGameBean or by a tap
     * on a recommended row.
     */
    private GameBean gameBean;
    /**
     * Fetched in init; its session id is reused by the reset button's reload.
     */
    UserBean userBean;
    boolean isLoad = false;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        initToolBar(getString(R.string.coupon));
        // Must run before the next line, because couponInfoPresenter and accountManager are null
        // until injection.
        initInjector(this).inject(this);
        couponInfoPresenter.setControllerView(this);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        appBar.setBackgroundColor(getResources().getColor(R.color.app_bar));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        // cb is dereferenced immediately afterwards, so launching without BASEINFO fails here.
        cb = JSON.parseObject(getIntent().getStringExtra(BASEINFO), CouponBean.class);
        tvCouponTitle.setText(cb.getCouponName());
        tvFaceVal.setText(cb.getCouponFacevalue());
        tvUsedDept.setText(cb.getExplanation());
        // Removes a midnight time part, so a value like yyyy-MM-dd 00:00:00 becomes yyyy-MM-dd
        // followed by a space; other times stay as they are.
        String endTime = cb.getEndTime().replace("00:00:00", "");
        String startTime = cb.getStartTime().replace("00:00:00", "");
        // Equal strings mean the coupon starts and ends on the same day, shown as usable that day
        // only.
        if (startTime.equals(endTime)) {
            tvUsedWhen.setText(startTime + "当日可用");
        } else {
            // Only the end value is cut to its first ten characters (yyyy-MM-dd for that format),
            // so endTime must be at least ten characters long; the start value is shown as trimmed
            // above.
            tvUsedWhen.setText(startTime + "至" + endTime.substring(0, 10));
        }
        userBean = accountManager.getUser();
        // The answer comes back through loadCouponGameList.
        couponInfoPresenter.couponRecommend(cb.getCouponID(), userBean.getSessionId());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_coupon_info;
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_coupon_used, R.id.ll_reset_btn})
    public void onClick(View v) {
        if (antiShake.check(v.getId())) {    // 判断是否多次点击
            return;
        }
        switch (v.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.ll_reset_btn:
                // Repeats the request from init with the same coupon id and session id.
                couponInfoPresenter.couponRecommend(cb.getCouponID(), userBean.getSessionId());
                break;
            case R.id.tv_coupon_used:
                // The usage event is logged with an empty property set.
                Properties prop = new Properties();
                StatisticsUtil.addEventProp(this, "UsedCoupon", prop, null);
                Date current = new Date();
                Date saleTime = DateUtil.getDate(cb.getStartTime());
                // A positive result means the start time is still in the future. For example, a
                // coupon starting tomorrow gives 1, so a toast says it cannot be used yet and
                // nothing else happens.
                int isOver = saleTime.compareTo(current);
                if (isOver > 0) {
                    Toast.makeText(this, "该券未到使用时间，暂不可用", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Switching on a null String would throw, so a coupon without a type does nothing
                // after the time check.
                if (cb.getCouponType() == null) break;
                switch (cb.getCouponType()) {
                    case "10":
                        isLoad = false;
                        // Closes this screen and posts a ToMainLocationEvent with toRecharg on the
                        // default EventBus for whichever subscriber handles it.
                        finish();
                        EventBus.getDefault().post(new ToMainLocationEvent(ToMainLocationEvent.toRecharg));
                        break;
                    case "11":
                        isLoad = false;
                        UIHelper.startRechargeGame(this);
                        break;
                    case "12":
                        isLoad = false;
                        UIHelper.startFunctionPost(this,3);
                        break;
                    case "13":
                        isLoad = false;
                        UIHelper.startRechargePhone(this, 0, null);
                        break;
                    case "14":
                        // Unlike types 10 to 13, this stays on the screen and asks the presenter
                        // for game info by the numeric catalog id; types other than 10 to 14 do
                        // nothing.
                        Integer game = CommonUtil.str2Int(cb.getCatalogID());
                        couponInfoPresenter.getGameDirInfo(game);
                        break;
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void loadGameBean(GameBean gameBean) {
        // Kept so that loadProductList and loadTemplate can pass this game on to the detail
        // screens.
        this.gameBean = gameBean;
        // The products arrive in loadProductList.
        couponInfoPresenter.getProducts(gameBean.getGameID());
    }

    @Override
    public void loadCouponGameList(List<GameBean> gameBeanList) {
        // A null or empty list hides the recommendation block and uses the footer background
        // instead of the divider background.
        if (gameBeanList != null && gameBeanList.size() > 0) {
            llRecommedGameContent.setVisibility(View.VISIBLE);
            coupon_content.setBackgroundResource(R.drawable.coupon_line_bg);
            llGameListForYou.setVisibility(View.VISIBLE);
            for (int i = 0; i < gameBeanList.size(); i++) {
                // There are only three slots. Games past the third are skipped, and with fewer
                // than three games the unused slots keep whatever they showed before.
                if (i < 3) {
                    final GameBean gb = gameBeanList.get(i);
                    DisplayUtil.displayImage(civGameIco.get(i), gb.getImgurl());
                    tvGameName.get(i).setText(gb.getGameName());
                    // A tap dispatches on catalog type: 3 or 6 opens the phone screen, 10 asks for
                    // game info, and any other type asks for products directly.
                    llRechargeRecord.get(i).setOnClickListener(v -> {
                        switch (gb.getCatalogtype()) {
                            case "3":
                            case "6":
                                UIHelper.startToPhone(this);
                                break;
                            case "10":
                                couponInfoPresenter.getGameDirInfo(gb.getGameID());
                                break;
                            default:
                                couponInfoPresenter.getProducts(gb.getGameID());
                                break;
                        }
                        // Assigned after the request is sent, so later product or template
                        // callbacks pass this game to the detail screens.
                        gameBean = gb;
                    });
                }
            }
        } else {
            llRecommedGameContent.setVisibility(View.GONE);
            coupon_content.setBackgroundResource(R.drawable.coupon_foot_bg);
        }
    }

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
        // Stored even when empty, before the checks below.
        this.productsGameBeanList = productsGameBeanList;
        if (productsGameBeanList.size() == 0) {
            Toast.makeText(this, "没有可充值的商品", Toast.LENGTH_SHORT).show();
        } else if (productsGameBeanList.get(0).getRechargeWay().equals("10")) {
            if (productsGameBeanList.get(0).getList().size() == 0) {
                Toast.makeText(this, "无法充值", Toast.LENGTH_SHORT).show();
            } else {
                UIHelper.startCardGameDetail(this, gameBean, productsGameBeanList.get(0));
            }
        }
    }

    @Override
    public void loadTemplate(TemplateBean templateBean) {
        boolean isHave = false;
        // A default game id of 0 skips the check and opens the detail screen. Any other id must
        // appear in the template's game_list.
        if (productsGameBeanList.get(0).getDefaultGID() != 0) {
            // The loop variable is a different GameBean type and hides the field only inside the
            // loop, so the startGameDetail calls below pass the field.
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : templateBean.getGame_list()) {
                // game_id is parsed with Integer.valueOf, so a non-numeric id throws
                // NumberFormatException.
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(gameBean.getGame_id())) {
                    isHave = true;
                    break;
                }
            }
            if (isHave) {
                UIHelper.startGameDetail(this, gameBean, templateBean, productsGameBeanList.get(0), 0);
            } else {
                // Shown when the default game id has no match in the template.
                Toast.makeText(this, "模版无此数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            UIHelper.startGameDetail(this, gameBean, templateBean, productsGameBeanList.get(0), 0);
        }
    }

    /**
     * Errors from the presenter are ignored here; the screen keeps its current state.
     */
    @Override
    public void loadThrowable() {
    }
}
