/*
 * Lists stored-value cards for payment selection and toggles each card's selected flag on tap. The
 * selected state lives on each CardPackagePayBean, while the count of selected cards comes from
 * outside through setCardNum. The adapter reads that count only to block a new selection at five,
 * and reports every tap, accepted or not, through ClickInterface.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.pay.CardPackagePayBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.LocalTextUtil;

import javax.inject.Inject;

public class CardPackagePayAdapter extends BaseRecyclerAdapter<CardPackagePayBean> {
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private ClickInterface clickInterface;
    public void setClickInterface(ClickInterface clickInterface){
        this.clickInterface =clickInterface;
    }
    /**
     * Count of selected cards as last passed to setCardNum; nothing in this adapter changes it.
     */
    private int cardNum;
    public interface ClickInterface{
        void click();
    }

    public void setCardNum(int cardNum)
    {
        this.cardNum = cardNum;
    }

    @Inject
    public CardPackagePayAdapter(@ContextLevel("Activity") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.card_package_pay_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, CardPackagePayBean data, int itemPosition, int dataPosition) {
        holder.getTextView(R.id.tv_card_name).setText(LocalTextUtil.toCardName(data.getCardType()));
        holder.getTextView(R.id.tv_card_wallet).setText(data.getCardBalance()+"元");
        holder.getTextView(R.id.tv_card_num).setText(data.getCardNo());
        holder.getTextView(R.id.tv_card_stale_dated).setText(LocalTextUtil.getDetailFormatTime(data.getExpiredDate())+"过期");
        // Cards with a zero or negative balance are greyed and their container disabled; a
        // disabled view does not deliver clicks, so these cards cannot be selected.
        if (data.getCardBalance() <= 0)
        {
            holder.getCardView(R.id.cv_card).setCardBackgroundColor(context.getResources().getColor(R.color.gray));
            holder.getLinearLayout(R.id.ll_card).setEnabled(false);
        }else{
            holder.getCardView(R.id.cv_card).setCardBackgroundColor(context.getResources().getColor(LocalTextUtil.toCardBg(data.getCardType())));
            holder.getLinearLayout(R.id.ll_card).setEnabled(true);
        }



        // The icon is set from the bean on every bind so a recycled row shows this card's
        // selection, not the previous card's.
        if (data.isClick()){
            holder.getTextView(R.id.tv_card_stale_dated).setCompoundDrawables(null,null, CommonUtil.toDrawable(context,R.mipmap.ico_bright_pay),null);
        }else
        {
            holder.getTextView(R.id.tv_card_stale_dated).setCompoundDrawables(null,null, CommonUtil.toDrawable(context,R.mipmap.ico_dark_pay),null);
        }
        holder.getLinearLayout(R.id.ll_card).setOnClickListener((View v)->{
            // Deselecting is always allowed, even when the count is at the limit.
            if(data.isClick()){
                holder.getTextView(R.id.tv_card_stale_dated).setCompoundDrawables(null,null, CommonUtil.toDrawable(context,R.mipmap.ico_dark_pay),null);
                data.setClick(false);
            } else if (cardNum == 5)
            {
                // Only a count of exactly 5 blocks a new selection, and in that case the card's
                // flag stays unselected.
                Toast.makeText(context, "最多只能选5张32卡", Toast.LENGTH_SHORT).show();
            } else
            {
                holder.getTextView(R.id.tv_card_stale_dated).setCompoundDrawables(null,null, CommonUtil.toDrawable(context,R.mipmap.ico_bright_pay),null);
                data.setClick(true);
            }
            // Called after every branch, including the blocked one, so the listener is told of
            // each tap.
            clickInterface.click();
        });

    }
}
