/*
 * Shows the user's saved refuel cards as inflated rows and lets the user add, edit, delete or pick
 * one. Loading runs in two stages through the injected presenter. loadData asks for phone data
 * info, then loadDataInfoBeanList picks the row display name from the entry that matches catalogID
 * and requests the user's cards with the session id and a type code, and loadRefuelList rebuilds
 * the rows. Intent extras read in init decide both the request type code and what a row click
 * returns. loadDelete and onActivityResult both call loadData again, so every change ends with a
 * full reload.
 */
package com.obmerex.ka.ui.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.PhoneDataInfoBean;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.ui.base.BaseRecyclerActivity;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.ui.widget.ProgressWheel;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.vp.presenter.my.RefuleCardPresenter;
import com.obmerex.ka.vp.view.my.IRefuleCardView;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class MyRefuelCardActivity extends BaseRecyclerActivity implements IRefuleCardView {

    @BindView(R.id.iv_menu_left)
    ImageView ivMenuLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_add_refuel)
    TextView tvAddRefuel;
    @BindView(R.id.ll_refuel_card)
    LinearLayout llRefuelCard;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;

    @Inject
    RefuleCardPresenter refuleCardPresenter;
    @Inject
    AccountManager accountManager;
    /**
     * Result code sent back to the caller when a card row is clicked, together with the card
     * number and list extras.
     */
    public static final int SELECT_REFUEL_CARD = 1005;

    private String appImage;
    /**
     * Read from the launching intent with a default of 0, then passed on to the add/edit screen
     * and to deletes; catalogID also selects the matching phone data entry.
     */
    private int productID, gameID, catalogID;
    /**
     * refuelCardType "1" or "2" selects the request type code ("3" or "2") and the boolean
     * refuelType extra; refuleName is set only in loadDataInfoBeanList and stays null until a
     * catalog match is found.
     */
    private String refuelCardType,refuleName;
    /**
     * Used both as the request code for the add/edit screen and as the result code that screen
     * must return for the list to reload.
     */
    private final static int REQUEST_CODE = 1000;

    @Override
    public int getLayout() {
        return R.layout.activity_my_refuel_card;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Injection must run before setControllerView below, because refuleCardPresenter is null
        // until then.
        initInjector(this).inject(this);
        ivMenuLeft.setImageDrawable(CommonUtil.toDrawable(this, R.mipmap.iv_return));
        initToolBar("我的油卡");
        appBar.setBackgroundColor(getResources().getColor(R.color.default_white));
        adaptStatusBar(appBar);
        tvTitle.setTextColor(getResources().getColor(R.color.default_black));
        refuleCardPresenter.setControllerView(this);

        productID = getIntent().getIntExtra("productID", 0);
        gameID = getIntent().getIntExtra("gameID", 0);
        catalogID = getIntent().getIntExtra("catalogID", 0);
        appImage = getIntent().getStringExtra("appImage");
        refuelCardType = getIntent().getStringExtra("refuelCardType");
        loadData(true);

    }

    @Override
    public void loadData(boolean isRefresh) {
        // Starts only the first stage and ignores isRefresh; the card list itself is requested
        // later, from loadDataInfoBeanList.
        refuleCardPresenter.getPhoneDataInfo();
    }

    @OnClick({R.id.iv_menu_left, R.id.ll_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu_left:
                finish();
                break;
            case R.id.ll_add:
                // Mode "2" with a null account and nickname opens the shared screen for a new
                // card; the edit link in each row passes "1" with that card's values.
                UIHelper.startAddRefuelCard(this, "2",refuelCardType,null,null, productID,gameID,catalogID,REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal REQUEST_CODE; a cancelled screen or any other result code leaves
        // the list unchanged.
        if (requestCode == REQUEST_CODE && resultCode == REQUEST_CODE) {
            loadData(false);
        }
    }

    @Override
    public void loadRefuelList(List<NumberBoxBean> refuelList) {
        llRefuelCard.setVisibility(View.VISIBLE);
        // Old rows are cleared at once, but new rows are built in a runnable posted to the
        // container, so a null or empty list leaves the container visible and empty.
        llRefuelCard.removeAllViews();
        llRefuelCard.post(() -> {
            if (refuelList != null && refuelList.size() != 0) {
                for (int i = 0; i < refuelList.size(); i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.my_refuel_card, null);
                    RelativeLayout rlRefuel = (RelativeLayout) view.findViewById(R.id.rl_refuel);
                    ImageView ivImg = (ImageView) view.findViewById(R.id.iv_img);
                    TextView tvRefuelname = (TextView) view.findViewById(R.id.tv_refue_name);
                    TextView tvRefuelNum = (TextView) view.findViewById(R.id.tv_refue_cardNum);
                    TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                    TextView tvEdit = (TextView) view.findViewById(R.id.tv_edit);
                    tvRefuelname.setText(refuleName);
                    NumberBoxBean numberBoxBean= refuelList.get(i);
                    String nickName = numberBoxBean.getNickName();
                    String name = "";
                    int length = 0;
                    String masked="";
                    // Mask the nickname: keep the leading part and the last character, replace the rest with '*'
                    if (!TextUtils.isEmpty(nickName)){
                        // Only indexes before the last character are visited; a wide character
                        // (code point above 255) adds 2 to length and any other adds 1. Example:
                        // "abcd" gives a, *, * and then the last d, so "a**d". Three wide
                        // characters keep the first, star the second and keep the last. A
                        // two-character wide name becomes a star plus its last character, and a
                        // one-character name is shown unchanged.
                        for (int j=0;j<nickName.length();j++){
                            if (j<nickName.length()-1) {
                                if (Character.codePointAt(nickName, j) > 255) {
                                    name = name + nickName.substring(j,j+1);
                                    length += 2;
                                    if (nickName.length() > 2) {
                                        if (length > 2) {
                                            masked += "*";
                                        }else {
                                            masked += name;
                                        }
                                    } else {
                                        masked += "*";
                                    }
                                } else if (++length >= 2) {
                                    masked+="*";
                                } else {
                                    name = name + nickName.substring(j,j+1);
                                    masked += name;
                                }
                            }

                        }
                        nickName=masked+nickName.substring(nickName.length()-1);
                        tvName.setText(nickName);
                    }
                    // The edit link opens the same add/edit screen in mode "1" with this card's
                    // account and unmasked nickname.
                    tvEdit.setOnClickListener(v -> {
                        UIHelper.startAddRefuelCard(this, "1",refuelCardType,numberBoxBean.getAccount(),numberBoxBean.getNickName(), productID,gameID,catalogID,REQUEST_CODE);
                    });
                    if (!TextUtils.isEmpty(appImage)) {
                        DisplayUtil.displayImage(ivImg, appImage);
                    }
                    // Copied into an effectively final local so that the delete callback can read
                    // this row's position.
                    int index = i;
                    rlRefuel.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            new PromptDialog.Builder(MyRefuelCardActivity.this)
                                    .setMessage("确定删除?")
                                    .setTitle("提示")
                                    .setPositive("取消", (dialog, witch) -> {
                                        dialog.dismiss();
                                    })
                                    .setNegative("确定", (dialog, witch) -> {
                                        // The negative button confirms the delete, which uses the
                                        // ID of the card at this row; the list reloads when
                                        // loadDelete is called.
                                        refuleCardPresenter.deleteUserCase(refuelList.get(index).getID(),productID,gameID,catalogID);
                                        dialog.dismiss();
                                    })
                                    .create()
                                    .show();
                            return true;
                        }
                    });
                    // Group the card number in blocks of four digits
                    StringBuffer stringBuffer = new StringBuffer(refuelList.get(i).getAccount());
                    // Example: a 16-digit number becomes "1234 5678 9012 3456" after three
                    // inserts. That string is 19 long, so the fourth insert appends a trailing
                    // space, which trim removes from the returned value but not from the shown
                    // text. A 19-digit number gets a fourth separator before its last three
                    // digits, and shorter numbers are shown unchanged.
                    if (stringBuffer.length() >= 16) {
                        stringBuffer.insert(4, " ");
                        stringBuffer.insert(9, " ");
                        stringBuffer.insert(14, " ");
                        if (stringBuffer.length() >= 19) {
                            stringBuffer.insert(19, " ");
                        }
                    }
                    tvRefuelNum.setText(stringBuffer);
                    // Picking a row returns the spaced card number, a refuelType flag (true for
                    // type "1", false for "2") and the whole list; any other type finishes without
                    // setting a result.
                    rlRefuel.setOnClickListener(v -> {
                        if ("1".equals(refuelCardType)){
                            setResult(SELECT_REFUEL_CARD, new Intent().putExtra("refuelCard", stringBuffer.toString().trim())
                                    .putExtra("refuelType",true).putExtra("refuelList",(Serializable)refuelList));
                        }else if ("2".equals(refuelCardType)){
                            setResult(SELECT_REFUEL_CARD, new Intent().putExtra("refuelCard", stringBuffer.toString().trim())
                                    .putExtra("refuelType",false).putExtra("refuelList",(Serializable) refuelList));
                        }
                        finish();
                    });
                    llRefuelCard.addView(view);
                }
            }
        });
    }

    @Override
    public void addSuccess() {
    }

    @Override
    public void loadDataInfoBeanList(List<PhoneDataInfoBean> fuleCardList) {
        for (PhoneDataInfoBean phoneDataInfoBean : fuleCardList){
            // The bean's catalogID is parsed from text before the comparison. When several entries
            // match, the last recognized operator code wins, and entries that do not match leave
            // refuleName unchanged.
            if (catalogID==Integer.valueOf(phoneDataInfoBean.getCatalogID())){
                if ("ZSH".equals(phoneDataInfoBean.getOperator())){
                    refuleName="中国石化";
                }else if ("ZSY".equals(phoneDataInfoBean.getOperator())){
                    refuleName="中国石油";
                }
            }
        }
        // Type "1" requests code "3" and type "2" requests code "2"; any other refuelCardType
        // stops here, so no card list is loaded.
        if ("1".equals(refuelCardType)) {
            refuleCardPresenter.getUserCase(accountManager.getUser().getSessionId(), "3");
        }else if ("2".equals(refuelCardType)){
            refuleCardPresenter.getUserCase(accountManager.getUser().getSessionId(), "2");
        }
    }

    @Override
    public void loadDelete(boolean isDelete) {
        // isDelete is not checked, so the list reloads after any delete outcome.
        loadData(false);
    }
}
