/*
 * Screen for moving a phone card's value into the wallet: the user picks a card kind and a face
 * value, enters the card number and password, confirms, and the presenter submits them. Card kinds
 * arrive through a CashCardEvent into cardInformationBeanList. Choosing a kind in the shared
 * ProductCardListDialog builds face value entries from that kind's comma list and exchange rate.
 * The selection callback, the text watcher and onClick all write the shared cardType, payMoney,
 * cardNum and cardPwd strings that feed getThirdCardSubmit. A kind must be chosen before a face
 * value, and login state follows account events, so a submission made while logged out goes to
 * login first and resumes on a CardLoginEvent.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/* 说明 ：  话费卡回收
 */
public class PhoneCardTransferFragment extends BaseEventFragment implements ICashCardDetailView {

    /**
     * Bound fields are set by the view binder and nulled on unbind, so use them only between the
     * two.
     */
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_face_value)
    TextView tvFaceValue;
    @BindView(R.id.et_face_value)
    EditText etFaceValue;
    @BindView(R.id.tv_face_value_detail)
    TextView tvFaceValueDetail;
    @BindView(R.id.rl_face_value)
    RelativeLayout rlFaceValue;
    @BindView(R.id.ll_face_value)
    LinearLayout llFaceValue;
    @BindView(R.id.tv_prompt_information)
    TextView tvPromptInformation;
    @BindView(R.id.v_prompt_information)
    View vPromptInformation;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.et_card_pwd)
    EditText etCardPwd;
    @BindView(R.id.tv_immediately_transfer)
    TextView tvImmediatelyTransfer;
    @BindView(R.id.tv_card_transfer_agreement)
    TextView tvCardTransferAgreement;
    /**
     * A single builder serves both pickers; setType and setData are reset before each show.
     */
    private ProductCardListDialog.Builder builder;
    /**
     * Stays null until a CashCardEvent arrives; the type picker then shows an empty list.
     */
    private List<CardInformationBean> cardInformationBeanList;
    /**
     * Face value labels for the chosen kind, rebuilt on each kind selection and indexed by the
     * face value picker.
     */
    private List<String> cardInformationList;

    /**
     * payMoney starts empty so the empty-value check blocks submission until a face value is
     * picked or typed.
     */
    private String cardType, cardNum, cardPwd,payMoney="";
    /**
     * Values of the type argument in the selection callback; they match the setType values used in
     * onClick.
     */
    private static final int TYPE = 0, FACE_VALUE = 1;
    private String sessionId;
    private boolean isLogin;

    @Inject
    CashCardPresenter cashCardPresenter;
    /**
     * Request code passed when starting login from this screen.
     */
    public static final int PHONR_CARD_TRANSFER = 1007;

    @Inject
    AccountManager accountManager;

    public static PhoneCardTransferFragment getInstance() {
        return new PhoneCardTransferFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_phone_card_transfer;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must run first, because the presenter and account manager are used on the next
        // lines.
        initInjector(this).inject(this);
        AndroidBug5497Workaround.assistActivity(getActivity());
        // Registers this fragment as the presenter's view so results such as isSuccess can reach
        // it.
        cashCardPresenter.setControllerView(this);
        isLogin = accountManager.isLogin();
        // The session id is read once here and is later changed only by accountChange.
        sessionId = accountManager.getUser().getSessionId();
        builder = new ProductCardListDialog.Builder(getActivity());
        // select is used as an index into cardInformationBeanList for a kind and into
        // cardInformationList for a face value; the first holds because ll_type adds kind names in
        // list order.
        builder.setSelectCardInterface((cardInformation, type, select) -> {
            switch (type) {
                //选择对应的卡类型
                case TYPE:
                    //获取选中的卡类型
                    cardType = cardInformationBeanList.get(select).getCardkindId();
                    tvType.setText(cardInformation);
                    // Clears any earlier amount so it is not submitted with the new kind.
                    payMoney = "";

                    // The kind's face values are a comma separated list of integers; a non-integer
                    // entry makes Integer.valueOf throw.
                    String[] faceValue = cardInformationBeanList.get(select).getFaceValues().split(",");
                    cardInformationList = new ArrayList<>();
                    vPromptInformation.setVisibility(View.VISIBLE);
                    tvPromptInformation.setVisibility(View.GONE);
                    for (String aFaceValue : faceValue) {

                        // Example: face value "100" with exchange "0.95" gives account 100 × 0.95
                        // rounded half up to 2 places = 95.0, service 100 − 95.0 = 5.0, and the
                        // label "100元(到账95.0元|服务费5.0元)".
                        double account = new BigDecimal(Integer.valueOf(aFaceValue) *
                                Double.valueOf(cardInformationBeanList.get(select).getExchange())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        double service = new BigDecimal(Integer.valueOf(aFaceValue) - account)
                                .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        cardInformationList.add(aFaceValue + "元(到账" + account + "元|服务费" + service + "元)");
                    }
                    // A kind with exactly one face value gets a free amount field instead of the
                    // picker.
                    if (cardInformationList.size() == 1) {
                        rlFaceValue.setVisibility(View.VISIBLE);
                        tvFaceValue.setVisibility(View.GONE);
                        etFaceValue.setText("");
                        // A watcher is added each time this branch runs for a single-value kind.
                        etFaceValue.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Empty input is treated as 0, giving account 0.0 and service 0.0,
                                // and sets payMoney to "0", which passes the later empty-value
                                // check.
                                if (s.toString().length() == 0) {
                                    double account = new BigDecimal(Integer.valueOf("0") *
                                            Double.valueOf(cardInformationBeanList.get(select).getExchange())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                    double service = new BigDecimal(0 - account)
                                            .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                    tvFaceValueDetail.setText("到账" + account + "元|服务费" + service + "元");
                                    payMoney = "0";
                                } else {
                                    // Example: typing "50" with exchange "0.9" shows
                                    // "到账45.0元|服务费5.0元" and sets payMoney to "50"; non-digit text
                                    // makes Integer.valueOf throw.
                                    double account = new BigDecimal(Integer.valueOf(s.toString()) *
                                            Double.valueOf(cardInformationBeanList.get(select).getExchange())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                    double service = new BigDecimal(Integer.valueOf(s.toString()) - account)
                                            .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                    tvFaceValueDetail.setText("到账" + account + "元|服务费" + service + "元");
                                    payMoney = s.toString();
                                }
                            }
                        });
                    } else {
                        // Several face values: the picker row is shown and emptied, and a value
                        // must be picked from it.
                        rlFaceValue.setVisibility(View.GONE);
                        tvFaceValue.setVisibility(View.VISIBLE);
                        tvFaceValue.setText("");
                        llFaceValue.setClickable(true);
                    }
                    break;
                case FACE_VALUE:
                    vPromptInformation.setVisibility(View.GONE);
                    tvPromptInformation.setVisibility(View.VISIBLE);
                    // Swaps the placeholder view for the prompt text once a face value is chosen.
                    tvFaceValue.setText(cardInformationList.get(select));
                      // Takes the text before the first "元", so "100元(到账95.0元|服务费5.0元)" yields
                      // payMoney "100".
                      payMoney = tvFaceValue.getText().toString().split("元")[0];
                    break;
            }


        });


    }

    @OnClick({R.id.ll_type, R.id.ll_face_value, R.id.tv_immediately_transfer, R.id.tv_card_transfer_agreement})
    public void onClick(View view) {
        // Handles clicks wired by the view binder for these four ids.
        switch (view.getId()) {
            case R.id.ll_type:
                //选择卡类型
                List<String> cardKindList = new ArrayList<>();
                // With no card data yet, the picker opens with an empty list.
                if (cardInformationBeanList != null) {
                    for (int i = 0; i < cardInformationBeanList.size(); i++) {
                        cardKindList.add(cardInformationBeanList.get(i).getCardKindName());
                    }
                }
                builder.setType(0);
                builder.setData(cardKindList);
                builder.create().show();
                break;
            // Face values depend on the chosen kind, so an empty kind label blocks this picker
            // with a toast.
            case R.id.ll_face_value:
                //选择卡的面值
                if ("".equals(tvType.getText().toString())) {
                    Toast.makeText(getActivity(), "请选择话费卡类型", Toast.LENGTH_SHORT).show();
                } else {
                    builder.setType(1);
                    builder.setData(cardInformationList);
                    builder.create().show();
                }
                break;
            case R.id.tv_immediately_transfer:
                //立即转让
                cardNum = etCardNum.getText().toString();
                // Checks run in order and only the first failure is shown; number and password
                // must each be at least 8 characters, and payMoney is checked only for emptiness.
                cardPwd = etCardPwd.getText().toString();
                if (TextUtils.isEmpty(cardType))
                    Toast.makeText(getContext(), "卡类型不能为空", Toast.LENGTH_SHORT).show();
                else if (TextUtils.isEmpty(cardNum))
                    Toast.makeText(getContext(), "卡号不能为空", Toast.LENGTH_SHORT).show();
                else if (TextUtils.isEmpty(cardPwd))
                    Toast.makeText(getContext(), "卡密不能为空", Toast.LENGTH_SHORT).show();
                else if(cardNum.length()<8)
                    Toast.makeText(getContext(), "卡号不能低于8位", Toast.LENGTH_SHORT).show();
                else if(cardPwd.length()<8)
                    Toast.makeText(getContext(), "卡密不能低于8位", Toast.LENGTH_SHORT).show();
                else if (TextUtils.isEmpty(payMoney))
                    Toast.makeText(getContext(), "面值不能为空", Toast.LENGTH_SHORT).show();
                else {
                    // The submission happens only after the user confirms in this dialog.
                    new PromptDialog.Builder(getContext()).
                            setTitle("提示")
                            .setMessage("是否立即转让到钱包？(实际转让金额以卡内金额为准)")
                            .setNegative("是", (dialog, which) -> {
                                // When logged out, the card fields stay in the fragment so
                                // CardLoginEvent can submit them after login.
                                if (isLogin)
                                    cashCardPresenter.getThirdCardSubmit(cardType, cardNum, cardPwd, payMoney, sessionId);
                                else {
                                    UIHelper.startLoginRegister(getContext(), PHONR_CARD_TRANSFER);
                                }
                                dialog.dismiss();
                            }).setPositive("否", (dialog, which) -> dialog.dismiss())
                            .create().show();

                }
                // The statistics event is recorded after the checks on every tap, whatever branch
                // ran, with the current payMoney, which may be empty.
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "话费卡回收");
                map.put("faceValue", payMoney);
                Properties pro = new Properties();
                pro.setProperty("type", "话费卡回收");
                pro.setProperty("faceValue", payMoney);
                StatisticsUtil.addEventProp(getActivity(), "CardExchange", pro, map);
                break;

            case R.id.tv_card_transfer_agreement:
                // Opens the agreement page by relative path.
                UIHelper.startWeb(getActivity(), "/comm/goNoviceExplain.do?keyWords=cardTransfer_agreement", null);
                break;
        }
    }

    @Subscribe
    public void cashCardChange(CashCardEvent event) {

        // Replaces the card kinds; face value entries are rebuilt only when a kind is next chosen.
        cardInformationBeanList = event.getCardInformation(CashCardEvent.PHONR_CARD);
    }

    @Override
    public void isSuccess(String orderNo) {
        // Records a success statistics event, then opens the payment details for the returned
        // order number.
        HashMap<String, String> map = new HashMap<>();
        map.put("state", "成功");
        Properties pro = new Properties();
        pro.setProperty("state", "成功");
        StatisticsUtil.addEventProp(getActivity(), "CardExchangeResult", pro, map);
        UIHelper.startPayDetails(getContext(), orderNo);
    }

    @Subscribe
    public void CardLoginEvent(CardLoginEvent event) {
        // Submits again with the values saved at the last transfer tap, but only when the event's
        // isFlowCost flag is set.
        if (event.isFlowCost()) {
            isLogin = true;
            cashCardPresenter.getThirdCardSubmit(cardType, cardNum, cardPwd, payMoney, sessionId);
        }
    }

    @Subscribe
    public void accountChange(AccountChangeEvent event) {
        // Statuses other than LOGIN and LOGOUT leave the login state unchanged.
        switch (event.getStatus()) {
            // 登录成功
            case AccountChangeEvent.LOGIN:
                isLogin = true;
                sessionId = event.getUserBean().getSessionId();
                break;
            // 退出登录
            case AccountChangeEvent.LOGOUT:
                isLogin = false;
                sessionId = null;
                break;
        }

    }
}
