/*
 * Renders reward rows as a vertical timeline. Each row has a numbered status circle, connector
 * lines above and below it, a detail text, a time and an amount. A non-zero rewardValue marks a
 * received reward and is drawn in blue and red. A zero value shows a grey waiting row. Received
 * rows recolour and resize the connector lines, so resetLine restores each line's inflated look at
 * the start of every bind, before visibility and colours are applied again.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.RewardInfoBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.CommonUtil;
import com.obmerex.ka.util.DateUtil;

import javax.inject.Inject;

public class RewardsAdapter extends BaseRecyclerAdapter<RewardInfoBean> {
  @Inject
  public RewardsAdapter(@ContextLevel("Activity") Context context) {
    super(context);
  }

  @Override
  public int onCreateViewLayoutID(int viewType) {
    return R.layout.item_rewards;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, RewardInfoBean data, int itemPosition, int dataPosition) {

    // Restores both lines first, so a recycled row that was last bound as a received reward does
    // not keep that row's colours or bottom-line layout params.
    resetLine(holder.getView(R.id.line_top));
    resetLine(holder.getView(R.id.line_bot));
    // The first row has nothing above it, so its top connector is hidden.
    if (itemPosition == 0) {
      holder.getView(R.id.line_top).setVisibility(View.GONE);
    } else {
      holder.getView(R.id.line_top).setVisibility(View.VISIBLE);
    }
    // The bottom connector is hidden on the last row. With five items, position 4 hides it and
    // positions 0 to 3 show it.
    if (itemPosition == getItems().size() - 1) {
      holder.getView(R.id.line_bot).setVisibility(View.GONE);
    } else {
      holder.getView(R.id.line_bot).setVisibility(View.VISIBLE);
    }
    // Appending an empty string turns the number into text, so setText takes the CharSequence
    // overload instead of treating the value as a resource id.
    holder.getTextView(R.id.iv_status).setText(data.getNumber() + "");
    // Any non-zero rewardValue counts as received. Zero is the only value that takes the waiting
    // branch.
    if (data.getRewardValue() != 0) {
      holder.getTextView(R.id.iv_status).setBackgroundResource(R.drawable.shape_blue_oval);
      // Without an add time, the date is hidden and a fixed label replaces the catalog name.
      if (data.getAddTime() == null) {
        holder.getTextView(R.id.tv_time).setVisibility(View.GONE);
        holder.getTextView(R.id.tv_detail).setText("3个月前订单");
      } else {
        holder.getTextView(R.id.tv_time).setVisibility(View.VISIBLE);
        holder
            .getTextView(R.id.tv_time)
            .setText(DateUtil.formatDateTime(data.getAddTime(), "yyyy年MM月dd日"));
        holder.getTextView(R.id.tv_detail).setText(data.getCatalogName());
      }
      // The sign and unit are built around the raw value, so a rewardValue of 5 shows as "+5元".
      holder.getTextView(R.id.tv_money).setText("+" + data.getRewardValue() + "元");
      holder
          .getTextView(R.id.tv_money)
          .setTextColor(context.getResources().getColor(R.color.reward_red));
      holder
          .getView(R.id.line_top)
          .setBackgroundColor(context.getResources().getColor(R.color.home_rab_bg));
      // Connect the timeline to the next item when that one is also a received reward
      if (itemPosition < getItems().size() - 1 && getItems().get(itemPosition + 1).getRewardValue() != 0) {
        // The bottom line becomes 1 dp wide, fills the row height and sits below the status
        // circle. It is only restyled when the next item is also received, so two received rows in
        // a row look joined.
        RelativeLayout.LayoutParams lineParams =
            new RelativeLayout.LayoutParams(
                CommonUtil.dip2px(context, 1), RelativeLayout.LayoutParams.MATCH_PARENT);
        lineParams.addRule(RelativeLayout.BELOW, R.id.iv_status);
        lineParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        holder
            .getView(R.id.line_bot)
            .setBackgroundColor(context.getResources().getColor(R.color.home_rab_bg));
        holder.getView(R.id.line_bot).setLayoutParams(lineParams);
      }
    } else {
      // In the waiting branch the lines are left as resetLine restored them, and the time is
      // always hidden.
      holder.getTextView(R.id.iv_status).setBackgroundResource(R.drawable.shape_gray_oval);
      holder.getTextView(R.id.tv_detail).setText("充值后可免费抽取");
      holder
          .getTextView(R.id.tv_money)
          .setTextColor(context.getResources().getColor(R.color.default_gray_xh));
      holder.getTextView(R.id.tv_time).setVisibility(View.GONE);
      holder.getTextView(R.id.tv_money).setText("等待领取");
    }
  }

  // Remembers a connector line's inflated background and layout params on first bind and
  // restores them on later binds, so a recycled row starts from the layout's own look.
  private void resetLine(View line) {
    // The saved state is kept as a view tag on each line under the R.id.line_bot key. It holds two
    // slots: the background's ConstantState and the original layout params.
    Object[] saved = (Object[]) line.getTag(R.id.line_bot);
    // On the first bind the view still has its inflated state, so that state is saved and nothing
    // needs restoring.
    if (saved == null) {
      Drawable background = line.getBackground();
      line.setTag(R.id.line_bot, new Object[] {
          background == null ? null : background.getConstantState(), line.getLayoutParams()});
      return;
    }
    Drawable.ConstantState state = (Drawable.ConstantState) saved[0];
    // A new Drawable is built from the saved ConstantState, because later setBackgroundColor calls
    // replace the background object. A null state clears the background.
    line.setBackgroundDrawable(state == null ? null : state.newDrawable());
    line.setLayoutParams((ViewGroup.LayoutParams) saved[1]);
  }

}
