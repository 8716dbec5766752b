/*
 * Lets the user add or edit a recharge account, with the form chosen by intent extras: refuelType
 * 2 shows a fuel-card number and holder name, type 3 a phone number and name, and types 1, 2 and 4
 * a game account. For types 1 and 2, init asks the presenter for products, and the presenter hands
 * back the product list and a template through the view callbacks. loadTemplate then builds
 * GameDetailView rows, keyed by field name in gameDetailViewMap. Area, server and role rows open a
 * picker whose choice returns through onActivityResult or a ServerEvent. On confirm, the picked
 * values go into a JSON object and, after checks, into the presenter's add or modify call; on
 * success an AddAccountEvent is posted and the screen closes.
 */
package com.obmerex.ka.ui.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AddAccountEvent;
import com.obmerex.ka.event.ServerEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.UserBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.model.home.GamePostBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.rechargeGame.AccountBean;
import com.obmerex.ka.model.home.rechargeGame.AreaBean;
import com.obmerex.ka.model.home.rechargeGame.FieldBean;
import com.obmerex.ka.model.home.rechargeGame.GameRole;
import com.obmerex.ka.model.home.rechargeGame.TemplateBean;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.model.order.AccountRechargeBean;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.widget.ContentWithSpaceEditText;
import com.obmerex.ka.ui.widget.GameDetailView;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.util.InputFilterUtil;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.vp.presenter.my.AddGameAccountPresenter;
import com.obmerex.ka.vp.view.my.IAddGameAccounntView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 添加游戏账号页面
 */

public class AddGameAccountActivity extends BaseEventActivity implements IAddGameAccounntView {

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.ll_area_type)
    LinearLayout llAreaType;
    @BindView(R.id.ll_players_account)
    LinearLayout llPlayerAccount; //游戏账号模块
    @BindView(R.id.tv_confirm)
    Button tvConfirm;

    /**
     * Injected in init; setControllerView then passes this activity to it as its
     * IAddGameAccounntView.
     */
    @Inject
    AddGameAccountPresenter accountPresenter;
    @BindView(R.id.iv_acc_img)
    ImageView ivAImg;
    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.rl_nick)
    RelativeLayout rlNick;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.et_nick)
    EditText etNick;

    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;

    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.et_card)
    ContentWithSpaceEditText etCard;
    @BindView(R.id.tv_card)
    TextView tvCard;

    @Inject
    AccountManager accountManager;
    //平台账号信息
    private String gameAccount;
    /**
     * Set from the card digits for fuel cards or the trimmed account for type 1 before the
     * request, and sent in the AddAccountEvent by loadSuccess.
     */
    private String playerAccount;

    /**
     * Names and ids of the picked area, server and role, filled from picker results, the
     * ServerEvent or the edited account, and copied into gameDetail on confirm.
     */
    private String areaName;
    private String serverName;
    private String roleName;
    private String refuelName;

    private AccountRechargeBean accountRechargeBean;
    private GameBean gameBean;
    private String catalogType;
    private String sessionId;
    /**
     * Only loadRole writes these, reading the area and server rows as the role query; they are
     * separate from areaId and serverId, which feed gameDetail.
     */
    private String area_id;
    private String server_id;
    private String roleID;
    private String serverId;
    private String areaId;
    private int catalogId;
    private int gameId;
    /**
     * Selects the form mode: 1 adds a game account, 2 modifies one, 3 handles a phone number and 4
     * adds a game account with fixed ids.
     */
    private int type;
    private int refuelType;
    private List<ProductsGameBean> productsGameBeanList;
    private TemplateBean templateBean;
    private GameDetailView gameDetailView;
    private List<AreaBean> areaBeanList;
    /**
     * Rows by the name each view reports; a later row with the same name replaces the earlier map
     * entry, while both views stay in the layout.
     */
    private Map<String, GameDetailView> gameDetailViewMap;
    /**
     * The template game whose fields drive uiDisplay and whose game_id is sent with server, role
     * and picker requests; it stays null if loadTemplate finds no match.
     */
    private com.obmerex.ka.model.home.rechargeGame.GameBean rechargeGameGameBean;
    private FieldBean fieldBean;
    /**
     * True when the selected game has an ajax role_id field; confirm then requires a chosen role.
     */
    private boolean isRole;
    private GamePostBean gamePostBean;

    /**
     * Account-list names that get a row in the area section; names in accounts get one in the
     * player section instead.
     */
    private final String[] areaTypes = {"area_id", "server_id", "role_id"}; //区服类型
    private final String[] accounts = {"account_type", "game_account"};


    private JSONObject gameDetail;  //游戏信息json
    private String accountType;   //游戏账号类型
    private String accountTypeName;   //游戏账号类型名称

    /**
     * Set in uiDisplay to 1 by an ajax area_id field and 2 by a server_id field, with the later
     * field in the list winning; confirm uses it to choose the toast for an unset value, and
     * loadArea passes it to the picker.
     */
    private int ajaxNum = 0;  //控制下拉框


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        tvTitle.setText("添加账号");
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        adaptStatusBar(appBar);
        // The injector has to run here, before the presenter and account manager below are used,
        // because both are injected fields.
        initInjector(this).inject(this);
        accountPresenter.setControllerView(this);
        // The session id is read once and sent with every add or modify request.
        sessionId = accountManager.getUser().getSessionId();

        gameDetailViewMap = new HashMap<>();

        accountRechargeBean = (AccountRechargeBean) getIntent().getSerializableExtra("accountRechargeBean");//修改账号
        gameBean = getIntent().getParcelableExtra("gameBean");
        catalogId = getIntent().getIntExtra("catalogId", 0);
        gameId = getIntent().getIntExtra("gameId", 0);
        type = getIntent().getIntExtra("type", 0);//游戏账号添加
        refuelType = getIntent().getIntExtra("refuelType", 0);//油卡添加

        catalogType = getIntent().getStringExtra("catalogType");//栏目类型
        refuelName = getIntent().getStringExtra("refuelName");//名称
        Logger.e(JSON.toJSONString(gameBean));
        // Fuel-card mode hides the generic account row, shows the card and name rows, and puts the
        // filter from InputFilterUtil on the name input.
        if (refuelType == 2) {
            //油卡
            rlAccount.setVisibility(View.GONE);
            rlCard.setVisibility(View.VISIBLE);
            rlNick.setVisibility(View.VISIBLE);
            tvNick.setText("用户姓名");
            etNick.setFilters(new InputFilter[]{InputFilterUtil.getInput(8)});

            if (gameBean != null) {
                tvName.setText(gameBean.getGameName());
                DisplayUtil.displayImage(ivAImg, gameBean.getImgurl());
                // The operator code sets the card field's content type, 1 for "ZSH" and 3 for
                // "ZSY"; confirm later expects 19 and 16 digits for these two.
                if ("ZSH".equals(gameBean.getOperator())) {
                    etCard.setContentType(1);
                } else if ("ZSY".equals(gameBean.getOperator())) {
                    etCard.setContentType(3);
                }
            }
            if (refuelName != null) {
                etNick.setText(refuelName);
            }
        }


        // A passed-in account means edit mode: the title and button text change, and the stored
        // account fills the card field for fuel cards or the account field otherwise.
        if (accountRechargeBean != null) {
            // Once the account has a positive recharge amount, the card field can no longer take
            // focus, so its number cannot be typed over.
            if (accountRechargeBean.getRechargeAmount() > 0) {
                etCard.setFocusable(false);
            }
            tvTitle.setText("修改账号");
            tvConfirm.setText("确认修改");
            if (refuelType == 2) {
                etCard.setText(accountRechargeBean.getPlayerAccount());
            } else {
                etAccount.setText(accountRechargeBean.getPlayerAccount());
                // Puts the cursor after the prefilled account, so getPlayerAccount must be
                // non-null on this path.
                etAccount.setSelection(accountRechargeBean.getPlayerAccount().length());
            }
            if (catalogType != null) {
                if (catalogType.equals("3") || catalogType.equals("6")) {
                    rlNick.setVisibility(View.GONE);
                } else {
                    rlNick.setVisibility(View.GONE);
                }
            }

        }
        // Types 1 and 2 are template-driven: loadData only starts the product request, and the
        // rest of the form is built later in loadTemplate.
        if (type == 1 || type == 2) {
            rlAccount.setVisibility(View.VISIBLE);//游戏账号
            loadData();
        } else if (type == 3) {
            rlAccount.setVisibility(View.GONE);//手机号账号
            tvCard.setText("手机号码");
            etCard.setContentType(0);
            etCard.setHint("请输入手机号码");
            rlCard.setVisibility(View.VISIBLE);
            rlNick.setVisibility(View.VISIBLE);
            tvNick.setText("用户姓名");
            // With a gameBean the game's image and name are shown, and the saved nickname and
            // number come from accountRechargeBean, so this path expects an account to edit;
            // without one a fixed phone icon is shown.
            if (gameBean != null) {
                DisplayUtil.displayImage(ivAImg, gameBean.getImgurl());
                tvName.setText(gameBean.getGameName());
                rlAccount.setVisibility(View.GONE);//游戏账号
                rlCard.setVisibility(View.VISIBLE);
                etNick.setText(accountRechargeBean.getNickName());
                etCard.setText(accountRechargeBean.getPlayerAccount());
            } else {
                ivAImg.setImageResource(R.mipmap.ico_home_phone);
            }
        } else if (type == 4) {
            // Type 4 reads gameBean unconditionally for its name and image, and shows the game
            // account row.
            tvName.setText(gameBean.getGameName());
            DisplayUtil.displayImage(ivAImg, gameBean.getImgurl());
            rlAccount.setVisibility(View.VISIBLE);//游戏账号
        }
    }

    private void loadData() {
        // Without a gameBean nothing is shown and no product request is made.
        if (gameBean != null) {
            DisplayUtil.displayImage(ivAImg, gameBean.getImgurl());
            tvName.setText(gameBean.getGameName());
            accountPresenter.getProducts(catalogId);
        }
    }


    /**
     * Rebuilds both sections from the template by clearing them, adding rows for account-list
     * entries named in accounts or areaTypes, then adding rows for the selected game's fields.
     * templateBean and rechargeGameGameBean must be set first.
     */
    private void uiDisplay() {
        // Reset so a rebuilt form only requires a role if the new fields contain one.
        isRole = false;
        llAreaType.removeAllViews();
        llPlayerAccount.removeAllViews();
        for (AccountBean accountBean : templateBean.getAccout_list()) {
            Logger.e(JSON.toJSONString(accountBean));
            // Each account entry is matched against both name lists; a row in the player section
            // is also wired to tvConfirm through setTxtOnChangeEvent.
            for (String account : accounts) {
                if (account.equals(accountBean.getName())) {
                    gameDetailView = new GameDetailView(this);
                    llPlayerAccount.addView(gameDetailView.setup());
                    gameDetailView.loadAccount(accountBean);
                    // Keyed by the name the row reports after loadAccount, so lookups such as
                    // "game_account" and "account_type" depend on that name.
                    gameDetailViewMap.put(gameDetailView.getName(), gameDetailView);
                    gameDetailView.setTxtOnChangeEvent(tvConfirm);
                }
            }
            for (String areaType : areaTypes) {
                if (areaType.equals(accountBean.getName())) {

                    gameDetailView = new GameDetailView(this);
                    llAreaType.addView(gameDetailView.setup());
                    gameDetailView.loadAccount(accountBean);
                    gameDetailViewMap.put(gameDetailView.getName(), gameDetailView);
                }
            }
        }

        // Fields of type "ajax" become picker rows; any other field is copied into an AccountBean
        // and shown as a text row only if its name is in accounts.
        for (FieldBean field : rechargeGameGameBean.getFields()) {
            if (field.getType().equals("ajax")) {
                // A role row loads roles on click through loadRole(), which needs the account
                // entered and, if an area row exists, an area chosen.
                if (field.getName().equals("role_id")) {
                    isRole = true;
                    fieldBean = field;
                    gameDetailView = new GameDetailView(this);
                    llAreaType.addView(gameDetailView.setup());
                    gameDetailView.loadField(fieldBean);
                    gameDetailViewMap.put(gameDetailView.getName(), gameDetailView);
                    gameDetailView.setClickInterface(() -> {
                        loadRole();
                    });
                }
                if (field.getName().equals("area_id")) {
                    ajaxNum = 1;
                    gameDetailView = new GameDetailView(this);
                    llAreaType.addView(gameDetailView.setup());
                    gameDetailView.loadField(field);
                    // A new area clears the role's text and value, since the role was fetched for
                    // the old area; the catch covers the case with no role_id row, where get
                    // returns null.
                    gameDetailView.setClickInterface(() -> {
                        try {
                            gameDetailViewMap.get("role_id").setText("");
                            gameDetailViewMap.get("role_id").setValue("");
                        } catch (NullPointerException ex) {
                        }
                        accountPresenter.getGameServer(Integer.valueOf(rechargeGameGameBean.getGame_id()));
                    });
                    gameDetailViewMap.put(gameDetailView.getName(), gameDetailView);
                } else if (field.getName().equals("server_id")) {
                    ajaxNum = 2;
                    gameDetailView = new GameDetailView(this);
                    llAreaType.addView(gameDetailView.setup());
                    gameDetailView.loadField(field);
                    gameDetailView.setClickInterface(() -> {
                        accountPresenter.getGameServer(Integer.valueOf(rechargeGameGameBean.getGame_id()));
                    });
                    gameDetailViewMap.put(gameDetailView.getName(), gameDetailView);
                }

            } else {
                Logger.e(JSON.toJSONString(field));
                // One copy of the field is made per entry in accounts, but only the copy whose
                // name matches is shown, so each field appears at most once.
                for (String account : accounts) {
                    AccountBean accountBean = new AccountBean();
                    accountBean.setName(field.getName());
                    accountBean.setType(field.getType());
                    accountBean.setText(field.getText());
                    accountBean.setData(field.getData());

                    if (account.equals(accountBean.getName())) {
                        gameDetailView = new GameDetailView(this);
                        llPlayerAccount.addView(gameDetailView.setup());
                        gameDetailView.loadAccount(accountBean);
                        gameDetailViewMap.put(gameDetailView.getName(), gameDetailView);
                        gameDetailView.setTxtOnChangeEvent(tvConfirm);
                    }
                }
            }
        }
    }

    /**
     * Requests roles for the entered account, with a toast and no request if the account is empty
     * or an area row has no value. With no server row, server_id keeps its previous value, which
     * is null at first.
     */
    public void loadRole() {
        if (TextUtils.isEmpty(etAccount.getText().toString())) {
            Toast.makeText(this, "请先填写账号", Toast.LENGTH_LONG).show();
        } else {
            String user_account = etAccount.getText().toString();
            if (gameDetailViewMap.containsKey("area_id")) {
                area_id = gameDetailViewMap.get("area_id").getValue();
                if (TextUtils.isEmpty(area_id)) {
                    Toast.makeText(this, "请选择大区", Toast.LENGTH_LONG).show();
                    return;
                }
            }
            if (gameDetailViewMap.containsKey("server_id")) {
                server_id = gameDetailViewMap.get("server_id").getValue();
            }
            accountPresenter.getGameRole(Integer.valueOf(rechargeGameGameBean.getGame_id()), area_id, server_id, user_account);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_game_account;
    }


    @OnClick({R.id.iv_menu_left, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back icon only closes the screen; no result event is posted.
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.tv_confirm: {

                // A fresh object is made on each confirm, seeded with the picked area, server and
                // role.
                gameDetail = new JSONObject();
                gameDetail.put("areaID", areaId);
                gameDetail.put("areaName", areaName);
                gameDetail.put("serverID", serverId);
                gameDetail.put("serverName", serverName);
                gameDetail.put("roleID", roleID);
                gameDetail.put("roleName", roleName);

                // In template-driven modes every row is read in HashMap order, so which row is
                // checked first is not fixed; account_type and game_account are copied into
                // gameDetail, and an empty game account stops confirm.
                if (type == 2 || type == 1) {
                    Iterator<Map.Entry<String, GameDetailView>> entries = gameDetailViewMap.entrySet().iterator();
                    String key = "", value = "";
                    while (entries.hasNext()) {
                        Map.Entry entry = entries.next();
                        key = entry.getKey().toString();
                        value = gameDetailViewMap.get(key).getValue();

                        String snapshotKey = gameDetailViewMap.get(key).getSnapshotKey();
                        String snapshotValue = gameDetailViewMap.get(key).getSnapshotValue();

                        // The account type name comes from whichever row reports this exact
                        // snapshot key, trailing space included.
                        if ("账号类型 ".equals(snapshotKey)) {
                            accountTypeName = snapshotValue;      //游戏账号类型名称
                            gameDetail.put("accountTypeName", accountTypeName);
                        }

                        if (key.equals("account_type")) {
                            accountType = value;      //游戏账号类型
                            gameDetail.put("accountType", accountType);
                        }
                        // A null value blocks confirm only when ajaxNum is 1 or 2; with ajaxNum 0
                        // it is passed over, and an empty string never counts as null here.
                        if (value == null) {
                            if (ajaxNum == 1) { //大区
                                Toast.makeText(this, "游戏大区尚未填写，请完善", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (ajaxNum == 2) { //服务器
                                Toast.makeText(this, "服务器尚未填写，请完善", Toast.LENGTH_SHORT).show();
                                return;
                            }

                        }
                        if (key.equals("game_account")) {
                            gameAccount = value;
                            gameDetail.put("gameAccount", gameAccount);
                            if (TextUtils.isEmpty(gameAccount)) {
                                Toast.makeText(this, "请输入游戏账号", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                }

                Logger.e(JSON.toJSONString(gameDetail));

                if (refuelType == 2) {
                    if ("".equals(etCard.getText().toString())) {
                        Toast.makeText(this, "用户账号尚未填写，请完善", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Strips every non-digit, so spaced input such as "1234 5678" becomes
                    // "12345678" before the length checks.
                    String cardNum = etCard.getText().toString().replaceAll("\\D", "");
                    playerAccount = cardNum;
                    // Operator "ZSH" sends account type "3" and needs 19 digits for a new card;
                    // "ZSY" sends "2" and needs 16. Editing skips the length check and uses the
                    // saved nickname when the name field is blank.
                    if ("ZSH".equals(gameBean.getOperator())) {
                        if (accountRechargeBean != null) {
                            String nickName = etNick.getText().toString().trim();
                            if (TextUtils.isEmpty(etNick.getText().toString().trim())) {
                                nickName = accountRechargeBean.getNickName();
                            }
                            accountPresenter.modifyAccount(sessionId, accountRechargeBean.getBoxID(), "3", nickName, cardNum, accountRechargeBean.getProductID(), accountRechargeBean.getGameID(), catalogId, gameDetail);
                        } else {
                            if (cardNum.length() == 19) {
                                accountPresenter.addgameAccount(sessionId, "3", etNick.getText().toString(), cardNum, Integer.valueOf(gameBean.getCpID()), gameBean.getDefaultId(), gameBean.getGame_id(), gameDetail);
                            } else {
                                Toast.makeText(this, "请输入正确的加油卡卡号", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if ("ZSY".equals(gameBean.getOperator())) {
                        if (accountRechargeBean != null) {
                            String nickName = etNick.getText().toString().trim();
                            if (TextUtils.isEmpty(etNick.getText().toString().trim())) {
                                nickName = accountRechargeBean.getNickName();
                            }
                            accountPresenter.modifyAccount(sessionId, accountRechargeBean.getBoxID(), "2", nickName, cardNum, accountRechargeBean.getProductID(), accountRechargeBean.getGameID(), catalogId, gameDetail);
                        } else {
                            if (cardNum.length() == 16) {
                                accountPresenter.addgameAccount(sessionId, "2", etNick.getText().toString(), cardNum, Integer.valueOf(gameBean.getCpID()), gameBean.getDefaultId(), gameBean.getGame_id(), gameDetail);
                            } else {
                                Toast.makeText(this, "请输入正确的加油卡卡号", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }


                } else {
                    // All modes except phone numbers also need the plain account field filled.
                    if (type != 3) {
                        if ("".equals(etAccount.getText().toString())) {
                            Toast.makeText(this, "用户账号尚未填写，请完善", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                // Checked in every mode once the earlier checks pass; with isRole set, a role row
                // with no snapshot value, or no role row at all, blocks confirm.
                if (isRole) {
                    if (gameDetailViewMap.containsKey("role_id")) {
                        if (TextUtils.isEmpty(gameDetailViewMap.get("role_id").getSnapshotValue())) {
                            Toast.makeText(this, "角色尚未填写，请完善", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        Toast.makeText(this, "角色尚未填写，请完善", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                if (type == 2) {
                    // Type 2 modifies the game account with an empty account type and no nickname,
                    // reading ids from accountRechargeBean.
                    accountPresenter.modifyAccount(sessionId, accountRechargeBean.getBoxID(), "", null, etAccount.getText().toString(), accountRechargeBean.getProductID(), accountRechargeBean.getGameID(), catalogId, gameDetail);
                } else if (type == 3) {
                    String phone = etCard.getText().toString().replaceAll("\\D", "");
                    Logger.e(phone + etNick.getText().toString().trim());
                    // Only exactly 11 digits pass; for example, "123 4567 8901" strips to 11
                    // digits and is accepted.
                    if (phone.length() != 11) {
                        Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (accountRechargeBean != null) {//修改
                        accountPresenter.modifyAccount(sessionId, accountRechargeBean.getBoxID(), "1", etNick.getText().toString().trim(), phone, accountRechargeBean.getProductID(), accountRechargeBean.getGameID(), catalogId, gameDetail);
                    } else {//添加
                        // A new phone account sends 0 for the three trailing numeric arguments,
                        // where the other modes pass ids.
                        accountPresenter.addgameAccount(sessionId, "1", etNick.getText().toString().trim(), phone, 0, 0, 0, gameDetail);
                    }
                } else if (type == 1) {
                    playerAccount = etAccount.getText().toString().trim();
                    // If the first product has no default game id (0), the intent's gameId is
                    // sent, otherwise that default id; only the first product is used, so the
                    // product list must be non-empty.
                    if (productsGameBeanList.get(0).getDefaultGID() == 0) {
                        accountPresenter.addgameAccount(sessionId, "", null, etAccount.getText().toString(), productsGameBeanList.get(0).getCpID(), gameId, catalogId, gameDetail);
                    } else {
                        accountPresenter.addgameAccount(sessionId, "", null, etAccount.getText().toString(), productsGameBeanList.get(0).getCpID(), productsGameBeanList.get(0).getDefaultGID(), catalogId, gameDetail);
                    }
                } else if (type == 4) {
                    accountPresenter.addgameAccount(sessionId, "", null, etAccount.getText().toString(), 10001, 20001, 1002, gameDetail);
                }
                // Logged whenever the confirm handler reaches this point without an early return.
                StatisticsUtil.addEventProp(AddGameAccountActivity.this, "DoAddAccountBox", null, null);
                break;
            }
            default:
                break;
        }
    }


    /**
     * Stores the template, picks the matching game, builds the form, and in edit mode fills the
     * rows from the saved account. Reads the first product, so loadProductList must have delivered
     * the list before this runs.
     */
    @Override
    public void loadTemplate(TemplateBean templateBean) {
        this.templateBean = templateBean;//模板
        // With no default game id, games are matched as strings against the intent's gameId, or
        // against gameBean's id when gameId is 0; for example, gameId 7 matches game_id "7".
        // Without a gameBean no game is picked here.
        if (productsGameBeanList.get(0).getDefaultGID() == 0) {
            if (gameBean != null) {
                for (int i = 0; i < templateBean.getGame_list().size(); i++) {
                    if (gameId != 0) {
                        if (templateBean.getGame_list().get(i).getGame_id().equals(String.valueOf(gameId))) {
                            rechargeGameGameBean = templateBean.getGame_list().get(i);
                            break;
                        }
                    } else {
                        if (templateBean.getGame_list().get(i).getGame_id().equals(String.valueOf(gameBean.getGame_id()))) {
                            rechargeGameGameBean = templateBean.getGame_list().get(i);
                            break;
                        }

                    }
                }
            }
        } else {
            // Otherwise the default id is compared numerically, and the last matching game wins
            // because the loop does not break.
            for (com.obmerex.ka.model.home.rechargeGame.GameBean gameBean : templateBean.getGame_list()) {
                if (productsGameBeanList.get(0).getDefaultGID() == Integer.valueOf(gameBean.getGame_id())) {
                    rechargeGameGameBean = gameBean;
                }
            }
        }
        // Must run before the edit prefill below, which looks up rows in gameDetailViewMap by
        // name.
        uiDisplay();


        // Each saved value is applied only when it is non-empty, and then expects the matching
        // area_id, game_account, account_type, server_id or role_id row to exist.
        if (accountRechargeBean != null) {//修改
            if (!TextUtils.isEmpty(accountRechargeBean.getAreaID())) {
                gameDetailViewMap.get("area_id").setValue(accountRechargeBean.getAreaID());
                areaId = accountRechargeBean.getAreaID();
            }
            if (!TextUtils.isEmpty(accountRechargeBean.getGameAccount())) {
                gameAccount = accountRechargeBean.getGameAccount();
                gameDetailViewMap.get("game_account").getEtValue().setText(accountRechargeBean.getGameAccount());
            }
            if (!TextUtils.isEmpty(accountRechargeBean.getAreaName())) {
                areaName = accountRechargeBean.getAreaName();
                gameDetailViewMap.get("area_id").setText(accountRechargeBean.getAreaName());
            }
            if (!TextUtils.isEmpty(accountRechargeBean.getAccountTypeName())) {
                accountTypeName = accountRechargeBean.getAccountTypeName();
                gameDetailViewMap.get("account_type").setText(accountRechargeBean.getAccountTypeName());
            }
            if (!TextUtils.isEmpty(accountRechargeBean.getServerID())) {
                serverId = accountRechargeBean.getServerID();
                gameDetailViewMap.get("server_id").setValue(accountRechargeBean.getServerID());
            }
            if (!TextUtils.isEmpty(accountRechargeBean.getServerName())) {
                serverName = accountRechargeBean.getServerName();
                gameDetailViewMap.get("server_id").setText(accountRechargeBean.getServerName());
            }
            if (!TextUtils.isEmpty(accountRechargeBean.getRoleID())) {
                roleID = accountRechargeBean.getRoleID();
                gameDetailViewMap.get("role_id").setValue(accountRechargeBean.getRoleID());
            }
            if (!TextUtils.isEmpty(accountRechargeBean.getRoleName())) {
                roleName = accountRechargeBean.getRoleName();
                gameDetailViewMap.get("role_id").setText(accountRechargeBean.getRoleName());
            }
        }

    }

    /**
     * Empty: the screen shows nothing for this callback, unlike addFail, which toasts the message.
     */
    @Override
    public void loadThrowable(String retcode, String retMsg) {
    }

    @Override
    public void loadUserInfo(UserBean userBean) {
    }

    @Override
    public void loadGameBean(GameBean gameBean) {
    }

    @Override
    public void loadProductList(List<ProductsGameBean> productsGameBeanList) {
        // Only stores the list; loadTemplate and the type 1 confirm read its first element.
        this.productsGameBeanList = productsGameBeanList;

    }


    @Override
    public void loadArea(List<AreaBean> data) {
        //存入数据
        this.areaBeanList = data;
        //转换数据
        ArrayList<GamePostBean> gamePostList = new ArrayList<>();
        // Each area becomes a GamePostBean with its id and name, and the picker opens under the
        // name "area_id" with the current ajaxNum and the template game id.
        for (AreaBean areaBean : data) {
            GamePostBean gamePostBean = new GamePostBean();
            gamePostBean.setId(areaBean.getId());
            gamePostBean.setName(areaBean.getName());
            gamePostList.add(gamePostBean);
        }
        UIHelper.startGamePost(this, gamePostList, "area_id", ajaxNum, Integer.valueOf(rechargeGameGameBean.getGame_id()), 0);
    }

    @Override
    public void loadRole(List<GameRole> data) {
        ArrayList<GamePostBean> gamePostList = new ArrayList<>();
        // Roles are converted the same way, with each role's value as the shown name, and the
        // picker opens under "role_id" with 1 instead of ajaxNum.
        for (GameRole gameRole : data) {
            GamePostBean gamePostBean = new GamePostBean();
            gamePostBean.setName(gameRole.getValue());
            gamePostBean.setId(gameRole.getId());
            gamePostList.add(gamePostBean);
        }
        UIHelper.startGamePost(this, gamePostList, "role_id", 1, Integer.valueOf(rechargeGameGameBean.getGame_id()), 0);
    }

    @Override
    public void loadSuccess() {
        // Posts the new or changed account on the event bus, carrying playerAccount, before the
        // screen closes.
        EventBus.getDefault().post(new AddAccountEvent(true, playerAccount));
        finish();
    }


    @Override
    public void loadNumberBoxList(List<NumberBoxBean> numberBoxList) {
        for (NumberBoxBean numberBoxBean : numberBoxList) {
            // Sets the name field from each box whose account equals the edited one, so the last
            // match wins; accountRechargeBean must be present.
            if (accountRechargeBean.getPlayerAccount().equals(numberBoxBean.getAccount())) {
                etNick.setText(numberBoxBean.getNickName());
            }
        }
    }

    @Override
    public void addFail(String retcode, String retMsg) {
        Toast.makeText(this, retMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with request code 0 and result code GamePostActivity.GAME_POST are
        // handled; the name extra says which row the choice belongs to.
        if (requestCode == 0 && resultCode == GamePostActivity.GAME_POST) {
            gamePostBean = data.getParcelableExtra("gameProductsBean");
            // Defaults to 0 and is only used for the rebuilt account type row below.
            int id = data.getIntExtra("id", 0);
            String name = data.getStringExtra("name");

            // The name and id go both to the fields copied into gameDetail and to the row, whose
            // value is what confirm and loadRole read.
            if (name.equals("area_id")) {
                areaName = gamePostBean.getName();
                areaId = gamePostBean.getId();
                gameDetailViewMap.get("area_id").setText(areaName);
                gameDetailViewMap.get("area_id").setValue(areaId);
            } else if (name.equals("server_id")) {
                serverName = gamePostBean.getName();
                serverId = gamePostBean.getId();
                gameDetailViewMap.get("server_id").setText(serverName);
                gameDetailViewMap.get("server_id").setValue(serverId);
            }

            if (name.equals("role_id")) {
                roleName = gamePostBean.getName();
                roleID = gamePostBean.getId();
                gameDetailViewMap.get("role_id").setText(gamePostBean.getName());
                gameDetailViewMap.get("role_id").setValue(gamePostBean.getId());
            }

            // Replaces the account_type view with a new one carrying the returned id.
            // removeViewAt(0) assumes it is the first child of llPlayerAccount, and the new view
            // takes its place as the first child.
            for (AccountBean accountBean : templateBean.getAccout_list()) {
                // Runs for every handled picker result, whatever its name, as long as the template
                // lists an account_type entry.
                if (accountBean.getName().equals("account_type")) {
                    gameDetailView = new GameDetailView(this);
                    llPlayerAccount.removeViewAt(0);
                    llPlayerAccount.addView(gameDetailView.setup(), 0);
                    gameDetailView.setId(id);
                    gameDetailView.loadAccount(accountBean);
                    gameDetailViewMap.put(gameDetailView.getName(), gameDetailView);
                }
            }
        }
    }

    @Subscribe
    public void serverEvent(ServerEvent event) {
        // Server choices arrive here over the event bus instead of as an activity result; a
        // server_id row must exist in the map.
        serverName = event.getGamePostBean().getName();
        serverId = event.getGamePostBean().getId();
        gameDetailViewMap.get("server_id").setText(serverName);
        gameDetailViewMap.get("server_id").setValue(serverId);
    }

}
