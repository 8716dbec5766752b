/*
 * Binds a list of phone-number strings. Each row shows the number, grouped 3-4-4 when it has 11
 * characters, plus a side label. The label reads the account-bound text when the logged-in user's
 * mobile number matches. Otherwise it shows a nickname from numberBoxBeanList when an entry's
 * account matches, or a blue bind prompt that opens the number box or the login screen.
 * accountManager must be injected before any row binds, and setNumberBoxBeanList only stores the
 * list for later binds.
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
public class PhoneAdapter extends BaseRecyclerAdapter<String> {
    @Inject
    AccountManager accountManager;
    /**
     * Entries whose getAccount() is compared with each row's number to find a nickname. A null or
     * empty list leaves the label blank for numbers that are not the user's own.
     */
    private List<NumberBoxBean> numberBoxBeanList;


    public void setNumberBoxBeanList(List<NumberBoxBean> numberBoxBeanList) {
        this.numberBoxBeanList = numberBoxBeanList;
    }


    @Inject
    public PhoneAdapter(@ContextLevel("Activity") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.phone_history_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String data, int itemPosition, int dataPosition) {
        // Resets the text, colour and click handler first, because a reused row may still carry
        // the bind prompt from an earlier number.
        holder.getTextView(R.id.tv_is_oneself).setText("");
        holder.getTextView(R.id.tv_is_oneself).setTextColor(context.getResources().getColor(R.color.default_gray_h));
        holder.getTextView(R.id.tv_is_oneself).setOnClickListener(null);
        holder.getTextView(R.id.tv_is_oneself).setClickable(false);
        // Calls getUser() only after isLogin() is true, and matches the row's string exactly
        // against the user's mobile number.
        if (accountManager.isLogin() && data.equals(accountManager.getUser().getMobilephone())) {
            holder.getTextView(R.id.tv_is_oneself).setText("账户绑定号码");
        } else if (numberBoxBeanList != null && numberBoxBeanList.size() != 0) {
            // Each entry that does not match rewrites the label as the bind prompt, and the first
            // match overwrites that with the nickname and stops the loop. So any match in the list
            // wins, and the prompt remains only when no entry matches.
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
                    // Checks the login state at tap time, not bind time, so logging in after the
                    // list is drawn changes where the tap leads.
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
        // Groups the number as 3-4-4. The second offset, 8, counts the space already inserted, so
        // "13812345678" becomes "138 1234 5678". Data of any other length is shown as is.
        if (data.length() == 11) {
            holder.getTextView(R.id.tv_phone).setText(new StringBuffer(data).insert(3, " ").insert(8, " ").toString());
        } else {
            holder.getTextView(R.id.tv_phone).setText(data);
        }
    }
}
