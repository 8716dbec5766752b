/*
 * Shows wallet transactions. Each row has the fund type name, a signed and coloured amount, the
 * add time, and the balance figure. Amounts and the balance go through
 * LocalTextUtil.keepTwoDecimalPlaces, and the sign and colour are chosen from the fund flow value.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.my.WalletDetailsBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.LocalTextUtil;

import javax.inject.Inject;

public class WalletDetailsAdapter extends BaseRecyclerAdapter<WalletDetailsBean> {
	@Inject
	public WalletDetailsAdapter(@ContextLevel("Activity") Context context) {
		super(context);
	}

	@Override
	public int onCreateViewLayoutID(int viewType) {
		return R.layout.wallet_details_item;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, WalletDetailsBean data, int itemPosition, int dataPosition) {
		holder.getTextView(R.id.tv_wallet_details_type).setText(data.getFundTypeName());
		// A fund flow of exactly "1" counts as money going out and is shown in red with a minus
		// sign. Every other value is shown in black with a plus. getFundFlow must not return null
		// here, since equals is called on it.
		if(data.getFundFlow().equals("1")){
			holder.getTextView(R.id.tv_wallet_details_money).setTextColor(context.getResources().getColor(R.color.text_red));
			holder.getTextView(R.id.tv_wallet_details_money).setText("-"+LocalTextUtil.keepTwoDecimalPlaces(data.getMoney()));
		}else{
			holder.getTextView(R.id.tv_wallet_details_money).setTextColor(context.getResources().getColor(R.color.default_black));
			holder.getTextView(R.id.tv_wallet_details_money).setText("+"+LocalTextUtil.keepTwoDecimalPlaces(data.getMoney()));
		}
		// The add time is displayed as received, with no date formatting.
		holder.getTextView(R.id.tv_wallet_details_time).setText(data.getAddTime());
		// The balance label is built from agoMoney, formatted by the same two-decimal helper used
		// for the amount.
		holder.getTextView(R.id.tv_wallet_details_total_amount).setText("余额:"+LocalTextUtil.keepTwoDecimalPlaces(data.getAgoMoney()));
	}
}
