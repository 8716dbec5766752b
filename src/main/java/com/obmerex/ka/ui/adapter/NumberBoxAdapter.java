/*
 * Lists saved phone numbers. Each row shows an optional nickname, the number, whether it is the
 * logged-in user's own number, and its monthly reminder day. Unless the operator code is DX, it
 * also shows a phone and data balance looked up in the local database. The injected AccountManager
 * must be present before binding, because every bind asks it whether a user is logged in. Balance
 * queries and deletions are handed back through QueryInterface and DeleteInterface, which must be
 * set before the user taps; taps on the row and on the reminder open the add-phone screen in two
 * different modes.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.obmerex.ka.R;
import com.obmerex.ka.helper.db.DBHelper;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.helper.local.AccountManager;
import com.obmerex.ka.helper.ui.UIHelper;
import com.obmerex.ka.model.account.PhoneBanlanceBean;
import com.obmerex.ka.model.my.NumberBoxBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.ui.dialog.PromptDialog;
import com.obmerex.ka.vp.view.my.INumberBoxView;
import com.orhanobut.logger.Logger;

import java.util.List;

import javax.inject.Inject;

public class NumberBoxAdapter extends BaseRecyclerAdapter<NumberBoxBean> implements INumberBoxView {

    /**
     * Set by NumberBoxAdapter_MembersInjector after construction, not by the constructor.
     */
    @Inject
    AccountManager accountManager;
    private QueryInterface queryInterface;
    private DeleteInterface deleteInterface;

    public void setQueryInterface(QueryInterface queryInterface) {
        this.queryInterface = queryInterface;
    }

    public void setDeleteInterface(DeleteInterface deleteInterface) {
        this.deleteInterface = deleteInterface;
    }

    @Inject
    public NumberBoxAdapter(@ContextLevel("Activity") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.number_box_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, NumberBoxBean data, int itemPosition, int dataPosition) {
        holder.getTextView(R.id.tv_nick_name).setText(data.getNickName());
        // The text is set first and the nickname block is then hidden when empty, so an empty name
        // takes no space.
        if (TextUtils.isEmpty(data.getNickName())) {
            holder.getLinearLayout(R.id.ll_nick).setVisibility(View.GONE);
        } else {
            holder.getLinearLayout(R.id.ll_nick).setVisibility(View.VISIBLE);
        }
        holder.getTextView(R.id.tv_Phone).setText(data.getAccount());

        if (accountManager.isLogin()) {
            // Compares the stored account with the logged-in user's mobile number, so getAccount
            // must be non-null here; the label is cleared in every other case so recycled rows do
            // not keep it.
            if (data.getAccount().equals(accountManager.getUser().getMobilephone())) {
                holder.getTextView(R.id.tv_is_oneself).setText("账户绑定号码");
            } else {
                holder.getTextView(R.id.tv_is_oneself).setText("");
            }
        } else {
            holder.getTextView(R.id.tv_is_oneself).setText("");
        }

        // Zero means no reminder and shows a prompt to set one; for example, a value of 15 shows
        // 每月15号提醒.
        if (data.getRemindDate() == 0) {
            holder.getTextView(R.id.tv_set_remind).setText("设置提醒");
        } else {
            holder.getTextView(R.id.tv_set_remind).setText("每月" + data.getRemindDate() + "号提醒");
        }

        // Balance figures are skipped entirely for the DX operator code.
        if ("DX".equals(data.getOperator())) {
            holder.getRelativeLayout(R.id.rl_yue).setVisibility(View.GONE);
        } else {
            holder.getRelativeLayout(R.id.rl_yue).setVisibility(View.VISIBLE);
            // The balance table is read from the database and logged as JSON on every bind of a
            // non-DX row.
            List<PhoneBanlanceBean> phoneBanlanceBeans = DBHelper.queryBalance(context);
            Logger.e(JSON.toJSONString(phoneBanlanceBeans));
            if (phoneBanlanceBeans != null && phoneBanlanceBeans.size() != 0) {
                PhoneBanlanceBean phoneBanlanceBean = null;
                // Each non-matching record resets the row to the query button, and the first
                // matching record shows its phone and data balances and ends the loop. For records
                // A then B and a row with account B, A first shows the button and B then replaces
                // it with the balances; if nothing matches, the button stays.
                for (PhoneBanlanceBean balanceBean : phoneBanlanceBeans) {
                    if (!data.getAccount().equals(balanceBean.getAccount())) {
                        holder.getTextView(R.id.tv_query_balance).setVisibility(View.VISIBLE);
                        holder.getTextView(R.id.tv_phone_balance).setVisibility(View.GONE);
                        holder.getTextView(R.id.tv_flow_balance).setVisibility(View.GONE);
                    } else {
                        phoneBanlanceBean = balanceBean;
                        if (phoneBanlanceBean != null) {
                            holder.getTextView(R.id.tv_query_balance).setVisibility(View.GONE);
                            holder.getTextView(R.id.tv_phone_balance).setVisibility(View.VISIBLE);
                            holder.getTextView(R.id.tv_flow_balance).setVisibility(View.VISIBLE);
                            holder.getTextView(R.id.tv_phone_balance).setText("剩余话费:" + phoneBanlanceBean.getPhone());
                            holder.getTextView(R.id.tv_flow_balance).setText("剩余流量:" + phoneBanlanceBean.getFlow());
                        } else {
                            holder.getTextView(R.id.tv_query_balance).setVisibility(View.VISIBLE);
                            holder.getTextView(R.id.tv_phone_balance).setVisibility(View.GONE);
                            holder.getTextView(R.id.tv_flow_balance).setVisibility(View.GONE);
                        }
                        break;
                    }
                }
            } else {
                // A null or empty table leaves only the query button.
                holder.getTextView(R.id.tv_query_balance).setVisibility(View.VISIBLE);
                holder.getTextView(R.id.tv_phone_balance).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_flow_balance).setVisibility(View.GONE);
            }
        }

        holder.getTextView(R.id.tv_query_balance).setOnClickListener(v -> {
            // Hands the row's three balance views to the callback so the result can be written
            // straight into this row.
            queryInterface.query(itemPosition, data, holder.getTextView(R.id.tv_query_balance), holder.getTextView(R.id.tv_phone_balance), holder.getTextView(R.id.tv_flow_balance));
        });

        // Tapping the number and tapping the reminder open the same screen with mode 3 and 4
        // respectively, both carrying the nickname, account, token and reminder day.
        holder.getLinearLayout(R.id.ll_number).setOnClickListener(v -> UIHelper.startAddPhone(context, 3, data.getNickName(), data.getAccount(), data.getToken(), data.getRemindDate()));

        holder.getTextView(R.id.tv_set_remind).setOnClickListener(v -> UIHelper.startAddPhone(context, 4, data.getNickName(), data.getAccount(), data.getToken(), data.getRemindDate()));

        // A long press asks for confirmation: the positive button is the cancel choice, and the
        // negative one calls deleteInterface with the record ID and the bound position. Returning
        // true consumes the press, so the row's click does not also fire.
        holder.getLinearLayout(R.id.ll_number).setOnLongClickListener(v -> {
            PromptDialog.Builder builder = new PromptDialog.Builder(context);
            builder.setMessage("确定删除该号码?")
                    .setTitle("提示")
                    .setPositive("取消", (dialog, witch) -> {
                        dialog.dismiss();
                    })
                    .setNegative("确定", (dialog, witch) -> {
                        deleteInterface.delete(data.getID(), itemPosition);
                        dialog.dismiss();
                    }).create().show();
            return true;
        });
    }

    public interface QueryInterface {
        void query(int itemPosition, NumberBoxBean id, TextView textView, TextView textViewPhone, TextView textViewFlow);
    }

    public interface DeleteInterface {
        void delete(String id, int itemPosition);
    }

    @Override
    public void loadNumberBoxList(List<NumberBoxBean> numberBoxBeanList) {

    }

    @Override
    public void loadDelete(boolean isDelete, int itemPosition) {

    }
}
