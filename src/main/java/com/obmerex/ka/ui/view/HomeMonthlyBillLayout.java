/*
 * A home-screen card that shows a monthly bill summary: total spending, the amount saved and a
 * further saving figure. It inflates its own layout and binds the views in the constructor, and
 * setData then writes the three bean strings into the text views. Empty values fall back to
 * "0.00", and both saving figures get a sign prefix applied.
 */
package com.obmerex.ka.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmerex.ka.R;
import com.obmerex.ka.model.home.HomeMonthlyBillBean;

public class HomeMonthlyBillLayout<T extends HomeMonthlyBillBean> extends FrameLayout {
    @BindView(R.id.tv_total_consume)
    TextView tvTotalConsume;
    @BindView(R.id.tv_save_amount)
    TextView tvSaveAmount;
    @BindView(R.id.tv_save_more)
    TextView tvSaveMore;
    @BindView(R.id.ll_user_account)
    LinearLayout llUserAccount;
    private T t;
    private Context context;

    public HomeMonthlyBillLayout(Context context) {
        this(context, null);
    }

    public HomeMonthlyBillLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMonthlyBillLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init reads getContext() and not the context field, which is still null at this point.
        init();
        this.context = context;
    }

    private void init() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.home_monthly_bill, this, true);
        ButterKnife.bind(this, rootView);
    }

    /**
     * t must not be null. Each of the three values shows "0.00" when it is null or empty, and that
     * fallback never gets a plus sign.
     */
    public void setData(T t) {
        this.t = t;
        if (TextUtils.isEmpty(t.getTotalConsume())) {
            tvTotalConsume.setText("0.00");
        } else {
            tvTotalConsume.setText(t.getTotalConsume());
        }

        if (TextUtils.isEmpty(t.getSaveAmount())) {
            tvSaveAmount.setText("0.00");
        } else {
            // Any "-" in the string leaves it as it is; otherwise a plus is prefixed, so "12.50"
            // shows "+12.50" and "-3.00" stays "-3.00".
            if (t.getSaveAmount().contains("-")) {
                tvSaveAmount.setText(t.getSaveAmount());
            } else {
                tvSaveAmount.setText("+" + t.getSaveAmount());
            }
        }
        if (TextUtils.isEmpty(t.getMoreSave())) {
            tvSaveMore.setText("0.00");
        } else {
            // Here a plus is prefixed with no check for an existing sign, so "5.00" shows "+5.00".
            tvSaveMore.setText("+" + t.getMoreSave());
        }
    }
}
