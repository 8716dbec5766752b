/*
 * Binds the rows of a payment-method list. Each row shows the method's icon and name, a selected
 * or unselected marker, and a divider that is hidden on the last row. The host screen supplies
 * wallet data, card balances, prices, the recharge type and the selected position through the
 * setters. These only store values, and onBindViewHolder reads them again each time a row is
 * bound. Rows of pay type "1" are enabled or disabled by doCardPay from the card balances, and
 * rows of pay type "2" compare the wallet amount with payPrice. Row taps go back through
 * SelectPayInterface, and the wallet top-up link goes through ToRechargeInterface.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.account.UserFinanceBean;
import com.obmerex.ka.model.my.PayTypeBean;
import com.obmerex.ka.model.pay.UserCPBanlanceBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DisplayUtil;

import javax.inject.Inject;

public class PayTypeAdapter extends BaseRecyclerAdapter<PayTypeBean> {
    public SelectPayInterface selectPayInterface;
    private ToRechargeInterface toRechargeInterface;
    private UserCPBanlanceBean userCPBanlanceBean;
    private UserFinanceBean walletMsg;
    /**
     * Adapter index of the row drawn with the selected marker. The value -1 never equals an
     * itemPosition, so every row shows the unselected marker until setPosition is called.
     */
    private int position = -1;
    /**
     * Numeric string that Double.valueOf parses on each bind and click of a wallet row once
     * walletMsg is set. It has to hold a parseable number by then.
     */
    private String payPrice;
    /**
     * Numeric string that doCardPay compares with the card balances.
     */
    private String cardPrice;
    /**
     * Chooses which balances doCardPay counts. Types 1 and 12 count only the phone balance, and
     * any other value counts the sum of all three balances.
     */
    private int rechargeType;

    public void setSelectPayInterface(SelectPayInterface selectPayInterface) {
        this.selectPayInterface = selectPayInterface;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Inject
    public PayTypeAdapter(@ContextLevel("Activity") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_pay_type;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, PayTypeBean data, int itemPosition, int dataPosition) {
        // An empty icon clears the image, so a reused row does not keep the previous method's
        // icon.
        if (!TextUtils.isEmpty(data.getPayTypeIcon())) {
            DisplayUtil.displayImage(holder.getImageView(R.id.iv_pay), data.getPayTypeIcon());
        } else {
            holder.getImageView(R.id.iv_pay).setImageDrawable(null);
        }
        holder.getTextView(R.id.tv_pay_name).setText(data.getPayTypeName());

        // For type "1" rows, the enabled state and label depend on userCPBanlanceBean. Nothing
        // here changes them until setCardPay has supplied a bean.
        if ("1".equals(data.getPayType())) {
            if (userCPBanlanceBean != null) {
                doCardPay(holder.getTextView(R.id.tv_card), holder.getImageView(R.id.iv_select), holder.getRelativeLayout(R.id.rl_pay));
            }
        } else {
            // Clears the disabled state, label and hidden icon that doCardPay may have left on a reused row.
            holder.getRelativeLayout(R.id.rl_pay).setEnabled(true);
            holder.getTextView(R.id.tv_card).setVisibility(View.GONE);
            holder.getImageView(R.id.iv_select).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_card).setText("");
        }
        // Default tap handler. For type "2" rows, the block below replaces it with a
        // balance-checked handler.
        holder.getRelativeLayout(R.id.rl_pay).setOnClickListener(v -> {
            if (selectPayInterface != null) {
                selectPayInterface.select(itemPosition);
            }
        });


        // Wallet row. With money "5.00" and payPrice "10", 5.0 < 10.0, so the top-up link is shown
        // and the balance label is replaced with the shortfall text. With money "12" the link is
        // hidden and the label shows the available balance.
        if ("2".equals(data.getPayType())) {
            if (walletMsg != null) {
                holder.getTextView(R.id.tv_wallet_balance).setText(String.format(context.getString(R.string.available_balance), walletMsg.getMoney()));
                if (Double.valueOf(walletMsg.getMoney()) >= Double.valueOf(payPrice)) {
                    holder.getTextView(R.id.tv_game_wallet).setVisibility(View.GONE);
                } else {
                    holder.getTextView(R.id.tv_game_wallet).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.tv_wallet_balance).setText("余额不足");
                }
            }
            // Re-enables the row because a wallet row never goes through doCardPay's disabling.
            holder.getRelativeLayout(R.id.rl_pay).setEnabled(true);
            // Checks the balance again at tap time against the current walletMsg and payPrice. A
            // short balance shows a toast instead of selecting the row, and the row does nothing
            // if no wallet data has arrived yet.
            holder.getRelativeLayout(R.id.rl_pay).setOnClickListener(v -> {
                if (walletMsg == null) {
                    return;
                }
                if (Double.valueOf(walletMsg.getMoney()) >= Double.valueOf(payPrice)) {
                    if (selectPayInterface != null) {
                        selectPayInterface.select(itemPosition);
                    }
                } else {
                    Toast.makeText(context, "钱包余额不足", Toast.LENGTH_SHORT).show();
                }
            });
            holder.getTextView(R.id.tv_card).setText("");
            holder.getTextView(R.id.tv_game_wallet).setOnClickListener(v -> {
                if (toRechargeInterface != null) {
                    toRechargeInterface.goWallet();
                }
            });
        }
        // Compares with itemPosition, not dataPosition, so the value passed to setPosition must
        // use the same indexing that select() reports.
        if (position != itemPosition) {
            holder.getImageView(R.id.iv_select).setImageResource(R.drawable.ic_wxz);
        } else {
            holder.getImageView(R.id.iv_select).setImageResource(R.drawable.ic_xz);
        }

        // getItems().size() - 1 is the last data item. For example, with 3 items the divider is
        // hidden only when itemPosition is 2.
        if (itemPosition == getItems().size() - 1) {
            holder.getView(R.id.vLine).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.vLine).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Requires userCPBanlanceBean to be non-null and cardPrice to be parseable. It either disables
     * the row, hiding the select icon and showing a label, or enables it with the icon shown and
     * the label hidden.
     */
    private void doCardPay(TextView tvCard, ImageView ivSelect, RelativeLayout rlCard) {
        if (rechargeType == 1 || rechargeType == 12) {
            // A phone balance of exactly 0.0 gets its own label, and that check comes before the
            // shortfall test.
            if (userCPBanlanceBean.getPhoneBalance() == 0.0) {
                tvCard.setVisibility(View.VISIBLE);
                ivSelect.setVisibility(View.GONE);
                rlCard.setEnabled(false);
                tvCard.setText("只支持话费卡");
            } else if (userCPBanlanceBean.getPhoneBalance() < Double.valueOf(cardPrice)) {
                tvCard.setVisibility(View.VISIBLE);
                ivSelect.setVisibility(View.GONE);
                rlCard.setEnabled(false);
                tvCard.setText("余额不足");
            } else {
                rlCard.setEnabled(true);
                tvCard.setVisibility(View.GONE);
                ivSelect.setVisibility(View.VISIBLE);
            }
        } else {
            // Sums all three balances. For example, general 2 + limit 3 + phone 4 = 9 against
            // cardPrice "10" gives 9 < 10, so the row is disabled with the shortfall label. A
            // cardPrice of "9" enables it.
            if (userCPBanlanceBean.getGeneralBalance() + userCPBanlanceBean.getLimitBalance() + userCPBanlanceBean.getPhoneBalance() < Double.valueOf(cardPrice)) {
                tvCard.setVisibility(View.VISIBLE);
                ivSelect.setVisibility(View.GONE);
                rlCard.setEnabled(false);
                tvCard.setText("余额不足");
            } else {
                rlCard.setEnabled(true);
                ivSelect.setVisibility(View.VISIBLE);
                tvCard.setVisibility(View.GONE);
            }
        }
    }


    public interface SelectPayInterface {
        void select(int position);
    }

    public void setWalletMsg(UserFinanceBean walletMsg) {
        this.walletMsg = walletMsg;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setCardPay(UserCPBanlanceBean userCPBanlanceBean) {
        this.userCPBanlanceBean = userCPBanlanceBean;
    }

    public interface ToRechargeInterface {
        void goWallet();
    }

    public void setToRechargeInterface(ToRechargeInterface toRechargeInterface) {
        this.toRechargeInterface = toRechargeInterface;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setCardPrice(String cardPrice) {
        this.cardPrice = cardPrice;
    }
}
