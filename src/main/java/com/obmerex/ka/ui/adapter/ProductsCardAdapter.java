/*
 * Binds a list of strings into products_item rows, showing each string as is in tv_game_name. The
 * caller constructs it directly with a Context.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import com.obmerex.ka.R;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;

public class ProductsCardAdapter extends BaseRecyclerAdapter<String> {

    public ProductsCardAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.products_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, String data, int itemPosition, int dataPosition) {

    holder.getTextView(R.id.tv_game_name).setText(data);
    }
}
