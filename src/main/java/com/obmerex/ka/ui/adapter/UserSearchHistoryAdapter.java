/*
 * Lists a user's search history, putting each SearchGameBean's show name into the row's text view.
 * No other fields, images or listeners are bound.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.SearchGameBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;

import javax.inject.Inject;

public class UserSearchHistoryAdapter extends BaseRecyclerAdapter<SearchGameBean> {
  @Inject
  public UserSearchHistoryAdapter(@ContextLevel("Fragment") Context context) {
    super(context);
  }

  @Override
  public int onCreateViewLayoutID(int viewType) {
    return R.layout.user_search_history_item;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, SearchGameBean data, int itemPosition, int dataPosition) {
        holder.getTextView(R.id.tv_history).setText(data.getShowName() );
  }

}
