/*
 * Shows saved card numbers with a space after every four characters, together with the nickname of
 * the matching account. refuelType chooses which account list is searched and how many spaces are
 * inserted: type 1 reads refuelList and type 2 reads refuelPetroleumList. Callers set the type and
 * the matching list before rows are bound.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * @Description 充油历史记录适配器
 */

public class RefuelHistoryAdapter extends BaseRecyclerAdapter<String> {
    @Inject
    AccountManager accountManager;
    /**
     * The accounts searched when refuelType is 1; this list must be non-null then.
     */
    private List<NumberBoxBean> refuelList;
    /**
     * The accounts searched when refuelType is 2; this list must be non-null then.
     */
    private List<NumberBoxBean> refuelPetroleumList;
    /**
     * 决定使用的昵称列表和卡号分组方式: 1 或 2
     */
    private int refuelType;
    @Inject
    public RefuelHistoryAdapter(@ContextLevel("Fragment") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.phone_history_item;
    }

    /**
     * data is a card number. Its nickname comes from the matching account, and the last match
     * wins. With no match the nickname is cleared. Other refuelType values bind nothing.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, String data, int itemPosition, int dataPosition) {
        if (refuelType == 1) {
            holder.getTextView(R.id.tv_is_oneself).setText("");
            for (NumberBoxBean numberBoxBean : refuelList) {
                if (data.equals(numberBoxBean.getAccount())) {
                    holder.getTextView(R.id.tv_is_oneself).setText(numberBoxBean.getNickName());
                }
            }
            // Inserts at 4, 9, 14 and 19 produce groups of four, e.g. "1234567890123456789"
            // becomes "1234 5678 9012 3456 789". data needs at least 16 characters, or
            // StringBuffer.insert throws.
            holder.getTextView(R.id.tv_phone).setText(new StringBuffer(data).
                    insert(4, " ").insert(9, " ")
                    .insert(14, " ").insert(19, " ").toString());
        } else if (refuelType == 2) {
            holder.getTextView(R.id.tv_is_oneself).setText("");
            for (NumberBoxBean numberBoxBean : refuelPetroleumList) {
                if (data.equals(numberBoxBean.getAccount())) {
                    holder.getTextView(R.id.tv_is_oneself).setText(numberBoxBean.getNickName());
                }
            }
            // Three inserts produce groups of four, e.g. "1234567890123456" becomes "1234 5678
            // 9012 3456". data needs at least 12 characters.
            holder.getTextView(R.id.tv_phone).setText(new StringBuffer(data).
                    insert(4, " ").insert(9, " ")
                    .insert(14, " ").toString());
        }

    }

    public void setRefuelList(List<NumberBoxBean> refuelList) {
        this.refuelList = refuelList;
    }

    public void setRefuelType(int refuelType) {
        this.refuelType = refuelType;
    }

    public void setRefuelPetroleumList(List<NumberBoxBean> refuelPetroleumList) {
        this.refuelPetroleumList = refuelPetroleumList;
    }
}
