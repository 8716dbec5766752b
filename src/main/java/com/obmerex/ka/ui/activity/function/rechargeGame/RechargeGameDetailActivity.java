/*
 * Runs the order form for recharging one game product. It reads the catalog game, template and
 * product from the launching Intent and resolves which template game is being recharged. It builds
 * input rows for account, area, server and role from the template, then asks GameDetailPresenter
 * for face values, prices, coupons, ads and recharge history. The presenter answers through the
 * IGameDetailView callbacks, and picker screens answer through onActivityResult and EventBus
 * subscribers; all of them write into shared fields such as originalPrice, userPrice,
 * oPtimizeList, selectedOptionMap and the rows in gameDetailViewMap. On submit, the filled rows
 * become a JSON order that is passed to the wallet pay screen. rechargeGameGameBean must be
 * resolved before uiDisplay builds game rows, and originalPrice must hold an integer string before
 * any price request or submit.
 */
package com.obmerex.ka.ui.activity.function.rechargeGame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.obmerex.ka.R;
import com.obmerex.ka.enums.AdShowStatusEnum;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.event.DownloadFinishedEvent;
import com.obmerex.ka.event.PayDetailsEvent;
import com.obmerex.ka.event.SelectAccountEvent;
import com.obmerex.ka.event.SelectFaceValueEvent;
import com.obmerex.ka.event.SelectGameEvent;
import com.obmerex.ka.event.ServerEvent;
import com.obmerex.ka.helper.db.DBHelper;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.GameAccountBean;
import com.obmerex.ka.model.base.BaseResponseResult;
import com.obmerex.ka.model.base.ResponseResult;
import com.obmerex.ka.model.home.AccountManageBean;
import com.obmerex.ka.model.home.ExchangeProcessBean;
import com.obmerex.ka.model.home.GameAdInfoBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.GamePostBean;
import com.obmerex.ka.model.home.OPtimizePriceBean;
import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.PromotionGiftCheckBean;
import com.obmerex.ka.model.home.SearchBean;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.model.home.rechargeGame.AccountBean;
import com.obmerex.ka.model.home.rechargeGame.AreaBean;
import com.obmerex.ka.model.home.rechargeGame.DataBean;
import com.obmerex.ka.model.home.rechargeGame.FieldBean;
import com.obmerex.ka.model.home.rechargeGame.GameInfoForAdBean;
import com.obmerex.ka.model.home.rechargeGame.GameRole;
import com.obmerex.ka.model.home.rechargeGame.LastRechargeInfoBean;
import com.obmerex.ka.model.home.rechargeGame.PromotionBean;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.GlorySkinBean;
import com.obmerex.ka.model.order.ReRechargeInfoBean;
import com.obmerex.ka.model.web.PayInfo;
import com.obmerex.ka.ui.activity.account.LoginRegisterActivity;
import com.obmerex.ka.ui.adapter.ReceiveCouponAdapter;
import com.obmerex.ka.ui.adapter.RechargeGfvAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.dialog.ArtificialOrderDialog;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.dialog.ReceiveCouponDialog;
import com.obmerex.ka.ui.view.AdLayout;
import com.obmerex.ka.ui.view.GameFaceValueLayout;
import com.obmerex.ka.ui.widget.CircleImageView;
import com.obmerex.ka.ui.widget.GameDetailView;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.ClickOutSideUtil;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.DownloadUtil;
import com.obmerex.ka.util.InputFilterUtil;
import com.obmerex.ka.util.InstallPackagesUtil;
import com.obmerex.ka.util.ShowCouponUtil;
import com.obmerex.ka.util.SpUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.util.StringUtil;
import com.obmerex.ka.util.TextViewUtils;
import com.obmerex.ka.util.WebViewWin;
import com.obmerex.ka.vp.presenter.home.GameDetailPresenter;
import com.obmerex.ka.vp.view.home.function.IGameDetailView;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class RechargeGameDetailActivity extends BaseEventActivity implements IGameDetailView {
    /**
     * Intent extra keys read in init; callers put the Parcelable template, product and game beans
     * under these names.
     */
    public static final String TEMPLATE_BEAN = "TemplateBean";
    public static final String PRODUCTS_GAME_BEAN = "ProductsGameBean";
    /**
     * Request code for the login screen opened from the submit path; when it returns with
     * LoginRegisterActivity.RESULT_CODE, onActivityResult marks the user logged in and resumes the
     * price request with payment.
     */
    public static final int GAME_RECHARGE = 1002;
    /**
     * Request code passed to the custom face value picker, which opens when the last grid cell is
     * tapped.
     */
    public static final int REPUEST_CODE = 1000;
    @BindView(R.id.mtv_money_yj) TextView mTvMoneyYj;                                                      //原价
    /**
     * Adapter for the face value grid in rvList; loadOPtimizePriceList, selectFaceEvent and both
     * loadPayMoney callbacks reset its items, its selected position and its extra custom entry.
     */
    @Inject RechargeGfvAdapter gfvAdapter;
    @Inject GameDetailPresenter gameDetailPresenter;
    /**
     * Template from the Intent: its accout_list defines the account rows, and its game_list holds
     * the games that can be recharged, each with its own fields.
     */
    private TemplateBean templateBean;
    /**
     * Optional bean from the Intent; when present it is handed to rows, and loadArea uses its
     * systemType and accountType to filter the areas offered.
     */
    private GlorySkinBean skinBean;
    //获得上个界面的Bean
    private GameBean gameBean;
    /**
     * Product bean whose cpID goes with almost every presenter call; a defaultGID of 0 lets the
     * user pick the game, any other value fixes it.
     */
    private ProductsGameBean productsGameBean;
    private GamePostBean gamePostBean;
    /**
     * The non-ajax template field named num, set in uiDisplay or onActivityResult; its data is
     * parsed into dataBeanList, and its name keys the face value entry in selectedOptionMap, so
     * loadOPtimizePriceList and selectFaceEvent need it set first.
     */
    private FieldBean field;
    /**
     * The ajax role_id field of the current game, loaded into the role row.
     */
    private FieldBean fieldBean;
    /**
     * The template game being recharged; null until matched. Most order, price and ad paths call
     * Integer.valueOf on its game_id, so they assume it is set and numeric.
     */
    private com.obmerex.ka.model.home.rechargeGame.GameBean rechargeGameGameBean;
    /**
     * Title shown for the game and used as the catalog name in the order, the snapshot and the
     * statistics event.
     */
    private String orderName;
    @BindView(R.id.ll_player) LinearLayout llAccount;                                   //历史账号列表
    @BindView(R.id.gfvl) GameFaceValueLayout gfvl;                                //面额列表
    @BindView(R.id.ll_area_type) LinearLayout llAreaType;
    @BindView(R.id.ll_card) LinearLayout llCard;                             //充值流程
    @BindView(R.id.tv_clear) TextView tvClear;                                      //清空历史
    @BindView(R.id.ll_history) LinearLayout llHistory;                                //历史显示信息
    @BindView(R.id.ll_face) LinearLayout llFace;
    @BindView(R.id.spinfo) LinearLayout spinfo;
    @BindView(R.id.xqinfo) TextView tv_info;
    @BindView(R.id.tv_xx) TextView tv_xx;
    @BindView(R.id.adlayout) LinearLayout adlayout;
    @BindView(R.id.ll_reward_tip) RelativeLayout llRewardTip;
    @BindView(R.id.tv_reward_tip) TextView tvRewardTip;
    @BindView(R.id.tv_phone_xzdk) TextView mTvGameXz;



    @BindView(R.id.app_bar) AppBarLayout appBar;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.iv_menu_left) ImageView ivMenuLeft;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.iv_menu) ImageView ivMenu;
    @BindView(R.id.line_toolbar) View lineToolbar;
    @BindView(R.id.rv_list) RecyclerView rvList;
    @BindView(R.id.ll_players_account) LinearLayout llPlayersAccount;                                   //充值账号信息UI
    @BindView(R.id.civ_game) CircleImageView civGame;
    @BindView(R.id.tv_game_name) TextView tvGameName;
    @BindView(R.id.tv_original_price) TextView tvOriginalPrice;
    @BindView(R.id.tv_reward_price) TextView tvRewardPrice;
    @BindView(R.id.tv_ad_price) TextView tvAdPrice;
    @BindView(R.id.mtv_money) TextView mTvMoney;
    @BindView(R.id.ll_recharge_panel) LinearLayout llRechargePanel;
    @BindView(R.id.ll_ad_panel) LinearLayout llAdPanel;
    @BindView(R.id.ll_reward_recharge) LinearLayout llRewardRecharge;
    @BindView(R.id.rl_ad_recharge) RelativeLayout rlAdRecharge;
    AdLayout adl;
    @BindView(R.id.rl_game) RelativeLayout rlGame;
    @BindView(R.id.iv_game_right) ImageView ivGameRight;
    @BindView(R.id.tv_next) TextView tvNext;
    @BindView(R.id.wv) WebView wv;
    @BindView(R.id.progress_wheel) ProgressWheel progressWheel;

    /**
     * True after a face value outside the grid was picked in selectFaceEvent; the loadPayMoney
     * callbacks then show that value's price in the adapter's custom cell. Tapping a grid item
     * sets it back to false.
     */
    private boolean selectOtherFace;
    private boolean isNext;
    /**
     * Set by uiDisplay when the current game has an ajax role_id field; makes a chosen role
     * mandatory in checkInputAndGenerGameDetail.
     */
    private boolean isRole;
    private boolean isAjax;
    /**
     * Login state read in init and updated by accountChange and the login result; the submit path,
     * ad click and help button branch on it.
     */
    private boolean isLogin;
    /**
     * Session id sent with each price request; refreshed by accountChange on login.
     */
    private String sessionId;
    /**
     * Rows keyed by GameDetailView.getName(); a later row with the same name replaces the earlier
     * entry. Many callbacks call get on a fixed key without a check, so they rely on the template
     * having produced that row.
     */
    private Map<String, GameDetailView> gameDetailViewMap;                                          //充值账号信息
    /**
     * Option chosen from list data, keyed by field name such as recharge_type or num;
     * checkInputAndGenerGameDetail puts each entry's id into the order JSON and its value into the
     * snapshot.
     */
    private Map<String, DataBean> selectedOptionMap;                                               //动态配置充值类型数据
    /**
     * Order JSON rebuilt by each checkInputAndGenerGameDetail call and handed to the wallet pay
     * screen.
     */
    private JSONObject gameDetail;
    private GameDetailView gameDetailView;
    /**
     * Index returned by the last picker result; rows receive it through setId, and a num result
     * uses it to index the num field's data list.
     */
    private int id;
    /**
     * Template names that become rows in llPlayersAccount.
     */
    private final String[] accounts = {"game_id", "user_account", "account_type", "game_account"};
    /**
     * Template names that become rows in llAreaType, except recharge_type, which feeds gfvl
     * instead.
     */
    private final String[] areaTypes = {"account_type", "recharge_type", "area_id", "server_id", "role_id"};
    /**
     * Field names treated as the face value field.
     */
    private final String[] moneys = {"num"};
    /**
     * Grid items: in the normal path at most five server prices plus, unless actEntry is "6", a
     * trailing null that stands for the custom face value cell. The item click listener treats the
     * last position as that cell.
     */
    private List<OPtimizePriceBean> oPtimizeList;
    /**
     * Every face value of the num field as DataBean; also passed to the custom face value picker.
     */
    private List<DataBean> dataBeanList;
    /**
     * Rebuilt by each uiDisplay call, holding the ajax area_id and server_id fields in field
     * order; loadServer reads index 1.
     */
    private List<FieldBean> fieldBeanList;
    /**
     * Areas from the last loadArea answer.
     */
    private List<AreaBean> areaBeanList;
    /**
     * 1 when the current game has an ajax area_id field and 2 when it has server_id, with the
     * later field winning; passed to the area picker.
     */
    private int ajaxNum = 0;
    /**
     * Divisor for num in the order JSON; it stays 1 here, so num equals the amount.
     */
    private int parvalue = 1;
    /**
     * Copied from the user_account row when the order is built and sent with every price request,
     * so price requests made before the first submit carry an empty account.
     */
    private String userAccount = "";
    /**
     * Child index of the account_type row in llPlayersAccount; a picker result removes the view at
     * this index, appends a fresh row and stores the new last index.
     */
    private int accountTypeIndex;
    private int roleIndex;
    private String gameAccount;
    /**
     * Hint view of the user_account row; loadStatus writes the recent-recharge warning into it.
     */
    private TextView textPromt;
    /**
     * True when the account text was filled by code (history, last order, re-recharge, saved
     * account) and false after the user types a character; loadStatus hides the check hint only
     * when it is true and the account has no recent recharge.
     */
    private boolean isChange = true;

    /**
     * Created when a tactics URL arrives and attached to wv.
     */
    private WebViewWin webViewWin;
    /**
     * Card price, point value and saved amount from the last price answer, passed on to the wallet
     * pay screen.
     */
    private String cardPrice;
    private String pointValue;
    private double saveMoney;
    /**
     * Saved recharge type id from a re-recharge or last-order bean; uiDisplay preselects the
     * option with this id.
     */
    private String rechargeTypeCode;
    public static final String RE_RECHARGE_INFO_BEAN = "reRechargeInfoBean";
    public static final String GLORY_SKIN_BEAN = "glorySkin";
    /**
     * Last order of this account for the game; its orderAmount picks the preselected face value in
     * loadOPtimizePriceList.
     */
    private LastRechargeInfoBean lastRechargeInfoBean;
    /**
     * Price text to pay: the activity price when it is non-zero, else the user price.
     */
    private String userPrice;
    /**
     * Steps of the recharge process, shown as images by showProcess.
     */
    private List<ExchangeProcessBean> exchangeList;                     //充值流程
    /**
     * Present when the screen repeats an earlier order; init fills the rows from it, and
     * loadOPtimizePriceList preselects its order amount.
     */
    private ReRechargeInfoBean reRechargeInfoBean;
    /**
     * Screen mode from the Intent, 0 when absent. Value 6 relabels the submit button, hides the
     * face value panel, asks for the price in init, adds the product id to area and server lookups
     * and clears area and server when the account type changes.
     */
    private int type;
    public static final String TYPE = "type";
    /**
     * Row of the coupon whose receive request is pending; receiveSuccess marks that adapter item
     * as received.
     */
    private int position;
    @Inject ReceiveCouponAdapter welfareAdapter;
    @Inject AccountManager accountManager;
    private List<WelfareCouponBean> couponList;
    /**
     * Ad for the current game; cleared before each ad request, and its ad and reward ids are
     * attached to price requests and ad reports.
     */
    private GameAdInfoBean adInfoBean;
    public static final String GAME_BEAN = "gameBean";
    public static final String ACT_ENTRY = "actEntry";
    /**
     * Entry mode from the Intent, "3" when absent. "2" pays the face value from the Intent and
     * skips ad requests, "3" runs the promotion gift check before payment, and "6" leaves out the
     * custom face value cell.
     */
    private String actEntry;
    /**
     * Last promotion gift check answer; its tactics id goes into getGameInfoBean.
     */
    PromotionGiftCheckBean promotionGiftCheckBean;
    /**
     * True when a fixed face value from the Intent matched a grid item; otherwise
     * loadPayMoney(PayMoneyBean) builds that single grid item from the price answer.
     */
    private boolean webHave = false;
    /**
     * Display text of the chosen face value; the order falls back to originalPrice plus the unit
     * when it is empty.
     */
    private String faceValueText;
    /**
     * webFaceValue keeps the Intent face value; specialfaceValue starts as the same value but is
     * replaced by the catalog original price when type is 6.
     */
    private String webFaceValue;
    private String specialfaceValue;
    /**
     * Chosen face value as an integer string; getPayMoney with a null amount, the submit path and
     * the login result all parse it with Integer.valueOf.
     */
    private String originalPrice;

    public static final String D_FACE_VALUE = "faceValue";                   //面值（外部传进来）

    @Override
    public int getLayout() {
        return R.layout.activity_game_detal;
    }

    /**
     * Reads the Intent beans, resolves the template game and starts the first requests. With
     * defaultGID 0 the game is matched against the catalog or re-recharge game id and stays
     * pickable; otherwise it is fixed to defaultGID. Rows are built by uiDisplay either here or,
     * for a logged-in user without a re-recharge bean, once loadLastRechargeAccount answers.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        adaptStatusBar(appBar);
        appBar.setBackgroundColor(getResources().getColor(R.color.newsdefault_white));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        // Injection must run before the presenter, adapters and account manager below are used.
        initInjector(this).inject(this);
        gameDetailPresenter.setControllerView(this);
        ivMenu.setImageResource(R.mipmap.ico_kefu);

        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        // Face values are laid out three per row.
        rvList.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        rvList.setAdapter(gfvAdapter);
        // The ad view lives inside the face value layout, so it is taken from gfvl rather than
        // bound directly.
        adl = gfvl.getAdl();

        isLogin = accountManager.isLogin();
        // getUser() is dereferenced without a check, so the account manager must return a user
        // object even for a guest.
        sessionId = accountManager.getUser().getSessionId();

        gameDetailViewMap = new HashMap<>();
        selectedOptionMap = new HashMap<>();
        this.gameBean = this.getIntent().getParcelableExtra(GAME_BEAN);
        this.templateBean = this.getIntent().getParcelableExtra(TEMPLATE_BEAN);
        this.productsGameBean = this.getIntent().getParcelableExtra(PRODUCTS_GAME_BEAN);
        this.reRechargeInfoBean = this.getIntent().getParcelableExtra(RE_RECHARGE_INFO_BEAN);
        this.skinBean = (GlorySkinBean) this.getIntent().getSerializableExtra(GLORY_SKIN_BEAN);
        this.webFaceValue = this.getIntent().getStringExtra(D_FACE_VALUE);
        // Both fields read the same extra; only specialfaceValue is overwritten later when type is
        // 6.
        this.specialfaceValue = this.getIntent().getStringExtra(D_FACE_VALUE);
        this.actEntry = this.getIntent().getStringExtra(ACT_ENTRY);
        if (TextUtils.isEmpty(actEntry)) {
            actEntry = "3";
        }
        mTvMoneyYj.getPaint().setAntiAlias(true);//抗锯齿
        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the existing paint flags and draws the original
        // price crossed out.
        mTvMoneyYj.getPaint().setFlags(mTvMoneyYj.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        Logger.e(JSON.toJSONString(this.gameBean));
        this.type = this.getIntent().getIntExtra(TYPE, 0);
        //游戏名称图标
        if (!TextUtils.isEmpty(this.gameBean.getImgurl())) {
            DisplayUtil.displayImage(civGame, gameBean.getImgurl());
        }
        initToolBar(this.gameBean.getGameName());
        // Recharge way "13" combined with type 6 opens a dialog showing the account manager's
        // glory text as soon as the page starts.
        if("13".equals(productsGameBean.getRechargeWay()) && type == 6)
        {
            ArtificialOrderDialog.Builder builder = new ArtificialOrderDialog.Builder(RechargeGameDetailActivity.this);
            ArtificialOrderDialog upGradeDialog = builder.create();
            builder.tvPromt.setText(accountManager.getGloryText());
            upGradeDialog.show();
        }

        // Without an exchange image list on the bean the process is fetched and arrives in
        // loadGameBean; otherwise it is parsed and shown at once.
        if (TextUtils.isEmpty(this.gameBean.getExchangeImageList())) {
            gameDetailPresenter.getGameDirInfo(this.gameBean.getGameID());
        } else {

            exchangeList = JSONObject.parseArray(this.gameBean.getExchangeImageList(), ExchangeProcessBean.class);
            showProcess();
        }

        if (productsGameBean.getDefaultGID() == 0) {
            rlGame.setVisibility(VISIBLE);
            if (this.gameBean != null) {
                // For each entry, the catalog game_id test runs before the re-recharge game id
                // test, and the first entry passing either wins. Example: game_list ids 10 and 20,
                // catalog id 20 and re-recharge id 10 select 10, because entry 10 passes the
                // second test before entry 20 is reached.
                for (int i = 0; i < this.templateBean.getGame_list().size(); i++) {
                    if (this.templateBean.getGame_list().get(i).getGame_id().equals(String.valueOf(this.gameBean.getGame_id()))) {
                        this.rechargeGameGameBean = this.templateBean.getGame_list().get(i);
                        break;
                    }
                    if (this.reRechargeInfoBean != null) {
                        if (this.templateBean.getGame_list().get(i).getGame_id().equals(String.valueOf(this.reRechargeInfoBean.getGameID()))) {
                            this.rechargeGameGameBean = this.templateBean.getGame_list().get(i);
                            break;
                        }
                    }
                }
                // With no match the game row stays enabled with its arrow, and the rows are built
                // now so the title shows the choose-a-game prompt.
                if (this.rechargeGameGameBean == null) {
                    ivGameRight.setVisibility(VISIBLE);
                    rlGame.setEnabled(true);
                    uiDisplay();
                } else {
                    ivGameRight.setVisibility(GONE);
                    rlGame.setEnabled(false);
                }
            }
            // The game picker gets every template game as id and name; its choice comes back in
            // onActivityResult under the name template.
            final ArrayList<GamePostBean> gamePostBeanList = new ArrayList<>();
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : this.templateBean.getGame_list()) {
                GamePostBean gamePostBean = new GamePostBean();
                gamePostBean.setId(gameBean.getGame_id());
                gamePostBean.setName(gameBean.getName());
                gamePostBeanList.add(gamePostBean);
            }
            rlGame.setOnClickListener(view -> UIHelper.startGameSelect(RechargeGameDetailActivity.this, gamePostBeanList, "template", 0, this.gameBean.getGameID()));
        } else {
            rlGame.setEnabled(false);
            // Every game whose id equals defaultGID is assigned, so the last match wins;
            // Integer.valueOf throws on a non-numeric game_id.
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : this.templateBean.getGame_list()) {
                if (productsGameBean.getDefaultGID() == Integer.valueOf(gameBean.getGame_id())) {
                    this.rechargeGameGameBean = gameBean;
                }
            }
        }
        if (type == 6) {
            originalPrice = this.gameBean.getOriginalPrice();
            specialfaceValue = this.gameBean.getOriginalPrice();
            // Type 6 relabels the button to submit order and asks for the price right away from
            // the catalog original price, which must be an integer string.
            tvNext.setText("提交订单");
            getPayMoney(Integer.valueOf(this.gameBean.getOriginalPrice()), false, false);
        }

        if (this.rechargeGameGameBean != null) {
            // The tactics URL, if any, is loaded into wv by getPromotionUrl.
            gameDetailPresenter.getPromotionUrl(RechargeGameDetailActivity.this, productsGameBean.getCpID(), Integer.valueOf(rechargeGameGameBean.getGame_id()), null, null);
        }

        if (this.rechargeGameGameBean != null) {
            llFace.setVisibility(VISIBLE);
        } else {
            llFace.setVisibility(GONE);
        }
        // Prefill order: a re-recharge bean is written into the rows right after uiDisplay here; a
        // logged-in user with a resolved game waits for loadLastRechargeAccount, which runs
        // uiDisplay itself; a guest gets the empty rows now.
        if (this.reRechargeInfoBean == null) {
            if (isLogin) {
                if (this.rechargeGameGameBean != null) {
                    gameDetailPresenter.getLastRechargeInfo(Integer.valueOf(this.rechargeGameGameBean.getGame_id()), productsGameBean.getCpID());
                }
            } else {
                uiDisplay();
            }
        } else {
            uiDisplay();
            if (!(TextUtils.isEmpty(reRechargeInfoBean.getRechargeTypeCode()))) {
                rechargeTypeCode = reRechargeInfoBean.getRechargeTypeCode();
            }
            if (!(TextUtils.isEmpty(reRechargeInfoBean.getUserAccount()))) {
                // Each lookup below expects the template to have produced a row with that name,
                // since HashMap.get on a missing key returns null.
                gameDetailViewMap.get("user_account").setEtValue(reRechargeInfoBean.getUserAccount());
                // Marks the account as filled by code so loadStatus hides the check hint when the
                // account has no recent recharge.
                isChange = true;
            }
            if (!(TextUtils.isEmpty(reRechargeInfoBean.getGameAccount()))) {
                gameDetailViewMap.get("game_account").getEtValue().setText(reRechargeInfoBean.getGameAccount());
            }
            if (!(TextUtils.isEmpty(reRechargeInfoBean.getAccountTypeCode()))) {
                gameDetailViewMap.get("account_type").setValue(reRechargeInfoBean.getAccountTypeCode());
            }
            if (!(TextUtils.isEmpty(reRechargeInfoBean.getAccountTypeName()))) {
                gameDetailViewMap.get("account_type").setText(reRechargeInfoBean.getAccountTypeName());
            }
            if (!(TextUtils.isEmpty(reRechargeInfoBean.getRechargeTypeName()))) {

            }
            if (!(TextUtils.isEmpty(reRechargeInfoBean.getAreaID()))) {
                gameDetailViewMap.get("area_id").setValue(reRechargeInfoBean.getAreaID());
            }
            if (!(TextUtils.isEmpty(reRechargeInfoBean.getAreaName()))) {
                gameDetailViewMap.get("area_id").setText(reRechargeInfoBean.getAreaName());
            }
            if (!(TextUtils.isEmpty(reRechargeInfoBean.getServerID()))){
                gameDetailViewMap.get("server_id").setValue(reRechargeInfoBean.getServerID());
            }
            if (!(TextUtils.isEmpty(reRechargeInfoBean.getServerName()))) {
                gameDetailViewMap.get("server_id").setText(reRechargeInfoBean.getServerName());
            }
            if (!(TextUtils.isEmpty(reRechargeInfoBean.getRoleID()))) {
                gameDetailViewMap.get("role_id").setValue(reRechargeInfoBean.getRoleID());
            }
            if (!(TextUtils.isEmpty(reRechargeInfoBean.getRoleName()))) {
                gameDetailViewMap.get("role_id").setText(reRechargeInfoBean.getRoleName());
            }
        }

        //获取卡卷
        gameDetailPresenter.matchCoupon(productsGameBean.getCpID(),
                0, gameBean.getGameID(),
                actEntry);

        // Ad views start hidden; getGameAdInfo shows them once an ad arrives.
        adl.setVisibility(GONE);
        llAdPanel.setVisibility(GONE);
        //广告
	    adl.setAdLayoutInterface(createAdInterface());
    }
    /**
     * Builds the callbacks the ad view calls. A click on a type "1" ad whose material
     * AdLayout.getCurSetup reports as "3" stops once checkExistedThenInstall returns true; one
     * reported as "2" posts the file as a finished download and stops. Every other click goes to
     * adClick, which reports the click before the ad is opened or downloaded.
     */
    private AdLayout.AdLayoutInterface createAdInterface() {
        return new AdLayout.AdLayoutInterface() {
            public void onAdClickListener() {
               if (adInfoBean == null) return;
               if("1".equals(adInfoBean.getAdType()))
               {
                   String content = adInfoBean.getAdMaterial();
                   if(content!=null){
                       String tips=AdLayout.getCurSetup(null,content);
                       if("3".equals(tips)){
                           if(InstallPackagesUtil.checkExistedThenInstall(adInfoBean.getAdMaterial())){
                               return;
                           }
                       }else if("2".equals(tips)){
                           File file = AdLayout.getUrlFile(adInfoBean.getAdMaterial());
                           // The existing file goes out through EventBus and the click is not
                           // reported.
                           EventBus.getDefault().post(new DownloadFinishedEvent(file, DownloadFinishedEvent.EventTypeEnum.FINISHED));
                           return;
                       }
                   }
               }

                adClick();
            }

            public void downloadBegin(long total) {
                // Toasts warn the user while the package downloads and when it fails; a finished
                // download needs nothing here.
                Toast.makeText(getApplicationContext(),"安装包下载中，请不要关闭本页面",Toast.LENGTH_SHORT).show();
            }
            public void downloadFinished(File file) {
            }
            public void downloadError(Exception err) {
                Toast.makeText(getApplicationContext(),"很遗憾下载出错了["+err.getMessage()+"]",Toast.LENGTH_SHORT).show();
                err.printStackTrace();
            }
        };
    }

    /**
     * Collects the ids that identify this page to the ad calls: catalog and product ids always,
     * the game id once a game is resolved, and the ad and tactics ids when those beans exist.
     * AdLayout.isCurrentGame compares it with the game of a running download.
     */
    private GameInfoForAdBean getGameInfoBean(){
        GameInfoForAdBean gameInfoForAdBean = new GameInfoForAdBean();
        gameInfoForAdBean.setCatalogID(gameBean.getGameID());
        gameInfoForAdBean.setProductID(productsGameBean.getCpID());
        if (rechargeGameGameBean != null && rechargeGameGameBean.getGame_id() != null) {
            gameInfoForAdBean.setGameID(Integer.valueOf(rechargeGameGameBean.getGame_id()));
        }

        if (adInfoBean != null) {
            gameInfoForAdBean.setAdID(adInfoBean.getAdID());
        }
        if (promotionGiftCheckBean != null) {
            gameInfoForAdBean.setTacticsID(promotionGiftCheckBean.getTacticsID());
        }
        return gameInfoForAdBean;
    }
    /**
     * Rebuilds every input row: clears both row containers, creates rows from
     * templateBean.accout_list, then from the fields of the current game, and registers each in
     * gameDetailViewMap. ajaxNum, isRole and isAjax are reset first so they describe only the
     * current game. gameDetailViewMap itself is not cleared, so earlier rows stay in it unless a
     * new row of the same name replaces them.
     */
    private void uiDisplay() {
        ajaxNum = 0;
        isRole = false;
        isAjax = false;
        if (rechargeGameGameBean != null) {
            orderName = rechargeGameGameBean.getName();
        } else if (type == 3) {
            orderName = "请选择商品";
        } else {
            orderName = "请选择游戏";
        }
        tvGameName.setText(orderName);

        llAreaType.removeAllViews();

        llPlayersAccount.removeAllViews();

        // Each template account entry is matched against accounts. i restarts at 0 for every
        // entry, so accountTypeIndex becomes 1 whenever an account_type row is created.
        for (AccountBean accountBean : templateBean.getAccout_list()) {
            int i = 0;
            for (String account : accounts) {
                if (account.equals(accountBean.getName())) {
                    if (account.equals("account_type")) {
                        i++;
                        accountTypeIndex = i;
                    }
                    gameDetailView = new GameDetailView(RechargeGameDetailActivity.this);
                    llPlayersAccount.addView(gameDetailView.setup());
                    // Operator ZSY limits the account to 16 digits and ZSH to 19; the same lengths
                    // trigger the status lookup in onTextChanged and are checked in
                    // checkInputAndGenerGameDetail.
                    if ("ZSY".equals(gameBean.getOperator())) {
                        gameDetailView.getEtValue().setFilters(new InputFilter[]{InputFilterUtil.getInput(16)});
                        gameDetailView.getEtValue().setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else if ("ZSH".equals(gameBean.getOperator())) {
                        gameDetailView.getEtValue().setFilters(new InputFilter[]{InputFilterUtil.getInput(19)});
                        gameDetailView.getEtValue().setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                    gameDetailView.setRechargeType(type);
                    gameDetailView.setSkinBean(skinBean);
                    gameDetailView.loadAccount(accountBean);
                    gameDetailViewMap.put(gameDetailView.getName(), gameDetailView);
                    gameDetailView.setTxtOnChangeEvent(tvNext);
                    if (account.equals("user_account")) {
                        textPromt = gameDetailView.getTextPromt();
                    }
                    // Every row made in this loop gets this watcher, so typing into any of them
                    // queries the recent recharge status of its text.
                    gameDetailView.getEtValue().addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            String content = s.toString();
                            // Only a one-character insert or delete counts as typing; a paste or
                            // setText replacing several characters at once leaves isChange
                            // unchanged. Example: typing the 16th digit of a ZSY account gives
                            // before 0 and count 1, and the lookup runs with the full 16
                            // characters.
                            if (!TextUtils.isEmpty(content) && ((before == 0 && count == 1) || (before == 1 && count == 0))) {
                                isChange = false;
                                if (rechargeGameGameBean == null) {
                                    Toast.makeText(RechargeGameDetailActivity.this, "请选择游戏", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                if ("ZSY".equals(gameBean.getOperator())) {
                                    if (content.length() == 16) {
                                        gameDetailPresenter.getRecentRechargeStatus(content, "3", productsGameBean.getCpID(), Integer.valueOf(rechargeGameGameBean.getGame_id()));
                                    }
                                } else if ("ZSH".equals(gameBean.getOperator())) {
                                    if (content.length() == 19) {
                                        gameDetailPresenter.getRecentRechargeStatus(content, "3", productsGameBean.getCpID(), Integer.valueOf(rechargeGameGameBean.getGame_id()));
                                    }
                                } else {
                                    if (rechargeGameGameBean == null) {
                                        Toast.makeText(RechargeGameDetailActivity.this, "请选择游戏", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // With a pickable game the catalog game_id is sent; with a
                                        // fixed default game, the template game id.
                                        if (productsGameBean.getDefaultGID() == 0) {
                                            gameDetailPresenter.getRecentRechargeStatus(content, "3", productsGameBean.getCpID(), gameBean.getGame_id());
                                        } else {
                                            gameDetailPresenter.getRecentRechargeStatus(content, "3", productsGameBean.getCpID(), Integer.valueOf(rechargeGameGameBean.getGame_id()));
                                        }
                                    }



                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    // Lists up to five saved player accounts whose stored account equals the
                    // logged-in phone number and whose game matches the current game; tapping one
                    // fills the account row and hides the list. Without a user or phone number the
                    // lambda returns and nothing is shown.
                    gameDetailView.setShowGameInterface(() -> {
                        List<GameAccountBean> gameAccountList =  DBHelper.queryGameAccount(RechargeGameDetailActivity.this);
                        List<String> palyList = new ArrayList<>();
                             if (gameAccountList != null && gameAccountList.size() != 0) {
                                 for (GameAccountBean gaBean : gameAccountList) {
                                     if (rechargeGameGameBean != null) {
                                         if (accountManager != null && accountManager.getUser() != null && accountManager.getUser().getMobilephone() != null) {
                                             if(accountManager.getUser().getMobilephone().equals(gaBean.getAccount())&& rechargeGameGameBean.getGame_id().equals(gaBean.getGameId())) {
                                                 palyList.add(gaBean.getPlayerAccount());
                                             }
                                         } else {
                                             return;
                                         }
                                     }
                                 }
                         }
                        if(palyList!=null & palyList.size()!=0) {
                            llHistory.setVisibility(VISIBLE);
                            int size = palyList.size();
                            // At most five history entries are inflated.
                            if (size > 5) size = 5;
                            llAccount.removeAllViews();
                            for (int j = 0; j < size; j++) {
                                View view = LayoutInflater.from(RechargeGameDetailActivity.this).inflate(R.layout.item_game_history, null);
                                TextView tvAccount = (TextView) view.findViewById(R.id.tv_account);
                                tvAccount.setText(palyList.get(j));
                                final int index = j;
                                tvAccount.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        llHistory.setVisibility(GONE);
                                        // Marks the fill as done by code so loadStatus hides the
                                        // check hint when the account has no recent recharge.
                                        isChange = true;
                                        gameDetailViewMap.get("user_account")
                                                .setEtValue(palyList.get(index));
                                    }
                                });
                                llAccount.addView(view);
                            }
                        }
                    });
                    // Opens the account selector with the same game id rule as the status lookup;
                    // without a game only a toast appears.
                    gameDetailView.setSelectAccountInterface(() -> {
                        if (rechargeGameGameBean == null) {
                            Toast.makeText(RechargeGameDetailActivity.this, "请选择游戏", Toast.LENGTH_SHORT).show();
                        } else {
                            if (productsGameBean.getDefaultGID() == 0) {
                                UIHelper.startSelectNum(RechargeGameDetailActivity.this, type, productsGameBean.getCpID(), gameBean.getGame_id(), gameBean);
                            } else {
                                UIHelper.startSelectNum(RechargeGameDetailActivity.this, type, productsGameBean.getCpID(), Integer.valueOf(rechargeGameGameBean.getGame_id()), gameBean);
                            }
                        }
                    });
                }
            }

            // account_type rows are made by the accounts loop above, so this loop skips them.
            for (String areaType : areaTypes) {
                if (areaType.equals("account_type")) {
                    continue;
                }
                if (areaType.equals(accountBean.getName())) {

                    // recharge_type options are shown by gfvl rather than as a row, and the chosen
                    // option goes into selectedOptionMap.
                    if (accountBean.getName().equals("recharge_type")) {
                        final List<DataBean> dataBeanList = JSON.parseArray(accountBean.getData(), DataBean.class);

                        gfvl.setDataBean(dataBeanList);

                        // With no saved recharge type, the first option is preselected, so an
                        // empty option list would throw IndexOutOfBoundsException. A saved code
                        // selects its match and tells gfvl the index. No match leaves no
                        // recharge_type entry in selectedOptionMap.
                        if (TextUtils.isEmpty(rechargeTypeCode)) {
                            selectedOptionMap.put(accountBean.getName(), dataBeanList.get(0));
                        } else {
                            for (int j = 0; j < dataBeanList.size(); j++) {
                                if (rechargeTypeCode.equals(dataBeanList.get(j).getId())) {
                                    selectedOptionMap.put(accountBean.getName(), dataBeanList.get(j));
                                    gfvl.changeRechargeType(j, dataBeanList.size());
                                    break;
                                }
                            }
                        }
                        // Later taps in gfvl replace the selection and hide the soft keyboard.
                        gfvl.setDataBeanInterface(dataBean -> {
                            selectedOptionMap.put(accountBean.getName(), dataBean);
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                        });
                    } else {
                        // The other area names become plain rows in llAreaType.
                        gameDetailView = new GameDetailView(RechargeGameDetailActivity.this);
                        llAreaType.addView(gameDetailView.setup());
                        gameDetailView.loadAccount(accountBean);
                        gameDetailViewMap.put(gameDetailView.getName(), gameDetailView);
                    }
                }
            }
        }

        // Collected in field order, so a game with both ajax fields keeps area_id at index 0 and
        // server_id at index 1.
        fieldBeanList = new ArrayList<>();
        if (rechargeGameGameBean != null) {
            tv_info.setVisibility(GONE);
            tv_xx.setVisibility(GONE);
            // Ajax fields fetch their options from the server when tapped; other fields become
            // account or area rows, and the one named num is kept in field.
            for (FieldBean field : rechargeGameGameBean.getFields()) {
                if (field.getType().equals("ajax")) {
                    // Tapping the role row runs loadRole, which checks the account and area before
                    // asking for roles.
                    if (field.getName().equals("role_id")) {
                        fieldBean = field;
                        isRole = true;
                        gameDetailView = new GameDetailView(RechargeGameDetailActivity.this);
                        llAreaType.addView(gameDetailView.setup());
                        gameDetailView.setId(id);
                        gameDetailView.setRechargeType(type);
                        gameDetailView.loadField(fieldBean);
                        gameDetailViewMap.put(gameDetailView.getName(), gameDetailView);
                        gameDetailView.setClickInterface(() -> loadRole());
                    } else if (field.getName().equals("area_id")) {
                        fieldBeanList.add(field);
                        ajaxNum = 1;
                        isAjax = true;
                        gameDetailView = new GameDetailView(RechargeGameDetailActivity.this);
                        llAreaType.addView(gameDetailView.setup());
                        gameDetailView.setSkinBean(skinBean);
                        gameDetailView.loadField(field);
                        // Tapping the area row clears the chosen role, and the try absorbs the
                        // NullPointerException when the game has no role row. Type 6 adds the
                        // product id to the server query.
                        gameDetailView.setClickInterface(() ->
                        {
                            try {
                                gameDetailViewMap.get("role_id").setText("");
                                gameDetailViewMap.get("role_id").setValue("");
                            } catch (NullPointerException e) {
                            }
                            if (type == 6) {
                                gameDetailPresenter.getGameServer(Integer.valueOf(rechargeGameGameBean.getGame_id()), "" + productsGameBean.getCpID());
                            } else {
                                gameDetailPresenter.getGameServer(Integer.valueOf(rechargeGameGameBean.getGame_id()), "");
                            }
                        });
                        gameDetailViewMap.put(gameDetailView.getName(), gameDetailView);
                    } else if (field.getName().equals("server_id")) {
                        fieldBeanList.add(field);
                        ajaxNum = 2;
                        isAjax = true;
                        gameDetailView = new GameDetailView(RechargeGameDetailActivity.this);
                        llAreaType.addView(gameDetailView.setup());
                        gameDetailView.setSkinBean(skinBean);
                        gameDetailView.loadField(field);
                        // Same as the area row: the role is cleared and the server list is
                        // requested again.
                        gameDetailView.setClickInterface(() ->
                        {
                            try {
                                gameDetailViewMap.get("role_id").setText("");
                                gameDetailViewMap.get("role_id").setValue("");
                            } catch (NullPointerException e) {
                            }
                            if (type == 6) {
                                gameDetailPresenter.getGameServer(Integer.valueOf(rechargeGameGameBean.getGame_id()), "" + productsGameBean.getCpID());
                            } else {

                                gameDetailPresenter.getGameServer(Integer.valueOf(rechargeGameGameBean.getGame_id()), "");
                            }
                        });

                        gameDetailViewMap.put(gameDetailView.getName(), gameDetailView);
                    }

                } else {
                    // A non-ajax field named num becomes this.field; its data is read later as the
                    // face value list.
                    for (String money : moneys) {
                        if (money.equals(field.getName())) {
                            this.field = field;
                        }
                    }
                    // The field is copied into an AccountBean so the account row code can load it;
                    // only the name matching one of accounts, other than account_type, gets a row.
                    for (String account : accounts) {
                        AccountBean accountBean = new AccountBean();
                        accountBean.setName(field.getName());
                        accountBean.setType(field.getType());
                        accountBean.setText(field.getText());
                        accountBean.setData(field.getData());
                        if (!account.equals(accountBean.getName())) {
                            continue;
                        }
                        if (account.equals("account_type")) {
                            continue;
                        }
                        gameDetailView = new GameDetailView(RechargeGameDetailActivity.this);
                        llPlayersAccount.addView(gameDetailView.setup());
                        gameDetailView.loadAccount(accountBean);
                        gameDetailViewMap.put(gameDetailView.getName(), gameDetailView);
                        gameDetailView.setTxtOnChangeEvent(tvNext);
                    }

                    // Unlike the template loop, account_type is not skipped here, so an
                    // account_type field gets a plain row in llAreaType.
                    for (String areaType : areaTypes) {
                        if (areaType.equals("account_type")) {

                        }
                        if (areaType.equals(field.getName())) {

                            if (field.getName().equals("recharge_type")) {
                                final List<DataBean> dataBeanList = JSON.parseArray(field.getData(), DataBean.class);

                                gfvl.setDataBean(dataBeanList);


                                if (TextUtils.isEmpty(rechargeTypeCode)) {
                                    selectedOptionMap.put(field.getName(), dataBeanList.get(0));
                                } else {
                                    // This loop has no break, so when several options share the
                                    // saved id the last one is selected.
                                    for (int j = 0; j < dataBeanList.size(); j++) {
                                        if (rechargeTypeCode.equals(dataBeanList.get(j).getId())) {
                                            selectedOptionMap.put(field.getName(), dataBeanList.get(j));
                                            gfvl.changeRechargeType(j, dataBeanList.size());
                                        }
                                    }
                                }
                                gfvl.setDataBeanInterface(dataBean -> {
                                    selectedOptionMap.put(field.getName(), dataBean);
                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                });
                            } else {
                                gameDetailView = new GameDetailView(RechargeGameDetailActivity.this);
                                llAreaType.addView(gameDetailView.setup());
                                gameDetailView.loadField(field);
                                gameDetailViewMap.put(gameDetailView.getName(), gameDetailView);

                            }

                        }
                    }
                }
                // A field named tip with type tip shows its data as info text; any other type
                // hides the info views.
                if (field.getName().equals("tip")) {
                    if (field.getType().equals("tip")) {
                        tv_info.setText(field.getData().toString());
                        tv_info.setVisibility(VISIBLE);
                        tv_xx.setVisibility(VISIBLE);
                    } else {
                        tv_info.setVisibility(GONE);
                        tv_xx.setVisibility(GONE);
                    }
                }
            }

            // Type 6 hides the face value panel and skips the face value and coupon requests,
            // because init already asked for its price.
            if (type == 6) {
                llFace.setVisibility(GONE);
            } else {
                // The type is sent as text, and both requests use the template game id.
                gameDetailPresenter.getOptimizePrice(gameBean.getGameID(), Integer.valueOf(rechargeGameGameBean.getGame_id()), productsGameBean.getCpID(), type + "", actEntry);
                gameDetailPresenter.matchCoupon(productsGameBean.getCpID(), Integer.valueOf(rechargeGameGameBean.getGame_id()), gameBean.getGameID(), actEntry);
            }

        }
    }


    /**
     * Checks that an account is entered and, when the game has an area row, that an area is
     * chosen, then asks for the roles; the server id goes along when a server row exists but is
     * not required. A failed check shows a long toast and sends nothing.
     */
    public void loadRole() {
        String user_account = null;
        if (gameDetailViewMap.containsKey("user_account")) {
            user_account = gameDetailViewMap.get("user_account").getValue();
        }
        if (TextUtils.isEmpty(user_account)) {
            Toast.makeText(RechargeGameDetailActivity.this, "请先填写账号", Toast.LENGTH_LONG).show();
            return;
        }

        String area_id = null;
        String server_id = null;
        if (gameDetailViewMap.containsKey("area_id")) {
            area_id = gameDetailViewMap.get("area_id").getValue();
            if (TextUtils.isEmpty(area_id)) {
                Toast.makeText(RechargeGameDetailActivity.this, "请选择大区", Toast.LENGTH_LONG).show();
                return;
            }
        }
        if (gameDetailViewMap.containsKey("server_id")) {
            server_id = gameDetailViewMap.get("server_id").getValue();
        }
        gameDetailPresenter.getGameRole(Integer.valueOf(rechargeGameGameBean.getGame_id()), area_id, server_id, user_account);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the history list on any touch that starts outside it, then passes the event on so
        // the touched view still gets it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            if (!ClickOutSideUtil.isTouchPointInView(llHistory, x, y)) {
                if (llHistory.getVisibility() == VISIBLE) {
                    llHistory.setVisibility(GONE);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The three recharge buttons share one path: build and check the order, then, when logged in,
     * run the promotion gift check for actEntry "3" or ask for the price with payment for any
     * other entry. A guest goes to login with GAME_RECHARGE, and payment resumes in
     * onActivityResult.
     */
    @OnClick({R.id.iv_menu, R.id.ll_origina_recharge, R.id.ll_reward_recharge, R.id.tv_next, R.id.iv_menu_left, R.id.tv_clear, R.id.rl_ad_recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
               // The help page opens only for a logged-in user; otherwise login opens with 1018
               // and onActivityResult opens the page afterwards.
               if(isLogin)
               {
                   UIHelper.startWeb(this, "https://act2.vendor.example//appHelper/index.html?AppVersion=4", null);
               }else
               {
                   UIHelper.startLoginRegister(RechargeGameDetailActivity.this, 1018);
               }
                break;
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.rl_ad_recharge:
                adClick();
                break;
            case R.id.ll_origina_recharge://常规充值
            case R.id.ll_reward_recharge://奖励充值
            case R.id.tv_next:
                if (checkInputAndGenerGameDetail()) {
                    if (isLogin) {
                        // actEntry "2" pays the face value from the Intent, whatever the grid
                        // selected.
                        if ("2".equals(actEntry)) {
                            originalPrice = specialfaceValue;
                        }
                        progressWheel.setVisibility(VISIBLE);
                        if ("3".equals(actEntry))
                        {
                            // Cleared so getGameInfoBean carries no tactics id from an earlier
                            // check while the new one runs.
                            promotionGiftCheckBean = null;
                            gameDetailPresenter.promotionGiftCheck(RechargeGameDetailActivity.this,
                                    productsGameBean.getCpID(), Integer.valueOf(rechargeGameGameBean.getGame_id()), null,
                                    userAccount, Integer.valueOf(originalPrice), 1);
                        } else {
                            // needLogin and isLogin both true make the four-argument loadPayMoney
                            // open the wallet pay screen after the price returns.
                            getPayMoney(Integer.valueOf(originalPrice), true, true);
                        }

                    } else {
                        UIHelper.startLoginRegister(this, GAME_RECHARGE);
                    }
                }
                break;
            case R.id.tv_clear:
                // Deletes the saved account history and hides the list.
                DBHelper.delete(this);
                llHistory.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the account check hint. recentTimes "0" with a code fill hides it and with typed input
     * shows a grey reminder to check the account; any other value shows a red first-recharge
     * warning. textPromt exists only when a user_account row was made.
     */
    @Override
    public void loadStatus(String returnCode, String recentTimes) {
        if ("0".equals(recentTimes)) {
            if (isChange) {
                textPromt.setVisibility(GONE);
            } else {
                textPromt.setVisibility(VISIBLE);
                textPromt.setTextColor(getResources().getColor(R.color.default_gray_m));
                textPromt.setText("请仔细核对充值账号确保正确");
            }

        } else {
            textPromt.setVisibility(VISIBLE);
            textPromt.setTextColor(getResources().getColor(R.color.text_red));
            textPromt.setText("首次充值,请仔细核对充值账号");
        }
    }

    /**
     * Loads the tactics page into wv only when a URL is present.
     */
    @Override
    public void getPromotionUrl(PromotionBean promotionBean) {
        if (promotionBean != null && !TextUtils.isEmpty(promotionBean.getTacticsUrl())) {
            webViewWin = new WebViewWin(RechargeGameDetailActivity.this, wv);
            wv.loadUrl(promotionBean.getTacticsUrl());
        }
    }

    /**
     * Handles the gift check started by the submit path. Without a gift, payment continues through
     * getPayMoney. With a gift that passed, the wallet pay screen opens with the gift's main price
     * and zero discounts. With a gift that did not pass, a dialog shows the server message, and
     * its confirm button continues to the normal price.
     */
    @Override
    public void promotionGiftCheck(PromotionGiftCheckBean promotionGiftCheckBean) {
        // Stored so getGameInfoBean can send its tactics id.
        this.promotionGiftCheckBean = promotionGiftCheckBean;
        if ("1".equals(promotionGiftCheckBean.getHasGift())) {
            if (!"1".equals(promotionGiftCheckBean.getIfPassed())) {
                progressWheel.setVisibility(GONE);
                PromptDialog.Builder builder = new PromptDialog.Builder(RechargeGameDetailActivity.this);
                builder.setMessage(promotionGiftCheckBean.getReturnMsg())
                        .setTitle("提示")
                        .setPositive("取消",
                                (dialog, witch) -> dialog.dismiss()).setNegative("确定",
                        (dialog, witch) ->
                        {
                            progressWheel.setVisibility(VISIBLE);
                            getPayMoney(Integer.valueOf(originalPrice), true, true);
                            dialog.dismiss();
                        })
                        .create().show();
            } else {
                progressWheel.setVisibility(GONE);
                PayInfo payInfo = new PayInfo();
                payInfo.setUserPrice(promotionGiftCheckBean.getMainPrice());
                payInfo.setActivityPrice(0.0);
                payInfo.setSaveMoney(0.0);
                payInfo.setPointValue(0);
                payInfo.setCardPrice(0.0);
                UIHelper.startWalletPay(this, gameDetail, orderName, type, userAccount,
                        gameBean.getImgurl(), String.valueOf(gameBean.getGameID()),
                        Integer.valueOf(rechargeGameGameBean.getGame_id()), actEntry, payInfo,
                        promotionGiftCheckBean);
            }
        } else {
            progressWheel.setVisibility(VISIBLE);
            getPayMoney(Integer.valueOf(originalPrice), true, true);
        }
    }

    /**
     * Hides the spinner and shows the server message; the order is not sent.
     */
    @Override
    public void promotionGiftCheckFailed(BaseResponseResult responseResult) {
        progressWheel.setVisibility(GONE);
        Toast.makeText(RechargeGameDetailActivity.this, responseResult.getRetMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds gameDetail and its snapshot text from every row and selected option, then validates;
     * the first missing value shows a toast and returns false. The JSON is filled before
     * validation, so a failed check still leaves a partial gameDetail. userAccount is updated
     * here, and originalPrice too when a row named recharge_amout exists.
     */
    private boolean checkInputAndGenerGameDetail() {
        if (rechargeGameGameBean == null) {
            Toast.makeText(RechargeGameDetailActivity.this, "请选择游戏", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            String areaName = "";
            String serverName = "";
            String roleName = "";
            String rechargeCnt = "";
            String accountTypeName = "";
            String rechargeTypeName = "";
            gameDetail = new JSONObject();
            // Snapshot keys come from each row's getSnapshotKey, so rows sharing a key keep only
            // the later value, and HashMap order decides the order of the joined text.
            Map<String, String> snapshotMap = new HashMap<>();        //快照中文
            Iterator<Map.Entry<String, GameDetailView>> iterator = gameDetailViewMap.entrySet().iterator();
            Iterator<Map.Entry<String, DataBean>> iterator2 = selectedOptionMap.entrySet().iterator();
            Map.Entry<String, GameDetailView> entry;
            Map.Entry<String, DataBean> entry2;
            String key = "";
            String value = "";
            String value2;
            gameDetail.put("product_id", productsGameBean.getCpID());
            gameDetail.put("game_id", rechargeGameGameBean.getGame_id());
            //账号、服务器等
            while (iterator.hasNext()) {
                entry = iterator.next();
                key = entry.getKey().toString();
                value = gameDetailViewMap.get(key).getValue();
                Logger.e(key + "-----" + value);
                String snapshotKey = gameDetailViewMap.get(key).getSnapshotKey();
                String snapshotValue = gameDetailViewMap.get(key).getSnapshotValue();
                // The row value is the id-like value sent to the server; the snapshot keeps the
                // display text separately.
                if (key.equals("user_account")) {
                    userAccount = value;
                }
                if (key.equals("recharge_amout")) {              //充值数量
                    originalPrice = value;
                }
                snapshotMap.put(snapshotKey, snapshotValue);
                gameDetail.put(key, value);

                // A num row sends its amount as recharge_amout and num as amount divided by
                // parvalue; with parvalue 1, an amount of 50 gives num 50. Integer.valueOf throws
                // if the row holds non-numeric text.
                if (key.equals("num")) {
                    gameDetail.put("recharge_amout", value);
                    gameDetail.put("num", Integer.valueOf(value) / parvalue);
                }
            }
            // The game account is required only when the template has that row.
            if (gameDetailViewMap.containsKey("game_account")) {
                gameAccount = gameDetailViewMap.get("game_account").getValue();
                if (TextUtils.isEmpty(gameAccount)) {
                    Toast.makeText(RechargeGameDetailActivity.this, "请输入游戏账号", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            //游戏名称
            snapshotMap.put("充值游戏", orderName);
            // Type 6 has no face value grid, so the original price fills the quantity in the
            // snapshot and the order.
            if (type == 6) {
                snapshotMap.put("充值数量", originalPrice + "元");
                gameDetail.put("recharge_amout", originalPrice);
            }
            gameDetail.put("充值游戏", orderName);
            // selectedOptionMap holds the selected DataBean for recharge_type and num. Their ids
            // go into gameDetail, and their display values go into the snapshot.
            while (iterator2.hasNext()) {
                entry2 = iterator2.next();
                String key2 = entry2.getKey().toString(); //面额等
                value2 = selectedOptionMap.get(key2).getId();
                // dataBeanList is set only by loadOPtimizePriceList. While it is not loaded, no
                // recharge count is looked up here.
                for (int i = 0; dataBeanList != null && i < dataBeanList.size(); i++) {
                    if (value2.equals(dataBeanList.get(i).getId())) {
                        rechargeCnt = dataBeanList.get(i).getValue();
                    }
                }
                //账号类型等
                value = selectedOptionMap.get(key2).getValue();
                // Display label for the snapshot; keys not listed keep their field name.
                String snapshotKey = key2;
                switch (key2) {
                    case "user_account":
                        snapshotKey = "游戏账号 ";
                        break;
                    case "game_account":
                        snapshotKey = "游戏账号 ";
                        break;
                    case "account_type":
                        snapshotKey = "账号类型 ";
                        break;
                    case "recharge_type":
                        snapshotKey = "充值类型 ";
                        break;
                    case "area_id":
                        snapshotKey = "游戏大区 ";
                        break;
                    case "server_id":
                        snapshotKey = "服务器 ";
                        break;
                    case "role_id":
                        snapshotKey = "游戏角色 ";
                        break;
                    case "num":
                        snapshotKey = "充值数量 ";
                        break;
                    case "game_id":
                        snapshotKey = "充值游戏 ";
                        break;
                    default:
                        break;
                }
                if (key2.equals("user_account")) {
                    userAccount = value2;
                }
                if (key2.equals("recharge_amout")) {              //充值数量
                    originalPrice = value2;
                }
                snapshotMap.put(snapshotKey, value);
                gameDetail.put(key2, value2);

                // For actEntry "2" the face value from the Intent replaces the selected option id.
                // Example: Intent face value 100, selected id 50 and parvalue 1 give
                // recharge_amout 100 and num 100.
                if (key2.equals("num")) {
                    if ("2".equals(actEntry)) {
                        value2 = specialfaceValue;
                    }
                    gameDetail.put("recharge_amout", value2);
                    gameDetail.put("num", Integer.valueOf(value2) / parvalue);
                }
            }

            //拧在一起snapshot
            String key1;
            String value1;

            // Each entry is written as a bar, the key, a full-width colon and the value. Example:
            // two entries give |k1：v1|k2：v2 before the first bar is removed.
            Iterator<Map.Entry<String, String>> iterator1 = snapshotMap.entrySet().iterator();
            StringBuffer snapshotInfo = new StringBuffer();
            Map.Entry<String, String> entry1;
            while (iterator1.hasNext()) {
                entry1 = iterator1.next();
                key1 = entry1.getKey().toString();
                value1= snapshotMap.get(key1);
                snapshotInfo.append("|");
                snapshotInfo.append(key1);
                snapshotInfo.append("：");
                snapshotInfo.append(snapshotMap.get(key1));
                // Labels matching these cases are copied into the separate name fields of the
                // order.
                switch(key1){
                    case "区服":areaName = value1; break;
                    case "服务器   ":serverName =value1;break;
                    case "游戏角色 ":roleName = value1;break;
                    case "充值数量 ":rechargeCnt = value1;break;
                    case "账号类型 ":accountTypeName = value1;break;
                    case "充值类型 ":rechargeTypeName = value1;break;
                }
            }
            // snapshotMap always holds the game entry added above, so there is a leading bar to
            // remove.
            snapshotInfo.deleteCharAt(0);
            gameDetail.put("snapshot", snapshotInfo.toString());
            gameDetail.put("areaName",areaName);
            gameDetail.put("serverName",serverName);
            gameDetail.put("roleName",roleName);
            // Without a matched count, rechargeCnt falls back to the pay price plus the unit, and
            // faceValueText to the face value plus the unit.
            gameDetail.put("rechargeCnt",TextUtils.isEmpty(rechargeCnt)?userPrice+"元":rechargeCnt);
            gameDetail.put("accountTypeName",accountTypeName);
            gameDetail.put("rechargeTypeName",rechargeTypeName);
            gameDetail.put("faceValueText",TextUtils.isEmpty(faceValueText)?originalPrice+"元":faceValueText);


            if (TextUtils.isEmpty(userAccount)) {
                Toast.makeText(RechargeGameDetailActivity.this, "充值账号尚未填写，请完善", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                // For catalog type "10", accounts shorter than 16 characters for ZSY or 19 for ZSH
                // are rejected; longer input is already stopped by the row filters set in
                // uiDisplay.
                if ("10".equals(gameBean.getCatalogtype())) {
                    if ("ZSY".equals(gameBean.getOperator())) {
                        if (userAccount.length() < 16) {
                            Toast.makeText(RechargeGameDetailActivity.this, "请输入正确的加油卡号", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } else if ("ZSH".equals(gameBean.getOperator())) {
                        if (userAccount.length() < 19) {
                            Toast.makeText(RechargeGameDetailActivity.this, "请输入正确的加油卡号", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    }
                }
                // The role is checked by its display value, so a role id without a name still
                // fails.
                if (isRole) {
                    if (!gameDetailViewMap.containsKey("role_id")) {
                        Toast.makeText(RechargeGameDetailActivity.this, "角色尚未填写，请完善", Toast.LENGTH_SHORT).show();
                        return false;
                    } else {
                        value = gameDetailViewMap.get("role_id").getSnapshotValue();
                        if (TextUtils.isEmpty(value)) {
                            Toast.makeText(RechargeGameDetailActivity.this, "角色尚未填写，请完善", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    }
                }
                if (gameDetailViewMap.containsKey("area_id")) {
                    value = gameDetailViewMap.get("area_id").getSnapshotValue();
                    if (TextUtils.isEmpty(value)) {
                        Toast.makeText(RechargeGameDetailActivity.this, "游戏大区尚未填写，请完善", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
                if (gameDetailViewMap.containsKey("server_id")) {
                    value = gameDetailViewMap.get("server_id").getSnapshotValue();
                    if (TextUtils.isEmpty(value)) {
                        Toast.makeText(RechargeGameDetailActivity.this, "服务器尚未填写，请完善", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
                // The face value comes from the grid, a picker, the Intent or a recharge_amout
                // row; without one the order cannot be priced.
                if (TextUtils.isEmpty(originalPrice)) {
                    Toast.makeText(RechargeGameDetailActivity.this, "请选择面值", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            return true;
        }

    }

    /**
     * Shows one of three layouts: an ad banner with the ad recharge button, a reward recharge
     * button with its tip, or the plain recharge panel. While a download is running for a
     * different game, the answer is dropped and adInfoBean cleared. An answer with both an ad id
     * and a reward id takes the banner branch.
     */
    @Override
    public void getGameAdInfo(GameAdInfoBean bean) {
        Logger.e("adInfoBean==>" + JSON.toJSONString(bean));
       if(DownloadUtil.getDownloadStatus()== DownloadUtil.DownloadStatusEnum.LOADING)
       {
           if (!AdLayout.isCurrentGame(getGameInfoBean())) {
               adInfoBean = null;
               return;
           }
       }
        adInfoBean = bean;
        if (bean != null && bean.getAdJS() != null && !bean.getAdJS().equals("")) {
            // The decoded ad script is saved under JSONKEY and removed in onDestroy.
            SpUtil.setParam(this, "JSONKEY", StringUtil.getURLDecoderString(bean.getAdJS()));
        }
        if (bean != null && bean.getAdID() != null)                               //广告
        {
            adl.setVisibility(VISIBLE);
            llRechargePanel.setVisibility(VISIBLE);
            rlAdRecharge.setVisibility(VISIBLE);
            llRewardRecharge.setVisibility(GONE);
            adl.setImage(bean.getAdShowImg());
            adl.setProgress(-1);
            llRewardTip.setVisibility(GONE);
        } else if (bean != null && bean.getAdRewardID() != null)
        {
            adl.setVisibility(GONE);                                //不显示广告
            llRechargePanel.setVisibility(VISIBLE);
            rlAdRecharge.setVisibility(GONE);
            llRewardRecharge.setVisibility(VISIBLE);
            llRewardTip.setVisibility(View.VISIBLE);
            tvRewardTip.setText(bean.getTips());
        } else {
            adl.setVisibility(GONE);
            llAdPanel.setVisibility(GONE);
            llRechargePanel.setVisibility(VISIBLE);
            llRewardTip.setVisibility(GONE);
            return;
        }
        // With needLogin true and isLogin false, the four-argument loadPayMoney refreshes the
        // shown price with the new ad ids and opens no payment.
        getPayMoney(null, true, false);
    }

    @Override
    public void getGameAdInfoFailed(BaseResponseResult result) {
        // Only return code "200002" hides the ad views; other failures leave the layout as it was.
        if("200002".equals(result.getRetcode()))
        {
            adl.setVisibility(GONE);
            llAdPanel.setVisibility(GONE);
            llRechargePanel.setVisibility(VISIBLE);
            llRewardTip.setVisibility(GONE);
        }
     }

    //广告点击统计
    @Override
    public void uploadCurrentAdShowStatus(BaseResponseResult result, boolean isclick) {
        progressWheel.setVisibility(GONE);
        if (!isclick) {
            refreshAd();
        }
        else {
            //未登录
            if (!isLogin) {
                UIHelper.startLoginRegister(this);
            }
            if(adInfoBean.getAdMaterial() != null)
            {
                switch (adInfoBean.getAdType()) {
                    case "1":
                        String errMsg = adl.downFile(this,adInfoBean.getAdMaterial(), getGameInfoBean());
                        if(errMsg != null && !errMsg.equals("")) {
                            Toast.makeText(RechargeGameDetailActivity.this, errMsg, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "2":   // 直接跳转到地址
                        UIHelper.startWeb(this, adUrlPingGame(adInfoBean.getAdMaterial()), "");
                        break;
                }
            }
        }
    }

    /**
     * Appends catalog, product and game ids as query parameters, joining with & when the URL
     * already has a question mark and with a question mark otherwise. Example: page?x=1 with ids
     * 5, 7 and 9 becomes page?x=1&catalogID=5&productID=7&gameID=9.
     */
    public String adUrlPingGame(String url) {
        final String param = "catalogID=%d&productID=%d&gameID=%d";
        final String res = String.format(param, gameBean.getGameID(), productsGameBean.getCpID(),
                Integer.valueOf(rechargeGameGameBean.getGame_id()));
        if(url.contains("?"))
        {
            return url +"&" + res;
        } else {
            return url +"?" + res;
        }
    }
    /**
     * Hides the spinner and shows the server message.
     */
    @Override
    public void uploadCurrentAdShowStatusFailed(ResponseResult responseResult) {
        progressWheel.setVisibility(GONE);
        Toast.makeText(this, responseResult.getRetMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Fills the form from the account's last order. The recharge type code is stored before
     * uiDisplay so the rebuilt rows preselect it; the other values are written afterwards because
     * uiDisplay recreates the rows. Each lookup expects the template to have produced that row.
     * For type 6 the role name goes into the editable text, otherwise into the display text.
     */
    @Override
    public void loadLastRechargeAccount(LastRechargeInfoBean lastRechargeInfoBean) {
        if (!(TextUtils.isEmpty(lastRechargeInfoBean.getRechargeTypeCode()))) {
            rechargeTypeCode = lastRechargeInfoBean.getRechargeTypeCode();
        }
        this.lastRechargeInfoBean = lastRechargeInfoBean;
        uiDisplay();

        if (!(TextUtils.isEmpty(lastRechargeInfoBean.getUserAccount()))) {
            // Set before the write so loadStatus treats the account as filled by code.
            isChange = true;
            gameDetailViewMap.get("user_account").setEtValue(lastRechargeInfoBean.getUserAccount());
        }
        if (!(TextUtils.isEmpty(lastRechargeInfoBean.getGameAccount()))) {
            gameDetailViewMap.get("game_account").setText(lastRechargeInfoBean.getGameAccount());
        }
        if (!(TextUtils.isEmpty(lastRechargeInfoBean.getAccountTypeCode()))) {
            gameDetailViewMap.get("account_type").setValue(lastRechargeInfoBean.getAccountTypeCode());
        }
        if (!(TextUtils.isEmpty(lastRechargeInfoBean.getAccountTypeName()))) {
            gameDetailViewMap.get("account_type").setText(lastRechargeInfoBean.getAccountTypeName());
        }
        if (!(TextUtils.isEmpty(lastRechargeInfoBean.getRechargeTypeName()))) {

        }
        if (!(TextUtils.isEmpty(lastRechargeInfoBean.getAreaID()))) {
            gameDetailViewMap.get("area_id").setValue(lastRechargeInfoBean.getAreaID());
        }
        if (!(TextUtils.isEmpty(lastRechargeInfoBean.getAreaName()))) {
            gameDetailViewMap.get("area_id").setText(lastRechargeInfoBean.getAreaName());
        }
        if (!(TextUtils.isEmpty(lastRechargeInfoBean.getServerID()))) {
            gameDetailViewMap.get("server_id").setValue(lastRechargeInfoBean.getServerID());
        }
        if (!(TextUtils.isEmpty(lastRechargeInfoBean.getServerName()))) {
            gameDetailViewMap.get("server_id").setText(lastRechargeInfoBean.getServerName());
        }
        if (!(TextUtils.isEmpty(lastRechargeInfoBean.getRoleID()))) {
            gameDetailViewMap.get("role_id").setValue(lastRechargeInfoBean.getRoleID());
        }
        if (type == 6) {
            if (!(TextUtils.isEmpty(lastRechargeInfoBean.getRoleName()))) {
                gameDetailViewMap.get("role_id").setEtValue(lastRechargeInfoBean.getRoleName());
            }
        } else {
            if (!(TextUtils.isEmpty(lastRechargeInfoBean.getRoleName()))) {
                gameDetailViewMap.get("role_id").setText(lastRechargeInfoBean.getRoleName());
            }
        }
        if (lastRechargeInfoBean.getOrderAmount() != 0) {

        }


    }

    /**
     * Handles a price answer. With needLogin false it only updates the grid: for a fixed face
     * value it adds opb with the new prices at position 0, and for a custom face value it shows
     * the priced custom cell. With needLogin and isLogin both true it opens the wallet pay screen
     * and records a Recharge statistics event. Every call then writes the pay and crossed-out
     * prices.
     */
    @Override
    public void loadPayMoney(PayMoneyBean payMoneyBean, boolean needLogin, boolean isLogin, String faceValue) {
        this.progressWheel.setVisibility(GONE);
        // An activity price of 0 means no activity price, so the user price is paid.
        if (payMoneyBean.getActivityPrice() == 0) {
            userPrice = String.valueOf(payMoneyBean.getUserPrice());
        } else {
            userPrice = String.valueOf(payMoneyBean.getActivityPrice());
        }
        cardPrice = String.valueOf(payMoneyBean.getCardPrice());
        pointValue = String.valueOf(payMoneyBean.getPointValue());
        // The activity price is passed to the pay screen separately from userPrice, which may
        // already hold it.
        double save_activityPrice = payMoneyBean.getActivityPrice();
        if (!needLogin) {
            if ("2".equals(actEntry) || !TextUtils.isEmpty(webFaceValue)) {
                // When no grid item matched the fixed face value, one is created here, labelled
                // with the face value plus the unit unless the server sends its own text.
                if (opb == null) {
                    opb = new OPtimizePriceBean();
                    opb.setFaceValueText(originalPrice + "元");

                    if (payMoneyBean.getFaceValueText() != null) {
                        opb.setFaceValueText(payMoneyBean.getFaceValueText());
                    }
                }
                opb.setSaveMoney(payMoneyBean.getSaveMoney());
                opb.setUserPrice(payMoneyBean.getUserPrice());
                opb.setCouponUserPrice(payMoneyBean.getCouponUserPrice());
                opb.setCouponSaveMoney(payMoneyBean.getCouponSaveMoney());
                opb.setCouponFaceValue(payMoneyBean.getCouponFaceValue());
                opb.setPriceText(payMoneyBean.getPriceText());
                opb.setActivityPrice(payMoneyBean.getActivityPrice());
                oPtimizeList.add(opb);
                gfvAdapter.resetItems(oPtimizeList);
                gfvAdapter.setPosition(0);
                gfvAdapter.notifyDataSetChanged();
                // The extra unit text is shown only when StringUtil.initStarText returns non-null
                // for the unit price and value.
                if (StringUtil.initStarText(payMoneyBean.getCsdUnitPrice() + "", payMoneyBean.getCsdUnitValue() + "") != null) {
                    mTvGameXz.setVisibility(VISIBLE);
                    mTvGameXz.setText(StringUtil.initStarText(payMoneyBean.getCsdUnitPrice() + "", payMoneyBean.getCsdUnitValue() + ""));
                }
            } else {
                if (selectOtherFace) {
                    OPtimizePriceBean op = new OPtimizePriceBean();
                    op.setFaceValueText(originalPrice + "元");
                    op.setSaveMoney(payMoneyBean.getSaveMoney());
                    op.setUserPrice(payMoneyBean.getUserPrice());
                    op.setActivityPrice(payMoneyBean.getActivityPrice());
                    op.setCouponUserPrice(payMoneyBean.getCouponUserPrice());
                    op.setCouponSaveMoney(payMoneyBean.getCouponSaveMoney());
                    op.setCouponFaceValue(payMoneyBean.getCouponFaceValue());
                    gfvAdapter.setOPtimize(op);
                    gfvAdapter.notifyDataSetChanged();
                    if (StringUtil.initStarText(payMoneyBean.getCsdUnitPrice() + "", payMoneyBean.getCsdUnitValue() + "") != null) {
                        mTvGameXz.setVisibility(VISIBLE);
                        mTvGameXz.setText(StringUtil.initStarText(payMoneyBean.getCsdUnitPrice() + "", payMoneyBean.getCsdUnitValue() + ""));
                    } else {
                        mTvGameXz.setVisibility(GONE);
                    }
                }
            }
            cardPrice = String.valueOf(payMoneyBean.getCardPrice());
            pointValue = String.valueOf(payMoneyBean.getPointValue());
            saveMoney = payMoneyBean.getSaveMoney();
        } else {
            if (isLogin) {
                // For actEntry "2" an activity price of 0 shows a notice that the sale price no
                // longer applies; confirming switches actEntry to "3" and opens payment at the
                // normal price.
                if ("2".equals(actEntry)) {
                    if (payMoneyBean.getActivityPrice() == 0) {
                        PromptDialog.Builder builder = new PromptDialog.Builder(RechargeGameDetailActivity.this);
                        builder.setMessage("你已参与本次抢购或此商品已抢光，继续购买将无法享受疯抢特价")
                                .setTitle("提示")
                                .setPositive("取消",
                                        (dialog, witch) -> dialog.dismiss()).setNegative("确定",
                                (dialog, witch) -> {
                                    actEntry = "3";
                                    UIHelper.startWalletPay(this, gameDetail, orderName, userPrice,
                                            cardPrice, pointValue, type, userAccount, String.valueOf(payMoneyBean.getUserPrice()),
                                            gameBean.getImgurl(), String.valueOf(gameBean.getGameID()),
                                            Integer.valueOf(rechargeGameGameBean.getGame_id()), saveMoney, save_activityPrice, actEntry,
                                            payMoneyBean.getCsdUnitValue(), payMoneyBean.getCsdUnitPrice(), payMoneyBean.getCsdUnitCount());
                                    dialog.dismiss();
                                })
                                .create().show();
                    } else {
                        UIHelper.startWalletPay(this, gameDetail, orderName, userPrice,
                                cardPrice, pointValue, type, userAccount, String.valueOf(payMoneyBean.getUserPrice()),
                                gameBean.getImgurl(), String.valueOf(gameBean.getGameID()),
                                Integer.valueOf(rechargeGameGameBean.getGame_id()), saveMoney, save_activityPrice, actEntry,
                                payMoneyBean.getCsdUnitValue(), payMoneyBean.getCsdUnitPrice(), payMoneyBean.getCsdUnitCount());
                    }

                } else {
                    UIHelper.startWalletPay(this, gameDetail, orderName, userPrice,
                            cardPrice, pointValue, type, userAccount, String.valueOf(payMoneyBean.getUserPrice()),
                            gameBean.getImgurl(), String.valueOf(gameBean.getGameID()),
                            Integer.valueOf(rechargeGameGameBean.getGame_id()), saveMoney, save_activityPrice, actEntry,
                            payMoneyBean.getCsdUnitValue(), payMoneyBean.getCsdUnitPrice(), payMoneyBean.getCsdUnitCount());
                }

                // The map and the Properties carry the same three values for the Recharge event,
                // with the card price as the amount.
                HashMap<String, String> map = new HashMap<>();
                map.put("amount", cardPrice + "");
                map.put("catalogID", gameBean.getGameID() + "");
                map.put("catalogName", orderName);
                Properties prop = new Properties();
                prop.setProperty("amount", cardPrice + "");
                prop.setProperty("catalogID", gameBean.getGameID() + "");
                prop.setProperty("catalogName", orderName);
                StatisticsUtil.addEventProp(RechargeGameDetailActivity.this, "Recharge", prop, map);
            }
        }
        // The main price is the user price or, when non-zero, the activity price; the crossed-out
        // price is the face value. A face value of 0 is replaced by either the card price or the
        // faceValue argument, depending on the equals test.
        if (payMoneyBean.getActivityPrice() == 0) {
            mTvMoney.setText(StringUtil.initMoney(String.valueOf(payMoneyBean.getUserPrice())));
            mTvMoneyYj.setText("¥" + StringUtil.initMoney(String.valueOf(payMoneyBean.getFaceValue())));
            if (payMoneyBean.getFaceValue() == 0) {
                if (faceValue.equals(payMoneyBean.getCardPrice())) {
                    mTvMoneyYj.setText("¥" + StringUtil.initMoney(String.valueOf(payMoneyBean.getCardPrice())));
                } else {
                    mTvMoneyYj.setText("¥" + StringUtil.initMoney(faceValue));
                }
            }
        } else {
            mTvMoney.setText(StringUtil.initMoney(String.valueOf(payMoneyBean.getActivityPrice())));
            mTvMoneyYj.setText("¥" + StringUtil.initMoney(String.valueOf(payMoneyBean.getFaceValue())));
            if (payMoneyBean.getFaceValue() == 0) {
                if (faceValue.equals(payMoneyBean.getCardPrice())) {
                    mTvMoneyYj.setText("¥" + StringUtil.initMoney(String.valueOf(payMoneyBean.getCardPrice())));
                } else {
                    mTvMoneyYj.setText("¥" + StringUtil.initMoney(faceValue));
                }
            }
        }


        // With an ad reward price, tvOriginalPrice shows the normal price and tvAdPrice the reward
        // price; the main price shows the reward price only while the reward tip is visible, which
        // getGameAdInfo turns on for reward ads.
        if (payMoneyBean.getAdRewardPrice() != null) {
            progressWheel.setVisibility(GONE);
            double price = Double.valueOf(userPrice);
            TextViewUtils.setTextToMoney(tvOriginalPrice, price);
            tvAdPrice.setText(StringUtil.initMoney(payMoneyBean.getAdRewardPrice()));

            if (llRewardTip.getVisibility() == VISIBLE)
                mTvMoney.setText(StringUtil.initMoney(payMoneyBean.getAdRewardPrice()));
            else
                mTvMoney.setText(StringUtil.initMoney("" + price));
        }
        // A fixed-face-value item's description replaces the extra unit text set above.
        if (opb != null) {
            if (opb.getCsdDescription() != null) {
                mTvGameXz.setVisibility(VISIBLE);
                mTvGameXz.setText(opb.getCsdDescription() + "");
            }
        }
    }

    /**
     * Turns the areas into picker entries and opens the area picker; with a skin bean,
     * getGamePostList keeps only the areas its account and system types allow. Type 6 adds the
     * product id. The picker result returns in onActivityResult under area_id, and id is reset to
     * 0 after the picker opens.
     */
    @Override
    public void loadArea(List<AreaBean> areaBeanList) {
        this.areaBeanList = areaBeanList;
        roleIndex = 1;
        ArrayList<GamePostBean> gamePostBeanList = new ArrayList<>();
        for (AreaBean areaBean : areaBeanList) {
            GamePostBean gamePostBean = new GamePostBean();

            if (skinBean != null) {
                final String systemType = skinBean.getSystemType();
                final String accountType = skinBean.getAccountType();
                getGamePostList(gamePostBeanList, areaBean, gamePostBean, systemType, accountType);
            } else {
                gamePostBean.setId(areaBean.getId());
                gamePostBean.setName(areaBean.getName());
                gamePostBeanList.add(gamePostBean);
            }
        }

        if (type == 6) {
            UIHelper.startGamePost(this, productsGameBean.getCpID(), gamePostBeanList, "area_id", ajaxNum, Integer.valueOf(rechargeGameGameBean.getGame_id()), 0);
        } else {
            UIHelper.startGamePost(this, gamePostBeanList, "area_id", ajaxNum, Integer.valueOf(rechargeGameGameBean.getGame_id()), 0);
        }
        id = 0;
    }

    /**
     * Adds the area only when its id is allowed by the skin's accountType and systemType;
     * systemType "0" allows every id the account type allows. accountType "0" allows 1 and 3 for
     * system "1", 2 and 4 for "2"; "1" allows 3 and 4, narrowed to 3 or 4; "2" allows 1 and 2,
     * narrowed to 1 or 2. Example: accountType "1", systemType "2" keeps only area 4. Other
     * accountType values add nothing.
     */
    private void getGamePostList(ArrayList<GamePostBean> gamePostBeanList, AreaBean areaBean, GamePostBean gamePostBean, String systemType, String accountType) {
        switch (accountType) {
            case "0":
                switch (systemType) {
                    case "0":
                        gamePostBean.setId(areaBean.getId());
                        gamePostBean.setName(areaBean.getName());
                        gamePostBeanList.add(gamePostBean);
                        break;
                    case "1":
                        if ("3".equals(areaBean.getId())||"1".equals(areaBean.getId())) {
                            gamePostBean.setId(areaBean.getId());
                            gamePostBean.setName(areaBean.getName());
                            gamePostBeanList.add(gamePostBean);
                        }
                        break;
                    case "2":
                        if ("4".equals(areaBean.getId())||"2".equals(areaBean.getId())) {
                            gamePostBean.setId(areaBean.getId());
                            gamePostBean.setName(areaBean.getName());
                            gamePostBeanList.add(gamePostBean);
                        }
                        break;
                    default:
                        break;
                }
                break;
            case "1":
                if ("4".equals(areaBean.getId())||"3".equals(areaBean.getId())) {
                    switch (systemType) {
                        case "0":
                            gamePostBean.setId(areaBean.getId());
                            gamePostBean.setName(areaBean.getName());
                            gamePostBeanList.add(gamePostBean);
                            break;
                        case "1":
                            if ("3".equals(areaBean.getId())) {
                                gamePostBean.setId(areaBean.getId());
                                gamePostBean.setName(areaBean.getName());
                                gamePostBeanList.add(gamePostBean);
                            }
                            break;
                        case "2":
                            if ("4".equals(areaBean.getId())) {
                                gamePostBean.setId(areaBean.getId());
                                gamePostBean.setName(areaBean.getName());
                                gamePostBeanList.add(gamePostBean);
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            case "2":
                if ("1".equals(areaBean.getId())||"2".equals(areaBean.getId())) {
                    switch (systemType) {
                        case "0":
                            gamePostBean.setId(areaBean.getId());
                            gamePostBean.setName(areaBean.getName());
                            gamePostBeanList.add(gamePostBean);
                            break;
                        case "1":
                            if ("1".equals(areaBean.getId())) {
                                gamePostBean.setId(areaBean.getId());
                                gamePostBean.setName(areaBean.getName());
                                gamePostBeanList.add(gamePostBean);
                            }
                            break;
                        case "2":
                            if ("2".equals(areaBean.getId())) {
                                gamePostBean.setId(areaBean.getId());
                                gamePostBean.setName(areaBean.getName());
                                gamePostBeanList.add(gamePostBean);
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Adds a row fed with the returned servers and configured by the second ajax field, so it
     * needs both an area_id and a server_id field in fieldBeanList. Each call appends another row
     * to llAreaType and replaces the map entry of the same name.
     */
    @Override
    public void loadServer(List<AreaBean> serverBeanList) {
        roleIndex = 2;
        gameDetailView = new GameDetailView(RechargeGameDetailActivity.this);
        llAreaType.addView(gameDetailView.setup());
        gameDetailView.setId(id);
        gameDetailView.loadArea(serverBeanList);
        gameDetailView.loadField(fieldBeanList.get(1));
        gameDetailViewMap.put(gameDetailView.getName(), gameDetailView);
        gameDetailView.setClickInterface(() -> {
            ArrayList<GamePostBean> gamePostBeanList = new ArrayList<>();
            for (AreaBean areaBean : areaBeanList) {
                GamePostBean gamePostBean = new GamePostBean();
                gamePostBean.setId(areaBean.getId());
                gamePostBean.setName(areaBean.getName());
                gamePostBeanList.add(gamePostBean);
            }

        });
        if (isNext) {
            ArrayList<GamePostBean> gamePostBeanList;
            gamePostBeanList = new ArrayList<>();
            for (AreaBean areaBean : serverBeanList) {
                GamePostBean gamePostBean = new GamePostBean();
                gamePostBean.setId(areaBean.getId());
                gamePostBean.setName(areaBean.getName());
                gamePostBeanList.add(gamePostBean);
            }
            isNext = false;
        }
    }

    /**
     * Maps each role to a picker entry, value as name and id as id, and opens the picker under
     * role_id; onActivityResult writes the choice into the role row.
     */
    @Override
    public void loadRole(List<GameRole> gameRoleList) {
        ArrayList<GamePostBean> gamePostBeanArrayList = new ArrayList<>();
        for (GameRole gameRole : gameRoleList) {
            GamePostBean gamePostBean = new GamePostBean();
            gamePostBean.setName(gameRole.getValue());
            gamePostBean.setId(gameRole.getId());
            gamePostBeanArrayList.add(gamePostBean);
        }
        UIHelper.startGamePost(RechargeGameDetailActivity.this, gamePostBeanArrayList, "role_id", 1, Integer.valueOf(rechargeGameGameBean.getGame_id()), 0);
    }

    /**
     * Grid item for a fixed face value: the matching server item, or one built from a price
     * answer; its description fills mTvGameXz after each four-argument price answer.
     */
    private OPtimizePriceBean opb;

    /**
     * Receives the face value list and picks the selected value. With actEntry "2" or a web face
     * value, originalPrice is that fixed value and opb the matching item, while the grid is filled
     * by loadPayMoney. Otherwise the grid gets at most five items plus the custom cell. Without
     * history the first badge type "2" item is selected, else the first; with a last or
     * re-recharge amount, the item with that value, else the first.
     */
    @Override
    public void loadOPtimizePriceList(List<OPtimizePriceBean> oPtimizePriceBeanList) {
        // A new list on every call, so the grid never keeps items from an earlier game.
        oPtimizeList = new ArrayList<>();
        Logger.e(JSON.toJSONString(oPtimizePriceBeanList));
        // field must already hold the num field from uiDisplay or a num picker result.
        dataBeanList = JSON.parseArray(field.getData(), DataBean.class);
        if ("2".equals(actEntry)) {
            originalPrice = specialfaceValue;
            for (OPtimizePriceBean oppb : oPtimizePriceBeanList) {
                // The fixed face value must parse as an integer; the first item with an equal face
                // value becomes opb.
                if (Integer.valueOf(originalPrice) == oppb.getFaveValue()) {
                    opb = oppb;
                    webHave = true;
                    break;
                }
            }
        } else {
            if (!TextUtils.isEmpty(webFaceValue)) {
                originalPrice = webFaceValue;
                for (OPtimizePriceBean oppb : oPtimizePriceBeanList) {
                    if (Integer.valueOf(originalPrice) == oppb.getFaveValue()) {
                        opb = oppb;
                        webHave = true;
                        break;
                    }
                }
            } else {
                // Example: eight server items give five grid items plus the custom cell, six
                // positions in all.
                if (oPtimizePriceBeanList.size() > 5) {
                    for (int i = 0; i < oPtimizePriceBeanList.size(); i++) {
                        if (i < 5) {
                            oPtimizeList.add(oPtimizePriceBeanList.get(i));
                        }
                    }
                } else {
                    oPtimizeList.addAll(oPtimizePriceBeanList);
                }
                boolean isDeliveryTypeGasStation = "6".equals(actEntry);
                if (!isDeliveryTypeGasStation)
                    oPtimizeList.add(null);                //末项为自选面值入口
                gfvAdapter.resetItems(oPtimizeList);
                for (int i = 0; i < oPtimizeList.size(); i++) {
                    OPtimizePriceBean oPtimizePriceBean = oPtimizeList.get(i);
                    if (oPtimizePriceBean != null) {
                        if ("1".equals(oPtimizePriceBean.getDefaultSelect())) {
                            gfvAdapter.setPosition(i);
                            if (oPtimizeList.get(i).getCsdDescription() != null) {
                                mTvGameXz.setText(oPtimizeList.get(i).getCsdDescription());
                                mTvGameXz.setVisibility(VISIBLE);
                            } else {
                                mTvGameXz.setVisibility(GONE);
                            }
                        }
                        if (lastRechargeInfoBean != null) {
                            final int orderAmount = lastRechargeInfoBean.getOrderAmount();
                            if (orderAmount != 0) {
                                // Example: face values 10, 30, 50 and 100 with a last order of 50
                                // set position 0 for 10 and 30, then position 2 for 50 and stop,
                                // so originalPrice becomes "50".
                                if (oPtimizePriceBean.getFaveValue() == orderAmount) {
                                    originalPrice = orderAmount + "";
                                    faceValueText = oPtimizeList.get(i).getFaceValueText();
                                    gfvAdapter.setPosition(i);
                                    if (oPtimizeList.get(i).getCsdDescription() != null) {
                                        mTvGameXz.setVisibility(VISIBLE);
                                        mTvGameXz.setText(oPtimizeList.get(i).getCsdDescription());
                                    }
                                    break;
                                } else {
                                    originalPrice = oPtimizeList.get(0).getFaveValue() + "";
                                    faceValueText = oPtimizeList.get(0).getFaceValueText();
                                    gfvAdapter.setPosition(0);
                                    if (oPtimizeList.get(0).getCsdDescription() != null) {
                                        mTvGameXz.setVisibility(VISIBLE);
                                        mTvGameXz.setText(oPtimizeList.get(0).getCsdDescription());
                                    }
                                }
                            } else {
                                originalPrice = oPtimizeList.get(0).getFaveValue() + "";
                                faceValueText = oPtimizeList.get(0).getFaceValueText();
                                gfvAdapter.setPosition(0);
                            }
                        } else if (reRechargeInfoBean != null) {
                            final int orderAmount = reRechargeInfoBean.getOrderAmount();
                            if (orderAmount != 0) {
                                if (oPtimizePriceBean.getFaveValue() == orderAmount) {
                                    originalPrice = orderAmount + "";
                                    faceValueText = oPtimizeList.get(i).getFaceValueText();
                                    gfvAdapter.setPosition(i);
                                    if (oPtimizeList.get(i).getCsdDescription() != null) {
                                        mTvGameXz.setText(oPtimizeList.get(i).getCsdDescription());
                                        mTvGameXz.setVisibility(VISIBLE);
                                    } else {
                                        mTvGameXz.setVisibility(GONE);
                                    }
                                    break;
                                } else {
                                    originalPrice = oPtimizeList.get(0).getFaveValue() + "";
                                    faceValueText = oPtimizeList.get(0).getFaceValueText();
                                    gfvAdapter.setPosition(0);
                                }
                            } else {
                                originalPrice = oPtimizeList.get(0).getFaveValue() + "";
                                faceValueText = oPtimizeList.get(0).getFaceValueText();
                                gfvAdapter.setPosition(0);
                            }
                        } else {
                            gfvAdapter.setPosition(0);
                            if (oPtimizeList.get(0).getCsdDescription() != null) {
                                mTvGameXz.setVisibility(VISIBLE);
                                mTvGameXz.setText(oPtimizeList.get(0).getCsdDescription() + "");
                            }
                            originalPrice = oPtimizeList.get(0).getFaveValue() + "";
                            faceValueText = oPtimizeList.get(0).getFaceValueText();
                            if ("2".equals(oPtimizePriceBean.getBadgeType())) {
                                gfvAdapter.setPosition(i);
                                originalPrice = oPtimizeList.get(i).getFaveValue() + "";
                                break;
                            }
                        }
                    }
                }
                gfvAdapter.notifyDataSetChanged();
                // The last position opens the face value picker with every DataBean and
                // REPUEST_CODE. Any other position selects that item, clears the custom cell,
                // updates the num selection and refreshes the shown price.
                gfvAdapter.setOnItemClickListener((parent, view, position, id) -> {
                    if (position == oPtimizeList.size() - 1) {
                        UIHelper.startSelectFaceValue(RechargeGameDetailActivity.this, (ArrayList) dataBeanList, REPUEST_CODE);
                    } else {
                        selectOtherFace = false;
                        originalPrice = oPtimizeList.get(position).getFaveValue() + "";
                        faceValueText = oPtimizeList.get(position).getFaceValueText();
                        if (oPtimizeList.get(position).getCsdDescription() != null) {
                            mTvGameXz.setVisibility(VISIBLE);
                            mTvGameXz.setText(oPtimizeList.get(position).getCsdDescription() + "");
                        } else {
                            mTvGameXz.setVisibility(GONE);
                        }
                        gfvAdapter.setPosition(position);
                        gfvAdapter.setOPtimize(null);
                        gfvAdapter.notifyDataSetChanged();
                        //重置充值面额
                        for (DataBean db : dataBeanList) {
                            if (originalPrice.equals(db.getId())) {
                                selectedOptionMap.put(field.getName(), db);
                            }
                        }
                        // A null amount means originalPrice is priced; needLogin true with isLogin
                        // false only refreshes the price.
                        getPayMoney(null, true, false);
                        try {
                            if (oPtimizeList != null) {
                                oPtimizeList.size();
                            }
                        } catch (Exception e) {
                        }

                    }
                });
            }
        }
        //重置充值面额
        for (DataBean db : dataBeanList) {
            // The DataBean whose id equals originalPrice becomes the num selection; with no match
            // the earlier selection stays.
            if (originalPrice.equals(db.getId())) {
                selectedOptionMap.put(field.getName(), db);
            }
        }
        // Prices the chosen face value with needLogin false, so the answer only updates the grid
        // and prices.
        getPayMoney(Integer.valueOf(originalPrice), false, false);
        // Cleared before the new ad request so later price requests do not carry the old ad ids.
        adInfoBean = null;
        if(!actEntry.equals("2"))
	        gameDetailPresenter.getGameAdInfo(this,getGameInfoBean());

    }

    /**
     * Single-argument price answer: updates userPrice, the grid and the price parts like the
     * four-argument form but never opens payment. For a fixed face value with no match in the
     * list, a new opb is built from the price; in both cases opb is added and selected at position
     * 0.
     */
    @Override
    public void loadPayMoney(PayMoneyBean payMoneyBean) {
        Logger.e(JSON.toJSONString(payMoneyBean));
        if (payMoneyBean.getActivityPrice() == 0) {
            userPrice = String.valueOf(payMoneyBean.getUserPrice());
        } else {
            userPrice = String.valueOf(payMoneyBean.getActivityPrice());
        }
        if ("2".equals(actEntry) || !TextUtils.isEmpty(webFaceValue)) {
            if (!webHave) {
                opb = new OPtimizePriceBean();
                opb.setFaceValueText(originalPrice + "元");
                opb.setSaveMoney(payMoneyBean.getSaveMoney());
                opb.setUserPrice(payMoneyBean.getUserPrice());
                opb.setCouponUserPrice(payMoneyBean.getCouponUserPrice());
                opb.setCouponSaveMoney(payMoneyBean.getCouponSaveMoney());
                opb.setCouponFaceValue(payMoneyBean.getCouponFaceValue());
            }
            opb.setActivityPrice(payMoneyBean.getActivityPrice());
            oPtimizeList.add(opb);
            gfvAdapter.resetItems(oPtimizeList);
            gfvAdapter.setPosition(0);
            gfvAdapter.notifyDataSetChanged();
        } else {
            if (selectOtherFace) {
                OPtimizePriceBean op = new OPtimizePriceBean();
                op.setFaceValueText(originalPrice + "元");
                op.setSaveMoney(payMoneyBean.getSaveMoney());
                op.setUserPrice(payMoneyBean.getUserPrice());
                op.setActivityPrice(payMoneyBean.getActivityPrice());
                op.setCouponUserPrice(payMoneyBean.getCouponUserPrice());
                op.setCouponSaveMoney(payMoneyBean.getCouponSaveMoney());
                op.setCouponFaceValue(payMoneyBean.getCouponFaceValue());
                gfvAdapter.setOPtimize(op);
                gfvAdapter.notifyDataSetChanged();
            }
        }
        cardPrice = String.valueOf(payMoneyBean.getCardPrice());
        pointValue = String.valueOf(payMoneyBean.getPointValue());
        saveMoney = payMoneyBean.getSaveMoney();
        if (payMoneyBean.getAdRewardPrice() != null) {
            progressWheel.setVisibility(GONE);
            double price = Double.valueOf(userPrice);
            TextViewUtils.setTextToMoney(tvOriginalPrice, price);
            tvAdPrice.setText(StringUtil.initMoney(payMoneyBean.getAdRewardPrice()));

            if (llRewardTip.getVisibility() == VISIBLE)
                mTvMoney.setText(StringUtil.initMoney(payMoneyBean.getAdRewardPrice()));
            else
                mTvMoney.setText("" + price);

            // In this form the crossed-out price is the card price.
            if (payMoneyBean.getActivityPrice() == 0) {
                mTvMoney.setText(StringUtil.initMoney(String.valueOf(payMoneyBean.getUserPrice())));
                mTvMoneyYj.setText("¥" + StringUtil.initMoney(String.valueOf(payMoneyBean.getCardPrice())));
            } else {
                mTvMoney.setText("¥" + StringUtil.initMoney(String.valueOf(payMoneyBean.getActivityPrice())));
                mTvMoneyYj.setText("¥" + StringUtil.initMoney(String.valueOf(payMoneyBean.getCardPrice())));
            }
            if (llRewardTip.getVisibility() == VISIBLE)
                mTvMoney.setText(StringUtil.initMoney(payMoneyBean.getAdRewardPrice()));
        }
    }

    /**
     * Handles a face value chosen in the picker. A value already in the grid selects that item and
     * shows its prices without a request; a new value sets selectOtherFace and asks for its price.
     * isHave ends true only when a non-empty list has no match. Example: grid 10, 30 and the
     * custom cell with pick 50 ends true and requests 50; pick 30 matches and ends false.
     */
    @Subscribe
    public void selectFaceEvent(SelectFaceValueEvent event) {
        boolean isHave = false;
        for (int i = 0; i < oPtimizeList.size(); i++) {
            if (oPtimizeList.get(i) != null) {
                if (event.getFacevalue() == oPtimizeList.get(i).getFaveValue()) {
                    originalPrice = oPtimizeList.get(i).getFaveValue() + "";
                    faceValueText = oPtimizeList.get(i).getFaceValueText();
                    gfvAdapter.setOPtimize(null);
                    gfvAdapter.setPosition(i);
                    gfvAdapter.notifyDataSetChanged();
                    // A non-zero activity price is shown as the price; a face value of 0 is
                    // replaced by the card price in the crossed-out text.
                    if (oPtimizeList.get(i).getActivityPrice() != null && oPtimizeList.get(i).getActivityPrice() != 0.0) {
                        mTvMoney.setText(StringUtil.initMoney(String.valueOf(oPtimizeList.get(i).getActivityPrice())));
                        mTvMoneyYj.setText("¥" + StringUtil.initMoney(String.valueOf(oPtimizeList.get(i).getFaveValue())));
                        if (oPtimizeList.get(i).getFaveValue() == 0) {
                            mTvMoneyYj.setText("¥" + StringUtil.initMoney(String.valueOf(oPtimizeList.get(i).getCardPrice())));
                        }
                    } else {
                        mTvMoney.setText(StringUtil.initMoney(String.valueOf(oPtimizeList.get(i).getUserPrice())));
                        mTvMoneyYj.setText("¥" + StringUtil.initMoney(String.valueOf(oPtimizeList.get(i).getFaveValue())));
                        if (oPtimizeList.get(i).getFaveValue() == 0) {
                            mTvMoneyYj.setText("¥" + StringUtil.initMoney(String.valueOf(oPtimizeList.get(i).getCardPrice())));
                        }
                    }
                    if (oPtimizeList.get(i).getCsdDescription() != null) {
                        mTvGameXz.setVisibility(VISIBLE);
                        mTvGameXz.setText(oPtimizeList.get(i).getCsdDescription() + "");
                    }
                    isHave = false;
                    break;
                }
            }
            isHave = true;
        }
        if (isHave) {
            selectOtherFace = true;
            originalPrice = event.getFacevalue() + "";
            faceValueText = event.getFacevalue() + "元";
            getPayMoney(event.getFacevalue(), false, false);
        }
        //重置充值面额
        for (DataBean db : dataBeanList) {
            // The picked value's DataBean becomes the num selection whether or not it was in the
            // grid.
            if (originalPrice.equals(db.getId())) {
                selectedOptionMap.put(field.getName(), db);
            }
        }
    }

    /**
     * Shows the process when the fetched game carries an image list; an empty list leaves the
     * process views unchanged.
     */
    @Override
    public void loadGameBean(GameBean gameBean) {
        if (!TextUtils.isEmpty(gameBean.getExchangeImageList())) {
            exchangeList = JSONObject.parseArray(gameBean.getExchangeImageList(), ExchangeProcessBean.class);
            showProcess();
        }
    }

    /**
     * Shows one full-width image per process step, with its height following the image's aspect
     * ratio; a missing or empty list hides both process views. Each URL is the fixed resource base
     * plus the step's image name.
     */
    private void showProcess() {
        if (exchangeList == null || exchangeList.size() == 0) {
            spinfo.setVisibility(GONE);
            adlayout.setVisibility(GONE);
            return;
        }
        llCard.removeAllViews();
        adlayout.setVisibility(VISIBLE);
        spinfo.setVisibility(VISIBLE);
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        for (int i = 0; i < exchangeList.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            LinearLayout.LayoutParams layoutParams = new
                    LinearLayout.LayoutParams(width,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setMaxWidth(width);
            String url = "http://res2.vendor.example/res/" + exchangeList.get(i).getExchangeImage();
            Glide.with(this).load(url).into(imageView);
            llCard.addView(imageView);

        }
    }

    /**
     * Hands the coupons to gfvl; when gfvl asks to show them, it records a DrawCoupon event and
     * opens a dialog listing them, and tapping receive stores the row and asks the presenter to
     * receive that coupon.
     */
    @Override
    public void loadCoupon(List<WelfareCouponBean> beanList) {
        couponList = beanList;
        gfvl.setCouponList(beanList);
        gfvl.setShowCouponInterface(() -> {
            StatisticsUtil.addEventProp(RechargeGameDetailActivity.this, "DrawCoupon", null, null);
            ReceiveCouponDialog.Builder show = ShowCouponUtil.show(this, beanList.size());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            show.rvList.setLayoutManager(layoutManager);
            show.rvList.setAdapter(welfareAdapter);
            welfareAdapter.resetItems(beanList);
            welfareAdapter.setReceiveInterface(((data, position1) -> {
                position = position1;
                gameDetailPresenter.receiveCoupon(data.getReceiveCouponID());
            }));
        });

    }

    /**
     * After a coupon is received, clears gfvl's coupons, marks the stored row as received, and
     * asks again for face values and coupons. This request sends the product's recharge way where
     * uiDisplay sends the type.
     */
    @Override
    public void receiveSuccess() {
        gfvl.setCouponList(null);
        welfareAdapter.getItems().get(position).setReceiveStatus("1");
        welfareAdapter.notifyDataSetChanged();
        gameDetailPresenter.getOptimizePrice(gameBean.getGameID(), Integer.valueOf(rechargeGameGameBean.getGame_id()), productsGameBean.getCpID(), productsGameBean.getRechargeWay(), actEntry);
        gameDetailPresenter.matchCoupon(productsGameBean.getCpID(), Integer.valueOf(rechargeGameGameBean.getGame_id()), gameBean.getGameID(), actEntry);
    }

    /**
     * A failed request rebuilds the rows with uiDisplay.
     */
    @Override
    public void loadThrowable() {
        uiDisplay();
    }

    /**
     * Handles three kinds of result: login for payment resumes the price request with payment;
     * login from the help button opens the help page; and picker results (request 0, result 2)
     * carry a GamePostBean, an index and a field name that decide which rows change. Every picker
     * result also rebuilds the account_type row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GAME_RECHARGE && resultCode == LoginRegisterActivity.RESULT_CODE) {
            isLogin = true;
            if ("2".equals(actEntry)) {
                originalPrice = specialfaceValue;
            }
            // originalPrice comes from the grid selection or, for actEntry "2", the Intent.
            this.getPayMoney(Integer.valueOf(originalPrice), true, true);
        }
        if (requestCode == 1018 && resultCode == LoginRegisterActivity.RESULT_CODE) {
            UIHelper.startWeb(this, "https://act2.vendor.example//appHelper/index.html?AppVersion=4", null);
        }
        if (data != null) {
            if (requestCode == 0 && resultCode == 2) {
                gamePostBean = data.getParcelableExtra("gameProductsBean");
                id = data.getIntExtra("id", 0);
                String name = data.getStringExtra("name");
                // name is dereferenced without a check, so every picker result must carry it.
                if (name.equals("area_id")) {
                    gameDetailViewMap.get("area_id").setText(gamePostBean.getName());
                    gameDetailViewMap.get("area_id").setValue(gamePostBean.getId());
                } else if (name.equals("server_id")) {
                    gameDetailViewMap.get("server_id").setText(gamePostBean.getName());
                }
                // In type 6 a new account type clears the chosen area and server so they must be
                // picked again.
                if (type == 6) {
                    if (name.equals("account_type")) {
                        gameDetailViewMap.get("area_id").setText("");
                        gameDetailViewMap.get("area_id").setValue("");
                        gameDetailViewMap.get("server_id").setText("");
                    }
                }
                // The account_type row is replaced by a fresh row appended at the end, and
                // accountTypeIndex then points at it. Example: children user_account, account_type
                // and game_account with index 1 become user_account, game_account and account_type
                // with index 2.
                for (AccountBean accountBean : this.templateBean.getAccout_list()) {
                    Logger.e(JSON.toJSONString(accountBean));
                    if (accountBean.getName().equals("account_type")) {
                        gameDetailView = new GameDetailView(RechargeGameDetailActivity.this);
                        llPlayersAccount.removeViewAt(accountTypeIndex);
                        llPlayersAccount.addView(gameDetailView.setup());
                        accountTypeIndex = llPlayersAccount.getChildCount() - 1;
                        gameDetailView.setSkinBean(skinBean);
                        gameDetailView.setId(Integer.valueOf(id));
                        gameDetailView.loadAccount(accountBean);
                        gameDetailViewMap.put(gameDetailView.getName(), gameDetailView);
                        gameDetailView.setTxtOnChangeEvent(tvNext);
                    }
                }

                // id indexes the num field's data list, and that entry's id becomes originalPrice
                // and is priced. Example: data ids 10, 30 and 50 with id 1 give originalPrice
                // "30".
                if (name.equals("num")) {
                    for (FieldBean field : this.rechargeGameGameBean.getFields()) {
                        for (String money : moneys) {
                            if (money.equals(field.getName())) {
                                this.field = field;
                                final List<DataBean> dataBeanList = JSON.parseArray(field.getData(), DataBean.class);
                                originalPrice = dataBeanList.get(id).getId() + "";
                                getPayMoney(Integer.valueOf(dataBeanList.get(id).getId()), false, false);
                                gameDetailViewMap.put(gameDetailView.getName(), gameDetailView);
                            }
                        }
                    }
                }

                // A new game replaces rechargeGameGameBean, resets id and rebuilds the rows; with
                // no match the old game stays and the face value panel is hidden.
                if (name.equals("template")) {
                    for (int i = 0; i < this.templateBean.getGame_list().size(); i++) {
                        if (this.templateBean.getGame_list().get(i).getGame_id().equals(gamePostBean.getId())) {
                            this.rechargeGameGameBean = this.templateBean.getGame_list().get(i);
                            break;
                        }
                    }
                    this.id = 0;
                    if (this.rechargeGameGameBean != null) {
                        uiDisplay();
                        llFace.setVisibility(VISIBLE);
                    } else {
                        llFace.setVisibility(GONE);
                    }
                }
                if (name.equals("role_id")) {
                    gameDetailViewMap.get("role_id").setText(gamePostBean.getName());
                    gameDetailViewMap.get("role_id").setValue(gamePostBean.getId());
                }
            }
        }
    }

    /**
     * The page closes when payment reports OVER.
     */
    @Subscribe
    public void PayDetailsEvent(PayDetailsEvent event) {
        switch (event.getStatus()) {
            case PayDetailsEvent.OVER:
                this.finish();
                break;
        }
    }

    /**
     * Keeps the login state in step with the account manager; the session id is refreshed only on
     * login.
     */
    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        switch (event.getStatus()) {
            case AccountChangeEvent.LOGIN:
                isLogin = true;
                sessionId = event.getUserBean().getSessionId();
                break;
            case AccountChangeEvent.LOGOUT:
                isLogin = false;
                break;
        }
    }

    /**
     * Writes a chosen server's name and id into the server row.
     */
    @Subscribe
    public void serverEvent(ServerEvent event) {
        gameDetailViewMap.get("server_id").setText(event.getGamePostBean().getName());
        gameDetailViewMap.get("server_id").setValue(event.getGamePostBean().getId());
    }

    /**
     * Updates the catalog bean's name, image and game id from the search result; the title and
     * rows are not rebuilt here.
     */
    @Subscribe
    public void SelectGameEvent(SelectGameEvent event) {
        SearchBean searchBean = event.getSearchBean();
        Logger.e(JSON.toJSONString(searchBean));
        gameBean.setGameName(searchBean.getGameName());
        gameBean.setImgurl(searchBean.getAppImage());
        gameBean.setGame_id(searchBean.getGameID());
    }

    /**
     * Fills the rows from a saved account. The account text is written even when empty, while
     * every other value is written only when non-empty. isChange is set before the write so
     * loadStatus treats a non-empty fill as done by code.
     */
    @Subscribe
    public void selectAccountEvent(SelectAccountEvent event) {
        AccountManageBean manageBean = event.getManageBean();
        Logger.e(JSON.toJSONString(manageBean));
        if (!TextUtils.isEmpty(manageBean.getPlayerAccount())) {
            isChange = true;
        }

        gameDetailViewMap.get("user_account").setEtValue(manageBean.getPlayerAccount());
        if (!TextUtils.isEmpty(manageBean.getAreaID())) {
            gameDetailViewMap.get("area_id").setValue(manageBean.getAreaID());
        }
        if (!TextUtils.isEmpty(manageBean.getAreaName())) {
            gameDetailViewMap.get("area_id").setText(manageBean.getAreaName());
        }
        if (!TextUtils.isEmpty(manageBean.getServerID())) {
            gameDetailViewMap.get("server_id").setValue(manageBean.getServerID());
        }
        if (!TextUtils.isEmpty(manageBean.getServerName())) {
            gameDetailViewMap.get("server_id").setText(manageBean.getServerName());
        }
        if (!TextUtils.isEmpty(manageBean.getRoleID())) {
            gameDetailViewMap.get("role_id").setValue(manageBean.getRoleID());
        }
        if (!TextUtils.isEmpty(manageBean.getRoleName())) {
            gameDetailViewMap.get("role_id").setText(manageBean.getRoleName());
        }
        if (!TextUtils.isEmpty(manageBean.getAccountTypeName())) {
            gameDetailViewMap.get("account_type").setText(manageBean.getAccountTypeName());
        }
        if (!TextUtils.isEmpty(manageBean.getGameAccount())) {
            gameDetailViewMap.get("game_account").getEtValue().setText(manageBean.getGameAccount());
        }
    }

    /**
     * Asks the presenter for the price of amount, or of originalPrice when amount is null, with
     * the current ad and reward ad ids; needLogin and isLogin are passed on with the request.
     * originalPrice must parse as an integer whenever amount is null.
     */
    void getPayMoney(Integer amount, boolean needLogin, boolean isLogin) {
	    String adID=adInfoBean!=null?adInfoBean.getAdID():null;
	    String adRewardID=adInfoBean!=null? adInfoBean.getAdRewardID():null;
        if (!needLogin) {
            gameDetailPresenter.getPayMoney(gameBean.getGameID(), userAccount, Integer.valueOf(rechargeGameGameBean.getGame_id()), productsGameBean.getCpID(), amount == null ? Integer.valueOf(originalPrice) : amount, isLogin, needLogin, sessionId, actEntry, 1,adID,adRewardID);
        } else {
            gameDetailPresenter.getPayMoney(gameBean.getGameID(), userAccount, Integer.valueOf(rechargeGameGameBean.getGame_id()), productsGameBean.getCpID(), amount == null ? Integer.valueOf(originalPrice) : amount, isLogin, needLogin, sessionId, actEntry, 1,adID,adRewardID);
        }
    }

    /**
     * Shows the spinner, then reports a click for a logged-in user, whose answer arrives in
     * uploadCurrentAdShowStatus; a guest is sent to login with 1018.
     */
    private void adClick(){
        progressWheel.setVisibility(View.VISIBLE);
        if (isLogin) {
            gameDetailPresenter.uploadCurrentAdShowStatus(this,getGameInfoBean(), AdShowStatusEnum.CLICK.getValue(), true);
        }
        else {
            UIHelper.startLoginRegister(this,1018);
        }
    }
    /**
     * Asks for the ad again whenever the page comes back to the foreground.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        refreshAd();
    }

    /**
     * Clears the current ad and requests a new one unless actEntry is "2", which shows no ads.
     */
    private void refreshAd() {
        adInfoBean = null;
        if(!actEntry.equals("2"))
            gameDetailPresenter.getGameAdInfo(RechargeGameDetailActivity.this,getGameInfoBean());
    }
    /**
     * Detaches the ad callbacks, unregisters from EventBus and removes the ad script saved under
     * JSONKEY.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
	    adl.setAdLayoutInterface(null);
        EventBus.getDefault().unregister(this);
        if(SpUtil.contains(this,"JSONKEY")) {
            SpUtil.remove(this,"JSONKEY");
        }
    }

    /**
     * Runs on the main thread; only a RECEIPT event refreshes the ad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadEvent(DownloadFinishedEvent event) {

        if (event.getEventType() == DownloadFinishedEvent.EventTypeEnum.RECEIPT) {
            refreshAd();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void XXX(String yhq) {
        Toast.makeText(getApplicationContext(),"哈哈"+yhq,Toast.LENGTH_SHORT).show();
    }

}
