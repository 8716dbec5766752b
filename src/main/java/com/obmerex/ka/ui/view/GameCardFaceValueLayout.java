/*
 * Shows a recharge product's face values in six fixed slots, along with a buy-count stepper and a
 * coupon strip, and reports user choices back through four callback interfaces. The host must call
 * setOptimezePrice before setData, or setSpecialFacevalue and setXzTextView before the
 * single-value setData, because the rendering methods read those fields. Each slot index addresses
 * the same position in seven parallel view lists that init binds. changeMoneyNum first resets
 * slots through replyByDefault and then styles the chosen slot as selected. The buy count num is
 * shared by setData, setBuyNum and onClick, and it is capped by maxSize, taken from the product's
 * card count.
 */
package com.obmerex.ka.ui.view;

import android.content.Context;
import android.graphics.Color;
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
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obmerex.ka.R;
import com.obmerex.ka.model.home.OPtimizePriceBean;
import com.obmerex.ka.model.home.PayMoneyBean;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.model.home.WelfareCouponBean;
import com.obmerex.ka.util.StringUtil;

import java.util.List;

/**
 * Generic over the product bean so both setData forms can read getCardCount and getTips from any
 * subclass of ProductsGameBean.
 */
public class GameCardFaceValueLayout<T extends ProductsGameBean> extends FrameLayout {

    @BindView(R.id.iv_buy_subtract)
    ImageView ivBuySubtract;
    @BindView(R.id.iv_buy_add)
    ImageView ivBuyAdd;
    @BindView(R.id.tv_buy_num)
    TextView tvBuyNum;
    @BindView(R.id.rl_buy_num)
    RelativeLayout rlBuyNum;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rl_pro)
    RelativeLayout rlPro;
    @BindView(R.id.ll_game)
    LinearLayout llGame;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.iv_end)
    ImageView ivEnd;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.adl)
    AdLayout adl;


    public AdLayout getAdl() {
        return adl;
    }

    /**
     * Supplied by the host through setXzTextView rather than bound from this layout. The
     * single-value setData writes to it whenever a description is present, so it must be set
     * before that call.
     */
    TextView mStartXz;

    private Context context;
    /**
     * buyNumInterface must be set before the stepper is used, because onClick calls it without a
     * check. With six or more prices, the handlers on the first five slots likewise call
     * faceValueInterface unchecked.
     */
    private FaceValueInterface faceValueInterface;
    private FaceValueMoreInterface faceValueMroeInterface;
    private BuyNumInterface buyNumInterface;

    public void setFaceValueInterface(FaceValueInterface faceValueInterface) {
        this.faceValueInterface = faceValueInterface;
    }

    public void setBuyNumInterface(BuyNumInterface buyNumInterface) {
        this.buyNumInterface = buyNumInterface;
    }

    public void setFaceValueMoreInterface(FaceValueMoreInterface faceValueMroeInterface) {
        this.faceValueMroeInterface = faceValueMroeInterface;
    }

    public GameCardFaceValueLayout(Context context) {
        this(context, null);
    }

    public GameCardFaceValueLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so every construction path inflates the layout and
     * binds the views.
     */
    public GameCardFaceValueLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }


    /**
     * The six slot containers. When six or more prices are supplied, index 5 becomes the entry to
     * the full list of face values.
     */
    @BindViews({R.id.ll_face_value_1, R.id.ll_face_value_2, R.id.ll_face_value_3, R.id.ll_face_value_4, R.id.ll_face_value_5, R.id.ll_face_value_6})
    List<RelativeLayout> relativeLayouts;

    @BindViews({R.id.tv_face_value_1, R.id.tv_face_value_2, R.id.tv_face_value_3, R.id.tv_face_value_4, R.id.tv_face_value_5, R.id.tv_face_value_6})
    List<TextView> textViews;

    @BindViews({R.id.ll_text1, R.id.ll_text2, R.id.ll_text3, R.id.ll_text4, R.id.ll_text5, R.id.ll_text6})
    List<LinearLayout> mlinear;

    /**
     * Badge labels, one per slot. Each shows 推荐 or 特价 text, chosen by the price's badge type.
     */
    @BindViews({R.id.iv_hot1, R.id.iv_hot2, R.id.iv_hot3, R.id.iv_hot4, R.id.iv_hot5, R.id.iv_hot6})
    List<TextView> imageviews;

    @BindViews({R.id.tv_pro1, R.id.tv_pro2, R.id.tv_pro3, R.id.tv_pro4, R.id.tv_pro5, R.id.tv_pro6})
    List<TextView> tvPros;

    @BindViews({R.id.preferential_price1, R.id.preferential_price2, R.id.preferential_price3, R.id.preferential_price4, R.id.preferential_price5, R.id.preferential_price6})
    List<TextView> preferentialPrices;

    @BindViews({R.id.tv_price1, R.id.tv_price2, R.id.tv_price3, R.id.tv_price4, R.id.tv_price5, R.id.tv_price6})
    List<TextView> tvPrices;

    /**
     * Two text views only; setCouponList fills at most these two.
     */
    @BindViews({R.id.tv_coupon1, R.id.tv_coupon2})
    List<TextView> tvCoupon;


    private void init() {
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout
        // and returns this layout itself. ButterKnife.bind then assigns every annotated field and
        // click method.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.game_card_face_value, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Fills slot 5 with a value the user picked from the full list. The first argument is shown as
     * the face value and the second as the price, each followed by 元. A non-empty coupon face
     * value on payMoneyBean selects 券减后 and the coupon saving; otherwise it shows 优惠价 and
     * getSaveMoney. For example, "200" and "196" display 200元 and 196元. changeMoneyNum is not
     * called, so the other slots keep their current styling, and payMoneyBean must be non-null.
     */
    public void setFaceValue(String selectMoreFaceValue, String faceValue, PayMoneyBean payMoneyBean) {
        textViews.get(5).setText(selectMoreFaceValue + "元");
        preferentialPrices.get(5).setTextColor(getResources().getColor(R.color.select_recharge));
        tvPros.get(5).setTextColor(getResources().getColor(R.color.select_recharge));
        textViews.get(5).setTextColor(getResources().getColor(R.color.text_select_face_value_color));

        if (!TextUtils.isEmpty(payMoneyBean.getCouponFaceValue())) {
            tvPros.get(5).setText("券减后");
            preferentialPrices.get(5).setText(faceValue + "元");
            tvPrices.get(5).setText("省" + payMoneyBean.getCouponSaveMoney() + "元");
        } else {
            tvPros.get(5).setText("优惠价");
            preferentialPrices.get(5).setText(faceValue + "元");
            tvPrices.get(5).setText("省" + payMoneyBean.getSaveMoney() + "元");
        }

    }

    /**
     * 针对单面值的商品
     */
    public void setData(T t, String oPtimizePriceBean) {
        // Single-value form: it renders specialFacevalue into slot 0 and hides llGame. The String
        // argument appears only inside the 原价 label. Unlike the other setData, num is not reset
        // here.
        maxSize = t.getCardCount();
        relativeLayouts.get(0).setVisibility(VISIBLE);
        llGame.setVisibility(GONE);
        textViews.get(0).setText(specialFacevalue.getFaceValueText());
        textViews.get(0).setTextColor(getResources().getColor(R.color.text_select_face_value_color));
        tvPros.get(0).setText("优惠价");
        // The activity price wins unless it is null or zero. For example, an activity price of 0
        // with a user price of 95 shows 95, formatted by initMoney.
        if (specialFacevalue.getActivityPrice() == null || specialFacevalue.getActivityPrice().doubleValue() == 0) {
            preferentialPrices.get(0).setText(StringUtil.initMoney(specialFacevalue.getUserPrice() + ""));
        } else {
            preferentialPrices.get(0).setText(StringUtil.initMoney(specialFacevalue.getActivityPrice() + ""));
        }
        preferentialPrices.get(0).setTextColor(getResources().getColor(R.color.select_recharge));
        // If the face-value text passes StringUtil.isStr_yuan, the label is hidden. Otherwise it
        // becomes 原价 plus the argument, replacing the 优惠价 set above.
        if (StringUtil.isStr_yuan(specialFacevalue.getFaceValueText())) {
            tvPros.get(0).setVisibility(GONE);
        } else {
            tvPros.get(0).setText("原价" + oPtimizePriceBean + "元");
        }
        tvPros.get(0).setTextColor(getResources().getColor(R.color.select_recharge));
        tvPrices.get(0).setVisibility(View.VISIBLE);
        tvPrices.get(0).setText("省" + specialFacevalue.getSaveMoney() + "元");
        relativeLayouts.get(0).setBackgroundResource(R.drawable.bg_recharge_face_stoke);

        // mStartXz is touched only when a description is present; otherwise its text and
        // visibility stay as they were.
        if (specialFacevalue.getCsdDescription() != null) {
            mStartXz.setText(specialFacevalue.getCsdDescription());
            mStartXz.setVisibility(VISIBLE);
        }
    }

    /**
     * 填充数据
     */
    public void setData(T t) {
        // num returns to 1, but tvBuyNum is not rewritten here; setBuyNum is the method that
        // updates both.
        maxSize = t.getCardCount();
        num = 1;
        // Non-empty tips hide rlPro and put the tip into tvStatus; empty tips leave both
        // untouched.
        if (!TextUtils.isEmpty(t.getTips())) {
            rlPro.setVisibility(View.GONE);
            tvStatus.setText(t.getTips());
        }
        // An empty price list leaves every slot unchanged. Fewer than six prices fill one slot per
        // price. Six or more prices fill five slots and turn the sixth into the full-list entry.
        if (optimezePrice.size() != 0) {
            if (optimezePrice.size() < 6) {

                // With fewer than four prices, slots 3 to 5 are hidden. With four or five prices,
                // the slots past the count keep whatever visibility they already had, since the
                // loop below only reveals the slots it fills.
                if (optimezePrice.size() < 4) {
                    this.relativeLayouts.get(3).setVisibility(GONE);
                    this.relativeLayouts.get(4).setVisibility(GONE);
                    this.relativeLayouts.get(5).setVisibility(GONE);
                }
                for (int i = 0; i < optimezePrice.size(); i++) {
                    this.relativeLayouts.get(i).setVisibility(VISIBLE);
                    this.textViews.get(i).setText(optimezePrice.get(i).getFaceValueText());
                    // Badge type null or "0" hides the badge, "1" shows 推荐 and "2" shows 特价. Any
                    // other value leaves the badge as it was.
                    if (!"0".equals(optimezePrice.get(i).getBadgeType()) && optimezePrice.get(i).getBadgeType() != null) {
                        if ("1".equals(optimezePrice.get(i).getBadgeType())) {
                            imageviews.get(i).setVisibility(VISIBLE);
                            imageviews.get(i).setBackgroundResource(R.drawable.bg_phone_flow);
                            imageviews.get(i).setText("推荐");
                        } else if ("2".equals(optimezePrice.get(i).getBadgeType())) {
                            imageviews.get(i).setVisibility(VISIBLE);
                            imageviews.get(i).setBackgroundResource(R.drawable.bg_phone_flow);
                            imageviews.get(i).setText("特价");
                        }
                    } else {
                        imageviews.get(i).setVisibility(GONE);
                        imageviews.get(i).setBackgroundColor(Color.parseColor("#ffffff"));
                    }

                    // Without a coupon, the label is 优惠价 and the saving comes from getSaveMoney.
                    // With a coupon, the label is 券减后 and the saving comes from
                    // getCouponSaveMoney. Either label becomes 原价 plus getFaveValue when the text
                    // fails isStr_yuan; for example, a value of 100 gives 原价100元.
                    if (TextUtils.isEmpty(optimezePrice.get(i).getCouponFaceValue())) {
                        if (StringUtil.isStr_yuan(optimezePrice.get(i).getFaceValueText())) {
                            tvPros.get(i).setText("优惠价");
                        } else {
                            tvPros.get(i).setText("原价" + optimezePrice.get(i).getFaveValue() + "元");
                        }
                        // Only a null activity price falls back to the user price. A zero activity
                        // price is shown as is, unlike in the single-value form.
                        if (optimezePrice.get(i).getActivityPrice() == null) {
                            preferentialPrices.get(i).setText(StringUtil.initMoney(optimezePrice.get(i).getUserPrice() + ""));
                        } else {
                            preferentialPrices.get(i).setText(StringUtil.initMoney(optimezePrice.get(i).getActivityPrice() + ""));
                        }
                        tvPrices.get(i).setText("省" + optimezePrice.get(i).getSaveMoney() + "元");
                    } else {
                        if (StringUtil.isStr_yuan(optimezePrice.get(i).getFaceValueText())) {
                            tvPros.get(i).setText("券减后");
                        } else {
                            tvPros.get(i).setText("原价" + optimezePrice.get(i).getFaveValue() + "元");
                        }
                        if (optimezePrice.get(i).getActivityPrice() == null) {
                            preferentialPrices.get(i).setText(StringUtil.initMoney(optimezePrice.get(i).getUserPrice() + ""));
                        } else {
                            preferentialPrices.get(i).setText(StringUtil.initMoney(optimezePrice.get(i).getActivityPrice() + ""));
                        }
                        preferentialPrices.get(i).setTextColor(getResources().getColor(R.color.select_recharge));
                        tvPrices.get(i).setText("省" + optimezePrice.get(i).getCouponSaveMoney() + "元");
                    }

                    // The lambda needs an effectively final copy of the index, so each slot's
                    // handler keeps its own position.
                    final int finalI = i;
                    this.relativeLayouts.get(i).setOnClickListener(v -> {
                        if (faceValueInterface != null)
                            faceValueInterface.FaceValueListen(optimezePrice.get(finalI).getFaveValue());
                        // Passing the price count as the slot count makes changeMoneyNum reset
                        // only the slots that hold prices.
                        changeMoneyNum(finalI, optimezePrice.size());
                    });

                }

                // Slot 0 is selected by default each time data is set.
                changeMoneyNum(0, optimezePrice.size());
            } else {
                if (optimezePrice.size() < 3) {
                    this.relativeLayouts.get(3).setVisibility(GONE);
                    this.relativeLayouts.get(4).setVisibility(GONE);
                    this.relativeLayouts.get(5).setVisibility(GONE);
                }
                // Exactly the first five prices get slots; a sixth or later price has no slot of
                // its own here.
                for (int i = 0; i < 5; i++) {
                    this.relativeLayouts.get(i).setVisibility(VISIBLE);
                    this.textViews.get(i).setText(optimezePrice.get(i).getFaceValueText());
                    if (TextUtils.isEmpty(optimezePrice.get(i).getCouponFaceValue())) {
                        if (StringUtil.isStr_yuan(optimezePrice.get(i).getFaceValueText())) {
                            tvPros.get(i).setText("优惠价");
                        } else {
                            tvPros.get(i).setText("原价" + optimezePrice.get(i).getFaveValue() + "元");
                        }
                        if (optimezePrice.get(i).getActivityPrice() == null) {
                            preferentialPrices.get(i).setText(StringUtil.initMoney(optimezePrice.get(i).getUserPrice() + ""));
                        } else {
                            preferentialPrices.get(i).setText(StringUtil.initMoney(optimezePrice.get(i).getActivityPrice() + ""));
                        }

                        tvPrices.get(i).setText("省" + optimezePrice.get(i).getSaveMoney() + "元");
                    } else {
                        if (StringUtil.isStr_yuan(optimezePrice.get(i).getFaceValueText())) {
                            tvPros.get(i).setText("券减后");
                        } else {
                            tvPros.get(i).setText("原价" + optimezePrice.get(i).getFaveValue() + "元");
                        }
                        if (optimezePrice.get(i).getActivityPrice() == null) {
                            preferentialPrices.get(i).setText(StringUtil.initMoney(optimezePrice.get(i).getUserPrice() + ""));
                        } else {
                            preferentialPrices.get(i).setText(StringUtil.initMoney(optimezePrice.get(i).getActivityPrice() + ""));
                        }
                        preferentialPrices.get(i).setTextColor(getResources().getColor(R.color.select_recharge));
                        tvPrices.get(i).setText("省" + optimezePrice.get(i).getCouponSaveMoney() + "元");
                    }

                    if (!"0".equals(optimezePrice.get(i).getBadgeType()) && optimezePrice.get(i).getBadgeType() != null) {
                        if ("1".equals(optimezePrice.get(i).getBadgeType())) {
                            imageviews.get(i).setVisibility(VISIBLE);
                            imageviews.get(i).setBackgroundResource(R.drawable.bg_phone_flow);
                            imageviews.get(i).setText("推荐");
                        } else if ("2".equals(optimezePrice.get(i).getBadgeType())) {
                            imageviews.get(i).setVisibility(VISIBLE);
                            imageviews.get(i).setBackgroundResource(R.drawable.bg_phone_flow);
                            imageviews.get(i).setText("特价");
                        }
                    } else {
                        imageviews.get(i).setVisibility(GONE);
                        imageviews.get(i).setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                    final int finalI = i;
                    this.relativeLayouts.get(i).setOnClickListener(v -> {
                        faceValueInterface.FaceValueListen(optimezePrice.get(finalI).getFaveValue());
                        // Resets all six slots and then restores the sixth slot's 全部面值 text, which
                        // setFaceValue may have replaced with a picked value.
                        changeMoneyNum(finalI, 6);
                        textViews.get(5).setText("全部面值");
                    });


                }

                // Resets slots 0 to 4. replyByDefault then sees six or more prices and hides slot
                // 5's price and label.
                changeMoneyNum(0, 5);


                // the sixth slot opens the full list of face values
                this.relativeLayouts.get(5).setOnClickListener(v -> {
                    // Styles slot 5 using optimezePrice.get(5), the sixth price, before handing
                    // off to the full-list callback.
                    changeMoneyNum(5, 6);
                    if (faceValueMroeInterface != null)
                        faceValueMroeInterface.selectFaceValueMore();
                });

                // The sixth slot reads 全部面值 from the start, until setFaceValue replaces it.
                textViews.get(5).setText("全部面值");
            }
        }
    }

    /**
     * Sizes above six return before touching anything. Otherwise it resets the first
     * relativeLayoutsSize slots, sets an orientation on all six rows, then colours and reveals the
     * selected slot. position must be a valid index into optimezePrice.
     */
    public void changeMoneyNum(int position, int relativeLayoutsSize) {
        if (relativeLayoutsSize > 6) {
            return;
        }

        replyByDefault(relativeLayoutsSize);

        // The selected value's text decides the layout for all six slots: HORIZONTAL with the
        // labels hidden, or VERTICAL, where the selected slot shows its 原价 label.
        if (StringUtil.isStr_yuan(optimezePrice.get(position).getFaceValueText())) {
            for (int i = 0; i < mlinear.size(); i++)
            {
                mlinear.get(i).setOrientation(LinearLayout.HORIZONTAL);
                // The 11 is overwritten by the 16 set below in the same pass, so every row ends at
                // size 16.
                preferentialPrices.get(i).setTextSize(11);
                tvPros.get(i).setVisibility(GONE);
                tvPros.get(position).setVisibility(GONE);
                preferentialPrices.get(i).setVisibility(VISIBLE);
                preferentialPrices.get(i).setTextSize(16);

                preferentialPrices.get(i).setTextColor(getResources().getColor(R.color.default_black));
                textViews.get(i).setTextColor(getResources().getColor(R.color.order_send_text));
            }
        } else {
            // In the vertical layout, only the selected slot's label is rewritten, to 原价 plus its
            // face value; the loop below changes no label text.
            tvPros.get(position).setText("原价" + optimezePrice.get(position).getFaveValue() + "元");
            for (int i = 0; i < mlinear.size(); i++) {
                mlinear.get(i).setOrientation(LinearLayout.VERTICAL);
                preferentialPrices.get(i).setTextColor(getResources().getColor(R.color.default_black));
                preferentialPrices.get(i).setTextSize(16);
                textViews.get(i).setTextColor(getResources().getColor(R.color.order_send_text));
            }
        }

        // The badge is hidden on the selected slot only; replyByDefault has just made every reset
        // slot's badge visible again.
        imageviews.get(position).setVisibility(GONE);
        relativeLayouts.get(position).setBackgroundResource(R.drawable.bg_recharge_face_stoke);
        preferentialPrices.get(position).setTextColor(getResources().getColor(R.color.select_recharge));
        preferentialPrices.get(position).setVisibility(VISIBLE);
        tvPros.get(position).setTextColor(getResources().getColor(R.color.select_recharge));
        textViews.get(position).setTextColor(getResources().getColor(R.color.text_select_face_value_color));

        // Only the exact text 省0.0元 hides the saving, and INVISIBLE keeps its space. Text such as
        // 省0元 or 省0.00元 stays visible.
        if (tvPrices.get(position).getText().equals("省0.0元")) {
            tvPrices.get(position).setVisibility(INVISIBLE);
        } else {
            tvPrices.get(position).setVisibility(VISIBLE);
        }
    }


    /**
     * Returns the first relativeLayoutsSize slots to the unselected look: grey-stroked background,
     * default colours, badge shown and saving hidden. It then hides the price and label of the
     * slot just past the price list, or of slot 5 when there are six or more prices. For example,
     * three prices hide slot 3's and seven hide slot 5's. relativeLayoutsSize must not exceed the
     * price count, since each reset slot reads its price.
     */
    private void replyByDefault(int relativeLayoutsSize) {
        for (int i = 0; i < relativeLayoutsSize; i++) {
            imageviews.get(i).setVisibility(VISIBLE);
            relativeLayouts.get(i).setBackgroundResource(R.drawable.bg_white_radius_stroke_grey);
            preferentialPrices.get(i).setTextColor(getResources().getColor(R.color.order_send_text));
            if (TextUtils.isEmpty(optimezePrice.get(i).getCouponFaceValue())) {
                tvPros.get(i).setTextColor(getResources().getColor(R.color.text_yuanjia_color));
            } else
                tvPros.get(i).setTextColor(getResources().getColor(R.color.text_yuanjia_color));
            textViews.get(i).setTextColor(getResources().getColor(R.color.default_black));
            tvPrices.get(i).setVisibility(View.GONE);
        }

        if(optimezePrice.size() >= 6){
            preferentialPrices.get(5).setVisibility(View.INVISIBLE);
            tvPros.get(5).setVisibility(View.INVISIBLE);
        }else {
            preferentialPrices.get(optimezePrice.size()).setVisibility(View.INVISIBLE);
            tvPros.get(optimezePrice.size()).setVisibility(View.INVISIBLE);
        }
    }


    public ImageView getIvBuyAdd() {
        return ivBuyAdd;
    }

    public ImageView getIvBuySubtract() {
        return ivBuySubtract;
    }

    /**
     * Upper bound for num, taken from the product's card count by either setData.
     */
    private int maxSize;

    @OnClick({R.id.iv_buy_subtract, R.id.iv_buy_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_buy_subtract:
                if (num > 1) {
                    num--;
                    tvBuyNum.setText(String.valueOf(num));
                    buyNumInterface.BuyNumListen(num);
                }
                break;
            case R.id.iv_buy_add:
                if (num < maxSize) {
                    num++;
                    tvBuyNum.setText(String.valueOf(num));
                    buyNumInterface.BuyNumListen(num);
                }
                break;
        }

    }

    /**
     * Starts at 0 until setData or setBuyNum sets it. At 0, subtract does nothing and add raises
     * it to 1.
     */
    private int num;

    /**
     * A null or empty list hides the coupon row and its divider. Otherwise the first two names are
     * shown, and ivEnd appears only when there are more than two; three coupons show two names
     * plus ivEnd.
     */
    public void setCouponList(List<WelfareCouponBean> couponList) {
        if (couponList == null || couponList.size() == 0) {
            vLine.setVisibility(GONE);
            rlCoupon.setVisibility(GONE);
        } else {
            vLine.setVisibility(VISIBLE);
            rlCoupon.setVisibility(VISIBLE);
            ivEnd.setVisibility(couponList.size() > 2 ? VISIBLE : GONE);
            // With a single coupon the second slot is hidden here, because the loop below only
            // reveals the slots it fills.
            if (couponList.size() < 2)
                tvCoupon.get(1).setVisibility(GONE);

            for (int i = 0; i < couponList.size(); i++) {
                if (i < 2) {

                    tvCoupon.get(i).setVisibility(VISIBLE);
                    tvCoupon.get(i).setText(couponList.get(i).getReceiveShowName());
                }
            }
        }
        // The listener is attached in every case, even while the row is hidden. A tap does nothing
        // until setShowCouponInterface has been called.
        rlCoupon.setOnClickListener(v -> {
            if (showCouponInterface != null) {
                showCouponInterface.showCoupon();
            }
        });
    }

    /**
     * Sets num without checking it against maxSize and without calling buyNumInterface.
     */
    public void setBuyNum(int buyNum) {
        num = buyNum;
        tvBuyNum.setText(String.valueOf(buyNum));
    }

    /**
     * The slot click handlers read this field when tapped rather than when attached, so replacing
     * the list later changes what they report and style.
     */
    private List<OPtimizePriceBean> optimezePrice;

    public void setOptimezePrice(List<OPtimizePriceBean> optimezePrice) {
        this.optimezePrice = optimezePrice;
    }

    private OPtimizePriceBean specialFacevalue;

    public void setSpecialFacevalue(OPtimizePriceBean specialFacevalue) {
        this.specialFacevalue = specialFacevalue;
    }

    private ShowCouponInterface showCouponInterface;

    public void setShowCouponInterface(ShowCouponInterface showCouponInterface) {
        this.showCouponInterface = showCouponInterface;
    }

    public void setXzTextView(TextView mTvCardStar) {
        this.mStartXz = mTvCardStar;
    }


    public interface ShowCouponInterface {
        void showCoupon();
    }

    /**
     * Receives getFaveValue of the price in the tapped slot.
     */
    public interface FaceValueInterface {
        void FaceValueListen(int faceValue);
    }

    public interface BuyNumInterface {
        void BuyNumListen(int buyNum);
    }

    /**
     * Fired when the sixth slot is tapped while six or more prices are shown.
     */
    public interface FaceValueMoreInterface {
        void selectFaceValueMore();
    }
}
