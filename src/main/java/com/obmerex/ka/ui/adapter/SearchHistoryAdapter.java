/*
 * Lists past searches, writing each SearchBean's show name into the row's single text view. Clicks
 * and images are not handled in this adapter.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.SearchBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;

import javax.inject.Inject;

public class SearchHistoryAdapter extends BaseRecyclerAdapter<SearchBean> {
  @Inject
  public SearchHistoryAdapter(@ContextLevel("Fragment") Context context) {
    super(context);
  }

  @Override
  public int onCreateViewLayoutID(int viewType) {
    return R.layout.search_history_item;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, SearchBean data, int itemPosition, int dataPosition) {
        // Only the show name is bound, so a recycled row keeps no other per-item state.
        holder.getTextView(R.id.tv_history).setText(data.getShowName() );
  }

}
