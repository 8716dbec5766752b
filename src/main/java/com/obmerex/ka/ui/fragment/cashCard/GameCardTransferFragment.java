/*
 * Screen for transferring a game card's value to the wallet. The user picks a card type and then a
 * face value from a ProductCardListDialog, enters the card number and password, and confirms in a
 * PromptDialog; confirming calls CashCardPresenter.getThirdCardSubmit. The card kinds arrive
 * through a CashCardEvent subscription, and the type dialog has no entries until one is received.
 * Each type pick rebuilds cardInformationList, and payMoney is filled either from a picked label
 * or from a hand-entered face value. Login state and sessionId are read from AccountManager in
 * initView and then kept current by account events; when the user is logged out, submission waits
 * for a CardLoginEvent.
 */
package com.obmerex.ka.ui.fragment.cashCard;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.event.AccountChangeEvent;
import com.obmerex.ka.event.CardLoginEvent;
import com.obmerex.ka.event.CashCardEvent;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.home.CardInformationBean;
import com.obmerex.ka.ui.base.BaseEventFragment;
import com.obmerex.ka.ui.dialog.ProductCardListDialog;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.util.AndroidBug5497Workaround;
import com.obmerex.ka.util.StatisticsUtil;
import com.obmerex.ka.vp.presenter.home.CashCardPresenter;
import com.obmerex.ka.vp.view.home.function.ICashCardDetailView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class GameCardTransferFragment extends BaseEventFragment implements ICashCardDetailView
{
    /**
     * Passed to UIHelper.startLoginRegister when the user confirms a transfer while logged out.
     */
    public static final int   GAME_CARD_TRANSFER = 1008;
    /**
     * Dialog modes: one is set on the builder before the dialog is shown and comes back as type in
     * the selection callback, which decides from it whether a pick is a card type or a face value.
     */
    private static final int TYPE       = 0;
    private static final int FACE_VALUE = 1;

    @Inject
    CashCardPresenter         cashCardPresenter;
    @Inject
    AccountManager            accountManager;
    @BindView(R.id.tv_type)
    TextView                  tvType;
    @BindView(R.id.ll_type)
    LinearLayout              llType;
    @BindView(R.id.tv_face_value)
    TextView                  tvFaceValue;
    @BindView(R.id.et_face_value)
    EditText                  etFaceValue;
    @BindView(R.id.tv_face_value_detail)
    TextView                  tvFaceValueDetail;
    @BindView(R.id.rl_face_value)
    RelativeLayout            rlFaceValue;
    @BindView(R.id.ll_face_value)
    LinearLayout              llFaceValue;
    @BindView(R.id.tv_prompt_information)
    TextView                  tvPromptInformation;
    @BindView(R.id.v_prompt_information)
    View                      vPromptInformation;
    @BindView(R.id.et_card_num)
    EditText                  etCardNum;
    @BindView(R.id.et_card_pwd)
    EditText                  etCardPwd;
    @BindView(R.id.tv_immediately_transfer)
    TextView                  tvImmediatelyTransfer;
    @BindView(R.id.tv_card_transfer_agreement)
    TextView                  tvCardTransferAgreement;

    /**
     * One builder serves both dialogs; its type and data are reset before each create, and its
     * single callback is installed in initView.
     */
    private ProductCardListDialog.Builder builder;
    private String                        sessionId;
    private String                        cardType;
    private String                        cardNum;
    private String                        cardPwd;
    /**
     * Face value to submit; empty until a value is chosen and reset on every type pick, while "0"
     * from an emptied text box is rejected the same way at submit.
     */
    private String                        payMoney  = "";
    private boolean                       isLogin;
    /**
     * Labels for the current type's face values, in the same order as the face value dialog's
     * positions; null until the first type pick.
     */
    private List<String>                  cardInformationList;
    /**
     * Card kinds from the last CashCardEvent; null until one arrives.
     */
    private List<CardInformationBean>     cardInformationBeanList;
    /**
     * Kept so that the previous watcher can be removed before a new one is attached when another
     * single-value type is picked.
     */
    private TextWatcher                   faceValueWatcher;

    public static GameCardTransferFragment getInstance()
    {
        return new GameCardTransferFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        // Injection must run first, because the following lines use cashCardPresenter and
        // accountManager.
        initInjector(this).inject(this);
        AndroidBug5497Workaround.assistActivity(getActivity());
        cashCardPresenter.setControllerView(this);
        isLogin = accountManager.isLogin();
        sessionId = accountManager.getUser().getSessionId();
        builder = new ProductCardListDialog.Builder(getActivity());
        // cardInformation is the picked label, type is the mode set on the builder, and position
        // indexes the list last passed to setData.
        builder.setSelectCardInterface((cardInformation, type, position ) ->
        {
            switch (type)
            {
                case TYPE:
                    // position indexes cardInformationBeanList directly, because the type dialog's
                    // list is built from it in the same order.
                    cardType = cardInformationBeanList.get(position).getCardkindId();
                    // Clears the face value of the previous type, so submission fails validation
                    // until a new value is set.
                    payMoney = "";
                    tvType.setText(cardInformation);
                    String[] faceValue = cardInformationBeanList.get(position).getFaceValues().split(",");
                    cardInformationList = new ArrayList<>();
                    vPromptInformation.setVisibility(View.VISIBLE);
                    tvPromptInformation.setVisibility(View.GONE);
                    for (String aFaceValue : faceValue)
                    {
                        // For face value "100" with exchange "0.95", account is 95.0 and service
                        // is 100 - 95.0 = 5.0, both rounded half-up to two places; the label then
                        // begins "100元(到账95.0元". Integer.valueOf throws unless every
                        // comma-separated entry is a whole number.
                        double account = new BigDecimal(Integer.valueOf(aFaceValue) * Double.valueOf
                                (cardInformationBeanList.get(position).getExchange())).setScale(2, RoundingMode.HALF_UP).doubleValue();
                        double service = new BigDecimal(Integer.valueOf(aFaceValue) - account).setScale(2, RoundingMode.HALF_UP).doubleValue();
                        cardInformationList.add(aFaceValue + "元(到账" + account + "元|服务费" + service + "元)");
                    }
                    // The picker row is made unclickable and its label hidden, so the text box is
                    // the only way to set the value.
                    if (cardInformationList.size() == 1)
                    {
                        // a single face value is entered by hand instead of picked from the list
                        rlFaceValue.setVisibility(View.VISIBLE);
                        llFaceValue.setClickable(false);
                        tvFaceValue.setVisibility(View.GONE);
                        // Removing the watcher by reference first keeps only one watcher on the
                        // field when single-value types are picked one after another.
                        etFaceValue.removeTextChangedListener(faceValueWatcher);
                        // The text is cleared before the new watcher is attached, so clearing does
                        // not run the new watcher; payMoney was already reset above.
                        etFaceValue.setText("");
                        etFaceValue.addTextChangedListener(faceValueWatcher = new TextWatcher()
                        {
                            @Override
                            public void beforeTextChanged(CharSequence s, int
                                    start, int count, int after )
                            {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count)
                            {
                            }

                            @Override
                            public void afterTextChanged(Editable s)
                            {
                                // An emptied box sets payMoney to "0", which the submit check
                                // rejects just as it rejects an empty value.
                                if (s.toString().length() == 0)
                                {
                                    double account = new BigDecimal(Integer.valueOf(0) * Double.valueOf
                                            (cardInformationBeanList.get(position).getExchange())).setScale(2, RoundingMode.HALF_UP).doubleValue();
                                    double service = new BigDecimal(0 - account).setScale(2, RoundingMode.HALF_UP).doubleValue();
                                    tvFaceValueDetail.setVisibility(View.GONE);
                                    payMoney = "0";
                                }
                                else
                                {
                                    // Uses the same arithmetic as the list labels: typing "50"
                                    // with exchange "0.9" shows 45.0 credited and a 5.0 fee, and
                                    // payMoney becomes "50".
                                    double account = new BigDecimal(Integer.valueOf(s.toString()) * Double.valueOf
                                            (cardInformationBeanList.get(position).getExchange())).setScale(2, RoundingMode.HALF_UP).doubleValue();
                                    double service = new BigDecimal(Integer.valueOf(s.toString()) - account).setScale(2, RoundingMode.HALF_UP).doubleValue();
                                    tvFaceValueDetail.setVisibility(View.VISIBLE);
                                    tvFaceValueDetail.setText("到账" + account + "元|服务费" + service + "元");
                                    payMoney = s.toString();
                                }
                            }
                        });
                    }
                    else
                    {
                        // With several values, the text box is hidden, the shown label cleared and
                        // the picker row enabled again; payMoney stays empty until a value is
                        // picked.
                        rlFaceValue.setVisibility(View.GONE);
                        tvFaceValue.setVisibility(View.VISIBLE);
                        tvFaceValue.setText("");
                        llFaceValue.setClickable(true);
                    }
                    break;
                case FACE_VALUE:
                    tvPromptInformation.setVisibility(View.VISIBLE);
                    vPromptInformation.setVisibility(View.GONE);
                    tvFaceValue.setText(cardInformationList.get(position));
                    // The face value is the text before the first "元", so the label
                    // "100元(到账95.0元|服务费5.0元)" gives "100".
                    payMoney = tvFaceValue.getText().toString().split("元")[0];
                    break;
            }
        });
    }

    @Override
    protected int getLayout()
    {
        return R.layout.fragment_game_card_transfer;
    }

    @OnClick({ R.id.ll_face_value, R.id.ll_type, R.id.tv_immediately_transfer, R.id.tv_card_transfer_agreement })
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.ll_type:
                // Type names go in their own list, so cardInformationList keeps the face-value
                // labels of the last type pick.
                List<String> typeNameList = new ArrayList<>();
                // With no CashCardEvent received yet, the dialog opens with an empty list.
                if (cardInformationBeanList != null)
                {
                    for (int i = 0; i < cardInformationBeanList.size(); i++)
                    {
                        typeNameList.add(cardInformationBeanList.get(i).getCardKindName());
                    }
                }
                builder.setType(TYPE);
                builder.setData(typeNameList);
                builder.create().show();
                break;
            case R.id.ll_face_value:
                // An empty type label means no type has been picked yet, when cardInformationList
                // is still null.
                if ("".equals(tvType.getText().toString()))
                {
                    Toast.makeText(getActivity(), "请选择游戏卡类型", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    builder.setType(FACE_VALUE);
                    builder.setData(cardInformationList);
                    builder.create().show();
                }
                break;
            case R.id.tv_immediately_transfer:
                // The inputs are copied into fields so that a later CardLoginEvent can submit the
                // same values.
                cardNum = etCardNum.getText().toString();
                cardPwd = etCardPwd.getText().toString();
                // The checks run in order and only the first failure is shown: type, number,
                // password, a length of at least 8 for each, then face value.
                if (TextUtils.isEmpty(cardType))
                {
                    Toast.makeText(getContext(), "卡类型不能为空", Toast.LENGTH_SHORT).show();
                }
                else if (TextUtils.isEmpty(cardNum))
                {
                    Toast.makeText(getContext(), "卡号不能为空", Toast.LENGTH_SHORT).show();
                }
                else if (TextUtils.isEmpty(cardPwd))
                {
                    Toast.makeText(getContext(), "卡密不能为空", Toast.LENGTH_SHORT).show();
                }
                else if (cardNum.length() < 8)
                {
                    Toast.makeText(getContext(), "卡号不能低于8位", Toast.LENGTH_SHORT).show();
                }
                else if (cardPwd.length() < 8)
                {
                    Toast.makeText(getContext(), "卡密不能低于8位", Toast.LENGTH_SHORT).show();
                }
                else if (TextUtils.isEmpty(payMoney) || payMoney.equals("0"))
                {
                    Toast.makeText(getContext(), "面值不能为空", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // The submit action is attached through setNegative; the other button only
                    // dismisses.
                    new PromptDialog.Builder(getContext()).setTitle("提示").setMessage("是否立即转让到钱包？(实际转让金额以卡内金额为准)").setNegative("是", ( dialog, which ) ->
                    {
                        // When logged out, the login screen opens instead, and the submission is
                        // then made by CardLoginEvent.
                        if (isLogin)
                        {
                            cashCardPresenter.getThirdCardSubmit(cardType, cardNum, cardPwd, payMoney,
                                    sessionId);
                        }
                        else
                        {
                            UIHelper.startLoginRegister(getContext(), GAME_CARD_TRANSFER);
                        }
                        dialog.dismiss();
                    }).setPositive("否", ( dialog, which ) ->
                    {
                        dialog.dismiss();
                    }).create().show();
                }

                // Runs after the validation chain on every press of the transfer button and
                // carries payMoney as it stands, which may be empty.
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "游戏卡回收");//统计类型
                map.put("faceValue", payMoney);//统计金额
                // The same two pairs go into both the HashMap and the Properties, because
                // addEventProp takes both.
                Properties prop = new Properties();
                prop.setProperty("type", "游戏卡回收");//统计类型
                prop.setProperty("faceValue", payMoney);//统计金额
                StatisticsUtil.addEventProp(getActivity(), "CardExchange", prop, map);
                break;
            case R.id.tv_card_transfer_agreement:
                UIHelper.startWeb(getActivity(), "/comm/goNoviceExplain.do?keyWords=cardTransfer_agreement", null);
                break;
        }
    }

    @Subscribe
    public void cashCardChange(CashCardEvent event)
    {
        // Replaces the card kinds; the type dialog rebuilds its list from this field each time it
        // opens, so a later event changes the choices.
        cardInformationBeanList = event.getCardInformation(CashCardEvent.GAME_CARD);
    }

    @Override
    public void isSuccess(String orderNo)
    {
        HashMap<String, String> map = new HashMap<>();
        map.put("state", "成功");//统计状态
        Properties prop = new Properties();
        prop.setProperty("state", "成功");//统计状态
        StatisticsUtil.addEventProp(getActivity(), "CardExchangeResult", prop, map);
        UIHelper.startPayDetails(getContext(), orderNo);
    }

    @Subscribe
    public void CardLoginEvent(CardLoginEvent event)
    {
        // Only logins with isFlowCost false submit, using the values saved at the last press of
        // the transfer button.
        if (!event.isFlowCost())
        {
            isLogin = true;
            cashCardPresenter.getThirdCardSubmit(cardType, cardNum, cardPwd, payMoney,
                    sessionId);
        }
    }

    @Subscribe
    public void accountChange(AccountChangeEvent event)
    {
        // Keeps isLogin and sessionId current for later submissions; other statuses leave both
        // unchanged.
        switch (event.getStatus())
        {
            case AccountChangeEvent.LOGIN:
                isLogin = true;
                sessionId = event.getUserBean().getSessionId();
                break;
            case AccountChangeEvent.LOGOUT:
                isLogin = false;
                sessionId = null;
                break;
        }
    }
}
