/*
 * Shows the user's game accounts for one product and game, lets the user pick one, and offers a
 * way to add a new one. init reads the launch extras and the session id and wires the list, then
 * loadData asks the presenter for accounts. The presenter answers through the ISelectNumView
 * callbacks loadAccountList, loadSuccess and addFail. Picking an item posts a selection event on
 * the EventBus and closes the screen, and the FROMJS extra decides which event class is posted.
 * Adding goes either through a bottom dialog that calls the presenter directly, or through a
 * separate add-account screen whose AddAccountEvent triggers a reload here.
 */
package com.obmerex.ka.ui.activity.account;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obmerex.ka.R;
import com.obmerex.ka.event.AddAccountEvent;
import com.obmerex.ka.event.SelectAccountEvent;
import com.obmerex.ka.event.SelectAccountFromJSEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.AccountManageBean;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.ui.adapter.SelectNumAdapter;
import com.obmerex.ka.ui.base.BaseEventActivity;
import com.obmerex.ka.ui.widget.ContentWithSpaceEditText;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.vp.presenter.my.SelectNumPresenter;
import com.obmerex.ka.vp.view.my.ISelectNumView;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectNumActivity extends BaseEventActivity implements ISelectNumView {
    /**
     * Intent extra keys read in init. TYPE, PODUCT_ID and GAME_ID are ints that default to 0 when
     * absent, SUBTYPE and FROMJS are strings, and GAMEBEAN is a Parcelable.
     */
    public static final String GAMEBEAN = "com.obmerex.ka.ui.activity.account.SelectNumActivity.gameBean";
    public static final String PODUCT_ID = "com.obmerex.ka.ui.activity.account.SelectNumActivity.productId";
    public static final String GAME_ID = "com.obmerex.ka.ui.activity.account.SelectNumActivity.gameId";
    public static final String SUBTYPE = "com.obmerex.ka.ui.activity.account.SelectNumActivity.subType";
    public static final String TYPE = "com.obmerex.ka.ui.activity.account.SelectNumActivity.type";
    public static final String FROMJS = "com.obmerex.ka.ui.activity.account.SelectNumActivity.fromJS";
    @Inject
    SelectNumAdapter selectNumAdapter;
    @Inject
    AccountManager accountManager;
    @Inject
    SelectNumPresenter selectNumPresenter;
    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.line_toolbar)
    View line;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_no_list)
    LinearLayout llNoList;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    private GameBean gameBean;
    private int productId;
    private int gameId;
    private String subType;
    private String sessionId;
    private int type;
    /**
     * Created anew on each dialog add click and kept so loadSuccess can dismiss it after an add;
     * it stays null until the first dialog is opened.
     */
    private Dialog dialog;
    private EditText etAccount;
    /**
     * Sent as the game detail with every dialog add request; init creates it empty and nothing
     * here fills it.
     */
    private JSONObject gameDetail;
    /**
     * Set by onClick before the dialog opens, 6 for type 4 and 7 for types 3 and 5, and read by
     * the dialog's bind button to choose which ids to send.
     */
    private int addType;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must happen before the presenter, adapter or account manager is used below.
        initInjector(this).inject(this);
        initToolBar("选择账号");
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        adaptStatusBar(appBar);
        line.setVisibility(View.VISIBLE);
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        // The view must be set on the presenter before loadData, because results come back through
        // this activity's callbacks.
        selectNumPresenter.setControllerView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setVerticalScrollBarEnabled(false);
        rvList.setHorizontalScrollBarEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(selectNumAdapter);
        // The session id is read once here and reused for every list and add request made by this
        // screen.
        sessionId = accountManager.getUser().getSessionId();
        type = getIntent().getIntExtra(TYPE, 0);
        productId = getIntent().getIntExtra(PODUCT_ID, 0);
        gameId = getIntent().getIntExtra(GAME_ID, 0);
        subType = getIntent().getStringExtra(SUBTYPE);
        gameBean = getIntent().getParcelableExtra(GAMEBEAN);
        gameDetail = new JSONObject();
        // When FROMJS equals "1", the add button is hidden so only selection is possible; any
        // other value or a missing extra leaves it visible.
        if ("1".equals(getIntent().getStringExtra(FROMJS))) {
            tvAdd.setVisibility(View.GONE);
        }
        loadData();
    }

    private void loadData() {
        // Subtype "3" requests the list with empty product, game and game-bean ids. Every other
        // subtype, null included, sends the intent ids as strings, so productId 12 becomes "12",
        // together with gameBean's game ID, which requires gameBean to be present.
        if ("3".equals(subType)) {
            selectNumPresenter.selectAccountList("", "", "", "3", sessionId);
        } else {
            selectNumPresenter.selectAccountList(productId + "", gameId + "", gameBean.getGameID() + "", subType, sessionId);
        }
    }

    @OnClick({R.id.iv_menu_left, R.id.tv_add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.tv_add:
                // Types 3, 4 and 5 add through the in-page dialog, and 15 and 16 open the add
                // screen with 2 as the last argument. Any other type, including the default 0,
                // opens the add screen with the game IDs and 1 as the last argument.
                switch (type) {
                    case 3:
                    case 5:
                        addType = 7;
                        showSelectDateDialog();
                        return;
                    case 4:
                        addType = 6;
                        showSelectDateDialog();
                        return;
                    case 15:
                    case 16:
                        UIHelper.startAddAccount(this, gameBean, 2);
                        return;
                    default:
                        UIHelper.startAddAccount(this, gameBean, gameBean.getGameID(), gameId, 1);
                        return;
                }
        }
    }

    /**
     * 底部弹窗添加账号
     */
    private void showSelectDateDialog() {
        dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_add_account, null);
        TextView tvBind = (TextView) contentView.findViewById(R.id.tv_bind);
        etAccount = (EditText) contentView.findViewById(R.id.et_account);
        ContentWithSpaceEditText cwset = (ContentWithSpaceEditText) contentView.findViewById(R.id.cwset);
        ImageView ivColse = (ImageView) contentView.findViewById(R.id.iv_close);
        // Restricting the keyboard to digits means the trimmed text sent on bind is numeric or
        // empty.
        etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
        // addType 6 sends the fixed ids 10001, 20001 and 1002, addType 7 sends this screen's
        // productId, gameId and gameBean's game ID, and any other value sends nothing.
        tvBind.setOnClickListener(v -> {
            if (addType == 6) {
                selectNumPresenter.addgameAccount(sessionId, "", null, etAccount.getText().toString().trim(), 10001, 20001, 1002, gameDetail);
            } else if (addType == 7) {
                selectNumPresenter.addgameAccount(sessionId, "", null, etAccount.getText().toString().trim(), productId, gameId, gameBean.getGameID(), gameDetail);
            }
        });
        ivColse.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(contentView);
        // An inflated view with a null root gets layout params only when setContentView attaches
        // it, so this step must come after that call; widening it to the screen width makes the
        // sheet span edge to edge.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_select_num;
    }


    @Override
    public void loadAccountList(List<AccountManageBean> manageBeanList) {
        Logger.e(JSON.toJSONString(manageBeanList));
        // A null or empty list only shows the empty-state layout and leaves the adapter and
        // tvSelect untouched.
        if (manageBeanList == null || manageBeanList.size() == 0) {
            llNoList.setVisibility(View.VISIBLE);
        } else {
            tvSelect.setVisibility(View.VISIBLE);
            llNoList.setVisibility(View.GONE);
            selectNumAdapter.resetItems(manageBeanList);
            // The listener is replaced on every load and captures that load's list, so position
            // indexes the same list the adapter was just reset with.
            selectNumAdapter.setOnItemClickListener((parent, view, position, id) -> {
                if ("1".equals(getIntent().getStringExtra(FROMJS))) {
                    SelectAccountFromJSEvent selectAccountEvent = new SelectAccountFromJSEvent(true, manageBeanList.get(position), "1");
                    EventBus.getDefault().post(selectAccountEvent);
                } else {
                    SelectAccountEvent selectAccountEvent = new SelectAccountEvent(true, manageBeanList.get(position));
                    EventBus.getDefault().post(selectAccountEvent);
                }
                // The event is posted before finish, so subscribers receive the chosen account as
                // this screen closes.
                finish();
            });
        }
    }

    @Override
    public void loadSuccess() {
        // The null check covers a call that arrives before any dialog was opened; afterwards the
        // list is reloaded so it includes the added account.
        if (dialog != null) {
            dialog.dismiss();
        }
        loadData();
    }

    @Override
    public void addFail(String retcode, String retMsg) {
        // The dialog is left open on failure so the input can be corrected, and the shown text is
        // the message passed in by the presenter.
        Toast.makeText(this, retMsg, Toast.LENGTH_SHORT).show();
    }

    @Subscribe
    public void AddAccountEvent(AddAccountEvent event) {
        // Only a successful event triggers a reload; a failed one changes nothing on this screen.
        if (event.isSuccess()) {
            loadData();
        }
    }


}
