/*
 * Shows game accounts as rows: the player account on one line and, when present, an area line that
 * may also include a server name. The area line's visibility is set explicitly on every bind, so
 * recycled rows do not keep the previous state.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.AccountManageBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;

import javax.inject.Inject;

public class SelectNumAdapter extends BaseRecyclerAdapter<AccountManageBean> {

  @Inject
  public SelectNumAdapter(@ContextLevel("Activity") Context context) {
    super(context);
  }

  @Override
  public int onCreateViewLayoutID(int viewType) {
    return R.layout.item_select_num;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, AccountManageBean data, int itemPosition, int dataPosition) {
        holder.getTextView(R.id.tv_account).setText("账号："+data.getPlayerAccount());

    // An empty or null area ID hides the area line entirely, whatever the server fields hold.
    if (TextUtils.isEmpty(data.getAreaID())) {
      holder.getTextView(R.id.tv_area).setVisibility(View.GONE);
    } else {
      holder.getTextView(R.id.tv_area).setVisibility(View.VISIBLE);
        // With an area but no server ID, only the area name is shown. With both, the text joins
        // the area and server names with " | ".
        if (TextUtils.isEmpty(data.getServerID())) {
          holder.getTextView(R.id.tv_area).setText("大区：" + data.getAreaName());
        } else {
          holder.getTextView(R.id.tv_area).setText("大区：" + data.getAreaName() + " | " + data.getServerName());
        }
    }
  }
}
