/*
 * Binds invited-person rows: a width-limited nickname, a masked phone number, and either an income
 * value with its description or a notice that the first order is not done. Rows without an income
 * value hide the value and description and add "未完成首单" after the register date. Rows with one show
 * both and add "完成首单" only when a register date exists.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.view.View;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.my.InvitedPersonBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;

import javax.inject.Inject;

public class InvitedPersonAdapter extends BaseRecyclerAdapter<InvitedPersonBean> {

    @Inject
    public InvitedPersonAdapter(@ContextLevel("Activity") Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.invited_person_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, InvitedPersonBean data, int itemPosition, int dataPosition) {

        // A non-null name sets tv_name back to visible, because a recycled row may have been
        // hidden by an earlier null name.
        if(data.getNickName()==null){
            holder.getTextView(R.id.tv_name).setVisibility(View.GONE);
        }else{
            holder.getTextView(R.id.tv_name).setVisibility(View.VISIBLE);
            String nickName=data.getNickName();
            int n=0,m=0;
            char ch;
            String cha1="";
            String cha2="";
            // Wide characters count double; names wider than 6 units are cut and get "..."
            for(int i=0;i<nickName.length();i++){
                ch=nickName.charAt(i);
                if((int)ch>255){
                    cha1=cha1+nickName.substring(i,i+1);
                    n=n+2;
                }else {
                    cha1 = cha1 + nickName.substring(i, i + 1);
                    n=n+1;
                }
                // cha1 always grows to the full name, while cha2 stops at the longest prefix whose
                // width is at most 6, since n never decreases. Example: "abcde" followed by one
                // wide character reaches widths 1 to 5 and then 7, so cha2 is "abcde" and the row
                // shows "abcde...", with the wide character left out rather than split.
                if(n<=6){
                    cha2=cha1;
                }
            }
            if(n>6){
                holder.getTextView(R.id.tv_name).setText(cha2+"...");
            }else{
                holder.getTextView(R.id.tv_name).setText(cha1);
            }

        }
        String phone = data.getMobiePhone();
        // Keeps indexes 0 to 2 and everything from index 7, and puts four stars in place of
        // indexes 3 to 6, so 12345678901 becomes 123****8901. The phone must be non-null and at
        // least 7 characters long.
        holder.getTextView(R.id.tv_phone).setText(phone.substring(0, 3) + "****" + phone.substring(7));

        if(data.getIncomeValue()==null){
            holder.getTextView(R.id.tv_value).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_decri).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_date).setText(data.getRegisterDate()+" "+"未完成首单");
        }else{
            holder.getTextView(R.id.tv_value).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_decri).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_decri).setText(data.getIncomeStr());
            // Appending "" turns the value into a String, so setText takes it as text; a boxed
            // number passed directly could be unboxed to the int overload, which TextView reads as
            // a resource id.
            holder.getTextView(R.id.tv_value).setText(data.getIncomeValue()+"");
            // tv_date is only filled when a register date exists. Without one it is cleared.
            if(data.getRegisterDate()!=null){
                holder.getTextView(R.id.tv_date).setText(data.getRegisterDate() + " " + "完成首单");
            }else{
                holder.getTextView(R.id.tv_date).setText("");
            }
        }

    }
}
