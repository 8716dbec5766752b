/*
 * Binds mission rows of IntegralTaskBean: icon, name and explanation, then a switch on the status
 * string that decides which status widget shows and which of two click targets is live. In a
 * status "1" row the reward text calls GetRewardsInterface with the mission id and name, and
 * tapping a row calls IntegralTaskInterface with the id. Both listeners come from the hosting
 * screen through the setters and must be set before the user taps, since the click lambdas call
 * them without a null check. The presenter field is filled by field injection after construction.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.view.View;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.my.IntegralTaskBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DisplayUtil;
import com.obmerex.ka.vp.presenter.my.IntegralTaskPresenter;

import javax.inject.Inject;

public class IntegralTaskAdapter extends BaseRecyclerAdapter<IntegralTaskBean> {

    @Inject
    public IntegralTaskAdapter(@ContextLevel("Activity") Context context){
        super(context);
    }

    /**
     * Package-visible rather than private so IntegralTaskAdapter_MembersInjector, in the same
     * package, can assign it after the constructor runs.
     */
    @Inject
    IntegralTaskPresenter integralTaskPresenter;

    /**
     * Stays null until setIntegralTaskInterface is called; the row click listener uses it
     * directly.
     */
    private IntegralTaskInterface integralTaskInterface;

    public void setIntegralTaskInterface(IntegralTaskInterface integralTaskInterface) {
        this.integralTaskInterface = integralTaskInterface;
    }

    private GetRewardsInterface getRewardsInterface;

    public void setGetRewardsInterface(GetRewardsInterface getRewardsInterface) {
        this.getRewardsInterface = getRewardsInterface;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.integral_task_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, IntegralTaskBean data, int itemPosition, int dataPosition) {

        DisplayUtil.displayImage(holder.getImageView(R.id.iv_integral_task_ico),data.getMissionIcon());
        holder.getTextView(R.id.tv_integral_task_name).setText(data.getMissionName());
        holder.getTextView(R.id.tv_integral_task_explain).setText(data.getMissionExplain());

        // 0未完成，1已完成，2已领取
        switch (data.getStatus()){
            // Only the icon shows and the row is the click target. Each case sets visibility,
            // clickable and enabled on both views because rows are recycled and would otherwise
            // keep the state of a different status.
            case "0":
                holder.getImageView(R.id.iv_integral_task_status).setVisibility(View.VISIBLE);
                holder.getLinearLayout(R.id.ll_integral_task_status).setVisibility(View.GONE);
                holder.getTextView(R.id.tv_integral_task_status).setClickable(false);
                holder.getTextView(R.id.tv_integral_task_status).setEnabled(false);

                holder.getRelativeLayout(R.id.rl_integral_task).setClickable(true);
                holder.getRelativeLayout(R.id.rl_integral_task).setEnabled(true);
                break;

            case "1":

                holder.getImageView(R.id.iv_integral_task_status).setVisibility(View.GONE);
                holder.getLinearLayout(R.id.ll_integral_task_status).setVisibility(View.VISIBLE);

                holder.getLinearLayout(R.id.ll_integral_task_status).setBackgroundResource(R.drawable.bg_red_big_radius);
                holder.getTextView(R.id.tv_integral_task_status).setText("领取奖励");
                holder.getTextView(R.id.tv_integral_task_status).setTextColor(context.getResources().getColor(R.color.default_white));
                // The lambda captures this row's data, so a tap reports the mission bound here;
                // the listener is replaced each time a status "1" row binds.
                holder.getTextView(R.id.tv_integral_task_status).setOnClickListener(v->{
                    getRewardsInterface.getRewards(data.getMissionID(),data.getMissionName());
                });
                holder.getTextView(R.id.tv_integral_task_status).setClickable(true);
                holder.getTextView(R.id.tv_integral_task_status).setEnabled(true);

                holder.getRelativeLayout(R.id.rl_integral_task).setClickable(false);
                holder.getRelativeLayout(R.id.rl_integral_task).setEnabled(false);
                break;

            // The status area shows grey text on a transparent background, and both the text and
            // the row are disabled, so this row takes no taps.
            case "2":
                holder.getImageView(R.id.iv_integral_task_status).setVisibility(View.GONE);
                holder.getLinearLayout(R.id.ll_integral_task_status).setVisibility(View.VISIBLE);
                holder.getLinearLayout(R.id.ll_integral_task_status).setBackgroundResource(R.color.default_transparency);
                holder.getTextView(R.id.tv_integral_task_status).setText("已完成");
                holder.getTextView(R.id.tv_integral_task_status).setTextColor(context.getResources().getColor(R.color.default_gray_h));

                holder.getTextView(R.id.tv_integral_task_status).setClickable(false);
                holder.getTextView(R.id.tv_integral_task_status).setEnabled(false);

                holder.getRelativeLayout(R.id.rl_integral_task).setClickable(false);
                holder.getRelativeLayout(R.id.rl_integral_task).setEnabled(false);
                break;
        }

        // setOnClickListener turns clickable back on, so in cases "1" and "2" it is the earlier
        // setEnabled(false) that keeps the row from reporting taps; status "0" rows reach
        // integralTask, while "1" and "2" rows do not.
        holder.getRelativeLayout(R.id.rl_integral_task).setOnClickListener(v->{
            integralTaskInterface.integralTask(data.getMissionID());
        });
    }

    public interface IntegralTaskInterface{
        void integralTask(String id);
    }
    public interface GetRewardsInterface{
        void getRewards(String id,String msg);
    }
}
