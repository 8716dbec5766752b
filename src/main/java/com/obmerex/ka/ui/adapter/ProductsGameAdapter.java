/*
 * Binds ProductsGameBean items into products_item rows, showing each bean's getCpName() in
 * tv_game_name. It uses the same row layout as the string-based product list and is constructed
 * directly with a Context.
 */
package com.obmerex.ka.ui.adapter;

import android.content.Context;

import com.obmerex.ka.R;
import com.obmerex.ka.model.home.ProductsGameBean;
import com.obmerex.ka.ui.adapter.base.BaseRecyclerAdapter;
import com.obmerex.ka.ui.adapter.base.ViewHolder;

public class ProductsGameAdapter  extends BaseRecyclerAdapter<ProductsGameBean> {
    public ProductsGameAdapter(Context context) {
        super(context);
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.products_item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ProductsGameBean data, int itemPosition, int dataPosition) {
    holder.getTextView(R.id.tv_game_name).setText(data.getCpName());
    }
}
