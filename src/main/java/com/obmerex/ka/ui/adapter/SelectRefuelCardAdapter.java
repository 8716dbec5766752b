/*
 * Lists games for selection. Each row shows a game's image, loaded through DisplayUtil from its
 * image URL, and its game name. No click handling is set here.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import com.obmerex.ka.R;
import com.obmerex.ka.helper.di.ContextLevel;
import com.obmerex.ka.model.home.GameBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;
import com.obmerex.ka.util.DisplayUtil;

import javax.inject.Inject;

public class SelectRefuelCardAdapter extends BaseRecyclerAdapter<GameBean>  {
	@Inject
	public SelectRefuelCardAdapter(@ContextLevel("Activity") Context context) {
		super(context);
	}

	@Override
	public int onCreateViewLayoutID(int viewType) {
		return R.layout.item_select_refuel;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, GameBean data, int itemPosition, int dataPosition) {
		// Every bind loads the image again, so a recycled row is given the current item's picture.
		DisplayUtil.displayImage(holder.getImageView(R.id.civ_game),data.getImgurl());
		holder.getTextView(R.id.tv_game_name).setText(data.getGameName());
	}
}
