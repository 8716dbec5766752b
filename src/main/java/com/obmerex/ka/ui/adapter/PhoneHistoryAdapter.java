/*
 * Binds a list of phone-number strings for a screen that supplies a context qualified as
 * "Fragment". Each row shows the number, grouped 3-4-4 when it has 11 characters, and a side
 * label. The label shows the account-bound text when the logged-in user's number matches, a
 * nickname when a numberBoxBeanList entry matches, or a blue bind prompt that leads to the number
 * box or the login screen. accountManager must be injected before binding.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.view.View;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * 充值历史号码
 */
public class PhoneHistoryAdapter extends BaseRecyclerAdapter<String> {
    @Inject
    AccountManager accountManager;
    private List<NumberBoxBean> numberBoxBeanList;


    public void setNumberBoxBeanList(List<NumberBoxBean> numberBoxBeanList) {
        this.numberBoxBeanList = numberBoxBeanList;
    }


    @Inject
    public PhoneHistoryAdapter(@ContextLevel("Fragment") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.phone_history_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String data, int itemPosition, int dataPosition) {
        // Clears the label state first, because a reused row may still have the clickable bind
        // prompt from another number.
        holder.getTextView(R.id.tv_is_oneself).setText("");
        holder.getTextView(R.id.tv_is_oneself).setTextColor(context.getResources().getColor(R.color.default_gray_h));
        holder.getTextView(R.id.tv_is_oneself).setOnClickListener(null);
        holder.getTextView(R.id.tv_is_oneself).setClickable(false);
        if (accountManager.isLogin() && data.equals(accountManager.getUser().getMobilephone())) {
            holder.getTextView(R.id.tv_is_oneself).setText("账户绑定号码");
        } else if (numberBoxBeanList != null && numberBoxBeanList.size() != 0) {
            // Non-matching entries set the bind prompt, and the first matching entry replaces it
            // with the nickname and breaks. The prompt therefore survives only when no entry
            // matches.
            for (int i = 0; i < numberBoxBeanList.size(); i++) {
                if (data.equals(numberBoxBeanList.get(i).getAccount())) {
                    holder.getTextView(R.id.tv_is_oneself).setText(numberBoxBeanList.get(i).getNickName());
                    holder.getTextView(R.id.tv_is_oneself).setTextColor(context.getResources().getColor(R.color.default_gray_h));
                    holder.getTextView(R.id.tv_is_oneself).setOnClickListener(null);
                    holder.getTextView(R.id.tv_is_oneself).setClickable(false);
                    break;
                } else {
                    holder.getTextView(R.id.tv_is_oneself).setText("立即绑定");
                    holder.getTextView(R.id.tv_is_oneself).setTextColor(context.getResources().getColor(R.color.default_blue));
                    holder.getTextView(R.id.tv_is_oneself).setOnClickListener(view -> {
                        if (accountManager.isLogin()) {
                            UIHelper.startNumberBox(context);
                        } else {
                            UIHelper.startLoginRegister(context);
                        }
                    });
                }
            }
        }

        // The second insert offset, 8, already counts the first inserted space, so "13812345678"
        // becomes "138 1234 5678". Other lengths are shown unchanged.
        if (data.length()==11){
            holder.getTextView(R.id.tv_phone).setText(new StringBuffer(data).insert(3, " ").insert(8, " ").toString());
        }else {
            holder.getTextView(R.id.tv_phone).setText(data);
        }
    }
}
