/*
 * Shows search results as game rows, each with the result's display name and an image loaded
 * through DisplayUtil. A tap on a row's container is passed, as a position, to a listener the
 * caller supplies.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.SearchBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DisplayUtil;

import javax.inject.Inject;

public class SearchGameListAdapter extends BaseRecyclerAdapter<SearchBean> {

  /**
   * This has to be set through setItemClickInterface before any row is tapped, because the click
   * handler calls it without a null check.
   */
  private ItemClickInterface itemClickInterface;

  public void setItemClickInterface(ItemClickInterface itemClickInterface) {
    this.itemClickInterface = itemClickInterface;
  }

  @Inject
  public SearchGameListAdapter(@ContextLevel("Fragment") Context context) {
    super(context);
  }

  @Override
  public int onCreateViewLayoutID(int viewType) {
    return R.layout.recharge_game_item2;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, SearchBean data, int itemPosition, int dataPosition) {
    holder.getTextView(R.id.tv_gameName).setText(data.getShowName());
    DisplayUtil.displayImage(holder.getImageView(R.id.iv_gama_pit), data.getAppImage());
    // The listener receives the position captured when the row was bound. Rebinding a recycled row
    // replaces the listener with one that carries the new position.
    holder.getRelativeLayout(R.id.rl_game).setOnClickListener(v -> itemClickInterface.ItemClick(itemPosition));
  }

  public interface ItemClickInterface {
    void ItemClick(int pos);
  }
}
